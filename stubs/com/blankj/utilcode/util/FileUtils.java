/*
 * Stands in for utilcodex's FileUtils (com.blankj:utilcodex): the served 1.30/1.31 lack the
 * two-argument copyFile and moveFile the app calls. Compiled after the AAR's classes are
 * unpacked, it takes the library class's place, so it also carries the members the library's
 * own classes call (UtilsBridge).
 */
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileUtils {

    private FileUtils() {
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean createOrExistsDir(File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        return createFile(file);
    }

    public static boolean createFileByDeleteOldFile(File file) {
        if (file == null || (file.exists() && !file.delete())) return false;
        return createFile(file);
    }

    private static boolean createFile(File file) {
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies a file to a new one; false when the source is no file or the target exists. */
    public static boolean copyFile(File srcFile, File destFile) {
        if (srcFile == null || !srcFile.isFile() || destFile == null || destFile.exists()
                || !createOrExistsDir(destFile.getParentFile())) return false;
        try {
            Files.copy(srcFile.toPath(), destFile.toPath());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Moves a file to a new one; false when the source is no file or the target exists. */
    public static boolean moveFile(File srcFile, File destFile) {
        if (srcFile == null || destFile == null || !createOrExistsDir(destFile.getParentFile())) return false;
        if (srcFile.isFile() && !destFile.exists() && srcFile.renameTo(destFile)) return true;
        return copyFile(srcFile, destFile) && srcFile.delete();
    }

    public static boolean delete(String filePath) {
        File file = getFileByPath(filePath);
        if (file == null) return false;
        if (!file.exists()) return true;
        return deleteAllInDir(file) && file.delete();
    }

    public static boolean deleteAllInDir(String dirPath) {
        return deleteAllInDir(getFileByPath(dirPath));
    }

    /** Empties a folder (a file is left as it is); true when nothing is left in it. */
    public static boolean deleteAllInDir(File dir) {
        if (dir == null) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (!delete(f.getPath())) return false;
            }
        }
        return true;
    }

    public static long getFsTotalSize(String anyPathInFs) {
        if (anyPathInFs == null || anyPathInFs.isEmpty()) return 0;
        StatFs statFs = new StatFs(anyPathInFs);
        return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
    }

    public static long getFsAvailableSize(String anyPathInFs) {
        if (anyPathInFs == null || anyPathInFs.isEmpty()) return 0;
        StatFs statFs = new StatFs(anyPathInFs);
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }

    /** Tells the media store about a new file. */
    public static void notifySystemToScan(File file) {
        if (file == null || !file.exists()) return;
        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
