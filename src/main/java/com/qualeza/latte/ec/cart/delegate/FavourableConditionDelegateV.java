/*
 * Shows a coupon screen with two tabs, each backed by its own BaseFavourableConditionDelegeV page
 * in a ViewPager2 and titled through a MagicIndicator navigator. onBindView sets up the toolbar,
 * reads the coupon type and then calls initTitles, initMagicIndicator and getCouponNumber in that
 * order. initTitles fills the shared mTitles list, which the navigator adapter reads when drawing
 * tabs. The coupon-count request later replaces entries in mTitles and redraws the navigator. The
 * adapter and both list slots must therefore exist before the response arrives. Each tab carries a
 * status of 1 or 2. It becomes 1 when the server reports a positive count for that tab and drops
 * back to 2 once the user selects the tab.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.ChooseTagBean;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.ec.widget.CouponNavigatorAdapterV;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import retrofit2.Call;

@Route(path = "/pages/getCoupon/mine")
public class FavourableConditionDelegateV extends BaseEcActivity {

    /**
     * Filled by the ARouter injector and again in onBindView whenever the Intent carries a "type"
     * extra.
     */
    @Autowired(name = "type")
    public CouponType type;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle = null;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;
    @BindView(R2.id.toolbar)
    Toolbar mToolBar;
    /**
     * Not bound by annotation, so it stays null until onBindView looks it up.
     */
    BGABadgeIconTextView mIconRight;
    private boolean isSendData;
    private String mResponses;
    private ArrayList<ChooseTagBean> mTitles = new ArrayList<>();
    private List<Fragment> mDelegates = new ArrayList<>();
    private CouponNavigatorAdapterV couponNavigatorAdapterV;

    /**
     * Builds an explicit Intent whose "type" extra is the same key that onBindView and the ARouter
     * injector read.
     */
    public static Intent newInstance(Context context, CouponType type) {
        Intent intent = new Intent(context, FavourableConditionDelegateV.class);
        intent.putExtra("type", type);
        return intent;
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    /**
     * Any positive count shows a dot badge on the right icon, and zero or a negative count hides
     * it.
     */
    @Override
    protected void onMessageNumberShow(int number) {
        if (number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_favourable_condition;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mToolBar.setElevation(0);
        Intent intent = getIntent();
        // The value is overwritten only when the extra exists, so a launch without it keeps
        // whatever type already held.
        if (intent != null && intent.hasExtra("type")) {
            type = (CouponType) getIntent().getSerializableExtra("type");
        }
        mTvTitle.setText("优惠券");

        // This lookup and listener must precede any badge update, because onMessageNumberShow
        // dereferences mIconRight.
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener((v) -> showQuickToolsPop());
        initTitles();
        initMagicIndicator();
        getCouponNumber();
    }

    /**
     * Clearing both lists first keeps tabs and pages at exactly two, paired by index, even if this
     * runs again.
     */
    private void initTitles() {

        mTitles.clear();
        mDelegates.clear();
        // List index 0 pairs with page newInstance(1) and index 1 with newInstance(2).
        // getCouponNumber overwrites these same two slots by index.
        mTitles.add(new ChooseTagBean("商品满减券", "1", 2));
        mTitles.add(new ChooseTagBean("退换省心券", "2", 1));

        BaseFavourableConditionDelegeV favourableConditionDelegate1 = BaseFavourableConditionDelegeV.newInstance(1);
        BaseFavourableConditionDelegeV favourableConditionDelegate2 = BaseFavourableConditionDelegeV.newInstance(2);
        mDelegates.add(favourableConditionDelegate1);
        mDelegates.add(favourableConditionDelegate2);
        SortPagerAdapter adapter = new SortPagerAdapter(this, mDelegates);
        // The next line sets the item cache of the ViewPager2's inner RecyclerView to the tab
        // count, 2, so both page views stay cached instead of being recycled.
        mViewPager.setAdapter(adapter);
        ((RecyclerView) mViewPager.getChildAt(0)).setItemViewCacheSize(mTitles.size());
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mMagicIndicator);
        // The adapter receives the mTitles list object itself, so set calls on mTitles followed by
        // notifyDataSetChanged change what it draws.
        couponNavigatorAdapterV = new CouponNavigatorAdapterV(fragmentContainerHelper, mContext, mViewPager, mTitles);
        commonNavigator.setAdapter(couponNavigatorAdapterV);

        mMagicIndicator.setNavigator(commonNavigator);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the indicator in step with swipes as well as tab taps, moving it without a
                // smooth animation.
                fragmentContainerHelper.handlePageSelected(position, false);
                ChooseTagBean bean = mTitles.get(couponNavigatorAdapterV.getCurrentIndex());
                // A tab with status 1 is switched to 2 once, and later selections of it skip the
                // redraw.
                if (bean.getStatus() == 1) {
                    bean.setStatus(2);
                    mTitles.set(position, bean);
                    couponNavigatorAdapterV.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Fetches coupon counts and sets each tab's status from its own count. For example,
     * expire_coupon_num 3 and expire_up_num 0 give tab 0 status 1 and tab 1 status 2.
     */
    private void getCouponNumber() {
        Call call = RestClient.builder()
                .url("v1/coupon/coupon-count")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A response without data or coupon leaves the statuses as they are;
                        // getIntValue gives 0 for a missing key.
                        JSONObject root = JSON.parseObject(response);
                        JSONObject data = root == null ? null : root.getJSONObject("data");
                        JSONObject jsonObject = data == null ? null : data.getJSONObject("coupon");
                        if (jsonObject == null) {
                            return;
                        }
                        int expire_coupon_num = jsonObject.getIntValue("expire_coupon_num");
                        int expire_up_num = jsonObject.getIntValue("expire_up_num");
                        mTitles.set(0, new ChooseTagBean("商品满减券", "1", expire_coupon_num > 0 ? 1 : 2));
                        mTitles.set(1, new ChooseTagBean("退换省心券", "2", expire_up_num > 0 ? 1 : 2));
                        couponNavigatorAdapterV.notifyDataSetChanged();
                    }
                })
                .build()
                .get();
        // The Call is kept in the inherited mCalls list next to the screen's other requests.
        mCalls.add(call);
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }
}
