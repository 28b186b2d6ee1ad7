package com.qualeza.latte.ui.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor writes GlideApp beside it and merges the
 * library modules (such as EcLibraryGlideModule) compiled with it.
 */
@GlideModule
public final class LatteAppGlideModule extends AppGlideModule {
}
