// Stands in for YImagePicker's ImageItem (com.ypx, not served): a picked file.
package com.ypx.imagepicker.bean;

public class ImageItem {

    private final String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
