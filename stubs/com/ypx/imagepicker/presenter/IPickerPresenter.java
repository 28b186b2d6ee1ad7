// Stands in for YImagePicker's IPickerPresenter (com.ypx, not served): the app's look for the
// picker, which the system picker used here does not take.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
