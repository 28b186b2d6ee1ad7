/*
 * Shows the member's balance above two tabbed record lists, and lets the user filter each tab and
 * open the withdraw screens. onBindView starts the balance request, builds the two
 * BudgetListDelegate pages with one AutoConverChooseObject per tab in objectList, links the title
 * indicator to the pager, and wires the filter panel. objectList is the shared per-tab filter
 * state: the toolbar button loads the current tab's entry into the panel, confirming writes back
 * into it and posts it on EventBus, and getFilltterData returns it. A conversion dialog built by
 * showMoney previews tax and service fees and submits through convertBalance, which then reloads
 * the balance.
 */
package com.qualeza.latte.ec.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.AutoConverChooseObject;
import com.qualeza.latte.ec.mine.delegate.MineWithDrawDelegate;
import com.qualeza.latte.ec.sort.adapter.SortPagerAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.filter.FilterWidget;
import com.qualeza.latte.util.PayUtil;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 收支明细
 */
@Route(path = "/shop/budget")
public class ShopBudgetActivity extends BaseEcActivity {


    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView tvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewpager)
    ViewPager2 viewpager;

    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R2.id.fillterWidget)
    FilterWidget mFillterWidget;
    @BindView(R2.id.layoutChoose)
    View mLayoutChoose;

    @BindView(R2.id.tvMoney)
    AppCompatTextView mTvMoney;

    @BindView(R2.id.tvActionWithDraw)
    AppCompatTextView mTvActionWithDraw;
    @BindView(R2.id.tvActionWithBalance)
    AppCompatTextView mTvActionWithBalance;

    /**
     * Last numeric balance parsed by getData; the conversion dialog uses the balance string from
     * its own response instead.
     */
    private double balance;
    /**
     * The indicator adapter reads both the size and the text of this list, so initTitles must fill
     * it before initMagicIndicator runs.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * One filter entry per tab, indexed by pager position; each entry's index is its position plus
     * 2, the same number passed to that tab's BudgetListDelegate.
     */
    private List<AutoConverChooseObject> objectList = new ArrayList<>();
    private BudgetListDelegate delegateIncome;
    private BudgetListDelegate delegateAll;
    private BudgetListDelegate delegatePay;
    /**
     * Pages in tab order, handed to SortPagerAdapter: position 0 is the newInstance(2) list and
     * position 1 is the newInstance(3) list.
     */
    private List<Fragment> mDelegates = new ArrayList<>();

    public ShopBudgetActivity() {

    }


    @Override
    public int setLayout() {
        return R.layout.activity_budget_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        tvTitle.setText("收支明细");
        setStatusBarHeight(layoutToolbar);
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // Both buttons open the same route with pathType 1; only index differs, 0 here and 1 for
        // the balance button below.
        mTvActionWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/pay/mine/withdraw")
                        .withInt("pathType", 1)
                        .withInt("index", 0)
                        .navigation();
            }
        });
        mTvActionWithBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/pay/mine/withdraw")
                        .withInt("pathType", 1)
                        .withInt("index", 1)
                        .navigation();
            }
        });
        // The order matters: initTitles fills mTitles and objectList before initMagicIndicator
        // asks the adapter for a count, and initFillter's callbacks index objectList by pager
        // position. getData only starts an asynchronous request, so its place in this sequence
        // does not block the rest.
        getData();
        initTitles();
        initMagicIndicator();
        initFillter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R2.id.iconBack)
    public void onClick() {
        finish();
    }

    /**
     * Shows or hides the panel, the search field and the filter widget together, keyed on the
     * panel's current visibility. When the panel was GONE, so it is being opened, the widget and
     * the search field are refilled from the current tab's saved entry, which lets each tab keep
     * its own filter across tab switches.
     */
    @OnClick(R2.id.tvRight)
    public void onChooseClick(View view) {
        int visiable = mLayoutChoose.getVisibility();
        mLayoutChoose.setVisibility(visiable == View.VISIBLE ? View.GONE : View.VISIBLE);
        mEtSearchView.setVisibility(visiable == View.VISIBLE ? View.GONE : View.VISIBLE);
        mFillterWidget.setVisibility(visiable == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (visiable == View.GONE) {
            AutoConverChooseObject object = objectList.get(viewpager.getCurrentItem());
            mFillterWidget.setData(object.timeType, object.timeTypeTitle, object.startTime, object.endTime);
            mEtSearchView.setText(object.keyword);
        }
    }

    private void initTitles() {
        mTitles.add("收入");
        mTitles.add("支出");
        delegateIncome = BudgetListDelegate.newInstance(2);
        delegatePay = BudgetListDelegate.newInstance(3);
        mDelegates.add(delegateIncome);
        mDelegates.add(delegatePay);
        SortPagerAdapter pagerAdapter = new SortPagerAdapter(this, mDelegates);
        viewpager.setAdapter(pagerAdapter);
        // ViewPager2 holds its pages in an internal RecyclerView as child 0; caching as many item
        // views as there are titles (2) keeps both tab pages alive instead of rebinding them on
        // every swipe.
        RecyclerView recyclerView = (RecyclerView) viewpager.getChildAt(0);
        recyclerView.setItemViewCacheSize(mTitles.size());
        for (int index = 0; index < mTitles.size(); index++) {
            AutoConverChooseObject object = new AutoConverChooseObject();
            // Position 0 gets 2 and position 1 gets 3, matching the delegate arguments above;
            // onResetClick recomputes the index the same way.
            object.index = index + 2;
            objectList.add(object);
        }
    }

    /**
     * Supplies the indicator's titles and underline. It reads mTitles and mContext inside its
     * methods rather than at field initialization, so it sees whatever initTitles added by the
     * time the navigator queries it.
     */
    private CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {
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
            // The size is given in raw pixels, converted from 13 pt through AutoSizeUtils so the
            // title scales with the screen adaptation.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(mContext, 13));
            // Tapping a title jumps to its page without smooth scrolling; each listener captures
            // its own index.
            simplePagerTitleView.setOnClickListener((View v) -> viewpager.setCurrentItem(index, false));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            return indicator;
        }
    };

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, viewpager);
    }


    private void initFillter() {
        mFillterWidget.setOnFiltterSureClickLisenter(new FilterWidget.OnFiltterSureClickLisenter() {
            @Override
            public void onSureClick(String timeType, String timeTypeTitle, String startTime, String endTime, Date startTimeDate, Date endTimeDate) {
                mEtSearchView.setVisibility(View.GONE);
                mLayoutChoose.setVisibility(View.GONE);
                // This is the list's own entry for the tab, so the writes below change it in
                // place, and set stores the same reference back. The event then carries that
                // entry, including the keyword typed in the search field, to its listeners.
                object = objectList.get(viewpager.getCurrentItem());
                object.endTime = endTime;
                object.startTime = startTime;
                object.timeType = timeType;
                object.timeTypeTitle = timeTypeTitle;
                object.keyword = mEtSearchView.getKeywords();
                objectList.set(viewpager.getCurrentItem(), object);
                EventBus.getDefault().post(new MessageEvent("shop_budge_refresh", object));
            }

            @Override
            public void onResetClick() {
                mEtSearchView.setText("");
                // Reset swaps in a blank entry but keeps the tab's index, and posts no refresh
                // event, so the lists keep their current data until the next confirm.
                object = new AutoConverChooseObject();
                object.index = viewpager.getCurrentItem() + 2;
                objectList.set(viewpager.getCurrentItem(), object);
            }

            @Override
            public void onBottomClick() {
                // Only the panel is hidden here; the search field and the filter widget keep their
                // current visibility.
                mLayoutChoose.setVisibility(View.GONE);
            }
        });
        // The search field accepts digits only.
        mEtSearchView.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }


    /**
     * Fetches withdrawal limits and rates with a GET and opens the conversion dialog from the
     * response; the Call is kept in mCalls like the other requests.
     */
    private void beforeWithDraw() {
        Call call = RestClient.builder()
                .url("v1/member-withdraw/before-request")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMoney(response);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    private void getSignStatus() {
        startActivity(MineWithDrawDelegate.newInstance(mContext));
    }

    /**
     * Scratch reference used by the filter callbacks; after onSureClick it aliases the current
     * tab's entry in objectList.
     */
    AutoConverChooseObject object = new AutoConverChooseObject();

    /**
     * Returns the live filter entry of the tab currently shown, not a copy, so a caller's changes
     * reach objectList directly.
     */
    public AutoConverChooseObject getFilltterData() {
        return objectList.get(viewpager.getCurrentItem());
    }

    /**
     * Loads member info with a loading indicator and reads data.member.balance as a string. The
     * string is shown unchanged with the currency suffix, while the field keeps its parsed value;
     * for example "12.50" is displayed as 12.50 followed by the suffix and stored as 12.5.
     */
    private void getData() {
        Call call = RestClient.builder()
                .url("v1/member/member-info")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject member = data.getJSONObject("member");

                        String balance = member.getString("balance");
                        ShopBudgetActivity.this.balance = Double.valueOf(balance);
                        mTvMoney.setText(balance + "元");
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Posts the amount as the raw body parameter money. On success it reports the result, reloads
     * the balance through getData so the header updates, and posts withdraw_success on EventBus
     * for other screens.
     */
    private void convertBalance(String money) {
        Call call = RestClient.builder()
                .url("v1/member/transfer-wallet")
                .loader(mContext)
                .params("money", money)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("成功转到余额");
                        getData();
                        EventBus.getDefault().post(new MessageEvent("withdraw_success", ""));
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Builds the conversion dialog from the before-request response. fastjson's getIntValue and
     * getDoubleValue return 0 for a missing key, so an absent is_open_tax hides the tax rows and
     * an absent cash_min_amount sets a minimum of 0. The rates arrive as plain numbers and get a
     * percent sign appended so NumberFormat can parse them later, e.g. "6" becomes "6%".
     */
    private void showMoney(String response) {
        final JSONObject jsonObject = JSON.parseObject(response);
        JSONObject data = jsonObject.getJSONObject("data");
        // This local string shadows the balance field, and it is what the all-amount button and
        // the available-amount label show.
        String balance = data.getString("balance");
        int is_open_tax = data.getIntValue("is_open_tax");
        double cash_min_amount = data.getDoubleValue("cash_min_amount");
        String taxRate = data.getString("tax_rate") + "%";
        String serviceRate = data.getString("service_rate") + "%";
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_convert_balance, null);
        AppCompatTextView tvSure = (AppCompatTextView) view.findViewById(R.id.tvSure);
        AppCompatEditText edtMoney = (AppCompatEditText) view.findViewById(R.id.edtMoney);
        AppCompatTextView tvAll = (AppCompatTextView) view.findViewById(R.id.tvAll);
        AppCompatTextView tvCanMoney = (AppCompatTextView) view.findViewById(R.id.tvCanMoney);
        AppCompatTextView tvTaxRateTitle = (AppCompatTextView) view.findViewById(R.id.tvTaxRateTitle);
        AppCompatTextView tvTaxServiceTitle = (AppCompatTextView) view.findViewById(R.id.tvTaxServiceTitle);
        AppCompatTextView tvTaxRateMoney = (AppCompatTextView) view.findViewById(R.id.tvTaxRateMoney);
        AppCompatTextView tvTaxServiceMoney = (AppCompatTextView) view.findViewById(R.id.tvTaxServiceMoney);
        AppCompatTextView tvActualMoney = view.findViewById(R.id.tvActualMoney);
        IconTextView iconClose = view.findViewById(R.id.iconClose);
        View layoutTax = view.findViewById(R.id.layoutTax);
        // With tax on, both fee rows start at a struck-through 0.00 until the user types an
        // amount.
        if (is_open_tax == 1) {
            layoutTax.setVisibility(View.VISIBLE);
            tvTaxRateTitle.setText("税额（" + taxRate + "）");
            tvTaxServiceTitle.setText("服务费（" + serviceRate + "）");
            SpannableString taxMoneyFormat = new SpannableString("0.00");
            StrikethroughSpan ss = new StrikethroughSpan();
            taxMoneyFormat.setSpan(ss, 0, taxMoneyFormat.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvTaxRateMoney.setText(taxMoneyFormat);

            SpannableString taxServiceMoneyFormat = new SpannableString("0.00");
            StrikethroughSpan taxServiceMoneyFormatSS = new StrikethroughSpan();
            taxServiceMoneyFormat.setSpan(taxServiceMoneyFormatSS, 0, taxServiceMoneyFormat.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvTaxServiceMoney.setText(taxServiceMoneyFormat);
        } else {
            layoutTax.setVisibility(View.GONE);
        }
        // The dialog is shown before its listeners are set; all of this runs on the main thread,
        // so no click can arrive in between.
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .create();
        dialog.show();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so a rejected amount shows its message
                // after the dialog is already gone.
                dialog.dismiss();
                if (is_open_tax == 1) {
                    // The minimum amount applies only when tax is on. An empty or unparsable
                    // field is treated as below the minimum.
                    try {
                        if (Double.valueOf(edtMoney.getText().toString()) < cash_min_amount) {
                            showMessage("提现金额不能小于最小提现金额");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        showMessage("提现金额不能小于最小提现金额");
                        return;
                    }
                }
                // With tax off there is no local check, and the text is sent as typed, including
                // an empty string.
                convertBalance(edtMoney.getText().toString());
            }
        });
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the full balance string and moves the cursor to its end.
                edtMoney.setText(String.valueOf(balance));
                edtMoney.setSelection(String.valueOf(balance).length());
                edtMoney.requestFocus();
            }
        });
        // Recomputes the fee preview after every edit to the amount.
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                if (!TextUtils.isEmpty(money)) {
                    try {
                        // Double.valueOf throws NumberFormatException on a partial amount, which
                        // the catch below handles.
                        double doubleMoney = Double.valueOf(money);
                        // The percent parser turns "6%" into 0.06, so typing 100 gives a tax of
                        // 100 × 0.06 = 6, which is passed with 2 to PayUtil.formatToNumber. A rate
                        // string that is not a number, such as "null%" from a missing key, throws
                        // ParseException and leaves the previous values on screen.
                        Number taxNumber = NumberFormat
                                .getPercentInstance()
                                .parse(taxRate);
                        double taxDouble = taxNumber.doubleValue();
                        String taxMoney = PayUtil.formatToNumber(doubleMoney * taxDouble, 2);
                        SpannableString taxMoneyFormat = new SpannableString(taxMoney);
                        StrikethroughSpan ss = new StrikethroughSpan();
                        taxMoneyFormat.setSpan(ss, 0, taxMoneyFormat.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tvTaxRateMoney.setText(taxMoneyFormat);

                        Number taxServiceNumber = NumberFormat
                                .getPercentInstance()
                                .parse(serviceRate);
                        double taxServiceDouble = taxServiceNumber.doubleValue();
                        String taxServiceMoney = PayUtil.formatToNumber(doubleMoney * taxServiceDouble, 2);
                        SpannableString taxServiceMoneyFormat = new SpannableString(taxServiceMoney);
                        StrikethroughSpan taxServiceMoneyFormatSS = new StrikethroughSpan();
                        taxServiceMoneyFormat.setSpan(taxServiceMoneyFormatSS, 0, taxServiceMoneyFormat.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tvTaxServiceMoney.setText(taxServiceMoneyFormat);
                        // The actual amount shows the typed text itself; the fees are not
                        // subtracted from it.
                        tvActualMoney.setText(money);
                    } catch (ParseException | NumberFormatException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Emptying the field resets both fees and the actual amount to 0.00.
                    SpannableString taxMoneyFormat = new SpannableString("0.00");
                    StrikethroughSpan ss = new StrikethroughSpan();
                    taxMoneyFormat.setSpan(ss, 0, taxMoneyFormat.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvTaxRateMoney.setText(taxMoneyFormat);

                    SpannableString taxServiceMoneyFormat = new SpannableString("0.00");
                    StrikethroughSpan taxServiceMoneyFormatSS = new StrikethroughSpan();
                    taxServiceMoneyFormat.setSpan(taxServiceMoneyFormatSS, 0, taxServiceMoneyFormat.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvTaxServiceMoney.setText(taxServiceMoneyFormat);
                    tvActualMoney.setText("0.00");
                }
            }
        });
        tvCanMoney.setText(balance + "元");
        // Opens the soft keyboard for the activity so the user can type an amount right away.
        KeyboardUtils.showSoftInput(ShopBudgetActivity.this);

    }
}
