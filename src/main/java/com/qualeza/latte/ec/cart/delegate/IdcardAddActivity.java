/*
 * Collects both sides of an identity card and submits them with the name and number read from the
 * front side. Tapping either image records the side in picType and passes through the permission
 * dispatcher. It then runs pick-and-crop, compression, upload and a server OCR request in turn,
 * and each step's callback starts the next. The two photo URL fields and the name and number text
 * views are the shared state that the OCR callback fills and that checkForm and
 * saveCrossBorderInfo read. Every network call is added to mCalls.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.image.WeChatPresenter;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

@Route(path = "/mine/mine/cross/border/add")
public class IdcardAddActivity extends BaseEcActivity {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    IconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tv1)
    AppCompatTextView mTv1;
    @BindView(R2.id.tv2)
    AppCompatTextView mTv2;
    @BindView(R2.id.tv3)
    AppCompatTextView mTv3;
    @BindView(R2.id.ivFront)
    AppCompatImageView mIvFront;
    @BindView(R2.id.tvFrontTitle)
    AppCompatTextView mTvFrontTitle;
    @BindView(R2.id.layoutPictureFont)
    LinearLayoutCompat mLayoutPictureFont;
    @BindView(R2.id.ivBack)
    AppCompatImageView mIvBack;
    @BindView(R2.id.tvBackTitle)
    AppCompatTextView mTvBackTitle;
    @BindView(R2.id.layoutPictureBack)
    LinearLayoutCompat mLayoutPictureBack;
    @BindView(R2.id.cross_info_title)
    AppCompatTextView mCrossInfoTitle;
    @BindView(R2.id.cross_info_name)
    AppCompatTextView mCrossInfoName;
    @BindView(R2.id.cross_info_name_desc)
    AppCompatTextView mCrossInfoNameDesc;
    @BindView(R2.id.cross_info_id)
    AppCompatTextView mCrossInfoId;
    @BindView(R2.id.cross_info_id_desc)
    AppCompatTextView mCrossInfoIdDesc;
    @BindView(R2.id.layoutInfo)
    ConstraintLayout mLayoutInfo;
    @BindView(R2.id.layoutSure)
    LinearLayoutCompat mLayoutSure;
    /**
     * Side of the card the current chain works on: 1 is the front, any other value is the back.
     * Callbacks read it when each response arrives, not when the request is sent. Tapping the
     * other image before a running chain finishes therefore changes which field and image view
     * receive that chain's result.
     */
    private int picType = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_idcard_add;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // picType is set before the permission check because the picker may open only after an
        // asynchronous grant. Every later step takes the side from the field at that point.
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("实名信息");
        mIvFront.setOnClickListener(v -> {
            picType = 1;
            IdcardAddActivityPermissionsDispatcher.startPictureWithPermissionCheck(this);
        });
        mIvBack.setOnClickListener(v -> {
            picType = 2;
            IdcardAddActivityPermissionsDispatcher.startPictureWithPermissionCheck(this);
        });
    }


    /**
     * The back icon closes the screen. The confirm button submits only when checkForm passes, so
     * the request is never sent while either photo URL or either text value is empty.
     */
    @OnClick({R2.id.iconBack, R2.id.layoutSure})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iconBack) {
            onBackPressed();
        } else if (id == R.id.layoutSure) {
            if (checkForm()) {
                saveCrossBorderInfo();
            }
        }
    }

    /**
     * Posts the stored front and back URLs and the current text of the number and name views as a
     * raw body. On success it broadcasts an "upload_idcard" event carrying true and closes the
     * screen; failures go to GlobleError.
     */
    private void saveCrossBorderInfo() {
        Call call = RestClient.builder()
                .url("v1/member-address/cross-border-info")
                .loader(mContext)
                .params("id_card_front", mFfrontPhoto)
                .params("id_card_back", mBackPhoto)
                .params("id_card", mCrossInfoIdDesc.getText().toString())
                .params("real_name", mCrossInfoNameDesc.getText().toString())
                .success(response -> {
                    EventBus.getDefault().post(new MessageEvent<>("upload_idcard", true));
                    finish();

                }).error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Asks the server to read the already uploaded image at id_card for the given side, which is
     * "front" or "back".
     */
    private void getIdInfo(String id_card, String side) {
        Call call = RestClient.builder()
                .url("v1/member-address/id-card-ocr")
                .loader(mContext)
                .params("id_card", id_card)
                .params("side", side)
                .success(response -> {
                    // Only front responses are parsed: the name and number come from
                    // data.ocr_format. If either is empty, a message is shown and the callback
                    // returns before the URL is stored. mFfrontPhoto then keeps its old value, so
                    // checkForm keeps blocking submission until a readable image is uploaded.
                    if (picType == 1) {
                        JSONObject data = JSON.parseObject(response);
                        JSONObject ocr_format = data.getJSONObject("data").getJSONObject("ocr_format");
                        String id_card_no = ocr_format.getString("id_card_no");
                        String real_name = ocr_format.getString("real_name");
                        if (TextUtils.isEmpty(real_name) || TextUtils.isEmpty(id_card_no)) {
                            showMessage("获取身份证信息失败，请重新上传清晰图片");
                            return;
                        }
                        mCrossInfoNameDesc.setText(real_name);
                        mCrossInfoIdDesc.setText(id_card_no);
                    }
                    // The URL is stored only after the checks pass. For example, with picType 2
                    // the URL goes into mBackPhoto and is shown in mIvBack with corners rounded by
                    // 3 pt converted to pixels.
                    if (picType == 1) {
                        mFfrontPhoto = id_card;
                    } else {
                        mBackPhoto = id_card;
                    }
                    GlideApp.with(mContext)
                            .load(id_card)
                            .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext,3)))
                            .into(picType == 1 ? mIvFront : mIvBack);
                }).error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Sends the compressed file as a multipart part named "avatar". The response's data array
     * holds the stored URLs, and each one goes to getIdInfo with its side taken from picType. A
     * missing array gives size 0, so the chain stops there.
     */
    private void uploadImage(String file) {
        Call call = RestClient.builder()
                .url("v1/index/upload-files")
                .loader(mContext)
                .name("avatar")
                .file(file)
                .success(response -> {
                    JSONObject data = JSON.parseObject(response);
                    JSONArray data1 = data.getJSONArray("data");
                    int size = data1 == null ? 0 : data1.size();
                    for (int i = 0; i < size; i++) {
                        getIdInfo(data1.getString(i), picType == 1 ? "front" : "back");
                    }
                }).error(new GlobleError())
                .build()
                .upload();
        mCalls.add(call);
    }


    /**
     * Entry point the permission dispatcher calls once storage access is granted. It stays
     * package-visible because the dispatcher calls it directly.
     */
    void startPicture() {
        pickerPicture();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // delegate the permission handling to the dispatcher
        IdcardAddActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called by the dispatcher when the system says a rationale is due. The dialog receives the
     * request object, and its proceed or cancel continues the flow.
     */
    void onSaveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    /**
     * Reached when the user refuses in the system dialog or cancels the rationale.
     */
    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    void onReadContactPernissionDenied() {
        showMessage("不允许读取联系人信息");
    }

    /**
     * Reached when the user refused and no rationale is due any more, which means the system will
     * no longer ask.
     */
    void onSaveNeverAskAgain() {
        showMessage(this.getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    void onReadContacteverAskAgain() {
        showMessage(this.getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * Opens a single-image picker that shows the camera first and leaves out GIFs. A crop screen
     * follows with its frame fixed at width 99 to height 61. The listener collects each item's
     * cropped path, not the original, and passes the list to compress.
     */
    private void pickerPicture() {

        ImagePicker.withMulti(new WeChatPresenter())
                //设置最大选择数，仅在多选情况下有效
                .setMaxCount(1)
                //设置一行显示的列数
                .setColumnCount(3)
                //设置从系统相册获取时，可以选择的mimeType
                .mimeTypes(MimeType.ofImage())
                //过滤掉某类型的图片，如gif
                .filterMimeTypes(MimeType.GIF)
                //设置是否将拍照按钮作为第一项item
                .showCamera(true)
                //设置是否显示预览选项
                .setPreview(true)

                //设置视频选择模式下，是否能够返回预览页
                .setPreviewVideo(true)
                //设置视频是否单选
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)
                //选择图片是否在选择之后直接返回，仅在单选情况下有效
                .setSinglePickWithAutoComplete(false)
                //开启原图选项
                .setOriginal(true)
                //默认是否为原图模式
                .setDefaultOriginal(false)
                //设置选择模式
                .setSelectMode(0)
                //设置可选视频最长时间，20分钟
                .setMaxVideoDuration(1200000)
                //设置可选视频最少时间，1分钟
                .setMinVideoDuration(60000)
                //设置最后一张照片的List
                .setLastImageList(null)
                //设置不能够被选择的资源id
                .setShieldList(null)

                //________________________________________剪裁________________________________________
                //是否保存裁剪直接到DCIM目录
                .cropSaveInDCIM(false)
                .setSingleCropCutNeedTop(false)
                //设置剪裁框的宽高比(宽比高)
                .setCropRatio(99, 61)
                //设置剪裁框在剪裁边界的最小边距
                .cropRectMinMargin(50)
                //设置剪裁框样式
                .cropStyle(2)
                //剪裁界面剪裁框和边框之间的背景色
                .cropGapBackgroundColor(Color.WHITE)
                .crop(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        List<String> list = new ArrayList<>();
                        for (ImageItem item : items) {
                            list.add(item.getCropUrl());
                        }
                        compress(list);
                    }
                });

    }

    /**
     * Luban leaves files under 100 KB uncompressed, writes results to the disk cache directory and
     * skips empty or .gif paths through the filter. onSuccess fires once per output file and
     * starts an upload for each one. Errors are only printed, so the chain stops without a message
     * to the user.
     */
    private void compress(List<String> list) {
        Luban.with(this)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(PictureFileUtils.getDiskCacheDir(this))
                .setFocusAlpha(false)/**不保留透明通道*/
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {/**自定义压缩后的图片名称*/
                    @Override
                    public String rename(String path) {
                        // The output name is the MD5 of the source path written in base 32. The
                        // sign flag 1 keeps the number non-negative, and leading zeros are
                        // dropped, so the length can vary. The same source path always gives the
                        // same name, so a repeat overwrites the earlier file in the cache
                        // directory.
                        try {
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(path.getBytes());
                            return new BigInteger(1, md.digest()).toString(32);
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
                        uploadImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }).launch();    //启动压缩
    }

    /**
     * Checks in order: front URL, back URL, the number view's text, then the name view's text. The
     * first empty one shows its message and returns false. The URLs are set only by a successful
     * getIdInfo, so a user cannot pass this check without the OCR step.
     */
    private boolean checkForm() {


        String mobile = mCrossInfoNameDesc.getText().toString();

        String pass = mCrossInfoIdDesc.getText().toString();

        if (TextUtils.isEmpty(mFfrontPhoto)) {
            showMessage("请上传人像面图片");
            return false;
        }
        if (TextUtils.isEmpty(mBackPhoto)) {
            showMessage("请上传国徽图片");
            return false;
        }
        if (TextUtils.isEmpty(pass)) {
            showMessage("请填写真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(mobile)) {
            showMessage("请填写正确格式的身份证");
            return false;
        }
        return true;
    }

    /**
     * Both start as empty strings, not null, so TextUtils.isEmpty in checkForm treats "not
     * uploaded yet" the same way. Only getIdInfo assigns them.
     */
    private String mFfrontPhoto = "";
    private String mBackPhoto = "";
}
