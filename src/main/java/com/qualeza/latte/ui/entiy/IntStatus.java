/*
 * Three int state codes, 1 to 3, on an annotation kept only in source.
 */
package com.qualeza.latte.ui.entiy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IntStatus {
    public static final int SELECT = 1;
    public static final int UNSELECT = 2;
    public static final int DISABLE = 3;

}
