// Stands in for YImagePicker's ImageItem (com.ypx, not served): a picked file and its MIME type.
package com.ypx.imagepicker.bean;

public class ImageItem {

    private final String path;
    private final String mimeType;

    public ImageItem(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    /** The picker crops nothing, so the cropped file is the picked one. */
    public String getCropUrl() {
        return path;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isImage() {
        return !isVideo();
    }
}
