/*
 * Finds an entry in a list of MultipleItemEntity rows by its NAME field, preferring an exact match
 * over a substring one.
 */
package com.qualeza.latte.ec.config.util;

import android.text.TextUtils;

import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

/**
 * Matching of saved entries by a person's name.
 */
public class AddressUtil {

    /**
     * The entry whose NAME is the given name; failing that, the first whose NAME contains it or is
     * contained in it; null if none.
     */
    public static MultipleItemEntity getVagueSameList(String name, List<MultipleItemEntity> list) {
        if (TextUtils.isEmpty(name) || list == null) {
            return null;
        }
        MultipleItemEntity vague = null;
        for (MultipleItemEntity entity : list) {
            final String n = entity.getField(CommonOb.MultipleFields.NAME);
            if (TextUtils.isEmpty(n)) {
                continue;
            }
            if (n.equals(name)) {
                return entity;
            }
            // Only the first fuzzy hit is kept, but the scan goes on in case an exact match
            // follows. For name "Li" and NAMEs "Li Wei" then "Li", the exact "Li" wins; with only
            // "Li Wei" in the list, that entry is returned.
            if (vague == null && (n.contains(name) || name.contains(n))) {
                vague = entity;
            }
        }
        return vague;
    }
}
