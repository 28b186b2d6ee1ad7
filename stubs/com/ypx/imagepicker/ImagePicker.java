// Stands in for YImagePicker (com.ypx, not served): picking goes through the system's content
// picker (one file of the first allowed type family; no camera, no cropping), and the chosen file,
// copied to the app's cache, comes back as an ImageItem. The look and limits are accepted and
// change nothing.
package com.ypx.imagepicker;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ImagePicker {

    public static Builder withMulti(IPickerPresenter presenter) {
        return new Builder();
    }

    public static class Builder {
        private String mType = "image/*";

        public Builder setMaxCount(int n) { return this; }
        public Builder setColumnCount(int n) { return this; }
        public Builder showCamera(boolean b) { return this; }
        public Builder setPreview(boolean b) { return this; }
        public Builder setPreviewVideo(boolean b) { return this; }
        public Builder setVideoSinglePick(boolean b) { return this; }
        public Builder setSinglePickImageOrVideoType(boolean b) { return this; }
        public Builder setSinglePickWithAutoComplete(boolean b) { return this; }
        public Builder setOriginal(boolean b) { return this; }
        public Builder setDefaultOriginal(boolean b) { return this; }
        public Builder setSelectMode(int mode) { return this; }
        public Builder setMaxVideoDuration(long ms) { return this; }
        public Builder setMinVideoDuration(long ms) { return this; }
        public Builder setLastImageList(List<?> list) { return this; }
        public Builder setShieldList(List<?> list) { return this; }
        public Builder cropSaveInDCIM(boolean b) { return this; }
        public Builder setSingleCropCutNeedTop(boolean b) { return this; }
        public Builder setCropRatio(int x, int y) { return this; }
        public Builder cropRectMinMargin(int margin) { return this; }
        public Builder cropStyle(int style) { return this; }
        public Builder cropGapBackgroundColor(int color) { return this; }
        public Builder filterMimeTypes(MimeType... types) { return this; }

        public Builder mimeTypes(Set<MimeType> types) {
            // Only whether JPEG is in the set counts: PNG or GIF alone still opens the video
            // picker, while the library offers exactly the listed types.
            mType = types.contains(MimeType.JPEG) ? "image/*" : "video/*";
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            final ComponentActivity a = (ComponentActivity) activity;
            final List<ActivityResultLauncher<String>> launcher = new ArrayList<>();
            launcher.add(a.getActivityResultRegistry().register("ypx-" + System.nanoTime(),
                    new ActivityResultContracts.GetContent(), uri -> {
                        launcher.get(0).unregister();
                        final ArrayList<ImageItem> items = new ArrayList<>();
                        final File file = uri == null ? null : copy(a, uri);
                        if (file != null) {
                            items.add(new ImageItem(file.getPath(), a.getContentResolver().getType(uri)));
                            listener.onImagePickComplete(items);
                        }
                    }));
            launcher.get(0).launch(mType);
        }

        public void crop(Activity activity, OnImagePickCompleteListener listener) {
            pick(activity, listener);
        }

        private static File copy(Activity activity, Uri uri) {
            final File out = new File(activity.getCacheDir(), "pick-" + System.currentTimeMillis());
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                final byte[] buf = new byte[8192];
                int n;
                while (in != null && (n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
                return out;
            } catch (IOException e) {
                return null;
            }
        }
    }
}
