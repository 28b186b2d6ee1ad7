/*
 * Keys under which tag entities store their colors: LabelTagAdapter reads TITLE as the background
 * color and VALUE as the text color.
 */
package com.qualeza.latte.ec;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        ColorFields.TITLE,
        ColorFields.VALUE
})
@Retention(RetentionPolicy.SOURCE)
public @interface ColorFields {

    String TITLE = "title";
    String VALUE = "value";
}
