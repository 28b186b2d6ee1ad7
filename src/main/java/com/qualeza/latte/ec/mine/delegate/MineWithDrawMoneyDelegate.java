/*
 * Runs the screen that withdraws the user's balance to a chosen payout channel. onBindView reads
 * the "type" argument into pathType and starts two requests: getComProtocol builds the clickable
 * agreement line, and beforeWithDraw loads the balance, the payout channels, the last-used account
 * and the tax settings. Text watchers, focus listeners and the agreement toggle set flags that
 * changeSureStatus combines to enable the confirm button. onSureClick validates the input and asks
 * for confirmation, then withDraw posts the request. The money field's watcher limits input to two
 * decimals and recomputes tax, service fee and net amount.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.config.Protocol;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.TimeChooseBean;
import com.qualeza.latte.ec.cart.WithdrawPayTypeAdapter;
import com.qualeza.latte.ec.sign.SignUpAuthClickSpan;
import com.qualeza.latte.ec.widget.AlipayAccountPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.EditWithClearWidget;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;
import com.qualeza.latte.util.log.LatteLogger;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Implements TextWatcher itself so it can be registered on mEdtMoney alone; the real-name and
 * account fields get their own anonymous watchers in onBindView.
 */
public class MineWithDrawMoneyDelegate extends BaseEcFragment implements TextWatcher {


    @BindView(R2.id.mEdt_account)
    EditWithClearWidget mEdtAccount;
    @BindView(R2.id.mIcon_clear)
    IconTextView mIconClear;
    @BindView(R2.id.mSplit)
    AppCompatTextView mSplit;
    @BindView(R2.id.mEdt_real_name)
    EditWithClearWidget mEdtRealName;
    @BindView(R2.id.mIcon_select)
    IconTextView mIconSelect;
    @BindView(R2.id.mTv_auth)
    AppCompatTextView mTvAuth;
    @BindView(R2.id.login_author_lly)
    RelativeLayout mLoginAuthorLly;
    @BindView(R2.id.mBtn_sure)
    SingleButtonView mBtnSure;
    @BindView(R2.id.mTv_show_alipay)
    AppCompatTextView mTvShowAlipay;
    @BindView(R2.id.mLayout_account)
    LinearLayoutCompat mLayoutAccount;
    @BindView(R2.id.mEdt_money)
    EditWithClearWidget mEdtMoney;
    @BindView(R2.id.mTv_convert_all)
    AppCompatTextView mTvConvertAll;
    @BindView(R2.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R2.id.mLayout_edit_money)
    LinearLayoutCompat mLayoutEditMoney;
    @BindView(R2.id.tv_1)
    AppCompatTextView mTv1;
    @BindView(R2.id.mTv_most_money)
    AppCompatTextView mTvMostMoney;
    @BindView(R2.id.mLayout_tax)
    ConstraintLayout mLayoutTax;
    @BindView(R2.id.mLayout_top)
    LinearLayoutCompat mLayoutTop;
    @BindView(R2.id.mLayout2)
    LinearLayoutCompat mLayout2;
    @BindView(R2.id.mTv_account_name)
    AppCompatTextView mTvAccountName;
    @BindView(R2.id.mLayout_info)
    LinearLayoutCompat mLayoutInfo;
    @BindView(R2.id.tvNotice)
    AppCompatTextView mTvNotice;


    /**
     * Only the way_choose event writes this; withDraw sends payType as "type", not this field.
     */
    private int type = 3;

    /**
     * Withdrawable balance from the before-request response. It caps the amount in onSureClick,
     * fills the field in onConvertAllClick, and is reduced by amount after a successful
     * withdrawal.
     */
    double money;
    /**
     * The amount confirmed in the dialog, sent by withDraw and subtracted from money on success.
     */
    private double amount;
    private WithdrawPayTypeAdapter mPayAdapter;
    private String id = "";
    /**
     * onSureClick shows the confirmation dialog only while this is non-empty; only way_choose
     * events change it.
     */
    private String cardName = "微信";
    /**
     * Sent as "open_name". It is read from mEdtAccount for alipay and bank and cleared for wechat.
     */
    private String cardNumber = "";
    private String token = "";
    private String realName = "";
    private List<TimeChooseBean> mBeans = new ArrayList<>();
    private boolean isRefresh;
    private boolean has_password;
    /**
     * Destination label shown in the confirmation dialog; onSureClick rebuilds it for the alipay,
     * wechat and bank labels.
     */
    private String result = "";
    /**
     * Checked only when is_open_tax is 1.
     */
    private double cash_min_amount;
    /**
     * Value 1 shows the tax panel and turns on the minimum-amount check in onSureClick.
     */
    private int is_open_tax = 0;
    /**
     * Holds the server rate with "%" appended so NumberFormat's percent parser accepts it. For
     * example, "6" becomes "6%" and parses to 0.06. It stays "" until beforeWithDraw succeeds.
     */
    private String tax_rate = "";
    @BindView(R2.id.tvActualMoney)
    AppCompatTextView mTvActualMoney;
    @BindView(R2.id.tvTaxRateTitle)
    AppCompatTextView mTvTaxRateTitle;
    @BindView(R2.id.tvTaxRateMoney)
    AppCompatTextView mTvTaxRateMoney;
    @BindView(R2.id.tvTaxServiceMoney)
    AppCompatTextView mTvTaxServiceMoney;
    @BindView(R2.id.tvTaxServiceTitle)
    AppCompatTextView mTvTaxServiceTitle;

    /**
     * Built like tax_rate: the server value plus "%".
     */
    private String service_rate = "";

    /**
     * Id of the selected payout channel, sent as "type". changeSureStatus keeps the button
     * disabled while it is empty.
     */
    private String payType = "";
    /**
     * isRealName, isAccount and isMoney mirror whether each field is non-empty. Watchers and focus
     * listeners set them, and changeSureStatus reads them.
     */
    private boolean isRealName;
    /**
     * Channel code ("alipay", "wechat" or "bank") that decides which account fields show and
     * whether an account is required.
     */
    private String payLabel = "";//标签
    private boolean isAccount;
    private boolean isMoney;
    @BindView(R2.id.tvActualTitle)
    AppCompatTextView mTvActualTitle;
    /**
     * normalColor greys the empty tax figures; taxColor and actucalColor colour them once an
     * amount is entered.
     */
    private int normalColor;
    private int taxColor;
    private int actucalColor;
    /**
     * Agreement checkbox state. getComProtocol sets it to true when there are no protocols or the
     * request fails.
     */
    private boolean isSelected = false;
    private String protocolName = "服务协议";
    private String protocolContent="内容";
    private String popContent="弹窗内容";
    /**
     * Copy of the clicked protocol's is_pop_up value; 1 routes to the pop-up page.
     */
    private int statue=0;
    /**
     * Search cursor into the agreement text, used to find each successive "《" when attaching
     * spans.
     */
    private int authFirstIndex = 0;//注册协议第一次 -

    /**
     * Puts type in the arguments Bundle, where onBindView and the ARouter injector read it as
     * "type".
     */
    public static MineWithDrawMoneyDelegate newInstance(Context context, int type) {
        MineWithDrawMoneyDelegate fragment = new MineWithDrawMoneyDelegate();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks run in a fixed order: the minimum amount (tax mode only), then the account (alipay
     * and bank only), then the real name, then the balance. Any failure shows a message and stops.
     */
    @OnClick(R2.id.mBtn_sure)
    void onSureClick() {
        String money = mEdtMoney.getText().toString().trim();
        // Example: with cash_min_amount 10, input "5" shows the minimum-amount message and returns
        // before any other check.
        if (is_open_tax == 1) {
            if (Double.valueOf(money) < cash_min_amount) {
                showMessage("提现金额不能小于最小提现金额");
                return;
            }
        }
        realName = mEdtRealName.getText().toString();
        // WeChat needs no account number, since its account row is hidden; only alipay and bank
        // read and require it.
        if (payLabel.equals("alipay") || payLabel.equals("bank")) {
            cardNumber = mEdtAccount.getText().toString();
            if (TextUtils.isEmpty(cardNumber)) {
                showMessage("请输入提现账号");
                return;
            }
        }
        if (TextUtils.isEmpty(realName)) {
            showMessage("请输入账户姓名");
            return;
        }
        if (payLabel.equals("alipay")) {
            result = "支付宝：" + cardNumber;
        } else if (payLabel.equals("wechat")) {
            cardNumber = "";
            result = "微信：" + realName;
        } else if (payLabel.equals("bank")) {
            result = "银行卡：" + cardNumber;
        }
        // Example: with a balance of 100 and input "150", the message quotes the balance formatted
        // as "100.00" and no dialog opens.
        if (!TextUtils.isEmpty(money)) {
            double value = Double.valueOf(money);
            if (value > this.money) {
                showMessage("提现金额不能大于可提现金额（" + PayUtil.formatToNumber(this.money, 2) + ")");
            } else if (!TextUtils.isEmpty(cardName)) {
                // amount is stored before the dialog, so the withDraw call on the positive button
                // sends this value.
                amount = value;
                new AlertDialog.Builder(mContext)
                        .setTitle("温馨提示")
                        .setMessage("请确定要将" + amount + "元，提现到【" + result + "】")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The request starts only after the user confirms; cancelling just
                                // dismisses the dialog.
                                withDraw("");
                            }
                        }).create().show();
            }
        } else {
            showMessage("请先输入提现金额");
        }


    }

    @OnClick(R2.id.mTv_show_alipay)
    void ontvShowAlipayClick() {
        // Opens AlipayAccountPop from the underlined link next to the account field.
        AlipayAccountPop popWindow = new AlipayAccountPop(mContext);
        popWindow.showPopupWindow();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_mine_withdraw_money;
    }

    public int pathType;
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Defaults to 1 when the key is absent. It must be set before getComProtocol and
        // beforeWithDraw, because both send pathType, and it overrides whatever the ARouter
        // injector stored.
        pathType = getArguments().getInt("type", 1);
        mTvShowAlipay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The fragment's own onTextChanged/afterTextChanged handle the amount field.
        mEdtMoney.addTextChangedListener(this);
        getComProtocol();
        beforeWithDraw();
        normalColor = Color.parseColor("#ADADAD");
        taxColor = ContextCompat.getColor(mContext, R.color.ec_text_333333);
        actucalColor = ContextCompat.getColor(mContext, R.color.app_main);
        mEdtRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit so the confirm button follows the field, including text
                // set by beforeWithDraw.
                isRealName = !TextUtils.isEmpty(s);
                changeSureStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isAccount = !TextUtils.isEmpty(s);
                changeSureStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Recompute each flag from the field's current text on every focus change, then refresh
        // the button, so flags stay in step even without a text event.
        mEdtAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (TextUtils.isEmpty(mEdtAccount.getText().toString())) {
                    isAccount = false;
                } else {
                    isAccount = true;
                }
                changeSureStatus();
            }

        });
        mEdtRealName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (TextUtils.isEmpty(mEdtRealName.getText().toString())) {
                    isRealName = false;
                } else {
                    isRealName = true;
                }
                changeSureStatus();
            }

        });
        mEdtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (TextUtils.isEmpty(mEdtMoney.getText().toString())) {
                    isMoney = false;
                } else {
                    isMoney = true;
                }
                changeSureStatus();
            }

        });
    }


    /**
     * Fills the whole balance with two decimals and puts the cursor at the end. setText fires the
     * money watcher, which updates isMoney and the tax figures.
     */
    @OnClick(R2.id.mTv_convert_all)
    void onConvertAllClick() {
        mEdtMoney.setText(PayUtil.formatToNumber(money, 2));
        mEdtMoney.setSelection(PayUtil.formatToNumber(money, 2).length());


    }

    /**
     * Toggles the agreement icon and colour, then refreshes the confirm button, since isSelected
     * is one of its conditions.
     */
    @OnClick(R2.id.mIcon_select)
    void onSelectAllClick() {
        if (!isSelected) {
            isSelected = true;
            mIconSelect.setText("{icon-648}");
            mIconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        } else {
            isSelected = false;
            mIconSelect.setText("{icon-647}");
            mIconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
        }
        changeSureStatus();
    }


    /**
     * Counts 11010 errors for the fragment's lifetime. Because it only grows and is compared with
     * ==, the pay-password page opens on the third such error only.
     */
    private int errorCount;

    /**
     * Posts the withdrawal with the selected channel id, amount, bank id, account, real name and
     * pathType. The call is kept in the inherited mCalls list.
     */
    private void withDraw(String pwd) {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/member/withdraw-request")
                .params("type", payType)
                .params("amount", amount)
                .params("bank_id", id)
                .params("open_name", cardNumber)
                .params("real_name", realName)
                .params("reward_type", pathType)
                .success(data -> {
                    // On success it posts a withdraw_success event, lowers the local balance, and
                    // shows a non-cancelable dialog whose button finishes the hosting activity.
                    EventBus.getDefault().post(new MessageEvent("withdraw_success", "提现成功"));
                    money -= amount;
                    new AlertDialog.Builder(mContext)
                            .setTitle("温馨提示")
                            .setCancelable(false)
                            .setMessage("您发起的提现申请已提交到后台，审核预计需要2-3个工作日，请您耐心等待")
                            .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            }).create().show();

                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Branch order matters: 403 comes first, then message substring checks,
                        // then code 11010. An 11010 whose message contains "time" or "connect" is
                        // handled by the earlier branch and does not count toward errorCount.
                        if (code == 403) {
                            EventBus.getDefault().post(new MessageEvent("logout_token", msg));
                        } else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
                            ToastUtils.show("网络错误");
                        } else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset") || msg.contains("Canceled") || msg.contains("close"))) {
                            LatteLogger.d("hjb canceld");
                        } else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException") || msg.contains("Unable to resolve host")
                                || msg.contains("connect") || msg.contains("only-if-cached"))) {
                            showMessage("请检查网络");
                        } else if (!TextUtils.isEmpty(msg) && msg.contains("time")) {
                            ToastUtils.show("网络超时，请重试");
                        } else if (code == 11010) {
                            showMessage(msg);
                            errorCount += 1;
                            if (errorCount == 3) { //错误3次设置交易密码
                                ARouter.getInstance()
                                        .build("/pages/center/payPass/payPass")
                                        .navigation();
                            }

                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                })
                .raw()
                .build().postRaw();
        mCalls.add(call);
    }


    /**
     * Handles the events this screen uses: sign_in marks a refresh, the pay-password event records
     * that a password exists, and way_choose copies a chosen account's fields.
     */
    @Override
    public void onMessageEvent(final MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if (action.equals("sign_in")) {
            isRefresh = true;
        } else if (action.equals(RxBusAction.PAY_PWD_SUCCESS)) {
            has_password = true;
        } else if (action.equals("way_choose")) {
            MultipleItemEntity entity = (MultipleItemEntity) event.getData();
            type = entity.getField(CommonOb.MultipleFields.ID);
            cardName = entity.getField(CommonOb.MultipleFields.NAME);
            cardNumber = entity.getField(CommonOb.MultipleFields.TITLE);
            // The entity's TEXT becomes realName and TITLE becomes cardNumber; result joins
            // cardName and cardNumber, or uses cardName alone when there is no number.
            realName = entity.getField(CommonOb.MultipleFields.TEXT);
            if (!TextUtils.isEmpty(cardNumber)) {
                result = cardName + ":" + cardNumber;
            } else {
                result = cardName;
            }
        }
    }

    private void changeSureStatus() {
        // The button is enabled only when the agreement is ticked, a channel id is set, an amount
        // exists, the real name exists, and an account exists unless the channel is wechat.
        boolean status = isSelected && !TextUtils.isEmpty(payType) && isMoney && (payLabel.equals("wechat") || isAccount) && isRealName;
        if (status) {
            mBtnSure.setStatus(true);
        } else {
            mBtnSure.setStatus(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Normalises the amount in three steps. "12.345" is cut to "12.34". A lone "." becomes "0.". A
     * leading zero not followed by "." is reduced to "0": "05" becomes "0" and returns early. Each
     * setText fires this watcher again, and that pass sets the flags.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts the digits after the point: in "12.345", length 6 minus 1 minus index 2 gives
            // 3 (>2), so it keeps the first index+3 = 5 characters.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                mEdtMoney.setText(s);
                mEdtMoney.setSelection(s.length());
            }
        }
        // substring(0) is the whole string, so this matches only input that is exactly ".".
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            mEdtMoney.setText(s);
            mEdtMoney.setSelection(2);
        }

        // "0." passes because the second character is "."; "05" is rewritten to its first
        // character.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                mEdtMoney.setText(s.subSequence(0, 1));
                mEdtMoney.setSelection(1);
                return;
            }
        }
        if (TextUtils.isEmpty(s.toString())) {
            isMoney = false;
        } else {
            isMoney = true;
        }
        changeSureStatus();
    }

    /**
     * Computes tax = rate × amount and fee = service rate × amount, and shows amount − tax − fee.
     * For example, with 6% and 1% on 100 it shows 6.00, 1.00 and 93.00. Before beforeWithDraw
     * returns, tax_rate is "", so the parse throws ParseException and the figures stay unchanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String s1 = s.toString();
        if (!TextUtils.isEmpty(s1)) {
            try {
                double doubleValue = Double.valueOf(s1);
                double taxRate = NumberFormat.getPercentInstance().parse(tax_rate).doubleValue() * doubleValue;
                String taxRateMoney = PayUtil.formatToNumber(taxRate, 2);
                SpannableString spannableString = new SpannableString(taxRateMoney);
                StrikethroughSpan span = new StrikethroughSpan();
                spannableString.setSpan(span, 0, taxRateMoney.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mTvTaxRateMoney.setText(taxRateMoney);
                mTvTaxRateMoney.setTextColor(taxColor);

                double serviceRate = NumberFormat.getPercentInstance().parse(service_rate).doubleValue() * doubleValue;
                String s2 = PayUtil.formatToNumber(serviceRate, 2);
                SpannableString serviceRateMoney = new SpannableString(s2);
                StrikethroughSpan serviceStrike = new StrikethroughSpan();
                serviceRateMoney.setSpan(serviceStrike, 0, s2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mTvTaxServiceMoney.setText(s2);
                mTvTaxServiceMoney.setTextColor(taxColor);

                doubleValue = doubleValue - taxRate - serviceRate;
                String actualMoney = PayUtil.formatToNumber(doubleValue, 2);
                mTvActualMoney.setText(actualMoney);
                mTvActualMoney.setTextColor(actucalColor);
            } catch (NumberFormatException e) {
                showMessage("请输入正确的数字格式");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // An empty field greys the figures and resets all three to "0.00".
            mTvActualMoney.setTextColor(normalColor);
            mTvTaxServiceMoney.setTextColor(normalColor);
            mTvTaxRateMoney.setTextColor(normalColor);
            mTvActualMoney.setText("0.00");
            mTvTaxRateMoney.setText("0.00");
            mTvTaxServiceMoney.setText("0.00");
        }
    }

    /**
     * Loads the balance, the payout channels and the last-used account, and preselects a channel.
     * It also reads the minimum amount and the tax and service rates, then shows or hides the tax
     * panel.
     */
    private void beforeWithDraw() {
        Call call = RestClient.builder()
                .url("v1/member-withdraw/before-request")
                .params("reward_type", pathType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject data = object.getJSONObject("data");
                        money = data.getDoubleValue("balance");
                        mTvMostMoney.setText(String.format(getString(R.string.ec_string_with_draw_most), PayUtil.formatToNumber(money, 2)));
                        // When last_cash_info exists, its pay_type is compared with each channel
                        // id, and its open_name and real_name prefill the fields.
                        boolean contains = data.containsKey("last_cash_info");
                        String openName = "";
                        String realNam = "";
                        String lastPayType = "";
                        if (contains) {
                            JSONObject lastCashInfo = data.getJSONObject("last_cash_info");
                            lastPayType = lastCashInfo.getString("pay_type");
                            if (TextUtils.isEmpty(lastPayType))
                                lastPayType = "";
                            openName = lastCashInfo.getString("open_name");
                            realNam = lastCashInfo.getString("real_name");

                        }
                        if (data.containsKey("cash_conf")) {
                            JSONArray cashConf = data.getJSONArray("cash_conf");
                            int count = 0;
                            if (cashConf != null) {
                                count = cashConf.size();
                            }
                            List<MultipleItemEntity> datas = new ArrayList<>();
                            boolean hasChoosed = false;
                            // Each channel becomes an entity: TITLE holds its label, ID its id,
                            // TEXT its code, STATUS whether it is selected, and IMAGE_URL an icon
                            // chosen by code.
                            for (int i = 0; i < count; i++) {
                                JSONObject payTypeObject = cashConf.getJSONObject(i);
                                String title = payTypeObject.getString("label");
                                String id = payTypeObject.getString("id");
                                String code = payTypeObject.getString("code");
                                MultipleItemEntity item = MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.TITLE, title)
                                        .setField(CommonOb.MultipleFields.ID, id)
                                        .setField(CommonOb.MultipleFields.STATUS, false)
                                        .setField(CommonOb.MultipleFields.TEXT, code)
                                        .build();

                                boolean choose = false;
                                // The channel whose id equals the last pay_type is selected, and
                                // its code and id become payLabel and payType.
                                if (lastPayType.equals(id)) {
                                    choose = true;
                                    hasChoosed = true;
                                    item.setField(CommonOb.MultipleFields.STATUS, true);
                                    payLabel = code;
                                    payType = id;
                                }
                                Drawable drawable = null;
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("alipay")) {
                                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_withdraw_alipay);
                                        // Prefilling the preselected channel also sets isRealName
                                        // and isAccount, and sets up that channel's labels, hint
                                        // and field visibility.
                                        if (choose) {
                                            mTvAccountName.setText("支付宝账户");
                                            mEdtAccount.setText(openName);
                                            mEdtRealName.setText(realNam);
                                            isRealName = true;
                                            isAccount = true;
                                            mTvShowAlipay.setVisibility(View.VISIBLE);
                                            mEdtAccount.setHint("请输入您的支付宝账户");
                                            mLayoutAccount.setVisibility(View.VISIBLE);
                                            mSplit.setVisibility(View.VISIBLE);
                                        }
                                    } else if (code.equals("wechat")) {
                                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_withdraw_wx);
                                        if (choose) {
                                            mTvAccountName.setText("账户");
                                            mEdtAccount.setText(openName);
                                            mEdtRealName.setText(realNam);
                                            isRealName = true;
                                            isAccount = true;
                                            mTvShowAlipay.setVisibility(View.GONE);
                                            mEdtAccount.setHint("请输入您的账户");
                                            mLayoutAccount.setVisibility(View.GONE);
                                            mSplit.setVisibility(View.GONE);
                                        }
                                    } else if (code.equals("bank")) {
                                        drawable = ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_withdraw_bank);
                                        if (choose) {
                                            mEdtAccount.setText(openName);
                                            mEdtRealName.setText(realNam);
                                            mTvAccountName.setText("银行卡号");
                                            isRealName = true;
                                            isAccount = true;
                                            mTvShowAlipay.setVisibility(View.GONE);
                                            mEdtAccount.setHint("请输入您的银行卡号");
                                            mLayoutAccount.setVisibility(View.VISIBLE);
                                            mSplit.setVisibility(View.VISIBLE);
                                        }
                                    }

                                }
                                item.setField(CommonOb.MultipleFields.IMAGE_URL, drawable);
                                datas.add(item);

                            }
                            // When no channel matched the last account, every alipay entry is
                            // marked selected, and the last one supplies payType. With no alipay
                            // entry nothing is selected, payType stays "" and the button stays
                            // disabled.
                            if (!hasChoosed) {
                                int i = 0;
                                for (MultipleItemEntity itemEntity : datas) {
                                    String code = itemEntity.getField(CommonOb.MultipleFields.TEXT);
                                    if (!TextUtils.isEmpty(code) && code.equals("alipay")) {
                                        itemEntity.setField(CommonOb.MultipleFields.STATUS, true);
                                        payType = itemEntity.getField(CommonOb.MultipleFields.ID);
                                        payLabel = code;
                                        mTvAccountName.setText("支付宝账户");
                                        mEdtAccount.setHint("请输入您的支付宝账户");
                                        mTvShowAlipay.setVisibility(View.VISIBLE);
                                        datas.set(i, itemEntity);
                                    }
                                    i++;
                                }
                            }
                            LinearLayoutManager manager = new LinearLayoutManager(mContext);
                            mRecycler.setLayoutManager(manager);
                            mPayAdapter = new WithdrawPayTypeAdapter(R.layout.item_layout_pay_type_withdraw, datas);
                            mRecycler.setAdapter(mPayAdapter);
                            // Single-select behaviour: the tapped row is set selected and every
                            // other row cleared. Tapping a row that was not already selected also
                            // clears the account field.
                            mPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    List<MultipleItemEntity> data = adapter.getData();
                                    int size = data.size();
                                    String mStringField = "";
                                    for (int i = 0; i < size; i++) {
                                        MultipleItemEntity itemEntity = data.get(i);
                                        if (position == i) {
                                            if (!(Boolean) itemEntity.getField(CommonOb.MultipleFields.STATUS)) {
                                                mEdtAccount.setText("");
                                            }
                                            itemEntity.setField(CommonOb.MultipleFields.STATUS, true);
                                            payType = itemEntity.getField(CommonOb.MultipleFields.ID);
                                            mStringField = itemEntity.getField(CommonOb.MultipleFields.TEXT);
                                        } else {
                                            itemEntity.setField(CommonOb.MultipleFields.STATUS, false);
                                        }
                                        adapter.setData(i, itemEntity);
                                    }
                                    // payLabel takes the tapped row's code, which then drives the
                                    // account row's visibility, label and hint.
                                    payLabel = mStringField;
                                    if (!TextUtils.isEmpty(mStringField)) {
                                        if (mStringField.equals("alipay")) {
                                            mLayoutAccount.setVisibility(View.VISIBLE);
                                            mSplit.setVisibility(View.VISIBLE);
                                            mTvAccountName.setText("支付宝账户");
                                            mEdtAccount.setHint("请输入您的支付宝账户");
                                            mTvShowAlipay.setVisibility(View.VISIBLE);
                                        } else if (mStringField.equals("wechat")) {
                                            mLayoutAccount.setVisibility(View.GONE);
                                            mSplit.setVisibility(View.GONE);
                                            mTvAccountName.setText("账户");
                                            mEdtAccount.setHint("请输入您的账户");
                                            mTvShowAlipay.setVisibility(View.GONE);
                                        } else if (mStringField.equals("bank")) {
                                            mLayoutAccount.setVisibility(View.VISIBLE);
                                            mTvShowAlipay.setVisibility(View.GONE);
                                            mSplit.setVisibility(View.VISIBLE);
                                            mEdtAccount.setHint("请输入您的银行卡号");
                                            mTvAccountName.setText("银行卡号");
                                        }
                                    }
                                    changeSureStatus();
                                }
                            });

                            ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
                        }
                        // is_open_tax, cash_min_amount and the two rates are read whether or not
                        // cash_conf is present.
                        money =data.getDoubleValue("balance");
                        is_open_tax = data.getIntValue("is_open_tax");
                        cash_min_amount = data.getDoubleValue("cash_min_amount");
                        tax_rate = data.getString("tax_rate") + "%";
                        service_rate = data.getString("service_rate") + "%";

                        // The tax titles show the rates with the appended "%".
                        if (is_open_tax == 1) {
                            mLayoutTax.setVisibility(View.VISIBLE);
                            mTvTaxRateTitle.setText("税额（" + tax_rate + "）");
                            mTvTaxServiceTitle.setText("服务费（" + service_rate + "）");
                        } else {
                            mLayoutTax.setVisibility(View.GONE);
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Requests the protocols for this page, using the withdraw-to-account position when pathType
     * is 1 and Protocol.REPAIR_TO_ACOUNT_PAGE otherwise.
     */
    private void getComProtocol() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position",pathType==1? "withdraw_to_acount_page":Protocol.REPAIR_TO_ACOUNT_PAGE)
                .raw()
                .success(data -> {
                    JSONObject jsonObject = JSON.parseObject(data);
                    JSONArray array = jsonObject.getJSONArray("data");
                    int size = 0;
                    if (array != null) {
                        size = array.size();
                    }
                    // With no protocols there is nothing to agree to, so the agreement counts as
                    // accepted and its row is hidden.
                    if (size==0){
                        isSelected = true;
                        mLoginAuthorLly.setVisibility(View.GONE);
                    }else {
                        // Builds the prefix followed by each non-empty name in "《…》", separated by
                        // "、" except after the last entry. protocolName ends up holding the last
                        // name read.
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("我已阅读并同意");
                        for (int i = 0; i < size; i++) {
                            JSONObject obj = array.getJSONObject(i);
                            protocolName = obj.getString("protocol_name");
                            if (EmptyUtils.isNotEmpty(protocolName)) {
                                buffer.append("《").append(protocolName).append("》");
                            }
                            if (size > 1 && i != size - 1) {
                                buffer.append("、");
                            }
                        }
                        String text = buffer.toString();
                        SpannableString string = new SpannableString(text);
                        //改变权限名称的点击响应
                        for (int i = 0; i < size; i++) {
                            JSONObject obj = array.getJSONObject(i);
                            SignUpAuthClickSpan clickSpan = new SignUpAuthClickSpan(obj);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#8DC9C8"));
                            // 设置部分文字点击事件
                            clickSpan.setOnClickListener(v -> {
                                // The click reads the protocol from the span's own object, so each
                                // span opens its own protocol. If is_pop_up is 1 it opens the pop
                                // page; otherwise it opens AuthDetailCotentDelegate with the name
                                // and content.
                                JSONObject object=clickSpan.getObject();
                                protocolName=object.getString("protocol_name");
                                protocolContent = object.getString("protocol_content");
                                statue = object.getIntValue("is_pop_up");
                                popContent = object.getString("pop_up_content");
                                if (statue==1)
                                    ARouter.getInstance().build("/mine/sign/pop").withString("name", protocolName).withString("popContent",popContent).withString("content", protocolContent).navigation();
                                else
                                    startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
                            });
                            // Resets the cursor at the first protocol so the search starts at the
                            // beginning of the text.
                            if (i == 0) {
                                authFirstIndex = 0;
                            }
                            if (!EmptyUtils.isNotEmpty(obj.getString("protocol_name"))) {
                                continue;
                            }
                            // Example: the prefix is 7 characters, so in "…《A》、《B》" the first "《"
                            // is at 7 and its "》" at 9, giving a click span of 7–9 and a colour
                            // span of 7–10. The cursor then moves to 8, and the next search finds
                            // "《" at 11.
                            authFirstIndex = text.indexOf("《", authFirstIndex);
                            // The click span ends before "》" and the colour span includes it. A
                            // protocol with an empty name adds no brackets, so it gets no span.
                            string.setSpan(clickSpan, authFirstIndex, text.indexOf("》", authFirstIndex), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            string.setSpan(colorSpan, authFirstIndex, text.indexOf("》", authFirstIndex) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            // Moving one past the found "《" makes the next indexOf skip it and
                            // find the following protocol's bracket.
                            authFirstIndex++;
                        }
                        mTvAuth.setText(string);
                        // 设置部分文字点击事件
                        mTvAuth.setMovementMethod(LinkMovementMethod.getInstance());
                        // LinkMovementMethod makes the click spans respond, and the transparent
                        // highlight hides the tap background.
                        mTvAuth.setHighlightColor(ContextCompat.getColor(mContext,android.R.color.transparent));
                    }
                }).error(new GlobleError() {
            // On failure the agreement counts as accepted and its row is hidden; the null check
            // covers a view that is no longer bound.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                isSelected = true;
                if (mLoginAuthorLly!=null)
                    mLoginAuthorLly.setVisibility(View.GONE);
            }
        }).build().postRaw();
        mCalls.add(call);
    }
}
