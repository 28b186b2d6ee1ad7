/*
 * Screen on a router path that shows a title bar and a row of tabs over a pager, with both tabs
 * and pages built from labels fetched from the server. On bind, the title is set from the injected
 * extra when that extra is not empty, and the label request starts; the request's call is added to
 * mCalls. Response items become entries in navigatorList, which both the indicator adapter and the
 * pager adapter are given, so tab n and page n describe the same label. Tapping a tab moves the
 * pager, and the pager picks a fragment type per entry from its content type.
 */
package com.qualeza.latte.ec.main.delegate;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.main.RecallNavigatorAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import retrofit2.Call;

/**
 * 回流页
 */
@Route(path = "/activity/main/recall/activity")
public class RecallDelegate extends BaseEcActivity {



    @Override
    public int setLayout() {
        return R.layout.activity_recall_layout;
    }


    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;

    /**
     * Set from the 'title' extra by RecallDelegate$$ARouter$$Autowired, which leaves the field as
     * it was when the extra is missing.
     */
    @Autowired
    String title;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);

        // A null or empty title leaves whatever text the layout gives mTvTitle.
        if (EmptyUtils.isNotEmpty(title)) {
            mTvTitle.setText(title);
        }
        // Tabs and pages are built only after the label request succeeds; until then the pager has
        // no adapter.
        getNavigatorData();
    }




    @OnClick(R2.id.iconBack)
    public void onClickToBack() {
        onBackPressed();
    }

    @BindView(R2.id.main_viewpager)
    ViewPager2 mMainViewpager;

    private void initViewPager() {
        final MyViewPagerAdapter adapter = new MyViewPagerAdapter(this);
        mMainViewpager.setAdapter(adapter);
        // Swiping is turned off, so pages change only through tab clicks.
        mMainViewpager.setUserInputEnabled(false);
    }

    @BindView(R2.id.main_magic_list)
    MagicIndicator magicIndicator;
    private RecallNavigatorAdapter adapter;

    private void showNavigatorList() {
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        // The adapter is handed navigatorList, the same list the pager adapter counts, plus the
        // helper that is attached to the indicator below.
        adapter = new RecallNavigatorAdapter(mContext, navigatorList, mFragmentContainerHelper);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // The null check covers a tab click that arrives after unbind has cleared the pager field.
        adapter.setListener((position, entity) -> {
            if (null != mMainViewpager){
                mMainViewpager.setCurrentItem(position);
            }
        });
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Shared by both adapters; this class only appends to it and never clears it.
     */
    private List<MultipleItemEntity> navigatorList = new ArrayList<>();
    /**
     * 获取导航
     */
    private void getNavigatorData() {
        // Sends a GET for the labels and handles the raw response text; failures go to
        // GlobleError.
        Call call = RestClient.builder().url("v1/recall/get-page-label")
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray items = data.getJSONArray("items");
                    // A missing items array counts as zero labels instead of failing on the loop.
                    int size = items == null ? 0 : items.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject object = items.getJSONObject(i);
                        MultipleItemEntity itemEntity = MultipleItemEntity.builder().build();

                        // content_id becomes the page's link parameter and content_type its
                        // status, which createFragment later reads to choose the fragment.
                        itemEntity.setField(CommonOb.CommonFields.LINKPARAMS, object.getString("content_id"));
                        itemEntity.setField(CommonOb.CommonFields.TITLE, object.getString("name"));
                        itemEntity.setField(CommonOb.CommonFields.SUBTITLE, object.getString("mark"));
                        itemEntity.setField(CommonOb.MultipleFields.STATUS, object.getIntValue("content_type"));

                        navigatorList.add(itemEntity);
                        initViewPager();
                        showNavigatorList();
                    }
                    // With zero or one label there is nothing to switch between, so the tab row is
                    // hidden; two or more labels show it.
                    if (size == 1 || size == 0) {
                        magicIndicator.setVisibility(View.GONE);
                    } else {
                        magicIndicator.setVisibility(View.VISIBLE);
                    }

                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * One page per entry of navigatorList, so the page count always equals the list size at the
     * time it is asked.
     */
    private class MyViewPagerAdapter extends FragmentStateAdapter {


        public MyViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            final MultipleItemEntity entity = navigatorList.get(position);
            Fragment f = null;
            if (EmptyUtils.isNotEmpty(entity)) {
                String contentId = entity.getField(CommonOb.CommonFields.LINKPARAMS);
                int type = entity.getField(CommonOb.MultipleFields.STATUS);
                // content_type 2 yields a RecallFragment with 0 as its second argument; any other
                // value, such as 1, yields a HomeIndexChildFragment with -1.
                if (type == 2) {
                    f = RecallFragment.newInstance(contentId, 0);
                } else {
                    f = HomeIndexChildFragment.newInstance(contentId,-1);
                }
            }
            return f;
        }

        @Override
        public int getItemCount() {
            return navigatorList.size();
        }
    }

}
