// Stands in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize), which no registry serves.
package me.jessyan.autosize.internal;

/** A screen that names its own design size: by width or by height, in dp. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
