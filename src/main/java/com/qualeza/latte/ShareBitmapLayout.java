/*
 * Layout meant to be drawn to a Bitmap and saved for sharing. createBitmap forces a measure and
 * layout from the layout params and draws the view into an ARGB_8888 bitmap. The save methods
 * either insert a bitmap into the MediaStore image collection and resolve its file path, or write
 * it through FileUtil.saveBitmap under "Share". The avatar, name and qr values are only stored by
 * the constructor, and initView does nothing.
 */
package com.qualeza.latte;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.file.FileUtil;

import java.io.File;

public class ShareBitmapLayout extends LinearLayoutCompat {
    private Context mContext;
    private String avatar;
    private String name;
    private String qr;

    public ShareBitmapLayout(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ShareBitmapLayout(Context context, String avatar, String name, String qr) {
        super(context);
        this.mContext = context;
        this.avatar = avatar;
        this.name = name;
        this.qr = qr;
        initView();

    }

    public ShareBitmapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * 将截图保存到系统相册并回收该Bitmap
     *
     * @param bmp ：截图Bitmap
     * @return 文件路径（成功） otherwise（""）
     */
    public String createShareFile(Bitmap bmp) {
        // Without a context this returns "" at once; an exception during the insert or the path
        // lookup is printed and also gives "".
        if (mContext != null) {
            try {
                String t = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bmp, null, null);
                // The bitmap is recycled once inserted, so the caller must not draw or reuse it
                // after this call.
                if (!bmp.isRecycled())
                    bmp.recycle();
                // insertImage gives a content Uri string; that Uri is queried for its DATA column
                // to turn it into a file path.
                return TextUtils.isEmpty(t) ? "" : getRealPathFromURI(mContext, Uri.parse(t));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    //    保存图片到手机
    public String createShareFileByUtil(Bitmap bmp) {
        File file = FileUtil.saveBitmap(bmp, "Share", 70);
        // On failure this returns the literal text "重新保存" instead of a path, so an empty string
        // does not signal failure here.
        if (!EmptyUtils.isEmpty(file))
            return file.getAbsolutePath();
        else
            return "重新保存";


    }

    //    保存图片到手机
    public String createShareFileByUtil(Bitmap bmp, String fileName) {
        File file = FileUtil.saveBitmap(bmp, "Share", 70, fileName);
        if (!EmptyUtils.isEmpty(file))
            return file.getAbsolutePath();
        else
            return "重新保存";


    }

    //    将当前布局绘制为Bitmap
    private Bitmap createBitmap() {
        // Needs layout params set; their width and height go straight to measure. If the measured
        // size is zero, Bitmap.createBitmap throws.
        measure(getLayoutParams().width, getLayoutParams().height);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        draw(canvas);
        return bmp;
    }

    private static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return "";
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // The cursor is closed in finally on every path, including the one that throws.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void initView() {
    }
}
