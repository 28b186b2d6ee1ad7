/*
 * Holds one message record as a serializable bean. It carries the sender (company and person
 * fields), the body and its type codes, the values that authorise it (auth_key, key, history_key)
 * and the client string in device_type. It also holds a message index, an id list and a group of
 * feedback fields. Almost every member is a plain get/set pair; only setAuth_key changes its input
 * before storing it.
 */
package com.qualeza.latte.ec.bean;

import com.blankj.utilcode.util.AppUtils;

import java.io.Serializable;
import java.util.List;

public class CMessageData implements Serializable {

    private int company_id = 16;

    private int person_type = 2;
    private String person_id;
    private String person_name;
    private String person_head_picture;

    private int msg_content_type;
    private int type;
    private int status;

    private int sn_type;
    private String sn_code;


    /**
     * Typed as Object so any body can be set, and it defaults to the string "android" rather than
     * null. Under Java serialization, whatever is put here must itself be Serializable, or
     * writeObject throws NotSerializableException.
     */
    private Object message = "android";
    /**
     * msg_type starts at -1 instead of Java's default 0, as do score, solve_status and
     * customer_answer below, so a 0 in any of them can only come from a setter.
     */
    private int msg_type = -1;
    /**
     * Starts as "" with no prefix, so a fresh bean returns "" from getAuth_key; only setAuth_key
     * adds "Bearer ".
     */
    private String auth_key = "";
    private String key = "";
    private String history_key = "";
    /**
     * Evaluated once per instance from AppUtils.getAppVersionName(); for example, version name 2.3
     * gives "android_2.3". setDevice_type replaces the whole string.
     */
    private String device_type =  "android_" + AppUtils.getAppVersionName();


    //CMessage
    private int msg_index;
    /**
     * Raw List with no element type. Under Java serialization its elements, like those of tags,
     * must be Serializable too.
     */
    private List msg_ids;

    //反馈
    private int score = -1;
    private List tags;
    private int solve_status = -1;
    private int request_type = 0;
    private int customer_answer = -1;

    private int version = 2;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getPerson_type() {
        return person_type;
    }

    public void setPerson_type(int person_type) {
        this.person_type = person_type;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getPerson_head_picture() {
        return person_head_picture;
    }

    public void setPerson_head_picture(String person_head_picture) {
        this.person_head_picture = person_head_picture;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getMsg_content_type() {
        return msg_content_type;
    }

    public void setMsg_content_type(int msg_content_type) {
        this.msg_content_type = msg_content_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSn_type() {
        return sn_type;
    }

    public void setSn_type(int sn_type) {
        this.sn_type = sn_type;
    }

    public String getSn_code() {
        return sn_code;
    }

    public void setSn_code(String sn_code) {
        this.sn_code = sn_code;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public void setAuth_key(String auth_key) {
        // Stores the argument with "Bearer " in front, so setAuth_key("abc") makes getAuth_key()
        // return "Bearer abc". A value that already carries the prefix gets it twice, and null
        // becomes "Bearer null" through string concatenation.
        this.auth_key = "Bearer " +  auth_key;
    }

    public int getMsg_index() {
        return msg_index;
    }

    public void setMsg_index(int msg_index) {
        this.msg_index = msg_index;
    }

    public List getMsg_ids() {
        return msg_ids;
    }

    public void setMsg_ids(List msg_ids) {
        this.msg_ids = msg_ids;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTags(List tags) {
        this.tags = tags;
    }

    public void setSolve_status(int solve_status) {
        this.solve_status = solve_status;
    }

    public int getScore() {
        return score;
    }

    public List getTags() {
        return tags;
    }

    public int getSolve_status() {
        return solve_status;
    }

    public int getRequest_type() {
        return request_type;
    }

    public void setRequest_type(int request_type) {
        this.request_type = request_type;
    }

    public int getCustomer_answer() {
        return customer_answer;
    }

    public void setCustomer_answer(int customer_answer) {
        this.customer_answer = customer_answer;
    }

    public String getHistory_key() {
        return history_key;
    }

    public void setHistory_key(String history_key) {
        this.history_key = history_key;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
