/*
 * Supplies text views with one shared LinkMovementMethod subclass.
 */
package mall.weizhegou.shop.wwhome.common;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * The rules text's link handling: one shared instance that opens the links the text carries.
 */
public class WeiWebLinkMethod extends LinkMovementMethod {
    private static WeiWebLinkMethod instance;

    /**
     * The first call creates the instance, and every later call returns that same one.
     */
    public static MovementMethod getInstance(Context context) {
        if (instance == null) {
            instance = new WeiWebLinkMethod();
        }
        return instance;
    }
}
