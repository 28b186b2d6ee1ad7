/*
 * A plain Serializable holder, so it can travel in an Intent extra or a Bundle; its fields are
 * public and unchecked.
 */
package mall.weizhegou.shop.wwhome.bean;

import java.io.Serializable;

/**
 * One goods item of an order, as the comment page is given it.
 */
public class CommentConvertObject implements Serializable {
    public String title;
    public String subTitle;
    public String picImg;
    public String price;
    public int number;
    public String platformType;
}
