/*
 * Holds a set of choices as public strings (time type, its title, start and end time, keyword) and
 * an int index that defaults to 0.
 */
package com.qualeza.latte.ec.bean;

public class AutoConverChooseObject {


    public String timeType = "";
    public String timeTypeTitle = "";
    public String startTime = "";
    public String endTime = "";

    public String keyword = "";
    public int index ;


}
