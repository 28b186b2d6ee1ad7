/*
 * Shows contact details for speeding up a store audit. onBindView sets the title and calls
 * getDetail, which sends a GET to v1/member-store/apply-quicken and fills the avatar, name, tips,
 * wx and phone views from the response's data object. The wx and phone fields are written by that
 * success callback and read by the two copy handlers. Each handler puts its value on the system
 * clipboard and shows a toast. The request is stored in mCalls, the base activity's list of calls.
 */
package com.qualeza.latte.ec.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import retrofit2.Call;

@Route(path = "/shop/order/audit/speededUp")
public class ShopAuditSpeededUpActivity extends BaseEcActivity{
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
    @BindView(R2.id.ivAvatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.tvAuditorTitle)
    AppCompatTextView mTvAuditorTitle;
    @BindView(R2.id.tvAuditor)
    AppCompatTextView mTvAuditor;
    @BindView(R2.id.split1)
    AppCompatTextView mSplit1;
    @BindView(R2.id.tvWxTitle)
    AppCompatTextView mTvWxTitle;
    @BindView(R2.id.tvWx)
    AppCompatTextView mTvWx;
    @BindView(R2.id.split2)
    AppCompatTextView mSplit2;
    @BindView(R2.id.tvPhoneTitle)
    AppCompatTextView mTvPhoneTitle;
    @BindView(R2.id.tvPhone)
    AppCompatTextView mTvPhone;
    @BindView(R2.id.tvCopyWx)
    AppCompatTextView mTvCopyWx;
    @BindView(R2.id.tvCopyPhone)
    AppCompatTextView mTvCopyPhone;
    @BindView(R2.id.tvTips)
    AppCompatTextView mTvTips;

    /**
     * Set only in getDetail's success callback and read by the copy handlers.
     */
    String wx,phone;

    @Override
    public int setLayout() {
        return R.layout.activity_shop_audit_speeded_up;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("加速审核");
        getDetail();
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        // Goes through onBackPressed, so the error callback's call of onBackClick uses the normal
        // back handling.
        onBackPressed();
    }

    @OnClick(R2.id.tvCopyWx)
    void onCopyWxClick() {
        // The label and value form a plain-text clip that replaces the current primary clip.
        ClipboardManager myClipboard = (ClipboardManager)mContext.getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("微信号", wx);
        myClipboard.setPrimaryClip(myClip);
        ToastUtils.show("复制微信号成功");
    }

    @OnClick(R2.id.tvCopyPhone)
    void onCopyPhoneClick() {
        ClipboardManager myClipboard = (ClipboardManager)mContext.getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("手机号", phone);
        myClipboard.setPrimaryClip(myClip);
        ToastUtils.show("复制手机号成功");
    }

    private void getDetail() {
        Call call = RestClient.builder()
                .url("v1/member-store/apply-quicken")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Every value below comes from this data object; fastjson's getString
                        // yields null for an absent key, which the isEmpty checks treat like an
                        // empty string.
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String storeName = data.getString("store_name");
                        String tip = data.getString("tip");
                        phone = data.getString("store_phone");
                        String avatar = data.getString("store_avatar");
                        String weChatEmptyTip = data.getString("store_wechat_empty_tip");
                        String phoneEmptyTip = data.getString("store_phone_empty_tip");
                        wx = data.getString("store_wechat");
                        GlideApp.with(mContext)
                                .load(avatar)
                                .apply(ImageOptionUtils.getCircleAvatarOptions())
                                .into(mIvAvatar);
                        mTvTips.setText(tip);
                        mTvAuditor.setText(storeName);
                        // For example, an empty wx shows store_wechat_empty_tip and hides the copy
                        // button, while a non-empty wx shows itself and the button.
                        mTvWx.setText(!TextUtils.isEmpty(wx)?wx:weChatEmptyTip);
                        mTvPhone.setText(!TextUtils.isEmpty(phone)?phone:phoneEmptyTip);

                        mTvCopyPhone.setVisibility(TextUtils.isEmpty(phone)?View.GONE:View.VISIBLE);
                        mTvCopyWx.setVisibility(TextUtils.isEmpty(wx)?View.GONE:View.VISIBLE);
                    }
                })
                .error(new GlobleError(){
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // After the shared error handling, either of these two codes also closes
                        // the screen through onBackClick; other codes leave it open.
                        if(code == 40001 || code == 40003){
                            onBackClick();
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }
}
