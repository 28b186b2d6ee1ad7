/*
 * Keeps the list of start-page ads already on disk and hands out one at random to show.
 * init(Context) must run first: it stores the application context and, on a new thread, registers
 * lifecycle callbacks, prepares the ad folder and subscribes to download events. It then loads the
 * cached JSON before asking the server. getADList keeps the file that matches the current start
 * page, deletes other files there, and starts ADDownloadService when the page is missing. Download
 * events move beans from needDownloadADList to downloadedADList, and getNeedShowAD picks from the
 * latter. The callbacks count started activities: a return to the foreground after ten quiet
 * minutes opens SplashActivity, and the last stop refreshes from the server.
 */
package com.tormevel.yrg.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.qualeza.latte.ec.config.ADPage;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.rxbus2.RxBus;
import com.qualeza.latte.util.storage.LattePreference;
import com.google.gson.Gson;
import com.tormevel.yrg.SplashActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 文件描述：广告管理类
 */
public class ADManager {

    private static final String TAG = "ADManager";

    /**
     * Set by init(Context); every other method relies on it being non-null.
     */
    private static Context applicationContext;
    private static final String KEY_CACHE_AD = "key_cache_ad";
    private static Gson gson = new Gson();
    /**
     * Empty until init() fills it in; getADList lists this folder.
     */
    private static String ADFilePath = "";
    /**
     * Rebuilt by getADList from the files that match the current start page, and filled by
     * download events.
     */
    private static ArrayList<ADPage.DataBean.StartPageBean> downloadedADList = new ArrayList<>();//已下载的广告列表
    private static Random random = new Random();
    /**
     * -1 means no ad has been shown yet, so the first elapsed-time check passes.
     */
    private static long lastShowADTime = -1;//记录上次展示广告时间
    /**
     * 1000 × 60 × 10 = 600000 ms.
     */
    private static final long AUTO_SHOW_AD_TIME = 1000 * 60 * 10;//10分钟展示一次广告

    private static final Random RANDOM = new Random();

    /**
     * 需要下载的广告，下载完成后路径会付给该bean对象，且移动到downloadedADList列表
     */
    private static ArrayList<ADPage.DataBean.StartPageBean> needDownloadADList = new ArrayList<>();

    /**
     * 在后台线程中初始化广告目录、缓存与下载
     *
     * @param context 任意上下文，内部使用其 ApplicationContext
     */
    public static void init(Context context) {
        // Only the application context is kept in this static field, never the caller's activity.
        applicationContext = context.getApplicationContext();
        new Thread(() -> init()).start();
    }

    private static void init() {
        ((Application) applicationContext).registerActivityLifecycleCallbacks(callbacks);
        ADFilePath = applicationContext.getExternalFilesDir(null).getAbsolutePath() + "/ad/";
        File fileDir = new File(ADFilePath);
        // If the path exists as a plain file, it is deleted so that mkdirs can create the folder.
        if (!(fileDir.exists() && fileDir.isDirectory())) {
            if (fileDir.exists())
                fileDir.delete();
            boolean mkdirs = fileDir.mkdirs();
            if (!mkdirs) {
                Log.e(TAG, "创建广告文件夹失败");
            }
        }
        // The subscription is made before the loads that start the download service.
        registerEventHandler();
        // The cached answer is handled first, so a file left from the last run can be shown before
        // the network replies.
        loadLocalAD();
        loadServerAD();
    }

    private static void registerEventHandler() {
        RxBus.getDefault().toObservable(ADDownloadService.ADFileDownloadEvent.class).subscribe(adFileDownloadEvent -> {
            int index = needDownloadADList.indexOf(adFileDownloadEvent.getAdItem());
            if (index != -1) {
                // The queued bean keeps its own fields and only takes the path from the event.
                ADPage.DataBean.StartPageBean startPageBean = needDownloadADList.remove(index);
                startPageBean.setPath(adFileDownloadEvent.getAdItem().getPath());
                downloadedADList.add(startPageBean);
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    private static void loadLocalAD() {
        // With no cached value, Gson returns null for a null or empty string, and getADList
        // returns at once.
        String cache = LattePreference.getCustomAppProfile(KEY_CACHE_AD);
        try {
            ADPage bean = gson.fromJson(cache, ADPage.class);
            getADList(bean);
        } catch (Exception e) {
            Log.e(TAG, "广告预加载失败 " + e.getMessage());
        }
    }

    private static void loadServerAD() {
        RestClient.builder()
                .url("v1/index/start-page")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // An empty answer leaves the cache and lists untouched.
                        if (TextUtils.isEmpty(response)) return;
                        // The raw response is cached once it parses (an answer without a start
                        // page too), so the next start parses it in loadLocalAD.
                        try {
                            ADPage adpage = gson.fromJson(response, ADPage.class);
                            LattePreference.addCustomAppProfile(KEY_CACHE_AD, response);
                            getADList(adpage);
                        } catch (Exception e) {
                            Log.e(TAG, "广告列表解析失败 " + e.getMessage());
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        Log.e(TAG, "获取广告列表出错，error=" + errorMessage);
                    }
                })
                .build().get();


    }

    private static void getADList(ADPage bean) {
        if (null == bean) return;
        ADPage.DataBean.StartPageBean startPage = bean.getData().getStartPage();
        // The file name comes from the URL in the same way as in ADDownloadService, so it matches
        // the file written there.
        startPage.setFileName(startPage.getImgs().substring(startPage.getImgs().lastIndexOf("/") + 1));
        // The list is cleared and then rebuilt from what is on disk.
        downloadedADList.clear();
        //判断本地文件，是否存在于广告列表
        List<File> needDeleteFile = new ArrayList<>();
        File file = new File(ADFilePath);
        File[] files = file.listFiles();
        // A reusable holder, so the name is compared through the bean's own getter.
        ADPage.DataBean.StartPageBean temp = new ADPage.DataBean.StartPageBean();
        if (null != files) {
            for (File f : files) {
                temp.setFileName(f.getName());
                // Example: if the page URL ends in "b.png" and the folder holds a.png and b.png,
                // b.png is recorded with its path and a.png is deleted.
                if (startPage.getFileName().equals(temp.getFileName())) {
                    startPage.setPath(f.getPath());
                    downloadedADList.add(startPage);
                } else
                    needDeleteFile.add(f);
            }
        }

        //删除非广告列表的本地文件
        try {
            for (File f : needDeleteFile) {//删除多余的
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //去重
        if (!downloadedADList.contains(startPage) && !needDownloadADList.contains(startPage))
            needDownloadADList.add(startPage);
        //下载广告
        Intent service = new Intent();
        service.setClassName(applicationContext, ADDownloadService.class.getName());
        service.putExtra(ADDownloadService.KEY_NEED_DOWNLOAD_LIST, needDownloadADList);
        applicationContext.startService(service);
    }

    /**
     * 随机取出一个广告
     *
     * @return bean
     */
    public static ADPage.DataBean.StartPageBean getNeedShowAD() {
        // The time is recorded even when null is returned, which also restarts the ten-minute
        // window.
        lastShowADTime = System.currentTimeMillis();
        if (downloadedADList.size() > 0)
            return downloadedADList.get(random.nextInt(downloadedADList.size()));
        return null;
    }

    /**
     * count is the number of started but not yet stopped activities; 0 means the app is in the
     * background or just starting.
     */
    private static Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        public int count = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (count == 0 && null != activity) {
                //避免spalshActivity 无限循环  , 10分钟展示一次
                if (!(activity instanceof com.tormevel.yrg.SplashActivity) && (System.currentTimeMillis() - lastShowADTime > AUTO_SHOW_AD_TIME)) {
                    Intent intent = new Intent();
                    intent.setClass(activity, com.tormevel.yrg.SplashActivity.class);
                    intent.putExtra("key_show_once", true);
                    activity.startActivity(intent);
                }
            }
            // Incremented after the check, so only the first start after a zero count can open the
            // splash.
            count++;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Reaching zero means the last visible activity has stopped.
            count--;
            if (count == 0) {
                loadServerAD();//启动服务接口数据，检测广告更新
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
    /**
     * 移动文件到另一个目录
     *
     * @param oldPath 文件原始路径
     * @param newPath 文件新路径
     */
    public static void moveFile(String oldPath, String newPath) {
        // Copy first, then delete the source once the copy is complete.
        copyFile(oldPath, newPath);
        File newFile = new File(newPath);
        // An equal length is the only check that the copy finished; if it fails, the source is
        // kept.
        if (newFile.exists() && newFile.length() == new File(oldPath).length()) {
            delFile(oldPath);
        }
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    public static void copyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            // A missing source does nothing. An existing target is overwritten, and errors are
            // only printed.
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                int length;
                while ((length = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, length);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     *
     * @param filePathAndName String 文件路径及名称 如c:/fqf.txt
     */
    public static void delFile(String filePathAndName) {
        try {
            String filePath = filePathAndName.toString();
            File myDelFile = new File(filePath);
            // The result of delete is not checked.
            myDelFile.delete();
        } catch (Exception e) {
            System.out.println("删除文件操作出错");
            e.printStackTrace();
        }
    }

}
