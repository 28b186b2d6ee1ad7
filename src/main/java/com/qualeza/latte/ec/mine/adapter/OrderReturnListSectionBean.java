/*
 * Holds one entry of a sectioned return list: either a header built from a flag and a string, or a
 * content entry wrapping a list of MultipleItemEntity. It also carries scalar values that are set
 * through constructors or setters and read back through getters. Only getTime and getOrder turn
 * null into an empty string; every other getter returns the stored value as it is.
 */
package com.qualeza.latte.ec.mine.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

/**
 * SectionEntity's type argument is the item payload, so each content entry carries a whole list of
 * entities rather than one.
 */
public class OrderReturnListSectionBean extends SectionEntity<ArrayList<MultipleItemEntity>> {
    private int id;
    private int itemId;

    private String time;
    private String order;
    private boolean isAfter;
    private int status;
    private String logistics_sn;

    private boolean isGone;
    private String afterName;
    private boolean isCancel;
    private OrderReturnLevelBean bean;

    //是否是超过天限制的特殊处理
    private boolean isOverReturn;
    private String saleOverDesc;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public boolean isAfter() {
        return isAfter;
    }

    public void setAfter(boolean after) {
        isAfter = after;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Null becomes "", so a time that was never set comes back as "" and can go straight into text
     * or concatenation.
     */
    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrder() {
        return order == null ? "" : order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Unlike getTime, this returns null when the value was never set or the constructor used did
     * not take it.
     */
    public String getLogistics_sn() {
        return logistics_sn;
    }

    public void setLogistics_sn(String logistics_sn) {
        this.logistics_sn = logistics_sn;

    }

    public OrderReturnListSectionBean(int id, boolean isAfter, ArrayList<MultipleItemEntity> entity) {
        super(entity);
        this.id = id;
        this.isAfter = isAfter;

    }

    /**
     * This constructor and the next take the same values in a different order (int, int, boolean
     * versus int, boolean, int). Both set the same fields, so only the argument order tells them
     * apart; passing itemId in the wrong position silently swaps meanings.
     */
    public OrderReturnListSectionBean(int id, int itemId, boolean isAfter, ArrayList<MultipleItemEntity> entity) {
        super(entity);
        this.id = id;
        this.itemId = itemId;
        this.isAfter = isAfter;

    }

    public OrderReturnListSectionBean(int id, boolean isAfter, int itemId, ArrayList<MultipleItemEntity> entity) {
        super(entity);
        this.id = id;
        this.isAfter = isAfter;
        this.itemId = itemId;

    }

    /**
     * The only constructor that sets status, logistics_sn and isGone. The others leave these at 0,
     * null and false until a setter is called.
     */
    public OrderReturnListSectionBean(int id, boolean isAfter, int itemId, int status, String logistics_sn, ArrayList<MultipleItemEntity> entity, boolean gone) {
        super(entity);
        this.id = id;
        this.isAfter = isAfter;
        this.itemId = itemId;
        this.status = status;
        this.logistics_sn = logistics_sn;
        this.isGone = gone;

    }

    /**
     * Header form. It has no item list, and id, itemId and the flags stay at their defaults unless
     * set afterwards.
     */
    public OrderReturnListSectionBean(boolean isHeader, String header) {
        super(isHeader, header);

    }

    /**
     * Content entry with no ids: id and itemId stay 0 and isAfter stays false.
     */
    public OrderReturnListSectionBean(ArrayList<MultipleItemEntity> entity) {
        super(entity);

    }

    public boolean isGone() {
        return isGone;
    }

    public void setGone(boolean gone) {
        isGone = gone;
    }


    public String getAfterName() {
        return afterName;
    }

    public void setAfterName(String afterName) {
        this.afterName = afterName;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public OrderReturnLevelBean getBean() {
        return bean;
    }

    public void setBean(OrderReturnLevelBean bean) {
        this.bean = bean;
    }

    public boolean isOverReturn() {
        return isOverReturn;
    }

    public void setOverReturn(boolean overReturn) {
        isOverReturn = overReturn;
    }

    public String getSaleOverDesc() {
        return saleOverDesc;
    }

    public void setSaleOverDesc(String saleOverDesc) {
        this.saleOverDesc = saleOverDesc;
    }

    // Extra return details attached to a section entry
    public static class OrderReturnLevelBean {
        /**
         * Plain public fields with no accessors; nothing in this class reads or checks them.
         */
        public int extend_7;

        public String extend_3;
        public int extend_4;
        public String extend_5;

        public String extend_6;

        public String extend_1;
        public String extend_2;
        public String extend_9;

    }
}
