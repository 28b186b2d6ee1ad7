/*
 * Drives the settings screen: it shows the signed-in user's avatar and username fetched from the
 * server, shows the combined size of the Glide cache and the app's public picture and movie
 * folders, and sends taps on its rows to other screens through ARouter paths or intents. Clearing
 * the cache goes through a confirmation dialog and then SettingsDelegatePermissionsDispatcher,
 * which calls back into deleteFiles() or one of the permission-outcome methods depending on the
 * write-storage permission state. onBindView does the setup and starts the profile request, which
 * is kept in mCalls. Logging out clears local account state and announces it on EventBus before
 * the screen closes.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.GlideCacheUtil;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

public class SettingsDelegate extends BaseEcActivity {

    @BindView(4661)
    View viewTest;
    @BindView(4047)
    IconTextView mIconBack;
    @BindView(6312)
    AppCompatTextView mTvRight;
    @BindView(4859)
    RelativeLayout mLayoutToolbar;
    @BindView(5818)
    Toolbar mToolbar;
    @BindView(6442)
    AppCompatTextView mTvTitle;
    BGABadgeIconTextView mIconRight;
    @BindView(4625)
    LinearLayoutCompat mLayoutAddress;
    @BindView(4622)
    LinearLayoutCompat mLayoutAccountSafe;
    @BindView(4845)
    LinearLayoutCompat mLayoutSystemPermission;
    @BindView(4656)
    LinearLayoutCompat mLayoutCache;
    @BindView(4880)
    LinearLayoutCompat mLayoutUs;
    @BindView(4841)
    LinearLayoutCompat mLayoutSuggest;
    @BindView(4461)
    AppCompatImageView mIvAvatar;
    @BindView(6189)
    AppCompatTextView mTvNickName;
    @BindView(4882)
    LinearLayoutCompat mLayoutUserInfo;
    @BindView(5918)
    AppCompatTextView mTvCacheTitle;
    @BindView(5917)
    AppCompatTextView mTvCacheSize;
    @BindView(6404)
    AppCompatTextView mTvSuggestTitle;
    @BindView(6478)
    AppCompatTextView mTvUsTitle;
    @BindView(6074)
    AppCompatTextView mTvInfo;
    @BindView(3646)
    AppCompatTextView mBtnExit;
    @BindView(5863)
    AppCompatTextView mTvAddressTitle;
    @BindView(5857)
    AppCompatTextView mTvAddressInfo;
    @BindView(5846)
    AppCompatTextView mTvAccountSafeTitle;
    @BindView(5845)
    AppCompatTextView mTvAccountSafeInfo;
    @BindView(6413)
    AppCompatTextView mTvSystemPermissionTitle;

    /**
     * Opens the base class's quick tools popup from the toolbar's right icon.
     */
    @OnClick(4107)
    public void onIconRightClick(){
        showQuickToolsPop();
    }

    /**
     * Intent factory for this screen; it carries no extras.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, SettingsDelegate.class);
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @OnClick(4047)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(4661)
    void onTestClick(){
        // Opens a test configuration route; its row is hidden in onBindView.
        ARouter.getInstance().build("/system/config/test1").navigation();
    }

    @OnClick(4656)
    public void onCacheClick() {
        // Deletion waits for confirmation, and the positive button goes through the permission
        // dispatcher instead of calling deleteFiles() directly.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext)
                .setMessage(R.string.ec_string_setting_delete_info)
                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingsDelegatePermissionsDispatcher.deleteFilesWithPermissionCheck(SettingsDelegate.this);
                    }
                })
                .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog.create().show();
    }

    /**
     * The dispatcher calls this once write-storage permission is held or has just been granted.
     */
    void deleteFiles() {
        // The displayed size is reset before any of the deletions below run.
        mTvCacheSize.setText("0Byte");
        try {
            GlideCacheUtil.getInstance().clearImageAllCache(mContext);
            // Same paths that onBindView measures: the public Movies and Pictures directories plus
            // a subfolder named after the app, such as Pictures/<app name>.
            String moviesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsoluteFile() + "/" + AppUtils.getAppName();
            String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile() + "/" + AppUtils.getAppName();
            // deleteAllInDir empties each folder but keeps the folder itself.
            FileUtils.deleteAllInDir(moviesPath);
            FileUtils.deleteAllInDir(picturesPath);
            // Also removes the WebView database files from the app's private database storage.
            mContext.deleteDatabase("webview.db");
            mContext.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(4880)
    public void onUsClick() {
        startActivity(AbortDelegate.newInstance(mContext));
    }

    @OnClick(4841)
    public void onSuggestClick() {
        startActivity(SettingSuggestDelegate.newInstance(mContext));
    }

    @OnClick(3646)
    public void onExitClick() {
        // Order on logout: mark signed out, delete all rows through the local DAO, post a "logout"
        // MessageEvent for subscribers, then close this screen.
        AccountManager.setSignState(false);
        DatabaseManager.getInstance().getDao().deleteAll();
        EventBus.getDefault().post(new MessageEvent<String>("logout", "退出登录"));
        finish();
    }

    @OnClick(4882)
    public void onUserInfoClick() {
        ARouter.getInstance()
                .build("/mine/user/center")
                .navigation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which acts only on its own request code.
        SettingsDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Rationale callback from the dispatcher; the request passed on offers proceed() to ask the
     * system again and cancel() to report a denial.
     */
    void saveShowRationale(final PermissionRequest request) {
        showRationaleDialog(request);
    }

    /**
     * Reached when write-storage permission is denied but may still be asked for again, or when
     * the rationale is cancelled.
     */
    void onSavePerinissionDenied() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined));
    }

    /**
     * Reached when the denial comes with no rationale to show, which the dispatcher treats as the
     * user choosing not to be asked again.
     */
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_settings;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // Found by hand because the field has no @BindView; the cast requires the layout's
        // iconRight to be a BGABadgeIconTextView.
        mIconRight = (BGABadgeIconTextView) findViewById(R.id.iconRight);
        mTvTitle.setText("设置");
        mIconRight.setVisibility(View.VISIBLE);
        // Hides the row whose click opens the test route.
        viewTest.setVisibility(View.GONE);
        // Built the same way as in deleteFiles, so the size shown covers the same folders that
        // clearing empties.
        String moviesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsoluteFile() + "/" + AppUtils.getAppName();
        String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile() + "/" + AppUtils.getAppName();
        try {
            // Glide cache plus the app's picture and movie folders
            long cacheSize = GlideCacheUtil.getInstance().getCacheSizeLong(this);
            // Sizes are summed in bytes before formatting; for example, 2 MB of Glide cache, 1 MB
            // of pictures and no movies give a single 3 MB total that is formatted once.
            cacheSize += GlideCacheUtil.getInstance().getFolderSize(new File(picturesPath));
            cacheSize += GlideCacheUtil.getInstance().getFolderSize(new File(moviesPath));
            String size = GlideCacheUtil.getInstance().getFormatSize(cacheSize);
            mTvCacheSize.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Avatar and name are filled in later from the request's success callback.
        getUserInfo();
    }

    private void getUserInfo() {
        // Fetches the profile with a loader tied to mContext; failures go to GlobleError.
        Call call = RestClient.builder()
                .url("v1/setting/edit-info")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Expects a body shaped like
                        // {"data":{"member":{...},"memberProfile":{...}}}, where member supplies
                        // the username and memberProfile the avatar URL.
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONObject member = dataObject.getJSONObject("member");
                        JSONObject memberProfile = dataObject.getJSONObject("memberProfile");
                        showInfo(memberProfile, member);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        // The Call is kept in mCalls along with the screen's other requests.
        mCalls.add(call);
    }

    private void showInfo(JSONObject memberProfile, JSONObject member) {
        showAvatar(memberProfile.getString("avatar"));
        String username = member.getString("username");
        mTvNickName.setText(username);
    }

    private void showAvatar(String url) {
        GlideApp.with(mContext)
                .load(url)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(mIvAvatar);
    }


    @OnClick(4625)
    public void onAddressClick() {
        ARouter.getInstance().build("/mine/mine/address/info").navigation();
    }

    @OnClick(4679)
    public void onLayoutCrossBorderClick() {
        ARouter.getInstance().build("/mine/mine/cross/border/list").navigation();
    }

    @OnClick(4622)
    public void onLayoutAccountManagerClick() {
        ARouter.getInstance().build("/mine/new/account/manager").navigation();
    }

    @OnClick(4744)
    public void onLayoutMessageSettingClick() {
        ARouter.getInstance().build("/mine/mine/message/setting").navigation();
    }

    @Override
    protected void onMessageNumberShow(int count) {
        // Any positive count shows only a dot, not the number: 1 and 5 unread look the same, while
        // 0 hides the badge.
        if (count > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    protected boolean isGetMessageNumber() {
        // Turns on the base class's message count handling; onMessageNumberShow above updates the
        // badge.
        return true;
    }

    @OnClick(4845)
    public void onSystemClick() {
        ARouter.getInstance().build("/mine/mine/setting/abort/permission").navigation();
    }

    @OnClick(4820)
    public void onLayoutShareClick(){
        // Opens the shared web page route, passing the H5 path of the share style page and the
        // page title as extras.
        ARouter.getInstance().build("/page/index/guide/webview/newpeople")
                .withString("api_param", "h5/index.html#/shareStyle")
                .withString("title", "商品分享样式设置")
                .navigation();
    }
}
