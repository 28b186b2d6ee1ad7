/*
 * Gathers one request's url, parameters, callbacks, loader context, upload field name and file
 * paths through chained setters that each return the same builder, then hands them all to the
 * RestClient constructor in build(). Setters overwrite their field, so for a repeated call the
 * last value wins, while both params forms add to one map.
 */
package com.qualeza.latte.net;

import android.content.Context;

import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects one request's settings for RestClient.
 */
public final class RestClientBuilder {
    private String mUrl;
    /**
     * Insertion-ordered, so parameters keep the order they were added in; putting a key again
     * replaces its value but keeps its first position.
     */
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private ISuccess mSuccess;
    private IError mError;
    private Context mLoader;
    private String mName;
    private String mFile;
    private List<String> mFilePaths;

    /**
     * Package-private: only classes in this package create builders.
     */
    RestClientBuilder() {
    }

    public final RestClientBuilder url(String url) {
        this.mUrl = url;
        return this;
    }

    public final RestClientBuilder params(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public final RestClientBuilder params(Map<String, Object> params) {
        mParams.putAll(params);
        return this;
    }

    /**
     * Marks the params as a JSON body; postRaw always sends them so, and get() as a query.
     */
    public final RestClientBuilder raw() {
        return this;
    }

    /**
     * Shows the loading dialog on this context while the request runs.
     */
    public final RestClientBuilder loader(Context context) {
        this.mLoader = context;
        return this;
    }

    public final RestClientBuilder success(ISuccess success) {
        this.mSuccess = success;
        return this;
    }

    public final RestClientBuilder error(IError error) {
        this.mError = error;
        return this;
    }

    /**
     * Form field name of the uploaded files.
     */
    public final RestClientBuilder name(String name) {
        this.mName = name;
        return this;
    }

    public final RestClientBuilder file(String path) {
        this.mFile = path;
        return this;
    }

    public final RestClientBuilder filePaths(List<String> paths) {
        // Keeps the caller's list object itself, not a copy.
        this.mFilePaths = paths;
        return this;
    }

    public final RestClient build() {
        // Passes the builder's own map object, not a copy.
        return new RestClient(mUrl, mParams, mSuccess, mError, mLoader, mName, mFile, mFilePaths);
    }
}
