/*
 * Category browsing screen that loads the full category tree and shows one page per top-level
 * category in a ViewPager2, driven by a scrollable MagicIndicator tab strip. onBindView starts two
 * independent requests: getCategory feeds showSort, which fills mTitles, mIds and mDelegates in
 * step and then builds the tabs and pages, while getIndexTop sets the search hint and the keyword
 * that the search bar passes on. The page to open comes from sortId, set from the intent, or from
 * "sort_index" message events. Events that arrive before the categories load are held in
 * mCurrentId (sticky) or retried after a delay (normal).
 */
package com.qualeza.latte.ec.sort;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Adapter;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortSecondAdapter;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.TimeUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import retrofit2.Call;

/**
 * The generated injector for this route assigns sortId from the "activeItem" extra.
 */
@Route(path = "/pages/classification/classification")
public class SortActivity extends BaseEcActivity {

    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar;

    @BindView(R2.id.toolbar)
    Toolbar mToolbar;

    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R2.id.fragment)
    ViewPager2 mViewPager;



    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    //搜索栏
    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    /**
     * Not bound by annotation; onBindView looks it up by id, and onMessageNumberShow uses it.
     */
    BGABadgeIconTextView mIconRight;


    @OnClick(R2.id.iconBack)
    void onBackClcik(){
        // The back icon behaves exactly like the system back key.
        onBackPressed();
    }

    /**
     * These three lists are index-aligned. Entry i of each describes the same top-level category,
     * and i is also its tab and page position, which getIndex relies on.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Integer> mIds = new ArrayList<>();
    private ArrayList<Fragment> mDelegates=new ArrayList<>();
    private SortSecondAdapter adapter;
    /**
     * Category id to open first. It is package-private so the generated injector can write it. If
     * no category has this id, getIndex maps it to page 0.
     */
    int sortId;

    @Override
    public int setLayout() {
        return R.layout.activity_sort;
    }


    @OnClick(R2.id.et_search_view)
    void onEdtSearchClick() {
        // keyword is "" until getIndexTop succeeds, so an early tap sends an empty keyword.
        ARouter.getInstance().build("/pages/search/search")
                .withInt("platformType",2)
                .withString("keyWork",keyword)
                .navigation();
    }
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // Stops the search bar taking focus, so a tap reaches onEdtSearchClick, which opens the
        // search route, instead of starting text entry.
        mEtSearchView.setFocusable(false);
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view -> showQuickToolsPop());
        // Both requests run in parallel, and either may finish first. Nothing in showSort depends
        // on getIndexTop.
        getCategory();
        getIndexTop();
    }

    @Override
    protected void onMessageNumberShow(int count) {
        // Any positive count shows a plain dot with no number. Zero or a negative count hides the
        // badge.
        if (count>0){
            mIconRight.showCirclePointBadge();
        }else {
            mIconRight.hiddenBadge();
        }
    }

    /**
     * Must run after showSort has filled mTitles, because getCount and getTitleView read it.
     * Adjust mode off keeps each tab at its natural width, so the strip scrolls instead of
     * squeezing tabs to fit.
     */
    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated without a parent. The view's only container is the CommonPagerTitleView
                // it is set into just below.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_index_navigator_layout, null);
                final AppCompatTextView navigatorTitle = (AppCompatTextView) inflate.findViewById(R.id.item_navigator_title);
                commonPagerTitleView.setContentView(inflate);
                navigatorTitle.setText(mTitles.get(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab uses the accent color at 16pt. onDeselected restores
                        // the text color at 14pt, so the active tab stands out by both color and
                        // size.
                        navigatorTitle.setTextColor(ContextCompat.getColor(mContext,R.color.ec_color_8dc9c8));
                        navigatorTitle.setTextSize(TypedValue.COMPLEX_UNIT_PT,16);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        navigatorTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                        navigatorTitle.setTextSize(TypedValue.COMPLEX_UNIT_PT,14);

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.getContentLeft();
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tab position equals the page position, because both come from the
                        // same list index. The jump is instant, without a smooth scroll.
                        mViewPager.setCurrentItem(index, false);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 12pt by 3pt line under the selected tab, in the same
                // accent color as its title, instead of matching the tab's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                linePagerIndicator.setLineHeight(AutoSizeUtils.pt2px(mContext, 3));
                linePagerIndicator.setLineWidth(AutoSizeUtils.pt2px(mContext,   12));
                linePagerIndicator.setX(AutoSizeUtils.pt2px(mContext, 6));

                return linePagerIndicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
    }


    private void getCategory(){
        // The Call is kept in the inherited mCalls list, so the screen holds a handle to the
        // request after it has been sent.
        final Call call = RestClient.builder()
                .url("v1/goods/category-all")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject res = JSON.parseObject(response);
                        // A response without a "data" array gives null here, and showSort treats
                        // null as zero categories.
                        JSONArray resultArray = res.getJSONArray("data");
                        showSort(resultArray);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);

    }

    /**
     * Each array item must hold a "first" object with "name" and "id" and a "second_data" array.
     * That array is handed to its page as a JSON string. For example, items with ids 5, 9 and 12
     * yield mIds [5, 9, 12] and three pages in that order.
     */
    private void showSort(JSONArray resultArray) {
        int length = resultArray==null ? 0 : resultArray.size();
        for (int i = 0; i < length; i++) {
            JSONObject objItem = resultArray.getJSONObject(i);
            JSONObject first = objItem.getJSONObject("first");
            JSONArray seconds = objItem.getJSONArray("second_data");
            mTitles.add(first.getString("name"));
            int id = first.getIntValue("id");
            mIds.add(id);
            final BaseSortListDelege sortListDelege=BaseSortListDelege.newInstance(id,seconds.toJSONString());
            mDelegates.add(sortListDelege);
        }
        // Tabs, adapter and binding are set up only after the loop, so the navigator and pager see
        // the complete lists.
        initMagicIndicator();
        ViewPager2Adapter viewPager2Adapter =new ViewPager2Adapter(this,mDelegates);
        mViewPager.setAdapter(viewPager2Adapter);
        ViewPager2Helper.bind(mMagicIndicator, mViewPager);
        ((RecyclerView) mViewPager.getChildAt(0)).setItemViewCacheSize(mDelegates.size());
        // A pending sticky id takes priority and is then reset to the -2 sentinel so it applies
        // only once. For example, mIds [5, 9, 12] and mCurrentId 9 give index 1 with a smooth
        // scroll. Otherwise the intent's sortId is applied without animation.
        if (mCurrentId!=-2){
            int index =getIndex(mCurrentId);
            mViewPager.setCurrentItem(index, true);
            mCurrentId =-2;
        }else if (mIds.size()>0){
            int index = getIndex(sortId);
            if (mViewPager != null) {
                mViewPager.setCurrentItem(index, false);
            }
        }
    }

    /**
     * Linear search over mIds. The Integer is unboxed, so values are compared, not references.
     * With mIds [5, 9, 12], id 12 returns 2, while an unknown id such as 7 falls back to 0, the
     * first page.
     */
    private int getIndex(int sortId){
        int index=0;
        for (Integer nId:mIds){
            if (nId== sortId){
                return index;
            }
            index++;
        }
        return 0;
    }
    /**
     * -2 means no pending category. It is set only by a sticky event that arrives before the
     * categories load.
     */
    private int mCurrentId=-2;
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if ("sort_index".equals(event.getAction())) {
            int index = (int) event.getData();
            // Once the categories are loaded, the event's category id is mapped to a page and
            // shown immediately.
            if (mIds.size()>0) {
                int index2 = getIndex(index);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index2, false);
                }
            }else {
                int index3 = getIndex(index);
                // With no categories yet, the page change is retried one second later instead of
                // being dropped.
                new Handler().postDelayed(new MyViewPagerRunnable(mViewPager,index3), 1000);
            }
        }
    }



    /**
     * Static, and it holds the pager only weakly, so a delayed post does not keep the pager alive.
     * If the pager has been collected by the time it runs, run does nothing.
     */
    private static class MyViewPagerRunnable implements Runnable {
        private WeakReference<ViewPager2> viewPager;
        private int index;

        public MyViewPagerRunnable(ViewPager2 viewPager,int index) {
            this.viewPager = new WeakReference<>(viewPager);
            this.index = index;
        }

        @Override
        public void run() {
            if (viewPager.get() != null) {
                viewPager.get().setCurrentItem(index, false);
            }

        }
    }




    @Override
    public void onMessageEventSticky(MessageEvent event) {
        super.onMessageEventSticky(event);
        if ("sort_index".equals(event.getAction())) {
            if (mIds.size()>0) {
                int index = getIndex((int)event.getData());
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index, false);
                }
            }else {
                // Before the categories load, the id is only stored. showSort applies it once the
                // pages exist.
                mCurrentId = (int) event.getData();
            }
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
    @Override
    public void onResume() {
        super.onResume();
        // Records a view statistic, stamped with the current time in milliseconds, each time the
        // screen resumes, not just on first open.
        addCollection("cart_list", StatisticAction.ACTION_VIEW, DataCoverUtil.coverToJson_byId(null), TimeUtils.getNowMills());
    }

    /**
     * Shared between getIndexTop, which writes it, and onEdtSearchClick, which reads it.
     */
    String keyword="";
    private void getIndexTop() {
        // Unlike getCategory, this Call is not added to mCalls.
        RestClient.builder()
                .url("v1/index/home-top")
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Reads data.search_word from the response. The hint and keyword change
                        // only when search_word is present and its name is non-empty, so the
                        // earlier values stay otherwise.
                        JSONObject data = JSON.parseObject(response).getJSONObject("data").getJSONObject("search_word");

                        if (EmptyUtils.isNotEmpty(data)) {
                            keyword = data.getString("name");
                            if (EmptyUtils.isNotEmpty(keyword)) {
                                mEtSearchView.setSearchHint(keyword);
                            }
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Errors get the default GlobleError handling. The keyword then stays ""
                        // and the hint is not changed.
                        super.onError(code, msg);

                    }
                })
                .build()
                .get();
    }
}
