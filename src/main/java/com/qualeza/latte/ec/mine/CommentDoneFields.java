package com.qualeza.latte.ec.mine;

/**
 * 标记评论类型
 */
public enum CommentDoneFields {
    /**
     * 标记
     **/
    COMMENT_LEVEL_NAME,
    /**
     * 评分
     **/
    COMMENT_LEVEL_COUNT,
    /**
     * 可领奖励
     **/
    COMMENT_GET,
    /**
     * 评论内容
     **/
    COMMENT_INFO,
    /**
     * 评价图片
     **/
    COMMENT_IMAGE,
    /**
     * 评论日期
     **/
    COMMENT_TIME,
    /**
     * 点赞数量
     **/
    COMMENT_THUMB_NUMBER,
    /**
     * 评论数量
     **/
    COMMENT_COMMENT_NUMBER,
    /**
     * 商品ID
     **/
    GOOD_ID,
}
