/*
 * Opens the camera while the fragment is resumed and releases it on pause. Each preview frame
 * reaches onPreviewFrame, which tries to decode it; on the first success it stops further frames,
 * posts the text on EventBus and finishes the activity. The fragment's view is an empty
 * FrameLayout.
 */
package com.qualeza.latte.ui.scanner;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.qualeza.latte.app.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Scans a waybill's code with the camera: each preview frame is decoded with zxing, and the first
 * code read goes to the screen that asked for it ("scan_sale_order") before the scanner closes.
 */
public class ScannerDelegate extends Fragment implements Camera.PreviewCallback {

    private Camera mCamera = null;
    private final MultiFormatReader mReader = new MultiFormatReader();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the first back-facing camera and returns null when there is none, so the callback
        // is set only on a real camera. Since it is opened on the main thread, frames arrive on
        // that thread too.
        mCamera = Camera.open();
        if (mCamera != null) {
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        }
    }

    @Override
    public void onPause() {
        if (mCamera != null) {
            // Clearing the callback before release stops frames arriving for a released camera;
            // null marks the camera as closed until the next onResume.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Reads the first width*height bytes as luminance at full size, with no crop or mirroring,
        // which matches the default NV21 preview format.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        Result result;
        try {
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            // This frame held no code, so the next frame is tried.
            return;
        } finally {
            // Runs on both paths, so the reader starts every frame without state left from the
            // previous one.
            mReader.reset();
        }
        // Stops further frames so the result is posted only once, even before the activity has
        // finished.
        camera.setPreviewCallback(null);
        EventBus.getDefault().post(new MessageEvent<>("scan_sale_order", result.getText()));
        // getActivity() is null once the fragment is detached, and then nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
