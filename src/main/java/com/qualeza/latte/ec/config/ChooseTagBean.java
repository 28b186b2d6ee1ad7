/*
 * Holds one choosable tag as a plain mutable bean; the empty constructor serves the JSON reader
 * and the three-argument one builds a tag in code.
 */
package com.qualeza.latte.ec.config;

/**
 * A choosable tag: its shown value, its id (a key the server takes) and its status (1 chosen,
 * 2 not). Read by fastjson from the assets' type lists, so it keeps a no-argument constructor.
 */
public class ChooseTagBean {

    private String value;
    private String id;
    private int status;

    /**
     * Leaves value and id null and status 0, which is neither of the 1/2 states, until the setters
     * or the JSON reader fill them.
     */
    public ChooseTagBean() {
    }

    public ChooseTagBean(String value, String id, int status) {
        this.value = value;
        this.id = id;
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
