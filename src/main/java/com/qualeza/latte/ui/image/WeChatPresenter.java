package com.qualeza.latte.ui.image;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The image picker's look for the app's picking screens.
 */
public class WeChatPresenter implements IPickerPresenter {
}
