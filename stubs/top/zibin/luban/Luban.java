// Stands in for Luban (top.zibin, not served): compresses each image off the main thread into the
// target folder (JPEG, or PNG when alpha is kept), halving its size until it is at most 1280 px
// on its long side; files under ignoreBy KB, or refused by the filter, pass through as they are.
// Each result is reported on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private final List<String> mPaths = new ArrayList<>();
    private int mIgnoreKb = 100;
    private String mTargetDir;
    private boolean mFocusAlpha;
    private CompressionPredicate mFilter;
    private OnRenameListener mRename;
    private OnCompressListener mListener;

    private Luban(Context context) {
        // This stub writes straight into the cache folder. Luban uses a luban_disk_cache folder
        // under it.
        mTargetDir = context.getCacheDir().getPath();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        mPaths.addAll(paths);
        return this;
    }

    public Luban ignoreBy(int kb) {
        mIgnoreKb = kb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        if (!TextUtils.isEmpty(dir)) {
            mTargetDir = dir;
        }
        return this;
    }

    public Luban setFocusAlpha(boolean focusAlpha) {
        mFocusAlpha = focusAlpha;
        return this;
    }

    public Luban filter(CompressionPredicate filter) {
        mFilter = filter;
        return this;
    }

    public Luban setRenameListener(OnRenameListener rename) {
        mRename = rename;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        for (String path : mPaths) {
            if (mListener != null) {
                mListener.onStart();
            }
            new Thread(() -> {
                try {
                    final File out = compress(path);
                    main.post(() -> {
                        if (mListener != null) {
                            mListener.onSuccess(out);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (mListener != null) {
                            mListener.onError(e);
                        }
                    });
                }
            }).start();
        }
    }

    private File compress(String path) throws IOException {
        final File in = new File(path);
        if ((mFilter != null && !mFilter.apply(path)) || in.length() <= mIgnoreKb * 1024L) {
            return in;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // No EXIF orientation is applied here. Luban rotates JPEG images by their EXIF tag before
        // compressing.
        final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        String name = mRename == null ? null : mRename.rename(path);
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + (mFocusAlpha ? ".png" : ".jpg");
        }
        final File out = new File(mTargetDir, name);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(mFocusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
        }
        bitmap.recycle();
        return out;
    }
}
