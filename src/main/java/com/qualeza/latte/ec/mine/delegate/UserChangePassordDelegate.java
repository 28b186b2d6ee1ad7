/*
 * This screen changes the account password, or sets one for the first time. Three password fields
 * feed per-field watchers that update the confirm button's status. Tapping confirm runs a final
 * form check and then posts the change. On bind, a "signIn" intent extra that is true selects
 * set-password mode directly. Otherwise hasPassword asks the server, and its reply can switch to
 * set mode. mHasPwd decides whether checkForm demands the old password, and isSign decides whether
 * changeStatus counts the old field; both flip together when set mode is chosen.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.joanzapata.iconify.widget.IconTextView;

import retrofit2.Call;

/**
 * URL 是 setting/edit-password
 * 需要传的参数
 * oldpwd   原密码     字符串
 * newpwd1 新密码      字符串
 * newpwd2 重复新密码  字符串
 *
 * 注意
 * 该页面载入的时候会调用该接口，后台会返回一个has_pwd的布尔值
 * has_pwd  返回false表示用户没有设置密码 当没有设置密码的时候 需要把原密码相关的控件都隐藏掉
 * header的大标题改成 设置密码(跳转到这里时 可以带上signIn = true 的额外的参数 方便在onBindView里做判断)
 */

@Route(path = "/mine/mine/safe/change/pwd")
public class UserChangePassordDelegate extends BaseEcActivity {


    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar = null;

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvName = null;

    @BindView(R2.id.edtOldPwd)
    AppCompatEditText mEdtOldPwd;
    @BindView(R2.id.tvNewPwd)
    AppCompatEditText mTvNewPwd;
    @BindView(R2.id.edtConfirmPwd)
    AppCompatEditText mEdtConfirmPwd;
    /**
     * Starts true, so until the server reply arrives, checkForm still requires the old password.
     */
    private boolean mHasPwd = true;
    //验证合法性
    private boolean isPwdOld, isPwdNew, isPwdConfirm, isPwdEffective;
    /**
     * True in set-password mode, where changeStatus ignores isPwdOld. It is set from the signIn
     * extra or from the hasPassword reply.
     */
    private boolean isSign = false;

    @BindView(R2.id.layoutOld)
    LinearLayoutCompat mLayoutOld;

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;

    @BindView(R2.id.iconClearPwdOld)
    IconTextView mIconClearPwdOld;
    @BindView(R2.id.iconPwdOld)
    IconTextView mIconPwdOld;
    @BindView(R2.id.iconClearPwdNew)
    IconTextView mIconClearPwdNew;
    @BindView(R2.id.iconPwdNew)
    IconTextView mIconPwdNew;
    @BindView(R2.id.iconClearPwdConfirm)
    IconTextView mIconClearPwdConfirm;
    @BindView(R2.id.iconPwdConfirm)
    IconTextView mIconPwdConfirm;
    @BindView(R2.id.tvSure)
    SingleButtonView mTvSure;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.iconRight)
    IconTextView mIconRight;

    /**
     * Builds a plain explicit intent. A caller that wants set-password mode must add the boolean
     * "signIn" extra itself.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, UserChangePassordDelegate.class);
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * 校验后修改密码
     */
    @OnClick(R2.id.tvSure)
    public void changePassword() {

        // The request is sent only when every rule in checkForm passes. A failed rule shows its
        // own message and stops here.
        if (checkForm()) {
            changePwd();
        }

    }

    /**
     * 检测密码输入合法性
     *
     * @return
     */
    private boolean checkForm() {

        // Read without trimming, unlike in the watchers, so leading or trailing spaces count
        // toward the equality and length checks below.
        String oldPwd = mEdtOldPwd.getText().toString();
        String newPwd = mTvNewPwd.getText().toString();
        String comPwd = mEdtConfirmPwd.getText().toString();


        // The old password is required only while mHasPwd is true; in set-password mode an empty
        // old field passes.
        if (mHasPwd && oldPwd.isEmpty()) {
            showMessage("旧密码错误");
            return false;
        }

        if (newPwd.isEmpty()) {
            showMessage("请填写新密码");
            return false;
        }
        if (comPwd.isEmpty()) {
            showMessage("请填写确认密码");
            return false;
        }
        if (!comPwd.equals(newPwd)) {
            showMessage("两次新密码不一致");
            return false;
        }
        // Length is checked after equality, so mismatched entries report the mismatch first. For
        // example, "abc" typed twice passes equality and then fails here because 3 < 6. A
        // 20-character password passes and a 21-character one fails.
        if (newPwd.length() < 6 || newPwd.length() > 20) {
            showMessage("新密码必须是6-20位数字或字母");
            return false;
        }
        return true;
    }

    /**
     * 修改密码
     */
    private void changePwd() {
        // The success callback, not this method, shows the message and finishes the screen.
        // Failures go to the shared GlobleError handler instead of the callback.
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/setting/edit-password")
                .params("oldpwd", mEdtOldPwd.getText().toString())
                .params("newpwd1", mTvNewPwd.getText().toString())
                .params("newpwd2", mEdtConfirmPwd.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        showMessage("密码修改成功");
                        finish();

                    }
                })
                .error(new GlobleError())

                .raw()
                .build()
                .postRaw();
        // The Call is added to the inherited mCalls collection, which keeps a handle to the
        // request on the base activity.
        mCalls.add(call);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_change_password;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState) {

        setStatusBarHeight(mLayoutToolbar);
        // Change-password is the default title; the set-password branches below overwrite it.
        mTvName.setText("修改密码");

        Intent intent = getIntent();


        // There are three outcomes. If the extra is present and true, set mode is chosen locally
        // with no request. If it is present and false, or absent, hasPassword asks the server, and
        // its reply can still switch to set mode later.
        if (intent.hasExtra("signIn")) {

            // The assignment inside the condition stores the extra in isSign as well as testing
            // it, so changeStatus sees set mode from the start.
            if ((isSign = intent.getBooleanExtra("signIn", false))) {
                mLayoutOld.setVisibility(View.GONE);
                mTvName.setText("设置密码");
                mHasPwd = false;
            } else {
                hasPassword();

            }
        } else {
            hasPassword();
        }

        // A view set to GONE receives no taps, so the onIconRightClick binding cannot fire unless
        // this icon is shown again.
        mIconRight.setVisibility(View.GONE);

        // The watchers are attached after the mode is chosen. changeStatus reads isSign on every
        // call, so a late hasPassword reply takes effect at the next keystroke.
        initWatch();
    }

    @OnClick(R2.id.iconRight)
    public void onIconRightClick() {
        showQuickToolsPop();
    }

    /**
     * initEdt gives every field the same focus, clear and show/hide behaviour. Each field then
     * gets its own watcher that sets one validity flag; the three watchers differ only in the flag
     * and icons they touch.
     */
    private void initWatch() {

        initEdt(mEdtOldPwd, mIconClearPwdOld, mIconPwdOld);
        initEdt(mTvNewPwd, mIconClearPwdNew, mIconPwdNew);
        initEdt(mEdtConfirmPwd, mIconClearPwdConfirm, mIconPwdConfirm);


        mEdtOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a field holding only spaces counts as empty and hides
                // both icons.
                String pwd = s.toString().trim();

                if (!TextUtils.isEmpty(pwd)) {
                    mIconClearPwdOld.setVisibility(View.VISIBLE);
                    mIconPwdOld.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPwdOld.setVisibility(View.GONE);
                    mIconPwdOld.setVisibility(View.GONE);

                }

                // Validity here uses the R.integer bounds ec_pwd_least_number and
                // ec_pwd_most_number, not the fixed 6 and 20 in checkForm.
                if (!TextUtils.isEmpty(pwd) && (pwd.length() >= getResources().getInteger(R.integer.ec_pwd_least_number))
                        && (pwd.length() <= getResources().getInteger(R.integer.ec_pwd_most_number))) {
                    UserChangePassordDelegate.this.isPwdOld = true;
                } else {
                    UserChangePassordDelegate.this.isPwdOld = false;

                }
                // Runs after every edit in this field, so the button status always reflects all
                // three flags together.
                changeStatus();
            }
        });
        mEdtConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString().trim();

                if (!TextUtils.isEmpty(pwd)) {
                    mIconClearPwdConfirm.setVisibility(View.VISIBLE);
                    mIconPwdConfirm.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPwdConfirm.setVisibility(View.GONE);
                    mIconPwdConfirm.setVisibility(View.GONE);

                }

                if (!TextUtils.isEmpty(pwd) && (pwd.length() >= getResources().getInteger(R.integer.ec_pwd_least_number))
                        && (pwd.length() <= getResources().getInteger(R.integer.ec_pwd_most_number))) {
                    UserChangePassordDelegate.this.isPwdConfirm = true;
                } else {
                    UserChangePassordDelegate.this.isPwdConfirm = false;

                }
                changeStatus();
            }
        });
        mTvNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString().trim();

                if (!TextUtils.isEmpty(pwd)) {
                    mIconClearPwdNew.setVisibility(View.VISIBLE);
                    mIconPwdNew.setVisibility(View.VISIBLE);
                } else {
                    mIconClearPwdNew.setVisibility(View.GONE);
                    mIconPwdNew.setVisibility(View.GONE);

                }

                if (!TextUtils.isEmpty(pwd) && (pwd.length() >= getResources().getInteger(R.integer.ec_pwd_least_number))
                        && (pwd.length() <= getResources().getInteger(R.integer.ec_pwd_most_number))) {
                    UserChangePassordDelegate.this.isPwdNew = true;
                } else {
                    UserChangePassordDelegate.this.isPwdNew = false;

                }
                changeStatus();
            }
        });


    }

    /**
     * In set mode only the new and confirm flags must be true; otherwise all three must be. The
     * flags capture only length, so a mismatch between new and confirm is caught later by
     * checkForm, not here.
     */
    private void changeStatus() {


        if (isSign) {

            if (isPwdConfirm && isPwdNew) {
                mTvSure.setStatus(true);

            } else {
                mTvSure.setStatus(false);

            }
        } else {
            if (isPwdConfirm && isPwdNew && isPwdOld) {
                mTvSure.setStatus(true);


            } else {
                mTvSure.setStatus(false);

            }
        }


    }

    /**
     * 初始化编辑框
     *
     * @param mEdtOldPwd
     * @param mIconClearPwdOld
     * @param iconPwd
     */
    private void initEdt(AppCompatEditText edtPwd, IconTextView iconClearPwd, IconTextView iconPwd) {
        // Focus controls only the clear icon, not the show/hide icon. Gaining focus with text
        // shows it, and losing focus hides it even when the field still has text.
        edtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(edtPwd.getText().toString())) {
                    iconClearPwd.setVisibility(View.VISIBLE);
                } else {
                    iconClearPwd.setVisibility(View.GONE);
                }
            }
        });

        //清空edit内容
        iconClearPwd.setOnClickListener(view -> edtPwd.setText(""));

        //密码明文隐晦切换
        iconPwd.setTag(false);
        // The tag holds the mode and starts as false, meaning masked. A click on false switches to
        // HideReturnsTransformationMethod so the text is visible. A click on true restores
        // masking, and each click flips the tag. The tag must be set before any click, because the
        // unboxing cast fails on a null tag.
        iconPwd.setOnClickListener(view -> {
            boolean tag = (boolean) iconPwd.getTag();
            if (tag) {
                edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iconPwd.setText("{icon-7a2}");
            } else {
                edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iconPwd.setText("{icon-7a3}");
            }
            //切换密码可见后，光标停在文字尾部
            String etPwd = edtPwd.getText().toString();
            if (!TextUtils.isEmpty(etPwd)) {
                edtPwd.setSelection(etPwd.length());
            }
            iconPwd.setTag(!tag);
        });


    }

    /**
     * 验证是否已经设置了密码
     */
    private void hasPassword() {

        // This sends a GET to the same path that changePwd posts to. The reply is read as
        // data.has_pwd, and fastjson's getBooleanValue gives false when that key is absent.
        Call stringCall = RestClient.builder()
                .url("v1/setting/edit-password")

                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        boolean has_pwd = JSON.parseObject(response).getJSONObject("data").getBooleanValue("has_pwd");

                        // On false, the screen switches to set mode the same way the signIn extra
                        // does: the old field is hidden, the title changes and isSign is set. On
                        // true, change mode stays as it is.
                        if (!has_pwd) {
                            mLayoutOld.setVisibility(View.GONE);
                            mTvName.setText("设置密码");
                            isSign = true;

                        }

                        // Written in both cases, so checkForm stops requiring the old password
                        // only when the server reports that none exists.
                        mHasPwd = has_pwd;

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(stringCall);


    }


}
