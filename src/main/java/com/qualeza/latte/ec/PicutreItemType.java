/*
 * View type ids for PictureAdatper; each must stay distinct because addItemType keys layouts by
 * these values.
 */
package com.qualeza.latte.ec;

public class PicutreItemType {

    /**
     * 普通图片
     */
    public static final int PICTURE = 1;
    /**
     * 视频
     */
    public static final int VIDEO = 2;
    /**
     * 添加圖片
     */
    public static final int ADD = 3;
    /**
     * 添加視頻
     */
    public static final int VIDEO_ADD = 4;

    /**
     * 全部图片
     */
    public static final int PICTURE_MATCH = 5;

    /**
     * 充满颜 添加
     */
    public static final int ADD_MATCH = 6;
}
