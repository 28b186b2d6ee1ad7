/*
 * Static helpers for an Activity's system bars: making the status bar transparent, hiding status
 * and navigation bars in sticky immersive mode, and finding out whether a navigation bar exists,
 * how tall it is and whether it is shown. getNavigationBarHeight builds on
 * checkDeviceHasNavigationBar and reports 0 whenever no bar is detected. isNavigationBarShow works
 * separately, from display sizes or key presence.
 */
package com.qualeza.latte.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ActivityStyleHelper {
    /**
     * 透明状态栏
     */
    public static void transparentStatusBar(Activity activity) {
        // setStatusBarColor exists from API 21; the two layout flags let content draw under the
        // status bar so the transparent color shows it.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Below API 21 only FLAG_TRANSLUCENT_STATUS is used, giving a translucent bar rather
            // than a fully transparent one.
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.flags = params.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    /**
     * 自动隐藏导航栏
     */
    public static void autoStatusNaviBar(Activity activity) {
        // In sticky immersive mode both bars hide, a swipe from the edge shows them briefly and
        // they hide again; the LAYOUT flags keep content laid out as if the bars were absent, so
        // it doesn't jump when they appear.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(option);
    }


    /**
     * 检查是否存在虚拟按键栏
     *
     * @param context
     * @return
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // The framework's boolean resource is looked up by name; an id of 0 means it wasn't found
        // and the result stays false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // The qemu.hw.mainkeys system property, read by reflection, overrides the resource: "1"
        // means no bar, "0" means a bar; unset (empty), the resource's value stands.
        try {
            // If the class, method or call fails, the empty catch below keeps whatever the
            // resource gave.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * 获取虚拟导航栏高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        // With no bar detected the height is 0 even if the framework defines a
        // navigation_bar_height dimension.
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }
        Resources resources = context.getResources();
        // A missing framework dimension also yields 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 判断 虚拟导航键是否显示
     *
     * @param activity
     * @return
     */
    public static boolean isNavigationBarShow(Activity activity) {
        // From API 17 getRealSize gives the full display and getSize the app's usable area; a
        // height difference such as 2340 against 2214 counts as a shown bar. Only heights are
        // compared, so a bar that narrows the width instead is not counted.
        if (Build.VERSION.SDK_INT >= 17) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            // Before API 17 the bar is assumed present only when the device has neither a
            // permanent menu key nor a back key.
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(menu || back);
        }
    }
}
