// Stands in for Skeleton's SkeletonScreen (com.ethanhua.skeleton, not served): a placeholder screen.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
