/*
 * Runs the supplementary-information screen of an after-sales return: it lists the goods, type and
 * reason carried by convert, takes a problem description with a live character counter, and
 * collects image and video evidence in a five-slot grid. Picking goes through a storage-and-camera
 * permission check. Each image is compressed with Luban and each video with SiliCompressor, then
 * uploaded to v1/index/upload-files, and every returned URL becomes a grid tile placed before the
 * trailing add tile. On commit the grid is read back into image and video URL lists. The
 * description and at least one URL are required, and v1/sales/complete is posted with sale_id
 * before a "repair_logistic" event is sent and the screen closes.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qualeza.latte.GlideEngine;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.PictureAdatper;
import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.ReturnSupplementConvert;
import com.qualeza.latte.ec.main.adapter.ReturnConfirmGoodAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.WeChatCameraChoosePresenter;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.iceteck.silicompressorr.FileUtils;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Reached through the ARouter path below; the caller passes a serialized ReturnSupplementConvert
 * as the "data" extra, which the injector turns into convert.
 */
@Route(path = "/order/return/supplement/apply")
public class OrderReturnReconfirmApplyDelegate extends BaseEcActivity {


    /**
     * 顶部状态栏
     */
    @BindView(R2.id.layout_toolbar)
    View mLayoutToolbar = null;

    /**
     * 标题
     */
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle = null;

    /**
     * 输入框
     */
    @BindView(R2.id.edt_content)
    AppCompatEditText mEdtContent = null;

    /**
     * 输入框
     */
    @BindView(R2.id.edt_userName)
    AppCompatEditText mEdtUserName = null;
    /**
     * 手机号
     */
    @BindView(R2.id.edt_phone)
    AppCompatEditText mEdtPhone = null;


    /**
     * 类型
     */
    @BindView(R2.id.tv_type)
    AppCompatTextView mTvType = null;

    /**
     * 当前输入数量
     */
    @BindView(R2.id.tv_last_number)
    AppCompatTextView mTvLastNumber;
    /**
     * 选择的问题描述类型
     */
    @BindView(R2.id.tv_case)
    AppCompatTextView mTvCase = null;
    /**
     * Five-column evidence grid whose entries use item type 1 for an uploaded image, 2 for an
     * uploaded video and 3 for the add tile.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView = null;

    @BindView(R2.id.recyclerView_video)
    RecyclerView mRecyclerVideo = null;

    /**
     * Read-only list of the goods parsed from convert's goods JSON.
     */
    @BindView(R2.id.recyclerView_good)
    RecyclerView mRecyclerGood = null;

    /**
     * Set per picked item in pickerPicture and read later by the upload callbacks to decide
     * whether a returned URL becomes an image or a video tile, so it holds whatever the most
     * recent item set when a callback runs.
     */
    private boolean isVideo = false;
    private PictureAdatper mVideoAdapter = null;


    private ArrayList<LocalMedia> mVideoMedia = new ArrayList<>();
    /**
     * Rebuilt by getVideoString on each commit from the type 2 grid tiles.
     */
    private ArrayList<String> videoUrls = new ArrayList<>();
    //多类型数据的集合
    private ArrayList<MultipleItemEntity> mVideos = new ArrayList<>();

    private int typeIndex = -1;

    private PictureAdatper mAdapter = null;
    /**
     * Entries of the evidence grid; the adapter is created from this list, and while the grid has
     * room the type 3 add tile is kept as the last entry.
     */
    private ArrayList<MultipleItemEntity> mPictures = new ArrayList<>();
    /**
     * Gets one LocalMedia per uploaded URL; the delete handler removes from it at the same
     * position it removes from the grid.
     */
    private ArrayList<LocalMedia> mLocalMedia = new ArrayList<>();
    private String reason = "请选择";
    /**
     * Rebuilt by getImagesString on each commit from the type 1 grid tiles.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Grid capacity: once mPictures holds mMaxPicture + 1 entries (five media plus the add tile)
     * the add tile is dropped, and pickerPicture sizes its selection limit from this value.
     */
    private int mMaxPicture = 5;
    /**
     * Counter text in the form typed/max, rewritten on each edit of the description.
     */
    private String mLastNumber = "0/100";
    /**
     * Only used as the right-hand number of the counter; the length of the description is not
     * limited here.
     */
    private int mMaxLength = 300;
    /**
     * Colour applied to the typed-count part of the counter, loaded from ec_text_999999 in
     * onBindView.
     */
    private int colorRed;
    private ReturnConfirmGoodAdapter goodAdapter;

    /**
     * Filled by the ARouter injector from the "data" extra; supplies the goods JSON, type name,
     * reason and sale_id.
     */
    @Autowired(name = "data")
    ReturnSupplementConvert convert;


    @OnClick(R2.id.iv_backIcon)
    public void onBackClick() {
        this.finish();
    }


    @Override
    public int setLayout() {
        return R.layout.delegate_order_return_apply_confirm;
    }

    /**
     * Sets up the toolbar, title, goods list, evidence grid and description counter.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        colorRed = ContextCompat.getColor(mContext, R.color.ec_text_999999);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mTvTitle.setText("补充资料");
        // convert is used without a null check, so it must already have been injected from a
        // parsable "data" extra when this runs.
        String goodsJson = convert.getGoods();
        getGoods(goodsJson);
        initPicture();
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // With 12 characters typed the text becomes "12/300" and the span covers indices 0
                // to 2, colouring only "12".
                mLastNumber = length + "/" + mMaxLength;
                SpannableString spannableString = new SpannableString(mLastNumber);
                spannableString.setSpan(new ForegroundColorSpan(colorRed), 0, mLastNumber.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvLastNumber.setText(spannableString);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
    }

    /**
     * 提交
     */
    @OnClick(R2.id.btn_commit)
    public void onCommitClick() {
        // Both URL lists are rebuilt from the grid on every click, so tiles deleted since an
        // earlier attempt are not sent.
        getImagesString();
        getVideoString();
        // Each entry is a map of type and src; one image and one video give [{type=image,
        // src=url1}, {type=video, src=url2}], with images always listed first.
        List<HashMap<String, String>> src = new ArrayList<>();
        int imageSize = imageUrls == null ? 0 : imageUrls.size();
        for (int i = 0; i < imageSize; i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "image");
            map.put("src", imageUrls.get(i).toString());
            src.add(map);
        }

        int videoSize = videoUrls == null ? 0 : videoUrls.size();
        for (int i = 0; i < videoSize; i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "video");
            map.put("src", videoUrls.get(i).toString());
            src.add(map);
        }
        // The description is checked first, then apply rejects an empty evidence list, so an
        // entirely empty form reports the description message.
        if (checkForm()) {
            apply(src);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the PermissionsDispatcher helper, which calls startPicture on grant
        // or the denied and never-ask-again handlers otherwise.
        OrderReturnReconfirmApplyDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached only through startPictureWithPermissionCheck once both storage and camera are
     * granted.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void startPicture() {
        pickerPicture();
    }

    /**
     * Shows the rationale dialog; the request object lets it proceed with or cancel the permission
     * prompt.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void onSaveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    /**
     * Reached when the user has permanently refused one of the permissions, so only a message is
     * shown.
     */
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * Builds the five-column grid with a 12pt white horizontal divider, seeds it with the add tile
     * and wires the click handling for adding, previewing, playing and deleting.
     */
    private void initPicture() {
        final GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        mRecyclerView.setLayoutManager(manager);
        final DividerItemDecoration dividerItem = new DividerItemDecoration(
                mContext, LinearLayout.HORIZONTAL);
        final ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.white));
        drawable.setBounds(0, 0, (int) Pt2px.pt2px(mContext, 12), 0);
        dividerItem.setDrawable(drawable);
        mRecyclerView.addItemDecoration(dividerItem);

        // The add tile goes into mPictures before the adapter is created, so an empty grid still
        // shows it.
        addPictureItem();
        mAdapter = PictureAdatper.create(mPictures);
        mAdapter.setShowDelete(true);
        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            final int id = view.getId();
            final int viewType = adapter.getItemViewType(i);
            // Clicks on the tile image are split by view type: 3 opens the picker, 1 previews
            // images, 2 plays a video.
            if (id == R.id.ivImage) {//添加图片
                if (3 == viewType) {
                    OrderReturnReconfirmApplyDelegatePermissionsDispatcher.startPictureWithPermissionCheck(this);
                } else if (1 == viewType) {//预览大图
                    List<MultipleItemEntity> entities = mAdapter.getData();
                    if (entities == null) {
                        return;
                    }
                    int size = entities.size();
                    // One entry or fewer means only the add tile is there, so there is nothing to
                    // preview.
                    if (size <= 1) {
                        return;
                    }
                    // Below five entries the last one is the add tile and is left out; with two
                    // images and the add tile, size 3 becomes 2. At five entries an add tile, if
                    // present, is still skipped by the type check below.
                    if (size < 5) {
                        size = entities.size() - 1;
                    }
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    int previewIndex = 0;
                    for (int n = 0; n < size; n++) {
                        MultipleItemEntity entity = entities.get(n);
                        if (entity.getItemType() == 1) {
                            LocalMedia media = new LocalMedia();
                            String imagePath = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                            if (EmptyUtils.isNotEmpty(imagePath)) {
                                media.setPath(imagePath);
                                media.setMimeType(String.valueOf(1));
                            }
                            selectList.add(media);
                            // previewIndex counts image tiles before the clicked position, so
                            // video tiles do not shift it; in [image, video, image, add], tapping
                            // position 2 gives index 1.
                            if (n < i) {
                                previewIndex++;
                            }
                        }
                    }
                    /**
                     * 预览图片
                     * */
                    PictureSelector.create(mContext)
                            .themeStyle(R.style.picture_default_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .isNotPreviewDownload(true)
                            .openExternalPreview(previewIndex, selectList);
                } else if (viewType == 2) {
                    // Opens the player route with the tile's URL, or with an empty string when the
                    // entity is empty.
                    MultipleItemEntity entity = mAdapter.getData().get(i);
                    String url = "";
                    if (EmptyUtils.isNotEmpty(entity)) {
                        url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                    }
                    ARouter.getInstance()
                            .build("/mine/video/screen/play")
                            .withString("url", url)
                            .navigation();
                }
            } else if (id == R.id.iconDelete) {//删除图片
                // The grid entry and the mLocalMedia entry at the same position are removed
                // together.
                mAdapter.getData().remove(i);
                mAdapter.notifyItemRemoved(i);
                mLocalMedia.remove(i);
                // If the last entry is now media, the grid was full and had no add tile, so one is
                // appended to allow picking again; five media minus one gives four media plus the
                // add tile.
                MultipleItemEntity entity = mAdapter.getData().get(mAdapter.getData().size() - 1);
                if (entity.getItemType() != 3) {
                    addPictureItem();
                    mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
                }
            }
        });
    }

    /**
     * Appends the type 3 add tile to the end of mPictures; callers notify the adapter themselves.
     */
    private void addPictureItem() {
        //添加默认的最后一项图标
        MultipleItemEntity entity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 3)
                .build();
        mPictures.add(entity);
    }

    /**
     * Opens a multi-select picker for images or videos; each picked item is processed and uploaded
     * on its own.
     */
    private void pickerPicture() {
        isVideo = false;
        // The limit is mMaxPicture minus the current grid size plus one for the add tile: with two
        // media and the add tile, 5 - 3 + 1 = 3 more items can be chosen.
        ImagePicker.withMulti(new WeChatCameraChoosePresenter())//指定presenter
                .setMaxCount(mMaxPicture - mAdapter.getData().size() + 1)//设置选择的最大数
                .setColumnCount(3)//设置列数
                .mimeTypes(MimeType.ofAll())//设置要加载的文件类型，可指定单一类型
                .showCamera(true)//显示拍照
                .setPreview(true)//是否开启预览
                .setPreviewVideo(false)
                .setVideoSinglePick(true)
                .setSinglePickImageOrVideoType(true)//是否开启图片视频同时选择时仅单独选择图片或者视频
                .setSinglePickWithAutoComplete(false)//是否使用单选情况下的自动完成功能，开启时需要同时开启上面的选项
                //设置Title栏选项
                .setOriginal(true)//设置原图按钮
                .setDefaultOriginal(true)//设置默认选中原图
                //图片选择模式
                .setSelectMode(1)//设置选择模式
                // 视频相关设置----------------------开始
                .setMaxVideoDuration(10 * 60 * 1000)//设置要加载的视频最长时长ms
                .setMinVideoDuration(2 * 1000)//设置要加载的视频最短时长ms
                // 视频相关设置----------------------结束
                // 高级设置--------------------------开始
                .setLastImageList(null)//设置上次已选择的图片列表，二次选择的时候可以传入
                .setShieldList(null)//设置列表屏蔽的条目
                .pick(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        /**
                         * 选择成功
                         */
                        for (ImageItem imageItem : items) {
                            // paths is created per item, so each image is compressed and uploaded
                            // in its own request.
                            List<String> paths = new ArrayList<>();
                            if (imageItem.isVideo()) {
                                isVideo = true;
                                try {
                                    String localPath = imageItem.getPath();
                                    // Content URIs are turned into a file-system path before the
                                    // video is compressed; plain paths are passed through
                                    // unchanged.
                                    if (!TextUtils.isEmpty(localPath) && localPath.startsWith("content")) {
                                        localPath = FileUtils.getPath(mContext, Uri.parse(localPath));
                                    }
                                    uploadVideo(localPath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (imageItem.isImage()) {
                                isVideo = false;
                                paths.add(imageItem.getPath());
                                compress(paths);
                            }
                        }
                    }
                });
    }


    /**
     * Compresses the images with Luban into the picture cache directory and uploads each result as
     * soon as it is ready.
     */
    private void compress(List<String> listPhoto) {
        Luban.with(this).load(listPhoto).ignoreBy(100).setTargetDir(PictureFileUtils.getDiskCacheDir(this)).setFocusAlpha(false).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Empty paths and GIFs are filtered out of compression.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                try {
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    md.update(filePath.getBytes());
                    // The file name is the MD5 of the source path in base 32 plus ".png", so the
                    // same source path always maps to the same cache name; if MD5 is unavailable
                    // an empty name is returned.
                    return new BigInteger(1, md.digest()).toString(32) + ".png";
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                return "";
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                List<String> uploadPaths = new ArrayList<>();
                uploadPaths.add(file.getAbsolutePath());
                uploadImage(uploadPaths);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }).launch();
    }


    /**
     * Uploads files under the form name "avatar"; the response's data array holds one URL per
     * stored file, and each URL becomes a grid tile.
     */
    private void uploadImage(List<String> uploadPaths) {
        Call uploadCall = RestClient.builder()
                .url("v1/index/upload-files")
                .loader(mContext)
                .name("avatar")
                .filePaths(uploadPaths)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        int arraySize = jsonArray.size();
                        // When isVideo is false or there is no video adapter, the URLs become type
                        // 1 image tiles in the main grid.
                        if (!isVideo || mVideoAdapter == null) {
                            int insertPos = mAdapter.getItemCount();
                            for (int i = 0; i < arraySize; i++) {
                                LocalMedia media = new LocalMedia();
                                media.setMimeType(String.valueOf(1));
                                String url = jsonArray.getString(i);
                                media.setPath(url);
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setItemType(1)
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, url)
                                        .build();
                                // Each URL is inserted one slot before the previous insert
                                // position; with one URL and a grid of [image, add], count 2 gives
                                // position 1, just before the add tile.
                                insertPos = insertPos > 0 ? insertPos - 1 : insertPos;
                                mPictures.add(insertPos, entity);
                                mAdapter.notifyItemInserted(insertPos);
                                mLocalMedia.add(media);
                            }
                            // Reaching mMaxPicture + 1 entries means five media plus the add tile,
                            // so the add tile is removed; notifyItemRemoved gets the new size,
                            // which is the old last index.
                            if (mPictures.size() == mMaxPicture + 1) {
                                mAdapter.getData().remove(mAdapter.getData().size() - 1);
                                mAdapter.notifyItemRemoved(mAdapter.getData().size());
                            }
                        } else {
                            int insertPos = mVideoAdapter.getItemCount();
                            for (int i = 0; i < arraySize; i++) {
                                LocalMedia media = new LocalMedia();
                                media.setMimeType(String.valueOf(2));
                                String url = jsonArray.getString(i);
                                media.setPath(url);
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setItemType(2)
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, url)
                                        .build();

                                insertPos = insertPos > 0 ? insertPos - 1 : insertPos;
                                mVideos.add(insertPos, entity);
                                mVideoAdapter.notifyItemChanged(insertPos);
                                mVideoMedia.add(media);
                            }

                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .uploads();
        // Kept in the base activity's mCalls along with the other requests of this screen.
        mCalls.add(uploadCall);
    }

    /**
     * 校验表单
     */
    private boolean checkForm() {
        // Only the description is required; the name and phone fields are not checked.
        if (TextUtils.isEmpty(mEdtContent.getText().toString())) {
            showMessage("请填写问题描述");
            return false;
        }
        return true;
    }

    /**
     * Collects the URLs of type 1 tiles, in grid order, into imageUrls.
     */
    private void getImagesString() {
        imageUrls.clear();
        List<MultipleItemEntity> entities = mAdapter.getData();
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            MultipleItemEntity entity = entities.get(i);
            if (entity.getItemType() == 1) {
                String url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                imageUrls.add(url);
            }
        }
    }

    /**
     * 发起申请
     */
    private void apply(List<HashMap<String, String>> src) {
        // At least one uploaded image or video is required.
        if (src.size() == 0) {
            showMessage("请上传图片或者视频作为凭证");
            return;
        }
        // When convert is empty, no request is sent and nothing is shown.
        if (EmptyUtils.isNotEmpty(convert)) {
            Call apply = RestClient.builder()
                    .loader(mContext)
                    .url("v1/sales/complete")
                    .params("sale_id", convert.getSale_id())
                    .params("imgs", src)
                    .params("description", mEdtContent.getText().toString())
                    .success(response -> {
                        // On success it shows a toast, posts a "repair_logistic" MessageEvent on
                        // EventBus and closes; the catch parses the response and shows its message
                        // only if one of those steps throws.
                        try {

                            ToastUtils.showShort("提交补充成功");
                            EventBus.getDefault().post(new MessageEvent("repair_logistic", ""));
                            finish();
                        } catch (final Exception e) {
                            e.printStackTrace();
                            JSONObject jsonObject = JSON.parseObject(response);
                            showMessage(jsonObject.getString("message"));
                        }
                    })
                    .error(new GlobleError())
                    .raw()
                    .build()
                    .postRaw();
            mCalls.add(apply);
        }
    }

    /**
     * Sets up the goods list and fills it from the goods JSON array, one entry per object with
     * name, sku, price, count, thumbnail and platform type.
     */
    private void getGoods(String goodsJson) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerGood.setLayoutManager(linearLayoutManager);
        goodAdapter = new ReturnConfirmGoodAdapter(R.layout.layout_return_confirm_apply_good, new ArrayList<>());
        mRecyclerGood.setAdapter(goodAdapter);
        if (EmptyUtils.isNotEmpty(goodsJson)) {
            JSONArray goodsJsonArray = JSON.parseArray(goodsJson);
            // A null parse result is treated as an empty array.
            int asize = goodsJsonArray == null ? 0 : goodsJsonArray.size();
            for (int i = 0; i < asize; i++) {
                JSONObject jsonObject = goodsJsonArray.getJSONObject(i);
                MultipleItemEntity entity = MultipleItemEntity.builder().build();
                int number = jsonObject.getIntValue("nums");
                String thumb = jsonObject.getString("goods_thumb");
                String name = jsonObject.getString("goods_name");
                String platformType = jsonObject.getString("platform_type");
                String sku = jsonObject.getString("sku_properties_name");
                double price = jsonObject.getDoubleValue("sale_price");
                entity.setField(CommonOb.CommonFields.TITLE, name);
                entity.setField(CommonOb.CommonFields.SUBTITLE, sku);
                entity.setField(CommonOb.CommonFields.PRICE, price);
                entity.setField(CommonOb.CommonFields.NUMBER, number);
                entity.setField(CommonOb.MultipleFields.IMAGE_URL, thumb);
                entity.setField(CommonOb.ExtendFields.EXTEND_9, platformType);
                goodAdapter.addData(entity);
            }

            // Type name and reason are shown only inside this branch, so they stay unset when the
            // goods JSON is empty.
            if (EmptyUtils.isNotEmpty(convert.getType_name())) {
                mTvType.setText(convert.getType_name());
            }
            if (EmptyUtils.isNotEmpty(convert.getReason())) {
                mTvCase.setText(convert.getReason());
            }
        }
    }

    /**
     * 压缩并上传视频
     *
     * @param videoPath
     */
    private void uploadVideo(String videoPath) {
        // Shows the loader, compresses the video on an IO thread into the public Movies folder
        // under the app name, then uploads the result on the main thread.
        LatteLoader.newInstace().showLoading(mContext);
        String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsoluteFile() + "/" + AppUtils.getAppName();

        Observable.just(videoPath).subscribeOn(Schedulers.io()).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                File file = new File(outputDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String path = null;
                try {
                    // Width and height are passed as 0 and the bitrate as 1100000.
                    path = SiliCompressor.with(mContext).compressVideo(videoPath, outputDir, 0, 0, 1100000);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // If compression threw, path is null; RxJava 2 rejects a null from map, so the
                // error consumer below runs and only hides the loader.
                return path;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String compressed) throws Exception {
                List<String> uploadPaths = new ArrayList<>();
                uploadPaths.add(compressed);
                Call uploadCall = RestClient.builder()
                        .url("v1/index/upload-files")
                        .name("avatar")
                        .filePaths(uploadPaths)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                // The compressed copy is deleted and the loader hidden once the
                                // upload succeeds.
                                com.blankj.utilcode.util.FileUtils.delete(compressed);
                                LatteLoader.newInstace().stopLoading();
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                int arraySize = jsonArray.size();
                                // Both branches insert into the main grid; isVideo only decides
                                // between type 1 image tiles and type 2 video tiles with mime "2".
                                if (!isVideo) {
                                    int insertPos = mAdapter.getItemCount();
                                    for (int i = 0; i < arraySize; i++) {
                                        LocalMedia media = new LocalMedia();
                                        media.setMimeType(String.valueOf(1));
                                        String url = jsonArray.getString(i);
                                        media.setPath(url);
                                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                                .setItemType(1)
                                                .setField(CommonOb.MultipleFields.IMAGE_URL, url)
                                                .build();
                                        insertPos = insertPos > 0 ? insertPos - 1 : insertPos;
                                        mPictures.add(insertPos, entity);
                                        mAdapter.notifyItemInserted(insertPos);
                                        mLocalMedia.add(media);
                                    }
                                } else {
                                    // Type 2 tiles are what getVideoString later sends as video
                                    // entries.
                                    int insertPos = mAdapter.getItemCount();
                                    for (int i = 0; i < arraySize; i++) {
                                        LocalMedia media = new LocalMedia();
                                        media.setMimeType(String.valueOf(2));
                                        String url = jsonArray.getString(i);
                                        media.setPath(url);
                                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                                .setItemType(2)
                                                .setField(CommonOb.MultipleFields.IMAGE_URL, url)
                                                .build();

                                        insertPos = insertPos > 0 ? insertPos - 1 : insertPos;
                                        mPictures.add(insertPos, entity);
                                        mAdapter.notifyItemInserted(insertPos);
                                        mLocalMedia.add(media);
                                    }

                                }
                                // The same cap as for images applies here: at five media the add
                                // tile is removed.
                                if (mPictures.size() == mMaxPicture + 1) {
                                    mAdapter.getData().remove(mAdapter.getData().size() - 1);
                                    mAdapter.notifyItemRemoved(mAdapter.getData().size());
                                }
                            }
                        })
                        .error(new GlobleError())
                        .build()
                        .uploads();
                mCalls.add(uploadCall);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A compression failure only hides the loader; no tile is added.
                LatteLoader.newInstace().stopLoading();
            }
        });

    }


    /**
     * 获取视频数据
     */
    private void getVideoString() {
        // Collects the URLs of type 2 tiles, in grid order, into videoUrls.
        videoUrls.clear();
        List<MultipleItemEntity> entities = mAdapter.getData();
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            MultipleItemEntity entity = entities.get(i);
            if (entity.getItemType() == 2) {
                String url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                videoUrls.add(url);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the shared GSY video manager.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // A full-screen video is closed first; the activity only handles back when none is shown.
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases all GSY players before the activity is torn down.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public int getCrashScene() {
        return 172652;
    }
}
