/*
 * Lets the user move an amount from a reward balance into the wallet balance, previewing tax,
 * service fee and net amount, after agreeing to server-supplied protocols. On binding, the
 * fragment reads the reward type from its arguments, then makes two requests: before-request
 * supplies the balance, minimum and fee rates, and get-protocol builds the clickable agreement
 * line. As the user types, the fragment acts as the amount field's own TextWatcher: it normalises
 * the text, sets isMoney and recomputes the fee preview. The confirm button is enabled only while
 * both isMoney and isSelected are true. Confirming checks the amount and shows a dialog, then
 * convertBalance posts the transfer, broadcasts withdraw_success and finishes the activity.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.config.Protocol;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.TimeChooseBean;
import com.qualeza.latte.ec.sign.SignUpAuthClickSpan;
import com.qualeza.latte.ec.widget.PwdInputView;
import com.qualeza.latte.ec.widget.TimeChooseWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Fragment behind the balance transfer screen; it registers itself as the TextWatcher of the
 * amount field.
 */
public class MineWithDrawBalanceDelegate extends BaseEcFragment implements TextWatcher {

    /**
     * The context argument is unused; only type is stored, under the "type" key that onBindView
     * reads back into pathType.
     */
    public static MineWithDrawBalanceDelegate newInstance(Context context, int type) {

        MineWithDrawBalanceDelegate fragment = new MineWithDrawBalanceDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R2.id.linear_edit_money)
    LinearLayoutCompat mLayoutEditMoney;
    @BindView(R2.id.tv_convert_all)
    AppCompatTextView mTvConvertAll;
    @BindView(R2.id.btn_sure)
    SingleButtonView mBtnSure;

    @BindView(R2.id.icon_select)
    IconTextView mIconSelect;
    @BindView(R2.id.tv_1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tv_auth)
    AppCompatTextView mTvAuth;
    @BindView(R2.id.login_lly_author)
    RelativeLayout mLoginAuthorLly;

    @BindView(R2.id.edt_money)
    AppCompatEditText mEdtMoney;
    @BindView(R2.id.tv_most)
    AppCompatTextView mTvMostMoney;
    @BindView(R2.id.cl_tax)
    ConstraintLayout mLayoutTax;
    @BindView(R2.id.tv_tax_rate_money)
    AppCompatTextView mTvTaxRateMoney;
    @BindView(R2.id.tv_tax_service_money)
    AppCompatTextView mTvTaxServiceMoney;
    @BindView(R2.id.tv_actual_money)
    AppCompatTextView mTvActualMoney;
    @BindView(R2.id.tv_actual_title)
    AppCompatTextView mTvActualTitle;
    @BindView(R2.id.iconClear)
    IconTextView mIconClear;
    @BindView(R2.id.tv_notice)
    AppCompatTextView mTvNotice;
    @BindView(R2.id.tv_tax_rate_title)
    AppCompatTextView mTvTaxRateTitle;
    @BindView(R2.id.tv_tax_service_title)
    AppCompatTextView mTvTaxServiceTitle;

    /**
     * Payout way id; it is replaced only by a "way_choose" event and is never sent to the server
     * here.
     */
    private int type = 3;
    private String bankId = "";
    /**
     * Payout way name; onSureClick opens the confirm dialog only while this is non-empty, so the
     * non-empty default lets confirmation proceed before any way is chosen.
     */
    private String cardName = "微信";
    private String cardNumber = "";
    private String token = "";
    private String realName = "";
    private List<TimeChooseBean> mBeans = new ArrayList<>();
    /**
     * Display label built from the chosen way, as "name:number", or just the name when there is no
     * number.
     */
    private String result = "";
    /**
     * 1 means fees are enabled; set from the before-request response, and it also turns on the
     * minimum amount check in onSureClick.
     */
    private int is_open_tax = 0;
    /**
     * Rate text with "%" appended, for example "5%", so that a percent NumberFormat can parse it
     * to 0.05. It stays empty until the response arrives.
     */
    private String tax_rate = "";
    private String service_rate = "";
    private TimeChooseWindow mWindow;
    private boolean has_password;
    /**
     * Available balance from the server; it caps the amount and fills the field in onConvertAll.
     */
    double money;
    /**
     * Amount last confirmed in onSureClick, also shown in the password dialog.
     */
    private double amount;
    /**
     * True while the amount field holds any text; one of the two conditions for enabling the
     * button.
     */
    private boolean isMoney;
    private double cash_min_amount;
    /**
     * Agreement state; set to true automatically when there are no protocols or the protocol
     * request fails.
     */
    private boolean isSelected = false;
    private String protocolName = "服务协议";
    private String protocolContent = "内容";
    private String popContent = "弹窗内容";
    private int statue = 0;
    /**
     * Running search start in the agreement text, so that each protocol's span lands on its own
     * bracket pair.
     */
    private int authFirstIndex = 0;
    /**
     * Reward type from the arguments; sent as reward_type and used to pick the protocol position.
     */
    private int pathType;
    private int normalColor;
    private int taxColor;
    private int actucalColor;
    private int errorCount;

    /**
     * Validates the entered amount against the minimum (only when fees are on) and against the
     * balance, then asks for confirmation. For example, with a balance of 100.5 and input 120, it
     * shows the limit message with the balance formatted by PayUtil to 2 places.
     */
    @OnClick(R2.id.btn_sure)
    void onSureClick() {
        String et_count = mEdtMoney.getText().toString().trim();
        if (is_open_tax == 1 && !TextUtils.isEmpty(et_count) && Double.valueOf(et_count) < cash_min_amount) {
            showMessage("提现金额不能小于最小提现金额");
            return;
        }
        if (!TextUtils.isEmpty(et_count)) {
            double count = Double.valueOf(et_count);
            // The balance check runs after the minimum check, so an amount that fails both only
            // reports the minimum message.
            if (money < count) {
                showMessage("提现金额不能大于可提现金额（" + PayUtil.formatToNumber(money, 2) + ")");
            } else {
                if (!TextUtils.isEmpty(cardName)) {
                    amount = count;
                    new AlertDialog.Builder(mContext)
                            .setTitle("温馨提示")
                            .setMessage("请确定要将" + amount + "元，转到余额")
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
                                    // The amount is sent as its double text, so an input of "50"
                                    // goes out as "50.0".
                                    convertBalance(String.valueOf(amount));
                                }
                            })
                            .create()
                            .show();
                }
            }
        } else {
            showMessage("请先输入金额");
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_mine_withdraw_balance;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Defaults to 1 when the argument is missing, which selects the withdraw_to_balance_page
        // protocol position.
        pathType = getArguments().getInt("type", 1);
        mEdtMoney.addTextChangedListener(this);
        // Both requests are fired together; neither waits for the other.
        beforeWithDraw();
        getComProtocol();
        normalColor = Color.parseColor("#ADADAD");
        taxColor = ContextCompat.getColor(mContext, R.color.ec_text_333333);
        actucalColor = ContextCompat.getColor(mContext, R.color.app_main);

        // Focus changes re-evaluate isMoney, because the text may have been changed without the
        // watcher's state being updated.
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

    @OnClick(R2.id.tv_convert_all)
    void onConvertAll() {
        // setText fires the watcher, so the fee preview and button state refresh for the full
        // balance.
        mEdtMoney.setText(PayUtil.formatToNumber(money, 2));
        mEdtMoney.setSelection(PayUtil.formatToNumber(money, 2).length());
    }

    /**
     * Toggles the agreement checkbox, changing the icon glyph and its colour, then re-evaluates
     * the button.
     */
    @OnClick(R2.id.icon_select)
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
     * Enables the button only when an amount is present and the agreement is checked.
     */
    private void changeSureStatus() {
        if (isSelected && isMoney) {
            mBtnSure.setStatus(true);
        } else {
            mBtnSure.setStatus(false);
        }
    }

    /**
     * 提现验证
     */
    private void showPayPwdDialog() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_withdraw_sure, null);
        PwdInputView pwdInputView = view.findViewById(R.id.pwdInput);
        IconTextView iconClose = view.findViewById(R.id.iconClose);
        AppCompatTextView tvForget = view.findViewById(R.id.tvForget);
        AppCompatTextView tvBank = view.findViewById(R.id.tvBank);
        AppCompatTextView tvSureMoney = view.findViewById(R.id.tvSureMoney);

        // Card name and number are joined with no separator.
        tvBank.setText(cardName + cardNumber);
        tvSureMoney.setText(String.valueOf(amount));
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        pwdInputView.addTextChangedListener(null);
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
        pwdInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once six characters are entered, the entry is passed to convertBalance and the
                // dialog is closed.
                if (s.length() == 6) {
                    convertBalance(s.toString());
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
                // The forgot link closes the dialog before routing to the pay password page.
                ARouter.getInstance().build("/pages/center/payPass/payPass").navigation();
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        String eventAction = msg.getAction();
        // A PAY_PWD_SUCCESS event records that a payment password now exists.
        if (eventAction.equals(RxBusAction.PAY_PWD_SUCCESS)) {
            has_password = true;
        } else if (eventAction.equals("way_choose")) {
            MultipleItemEntity entity = (MultipleItemEntity) msg.getData();
            type = (int) entity.getField(CommonOb.MultipleFields.ID);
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each setText below re-enters this watcher with the new text; the nested call is the one
        // that updates isMoney for it.
        if (s.toString().contains(".")) {
            // Keeps at most two decimals. For "12.345", the dot is at 2 and the length is 6, so
            // 6-1-2=3 exceeds 2 and the text is cut to "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {  //保留小数点后面两位 limit 小数点后面保留的位数
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                mEdtMoney.setText(s);
                mEdtMoney.setSelection(s.length());
            }
        }
        // A lone "." becomes "0.", with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            mEdtMoney.setText(s);
            mEdtMoney.setSelection(2);
        }

        // A leading zero may only be followed by a dot. For "05", the text is reset to "0" and the
        // method returns early, leaving the state update to the nested call.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                mEdtMoney.setText(s.subSequence(0, 1));
                mEdtMoney.setSelection(1);
                return;
            }
        }

        // Any non-empty text counts as an amount here; the numeric checks happen in onSureClick.
        if (TextUtils.isEmpty(s.toString())) {
            isMoney = false;
        } else {
            isMoney = true;
        }

        changeSureStatus();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recomputes tax, service fee and net amount on every edit, even when fees are off and
        // their layout is hidden.
        String text = s.toString();
        if (!TextUtils.isEmpty(text)) {
            // 计算税额、服务费和实际到账金额
            try {
                double money = Double.valueOf(text);
                // With an input of 100, a tax_rate of "5%" and a service_rate of "3%", the tax is
                // 5.00, the service fee is 3.00 and the net amount is 92.00.
                double tax_rate_money = money * NumberFormat.getPercentInstance().parse(tax_rate).doubleValue();
                String tax_money = PayUtil.formatToNumber(tax_rate_money, 2);
                SpannableString taxSS = new SpannableString(tax_money);
                StrikethroughSpan taxSpan = new StrikethroughSpan();
                taxSS.setSpan(taxSpan, 0, tax_money.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                mTvTaxRateMoney.setText(tax_money);
                mTvTaxRateMoney.setTextColor(taxColor);

                double tax_service_money = money * NumberFormat.getPercentInstance().parse(service_rate).doubleValue();
                String service = PayUtil.formatToNumber(tax_service_money, 2);
                SpannableString serviceSS = new SpannableString(service);
                StrikethroughSpan serviceSpan = new StrikethroughSpan();
                serviceSS.setSpan(serviceSpan, 0, service.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                mTvTaxServiceMoney.setText(service);
                mTvTaxServiceMoney.setTextColor(taxColor);

                double actucalMoney = money - tax_rate_money - tax_service_money;
                String actucal = PayUtil.formatToNumber(actucalMoney, 2);

                mTvActualMoney.setText(actucal);
                mTvActualMoney.setTextColor(actucalColor);
            } catch (ParseException | NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // An empty field resets all three figures to 0.00 in the gray colour.
            mTvActualMoney.setTextColor(normalColor);
            mTvTaxServiceMoney.setTextColor(normalColor);
            mTvTaxRateMoney.setTextColor(normalColor);
            mTvActualMoney.setText("0.00");
            mTvTaxRateMoney.setText("0.00");
            mTvTaxServiceMoney.setText("0.00");
        }

    }

    /**
     * Loads the balance and fee settings for this reward type, fills the limit hint, and shows or
     * hides the fee section depending on is_open_tax.
     */
    private void beforeWithDraw() {
        Call call = RestClient.builder()
                .url("v1/member-withdraw/before-request")
                .params("reward_type", pathType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject json = JSON.parseObject(response);
                        JSONObject data = json.getJSONObject("data");
                        money = data.getDoubleValue("balance");  //余额充值可提现金额
                        is_open_tax = data.getIntValue("is_open_tax"); //是否开启提现手续费：1是 0否
                        cash_min_amount = data.getDoubleValue("cash_min_amount"); //最小提现金额
                        // getString returns null when the key is missing, which would give
                        // "null%"; parsing that later fails and is caught in afterTextChanged.
                        tax_rate = data.getString("tax_rate") + "%";//提现手续费, 如：5%
                        service_rate = data.getString("service_rate") + "%";//提现服务费, 如：5%
                        String most = getString(R.string.ec_string_with_draw_most);
                        mTvMostMoney.setText(String.format(most, PayUtil.formatToNumber(money, 2)));
                        if (is_open_tax == 1) {
                            mLayoutTax.setVisibility(View.VISIBLE);
                            mTvNotice.setVisibility(View.VISIBLE);
                            mTvTaxRateTitle.setText("税额（" + tax_rate + "）");
                            mTvTaxServiceTitle.setText("服务费（" + service_rate + "）");
                        } else {
                            mLayoutTax.setVisibility(View.GONE);
                            mTvNotice.setVisibility(View.GONE);
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        // Each request's Call is collected in mCalls from the base class.
        mCalls.add(call);
    }

    /**
     * Posts the transfer, sending its argument as the "money" parameter together with the reward
     * type, with a loader shown during the request.
     */
    private void convertBalance(String password) {
        Call call = RestClient.builder()
                .url("v1/member/transfer-wallet")
                .loader(mContext)
                .params("money", password)
                .params("reward_type", pathType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Success broadcasts withdraw_success to other screens and then closes the
                        // hosting activity.
                        EventBus.getDefault().post(new MessageEvent<>("withdraw_success", ""));
                        getActivity().finish();

                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * 系统协议（包含所有协议）
     */
    private void getComProtocol() {
        // Fetches the protocols for this page and turns them into one clickable agreement
        // sentence, or skips the agreement when there are none.
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", pathType == 1 ? "withdraw_to_balance_page" : Protocol.REPAIR_TO_BALANCE_PAGE)
                .raw()
                .success(response -> {
                    JSONObject json = JSON.parseObject(response);
                    JSONArray authArr = json.getJSONArray("data");
                    int authSize = authArr == null ? 0 : authArr.size();
                    // With no protocols, the agreement counts as accepted and its row is hidden,
                    // so the button depends only on the amount.
                    if (authSize == 0) {
                        isSelected = true;
                        mLoginAuthorLly.setVisibility(View.GONE);
                        changeSureStatus();
                        return;
                    }
                    // The text is the lead-in followed by each name in 《》, separated by 、. With
                    // names A and B it becomes 我已阅读并同意《A》、《B》.
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("我已阅读并同意");
                    for (int i = 0; i < authSize; i++) {
                        JSONObject object = authArr.getJSONObject(i);
                        protocolName = object.getString("protocol_name");
                        // An empty protocol_name adds no brackets, and the second loop skips
                        // that entry.
                        if (EmptyUtils.isNotEmpty(protocolName)) {
                            buffer.append("《").append(protocolName).append("》");
                        }
                        // The separator follows every entry except the last, even one whose name
                        // is empty.
                        if (authSize > 1) {
                            if (i != authSize - 1) {
                                buffer.append("、");
                            }
                        }

                    }
                    String protocolAuth = buffer.toString();
                    SpannableString protocolSS = new SpannableString(protocolAuth);

                    for (int i = 0; i < authSize; i++) {
                        JSONObject jsonObject = authArr.getJSONObject(i);
                        SignUpAuthClickSpan authSpan = new SignUpAuthClickSpan(jsonObject);
                        //改变字体颜色
                        ForegroundColorSpan colorSS = new ForegroundColorSpan(Color.parseColor("#8DC9C8"));
                        // On click, the span's own JSON decides the route: is_pop_up 1 opens the
                        // pop page with name, pop content and content; anything else opens
                        // AuthDetailCotentDelegate.
                        authSpan.setOnClickListener(v -> {
                            JSONObject object = authSpan.getObject();
                            protocolName = object.getString("protocol_name");
                            protocolContent = object.getString("protocol_content");
                            statue = object.getIntValue("is_pop_up"); //是否弹窗：1是，0否'
                            popContent = object.getString("pop_up_content");

                            if (statue == 1) {
                                ARouter.getInstance().build("/mine/sign/pop")
                                        .withString("name", protocolName)
                                        .withString("popContent", popContent)
                                        .withString("content", protocolContent)
                                        .navigation();
                            } else {
                                startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
                            }
                        });

                        // Resets the search start for the first entry.
                        if (i == 0) {
                            authFirstIndex = 0;
                        }
                        if (!EmptyUtils.isNotEmpty(jsonObject.getString("protocol_name"))) {
                            continue;
                        }
                        // Searches from the position just past the previous 《, so duplicate names
                        // still map to separate brackets. In the A/B example, the first search
                        // finds 7 and the next search starts at 8.
                        authFirstIndex = protocolAuth.indexOf("《", authFirstIndex);
                        // The click span ends before 》, while the colour span below covers 》 as
                        // well.
                        protocolSS.setSpan(authSpan, authFirstIndex, protocolAuth.indexOf("》", authFirstIndex), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        protocolSS.setSpan(colorSS, authFirstIndex, protocolAuth.indexOf("》", authFirstIndex) + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        authFirstIndex += 1;
                    }

                    mTvAuth.setText(protocolSS);
                    //设置该句，否则不能响应点击事件
                    mTvAuth.setMovementMethod(LinkMovementMethod.getInstance());
                    //设置文本点击事件高亮，设置成透明，不然点击会有背景
                    mTvAuth.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                }).error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failed protocol request also treats the agreement as accepted; the
                        // null check covers a view that may not be bound any more.
                        super.onError(code, msg);
                        isSelected = true;
                        if (mLoginAuthorLly != null) {
                            mLoginAuthorLly.setVisibility(View.GONE);
                            changeSureStatus();
                        }

                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

}
