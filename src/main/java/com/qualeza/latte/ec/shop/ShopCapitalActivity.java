/*
 * Shows a shop's fund summary (withdrawable balance, total income, taxes paid and pending
 * settlement) and routes to the withdraw, recharge, taxes and budget screens. onBindView starts
 * getCapitalList, which fills four amount views and stores the tax settings that the taxes help
 * popup reads later. Pull-to-refresh reloads at once, while sign-in, shop-upload and
 * withdraw-success events only set isRefresh, and onResume does the reload. A separate chain,
 * beforeWithDraw to showMoney to convertBalance, fetches withdraw limits, shows an amount dialog
 * and posts the transfer, then reloads and broadcasts withdraw_success.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.dialog.QuestionPopWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.NumberFormat;
import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Route(path = "/shop/mannager")
public class ShopCapitalActivity extends BaseEcActivity implements OnRefreshListener {

    /**
     * Set from the last fund-management response and replaced with "0.0" when empty; showMoney
     * declares a local of the same name, so its dialog uses the before-request balance, not this
     * one.
     */
    private String balance = "";//可提现余额

    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.shop_capital_arrow)
    IconTextView shopCapitalArrow;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.shop_capital_balance)
    AppCompatTextView shopCapitalBalance;
    @BindView(R2.id.shop_capital_income)
    AppCompatTextView shopCapitalIncome;
    @BindView(R2.id.shop_capital_taxes)
    AppCompatTextView shopCapitalTaxes;
    @BindView(R2.id.shop_capital_wait)
    AppCompatTextView shopCapitalWait;
    @BindView(R2.id.shop_capital_header)
    ConstraintLayout shopCapitalHeader;
    @BindView(R2.id.shop_capital_mx)
    AppCompatTextView shopCapitalMx;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.shop_capital_income_click)
    LinearLayoutCompat shopCapitalIncomeClick;
    @BindView(R2.id.shop_capital_name)
    AppCompatTextView shopCapitalName;
    @BindView(R2.id.shop_capital_quest_income)
    AppCompatImageView shopCapitalQuestIncome;
    @BindView(R2.id.shop_capital_question_taxes)
    AppCompatImageView shopCapitalQuestionTaxes;
    @BindView(R2.id.shop_capital_question_wait)
    AppCompatImageView shopCapitalQuestionWait;
    @BindView(R2.id.shop_capital_taxes_click)
    LinearLayoutCompat shopCapitalTaxesClick;
    @BindView(R2.id.shop_capital_wait_click)
    LinearLayoutCompat shopCapitalWaitClick;
    @BindView(R2.id.tvRight)
    AppCompatImageView tvRight;

    /**
     * Each help popup is rebuilt on every tap, so these fields only hold the most recent instance.
     */
    private QuestionPopWindow waitPop;

    private QuestionPopWindow taxesPop;

    private QuestionPopWindow capitalPop;

    private String taxesDesc_1 = "";

    private String taxesDesc_2 = "";

    /**
     * Starts at 1, so the taxes help popup opens before any tax_config has loaded; a loaded value
     * of 0 switches that tap to a "not open yet" message.
     */
    private int isOpenTaxes = 1;

    private int is_open_tax;

    /**
     * Set by onMessageEvent and consumed in onResume, so at most one reload runs per return to the
     * screen.
     */
    private boolean isRefresh;//是否需要刷新
    @Override
    public int setLayout() {
        return R.layout.activity_shop_capital;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        tvTitle.setText("资金管理");
        setStatusBarHeight(layoutToolbar);
        // Pull-to-refresh calls onRefresh on this activity, which simply repeats getCapitalList.
        smartRefresh.setOnRefreshListener(this);
        getCapitalList();
    }

    /**
     * Loads the fund summary with a GET and updates the header views; the spinner is stopped only
     * in the success callback.
     */
    private void getCapitalList() {
        Call call = RestClient.builder()
                .url("v1/member/fund-management")
                .success(response -> {
                    // finishRefresh ends the pull-to-refresh animation; the null check skips it
                    // when the view field is not bound.
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                    }
                    com.alibaba.fastjson.JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    // Both lookups tolerate a response without "data" or without "tax_config";
                    // data being null skips all updates below.
                    JSONObject taxConfig = data == null ? null : data.getJSONObject("tax_config");
                    if (EmptyUtils.isNotEmpty(data)) {
                        //余额
                        balance = data.getString("balance");
                        //总收益
                        String total_money = data.getString("total_money");
                        //已交纳税额
                        String pay_taxes = data.getString("pay_taxes");
                        //待结算
                        String wait_pay = data.getString("wait_pay");
                        // Empty or missing amounts become "0.0", so each view shows ¥0.0 rather
                        // than keeping its old or blank text.
                        if (TextUtils.isEmpty(balance)) {
                            balance = "0.0";
                        }
                        if (TextUtils.isEmpty(total_money)) {
                            total_money = "0.0";
                        }
                        if (TextUtils.isEmpty(pay_taxes)) {
                            pay_taxes = "0.0";
                        }
                        if (TextUtils.isEmpty(wait_pay)) {
                            wait_pay = "0.0";
                        }
                        if (EmptyUtils.isNotEmpty(balance)) {
                            String balanceStr = "¥" + balance;
                            SpannableString spannableString = new SpannableString(balanceStr);
                            // The span covers index 0 to 1, which is only the "¥" sign; for
                            // "¥12.50" the symbol is drawn at 60% size and the digits at full
                            // size.
                            spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            shopCapitalBalance.setText(spannableString);
                        }
                        if (EmptyUtils.isNotEmpty(total_money)) {
                            shopCapitalIncome.setText("¥" + total_money);
                        }
                        if (EmptyUtils.isNotEmpty(pay_taxes)) {
                            shopCapitalTaxes.setText("¥" + pay_taxes);
                        }
                        if (EmptyUtils.isNotEmpty(wait_pay)) {
                            shopCapitalWait.setText("¥" + wait_pay);
                        }
                        if (taxConfig != null) {
                            // fastjson's getIntValue yields 0 when is_open is absent, which makes
                            // the taxes help tap show the not-open message.
                            isOpenTaxes = taxConfig.getIntValue("is_open");
                            taxesDesc_1 = taxConfig.getString("tax_rate_desc");
                            taxesDesc_2 = taxConfig.getString("service_rate_desc");
                        }
                    }
                }).error(new GlobleError()).build().get();
        // The call is kept in the inherited mCalls list together with the screen's other requests.
        mCalls.add(call);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getCapitalList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // Only these three actions mark the summary as stale; the base class still handles every
        // event first.
        if ("sign_in".equals(action) || "upload_shop".equals(action)||"withdraw_success".equals(action)) {
            isRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so further resumes do nothing until another
        // matching event arrives.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(smartRefresh);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R2.id.iconBack)
    public void onClick() {
        finish();
    }

    //提现
    @OnClick(R2.id.shop_capital_with)
    public void onWithClick() {
        // Withdraw and recharge open the same route and differ only by index: 0 here, 1 for
        // recharge.
        ARouter.getInstance().build("/pay/mine/withdraw")
                .withInt("pathType", 1)
                .withInt("index", 0)
                .navigation();
    }
    //充值
    @OnClick(R2.id.shop_capital_recharge)
    public void onRechargeClick() {
        ARouter.getInstance().build("/pay/mine/withdraw")
                .withInt("pathType", 1)
                .withInt("index", 1)
                .navigation();
    }

    //纳税收入跳转
    @OnClick(R2.id.shop_capital_taxes_click)
    public void onClickToTaxes() {
        ARouter.getInstance().build("/shop/taxes")
                .navigation();
    }

    //待结算
    @OnClick(R2.id.shop_capital_wait_click)
    public void onClickToWaitPay() {
        // Opens the budget profit screen with index 1, which the pending-settlement entry uses.
        ARouter.getInstance().build("/shop/budget/profit")
                .withInt("index", 1)
                .navigation();
    }

    //累计收入
    @OnClick(R2.id.shop_capital_income_click)
    public void onClickToIcome() {
    }

    //明细
    @OnClick(R2.id.shop_capital_mx)
    public void onClickToMx() {
        // The detail label and the arrow both lead to the same budget screen via goToShopBudget.
        goToShopBudget();
    }

    //箭头
    @OnClick(R2.id.shop_capital_arrow)
    public void onClickToRightArrow() {
        goToShopBudget();
    }

    public void goToShopBudget() {
        ARouter.getInstance().build("/shop/budget")
                .navigation();
    }

    /**
     * Builds the balance-transfer dialog from the before-request response. Rates get a "%" suffix
     * so NumberFormat's percent parser can read them later: tax_rate "6" becomes "6%", which
     * parses to 0.06.
     */
    private void showMoney(String response) {
        com.alibaba.fastjson.JSONObject data = JSON.parseObject(response).getJSONObject("data");
        String balance = data.getString("balance");
        int is_open_tax = data.getIntValue("is_open_tax");
        // getDoubleValue gives 0 when cash_min_amount is missing, so then no positive amount fails
        // the minimum check.
        double cash_min_amount = data.getDoubleValue("cash_min_amount");
        String tax_rate = data.getString("tax_rate") + "%";
        String service_rate = data.getString("service_rate") + "%";
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View inflate = layoutInflater.inflate(R.layout.dialog_convert_balance, null);

        AppCompatTextView tvSure = (AppCompatTextView) inflate.findViewById(R.id.tvSure);
        AppCompatEditText edtMoney = (AppCompatEditText) inflate.findViewById(R.id.edtMoney);
        AppCompatTextView tvAll = (AppCompatTextView) inflate.findViewById(R.id.tvAll);
        AppCompatTextView tvCanMoney = (AppCompatTextView) inflate.findViewById(R.id.tvCanMoney);
        AppCompatTextView tvTaxRate = (AppCompatTextView) inflate.findViewById(R.id.tvTaxRateTitle);
        AppCompatTextView tvServiceRate = (AppCompatTextView) inflate.findViewById(R.id.tvTaxServiceTitle);
        AppCompatTextView tvTaxMoney = (AppCompatTextView) inflate.findViewById(R.id.tvTaxRateMoney);
        AppCompatTextView tvServiceMoney = (AppCompatTextView) inflate.findViewById(R.id.tvTaxServiceMoney);
        AppCompatTextView tvActualMoney = (AppCompatTextView) inflate.findViewById(R.id.tvActualMoney);
        IconTextView iconClose = (IconTextView) inflate.findViewById(R.id.iconClose);
        View layoutTax = inflate.findViewById(R.id.layoutTax);

        // Tax and service rows appear only when is_open_tax is 1; they start at "0.00" with a
        // strikethrough whose range 0 to 4 spans exactly those four characters.
        if (is_open_tax == 1) {
            layoutTax.setVisibility(View.VISIBLE);
            tvTaxRate.setText("税额（" + tax_rate + "）");
            tvServiceRate.setText("服务费（" + service_rate  + "）");
            SpannableString spannableString_tax = new SpannableString("0.00");
            spannableString_tax.setSpan(new StrikethroughSpan(), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvTaxMoney.setText(spannableString_tax);
            SpannableString spannableString_service = new SpannableString("0.00");
            spannableString_service.setSpan(new StrikethroughSpan(), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvServiceMoney.setText(spannableString_service);
        } else {
            layoutTax.setVisibility(View.GONE);
        }
        // create() then show() is needed so that the dialog instance exists for the listeners
        // below to dismiss it.
        final AlertDialog show = new AlertDialog.Builder(mContext).setView(inflate).create();
        show.show();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so a rejected amount leaves no dialog open
                // and the user must start again.
                show.dismiss();
                //开启了税收就需要判断一下是否满足提现要求
                // An empty or unparsable amount is treated as below the minimum.
                try {
                    // With tax off, the && short-circuits and nothing is parsed, so the raw text
                    // is sent to convertBalance without a minimum check.
                    if (is_open_tax == 1 && Double.valueOf(edtMoney.getText().toString()) < cash_min_amount) {
                        showMessage("提现金额不能小于最小提现金额");
                    } else {
                        convertBalance(edtMoney.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    // Reached when tax is on and the text is empty or not a number, since
                    // Double.valueOf throws NumberFormatException for both.
                    showMessage("提现金额不能小于最小提现金额");
                }
            }
        });

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the full balance and places the cursor after its last
                // character, so further typing appends.
                edtMoney.setText(String.valueOf(balance));
                edtMoney.setSelection(String.valueOf(balance).length());
                edtMoney.requestFocus();
            }
        });

        // Recomputes the tax, service and actual figures after every edit of the amount.
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    try {
                        // A partial amount such as a lone "." throws NumberFormatException, caught
                        // below.
                        double inputMoney = Double.valueOf(input);
                        // Tax is the parsed percentage times the input: with tax_rate "6%" and
                        // input 100, 0.06 × 100 = 6.0, then passed to PayUtil.formatToNumber with
                        // 2 before display.
                        double taxMoney = NumberFormat.getPercentInstance().parse(tax_rate).doubleValue() * inputMoney;
                        String taxMoneyStr = PayUtil.formatToNumber(taxMoney, 2);
                        SpannableString spannableString = new SpannableString(taxMoneyStr);
                        spannableString.setSpan(new StrikethroughSpan(), 0, taxMoneyStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tvTaxMoney.setText(spannableString);
                        // Service fee follows the same rule: service_rate "1%" and input 100 give
                        // 1.0.
                        double serviceMoney = inputMoney * NumberFormat.getPercentInstance().parse(service_rate).doubleValue();
                        String serviceMoneyStr = PayUtil.formatToNumber(serviceMoney, 2);
                        SpannableString spannableString2 = new SpannableString(serviceMoneyStr);
                        spannableString2.setSpan(new StrikethroughSpan(), 0, serviceMoneyStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tvServiceMoney.setText(spannableString2);
                        // The actual amount shows the typed input unchanged; the struck-through
                        // tax and service figures are not subtracted from it.
                        tvActualMoney.setText(input);
                    } catch (ParseException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Clearing the field resets all three figures to "0.00", with tax and service
                    // struck through as in the initial state.
                    SpannableString spannableString_tax = new SpannableString("0.00");
                    spannableString_tax.setSpan(new StrikethroughSpan(), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvTaxMoney.setText(spannableString_tax);
                    SpannableString spannableString_service = new SpannableString("0.00");
                    spannableString_service.setSpan(new StrikethroughSpan(), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvServiceMoney.setText(spannableString_service);
                    tvActualMoney.setText("0.00");
                }
            }
        });

        // The available amount is the before-request balance followed by the yuan suffix.
        tvCanMoney.setText(balance + "元");
        // Opens the soft keyboard so the user can type the amount immediately.
        KeyboardUtils.showSoftInput(this);
    }

    @OnClick(R2.id.shop_capital_question_wait)
    public void waitPopClick() {
        // Text is fixed in code; the pending-settlement popup does not depend on server data.
        waitPop = new QuestionPopWindow(mContext, "待结算说明", "待结算是指客户已经支付，但尚未完成结算，暂时不能提现的金额");
        waitPop.showPopupWindow();
    }

    @OnClick(R2.id.shop_capital_quest_income)
    public void inComePopClick() {
        capitalPop = new QuestionPopWindow(mContext, "累计收入说明", "自开店以来累计获得的已结算收益金额");
        capitalPop.showPopupWindow();
    }

    @OnClick(R2.id.shop_capital_question_taxes)
    public void inTaxesClick() {
        // Reads isOpenTaxes and the two descriptions stored by the last getCapitalList; before any
        // load they are 1 and empty strings.
        if (isOpenTaxes != 0) {
            taxesPop = new QuestionPopWindow(mContext, "纳税收入说明",
                    "提现时交纳的税费\n" + taxesDesc_1 + "," +taxesDesc_2);
            taxesPop.showPopupWindow();
        } else {
            showMessage("该功能暂未开放");
        }
    }

    //提现前接口获取金额数据
    private void beforeWithDraw() {
        // GETs the withdraw limits and rates, then hands the raw response to showMoney to build
        // the dialog.
        Call call = RestClient.builder()
                .url("v1/member-withdraw/before-request")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMoney(response);
                    }
                }).error(new GlobleError()).build().get();
        mCalls.add(call);
    }

    //用户余额转到钱包余额
    private void convertBalance(String amount) {
        // Posts the amount as a raw body with a loading indicator tied to mContext; on success it
        // reloads the summary and posts withdraw_success on the default EventBus so other
        // listeners can refresh.
        Call call = RestClient.builder()
                .url("v1/member/transfer-wallet")
                .loader(mContext)
                .params("money", amount)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        getCapitalList();
                        EventBus.getDefault().post(new MessageEvent<>("withdraw_success", ""));
                    }
                }).error(new GlobleError()).raw().build().postRaw();
        mCalls.add(call);
    }
}
