/*
 * Page to jump to after an action: 0 for none, 1 for the order page and 2 for the after-sale page.
 */
package com.qualeza.latte.ec.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        RedirectPage.PAGE_NONE, RedirectPage.PAGE_ORDER,RedirectPage.PAGE_SALE
})
@Retention(RetentionPolicy.SOURCE)
public @interface RedirectPage
{
    int PAGE_NONE = 0;
    int PAGE_ORDER = 1;
    int PAGE_SALE = 2;
}
