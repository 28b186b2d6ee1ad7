/*
 * Lets the user edit a nickname and send it to the server together with the gender and birthday
 * passed in when the screen opened. onBindView prefills the field and keeps the confirm button's
 * status in step with whether the field is empty. It also routes button clicks to saveUserInfo,
 * which runs check before posting to v1/setting/edit-info. On success, the new name is broadcast
 * on EventBus as "update_user_info" and the screen closes. The back icon asks for confirmation
 * whenever the field still holds text.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.util.RxViewUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/** 修改昵称*/
@Route(path = "/mine/mine/set/nickname")
public class MineSetNicknameActivity extends BaseEcActivity {

    @BindView(R2.id.edtNickName)
    AppCompatEditText mEdtNickName;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tvSure)
    SingleButtonView mTvSure;

    /**
     * Written from intent extras by the autowiring injector. gender and birthday are never edited
     * here and are sent back unchanged on save.
     */
    String nickname;
    int gender;
    String birthday;

    @Override
    public int setLayout() {
        return R.layout.activity_mine_set_nickname;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("昵称");
        // The button starts disabled, and the watcher below sets its status from then on.
        mTvSure.setEnabled(false);
        mIconBack.setText("取消");

        addDisposable(RxViewUtil.timeClicks(mTvSure, o -> saveUserInfo()));
        mEdtNickName.requestFocus();
        // The watcher is added before setText, so the prefilled nickname itself fires
        // afterTextChanged: a non-empty nickname makes the button active, while a null or empty
        // one leaves it inactive.
        mEdtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    mTvSure.setStatus(true);
                else
                    mTvSure.setStatus(false);
            }
        });

        mEdtNickName.setText(nickname);
        // Moves the cursor after the prefilled text. The guard matters because nickname may be
        // null, and length() would then throw.
        if (!TextUtils.isEmpty(nickname)) {
            mEdtNickName.setSelection(nickname.length());
        }

    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        // An empty field leaves at once. Any text, including the unchanged prefilled nickname,
        // opens the dialog first.
        if (TextUtils.isEmpty(mEdtNickName.getText().toString())) {
            onBackPressed();
        } else {
            new AlertDialog.Builder(mContext)
                    .setMessage("当前编辑信息还未保存，是否现在退出")
                    .setTitle( "确认退出编辑？")
                    .setNegativeButton( "再想想",null)
                    .setPositiveButton( "退出", (dialog, which) -> MineSetNicknameActivity.this.onBackPressed())
                    .create()
                    .show();
        }
    }

    /**
     * 保存个人信息
     */
    private void saveUserInfo() {
        // Invalid input stops here, and check has already shown the reason.
        if (!check()) {
            return;
        }
        //提交到服务器
        Call call = RestClient.builder()
                .url("v1/setting/edit-info")
                .loader(mContext)
                .params("username", mEdtNickName.getText().toString())
                .params("gender", gender)
                .params("birthday", birthday)
                .success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // Subscribers get the text read from the field when the response arrives, not a
                // copy taken when the request was sent.
                EventBus.getDefault().post(new MessageEvent<>("update_user_info", mEdtNickName.getText().toString()));
                onBackPressed();
            }
        }).raw().error(new GlobleError()).build().postRaw();
        // The call is stored in mCalls, a list kept by the base activity.
        mCalls.add(call);
    }

    /**
     * 验证昵称是否合法
     */
    private boolean check() {
        String nickName = mEdtNickName.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            showMessage("昵称不能为空");
            return false;
        }

        // Each char must be Chinese per RegexUtils.isZh, '-', '_', or a letter or digit. For
        // example, "Tom_1" passes and "Tom 1" fails at the space. An emoji fails because each half
        // of its surrogate pair is neither a letter nor a digit.
        for (char ch : nickName.toCharArray()) {
            String str = ch + "";
            if (!RegexUtils.isZh(str) && !"-".equals(str) && !"_".equals(str) && !Character.isLetterOrDigit(ch)) {
                showMessage("昵称中含有特殊字符修改一下吧");
                return false;
            }
        }
        return true;
    }

}
