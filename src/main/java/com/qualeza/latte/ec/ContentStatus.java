/*
 * Three states a content page can be in: creating, updating or showing details.
 */
package com.qualeza.latte.ec;

/**
 * 类描述：内容发布的状态<br>
 */

public enum ContentStatus {

    /**
     * 创建
     */
    CREATE,
    UPDATE,
    /**
     * 详情
     */
    DETAIL
}
