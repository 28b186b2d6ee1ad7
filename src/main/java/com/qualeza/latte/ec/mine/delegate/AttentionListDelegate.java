/*
 * Activity that shows two tabs, visiting users and browsed goods, in a ViewPager2 with a
 * MagicIndicator tab strip above it. onBindView first creates placeholder titles and the two page
 * fragments, then binds the indicator, then requests the visitor counts that relabel the tabs. If
 * no share images arrived with the intent, it fetches them into the same list object it already
 * passed to the first fragment. mTitles is shared by initTitles, the counts callback and the
 * navigator adapter, and its order must match the order of mDelegates.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Call;

@Route(path = "/mine/attention/list")
public class AttentionListDelegate extends BaseEcActivity {

    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;

    /**
     * This field has no binding annotation and is looked up in onBindView.
     */
    BGABadgeIconTextView mIconRight;

    @BindView(R2.id.toolbar)
    Toolbar mToolbar;

    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;

    /**
     * Tab labels read by the navigator adapter. Index i labels page i of mDelegates.
     */
    private AbstractList<String> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();

    /**
     * Public so the autowired injector can assign it from the "share" extra.
     */
    public ArrayList<String> mShareImgs;

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }


    /**
     * Supplies one title view per entry in mTitles and a single line indicator.
     */
    private CommonNavigatorAdapter mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            simplePagerTitleView.setText(mTitles.get(index));
            simplePagerTitleView.getContentLeft();
            // The size unit is points, not sp.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12);


            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing false switches pages without the scroll animation.
                    mViewPager.setCurrentItem(index, false);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The underline is only as wide as the title text.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            return indicator;
        }
    };

    /**
     * The returned intent has no "share" extra.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, AttentionListDelegate.class);
        return intent;
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_attention_list;
    }

    @Override
    public void onBindView(Bundle saveInstanceState) {
        // Tapping the right icon opens the quick tools popup. The same view shows the message
        // badge in onMessageNumberShow.
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view -> {
            showQuickToolsPop();
        });
        setStatusBarHeight(mLayoutToolbar);

        mTvTitle.setText("访问流量");


        // Titles and pages are set up before the indicator, so the navigator has titles to draw
        // and a pager to follow.
        initTitles();
        initMagicIndicator();


        getVisterNumber();

        // The first fragment is created in initTitles with mShareImgs, never null there. A later
        // fetch fills this same list object, which the fragment holds.
        if (mShareImgs == null || mShareImgs.size() == 0) {
            getShareImage();
        }
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    protected void onMessageNumberShow(int messageCount) {
        // Any positive count shows a plain dot badge; zero or a negative count hides it.
        if (messageCount > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }


    /**
     * Sets plain titles that getVisterNumber later replaces with counted ones. It also makes sure
     * mShareImgs is not null before handing that list to the first fragment.
     */
    private void initTitles() {
        mTitles.add("访问用户");
        mTitles.add("浏览商品");

        if (mShareImgs == null) {
            mShareImgs = new ArrayList<>();
        }
        BaseAttionlistDelegate baseFansDelegate = BaseAttionlistDelegate.newInstance(mShareImgs);
        BaseAttionGoodDelegate baseFriendDelegate = BaseAttionGoodDelegate.newInstance();
        mDelegates.add(baseFansDelegate);
        mDelegates.add(baseFriendDelegate);

        // Page 0 is the visitor fragment and page 1 is the goods fragment, matching the order of
        // the titles.
        SortPagerAdapter sortPagerAdapter = new SortPagerAdapter(this, mDelegates);
        mViewPager.setAdapter(sortPagerAdapter);
        // Swiping is turned off, so pages change only through tab clicks.
        mViewPager.setUserInputEnabled(false);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Shows a loader while it fetches both counts. For example, visitors_count 12 and goods_count
     * 3 relabel the tabs as "访问用户(12)" and "浏览商品(3)". A missing key reads as 0.
     */
    private void getVisterNumber() {
        Call call = RestClient.builder()
                .url("v1/member/visitors-count")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject resObj = JSON.parseObject(response);
                        JSONObject data = resObj.getJSONObject("data");
                        int visitors_count = data.getIntValue("visitors_count");
                        int goods_count = data.getIntValue("goods_count");

                        mTitles.clear();
                        mTitles.add("访问用户(" + visitors_count + ")");
                        mTitles.add("浏览商品(" + goods_count + ")");

                        // Redraws the tab strip from the rebuilt mTitles.
                        mCommonNavigatorAdapter.notifyDataSetChanged();

                    }
                })
                .error(new GlobleError())
                .build().get();
        mCalls.add(call);
    }

    /**
     * Clears and refills the existing mShareImgs instance instead of replacing it, so the fragment
     * holding that list sees the new image URLs. A missing share_imgs array leaves the list empty.
     */
    private void getShareImage() {
        RestClient.builder()
                .url("v1/index/home-top")
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject resObj = JSON.parseObject(response);
                        JSONObject data = resObj.getJSONObject("data");


                        if (mShareImgs == null) {
                            mShareImgs = new ArrayList<>();
                        }
                        mShareImgs.clear();
                        JSONArray share_imgs = data.getJSONArray("share_imgs");
                        int size = share_imgs == null ? 0 : share_imgs.size();
                        for (int i = 0; i < size; i++) {
                            String sharImg = share_imgs.getString(i);
                            mShareImgs.add(sharImg);
                        }
                    }
                })
                .error(new GlobleError())
                .build().get();
    }
}
