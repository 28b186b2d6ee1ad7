/*
 * Plain public fields, filled and read directly with no checks.
 */
package mall.weizhegou.shop.wwhome.bean;

/**
 * One scrolling notice of the home page: who, their picture and what they did.
 */
public class WwNoticeBean {
    public String head;
    public String name;
    public String text;
}
