/*
 * Pairs an image tag with reply text; both start as empty strings, not null.
 */
package mall.weizhegou.shop.wwhome.msg;

public class WCMsg {
    /**
     * 图片标签
     */
    public String pic_mark = "";
    /**
     * 返回文案
     */
    public String words = "";
}
