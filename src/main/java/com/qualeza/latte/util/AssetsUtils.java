/*
 * Reads text from a file path or, failing that, from an asset, picking the charset from the first
 * two bytes; it can also decode an asset image into a Bitmap. getStringFromFileEx opens each
 * source twice: one stream for getTxtHead to sniff the charset, and a fresh one for readFile,
 * since sniffing consumes the leading bytes. Any exception or empty result turns into
 * defaultValue.
 */
package com.qualeza.latte.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class AssetsUtils {

    /**
     *
     * @param context
     * @param path 首选添加字符串的路径
     * @param fileName 首选用assets中的默认文件
     * @param defaultValue
     * @return
     */
    public static String getStringFromFileEx(Context context, String path, String fileName, String defaultValue) {

        InputStream is;
        String value = "";
        try {
            File file = null;
            // An empty path skips the file; a path whose file doesn't exist falls through to the
            // asset named by fileName.
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
            }
            if (file != null && file.exists()) {
                is = new FileInputStream(path);
                String charset = getTxtHead(is);
                is = new FileInputStream(path);
                value = readFile(is, charset);
            } else if (!TextUtils.isEmpty(fileName)) {
                String charset = getTxtHead(context.getAssets().open(fileName));
                is = context.getAssets().open(fileName);
                value = readFile(is, charset);
            }

        } catch (Exception e) {
            Log.d("AssetsUtils", "not found: " + fileName);
            value = defaultValue;
        }

        // An empty file or an empty read also returns defaultValue, so it can't be told apart from
        // a missing source.
        if (TextUtils.isEmpty(value)) {
            value = defaultValue;
        }
        return value;
    }


    public static String getTxtHead(InputStream p) {
        String name = "UTF-8";
        try {
            // The buffer may read ahead more than two bytes from p, so the stream is not reused
            // after this method.
            BufferedInputStream in = new BufferedInputStream(p);
            int read = in.read();
            // The first byte becomes the high byte and the second the low one: bytes EF BB give
            // 0xEFBB. At end of stream both reads give -1, so the code is (-1 << 8) + (-1) = -257,
            // which matches no case and keeps UTF-8.
            final int code = (read << 8) + in.read();

            // 0xFFFE is the little-endian UTF-16 byte order mark, mapped to Java's "Unicode", an
            // alias of UTF-16 that reads the mark to set the byte order; any unmatched start stays
            // UTF-8.
            switch (code) {
                case 0xefbb:
                    name = "UTF-8";
                    break;
                case 0xfffe:
                    name = "Unicode";
                    break;
                case 0xfeff:
                    name = "UTF-16BE";
                    break;
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return name;
    }


    /**
     * 读取文件
     *
     * @param io 输入流
     * @param charsetName 字符类型
     * @return
     */
    public static String readFile(InputStream io, String charsetName) {
        BufferedReader reader;
        StringBuffer fileContent = null;
        String line;
        String result = null;
        try {
            fileContent = new StringBuffer();
            reader = new BufferedReader(new InputStreamReader(io, charsetName));
            // readLine drops line terminators and lines are joined with nothing between them, so
            // "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                fileContent.append(line);
            }
            result = fileContent.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed read leaves result null; it becomes "", so this never returns null.
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }



    /**
     * 将Assets中的图片转换成Bitmap对象
     *
     * @param context 上下文
     * @param fileName 图片文件名
     * @return 如果图片存在返回Bitmap对象，否则返回null
     */
    public static Bitmap getAssetsBitmap(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            // If the asset can't be opened, inputStream stays null and BitmapFactory.decodeStream
            // returns null for it, so a missing image gives null.
            inputStream = assetManager.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return BitmapFactory.decodeStream(inputStream);
    }

}
