/*
 * Declares the Retrofit endpoints; each call takes its url through @Url and returns the raw
 * ResponseBody for the caller to read.
 */
package com.qualeza.latte.net;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The requests RestClient sends; a relative url resolves against the API host.
 */
public interface RestService {
    /**
     * Each map entry becomes a query parameter; Retrofit rejects an entry whose value is null.
     */
    @GET
    Call<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Call<ResponseBody> postRaw(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    Call<ResponseBody> upload(@Url String url, @Part List<MultipartBody.Part> files);

    @Streaming
    @GET
    Call<ResponseBody> downLoadFile(@Url String url);
}
