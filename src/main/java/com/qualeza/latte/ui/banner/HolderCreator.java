/*
 * Supplies the banner library with a new ImageHolder each time it asks for a page holder.
 */
package com.qualeza.latte.ui.banner;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

public class HolderCreator implements CBViewHolderCreator<ImageHolder> {

    @Override
    public ImageHolder createHolder() {
        return new ImageHolder();
    }
}
