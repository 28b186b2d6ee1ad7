/*
 * Mini-program page paths that a share can open. With @StringDef and SOURCE retention, lint flags
 * any String annotated @ShareMiniPage that is not one of these constants, and the annotation is
 * gone after compilation.
 */
package com.qualeza.latte.ec;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 分享小程序的页面
 */
@StringDef({
        // A new path must be added both here and as a constant below before lint will accept it.
        ShareMiniPage.COMMON_SHARE,
        ShareMiniPage.INDEX,
        ShareMiniPage.WEBVIEW,
        ShareMiniPage.COMMON_RANK_SHARE,
        ShareMiniPage.PROXY_PAY,
        ShareMiniPage.ARTICLE_DETAIL,
        ShareMiniPage.GOOD_DETAIL
})
@Retention(RetentionPolicy.SOURCE)
public @interface ShareMiniPage {
    String COMMON_SHARE = "pages/AutoPage/AutoPage";
    String INDEX = "pages/index/index";
    /**
     * 低开链接分享
     */
    String WEBVIEW = "pages/webview/webview";
    String COMMON_RANK_SHARE = "pages/goodsDetail/goodsRank/goodsRank";
    String PROXY_PAY = "pages/Order/payForOther/payForOther";
    /**
     * 测评帖详情
     */
    String ARTICLE_DETAIL = "pages/Active/materialDetail/materialDetail";
    /**
     * 商品详情页
     */
    String GOOD_DETAIL = "pages/goodsDetail/goodsDetail";
}
