/*
 * Shows a store member's contact card. The constructor keeps the context and MemberStoreInfo, then
 * initView binds the views with ButterKnife against the root view from onCreateContentView. It
 * then fills in the avatar, name, WeChat id and phone. The two copy buttons put the shown WeChat
 * id or phone number on the system clipboard and show a toast, and the close icon dismisses the
 * popup. initView must run after super(context) has created the content view, because it binds
 * against rootView.
 */
package com.qualeza.latte.ec.shop.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.MemberStoreInfo;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 店员速配弹窗
 */
public class MemberSpeedPop extends BasePopupWindow {


    /**
     * Set by onCreateContentView and read by ButterKnife.bind. It has no initializer: a field
     * initializer runs after super(context) and would wipe a value stored while the base
     * constructor built the content view.
     */
    private View rootView;

    /**
     * Holds the binding returned by ButterKnife.bind. Its unbind clears the bound fields and the
     * copy buttons' listeners.
     */
    private Unbinder mUnbinder = null;

    @BindView(R2.id.ivBg)
    AppCompatImageView mIvBg;
    @BindView(R2.id.ivTopLogo)
    AppCompatImageView mIvTopLogo;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvSubTitle)
    AppCompatTextView mTvSubTitle;
    @BindView(R2.id.dialog_speed_wx)
    AppCompatTextView mDialogSpeedWx;
    @BindView(R2.id.dialog_speed_wx_copy)
    AppCompatTextView mDialogSpeedWxCopy;
    @BindView(R2.id.dialog_speed_wx_desc)
    AppCompatTextView mDialogSpeedWxDesc;
    @BindView(R2.id.dialog_speed_wx_cl)
    ConstraintLayout mDialogSpeedWxCl;
    @BindView(R2.id.dialog_speed_wx_line)
    View mDialogSpeedWxLine;
    @BindView(R2.id.dialog_speed_ph)
    AppCompatTextView mDialogSpeedPh;
    @BindView(R2.id.dialog_speed_ph_copy)
    AppCompatTextView mDialogSpeedPhCopy;
    @BindView(R2.id.dialog_speed_ph_desc)
    AppCompatTextView mDialogSpeedPhDesc;
    @BindView(R2.id.dialog_speed_ph_cl)
    ConstraintLayout mDialogSpeedPhCl;
    @BindView(R2.id.dialog_speed_root_cl)
    ConstraintLayout mDialogSpeedRootCl;
    @BindView(R2.id.dialog_speed_close)
    IconTextView mDialogSpeedClose;
    private Context mContext;
    private MemberStoreInfo mInfo;

    /**
     * When EmptyUtils treats info as empty, initView skips all content and the layout keeps its
     * own texts and visibilities.
     */
    public MemberSpeedPop(Context context, MemberStoreInfo info) {
        super(context);
        mContext = context;
        mInfo = info;
        initView();

    }

    private void initView() {
        mUnbinder = ButterKnife.bind(this, rootView);
        mDialogSpeedClose.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        if (EmptyUtils.isNotEmpty(mInfo)) {
            String link = mInfo.getAvator();
            // Crops the avatar to a circle with a white border 2 pt wide, converted to pixels.
            GlideApp.with(mContext)
                    .load(link)
                    .apply(ImageOptionUtils.getCircleAvatarOptions()
                            .transform(new CropCircleWithBorderTransformation(AutoSizeUtils.pt2px(mContext, 2), Color.parseColor("#FFFFFF"))))
                    .into(mIvTopLogo);

            String name = mInfo.getName();
            String wx = mInfo.getWechat();
            String ph = mInfo.getPhone();
            if (EmptyUtils.isNotEmpty(name)) {
                mTvTitle.setText(name);
            }
            // A missing WeChat id or phone number shows a fixed text in its place and hides that
            // copy button, so the copy handler cannot put that text on the clipboard.
            if (EmptyUtils.isNotEmpty(wx)) {
                mDialogSpeedWxDesc.setText(wx);
                mDialogSpeedWxCopy.setVisibility(View.VISIBLE);
            } else {
                mDialogSpeedWxDesc.setText("暂无");
                mDialogSpeedWxCopy.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(ph)) {
                mDialogSpeedPhDesc.setText(ph);
                mDialogSpeedPhCopy.setVisibility(View.VISIBLE);
            } else {
                mDialogSpeedPhCopy.setVisibility(View.GONE);
                mDialogSpeedPhDesc.setText("暂无");
            }
        }

    }

    @Override
    public View onCreateContentView() {
        rootView = createPopupById(R.layout.dialog_shop_speed);
        return rootView;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Copies the text currently shown in the WeChat field, not the value in mInfo. The first
     * argument of newPlainText is only the clip's label.
     */
    @OnClick({R2.id.dialog_speed_wx_copy})
    void onCopyWxClick() {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.
                CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("微信号", mDialogSpeedWxDesc.getText().toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.show("复制微信号成功");
    }

    /**
     * Works like onCopyWxClick, but reads the shown phone number and gives the clip the phone
     * label.
     */
    @OnClick({R2.id.dialog_speed_ph_copy})
    void onCopyPhoneClick() {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.
                CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("手机号", mDialogSpeedPhDesc.getText().toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.show("复制手机号成功");
    }
}
