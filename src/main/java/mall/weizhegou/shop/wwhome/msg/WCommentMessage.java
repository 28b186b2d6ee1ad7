/*
 * Comment notification: an action message plus comment text and the parent id.
 */
package mall.weizhegou.shop.wwhome.msg;

public class WCommentMessage extends WactionMessage {
    //评论子类型 描述(选填)
    public String message;
    //评论id
    public String parent_id;
}
