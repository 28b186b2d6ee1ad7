/*
 * Shows a form for a phone number and an SMS code, sends the code through the v1/member/sms
 * endpoint and submits both through v1/wei-task/submit-phone. Text watchers keep the send button
 * and the phone tip in step with the typed number, and the VerifyCodeTextView countdown re-enables
 * sending when it ends. checkCode counts successful sends and, past three, opens an
 * SPictureCodePop whose callback runs sendCode. Every request is kept in mCalls so that dismiss
 * can cancel the pending ones.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.RegexUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.UserKeyUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class WwCollectionPop extends BasePopupWindow {

    private Context context;
    private VerifyCodeTextView mTvSend;
    private AppCompatEditText mLoginEdPhone,mLoginEdCode;
    private AppCompatTextView phoneTipTv,codeTipTiv;
    /**
     * Written by the text watchers: isPhoneEffective follows the RegexUtils.isMobileSimple result
     * for the trimmed phone, and isCodeEffective is true while the trimmed code has at least one
     * character.
     */
    private boolean isPhoneEffective, isCodeEffective;
    /**
     * Counts SMS sends whose success callback ran, so failed requests do not raise it; checkCode
     * compares it against 3.
     */
    private int codeCount = 0;
    /**
     * Grows by one call for each send or submit request made by this popup.
     */
    public List<Call> mCalls = new ArrayList<>();

    public WwCollectionPop(Context context) {
        super(context);
        this.context = context;
        mTvSend = findViewById(R.id.tvSend);
        mLoginEdPhone = findViewById(R.id.login_ed_phone);
        mLoginEdCode = findViewById(R.id.login_ed_code);
        phoneTipTv = findViewById(R.id.login_ed_phone_tip);
        codeTipTiv = findViewById(R.id.login_ed_code_tip);
        ConstraintLayout clTxtParent = findViewById(R.id.pop_collection_cl);
        setAllowDismissWhenTouchOutside(true);
        // Submission runs only when checkForm returns true.
        findViewById(R.id.pop_ok).setOnClickListener(view -> {
            if (checkForm())
                commitInfo();
        });

        initWatch();
    }

    private void initWatch() {
        // When the countdown ends, the button is re-enabled only if the field still holds a valid
        // mobile number; otherwise the phone tip is shown and sending stays off.
        mTvSend.setOnTimeEndListener(view -> {
            if (RegexUtils.isMobileSimple(mLoginEdPhone.getText().toString())) {
                view.enableClick(true);
                phoneTipTv.setVisibility(View.INVISIBLE);
            } else {
                phoneTipTv.setVisibility(View.VISIBLE);
            }
        });

        mLoginEdPhone.setOnFocusChangeListener((view, b) -> {
            if (b) {
                TextUtils.isEmpty(mLoginEdPhone.getText().toString());
            }
        });

        mLoginEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString().trim();
                if (!TextUtils.isEmpty(phone))
                    phoneTipTv.setVisibility(View.INVISIBLE);
                else {
                    phoneTipTv.setVisibility(View.INVISIBLE);

                }

                // A valid number turns the send button on only when it is currently disabled, so
                // the flag is set in that case only; an invalid one disables sending and shows the
                // format tip.
                if (RegexUtils.isMobileSimple(phone)) {
                    if (!mTvSend.isEnabled()) {
                        mTvSend.enableClick(true);
                        isPhoneEffective = true;
                    }
                } else {
                    phoneTipTv.setVisibility(View.VISIBLE);
                    phoneTipTv.setText("请输入正确的手机号码");
                    mTvSend.enableClick(false);
                    isPhoneEffective = false;
                }
            }
        });

        mLoginEdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString().trim();
                // Any non-blank code counts as entered; its length is not checked against a fixed
                // size.
                if (!TextUtils.isEmpty(code) && code.length() >= 1) {
                    isCodeEffective = true;
                } else {
                    isCodeEffective = false;
                }
            }
        });

        // Each send tap goes through checkCode, not straight to sendCode, so the picture code step
        // can come first.
        mTvSend.setOnSendClickListener(v -> checkCode(v));
    }

    /**
     * Checks the phone before the code, so one tap reports at most one missing field; emptiness is
     * tested without trimming, so a field of spaces passes here.
     */
    private boolean checkForm() {
        String phone = mLoginEdPhone.getText().toString();
        String code = mLoginEdCode.getText().toString();
        if (phone.isEmpty()) {
            if (EmptyUtils.isNotEmpty(phoneTipTv)) {
                phoneTipTv.setText("请输入手机号");
                phoneTipTv.setVisibility(View.VISIBLE);
            } else
                return true;
            return false;
        }
        if (code.isEmpty()) {
            if (EmptyUtils.isNotEmpty(phoneTipTv)) {
                codeTipTiv.setText("请输入验证码");
                codeTipTiv.setVisibility(View.VISIBLE);
            }
            return false;
        }
        return true;
    }

    private void checkCode(View view) {
        // Example: after four successful sends codeCount is 4, so the fifth tap opens the picture
        // code popup and only its callback sends the SMS.
        if (codeCount > 3) {
            new SPictureCodePop(context, () -> sendCode(view)).showPopupWindow();
        } else {
            sendCode(view);
        }
    }

    //释放网络请求
    @Override
    public void dismiss() {
        // Cancels each request that is not already cancelled before the window closes.
        for (Call call : mCalls) {
            if (!call.isCanceled())
                call.cancel();
        }
        super.dismiss();
    }

    private void sendCode(View view) {
        String phone = mLoginEdPhone.getText().toString();
        // This second check uses Android's general phone pattern, which differs from the mobile
        // check in the watchers.
        if (Patterns.PHONE.matcher(phone).matches()) {
            // Shows a loader on the context and sends type 6, the API version and a user key
            // computed from the phone as query parameters.
            Call call = RestClient.builder()
                    .url("v1/member/sms")
                    .loader(context)
                    .params("phone", phone)
                    .params("type", 6)
                    .params("api_version", "1.0")
                    .params("user_key", UserKeyUtils.getUserKey(phone))
                    .success(data -> {
                        ((VerifyCodeTextView) view).startCountDown();
                        codeCount++;
                        ToastUtils.show("发送成功");
                    })
                    .error(new GlobleError())
                    .build().get();
            mCalls.add(call);

        } else {
            ToastUtils.show("手机号码格式不正确！");
        }
    }


    private void commitInfo() {
        String phone = mLoginEdPhone.getText().toString();
        String code = mLoginEdCode.getText().toString();
        // Posts phone and code as a raw body, with no loader; a failure is handed to GlobleError.
        Call call = RestClient.builder()
                .url("v1/wei-task/submit-phone")
                .params("phone", phone)
                .params("code", code)
                .raw()
                .success(data -> {
                    // The isShowing guard keeps a late response from dismissing a window that is
                    // already closed.
                    if (isShowing())
                        dismiss();
                    ToastUtils.show("填写资料成功！");
                })
                .error(new GlobleError())
                .build().postRaw();
        mCalls.add(call);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_collection_layout);
    }


}
