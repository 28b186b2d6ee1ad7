package com.qualeza.latte.ui.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; Glide's annotation processor writes GlideApp beside it.
 */
@GlideModule
public final class LatteGlideModule extends AppGlideModule {
}
