package com.qualeza.latte.ec.config.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the app's own files: "raw://name" is the raw resource of that name.
 */
public class LjtFileUtil {

    private static final String RAW = "raw://";

    public static InputStream getStream(Context context, String uri) throws IOException {
        if (!uri.startsWith(RAW)) {
            throw new IOException("Not an app file: " + uri);
        }
        int id = context.getResources().getIdentifier(uri.substring(RAW.length()), "raw", context.getPackageName());
        if (id == 0) {
            throw new IOException("No raw resource: " + uri);
        }
        return context.getResources().openRawResource(id);
    }

    /** The whole stream as text in the given charset; the stream is closed. */
    public static String readStreamString(InputStream in, String charset) throws IOException {
        // try-with-resources closes the caller's stream even when reading or decoding throws. An
        // unknown charset name surfaces as UnsupportedEncodingException, which is an IOException.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = stream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString(charset);
        }
    }
}
