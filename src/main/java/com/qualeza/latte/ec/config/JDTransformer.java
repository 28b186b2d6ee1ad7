/*
 * Banner page transformer. Pages at or right of centre slide left by 22.5% of page width per
 * position unit, so a 1000-px page at position 1 moves -225. Pages to the left stay in place.
 */
package com.qualeza.latte.ec.config;

import android.view.View;

import com.ms.banner.transformer.ABaseTransformer;

public class JDTransformer extends ABaseTransformer {
            @Override
            protected void onTransform(View page, float position) {
               page.getHeight();
               float width = page.getWidth();
                if (position<0) {
                    page.setTranslationX(0);
                } else {
                    page.setTranslationX(-width*position * 0.225f);
                }
            }
        }
