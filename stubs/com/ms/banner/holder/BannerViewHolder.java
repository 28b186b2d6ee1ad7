// Stands in for com.ms.banner's BannerViewHolder (not served): makes one page's view.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
