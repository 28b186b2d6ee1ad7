/*
 * Downloads the start-page ad images listed in an intent and announces each finished file on the
 * RxBus. Each image goes first into a temp folder under the app's external files dir. It is copied
 * into the ad folder only when its size on disk equals the size the server reports, and the temp
 * copy is then deleted. The size comes from a separate HttpURLConnection, while the body comes
 * from a Retrofit call run synchronously. ADManager listens for the ADFileDownloadEvent that
 * carries the finished file.
 */
package com.tormevel.yrg.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;

import com.qualeza.latte.ec.config.ADPage;
import com.qualeza.latte.net.RestCreator;
import com.qualeza.latte.rxbus2.RxBus;
import com.qualeza.latte.util.file.FileUtil;
import com.tormevel.yrg.ExampleApp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 文件描述：需要下载的广告下载
 */
public class ADDownloadService extends IntentService {

    /**
     * Extra key whose value is read back as a Parcelable ArrayList of StartPageBean items.
     */
    public static final String KEY_NEED_DOWNLOAD_LIST = "key_need_download_list";

    /**
     * The system creates the service through this no-argument constructor; the name is used for
     * the IntentService worker thread.
     */
    public ADDownloadService() {
        this("ADDownloadService");
    }

    public ADDownloadService(String name) {
        super(name);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onHandleIntent(Intent intent) {
        final ArrayList<ADPage.DataBean.StartPageBean> list_ad = intent.getParcelableArrayListExtra(KEY_NEED_DOWNLOAD_LIST);
        // A missing or empty list returns before any folder is created.
        if (list_ad == null || list_ad.size() == 0) {
            return;
        }
        // Both folders sit under getExternalFilesDir(null); the mkdirs results are not checked.
        final String dir_temp = ExampleApp.app().getExternalFilesDir(null).getAbsolutePath() + "/temp/";
        final String dir_ad = ExampleApp.app().getExternalFilesDir(null).getAbsolutePath() + "/ad/";
        final File dirTemp = new File(dir_temp);
        final File dirAd = new File(dir_ad);
        if (!dirTemp.exists()) dirTemp.mkdirs();
        if (!dirAd.exists()) dirAd.mkdirs();

        // The mapper runs synchronously on the thread that emits each bean, so the beans are
        // downloaded one after another on the io scheduler.
        Observable.fromIterable(list_ad)
                .subscribeOn(Schedulers.io())
                .flatMap(bean -> {
                    final String downloadUrl = bean.getImgs();
                    // The file name is the text after the last "/", e.g. ".../img/a.jpg" gives
                    // "a.jpg"; with no slash, lastIndexOf is -1 and the whole URL is used.
                    final String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                    final String tempPath = dir_temp + fileName;
                    final String adPath = dir_ad + fileName;
                    bean.setFileSize(getFileSize(downloadUrl));
                    // This is -1 when the length is unknown. A file's length is never negative, so
                    // the check below then fails and the file is skipped.
                    final int remoteFileSize = getFileSize(downloadUrl);
                    //下载成功到temp，复制到ad目录，删除temp
                    File tempFile = downLoadFile(bean.getImgs(), tempPath);
                    // The length match keeps truncated downloads out of the ad folder.
                    if (tempFile != null && tempFile.length() == remoteFileSize) {
                        File ad = new File(adPath);
                        try {
                            FileUtil.copyFileTo(tempFile, ad);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        tempFile.delete();
                        return Observable.just(ad);
                    } else {
                        // An empty Observable emits nothing, so the subscriber only sees files
                        // that passed the size check.
                        return Observable.<File>empty();
                    }
                }).subscribe(file -> {
            if (file != null) {
                // A new bean is posted that holds only the file name and path, not the URL or size
                // of the source bean.
                ADPage.DataBean.StartPageBean startPageBean = new ADPage.DataBean.StartPageBean();
                startPageBean.setFileName(file.getName());
                startPageBean.setPath(file.getPath());
                RxBus.getDefault().post(new ADFileDownloadEvent(startPageBean));
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * 获取网络文件大小
     *
     * @param downloadUrl 下载地址
     * @return 文件大小，获取失败时为 -1
     */
    private int getFileSize(String downloadUrl) {
        // The default is -1 and is returned if the URL or connection throws.
        int remoteFileSize = -1;
        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // This asks for the uncompressed body, so Content-Length describes the same bytes that
            // are later written to disk.
            connection.setRequestProperty("Accept-Encoding", "identity");
            try {
                connection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getContentLength returns -1 when the header is absent.
            remoteFileSize = connection.getContentLength();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return remoteFileSize;
    }

    /**
     * Runs a blocking call on the caller's thread. It returns the written file, or null when the
     * body is null or an IOException occurs.
     */
    public File downLoadFile(String url, String path) {
        Call<ResponseBody> call = RestCreator.getRestServiceForRx().downLoadFile(url);
        try {
            Response<ResponseBody> execute = call.execute();
            ResponseBody body = execute.body();
            if (body == null) {
                return null;
            }
            return writeResponseBodyToDisk(body, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Streams the body in 4096-byte chunks. Any IOException while writing or closing yields null,
     * and the file is returned only after both streams are closed.
     */
    private File writeResponseBodyToDisk(ResponseBody body, String path) {
        File file = null;
        try {
            file = new File(path);
            InputStream is = null;
            byte[] buf = new byte[4096];
            int len = 0;
            FileOutputStream fos = null;
            try {
                body.contentLength();
                is = body.byteStream();
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } catch (IOException e) {
                return null;
            } finally {
                //关闭资源
                if (is != null) is.close();
                if (fos != null) fos.close();
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * RxBus payload pairing a downloaded file's name and path with nothing else.
     */
    public static class ADFileDownloadEvent {
        ADPage.DataBean.StartPageBean adItem;

        public ADFileDownloadEvent(ADPage.DataBean.StartPageBean adItem) {
            this.adItem = adItem;
        }

        public ADPage.DataBean.StartPageBean getAdItem() {
            return adItem;
        }
    }
}
