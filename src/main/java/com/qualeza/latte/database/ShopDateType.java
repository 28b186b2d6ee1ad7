package com.qualeza.latte.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * One stored period tab of the shop statistics; status 1 marks the selected one.
 */
@Entity
public class ShopDateType {
    @Id
    private long id = 0;
    @Property(nameInDb = "TYPE")
    private int type = 0;
    @Property(nameInDb = "DATE_DESC")
    private String desc = null;
    @Property(nameInDb = "START_TIME")
    private String startTime = null;
    @Property(nameInDb = "END_TIME")
    private String endTime = null;
    @Property(nameInDb = "STATUS")
    private int status = 0;
    @Property(nameInDb = "REMARK")
    private String remark = null;

    @Generated
    public ShopDateType(long id, int type, String desc, String startTime, String endTime,
                        int status, String remark) {
        this.id = id;
        this.type = type;
        this.desc = desc;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.remark = remark;
    }

    @Generated
    public ShopDateType() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
