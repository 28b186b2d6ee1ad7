/*
 * Screen that shows the account's upper member profile (avatar, nickname, ID, WeChat id and QR
 * image) fetched from "v1/member/get-up-member-info". The response fills the wechat and
 * wechatImage fields that the click handlers read: tapping the WeChat text copies the id, tapping
 * the QR image shows it full size, and the save button downloads the QR image into the public
 * pictures folder. Saving runs behind the WRITE_EXTERNAL_STORAGE check in
 * ExClusiveCustomerServiceActivityPermissionsDispatcher, which calls downPicture1 or one of the
 * denied callbacks here. The loading dialog is started in downPicture and stopped on every end of
 * that path.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.Target;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.autosize.internal.CustomAdapt;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

@SuppressLint("CheckResult")
@RuntimePermissions
public class ExClusiveCustomerServiceActivity extends BaseEcActivity implements CustomAdapt {


    /**
     * Both stay empty until the info response arrives, so copy and save show a message if tapped
     * before that; the response may also set them to null, which TextUtils.isEmpty treats as
     * empty.
     */
    private String wechat = "";
    private String wechatImage = "";

    @Override
    public int setLayout() {
        return R.layout.activity_exclusive_customer_service;
    }

    @OnClick(R2.id.icon_arrow_back)
    public void setmIconBack() {
        finish();
    }

    @OnClick(R2.id.tv_wx)
    public void setCopyBack() {
        // Copies only when an id is known; the clip label is a fixed string and the clip text is
        // the raw id.
        if (!TextUtils.isEmpty(wechat)) {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("微信号", wechat));
            ToastUtils.show("复制成功");
        } else {
            showMessage("没有可以复制的微信号");
        }

    }

    @OnClick(R2.id.iv_qr)
    public void setQr(View view) {
        showImageBig(wechatImage, view);
    }

    @OnClick(R2.id.tv_save)
    public void setSaveClick() {
        // Saving needs a non-empty image url; otherwise no loading dialog is shown and no
        // permission is requested.
        if (!TextUtils.isEmpty(wechatImage)) {
            downPicture(wechatImage);
        } else {
            showMessage("没有微信二维码可供下载");
        }
    }

    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.icon_arrow_back)
    IconTextView mIconBack;
    @BindView(R2.id.layout_top)
    Toolbar mLayoutTop;
    @BindView(R2.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.tv_nick_name)
    TextBoldView mTvNickName;
    @BindView(R2.id.tv_id)
    AppCompatTextView mTvID;
    @BindView(R2.id.iv_bg_middle)
    AppCompatImageView mIvBgMiddle;
    @BindView(R2.id.iv_title)
    AppCompatImageView mIvTitle;
    @BindView(R2.id.layout_info)
    LinearLayoutCompat mLayoutInfo;
    @BindView(R2.id.tv_wx)
    AppCompatTextView mTvWx;
    @BindView(R2.id.iv_qr)
    AppCompatImageView mIvQr;
    @BindView(R2.id.tv_save)
    AppCompatTextView mTvSave;
    @BindView(R2.id.tv_method)
    AppCompatTextView mTvMethod;
    @BindView(R2.id.iv_bg_bottom)
    ConstraintLayout mIvBgBottom;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Pads the toolbar container by the status bar height before the info request starts.
        setStatusBarHeight(mLayoutToolbar);
        getHignInfo();
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales this screen against a design height of 667dp
        // instead of its width.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    private void getHignInfo() {
        // Posted as a raw body with no parameters. Failures go to GlobleError, and the fields and
        // views keep their initial values.
        Call call = RestClient.builder()
                .url("v1/member/get-up-member-info")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject dataObject = object.getJSONObject("data");
                        String avatar = dataObject.getString("avatar");
                        String shop = dataObject.getString("store_name");
                        String nickNam = dataObject.getString("nickname");
                        String id = dataObject.getString("id");
                        wechat = dataObject.getString("wechat");
                        wechatImage = dataObject.getString("wechat_img");
                        GlideApp.with(mContext).load(avatar)
                                .apply(ImageOptionUtils.getCircleAvatarOptions()).into(mIvAvatar);
                        // The same icon serves as placeholder and error image, so a missing or
                        // failing QR url still shows a picture.
                        GlideApp.with(mContext).load(wechatImage)
                                .apply(ImageOptionUtils.getNormalOptions().placeholder(R.mipmap.ec_icon_mine_shop_no_wechat_img).error(R.mipmap.ec_icon_mine_shop_no_wechat_img)).into(mIvQr);
                        mTvNickName.setText(nickNam);
                        // getString returns null when the key is absent, and string concatenation
                        // then shows the text "null" after the prefix.
                        mTvID.setText("ID:" + id);
                        // Both branches show the id prefixed with a fixed label; the empty case
                        // also raises a message.
                        if (TextUtils.isEmpty(wechat)) {
                            showMessage("暂未设置微信号");
                            mTvWx.setText("暂未设置微信号：" + wechat);
                        } else {
                            mTvWx.setText("复制微信号：" + wechat);
                        }
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Called by the dispatcher directly when the permission is already held, or through the
     * pending request's grant() after the user allows it. Both consumers stop the loading dialog
     * that downPicture started.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")


    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void downPicture1(String url) {
        // The download and the file move run on the io scheduler, and the result is delivered on
        // the main thread. A failure reaches the onError consumer, which stops the loading dialog.
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Download via Glide, then move the file into the public pictures folder
                        File source = GlideApp.with(Latte.getApplicationContext()).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        // The app folder is created under the public pictures directory, named
                        // after the app; mkdirs also creates missing parents.
                        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                        File appDir = new File(picturesDir, AppUtils.getAppName());
                        if (!appDir.exists()) {
                            appDir.mkdirs();
                        }
                        String fileName = EncryptUtils.encryptMD5(url.getBytes()) + ".jpg";
                        File destFire = new File(appDir, fileName);
                        // If a file with the computed name already exists, nothing is moved and
                        // its path is returned; the downloaded copy stays where Glide stored it.
                        if (!destFire.exists()) {
                            if (FileUtils.moveFile(source, destFire)) {
                                destFire.getAbsolutePath();
                                try {
                                    // The media scanner broadcast makes the saved image visible to
                                    // gallery apps. Exceptions from it are only logged, so the
                                    // save still counts as successful.
                                    if (mContext != null) {
                                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(new File(destFire.getPath()))));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                throw new Exception("保存图片失败");
                            }

                        }
                        // A failed move goes to the onError consumer, so the path returned here
                        // is of a file that exists.
                        return destFire.getAbsolutePath();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                LatteLoader.newInstace().stopLoading();
                showMessage("保存成功：" + o);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LatteLoader.newInstace().stopLoading();
                showMessage("保存失败");
            }
        });
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void saveShowRationale(final PermissionRequest request) {
        showRationaleDialog(request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSavePerinissionDenied() {
        // This callback also runs when the rationale request is cancelled, so the dialog shown by
        // downPicture closes on that path too.
        LatteLoader.newInstace().stopLoading();
        showMessage("不允许保存图片进行分享");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSaveNeverAskAgain() {
        LatteLoader.newInstace().stopLoading();
        // Reached when the user has denied the permission and chosen not to be asked again.
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    public void downPicture(final String url) {
        // The loading dialog starts before the permission check. stopLoading is reached when the
        // download ends or fails, and when the permission is denied.
        LatteLoader.newInstace().showLoading(mContext);
        // Either runs downPicture1 at once or starts the rationale or system permission request,
        // finishing later through onRequestPermissionsResult.
        ExClusiveCustomerServiceActivityPermissionsDispatcher.downPicture1WithPermissionCheck(this, url);
    }

    public void showImageBig(String picturePath, View view) {
        BigImageShowUtils.showImageBig(picturePath, mContext);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward a granted request would never reach downPicture1, and the loading
        // dialog would stay open.
        ExClusiveCustomerServiceActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);


    }
}
