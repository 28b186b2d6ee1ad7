package com.qualeza.latte.ui.image;

/**
 * The image picker's look for the screens that pick pictures or videos, with the camera offered.
 */
public class WeChatCameraChoosePresenter extends WeChatPresenter {
}
