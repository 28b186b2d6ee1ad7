/*
 * Shows a two-tab screen of customer lists, each tab being a ShopFanListDelegate page in a
 * ViewPager2 whose tab strip is a MagicIndicator CommonNavigator fed by mAdapter over mTitles.
 * onBindView sets up the toolbar and badge icon, fires getTotal, then builds the pages and the
 * indicator. getTotal asks the server for counts, rewrites both tab labels in place and tells the
 * navigator to redraw. The counts and the first response's date object stay in fields exposed
 * through getAllNumber, getNewNumber and getObjectDate. getTotal runs again on a
 * "fan_number_refresh" event or through onRefresh.
 */
package com.qualeza.latte.ec.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Call;

/**
 * Registered under the router path "/shop/fan"; the right text button uses the same router to open
 * "/shop/share".
 */
@Route(path = "/shop/fan")
public class ShopFanActivity extends BaseEcActivity {


    @BindView(R2.id.viewpager)
     ViewPager2 mViewPager;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    /**
     * Not bound by annotation: onBindView looks it up with findViewById, so it stays null until
     * then, and onMessageNumberShow depends on that lookup having run.
     */
    BGABadgeIconTextView mIconRight;

    /**
     * Tab labels by position, index 0 for the "all" page and index 1 for the "new" page; getTotal
     * replaces them with set, so both entries must already exist when a response is handled.
     */
    private List<String> mTitles=new ArrayList<>();
    private List<Fragment> mDelegates=new ArrayList<>();
    private ShopFanListDelegate delegateAll;
    private ShopFanListDelegate delegateNew;
    /**
     * Filled from the latest response; getTotal assigns only the general pair, so the store pair
     * keep their default of 0.
     */
    private int totalGeneral;
    private int totalStore;
    private int newGeneral;
    private int newStore;
    /**
     * The "date" object from the first successful response only; later refreshes leave it
     * unchanged.
     */
    private JSONObject objectDate;
    /**
     * 1 until the first successful response, then 0; sent as the "first" parameter, so only
     * requests made before that success carry 1.
     */
    private int isFirst=1;
    /**
     * Sent as start_time and end_time; both start empty and nothing in this class changes them.
     */
    private String startTime="";
    private String endTime="";

    @Override
    public int setLayout() {
        return R.layout.activity_shop_fan;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("进店顾客");
        setStatusBarHeight(mLayoutToolbar);
        mIconRight=findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view ->showQuickToolsPop());
        // The count request is fired before the tabs exist; its callback edits mTitles, which
        // initTitles fills straight after.
        getTotal();
        initTitles();
        initMagicIndicator();
    }

    @OnClick(R2.id.iconBack)
    void onBackClick(){
        finish();
    }
    @OnClick(R2.id.tvRight)
    void onRightClick(){
        ARouter.getInstance().build("/shop/share").navigation();
    }

    /**
     * A positive count shows a dot badge on the right icon; zero or a negative count hides it.
     */
    @Override
    protected void onMessageNumberShow(int number) {
        if(number>0){
            mIconRight.showCirclePointBadge();
        }else{
            mIconRight.hiddenBadge();
        }
    }


    /**
     * Starts both labels with a count of 0 and creates one list page per tab, keyed "all" and
     * "new", added in the same order as the labels so tab index and page index match.
     */
    private void initTitles() {
        mTitles.add("全部(0)");
        mTitles.add("未下单(0)");
        delegateAll=ShopFanListDelegate.newInstance("all");
        delegateNew=ShopFanListDelegate.newInstance("new");
        mDelegates.add(delegateAll);
        mDelegates.add(delegateNew);
        SortPagerAdapter pagerAdapter=new SortPagerAdapter(this,mDelegates);
        // After the adapter is set, the pager's inner RecyclerView cache is sized to the page
        // count, 2, so neither page view is discarded when switching tabs.
        mViewPager.setAdapter(pagerAdapter);
        ((RecyclerView)(mViewPager.getChildAt(0))).setItemViewCacheSize(mDelegates.size());
    }


    /**
     * Gives the tab strip one colour-changing title per mTitles entry plus one line indicator; the
     * notifyDataSetChanged call in getTotal makes it build the titles again with the new counts.
     */
    private CommonNavigatorAdapter mAdapter =new CommonNavigatorAdapter(){

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));
            simplePagerTitleView.setText(mTitles.get(index));
            simplePagerTitleView.getContentLeft();
            // 13pt is converted to pixels by AutoSizeUtils and applied in px units, so the system
            // does not scale it a second time.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(mContext, 13));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Jumps to the matching page without a scroll animation.
                    mViewPager.setCurrentItem(index,false);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
            // whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114));
            return indicator;
        }
    };

    private void initMagicIndicator(){
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator=new CommonNavigator(mContext);
        // Adjust mode spreads the two titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(mMagicIndicator,mViewPager);

    }

    @Override
    public void onMessageEvent(MessageEvent message) {
         // The base handler runs first; only the "fan_number_refresh" action then triggers a new
         // count request, and getAction must not be null because equals is called on it.
         super.onMessageEvent(message);
         if(message.getAction().equals("fan_number_refresh")){
             getTotal();
         }
    }

    /**
     * Sends a GET with first, start_time and end_time; on success it reads total_count and
     * new_count from data.general, e.g. 12 and 3 turn the labels into "全部(12)" and "未下单(3)".
     */
    private void getTotal(){
        Call call = RestClient.builder()
                .url("v1/member/team-member")
                .params("first",isFirst)
                .params("start_time",startTime)
                .params("end_time",endTime)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject result =  JSON.parseObject(response).getJSONObject("data");
                        JSONObject general =result.getJSONObject("general");
                        // Only the first success stores the date object and clears isFirst, so
                        // every later request sends first=0.
                        if(isFirst==1){
                            isFirst=0;
                            objectDate =result.getJSONObject("date");
                        }
                        totalGeneral=general.getIntValue("total_count");
                        newGeneral=general.getIntValue("new_count");
                        mTitles.set(0,"全部("+ totalGeneral +")");
                        mTitles.set(1, "未下单(" + newGeneral + ")");
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        // Adds the pending Call to mCalls, a collection held by the base class.
        mCalls.add(call);
    }

    /**
     * Returns the total count for "store" or "general" and 0 for any other type, including null,
     * since the literal is the receiver of equals.
     */
    public int getAllNumber(String type){
        if("store".equals(type)){
            return totalStore;
        }else if("general".equals(type)){
            return totalGeneral;
        }
        return 0;
    }

    /**
     * Same lookup as getAllNumber but for the new-customer counts; unknown or null types give 0.
     */
    public int getNewNumber(String type){
        if("store".equals(type)){
            return newStore;
        }else if("general".equals(type)){
            return newGeneral;
        }
        return 0;
    }

    /**
     * Null until the first getTotal response has been handled.
     */
    public JSONObject getObjectDate(){
        return objectDate;
    }

    /**
     * Public hook that requests the counts again, with the same effect as the refresh event.
     */
    public void onRefresh(){
        getTotal();
    }

    /**
     * Returns true to the base class's isGetMessageNumber check, which this screen pairs with the
     * badge logic in onMessageNumberShow.
     */
    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }


}
