/*
 * Collects a shop owner application, made of a WeChat id, a phone number and an optional reason,
 * and submits it. On opening, it checks whether an invite code is bound and shows a blocking popup
 * if not. Unless the status extra says the audit passed, it also prefills the form from the
 * previous application. Submitting is throttled, needs the first two fields, and on success
 * broadcasts a refresh event and leaves the page.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.sign.InviteCodePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Route(path = "/shop/order/audit/apply")
public class ShopAuditApplyActivity extends BaseEcActivity {
    
    @BindView(R2.id.edtWx)
    AppCompatEditText mEdtWx;
    @BindView(R2.id.tvWxTitle)
    AppCompatTextView mTvWxTitle;
    @BindView(R2.id.edtPhone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.tvPhoneTitle)
    AppCompatTextView mTvPhoneTitle;
    @BindView(R2.id.split1)
    AppCompatTextView mSplit1;
    @BindView(R2.id.edtCase)
    AppCompatEditText mEdtCase;
    @BindView(R2.id.tvContentNumber)
    AppCompatTextView mTvContentNumber;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tvSure)
    AppCompatTextView mTvSure;

    /**
     * Time of the last accepted submit tap; because it starts at 0, the first tap always passes
     * the throttle.
     */
    private long mCurrentTime;

    /**
     * Routed in as a ShopApplyAuditStatus code. It defaults to 0, which is not STATUS_AUDIT_PASS,
     * so without the extra the form is prefilled.
     */
    @Autowired(name = "status")
    int status;
    @Override
    public int setLayout() {
        return R.layout.activity_shop_audit_apply;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        isNeedInviteCode();
        setStatusBarHeight(mLayoutToolbar);
        // The toolbar is made transparent and the back icon and title white, so they sit over the
        // layout's background.
        mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        mIconBack.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));

        mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        mTvTitle.setText("示例商城店主申请");
        // Only a passed application skips the prefill; the not audited, failed and timed out
        // states all load the previous answers.
        if (status != ShopApplyAuditStatus.STATUS_AUDIT_PASS) {
            applyAgain();
        }

        mEdtCase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the reason length over 100, for example 37/100, and switches colour only
                // at exactly 100 characters.
                int currentCount = s.length();
                String number = currentCount + "/100";
                mTvContentNumber.setText(number);
                if (currentCount == 100) {
                    mTvContentNumber.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                } else {
                    mTvContentNumber.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R2.id.tvSure)
    void onSureClick() {
        long l = System.currentTimeMillis();
        // Taps closer than 2000 ms to the last accepted one are dropped. If a tap is accepted at
        // 10000, one at 11500 is ignored and one at 12100 passes. The time is stored before
        // validation, so a tap that fails the form check also starts a new window.
        if (l - mCurrentTime > 2000) {
            mCurrentTime = l;
            if (checkForm()) {
                apply();
            }
        }

    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * The checks trim the text, so entries of only whitespace fail, and the WeChat message wins
     * when both fields are empty. The reason is not checked.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(mEdtWx.getText().toString().trim())) {
            showMessage("请填写微信号");
            return false;
        }
        if (TextUtils.isEmpty(mEdtPhone.getText().toString().trim())) {
            showMessage("请填写手机号");
            return false;
        }
        return true;
    }


    private void apply() {

        // Fields are sent untrimmed, exactly as typed, and the reason may be empty.
        Call call = RestClient.builder()
                .url("v1/member-store/apply")
                .loader(mContext)
                .params("reason", mEdtCase.getText().toString())
                .params("wechat", mEdtWx.getText().toString())
                .params("phone", mEdtPhone.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("申请提交成功");
                        EventBus.getDefault().post(new MessageEvent<>("SHOP_AUDIT_REFRESH", ""));
                        // Leaves through onBackClick, which runs onBackPressed.
                        onBackClick();
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();

        mCalls.add(call);


    }

    /**
     * Reads data.is_bing_generalize from the reply. fastjson's getBooleanValue reads a missing
     * flag as false, which shows the popup.
     */
    private void isNeedInviteCode() {

        Call call = RestClient.builder()
                .url("v1/member/judge-generalize")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        boolean is_bing_generalize = data.getBooleanValue("is_bing_generalize");
                        if (!is_bing_generalize) {
                            InviteCodePop inviteCodePop = new InviteCodePop(mContext, true);
                            // The back key and outside taps cannot close the popup, so its
                            // listener decides: a declined popup finishes the page, and a
                            // confirmed one just closes.
                            inviteCodePop.setBackPressEnable(false);
                            inviteCodePop.setAllowDismissWhenTouchOutside(false);
                            inviteCodePop.showPopupWindow();
                            inviteCodePop.setListener((isConfirm) -> {
                                inviteCodePop.dismiss();
                                if (!isConfirm) {
                                    finish();
                                }
                            });
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .get();

        mCalls.add(call);


    }

    /**
     * Fills the three fields from the previous application returned in data.
     */
    private void applyAgain() {
        Call call = RestClient.builder()
                .url("v1/member-store/apply-again")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String wechat = data.getString("wechat");
                        String phone = data.getString("phone");
                        String reason = data.getString("reason");
                        mEdtPhone.setText(phone);
                        mEdtCase.setText(reason);
                        mEdtWx.setText(wechat);
                        // Puts the cursor at the end of the restored reason; this is skipped when
                        // the reason is empty or null.
                        if (!TextUtils.isEmpty(reason)) {
                            mEdtCase.setSelection(reason.length());
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();

        mCalls.add(call);
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }
}
