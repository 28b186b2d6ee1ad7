// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served): one wheel
// over a list, returning the chosen index.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel;
    private List<T> mItems = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel = addWheel(null);
    }

    /** The options; an IPickerViewData shows its picker text, anything else its toString(). */
    public void setPicker(List<T> items) {
        mItems = items == null ? new ArrayList<>() : items;
        String[] texts = new String[mItems.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = mItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) {
            mWheel.setDisplayedValues(texts);
        }
        mWheel.setValue(mOptions.option1);
        mWheel.setWrapSelectorWheel(mOptions.cyclic);
    }

    @Override
    protected void returnData(View v) {
        if (!mItems.isEmpty() && mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
        }
    }
}
