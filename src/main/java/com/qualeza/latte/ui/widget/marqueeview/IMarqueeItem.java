/*
 * Supplies the text that a marquee item shows.
 */
package com.qualeza.latte.ui.widget.marqueeview;

public interface IMarqueeItem {
    /**
     * 显示的消息文案
     * @return 消息文案
     */
    CharSequence marqueeMessage();
}
