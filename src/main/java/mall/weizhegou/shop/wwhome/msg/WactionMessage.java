/*
 * Action notification that extends Wmessage with who triggered it, the affected post id and a
 * trailing description.
 */
package mall.weizhegou.shop.wwhome.msg;

public class WactionMessage extends Wmessage {
    //触发消息的用户id
    public String to_person_id;
    //触发消息的用户头像
    public String to_person_head_picture;
    //触发消息的昵称
    public String to_person_name;
    //被触发的贴子id
    public String wzg_dynamic_id;
    //描述：展现后面一条文字描述
    public String desc;

}
