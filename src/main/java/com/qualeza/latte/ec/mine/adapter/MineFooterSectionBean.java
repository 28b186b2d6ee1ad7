/*
 * Holds one entry of a sectioned list. Through the SectionEntity base, the first constructor wraps
 * a MultipleItemEntity as a content row and the second marks a header with its title. Audit,
 * selection and time values ride along with either kind and default to false, false and empty.
 */
package com.qualeza.latte.ec.mine.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

public class MineFooterSectionBean extends SectionEntity<MultipleItemEntity> {
    private boolean isAudit;
    private boolean isSelect;
    private String time;

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTime() {
        // Returns an empty string instead of null when no time was set.
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public MineFooterSectionBean(MultipleItemEntity multipleItemEntity) {
        super(multipleItemEntity);

    }

    public MineFooterSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

}
