/*
 * Carries the settings collected by RestClientBuilder and sends one call of the chosen kind
 * through RestCreator's service: a GET with the params map, a JSON POST, or a multipart upload of
 * one or several files. request shows the loader when a context was given, enqueues the call, and
 * closes the loader in either callback. It then turns the reply into exactly one success or error
 * callback. The returned Call lets the caller cancel.
 */
package com.qualeza.latte.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.loader.LatteLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One request. The server answers {"code", "message", "data"}: code 0 (or 200) goes to success
 * with the whole body, 40009 to IError.onError(JSONObject), any other code to onError(code,
 * message). An HTTP error gives onError(status, the body's message or else the reason phrase), a
 * network error onError(-1, exception text).
 */
public final class RestClient {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    private final String URL;
    private final Map<String, Object> PARAMS;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final Context LOADER;
    private final String NAME;
    private final String FILE;
    private final List<String> FILE_PATHS;

    /**
     * Package-private, so instances come from RestClientBuilder through builder(); every field is
     * set once here.
     */
    RestClient(String url, Map<String, Object> params, ISuccess success, IError error,
               Context loader, String name, String file, List<String> filePaths) {
        this.URL = url;
        this.PARAMS = params;
        this.SUCCESS = success;
        this.ERROR = error;
        this.LOADER = loader;
        this.NAME = name;
        this.FILE = file;
        this.FILE_PATHS = filePaths;
    }

    public static RestClientBuilder builder() {
        return new RestClientBuilder();
    }

    public final Call<ResponseBody> get() {
        return request(RestCreator.getRestServiceForRx().get(URL, PARAMS));
    }

    /**
     * POSTs the params as a JSON object.
     */
    public final Call<ResponseBody> postRaw() {
        final RequestBody body = RequestBody.create(JSON_TYPE, JSON.toJSONString(PARAMS));
        return request(RestCreator.getRestServiceForRx().postRaw(URL, body));
    }

    /**
     * Uploads the file(...) path as a multipart part named name(...).
     */
    public final Call<ResponseBody> upload() {
        return request(RestCreator.getRestServiceForRx()
                .upload(URL, parts(Collections.singletonList(FILE))));
    }

    /**
     * Uploads every filePaths(...) path, each as a part named name(...).
     */
    public final Call<ResponseBody> uploads() {
        return request(RestCreator.getRestServiceForRx().upload(URL, parts(FILE_PATHS)));
    }

    private List<MultipartBody.Part> parts(List<String> paths) {
        final List<MultipartBody.Part> parts = new ArrayList<>();
        // Each path becomes a part named NAME, carrying the file's own name and its bytes as
        // application/octet-stream. Two paths give two parts under the same name.
        for (String path : paths) {
            final File file = new File(path);
            parts.add(MultipartBody.Part.createFormData(NAME, file.getName(),
                    RequestBody.create(FILE_TYPE, file)));
        }
        return parts;
    }

    private Call<ResponseBody> request(Call<ResponseBody> call) {
        // Passing no context skips both showing and closing the loader.
        if (LOADER != null) {
            LatteLoader.newInstace().showLoading(LOADER);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is closed first in both callbacks, so it goes away whatever the reply
                // turns out to be.
                stopLoader();
                // A non-2xx reply has its text in errorBody, so both kinds of reply are read the
                // same way.
                final ResponseBody raw =
                        response.isSuccessful() ? response.body() : response.errorBody();
                final String body;
                try {
                    // The body can be read only once, so the text is kept in body and reused for
                    // parsing and for success.
                    body = raw == null ? "" : raw.string();
                } catch (Exception e) {
                    error(-1, e.toString());
                    return;
                }
                JSONObject json = null;
                try {
                    json = JSON.parseObject(body);
                } catch (Exception ignored) {
                    // not a JSON object: handed to success as it is
                }
                // An HTTP 500 with {"message":"busy"} gives onError(500, "busy"); without a
                // message, the status line's reason phrase is used.
                if (!response.isSuccessful()) {
                    final String msg = json == null ? null : json.getString("message");
                    error(response.code(), msg == null ? response.message() : msg);
                    return;
                }
                // A missing code, or a body that is not a JSON object, counts as 0, so success
                // receives it as text. HTTP 200 with {"code":40009} goes to onError(json), and
                // {"code":5} goes to onError(5, message).
                final int code = json == null ? 0 : json.getIntValue("code");
                if (code == 0 || code == 200) {
                    if (SUCCESS != null) {
                        SUCCESS.onSuccess(body);
                    }
                } else if (ERROR != null) {
                    if (code == 40009) {
                        ERROR.onError(json);
                    } else {
                        ERROR.onError(code, json.getString("message"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                stopLoader();
                error(-1, t.toString());
            }
        });
        // Returned at once, before any reply; the callbacks come later.
        return call;
    }

    private void error(int code, String msg) {
        // With no error callback set, failures are dropped without notice.
        if (ERROR != null) {
            ERROR.onError(code, msg);
        }
    }

    private void stopLoader() {
        if (LOADER != null) {
            LatteLoader.newInstace().stopLoading();
        }
    }
}
