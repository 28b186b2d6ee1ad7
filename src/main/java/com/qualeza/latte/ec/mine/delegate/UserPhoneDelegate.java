/*
 * Screen for changing the account's phone number. Two text watchers record whether the phone and
 * code fields are non-empty, and changeStatus enables the next button only when both are. The send
 * button requests an SMS code, and once more than three codes have been sent successfully, each
 * further request must first pass a picture check. The next button validates the form and posts
 * code and phone to the server. On success the screen broadcasts an "update_phone" event, updates
 * the stored user profile and closes. Each request's Call is added to mCalls. The right toolbar
 * icon shows a dot when there are messages.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.PictureCodePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.EditWithClearWidget;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.qualeza.latte.ui.widget.VerifyCodeTextView;
import com.qualeza.latte.util.UserKeyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@Route(path = "/mine/mine/safe/change/phone")
public class UserPhoneDelegate extends BaseEcActivity {

    /**
     * Filled from the "flag" intent extra by the autowired injector before use; stays false when
     * the extra is missing.
     */
    @Autowired(name = "flag")
    boolean isNew = false;

    @BindView(R.id.edtPhone)
    EditWithClearWidget mEdtPhone;
    @BindView(R.id.tvSendCode)
    VerifyCodeTextView mTvSendCode;
    @BindView(R.id.edtCode)
    AppCompatEditText mEdtCode;
    @BindView(R.id.tvNext)
    SingleButtonView mTvNext;
    @BindView(R.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R.id.iconBack)
    IconTextView mIconBack;
    @BindView(R.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * True when the phone field is non-empty, not when it is valid. changeStatus reads it together
     * with isCode.
     */
    private boolean isPhone;
    /**
     * True when the code field is non-empty; set by the code watcher.
     */
    private boolean isCode;
    /**
     * 初始用户手机号*
     */
    private String oldPhone = "";


    /**
     * 获取短信验证码次数
     */
    private int codeCount = 0;

    /**
     * Incremented together with codeCount on each successful send; only codeCount decides whether
     * the picture check appears.
     */
    private int codeNewCount = 0;
    /**
     * 显示消息数量
     */
    BGABadgeIconTextView mIconRight;

    @Override
    public int setLayout() {
        return R.layout.delegate_user_phone;
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    protected void onMessageNumberShow(int messageNumber) {
        // Any positive count shows the dot; zero or a negative count hides it.
        if (messageNumber > 0) {
            //显示小红点
            mIconRight.showCirclePointBadge();
        } else {
            //隐藏小红点
            mIconRight.hiddenBadge();
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("修改手机");
        // mIconRight has no @BindView and the view binding attaches only a click handler to this
        // id, so it is looked up here. The visibility call at the end of this method, and
        // onMessageNumberShow, dereference it.
        mIconRight = findViewById(R.id.iconRight);

        mTvSendCode.setOnTimeEndListener(new VerifyCodeTextView.OnTimeEndListener() {
            @Override
            public void onTimeEnd(VerifyCodeTextView verifyCodeTextView) {
                // When the countdown ends, the button is re-enabled only if the current text
                // passes the simple mobile check. Otherwise it stays disabled until the phone
                // watcher enables it.
                if (RegexUtils.isMobileSimple(mEdtPhone.getText().toString())) {
                    verifyCodeTextView.enableClick(true);
                }
            }
        });

        mTvSendCode.setOnSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode(v);
            }
        });

        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptiness alone drives the next button; format is checked later by checkForm.
                isPhone = !TextUtils.isEmpty(s);
                changeStatus();

                // The send button follows the mobile format as the user types. It is enabled only
                // when currently disabled, and disabled whenever the text stops matching.
                if (RegexUtils.isMobileSimple(s)) {
                    if (!mTvSendCode.isEnabled()) {
                        mTvSendCode.enableClick(true);
                    }
                } else {
                    mTvSendCode.enableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher: any non-empty code counts, and length or content is
                // not checked here.
                isCode = !TextUtils.isEmpty(s);
                changeStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mIconRight.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iconRight)
    public void onIconRightClick() {
        showQuickToolsPop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.iconBack)
    public void onBackClick() {
        finish();
    }


    private void checkCode(View view) {
        // codeCount rises only on successful sends. With counts 0 through 3 the code is sent
        // directly. After the fourth success codeCount is 4, so every later request first shows
        // the PictureCodePop and sends only from onCheckPass.
        if (codeCount > 3) {
            PictureCodePop pictureCodePop = new PictureCodePop(mContext, new PictureCodePop.OnViewClickListener() {
                @Override
                public void onCheckPass() {
                    sendCodeNew(view);
                }
            });
            pictureCodePop.showPopupWindow();
        } else {
            sendCodeNew(view);
        }
    }

    //更改按钮状态
    private void changeStatus() {
        // Both flags must be true. For example, a typed phone with an empty code keeps the button
        // off.
        if (isPhone && isCode) {
            mTvNext.setStatus(true);
        } else {
            mTvNext.setStatus(false);
        }
    }

    @OnClick(R.id.tvNext)
    public void onNextClick() {
        changePhone();
    }


    private void changePhone() {
        // Nothing is sent when checkForm fails; it has already shown the reason. The request is
        // posted raw, with a loader tied to mContext.
        if (checkForm()) {
            final Call call = RestClient.builder()
                    .url("v1/setting/phone-second")
                    .loader(mContext)
                    .params("code", mEdtCode.getText().toString())
                    .params("phone", mEdtPhone.getText().toString())
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            showMessage("手机号修改成功");
                            // The event carries the new number before the local profile is
                            // updated. Any exception from the database update is printed and
                            // swallowed, so the screen still shows success and finishes.
                            EventBus.getDefault().post(new MessageEvent<String>("update_phone", mEdtPhone.getText().toString()));
                            try {
                                UserProfile user = DataBaseUtil.getUserInfo();
                                user.setPhone(mEdtPhone.getText().toString());
                                DatabaseManager.getInstance().getDao().update(user);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                    }).error(new GlobleError()).raw().build().postRaw();
            // The Call is kept in mCalls, like the call in sendCodeNew.
            mCalls.add(call);
        }
    }

    private boolean checkForm() {
        final String code = mEdtCode.getText().toString();
        final String phone = mEdtPhone.getText().toString();
        // This uses Android's general Patterns.PHONE, not the RegexUtils mobile check that enables
        // the send button, so the two checks can disagree on a number.
        boolean isPone = Patterns.PHONE.matcher(phone).matches();

        if (!isPone) {
            showMessage("手机号码格式不正确");
            return false;
        }
        // Only emptiness is rejected; any non-empty code is submitted.
        if (code.isEmpty()) {
            showMessage("请输入正确的验证码");
            return false;
        }
        return true;
    }


    private void sendCodeNew(final View view) {
        final Call call;
        String phoneNumber = mEdtPhone.getText().toString();
        //正则判断手机号
        boolean isPhone = Patterns.PHONE.matcher(phoneNumber).matches();
        if (isPhone) {
            call = RestClient.builder()
                    .url("v1/member/sms")
                    .loader(mContext)
                    .params("phone", phoneNumber)
                    .params("type", 6)
                    .params("api_version", "1.0")
                    .params("user_key", UserKeyUtils.getUserKey(phoneNumber))
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String result) {
                            ((VerifyCodeTextView) view).startCountDown();
                            // Counters increase only after a successful response, so failed
                            // requests do not move toward the picture-check threshold.
                            codeNewCount++;
                            codeCount++;
                            showMessage(getString(R.string.ec_string_send_verify_code));
                        }
                    }).error(new GlobleError()).build().get();
            mCalls.add(call);
        } else {
            showMessage("手机号码格式不正确！");
        }
    }

}
