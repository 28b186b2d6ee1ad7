/*
 * Shows the member's service contact screen. On bind it posts one request for the upper member's
 * info and fills the avatar, nickname, ID text and QR image from the response's "data" object. It
 * keeps the ID and the QR URL in two fields, which the copy, enlarge and save handlers read later.
 * Saving runs through MineShopActivityPermissionsDispatcher: downPicture shows the loader, the
 * dispatcher checks or requests storage permission, and downPicture1 downloads the image on an IO
 * thread, moves it into a per-app folder under public Pictures, and stops the loader on success or
 * error. Permission results must be forwarded to the dispatcher through onRequestPermissionsResult
 * for a requested save to continue.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

/**
 * ARouter opens this screen under this routing path.
 */
@Route(path = "/mine/mine/shop")
public class MineShopActivity extends BaseEcActivity {
    /**
     * These views are bound by MineShopActivity_ViewBinding and are null again after unbind, so
     * touch them only while the view is bound.
     */
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.ivBg)
    AppCompatImageView mIvBg;
    @BindView(R2.id.ivText)
    AppCompatImageView mIvText;
    @BindView(R2.id.ivQr)
    AppCompatImageView mIvQr;
    @BindView(R2.id.ivAvatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.tvNickName)
    AppCompatTextView mTvNickName;
    @BindView(R2.id.tvWx)
    AppCompatTextView mTvWx;
    @BindView(R2.id.tvCopy)
    AppCompatTextView mTvCopy;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.ivNotice1)
    AppCompatImageView mIvNotice1;
    @BindView(R2.id.ivMiddle1)
    AppCompatImageView mIvMiddle1;
    @BindView(R2.id.ivNotice2)
    AppCompatImageView mIvNotice2;
    @BindView(R2.id.ivMiddle2)
    AppCompatImageView mIvMiddle2;
    @BindView(R2.id.ivNotice3)
    AppCompatImageView mIvNotice3;
    @BindView(R2.id.tvNotice1)
    AppCompatTextView mTvNotice1;
    @BindView(R2.id.tvNotice2)
    AppCompatTextView mTvNotice2;
    @BindView(R2.id.tvNotice3)
    AppCompatTextView mTvNotice3;
    @BindView(R2.id.layoutBottom)
    ConstraintLayout mLayoutBottom;


    @Override
    public int setLayout() {
        return R.layout.activity_mine_shop;
    }

    /**
     * Holds the contact ID from the last successful response. It stays empty until then, which
     * makes the copy handler show a message instead of copying.
     */
    private String wechat = "";
    /**
     * Holds the QR image URL from the same response. While it is empty, save shows a message
     * instead of downloading and enlarge is given an empty URL.
     */
    private String wechatImage = "";

    @OnClick(R2.id.iconBack)
    public void setmIconBack() {
        finish();
    }

    @OnClick(R2.id.tvCopy)
    public void setCopyBack() {
        // TextUtils.isEmpty treats null as empty, so a response without the field (fastjson
        // getString returns null) also lands in the else branch.
        if (!TextUtils.isEmpty(wechat)) {
            ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The first argument is only the clip's label; the copied text is the wechat value.
            ClipData clipData = ClipData.newPlainText("微信号", wechat);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.show("复制成功");
        } else {
            showMessage("没有可以复制的微信号");
        }
    }


    @OnClick(R2.id.ivQr)
    public void setQr(View view) {
        // The clicked view is passed along, but showImageBig uses only the URL.
        showImageBig(wechatImage, view);
    }


    @OnClick(R2.id.tvSave)
    public void setSaveClick() {
        // Checking here means the loader and the permission flow in downPicture start only when
        // there is a URL to fetch.
        if (!TextUtils.isEmpty(wechatImage)) {
            downPicture(wechatImage);
        } else {
            showMessage("没有微信二维码可供下载");
        }

    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("专属客服");
        // The request runs once per bind. Until it succeeds, both fields stay empty and the views
        // keep their layout defaults.
        getHignInfo();
    }

    private void getHignInfo() {
        Call call = RestClient.builder()
                .url("v1/member/get-up-member-info")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Expects a body shaped like {"data":{"avatar":…, "store_name":…,
                        // "nickname":…, "wechat":…, "wechat_img":…}}.
                        JSONObject jsonObjectJSONObject = JSON.parseObject(response);
                        JSONObject jsonObject = jsonObjectJSONObject.getJSONObject("data");
                        String avatar = jsonObject.getString("avatar");
                        String store_name = jsonObject.getString("store_name");
                        String nickname = jsonObject.getString("nickname");
                        // Stored in fields rather than locals because the copy, enlarge and save
                        // handlers read them after this callback returns.
                        wechat = jsonObject.getString("wechat");
                        wechatImage = jsonObject.getString("wechat_img");
                        GlideApp.with(mContext).load(avatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(mIvAvatar);
                        // The same drawable serves as placeholder and error image, so an empty or
                        // failing wechat_img URL shows the no-image picture.
                        GlideApp.with(mContext).load(wechatImage)
                                .apply(ImageOptionUtils.getNormalOptions()
                                        .placeholder(R.mipmap.ec_icon_mine_shop_no_wechat_img)
                                        .error(R.mipmap.ec_icon_mine_shop_no_wechat_img))
                                .into(mIvQr);
                        mTvNickName.setText(nickname);
                        // With no ID, the text view keeps its current text and the user only gets
                        // a message.
                        if (TextUtils.isEmpty(wechat)) {
                            showMessage("暂未设置微信号");
                        } else {
                            mTvWx.setText("微信号：" + wechat);
                        }
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();
        // Keeps the Call in mCalls alongside the screen's other requests.
        mCalls.add(call);
    }

    /**
     * 权限
     */

    void downPicture1(String url) {
        // The chain does the download and the file move on an IO thread and hands only the final
        // path to the main thread.
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        // get() blocks until Glide has the full-size original file, which is
                        // workable only because this map runs on Schedulers.io().
                        File file =
                                GlideApp.with(Latte.getApplicationContext())
                                        .load(url)
                                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .get();
                        // The target folder is Pictures/<app name> on shared storage; mkdirs also
                        // creates any missing parent folders.
                        File file2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                        File filesDir = new File(file2, AppUtils.getAppName());
                        if (!filesDir.exists())
                            filesDir.mkdirs();
                        // Naming the file by the MD5 of the URL gives one file per URL, so saving
                        // the same QR twice maps to the same name.
                        String fileName = EncryptUtils.encryptMD5(url.getBytes()) + ".jpg";
                        File targetFile = new File(filesDir, fileName);
                        // If that file already exists, the move is skipped and its path is still
                        // returned as a success, so a repeat save reports the earlier file.
                        if (!targetFile.exists()) {
                            boolean isSuccess = FileUtils.moveFile(file, targetFile);
                            if (isSuccess) {
                                String filePath = targetFile.getAbsolutePath();
                                try {
                                    if (mContext != null) {
                                        // The media-scan broadcast asks the system to index the
                                        // new file so gallery apps can list it. A failure here is
                                        // only logged, and the save still counts as done.
                                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(new File(targetFile.getPath()))));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Throwing sends the chain to the error consumer, which stops the
                                // loader without showing a success message.
                                throw new Exception("保存图片失败");
                            }
                        }
                        return targetFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        // Stops the loader that downPicture started.
                        LatteLoader.newInstace().stopLoading();
                        showMessage("保存成功：" + data);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // a failed download must not crash the app or leave the loader spinning
                        LatteLoader.newInstace().stopLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The dispatcher calls this when the user has denied the permission before. The dialog
     * receives the request so it can call proceed or cancel.
     */
    void saveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }


    /**
     * This is reached from a denial in the result callback or from cancel on the pending request.
     */
    void onSavePerinissionDenied() {
        LatteLoader.newInstace().stopLoading();
        showMessage("不允许保存图片进行分享");
    }

    /**
     * Used when the permission is denied and the system will no longer ask, so a string-resource
     * message replaces any dialog.
     */
    void onSaveNeverAskAgain() {
        LatteLoader.newInstace().stopLoading();
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * Shows the loader first; if permission is denied, neither downPicture1 nor its consumers run,
     * so the denied and never-ask-again handlers stop it.
     */
    public void downPicture(String url) {
        LatteLoader.newInstace().showLoading(mContext);
        // Passes the URL along so the dispatcher can replay it into downPicture1 when a grant
        // arrives later.
        MineShopActivityPermissionsDispatcher.downPicture1WithPermissionCheck(MineShopActivity.this,url);
    }


    public void showImageBig(String url, View view) {
        // Only the URL is used; the view parameter exists to match the click handler's signature.
        BigImageShowUtils.showImageBig(url, mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Calls super first to keep the base handling, then lets the dispatcher match its own
        // request code and resume or report the pending save.
        MineShopActivityPermissionsDispatcher.onRequestPermissionsResult(MineShopActivity.this, requestCode, grantResults);
    }
}
