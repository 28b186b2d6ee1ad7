/*
 * A row for a BaseQuickAdapter sectioned list. Depending on the constructor used, it is either a
 * header carrying a title string or an item wrapping one ChooiceItemEntity.
 */
package com.qualeza.latte.ec.main;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ChooiceBean extends SectionEntity<ChooiceItemEntity> {

    public ChooiceBean(boolean isHeader, java.lang.String header) {
        super(isHeader, header);
    }

    public ChooiceBean(ChooiceItemEntity t) {
        super(t);
    }
}
