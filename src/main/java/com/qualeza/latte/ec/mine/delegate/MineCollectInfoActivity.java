/*
 * Shows the user's collected goods on three pages of a ViewPager2, under a MagicIndicator tab
 * strip whose titles carry per-page counts from the server. onBindView first starts a count
 * request with getTotal(-1). It then fills mTitles with "*" placeholders and the three
 * MineCollectDelegate pages, and builds the navigator over mAdapter. Each count response rewrites
 * entries of mTitles and calls mAdapter.notifyDataSetChanged, so mTitles is the state shared by
 * the network callback and the tab adapter. Later refreshes arrive through onMessageEvent, either
 * for one page or for all three.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.BoldTextPagerTitleView;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Call;

@Route(path = "/mine/collect")
public class MineCollectInfoActivity extends BaseEcActivity {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewpager)
    ViewPager2 mViewpager;
    /**
     * One format pattern per page, in page order. Each is formatted once with the String "*" and
     * later with an int count, so its placeholder must accept both types, as %s does.
     */
    @BindArray(R2.array.ec_array_collect_title)
    String[] collectTitle;

    /**
     * Once initTitles runs, this holds one entry per collectTitle pattern, in the same order;
     * entry i is the tab title for page i.
     */
    private List<String> mTitles = new ArrayList<>();//标签集合

    /**
     * The three pages are created with types 1, 2 and 3, which sit at pages 0, 1 and 2;
     * collect_number_refresh events use the same numbering.
     */
    private MineCollectDelegate fragment_ing;
    private MineCollectDelegate fragment_pre;
    private MineCollectDelegate fragment_end;


    private List<Fragment> mDelegates = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.activity_collect_info_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // The count request is started before initTitles adds entries to mTitles. The callback's
        // mTitles.set calls need an entry to already exist at each index they write.
        getTotal(-1);
        mTvTitle.setText("我的收藏");
        mIconRight.setVisibility(View.VISIBLE);
        // Tapping the badge icon opens the quick tools popup.
        mIconRight.setOnClickListener(view -> {
            showQuickToolsPop();
        });
        initTitles();
        initMagicIndicator();
    }

    @OnClick(R2.id.iconBack)
    public void onClick() {
        this.onBackPressed();
    }

    private void initTitles() {
        for (String s : collectTitle) {
            // The placeholder shows until the counts arrive; for a pattern like "Active(%s)" this
            // gives "Active(*)".
            String m = String.format(s, "*");
            mTitles.add(m);
        }

        fragment_ing = MineCollectDelegate.newInstance(1);
        fragment_pre = MineCollectDelegate.newInstance(2);
        fragment_end = MineCollectDelegate.newInstance(3);


        mDelegates.add(fragment_ing);
        mDelegates.add(fragment_pre);
        mDelegates.add(fragment_end);


        // Page order follows mDelegates, so page i is the fragment added i-th above.
        SortPagerAdapter adapter = new SortPagerAdapter(MineCollectInfoActivity.this, mDelegates);
        mViewpager.setAdapter(adapter);
    }


    CommonNavigator commonNavigator;

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mAdapter);

        mMagicIndicator.setNavigator(commonNavigator);
        // Swiping is disabled, so pages change only when a title is tapped.
        mViewpager.setUserInputEnabled(false);

        ViewPager2Helper.bind(mMagicIndicator, mViewpager);



        //对于特定的viewpager2，缓存刷新为当前周围fragment
        ((RecyclerView) mViewpager.getChildAt(0)).setItemViewCacheSize(mDelegates.size());

    }

    @Override
    protected void onMessageNumberShow(int total) {
        // Any positive total shows a dot badge on the right icon; zero or a negative value hides
        // it.
        if (total > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    /**
     * index=-1 全部更新
     *
     * @param index
     */
    private void getTotal(int index) {
        // Fetches the three collect counts and rewrites either every title or only the one at
        // index, then redraws the tab strip.
        Call call = RestClient.builder().url("v1/goods-collect/count").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                jsonObject = jsonObject.getJSONObject("data");

                // The order active, ready, disable matches pages 0, 1 and 2. fastjson's
                // getIntValue yields 0 for a missing key, so an absent count shows as 0.
                int[] totals = new int[]{jsonObject.getIntValue("active_count"), jsonObject.getIntValue("ready_count"),
                        jsonObject.getIntValue("disable_count")};
                if (index == -1) {
                    int i = 0;
                    for (String title : collectTitle) {
                        String m = String.format(title, totals[i]);
                        mTitles.set(i, m);
                        i++;
                    }
                } else {
                    // A single-page refresh. An out-of-range index, such as 3, throws inside the
                    // try and leaves every title unchanged, but the adapter is still notified
                    // below.
                    try {
                        String m = String.format(collectTitle[index], totals[index]);
                        mTitles.set(index, m);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Title views are rebuilt from mTitles; they are not updated in place.
                mAdapter.notifyDataSetChanged();
            }
        }).build().get();

        // The call is added to the base class's mCalls list.
        mCalls.add(call);
    }

    /**
     * Reads mTitles live, so getCount is 0 until initTitles has run, and each notifyDataSetChanged
     * picks up the latest count text.
     */
    private CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Each title uses a normal and a selected color, shown at 15sp with the current
            // mTitles text.
            SimplePagerTitleView simplePagerTitleView = new BoldTextPagerTitleView(context);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            // 设置文字
            simplePagerTitleView.setText(mTitles.get(index));
            simplePagerTitleView.getContentLeft();
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            // 设置点击事件
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps straight to the tapped page, with no scroll animation.
                    mViewpager.setCurrentItem(index,false);
                }
            });

            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // In exact mode the underline is a fixed 12dp wide and 2dp high with 2dp rounded ends,
            // converted to pixels by AutoSizeUtils.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(AutoSizeUtils.dp2px(mContext, 12));
            indicator.setLineHeight(AutoSizeUtils.dp2px(mContext, 2));
            indicator.setRoundRadius(AutoSizeUtils.dp2px(mContext, 2));
            indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            return indicator;
        }
    };


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        String action = event.getAction();
        if (action.equals("collect_number_refresh")) {
            // Event data 1 to 3 maps to pages 0 to 2. Data 0 gives -1, which refreshes every
            // title.
            getTotal((int) event.getData() - 1);
        } else if (action.equals("sign_in") || "collect_change".equals(action)) {
            // After sign-in or a collect change, all counts are refetched 500 ms later. The
            // Handler posts to the looper of the thread handling the event.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getTotal(-1);
                }
            }, 500);
        }
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }
}
