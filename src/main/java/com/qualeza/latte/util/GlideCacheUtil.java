/*
 * Reports and clears Glide's caches through one shared instance with no state. The disk size comes
 * from walking the photo cache directory and adding up file lengths, and getFormatSize turns that
 * byte count into text.
 */
package com.qualeza.latte.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * The size of Glide's image caches, and their clearing.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /** Clears the memory cache (on the main thread) and the disk cache (off it). */
    public void clearImageAllCache(Context context) {
        // The application context is used so the background thread does not keep the caller's
        // context alive.
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            // Glide requires clearMemory on the main thread and clearDiskCache off it. On the main
            // thread the disk work therefore moves to a new thread; off it, only the disk cache is
            // cleared.
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    public long getCacheSizeLong(Context context) {
        return getFolderSize(Glide.getPhotoCacheDir(context));
    }

    public long getFolderSize(File file) {
        // A null or missing file counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        final File[] children = file.listFiles();
        // listFiles gives null when the directory cannot be read, which adds nothing.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** e.g. 1536 gives "1.50KB". */
    public String getFormatSize(long size) {
        final String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // GB is the largest unit, so bigger sizes stay in GB. 5000000 gives 4.77MB, and sizes
        // below 1024 print without decimals, e.g. 512B. Locale.US keeps the decimal point a dot.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + "B" : String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
