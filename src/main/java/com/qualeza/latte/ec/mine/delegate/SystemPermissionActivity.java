/*
 * Shows whether notifications and the storage, contacts and camera permissions are on, and sends
 * the user to system settings to change them. The status texts are read again in onResume, so
 * returning from settings shows the new state. The right toolbar icon shows a dot badge when
 * onMessageNumberShow gets a positive count and opens the quick-tools popup when tapped. The back
 * icon acts like the back key.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.util.JumpPermissionManagement;
import com.qualeza.latte.util.NotificationUtils;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * ARouter path under which this screen is registered for navigation.
 */
@Route(path = "/mine/mine/setting/abort/permission")
public class SystemPermissionActivity extends BaseEcActivity {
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
    @BindView(R2.id.tvNotificationTitle)
    AppCompatTextView mTvNotificationTitle;
    @BindView(R2.id.tvNotificationSubTitle)
    AppCompatTextView mTvNotificationSubTitle;
    @BindView(R2.id.tvNotificationInfo)
    AppCompatTextView mTvNotificationInfo;
    @BindView(R2.id.layoutNotification)
    ConstraintLayout mLayoutNotification;
    @BindView(R2.id.tvExtraTitle)
    AppCompatTextView mTvExtraTitle;
    @BindView(R2.id.tvExtraSubTitle)
    AppCompatTextView mTvExtraSubTitle;
    @BindView(R2.id.tvExtraInfo)
    AppCompatTextView mTvExtraInfo;
    @BindView(R2.id.tvCameraTitle)
    AppCompatTextView mTvCameraTitle;
    @BindView(R2.id.tvCameraSubTitle)
    AppCompatTextView mTvCameraSubTitle;
    @BindView(R2.id.tvCameraInfo)
    AppCompatTextView mTvCameraInfo;
    @BindView(R2.id.tvContactTitle)
    AppCompatTextView mTvContactTitle;
    @BindView(R2.id.tvContactSubTitle)
    AppCompatTextView mTvContactSubTitle;
    @BindView(R2.id.tvContactInfo)
    AppCompatTextView mTvContactInfo;
    @BindView(R2.id.iconNotificationArrow)
    IconTextView mIconNotificationArrow;
    @BindView(R2.id.iconExtraArrow)
    IconTextView mIconExtraArrow;
    @BindView(R2.id.iconCameraArrow)
    IconTextView mIconCameraArrow;
    @BindView(R2.id.iconContactArrow)
    IconTextView mIconContactArrow;
    @BindView(R2.id.layoutContact)
    ConstraintLayout mLayoutContact;
    /**
     * Not annotated for binding: onBindView looks it up with findViewById and makes it visible, so
     * it is null before onBindView runs.
     */
    BGABadgeIconTextView mIconRight;

    @Override
    public int setLayout() {
        return R.layout.activity_system_permission;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("系统权限");
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    protected void onMessageNumberShow(int number) {
        // Any positive count shows a plain dot without the number, and zero or a negative count
        // hides the badge.
        if (number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    protected void onResume() {
        // Rechecked on every resume rather than once in onBindView, because these settings can
        // change outside the app while this screen is in the background.
        super.onResume();
        initPermissions();
    }

    private void initPermissions() {
        // Notifications use their own pair of status labels, separate from the pair shared by the
        // three permissions below.
        boolean notificationsEnabled = NotificationUtils.isNotificationsEnabled(this);
        mTvNotificationInfo.setText(notificationsEnabled ? "已设置" : "未设置");
        mTvExtraInfo.setText(PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "已开启" : "未开启");
        mTvContactInfo.setText(PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS) ? "已开启" : "未开启");
        // The test is negated with its branches swapped, so the mapping matches the two lines
        // above: granted shows the enabled label.
        mTvCameraInfo.setText(!PermissionUtils.isGranted(Manifest.permission.CAMERA) ? "未开启" : "已开启");
    }

    /**
     * iconRight is bound here for clicks and also looked up in onBindView for the badge.
     */
    @OnClick(R2.id.iconRight)
    public void onIconRightClick() {
        showQuickToolsPop();
    }


    /**
     * The notification row opens notification settings. The contact, storage and camera rows below
     * all open the same screen through JumpPermissionManagement.GoToSetting.
     */
    @OnClick(R2.id.layoutNotification)
    void onNotificaitonClick() {
        NotificationUtils.showNotificationsSetting(mContext);
    }

    @OnClick(R2.id.layoutContact)
    void onLayoutContactClick() {
        JumpPermissionManagement.GoToSetting(mContext);
    }

    /**
     * layoutExtra and layoutCamera have click handlers but no bound fields.
     */
    @OnClick(R2.id.layoutExtra)
    void onLayoutExtraClick() {
        JumpPermissionManagement.GoToSetting(mContext);
    }

    @OnClick(R2.id.layoutCamera)
    void onLayoutCameraClick() {
        JumpPermissionManagement.GoToSetting(mContext);
    }

    /**
     * Same effect as pressing the system back key.
     */
    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }
}
