/*
 * Works with files under folders of the app's external files directory: building their paths,
 * copying them, and writing bitmaps as JPEG.
 */
package com.qualeza.latte.util.file;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.qualeza.latte.app.Latte;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files in folders of the app's external files directory.
 */
public final class FileUtil {

    /**
     * The File for fileName in folder dirName; the folder is made, the file is not.
     */
    public static File createFile(String dirName, String fileName) {
        // getExternalFilesDir makes the folder when it is missing.
        return new File(Latte.getApplicationContext().getExternalFilesDir(dirName), fileName);
    }

    public static void copyFileTo(File from, File to) throws IOException {
        // Both streams close when copying ends or fails; an existing target is overwritten.
        try (InputStream in = new FileInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            // Copies in 4 KB chunks; read returns -1 at the end of the source.
            final byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }

    public static File saveBitmap(Bitmap bitmap, String dirName, int quality) {
        return saveBitmap(bitmap, dirName, quality, "");
    }

    /**
     * Writes a JPEG named after fileName (characters unfit for a name become '_'; empty means a
     * time stamp). Returns null if writing fails.
     */
    public static File saveBitmap(Bitmap bitmap, String dirName, int quality, String fileName) {
        final String name = TextUtils.isEmpty(fileName)
                ? String.valueOf(System.currentTimeMillis()) : fileName.replaceAll("[^\\w.-]", "_");
        // A file with the same name is overwritten.
        final File file = createFile(dirName, name.endsWith(".jpg") ? name : name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // quality is the JPEG quality, from 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
