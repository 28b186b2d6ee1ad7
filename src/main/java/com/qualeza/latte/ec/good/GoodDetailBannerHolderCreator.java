/*
 * Gives the banner a new GoodDetailBannerHolder for each page, handing on the Context given here,
 * which those holders use for Glide image loads.
 */
package com.qualeza.latte.ec.good;

import android.content.Context;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

public class GoodDetailBannerHolderCreator implements CBViewHolderCreator<GoodDetailBannerHolder>{
    private Context mContext;

    public GoodDetailBannerHolderCreator(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public GoodDetailBannerHolder createHolder() {
        return new  GoodDetailBannerHolder(mContext);
    }
}
