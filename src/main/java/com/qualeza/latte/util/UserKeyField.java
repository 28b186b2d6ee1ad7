/*
 * Holds the salt string that UserKeyUtils prepends before hashing.
 */
package com.qualeza.latte.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserKeyField {
     String KEY="YOUR_USER_KEY_SALT";
}
