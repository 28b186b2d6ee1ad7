/*
 * Hands the banner library a fresh MutileImageHolder whenever it needs a holder for a page.
 */
package com.qualeza.latte.ui.banner;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

public class MutileHolderCreator implements CBViewHolderCreator<MutileImageHolder> {

    @Override
    public MutileImageHolder createHolder() {
        return new MutileImageHolder();
    }
}
