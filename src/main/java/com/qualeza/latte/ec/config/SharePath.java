/*
 * Groups int codes 0 to 3 for share targets; SOURCE retention keeps the annotation itself out of
 * compiled classes.
 */
package com.qualeza.latte.ec.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
@Retention(RetentionPolicy.SOURCE)
public @interface SharePath {
    int SHARE_GOOD_DETAIL = 0;
    int SHARE_TUAN = 1;
    int SHARE_FACE_TO_FACE = 2;
    int  SHARE_SCAN_SHOPPER = 3;
     
}
