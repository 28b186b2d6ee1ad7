/*
 * Builds an image URL by appending DEFAULT_CONFIG_1 and a pixel width to it; CutWidth holds the
 * widths 100 to 800 in steps of 100.
 */
package com.qualeza.latte.util;

/**
 *
 * 描述:裁剪指定图片并返回
 **/
public class CutUtil {

    /**
     * CutWidth 中的宽度分别为:
     * 100  200  300  400
     * 500  600  700  800
     *
     */

    public static String DEFAULT_CONFIG_1 = "?imageView2/1/w/";

    /**
     * 后缀加上宽度参数,一般根据场景来定
     */
    public static String configPicWithSuffix(String picUrl, int width){

        StringBuffer stringBuffer = new StringBuffer();
        // A null or empty URL gives "" rather than the suffix alone; "a.jpg" with width 300 gives
        // "a.jpg?imageView2/1/w/300".
        if(EmptyUtils.isNotEmpty(picUrl)){
            stringBuffer.append(picUrl);
            stringBuffer.append(DEFAULT_CONFIG_1);
            stringBuffer.append(width);
        }

        return stringBuffer.toString();
    }

    /**
     * Though CutWidth is an inner class, its constants are compile-time statics, read as
     * CutUtil.CutWidth.w_300 with no instance.
     */
    public class CutWidth {
        public static final int  w_100 = 100;
        public static final int  w_200 = 200;
        public static final int  w_300 = 300;
        public static final int  w_400 = 400;
        public static final int  w_500 = 500;
        public static final int  w_600 = 600;
        public static final int  w_700 = 700;
        public static final int  w_800 = 800;



    }

}
