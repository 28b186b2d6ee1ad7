/*
 * Android helpers that check installed packages and bring this app's task to the front. setTopApp
 * relies on isRunningForeground and does nothing when the app's process is already in the
 * foreground.
 */
package com.qualeza.latte.ec;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class SystemHelper {
    public static boolean appIsExist(Context mContext, String pkg) {
        // A blank or whitespace-only name returns false without querying PackageManager. Otherwise
        // the exact, untrimmed name is matched against installed packages, including uninstalled
        // ones whose data was kept.
        if (!"".equals(pkg.trim())) {
            PackageManager pm = mContext.getPackageManager();
            List<PackageInfo> list = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (PackageInfo info : list) {
                if (info.packageName.equals(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setTopApp(Context context) {
        if (isRunningForeground(context)) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        /**获得当前任务栈*/
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
        // Checks up to 100 running tasks and moves the first one whose top activity belongs to
        // this package to the front; if none matches, nothing happens.
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            /**找到本应用的 task，并将它切换到前台*/
            if (runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                break;
            }
        }
    }

    /**
     * 判断程序是否在前台运行
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            // A process counts only if it has foreground importance and its name equals the app's
            // main process name, so a foreground secondary process does not count.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

}
