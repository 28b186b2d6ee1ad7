/*
 * Routed withdrawal screen that shows two pages, transfer out to account and transfer out to
 * balance, in a ViewPager2 under a MagicIndicator tab strip. The intent extras filled in by its
 * ARouter injector choose the first page (index) and are passed to both page fragments (pathType).
 * onBindView sets the title, passes the toolbar container to the base class's status-bar handling,
 * then builds the pages and tabs in initView. The bound view fields come from
 * MineWithDrawActivityV_ViewBinding.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.TimeChooseBean;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.ec.widget.TimeChooseWindow;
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

@Route(path = "/pay/mine/withdraw")
public class MineWithDrawActivityV extends BaseEcActivity {


    /**
     * These fields are assigned directly by MineWithDrawActivityV_ViewBinding and nulled by its
     * unbind, so they must stay non-private.
     */
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    androidx.appcompat.widget.AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    androidx.appcompat.widget.AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    IconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    androidx.appcompat.widget.Toolbar mToolbar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager2 mViewPager;




    private int type = 3;
    private String bankId = "";
    private String cardName = "微信";
    private String cardNumber = "";

    private String token = "";
    private String realName = "";

    private List<TimeChooseBean> mBeans = new ArrayList<>();
    private TimeChooseWindow mWindow;
    private int actucalColor = 0;
    private int normalColor = 0;
    private String result = "";
    private int is_open_tax = 0;
    private String tax_rate = "";
    private String service_rate = "";
    private int errorCount;
    private int taxColor;
    private boolean has_password;
    private double cash_min_amount;
    private double amount;
    double money;

    /**
     * Page to open first: 0 is account, 1 is balance; with no extra it stays 0.
     */
    @Autowired(name = "index")
    int index;
    /**
     * Forwarded unchanged to both page fragments; with no extra it is 0.
     */
    @Autowired(name = "pathType")
    int pathType;

    /**
     * Reached through the binding's debounced click listener on the back icon; closes the screen.
     */
    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }




    /**
     * This layout must contain every id bound above, or binding throws.
     */
    @Override
    public int setLayout() {
        return R.layout.delegate_mine_withdraw;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("提现");
        setStatusBarHeight(mLayoutToolbar);
        initView();

    }

    /**
     * titles and mFragments must stay the same length and order, since tab i labels page i and
     * getCount takes its value from titles alone.
     */
    public void initView(){
        List<String> titles = new ArrayList<String>();
        List<Fragment> mFragments = new ArrayList<>();

        titles.add("转出到账户");
        titles.add("转出到余额");


        // Both pages get the same context and pathType; only their fragment classes differ.
        MineWithDrawMoneyDelegate mDelegate = MineWithDrawMoneyDelegate.newInstance(mContext, pathType);
        MineWithDrawBalanceDelegate mDelegate_1 = MineWithDrawBalanceDelegate.newInstance(mContext, pathType);




        mFragments.add(mDelegate);
        mFragments.add(mDelegate_1);


        // The activity is passed as the fragment host, and the adapter serves pages from
        // mFragments in list order.
        SortPagerAdapter adapter = new SortPagerAdapter(this, mFragments);
        mViewPager.setAdapter(adapter);

        MagicIndicator magicIndicator = findViewById(R.id.magicIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Supplies one title view per entry in titles and a single shared line indicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.ec_color_text_202124));// 未选中颜色
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.ec_color_8dc9c8));// 选中颜色
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.getContentLeft();
                // 15pt is converted to pixels by AutoSizeUtils and applied as COMPLEX_UNIT_PX, so
                // the system does not scale it a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, 15f));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check covers a tap that arrives after unbind has cleared
                        // mViewPager; the jump to the page is made without smooth scrolling.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 24pt width set below, whatever the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(AutoSizeUtils.pt2px(context, 2f));
                indicator.setLineWidth(AutoSizeUtils.pt2px(context, 24f));
                indicator.setLineHeight(AutoSizeUtils.pt2px(context, 2f));
                indicator.setColors(ContextCompat.getColor(context, R.color.ec_color_8dc9c8));//指示器颜色
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, mViewPager);
        // Set after the adapter is attached so a page exists; ViewPager2 clamps the item to the
        // range 0 to 1, so a value of 5 opens the balance page.
        mViewPager.setCurrentItem(index);


    }
    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        messageEvent.getAction();
    }



}
