/*
 * String keys for a title's text and sub-text, their colours and sizes, and GRIVATY; SOURCE
 * retention keeps the annotation out of class files.
 */
package com.qualeza.latte.ec.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TitleTextFields {
    String TEXT = "text";
    String TEXT_COLOR = "text_color";
    String TEXT_SIZE = "text_size";
    String SUB_TEXT = "sub_text";
    String SUB_TEXT_COLOR = "sub_text_color";
    String SUB_TEXT_SIZE = "sub_text_size";
    String GRIVATY = "grivaty";
}
