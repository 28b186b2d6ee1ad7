/*
 * Encodes text into a QR code with zxing and paints it into a bitmap. The short overload forwards
 * with no logo and no pattern bitmap. The long one builds the encoding hints and gets a BitMatrix
 * of the requested size. It then turns each module into a colour in one pixel array, and finally
 * draws an optional logo over the centre.
 */
package com.qualeza.latte.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code bitmaps (zxing), optionally with a logo in the middle.
 */
public class QRCodeUtil {

    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        return createQRCodeBitmap(content, width, height, charset, errorCorrection, margin, colorBlack, colorWhite, null, 0f, null);
    }

    /**
     * @param logo        drawn centred at logoPercent of the code's width, if not null
     * @param bitmapBlack if not null, its pixels (scaled to the code) paint the dark modules
     * @return null for empty content or a size that is not positive
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logo, float logoPercent, Bitmap bitmapBlack) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        // Only hints that are given go into the map; the others take zxing's defaults.
        final Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(charset)) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        final BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            // A failed encoding, such as content too long for a QR code, returns null like the
            // other bad inputs.
            return null;
        }
        // Scaled once to the output size so each dark pixel can take the colour at the same x and
        // y; filtering is off.
        final Bitmap black = bitmapBlack == null ? null : Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
        final int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels go in row-major order at index y * width + x, the layout setPixels reads
                // with stride width.
                pixels[y * width + x] = matrix.get(x, y) ? (black != null ? black.getPixel(x, y) : colorBlack) : colorWhite;
            }
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logoPercent > 0 && logoPercent < 1) {
            // Width 400 with logoPercent 0.2 gives an 80-wide logo; a 200 by 100 logo becomes 80
            // by 40 and is drawn at (160, 180). The percent must lie strictly between 0 and 1, or
            // no logo is drawn.
            final int logoWidth = (int) (width * logoPercent);
            // A zero-width logo is treated as square, avoiding division by zero; the Math.max
            // below keeps each side at least 1 pixel.
            final int logoHeight = logo.getWidth() == 0 ? logoWidth : logoWidth * logo.getHeight() / logo.getWidth();
            final Bitmap scaled = Bitmap.createScaledBitmap(logo, Math.max(1, logoWidth), Math.max(1, logoHeight), true);
            new Canvas(bitmap).drawBitmap(scaled, (width - scaled.getWidth()) / 2f, (height - scaled.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
