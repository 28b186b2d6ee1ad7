// Stands in for the phone's camera (a device): a test hands it a picture, and the camera the app
// opened gives it to its preview callback as the NV21 frame a camera would.
package launcher;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class CameraFrames extends ShadowCamera {

    private static Camera open;
    private static Camera.PreviewCallback callback;

    @RealObject
    private Camera camera;

    @Implementation
    @Override
    protected void setPreviewCallback(Camera.PreviewCallback cb) {
        super.setPreviewCallback(cb);
        open = camera;
        callback = cb;
    }

    /** The camera sees the picture: its preview callback gets it, if the app is previewing. */
    public static void show(Bitmap picture) {
        if (open == null || callback == null) {
            return;
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        byte[] frame = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = picture.getPixel(x, y);
                frame[y * w + x] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
            }
        }
        // A flat 128 for chroma, so the frame has no colour, unlike a real camera's NV21 frame.
        for (int i = w * h; i < frame.length; i++) {
            frame[i] = (byte) 128;
        }
        Camera.Parameters parameters = open.getParameters();
        parameters.setPreviewSize(w, h);
        open.setParameters(parameters);
        // This runs at once on the caller's thread, whether or not startPreview ran, unlike a real
        // camera.
        callback.onPreviewFrame(frame, open);
    }
}
