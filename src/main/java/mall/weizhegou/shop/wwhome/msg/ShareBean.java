/*
 * Mutable set of share parameters: share type, invite type, uid, rid, shareWex and a
 * friend-display flag.
 */
package mall.weizhegou.shop.wwhome.msg;

public class ShareBean {
    /**
     * Public like most fields here, so callers may bypass the accessors.
     */
    public String shareType;

    public int invite_type;

    public String uid;
    public String rid;
    /**
     * Has a setter but no getter, so callers read it through the public field.
     */
    public int shareWex;
    //1:展示好友，0：不展示
    private int show_friend_flag;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public int getInvite_type() {
        return invite_type;
    }

    public void setInvite_type(int invite_type) {
        this.invite_type = invite_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setShareWex(int shareWex) {
        this.shareWex = shareWex;
    }

    public void setShow_friend_flag(int show_friend_flag) {
        this.show_friend_flag = show_friend_flag;
    }

    /**
     * The only read access to the friend flag, because that field alone is private.
     */
    public int getShow_friend_flag() {
        return show_friend_flag;
    }
}
