/*
 * Bridges the update library's HttpManager to the app's networking. asyncGet and asyncPost go
 * through RestClient, download goes through OkHttpUtils, and each result is passed to the
 * library's callback. Only the message of an error reaches the callback; the numeric code is
 * dropped.
 */
package com.qualeza.latte.ec;

import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestClientBuilder;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DownHttpManager implements HttpManager {


    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        RestClientBuilder restClientBuilder = RestClient.builder();
        // Null or empty maps add no parameters; otherwise each entry is copied onto the builder as
        // one parameter.
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                restClientBuilder.params(entry.getKey(), entry.getValue());
            }
        }
        restClientBuilder.url(url).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                callBack.onResponse(response);
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                callBack.onError(msg);
            }
        }).build().get();

    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        RestClientBuilder restClientBuilder = RestClient.builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                restClientBuilder.params(entry.getKey(), entry.getValue());
            }
        }
        // Built in raw mode and sent with postRaw, whereas asyncGet sends a plain get after the
        // same parameter copying.
        restClientBuilder.url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        callBack.onResponse(response);
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        callBack.onError(msg);
                    }
                })
                .raw()
                .build().postRaw();
    }


    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        // Downloads the url into path/fileName through FileCallBack, which writes the file;
        // progress, failure, completion and start are each relayed to the library's FileCallback.
        OkHttpUtils.get().url(url)
                .build().execute(new FileCallBack(path, fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // validateError turns the exception and response into text, since the library
                // callback takes only a message.
                String msg = validateError(e, response);
                callback.onError(msg);
            }

            @Override
            public void onResponse(File response, int id) {
                callback.onResponse(response);
            }

            @Override
            public void onBefore(Request request, int id) {
                // The base onBefore runs first, then the library is told the download is starting.
                super.onBefore(request, id);
                callback.onBefore();
            }

        });
    }
}
