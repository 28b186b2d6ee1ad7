// Stands in for com.ms.banner's ABaseTransformer (not served): a page transformer that hands each
// page and its position to onTransform.
package com.ms.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        // Only onTransform runs; the library first resets the page's transform and alpha.
        onTransform(page, position);
    }
}
