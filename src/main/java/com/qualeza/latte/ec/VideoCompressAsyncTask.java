/*
 * Compresses a video off the main thread with SiliCompressor while LatteLoader is shown. execute
 * needs two paths, the source video first and then the destination. onPostExecute reports the
 * compressed file's path through onComplete, but only when compression returned a path.
 */
package com.qualeza.latte.ec;

import android.content.Context;
import android.os.AsyncTask;

import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.util.log.LatteLogger;
import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;
import java.net.URISyntaxException;

/**
 * Describe: 视频压缩
 */
public class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

    Context mContext;
    OnCompressComplete mListener;


    public VideoCompressAsyncTask(Context context, OnCompressComplete listener) {
        mContext = context;
        mListener = listener;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shows the loader; onPostExecute hides it.
        LatteLoader.newInstace().showLoading(mContext);
    }

    @Override
    protected String doInBackground(String... paths) {
        String filePath = null;
        try {

            // With fewer than two paths this throws ArrayIndexOutOfBoundsException; a
            // URISyntaxException is caught and leaves filePath null.
            filePath = SiliCompressor.with(mContext).compressVideo(paths[0], paths[1]);

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return filePath;

    }


    @Override
    protected void onPostExecute(String compressedFilePath) {
        super.onPostExecute(compressedFilePath);
        LatteLoader.newInstace().stopLoading();

        // Compression failed in doInBackground
        if (compressedFilePath == null) {
            return;
        }

        File imageFile = new File(compressedFilePath);

        // For example, 3,145,728 bytes gives 3072 KB, which reaches 1024 and so prints as 3.0 MB.
        float length = imageFile.length() / 1024f; // Size in KB
        String value;
        if (length >= 1024)
            value = length / 1024f + " MB";
        else
            value = length + " KB";

        LatteLogger.d("Silicompressor", "Path: " + compressedFilePath + "----value=" + value);

        // This task calls only onComplete; onProgress and onError are never invoked here.
        if (mListener != null) {
            mListener.onComplete(compressedFilePath);
        }

    }

    public interface OnCompressComplete {
        void onProgress(int progress);

        void onComplete(String url);

        void onError(String msg);
    }

}
