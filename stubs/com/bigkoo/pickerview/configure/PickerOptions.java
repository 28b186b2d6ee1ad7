// Stands in for Android-PickerView's settings (com.bigkoo.pickerview, not served): what the builders
// collect and the picker views read. Sizes are in sp.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String cancelText;
    public String submitText;
    public String titleText = "";
    public int cancelColor = Color.BLACK;
    public int submitColor = Color.BLACK;
    public int titleColor = Color.BLACK;
    public int titleSize = 18;
    public int subCalSize = 17;
    public int contentTextSize = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public boolean outSideCancelable = true;
    public boolean isDialog;

    /** Time picker: which of year, month, day, hour, minute, second show, and their labels. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public boolean centerLabel = true;

    /** Options picker. */
    public boolean cyclic;
    public int option1;

    public PickerOptions(Context context) {
        this.context = context;
        cancelText = context.getString(android.R.string.cancel);
        submitText = context.getString(android.R.string.ok);
    }
}
