package com.qualeza.latte.ec.detail;

/**
 * item 类型
 */
public class PrasizeItemType {
    /**
     * 图片item
     */
    public static final int PICTRUE = 1;
    /**
     * 视频item
     */
    public static final int VIDEO = 2;
}
