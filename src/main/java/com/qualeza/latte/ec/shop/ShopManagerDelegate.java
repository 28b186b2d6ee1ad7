/*
 * Shows a store's profile screen, either editable or, when type is 1, read-only with the editing
 * controls hidden and a tap-to-dial phone. onBindView reads store_id and type from a nested
 * "bundle" extra, sets up the mode and calls getInfo. getInfo's response fills the views and the
 * avatar, bgimg, wechat_img and phone fields. Image taps set pictureType and open a cropping
 * picker; the result is compressed and uploaded, and uploadImage stores the returned URL in the
 * field that pictureType names. apply sends those fields with the edited text, updates the locally
 * stored user profile and closes the screen, while the privacy switch and the WeChat popup save
 * through their own requests.
 */
package com.qualeza.latte.ec.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.widget.MineCenterWechatPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.image.WeChatPresenter;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 店铺管理
 */
@Route(path = "/shop/setting")
public class ShopManagerDelegate extends BaseEcActivity {


    /**
     * Style for the background image: 15 px rounded corners, a rounded placeholder shape while
     * loading, and disk caching of both source and transformed images.
     */
    private static final RequestOptions RECYCLER_OPTIONS_ROUND =
            new RequestOptions()
                    .placeholder(R.drawable.shape_round_corner_f0f0f0)
                    .transform(new RoundedCorners(15))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);


    /**
     * Style for the QR image: center-cropped, with the QR icon as placeholder until the URL loads.
     */
    private static final RequestOptions RECYCLER_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_shop_manager_qr)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);


    @BindView(R2.id.mIconBack)
    IconTextView mIconBack;
    @BindView(R2.id.mTvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R2.id.mLayoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.mIvBack)
    AppCompatImageView mIvBack;
    @BindView(R2.id.mIvAvatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.mIvQr)
    AppCompatImageView mIvQr;
    @BindView(R2.id.mEdtNickName)
    AppCompatEditText mEdtNickName;
    @BindView(R2.id.mEdtInfo)
    AppCompatEditText mEdtInfo;
    @BindView(R2.id.mBtnSave)
    TextBoldView mBtnSave;
    @BindView(R2.id.mTvWx)
    AppCompatTextView mTvWx;
    @BindView(R2.id.mEdtWechat)
    AppCompatEditText mEdtWechat;
    @BindView(R2.id.mEdtPhone)
    AppCompatTextView mEdtPhone;
    @BindView(R2.id.mIcon1)
    IconTextView mIcon1;
    @BindView(R2.id.mIcon2)
    IconTextView mIcon2;
    @BindView(R2.id.mIcon3)
    IconTextView mIcon3;
    @BindView(R2.id.mIcon4)
    IconTextView mIcon4;
    @BindView(R2.id.mSwitchCompat)
    SwitchCompat mSwitchCompat;
    @BindView(R2.id.mTvAvatarTitle)
    AppCompatTextView mTvAvatarTitle;
    @BindView(R2.id.mLayoutBg)
    LinearLayoutCompat mLayoutBg;
    @BindView(R2.id.mTvWechatImgTitle)
    AppCompatTextView mTvWechatImgTitle;
    @BindView(R2.id.mLayoutSwitch)
    LinearLayoutCompat mLayoutSwitch;

    /**
     * Store whose details getInfo requests; onBindView overwrites it from the nested bundle when
     * that bundle is present.
     */
    @Autowired(name = "id")
    public int store_id = 0;

    /**
     * These three codes are both the values of pictureType, which tells uploadImage which image a
     * returned URL belongs to, and the request codes handled in onActivityResult.
     */
    private final int CHOOSE_REQUEST_AVATAR = 100;
    private final int CHOOSE_REQUEST_BACK = 101;
    private final int CHOOSE_REQUEST_QR = 102;

    /**
     * Set by each image click handler before its picker opens and read only when an upload
     * response arrives, so the most recent click decides where a URL goes.
     */
    private int pictureType = CHOOSE_REQUEST_AVATAR;

    /**
     * Image URLs from getInfo or from the latest upload; apply sends them as they stand, so each
     * is null until getInfo succeeds or an upload sets it.
     */
    private String avatar;
    private String bgimg;
    private String wechat_img;

    /**
     * Changed only after the server accepts a privacy request: 1 for switch on, 0 for off.
     */
    private int is_privacy = 1;
    /**
     * Full number; the view shows a masked form, but dialling, apply and the local profile use
     * this value.
     */
    private String phone = "";


    /**
     * A value of 1 selects the read-only mode in onBindView; any other value leaves the screen
     * editable.
     */
    @Autowired
    public int type;

    /**
     * Puts id and type inside a nested Bundle under the "bundle" key rather than as top-level
     * extras, which is where onBindView looks for them.
     */
    public static Intent newInstance(Context context, int store_id, int type) {

        Intent intent = new Intent(context, ShopManagerDelegate.class);
        Bundle bundle = new Bundle();

        bundle.putInt("id", store_id);
        bundle.putInt("type", type);

        intent.putExtra("bundle", bundle);
        return intent;
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_shop_manager;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("店铺管理");

        // The nested bundle, when present, overrides store_id and type; without it both keep the
        // values they already hold.
        Bundle b = getIntent().getBundleExtra("bundle");
        if (b != null) {
            store_id = b.getInt("id");
            type = b.getInt("type");
        }

        // Read-only mode: fields cannot take focus; the background row, save button, four edit
        // icons and privacy row are hidden; the QR and phone views get viewing actions instead.
        if (type == 1) {
            mTvAvatarTitle.setText("Ta的店铺");
            mTvWechatImgTitle.setText("Ta的二维码");

            mLayoutSwitch.setVisibility(View.GONE);

            mEdtNickName.setFocusable(false);
            mEdtPhone.setFocusable(false);
            mEdtWechat.setFocusable(false);
            mEdtInfo.setFocusable(false);

            // Removes the listener currently set on the avatar view, so a tap on it does nothing.
            mIvAvatar.setOnClickListener(null);

            mLayoutBg.setVisibility(View.GONE);
            mBtnSave.setVisibility(View.GONE);

            mIcon1.setVisibility(View.GONE);
            mIcon2.setVisibility(View.GONE);
            mIcon3.setVisibility(View.GONE);
            mIcon4.setVisibility(View.GONE);

            // Gives feedback only when no QR image is known; with an image present the tap does
            // nothing.
            mIvQr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(wechat_img)) {
                        showMessage("暂未上传");
                    }
                }
            });

            //拔打电话
            mEdtPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The prompt quotes the masked text from the view, but the positive button
                    // dials the full number held in phone.
                    new androidx.appcompat.app.AlertDialog.Builder(mContext)
                            .setMessage("是否拨打 " + mEdtPhone.getText().toString() + "?")
                            .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    callPhone(phone);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();


                }
            });


        }

            // The listener is attached in both modes; in read-only mode the switch's row is hidden.
            mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // On sends status 1 and off sends 0, each as an immediate request; is_privacy
                    // changes only once the server confirms.
                    if (isChecked) {
                        isPrivacy(1);
                    } else {
                        isPrivacy(0);
                    }
                }
            });

        // Runs in both modes; the views stay empty until the response arrives.
        getInfo();
    }


    /**
     * Posts the status as a raw body with a loading indicator and adds the Call to mCalls; inside
     * the success listener, status is the value that was sent, so is_privacy records what the
     * server accepted.
     */
    private void isPrivacy(int status) {

        final Call call = RestClient.builder()
                .url("v1/member/edit-privacy")
                .loader(mContext)
                .params("status", status)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        is_privacy = status;
                        showMessage("设置成功");
                    }
                })
                .error(new GlobleError())

                .raw()
                .build()
                .postRaw();
        mCalls.add(call);

    }


    /**
     * Fetches the store with a GET sending api_version 3.0 and store_id; unlike the posts, it
     * shows no loader and its Call is not added to mCalls.
     */
    private void getInfo() {
        RestClient.builder()
                .url("v1/member-store/index")
                .params("api_version", "3.0")
                .params("store_id", store_id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        // Expects a "data" object; its strings fill both the views and the fields
                        // that apply later sends back.
                        JSONObject object = JSON.parseObject(response);
                        JSONObject objectData = object.getJSONObject("data");
                        avatar = objectData.getString("avatar");
                        bgimg = objectData.getString("bgimg");
                        String store_name = objectData.getString("store_name");
                        String description = objectData.getString("description");
                        phone = objectData.getString("phone");
                        String strWx = objectData.getString("wechat");
                        wechat_img = objectData.getString("wechat_img");

                        mEdtNickName.setText(store_name);
                        // A null or empty description is shown as an empty field.
                        mEdtInfo.setText(TextUtils.isEmpty(description)?"":description);
                        try {
                            // Masks the middle digits: for "13812345678" it keeps the first three
                            // characters and everything from index 7 on, showing "138****5678". A
                            // number of seven characters or fewer is not written, so the view
                            // keeps its previous text.
                            if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
                                String phone = ShopManagerDelegate.this.phone.substring(0, 3) + "****" + ShopManagerDelegate.this.phone.substring(7,ShopManagerDelegate.this.phone.length());
                                mEdtPhone.setText(phone);
                            }
                        } catch (Exception e) {
                            // If masking throws, the full number is shown instead.
                            e.printStackTrace();
                            mEdtPhone.setText(ShopManagerDelegate.this.phone);
                        }
                        mEdtWechat.setText(strWx);
                        // Each image gets its own style: a circular avatar, the rounded background
                        // and the center-cropped QR.
                        GlideApp.with(mContext)
                                .load(avatar)
                                .apply(ImageOptionUtils.getCircleAvatarOptions())
                                .into(mIvAvatar);

                        GlideApp.with(mContext)
                                .load(bgimg)
                                .apply(RECYCLER_OPTIONS_ROUND)
                                .into(mIvBack);

                        GlideApp.with(mContext)
                                .load(wechat_img)
                                .apply(RECYCLER_OPTIONS)
                                .into(mIvQr);

                        // An empty WeChat id shows a red prompt instead; apply() sends an empty
                        // "wechat" while the prompt is shown.
                        if (TextUtils.isEmpty(strWx)) {
                            mTvWx.setText("添加微信号");
                            mTvWx.setTextColor(Color.parseColor("#F92924"));
                        } else {
                            mTvWx.setText(strWx);
                            mTvWx.setTextColor(Color.parseColor("#666666"));
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
    }


    @OnClick(R2.id.mIconBack)
    public void onReturnClick() {
        finish();
    }

    @OnClick(R2.id.mBtnSave)
    public void onSaveClick() {
        apply();
    }

    @OnClick(4641)
    public void onAvtarClick() {
        // Each image handler records which image is being chosen before opening its picker, so
        // uploadImage can route the returned URL.
        pictureType = CHOOSE_REQUEST_AVATAR;
        pickerAvatar();
    }

    @OnClick(R2.id.mLayoutBg)
    public void onBackClick() {
        pictureType = CHOOSE_REQUEST_BACK;
        pickerBack();
    }

    @OnClick(4791)
    public void onQrClick() {
        pictureType = CHOOSE_REQUEST_QR;
        pickerQr();
    }

    /**
     * Starting text of the WeChat popup; within this class only saveWechat updates it.
     */
    public String wechat = "";

    @OnClick(4898)
    public void onWxClick() {
        // A new popup is built on each tap and kept in pop so saveWechat can dismiss it once the
        // server accepts the id.
        pop = new MineCenterWechatPop(mContext, wechat, new MineCenterWechatPop.OnWechatSureClickLisenter() {
            @Override
            public void onWechatSure(String wechat) {
                saveWechat(wechat);
            }
        });
        pop.showPopupWindow();
    }

    private MineCenterWechatPop pop;


    @OnClick(4777)
    public void onPhoneClick() {
        // Opens the phone-change screen by route; onMessageEvent handles an "update_phone" event
        // that carries a new number.
        ARouter.getInstance().build("/mine/mine/safe/change/phone").navigation();
    }


    /**
     * Single-image picker for the avatar: GIFs are filtered out, the camera is hidden, originals
     * are off, and the pick is cropped to a 1:1 square before compression.
     */
    private void pickerAvatar() {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(3)//设置列数
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型
                .filterMimeTypes(MimeType.GIF)//设置需要过滤掉的文件类型
                .showCamera(false)//是否显示相机
                .setPreview(true)
                .setPreviewVideo(true)
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(false)
                .setOriginal(false)
                .setDefaultOriginal(false)
                .setSelectMode(0)
                .setMaxVideoDuration(20 * 60 * 1000)
                .setMinVideoDuration(1 * 60 * 1000)
                .setLastImageList(null)
                .setShieldList(null)
                .cropSaveInDCIM(false)
                .setSingleCropCutNeedTop(false)
                .setCropRatio(1, 1)
                .cropRectMinMargin(50)
                .cropStyle(2)
                .cropGapBackgroundColor(Color.WHITE)
                .crop(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {

                        // Collects the cropped file paths; an empty result skips compression and
                        // upload.
                        List<String> paths = new ArrayList<>();
                        for (ImageItem item : items) {
                            paths.add(item.getCropUrl());//获取截取后的图片
                        }
                        if (paths.size() > 0) {
                            compress(paths);
                        }
                    }
                });
    }

    /**
     * Same settings as the avatar picker, except that the camera is offered and the original-image
     * option is on and selected by default.
     */
    private void pickerBack() {

        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(3)//设置列数
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型
                .filterMimeTypes(MimeType.GIF)//设置需要过滤掉的文件类型
                .showCamera(true)//是否显示相机
                .setPreview(true)
                .setPreviewVideo(true)
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(false)
                .setOriginal(true)
                .setDefaultOriginal(true)
                .setSelectMode(0)
                .setMaxVideoDuration(20 * 60 * 1000)
                .setMinVideoDuration(1 * 60 * 1000)
                .setLastImageList(null)
                .setShieldList(null)
                .cropSaveInDCIM(false)
                .setSingleCropCutNeedTop(false)
                .setCropRatio(1, 1)
                .cropRectMinMargin(50)
                .cropStyle(2)
                .cropGapBackgroundColor(Color.WHITE)
                .crop(ShopManagerDelegate.this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {

                        List<String> paths = new ArrayList<>();
                        for (ImageItem item : items) {
                            paths.add(item.getCropUrl());//获取截取后的图片
                        }

                        if (paths.size() > 0) {
                            compress(paths);
                        }
                    }
                });
    }


    /**
     * Same settings as the background picker, but with crop style 1 instead of 2.
     */
    private void pickerQr() {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(3)//设置列数
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型
                .filterMimeTypes(MimeType.GIF)//设置需要过滤掉的文件类型
                .showCamera(true)//是否显示相机
                .setPreview(true)
                .setPreviewVideo(true)
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(false)
                .setOriginal(true)
                .setDefaultOriginal(true)
                .setSelectMode(0)
                .setMaxVideoDuration(20 * 60 * 1000)
                .setMinVideoDuration(1 * 60 * 1000)
                .setLastImageList(null)
                .setShieldList(null)
                .cropSaveInDCIM(false)
                .setSingleCropCutNeedTop(false)
                .setCropRatio(1, 1)
                .cropRectMinMargin(50)
                .cropStyle(1)
                .cropGapBackgroundColor(Color.WHITE)
                .crop(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {

                        List<String> paths = new ArrayList<>();
                        for (ImageItem item : items) {
                            paths.add(item.getCropUrl());//获取截取后的图片
                        }

                        if (paths.size() > 0) {
                            compress(paths);
                        }
                    }
                });
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    /**
     * Compresses each picked image into the disk cache directory and uploads each result on its
     * own as soon as it is ready.
     */
    private void compress(final List<String> paths) {
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(PictureFileUtils.getDiskCacheDir(this))
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in ".gif", in any letter case, are not
                        // compressed.
                        return !(TextUtils.isEmpty(path)
                                || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {

                    // Names each output by hashing the source path with MD5 and writing the digest
                    // in base 32 plus ".png", so compressing the same source again reuses one file
                    // name; if MD5 is unavailable it returns an empty string.
                    @Override
                    public String rename(String filePath) {
                        try {
                            MessageDigest md = MessageDigest.getInstance("MD5");

                            md.update(filePath.getBytes());

                            // Signum 1 keeps the 128-bit digest non-negative, so toString(32) has
                            // no minus sign; leading zero digits are dropped, so a name can be
                            // shorter than the 26 base-32 characters that 128 bits need.
                            BigInteger bigInt = new BigInteger(1, md.digest());

                            return bigInt.toString(32) + ".png";

                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {

                        List<String> paths = new ArrayList<>();
                        // Wraps the one compressed file in a list because uploadImage takes a
                        // list.
                        paths.add(file.getAbsolutePath());
                        uploadImage(paths);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is only logged; nothing is uploaded and the user
                        // sees no message.
                        e.printStackTrace();
                    }
                }).launch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results delivered by request code: for any of the three image codes with
        // RESULT_OK, it uploads the compressed path of the first selected item and skips the
        // compress step that the ImagePicker callbacks use.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case CHOOSE_REQUEST_AVATAR:
                case CHOOSE_REQUEST_BACK:
                case CHOOSE_REQUEST_QR:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        String path = selectList.get(0).getCompressPath();
                        List<String> paths = new ArrayList<>();
                        paths.add(path);
                        uploadImage(paths);
                    }
                    break;
            }
        }
    }


    /**
     * Uploads the files under the form name "avatar" for every image kind, then uses the first URL
     * in the response's "data" array; a missing or empty array changes nothing.
     */
    private void uploadImage(List<String> paths) {
        RestClient.builder()
                .url("v1/index/upload-files")
                .loader(mContext)
                .name("avatar")
                .filePaths(paths)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONArray jsonArray = JSON.parseObject(response)
                                .getJSONArray("data");

                        int size = jsonArray == null ? 0 : jsonArray.size();
                        if (size > 0) {
                            String s = jsonArray.getString(0);
                            // pictureType is read when the response arrives, not when the upload
                            // began, and it picks which field and view receive the URL.
                            if (pictureType == CHOOSE_REQUEST_AVATAR) {
                                avatar = s;
                                GlideApp.with(mContext)
                                        .load(avatar)
                                        .apply(ImageOptionUtils.getCircleAvatarOptions())
                                        .into(mIvAvatar);
                            } else if (pictureType == CHOOSE_REQUEST_BACK) {
                                bgimg = s;

                                GlideApp.with(mContext)
                                        .load(bgimg)
                                        .apply(RECYCLER_OPTIONS_ROUND)
                                        .into(mIvBack);
                            } else if (pictureType == CHOOSE_REQUEST_QR) {
                                wechat_img = s;

                                GlideApp.with(mContext)
                                        .load(wechat_img)
                                        .apply(RECYCLER_OPTIONS)
                                        .into(mIvQr);
                            }
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .uploads();
    }


    private void apply() {


        // Sends every store field in one raw post: the edited name and description, the current
        // image URLs and phone, and the WeChat id taken from mTvWx.
        final Call call = RestClient.builder()
                .url("v1/member-store/update")
                .loader(mContext)
                .params("store_name", mEdtNickName.getText().toString())
                .params("description", mEdtInfo.getText().toString())
                .params("avatar", avatar)
                .params("bgimg", bgimg)
                .params("wechat_img", wechat_img)
                .params("phone", phone)
                .params("wechat", "添加微信号".equals(mTvWx.getText().toString()) ? "" : mTvWx.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        // On success it posts "upload_shop" with the avatar, copies the avatar,
                        // phone, WeChat id and name into the locally stored user profile, and
                        // closes the screen; on failure the screen stays open.
                        showMessage("编辑信息成功");
                        EventBus.getDefault()
                                .post(new MessageEvent<>("upload_shop", avatar));

                        UserProfile user = DataBaseUtil.getUserInfo();
                        user.setAvatar(avatar);
                        user.setAddress(phone);
                        user.setWechat(mEdtWechat.getText().toString());
                        user.setName(mEdtNickName.getText().toString());
                        DatabaseManager.getInstance().getDao().update(user);
                        finish();

                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);


        if ("update_phone".equals(event.getAction())) {

            // The new number replaces phone and is masked the same way as in getInfo, so later
            // saves and dialling use it.
            phone = (String) event.getData();

            try {
                if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
                    String phone = this.phone.substring(0, 3) + "****" + this.phone.substring(7, this.phone.length());
                    mEdtPhone.setText(phone);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mEdtPhone.setText(this.phone);
            }

        } else if (event.getAction().equals("sign_in")) {
            // After a sign-in, the store is reloaded after a 500 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInfo();
                }
            }, 500);

        }

    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Saves the WeChat id to the member profile, separately from apply; on success it closes the
     * popup, shows the id in mTvWx in the normal text colour, and posts a PROFILE_WECHAT event
     * with the id.
     */
    private void saveWechat(final String wechat) {
        //保存微信号在个人信息里
        final Call call = RestClient.builder()
                .url("v1/member/save-wechat")
                .params("wechat", wechat)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                        showMessage("添加微信号成功");
                        if (mTvWx != null) {
                            // The saved id also becomes the starting text of the next popup.
                            ShopManagerDelegate.this.wechat = wechat;
                            mTvWx.setText(ShopManagerDelegate.this.wechat);
                            mTvWx.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
                        }

                        EventBus.getDefault()
                                .post(new MessageEvent<>("PROFILE_WECHAT", ShopManagerDelegate.this.wechat));

                    }
                })
                .raw()
                .error(new GlobleError() {
                    // The override only calls through to GlobleError, so a failure here is handled
                    // as in the other requests.
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }
}
