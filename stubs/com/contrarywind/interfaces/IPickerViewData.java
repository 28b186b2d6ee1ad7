// Stands in for Android-PickerView's IPickerViewData (com.contrarywind, not served): an option's text.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
