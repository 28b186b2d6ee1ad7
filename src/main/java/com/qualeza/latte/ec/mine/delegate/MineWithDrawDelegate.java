/*
 * Runs a withdrawal screen: the user types an amount, picks WeChat (type 3, the default) or Alipay
 * (type 2), enters a real name and, for Alipay, an account, then confirms in a dialog that posts
 * to v1/member/withdraw-request. onBindView starts two requests that both write the balance into
 * money; before-request also supplies the tax switch, minimum amount and tax and service rates.
 * While the amount changes, onTextChanged keeps it a valid decimal and afterTextChanged derives
 * tax, service fee and net figures. The fields type, cardName, cardNumber, realName, result and
 * amount are shared by the click handlers, the event handler and the request callbacks.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.TimeChooseBean;
import com.qualeza.latte.ec.mine.convert.BankListDataConvert;
import com.qualeza.latte.ec.widget.PwdInputView;
import com.qualeza.latte.ec.widget.TimeChooseWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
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
 * Registers itself as the TextWatcher of mEdtMoney in onBindView, so the three TextWatcher methods
 * below react only to the amount field.
 */
public class MineWithDrawDelegate extends BaseEcActivity implements TextWatcher {

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutTax)
    ConstraintLayout mLayoutTax;
    @BindView(R2.id.tvTaxRateTitle)
    AppCompatTextView mTvTaxRateTitle;
    @BindView(R2.id.tvTaxRateMoney)
    AppCompatTextView mTvTaxRateMoney;
    @BindView(R2.id.tvTaxServiceTitle)
    AppCompatTextView mTvTaxServiceTitle;
    @BindView(R2.id.tvTaxServiceMoney)
    AppCompatTextView mTvTaxServiceMoney;
    @BindView(R2.id.layoutAlipay)
    RelativeLayout mLayoutAlipay;
    @BindView(R2.id.ivAlipaySelect)
    AppCompatImageView mIvAlipaySelect;
    @BindView(R2.id.layoutWx)
    RelativeLayout mLayoutWx;
    @BindView(R2.id.ivWxSelect)
    AppCompatImageView mIvWxSelect;
    @BindView(R2.id.layoutInfo)
    LinearLayoutCompat mLayoutInfo;
    @BindView(R2.id.layoutAccount)
    LinearLayoutCompat mLayoutAccount;
    @BindView(R2.id.split)
    AppCompatTextView mSplit;
    @BindView(R2.id.layout_1)
    LinearLayoutCompat mLayout1;
    @BindView(R2.id.layoutBank)
    LinearLayoutCompat mLayoutBank;
    @BindView(R2.id.layoutContent)
    LinearLayoutCompat mLayoutContent;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.edtAccount)
    EditText mEdtAccount;
    @BindView(R2.id.edtRealName)
    EditText mEdtRealName;
    @BindView(R2.id.edt_money)
    AppCompatEditText mEdtMoney;
    @BindView(R2.id.tvCanWithDraw)
    AppCompatTextView mTvCanWithDraw;
    @BindView(R2.id.tvActualMoney)
    AppCompatTextView mTvActualMoney;
    @BindView(R2.id.tvActualTitle)
    AppCompatTextView mTvActualTitle;
    @BindView(R2.id.tv_1)
    AppCompatTextView mTv1;


    /**
     * 2支付宝，3微信
     */
    private int type = 3;
    /**
     * The ARouter injector can set this from the "money" Intent extra; getMemberInfo,
     * beforeWithDraw and a successful withdrawal each overwrite it later, and onSureClick compares
     * the entered amount against it.
     */
    @Autowired(name = "money")
    double money;//可提现金额
    /**
     * Set only just before the confirmation dialog is shown, then sent as the amount parameter and
     * subtracted from money on success.
     */
    private double amount;//提现金额
    private boolean has_password;//设置支付密码
    /**
     * Filled only from the first card returned by getBankList and sent as bank_id; it keeps its
     * initial value until then.
     */
    private String bankId = "";
    /**
     * 银行名称
     */
    private String cardName = "微信";
    /**
     * Sent as open_name; onSureClick fills it from the account field for Alipay and clears it for
     * WeChat.
     */
    private String cardNumber = "";
    private String token = "";
    //支付密码错误次数
    private int errorCount;
    /**
     * Re-read from mEdtRealName on each confirm tap, so a name delivered by a way_choose event is
     * replaced before the request is sent.
     */
    private String realName = "";
    private TimeChooseWindow mWindow;
    private List<TimeChooseBean> mBeans = new ArrayList<>();

    /**
     * The Intent carries no extras, so when launched this way no "money" extra is available to the
     * injector.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, MineWithDrawDelegate.class);
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.tvRight)
    void onRightClick() {
        startActivity(WithdrawListDelegate.newInstance(mContext));
    }

    @OnClick(R2.id.layoutBank)
    void onBankClick(View v) {
        if (mWindow != null) {
            mWindow.showPopupWindow(v);
        }
    }

    @OnClick(R2.id.layoutWx)
    void onWxClick() {
        // WeChat needs only the real name, so the account row and its separator are hidden; both
        // rows' selected state and their check icons are switched together so exactly one option
        // looks chosen.
        type = 3;
        mLayoutAccount.setVisibility(View.GONE);
        mLayoutWx.setSelected(true);
        mLayoutAlipay.setSelected(false);
        mIvAlipaySelect.setVisibility(View.GONE);
        mIvWxSelect.setVisibility(View.VISIBLE);
        mSplit.setVisibility(View.GONE);
    }

    @OnClick(R2.id.layoutAlipay)
    void onAliPayClick() {
        // Alipay also needs an account number, which onSureClick requires whenever type is 2.
        type = 2;
        mLayoutAccount.setVisibility(View.VISIBLE);
        mLayoutAlipay.setSelected(true);
        mLayoutWx.setSelected(false);
        mIvAlipaySelect.setVisibility(View.VISIBLE);
        mIvWxSelect.setVisibility(View.GONE);
        mSplit.setVisibility(View.VISIBLE);
    }

    /**
     * 最小提现金额
     */
    private double cash_min_amount;

    @OnClick(R2.id.tvSure)
    void onSureClick() {
        // The text is trimmed before parsing; Double.valueOf accepts forms such as "0." that
        // onTextChanged can leave in the field.
        String s = mEdtMoney.getText().toString().trim();
        // The minimum applies only when the tax option is on, and is_open_tax stays 0 until
        // before-request succeeds, so an early tap skips this check. Example: with cash_min_amount
        // 10, entering 5 stops here.
        if (is_open_tax == 1 && !TextUtils.isEmpty(s) && Double.valueOf(s) < cash_min_amount) {
            showMessage("提现金额不能小于最小提现金额");
            return;
        }
        // Validation order is minimum amount, then account (Alipay only), then name; the first
        // failure shows its message and returns.
        realName = mEdtRealName.getText().toString();
        if (type == 2) {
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
        // result becomes the target text shown in the confirm dialog; for WeChat, clearing
        // cardNumber makes open_name go out empty.
        if (type == 2) {
            result = "支付宝：" + cardNumber;
        } else if (type == 3) {
            cardNumber = "";
            result = "微信：" + realName;
        }
        if (!TextUtils.isEmpty(s)) {
            double t = Double.valueOf(s);
            // Example: with money 50, entering 60 shows the limit message, while entering 50
            // passes because only a strictly larger amount is refused.
            if (money < t) {
                showMessage("提现金额不能大于可提现金额" + "（" + money + ")");
            } else if (!TextUtils.isEmpty(cardName)) {
                // amount is fixed here, before the user confirms, so withDraw sends the same value
                // the dialog shows.
                amount = t;
                new AlertDialog.Builder(mContext)
                        .setTitle("温馨提示")
                        .setMessage("请确定要将" + amount + "元，提现到【" + result + "】")
                        .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Only this positive button starts the request; cancelling leaves
                                // amount set but sends nothing.
                                withDraw("");
                            }
                        })
                        .create()
                        .show();

            }
        } else {
            showMessage("请先输入提现金额");
        }
    }

    /**
     * Written by onSureClick, getBankList and way_choose events; for types 2 and 3 onSureClick
     * overwrites it before the dialog reads it.
     */
    private String result = "";

    @Override
    public int setLayout() {
        return R.layout.delegate_mine_withdraw_old;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("提现");
        setStatusBarHeight(mLayoutToolbar);
        // Both this call and beforeWithDraw below start balance requests; each success overwrites
        // money, so it holds whichever callback ran last.
        getMemberInfo();
        mTvRight.setText("明细");
        mTvRight.setVisibility(View.VISIBLE);
        mLayoutWx.setSelected(true);
        mEdtMoney.addTextChangedListener(this);
        beforeWithDraw();

        // Read only by afterTextChanged: grey for the empty state, the text color for tax and
        // service fee, and the main color for the net amount.
        normalColor = Color.parseColor("#ADADAD");
        taxColor = ContextCompat.getColor(this, R.color.ec_text_333333);
        actucalColor = ContextCompat.getColor(this, R.color.app_main);

    }

    private void showPayPwdDialog() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_withdraw_sure, null);
        PwdInputView pwdInput = v.findViewById(R.id.pwdInput);
        IconTextView iconClose = v.findViewById(R.id.iconClose);
        AppCompatTextView tvForget = v.findViewById(R.id.tvForget);
        AppCompatTextView tvBank = v.findViewById(R.id.tvBank);
        AppCompatTextView tvSureMoney = v.findViewById(R.id.tvSureMoney);
        tvBank.setText(cardName + cardNumber);
        tvSureMoney.setText(String.valueOf(amount));
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(v)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        pwdInput.addTextChangedListener(null);
                    }
                })
                .create();
        dialog.show();
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        pwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 6) {
                    withDraw(s.toString());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ARouter.getInstance().build("/pages/center/payPass/payPass").navigation();
            }
        });
    }

    /**
     * Posts the withdrawal as a raw request built from the shared fields; the returned Call is
     * kept in the inherited mCalls collection.
     */
    private void withDraw(String password) {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/member/withdraw-request")
                .params("type", type)
                .params("amount", amount)
                .params("bank_id", bankId)
                .params("open_name", cardNumber)
                .params("real_name", realName)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // On success the event informs other listeners, money drops by amount, and
                        // the non-cancellable dialog's only button closes this screen.
                        EventBus.getDefault().post(new MessageEvent<>("withdraw_success", "提现成功"));
                        money -= amount;
                        new AlertDialog.Builder(mContext).setTitle("温馨提示").setCancelable(false).setMessage("您发起的提现申请已提交到后台，审核预计需要2-3个工作日，请您耐心等待").setPositiveButton("好的", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Branches are checked in order and each match returns, so a message such
                        // as "connect timed out" contains "connect" and shows the network-check
                        // text rather than the timeout toast.
                        if (code == 403) {
                            EventBus.getDefault().post(new MessageEvent<>("logout_token", msg));
                            return;
                        } else if (!TextUtils.isEmpty(msg) && msg.contains("Internal Server Error")) {
                            ToastUtils.show("网络错误");
                            return;
                        } else if (!TextUtils.isEmpty(msg) && (msg.contains("stream was reset")
                                || msg.contains("Canceled") || msg.contains("close"))) {
                            LatteLogger.d("hjb canceld");
                            return;
                        } else if (!TextUtils.isEmpty(msg) && (msg.contains("UnknownHostException")
                                ||msg.contains("Unable to resolve host")
                                || msg.contains("connect") || msg.contains("only-if-cached"))) {
                            showMessage("请检查网络");
                            return;
                        }else if(!TextUtils.isEmpty(msg) && msg.contains("time")){
                            ToastUtils.show("网络超时，请重试");
                            return;
                        }
                        // Code 11010 counts toward errorCount; the pay-password page opens exactly
                        // on the third such error, and a fourth does not open it again because the
                        // test is equality.
                        if (code == 11010) {
                            showMessage(msg);
                            errorCount++;
                            if (errorCount == 3) {
                                ARouter.getInstance().build("/pages/center/payPass/payPass").navigation();
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                })
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private void checkBackAddNext() {
        RestClient.builder()
                .loader(mContext)
                .url("v1/pay/check-member")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        if (jsonObject.getIntValue("is_has") == 0) {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("您还未绑定银行卡")
                                    .setMessage("若想开户，请您先绑定银行卡")
                                    .setNegativeButton("不提了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setPositiveButton("现在绑", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            startActivity(BankAccountAddDelegate.newInstance(mContext));
                                        }
                                    }).create().show();
                        } else {
                            startActivity(BankListDelegate.newInstance(mContext));
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .get();

    }

    /**
     * 获取银行卡列表
     */
    private void getBankList() {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/pay/bank-list")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        List<MultipleItemEntity> data = new BankListDataConvert()
                                .setJsonData(response)
                                .convert();
                        // Only the first card is used. An empty list leaves cardName, cardNumber
                        // and bankId unchanged.
                        if (data.size() > 0) {
                            MultipleItemEntity entity = data.get(0);
                            cardName = entity.getField(CommonOb.MultipleFields.TITLE);
                            cardNumber = entity.getField(CommonOb.MultipleFields.TEXT);
                            bankId = entity.getField(CommonOb.MultipleFields.ID);
                            result = cardName;
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class receives every event before the checks here.
        super.onMessageEvent(event);
        String action = event.getAction();
        //添加银行卡，更新列表
        if (action.equals("bank_add") || event.getAction().equals("bank_unbind")) {
            getBankList();
        } else if (action.equals("sign_in")) {
            // 登录事件无需处理
        } else if (action.equals(RxBusAction.PAY_PWD_SUCCESS)) {
            has_password = true;
        } else if (action.equals("way_choose")) {
            // The chosen entity sets type from its ID field and the target fields from NAME, TITLE
            // and TEXT; result becomes "name:number", or just the name when no number is given,
            // though onSureClick rewrites result for types 2 and 3.
            MultipleItemEntity entity = (MultipleItemEntity) event.getData();
            type = entity.getField(CommonOb.MultipleFields.ID);
            cardName = entity.getField(CommonOb.MultipleFields.NAME);
            cardNumber = entity.getField(CommonOb.MultipleFields.TITLE);
            realName = entity.getField(CommonOb.MultipleFields.TEXT);
            if (!TextUtils.isEmpty(cardNumber)) {
                result = cardName + ":" + cardNumber;
            } else {
                result = cardName;
            }
        }
    }


    /**
     * 获取会员信息
     */
    private void getMemberInfo() {
        // Only money is taken from the response; no view is updated here.
        Call call = RestClient.builder()
                .url("v1/member/member-stat")
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        money = jsonObject.getDoubleValue("balance");
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * 限制输入金额的格式
     */

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 小数点后最多保留两位
        if (s.toString().contains(".")) {
            // Example: "12.345" has its dot at index 2 and length 6, so 6-1-2 = 3 digits follow it
            // and the text is cut to "12.34" with the cursor at the end. setText runs this watcher
            // again with the corrected text, which passes unchanged.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                mEdtMoney.setText(s);
                mEdtMoney.setSelection(s.length());
            }
        }

        // 当输入框第一个字符为"."时,自动补"0"
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            mEdtMoney.setText(s);
            mEdtMoney.setSelection(2);
        }

        // 当输入框第一个字符是"0"时,紧跟着第一个"0"的应该是"."否则不允许输入
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            // Example: "05" is reduced to "0", while "0.5" is left alone.
            if (!s.toString().substring(1, 2).equals(".")) {
                mEdtMoney.setText(s.subSequence(0, 1));
                mEdtMoney.setSelection(1);
            }
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: amount 100 with tax rate "5%" and service rate "1%" parses the rates to 0.05
        // and 0.01, giving tax 5, service fee 1 and net 94, each formatted by
        // PayUtil.formatToNumber with 2.
        String trim = s.toString();
        if (!TextUtils.isEmpty(trim)) {
            double taxMoneyDouble = Double.valueOf(trim);
            try {
                // A rate string that cannot be parsed as a percent throws ParseException, which is
                // caught, leaving all three figures with their previous text.
                Double aDouble = NumberFormat.getPercentInstance().parse(tax_rate).doubleValue();
                double taxM = taxMoneyDouble * aDouble;
                String tax = PayUtil.formatToNumber(taxM, 2);
                SpannableString spanStr = new SpannableString(tax);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spanStr.setSpan(strikethroughSpan, 0, tax.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvTaxRateMoney.setText(tax);
                mTvTaxRateMoney.setTextColor(taxColor);
                double serviceRate = NumberFormat.getPercentInstance().parse(service_rate).doubleValue();
                double v = taxMoneyDouble * serviceRate;
                String service = PayUtil.formatToNumber(v, 2);
                spanStr = new SpannableString(service);
                strikethroughSpan = new StrikethroughSpan();
                spanStr.setSpan(strikethroughSpan, 0, service.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvTaxServiceMoney.setText(service);
                mTvTaxServiceMoney.setTextColor(taxColor);
                // The net amount subtracts the unrounded tax and fee, not the formatted strings
                // shown above it.
                String s1 = PayUtil.formatToNumber(taxMoneyDouble - taxM - v, 2);
                mTvActualMoney.setText(s1);
                mTvActualMoney.setTextColor(actucalColor);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // An empty field resets all three figures to 0.00 in grey.
            mTvActualMoney.setTextColor(normalColor);
            mTvTaxServiceMoney.setTextColor(normalColor);
            mTvTaxRateMoney.setTextColor(normalColor);
            mTvActualMoney.setText("0.00");
            mTvTaxRateMoney.setText("0.00");
            mTvTaxServiceMoney.setText("0.00");
        }
    }

    private int actucalColor;
    private int normalColor;
    private int taxColor;
    /**
     * Stays 0 until before-request returns, so onSureClick's minimum-amount check is off until
     * then.
     */
    private int is_open_tax = 0;
    /**
     * These hold the server rates with "%" appended, so NumberFormat's percent parser can read
     * them and the titles show them as percentages.
     */
    private String tax_rate = "";
    private String service_rate = "";

    /**
     * Loads the withdrawal settings: balance, tax switch, minimum amount and both rates; with the
     * switch at 1 the tax layout is shown with rate titles, otherwise it is hidden.
     */
    private void beforeWithDraw() {
        Call call = RestClient.builder()
                .url("v1/member-withdraw/before-request")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        money = jsonObject.getDoubleValue("balance");
                        is_open_tax = jsonObject.getIntValue("is_open_tax");
                        cash_min_amount = jsonObject.getDoubleValue("cash_min_amount");
                        // A missing rate becomes "null%" through string concatenation, which later
                        // fails to parse in afterTextChanged.
                        tax_rate = jsonObject.getString("tax_rate") + "%";
                        service_rate = jsonObject.getString("service_rate") + "%";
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


}
