/*
 * Bottom popup that shows coupons for one goods id on two tabs. The constructor gets two
 * coupon-list fragments from the same route, sets each to its own coupon kind, places them in a
 * ViewPager2, and drives a MagicIndicator tab strip from a titles list kept in the same order.
 * Enter and exit animations slide the popup from the bottom.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.good.GoodDetailCouponFragment;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GoodCouponPop extends BaseHeightPopWindow {


    public GoodCouponPop(Context context, int goodId) {
        super(context);
        AppCompatTextView iconClose = findViewById(R.id.iconClose);
        AppCompatTextView tvTitle = findViewById(R.id.tvTitle);
        ViewPager2 viewType = findViewById(R.id.recyclerView);

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        List<String> mDataList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        mDataList.add("商品满减券");
        mDataList.add("退换省心券");

        // Two navigation calls are made because each tab page needs its own fragment instance.
        GoodDetailCouponFragment fragment1 = (GoodDetailCouponFragment) ARouter.getInstance().build("/good/coupon/list").navigation();
        GoodDetailCouponFragment fragment2 = (GoodDetailCouponFragment) ARouter.getInstance().build("/good/coupon/list").navigation();
        // Kinds 1 and 2 follow the tab title order above: full-reduction coupons first, then
        // return-and-exchange coupons.
        fragment1.setData(1, goodId);
        fragment2.setData(2, goodId);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        // The context must be a FragmentActivity for this cast to succeed.
        viewType.setAdapter(new SortPagerAdapter((FragmentActivity) context, fragmentList));
        MagicIndicator magicIndicator = findViewById(R.id.magicIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The navigator adapter gets the pager and the titles, whose order must match fragmentList
        // for tabs and pages to line up.
        commonNavigator.setAdapter(new CouponNavigatorAdapter(context, viewType, mDataList));
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, viewType);

        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_good_detail_coupon);
    }


}
