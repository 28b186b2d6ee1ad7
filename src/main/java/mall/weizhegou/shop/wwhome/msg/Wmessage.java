/*
 * A mutable message holder with public fields and one setter for each.
 */
package mall.weizhegou.shop.wwhome.msg;

/**
 * A message sent over the game's socket: who sends it, from which device, its type and text.
 */
public class Wmessage {
    public String auth_key;
    public String person_name;
    public String person_head_picture;
    public long person_id;
    public String device_type;
    public int msg_type;
    public String message;

    /**
     * The setters only assign, and the public fields can be set directly; nothing checks the
     * values.
     */
    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setPerson_head_picture(String person_head_picture) {
        this.person_head_picture = person_head_picture;
    }

    public void setPerson_id(long person_id) {
        this.person_id = person_id;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
