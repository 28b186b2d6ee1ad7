/*
 * Glide library module that routes GlideUrl loads through OkHttp: registerComponents swaps the
 * GlideUrl-to-InputStream loader for an OkHttpUrlLoader backed by a new OkHttpClient.
 */
package com.qualeza.latte.ec;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class EcLibraryGlideModule extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        // Unlike append, replace drops the loaders already registered for this model and data
        // pair.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient()));

    }
}
