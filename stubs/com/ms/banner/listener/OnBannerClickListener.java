// Stands in for com.ms.banner's OnBannerClickListener (not served).
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
