/*
 * Serializable base of the statistic beans, carrying the id tied to an action.
 */
package com.qualeza.latte.ec.statistic.bean;

import java.io.Serializable;

public class BaseData implements Serializable {
    public String id;//与动作关联的id
}
