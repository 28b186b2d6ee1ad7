package com.qualeza.latte.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class UserProfile {
    @Id
    private long userId = 0;
    @Property(nameInDb = "NAME")// 指定存到数据库的字段名
    private String name = null;
    @Property(nameInDb = "AVATAR")
    private String avatar = null;
    @Property(nameInDb = "GENDER")
    private String gender = null;
    @Property(nameInDb = "ADDRESS")
    private String address = null;
    @Property(nameInDb = "ACCESS_TOKEN")
    private String accessToken = null;
    @Property(nameInDb = "PHONE")
    private String phone = null;
    @Property(nameInDb = "CODE")
    private String code = null;
    @Property(nameInDb = "LOGIN_NUM")
    private int loginNum = 0;
    @Property(nameInDb = "WECHAT_NAME")
    private String wechat = null;
    @Property(nameInDb = "TYPE")
    private int type = 1;
    @Property(nameInDb = "HIGH_TYPE")
    private String highName = null;
    @Property(nameInDb = "REPAI_TYPE")
    private int repaiType = 1;
    @Property(nameInDb = "TPE_STATUS")
    private int statue = 10;

    @Property(nameInDb = "GENERALIZE_ID")
    private int generalize_id = 0;

    @Property(nameInDb = "MEMBER_CREDIT_OPEN")
    private int member_credit_open = 0;

    @Property(nameInDb = "TYPE_NAME")
    private String typeName = null;


    @Property(nameInDb = "share_style")
    private int shareStyle = 1;

    @Property(nameInDb = "is_new")
    private int is_new;

    @Generated(hash = 1784441143)
    public UserProfile(long userId, String name, String avatar, String gender,
                       String address, String accessToken, String phone, String code,
                       int loginNum, int type, String typeName,int generalize_id, String wechat, String highName,
                       int statue, int repaiType,int is_new,int shareStyle,int member_credit_open) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.address = address;
        this.accessToken = accessToken;
        this.phone = phone;
        this.code = code;
        this.loginNum = loginNum;
        this.type = type;
        this.typeName = typeName;
        this.generalize_id = generalize_id;
        this.wechat = wechat;
        this.highName = highName;
        this.statue = statue;
        this.repaiType = repaiType;
        this.is_new = is_new;
        this.shareStyle=shareStyle;
        this.member_credit_open=member_credit_open;
    }

    public int getShareStyle() {
        return shareStyle;
    }

    public void setShareStyle(int shareStyle) {
        this.shareStyle = shareStyle;
    }

    public int getMember_credit_open() {
        return member_credit_open;
    }

    public void setMember_credit_open(int member_credit_open) {
        this.member_credit_open = member_credit_open;
    }

    @Generated(hash = 19473236)
    public UserProfile() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGeneralize_id() {
        return generalize_id;
    }

    public void setGeneralize_id(int generalize_id) {
        this.generalize_id = generalize_id;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getLoginNum() {
        return loginNum;
    }

    public void setLoginNum(int loginNum) {
        this.loginNum = loginNum;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWechat() {
        return wechat == null ? "" : wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getHighName() {
        return highName == null ? "" : highName;
    }

    public void setHighName(String highName) {
        this.highName = highName;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public int getRepaiType() {
        return repaiType;
    }

    public void setRepaiType(int repaiType) {
        this.repaiType = repaiType;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
