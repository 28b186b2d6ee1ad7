/*
 * Holds one area's id, name and code, all fixed at construction with no setters.
 */
package com.qualeza.latte.ec.bean;

/**
 * One area of the area picker (a province, city, district or street): its id, name and code.
 */
public class ChooseArea {
    private final int id;
    private final String name;
    private final String code;

    public ChooseArea(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
