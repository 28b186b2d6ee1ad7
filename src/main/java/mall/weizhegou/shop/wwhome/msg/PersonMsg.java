/*
 * Local user's auth key and profile, copied into every frame ConnectRunnable sends.
 */
package mall.weizhegou.shop.wwhome.msg;

import java.io.Serializable;

public class PersonMsg implements Serializable {
    public String auth_key;
    public String person_head_picture;
    public long person_id;
    public String person_name;
}
