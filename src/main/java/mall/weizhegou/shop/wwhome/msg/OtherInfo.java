/*
 * Target person's avatar, id and name, all held as public strings.
 */
package mall.weizhegou.shop.wwhome.msg;

public class OtherInfo {
    public String to_person_head_picture;
    public String to_person_id;
    public String to_person_name;
}
