/*
 * Adds begin and end timestamps, as longs, to the Data fields.
 */
package com.qualeza.latte.ec.statistic.bean;

public class TimeData extends Data {
    public long begin_time;//开始时间
    public long end_time;//结束时间
}
