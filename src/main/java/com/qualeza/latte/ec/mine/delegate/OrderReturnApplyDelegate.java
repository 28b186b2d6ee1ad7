/*
 * Drives the after-sales application screen for one order. On start it reads the order id and any
 * preset reason, type, goods and extend ids from the intent, sends requests for the reason list,
 * the returnable goods and the coupon offer, and builds the proof-media grid. Picked images are
 * compressed with Luban and videos with SiliCompressor, and each is uploaded on its own. The
 * returned URLs are inserted into mPictures ahead of the trailing add tile. On commit, the chosen
 * goods and the grid's image and video URLs are packed into lists and posted together with the
 * reason, type, description and chosen coupon id. The pickers exist only after their data arrives,
 * and the shared isVideo flag, set while picking, decides how later upload responses are filed.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlideEngine;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.PictureAdatper;
import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.view.ExchangeReturnPopWindow;
import com.qualeza.latte.ec.cart.view.ListChoosePopupWindow;
import com.qualeza.latte.ec.main.adapter.ReturnApplyGoodAdapter;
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
import com.luck.picture.lib.config.PictureConfig;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * This screen can be opened in two ways: through this route, or through the newInstance factories
 * below. onBindView turns either way into one bundle before reading any values.
 */
@Route(path = "/activity/main/return/reason")
public class OrderReturnApplyDelegate extends BaseEcActivity {

    @BindView(R2.id.layout_toolbar)
    View mLayoutToolbar = null;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle = null;
    @BindView(R2.id.edt_content)
    AppCompatEditText mEdtContent = null;
    @BindView(R2.id.edt_username)
    AppCompatEditText mEdtUserName = null;
    @BindView(R2.id.edt_phone)
    AppCompatEditText mEdtPhone = null;
    @BindView(R2.id.tv_type)
    AppCompatTextView mTvType = null;
    @BindView(R2.id.tv_case)
    AppCompatTextView mTvCase = null;
    @BindView(R2.id.rv_list)
    RecyclerView mRecyclerView = null;
    @BindView(R2.id.rv_list_video)
    RecyclerView mRecyclerVideo = null;
    @BindView(R2.id.rv_ec_logistics)
    RecyclerView mRecyclerGood = null;

    /**
     * Set while handling picked items and read later by the upload callbacks, which use it to
     * decide whether returned URLs become image entries or video entries.
     */
    private boolean isVideo = false;
    private PictureAdatper mVideoAdapter = null;
    /**
     * mVideoMedia and mVideos are touched only by the video branch of uploadImage. videoUrls is
     * rebuilt from the main grid by getVideoString before each commit.
     */
    private ArrayList<LocalMedia> mVideoMedia = new ArrayList<>();
    private ArrayList<String> videoUrls = new ArrayList<>();
    private ArrayList<MultipleItemEntity> mVideos = new ArrayList<>();

    private String content = "";
    private String[] casees = null;
    private OptionsPickerView<String> mOptionsPickerView = null;
    /**
     * Index into mReasonString of the chosen reason, or -1 before any choice. initContent uses it
     * to preselect a picker row and falls back to row 0 for -1.
     */
    private int caseIndex = -1;
    /**
     * Sent as sale_type in apply and as sale_type_id in getTuiHuanCoupon. checkForm treats -1 as
     * unset, but onBindView overwrites this value from the bundle, where a missing key yields 0.
     */
    private int typeIndex = -1;
    private PictureAdatper mAdapter = null;
    /**
     * Backing list for the media grid: uploaded entries first, then at most one add tile of item
     * type 3 at the end. Once it holds mMaxPicture media plus the tile, the tile is dropped.
     */
    private ArrayList<MultipleItemEntity> mPictures = new ArrayList<>();
    /**
     * Grows alongside mPictures on each upload and shrinks at the same position when an entry is
     * deleted.
     */
    private ArrayList<LocalMedia> mLocalMedia = new ArrayList<>();
    private String mReason = "";
    private OptionsPickerView<String> mTypePicker = null;
    /**
     * Order id from the intent. It is sent with the goods, type, coupon and apply requests.
     */
    private int mOrderId = 0;

    /**
     * Value of the type query parameter when loading reasons. The default here is replaced in
     * onBindView by the bundle value, which is 0 when absent.
     */
    private int reasonType = 2;
    /**
     * Preset label shown in mTvType when the intent supplied one. It is null after onBindView when
     * the intent did not.
     */
    private String reason = "请选择";
    private ReturnApplyGoodAdapter goodAdapter;
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Upper limit of media entries in the grid. pickerPicture also uses it to work out how many
     * more items the picker may return.
     */
    private int mMaxPicture = 5;
    /**
     * mReasonString holds the reason texts shown by the case picker, and mReasonIds collects the
     * matching ids from each reason response.
     */
    private List<String> mReasonString = new ArrayList<>();
    private List<Integer> mReasonIds = new ArrayList<>();
    /**
     * Ids of the sale types kept by initType, in the same order as the names in its picker list.
     */
    private List<Integer> mTypesId = new ArrayList<>();
    @BindView(R2.id.tv_last_number)
    AppCompatTextView mTvLastNumber;
    /**
     * Resolved once in onBindView from the ec_text_999999 color resource. It colors the digits
     * before the slash in the character counter.
     */
    private int colorRed;
    private int goodsId;
    private String mLastNumber = "0/100";
    /**
     * Used only as the denominator of the counter text.
     */
    private int mMaxLength = 300;
    private ListChoosePopupWindow popupWindow;
    /**
     * Coupon ids from the coupon response, kept as strings in server order. The queue is handed to
     * ExchangeReturnPopWindow when the popup is created.
     */
    private Queue<String> couponQueue;
    private int extend_id;
    /**
     * Created at most once, on the first coupon response that contains coupons. While it is null,
     * the toggle click does nothing.
     */
    ExchangeReturnPopWindow returnPopWindow;
    @BindView(R2.id.return_h_g_ll)
    LinearLayoutCompat returnThLLy;
    @BindView(R2.id.return_h_g_space)
    AppCompatTextView retunSpace;
    @BindView(R2.id.tv_return_h_g_desc)
    AppCompatTextView tvReturnThDesc;
    /**
     * Filled by initType with one entry per sale type. Each entry holds the id, title, remark, an
     * unselected STATUS, and the disabled flag stored as TAG.
     */
    private List<MultipleItemEntity> chooseList = new ArrayList<>();
    /**
     * Coupon id sent with apply. It stays empty unless the coupon popup reports a choice with a
     * count other than 1.
     */
    String up_coupon_id = "";

    /**
     * Builds an intent carrying only the order id. Every other bundle value then reads as 0 or
     * null in onBindView.
     */
    public static Intent newInstance(Context context, int orderId) {
        Intent intent = new Intent(context, OrderReturnApplyDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", orderId);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Also presets the reason label, the type index and the reasonType used when loading reasons.
     */
    public static Intent newInstance(Context context, int orderId, String reason, int typeId, int reasonType) {
        Intent intent = new Intent(context, OrderReturnApplyDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", orderId);
        bundle.putString("reason", reason);
        bundle.putInt("reasonType", reasonType);
        bundle.putInt("typeId", typeId);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Narrows the goods request to one goods id and carries an extend id; onBindView reads both.
     */
    public static Intent newInstance(Context context, int orderId, int goodsId, int extend_id) {
        Intent intent = new Intent(context, OrderReturnApplyDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", orderId);
        bundle.putInt("goodsId", goodsId);
        bundle.putInt("extend_id", extend_id);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    @OnClick(R2.id.tv_case)
    public void onCaseClick() {
        // The picker exists only after a reason response has arrived. Otherwise this refetches the
        // reasons, and initContent builds the picker without showing it, so the user must tap
        // again to open it.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
        } else {
            getCancelReson();
        }
    }

    @OnClick(R2.id.ibtn_back)
    public void onBackClick() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_order_return_apply_1;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        colorRed = ContextCompat.getColor(mContext, R.color.ec_text_999999);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            // Opened at "/activity/main/return/reason", with the order's id as "mOrderId".
            bundle = new Bundle();
            bundle.putInt("id", getIntent().getIntExtra("mOrderId", 0));
        }
        // Bundle.getInt yields 0 and getString yields null for absent keys. With only an id
        // present, reasonType, goodsId, extend_id and typeIndex all become 0, and reason becomes
        // null.
        mOrderId = bundle.getInt("id");
        reason = bundle.getString("reason");
        reasonType = bundle.getInt("reasonType");
        goodsId = bundle.getInt("goodsId");
        extend_id = bundle.getInt("extend_id");
        typeIndex = bundle.getInt("typeId");
        mTvTitle.setText("申请售后");
        casees = getResources().getStringArray(R.array.order_return_content);
        // The requests start in this order. initPicture creates mAdapter, which the picker and
        // upload code read later. getTuiHuanCoupon sends typeIndex as it stands at this moment.
        getCancelReson();
        getGoods();
        initPicture();
        getTuiHuanCoupon();
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter example: 12 characters give "12/300", and the colored span covers "12",
                // the part before the slash.
                int length = s.length();
                mLastNumber = length + "/" + mMaxLength;
                SpannableString msp = new SpannableString(mLastNumber);
                msp.setSpan(new ForegroundColorSpan(colorRed), 0, mLastNumber.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvLastNumber.setText(msp);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Without a preset label, mTvType keeps whatever text it already has.
        if (EmptyUtils.isNotEmpty(reason))
            mTvType.setText(reason);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A sign-in event triggers a reason reload half a second later. The reload is posted on a
        // Handler bound to the calling thread's looper.
        if (event.getAction().equals("sign_in")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCancelReson();
                }
            }, 500);

        }
    }

    /**
     * Rebuilds imageUrls from the adapter's current entries, keeping only those of item type 1 in
     * grid order. onCommitClick calls it just before building the imgs list, so deletions are
     * reflected in what is sent.
     */
    private void getImagesString() {
        imageUrls.clear();
        final List<MultipleItemEntity> pictures = mAdapter.getData();
        final int pictureSize = pictures.size();
        for (int i = 0; i < pictureSize; i++) {
            final MultipleItemEntity item = pictures.get(i);
            final int dataType = item.getItemType();
            switch (dataType) {
                case 1:
                    String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
                    imageUrls.add(url);
                    break;
                default:
                    break;
            }
        }

    }

    private void initPicture() {
        // With five columns, the largest grid the code allows fills exactly one row: five media,
        // or four media plus the add tile.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // A white drawable 12pt wide, converted to pixels, serves as the gap between columns.
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.white));
        colorDrawable.setBounds(0, 0, (int) Pt2px.pt2px(mContext, 12), 0);
        divider.setDrawable(colorDrawable);
        mRecyclerView.addItemDecoration(divider);
        // The add tile is appended before the adapter is created, so the grid starts with a single
        // tap target.
        addPictureItem();
        mAdapter = PictureAdatper.create(mPictures);
        mAdapter.setShowDelete(true);
        mRecyclerView.setAdapter(mAdapter);
        // Child clicks on the image view depend on item type: type 3 opens the picker after the
        // storage permission check, type 1 previews images, and type 2 plays a video. A click on
        // the delete icon removes the entry.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final int id = view.getId();
                final int itemType = adapter.getItemViewType(position);
                if (id == R.id.ivImage) {
                    if (3 == itemType) {
                        OrderReturnApplyDelegatePermissionsDispatcher.startPictureWithPermissionCheck(OrderReturnApplyDelegate.this);
                    } else if (itemType == 1) {
                        final List<MultipleItemEntity> data = mAdapter.getData();
                        int dataSize = 0;
                        if (data == null)
                            dataSize = 0;
                        else
                            dataSize = data.size();
                        // With one entry or none, there is nothing to preview.
                        if (dataSize <= 1) {
                            return;
                        }
                        final ArrayList<LocalMedia> localMedias = new ArrayList<>();
                        // With fewer than five entries, the last one (the add tile) is left out of
                        // the loop. With five or more, the loop covers them all, and the switch
                        // skips any entry that is not an image.
                        if (dataSize < 5) {
                            dataSize = dataSize - 1;
                        }
                        // Only image entries reach the preview list, so the preview index counts
                        // only the images before position.
                        int previewIndex = 0;
                        for (int i = 0; i < dataSize; i++) {
                            final MultipleItemEntity entity = data.get(i);
                            final int type = entity.getItemType();
                            final LocalMedia localMedia = new LocalMedia();
                            switch (type) {
                                case 1:
                                    final String url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                                    if (EmptyUtils.isNotEmpty(url)) {
                                        localMedia.setPath(url);
                                        localMedia.setMimeType(String.valueOf(PictureConfig.TYPE_IMAGE));
                                    }
                                    localMedias.add(localMedia);
                                    if (i < position) {
                                        previewIndex++;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Opens the full-screen preview of the collected images, starting at
                        // previewIndex, with downloading from the preview turned off.
                        PictureSelector.create(OrderReturnApplyDelegate.this.mContext)
                                .themeStyle(R.style.picture_default_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .isNotPreviewDownload(true)
                                .openExternalPreview(previewIndex, localMedias);
                    } else if (itemType == 2) {
                        // Videos open in the screen routed at /mine/video/screen/play with the
                        // stored URL. A missing entity gives an empty URL.
                        final MultipleItemEntity entity = mAdapter.getData().get(position);
                        final String url = EmptyUtils.isNotEmpty(entity) ? (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL) : "";

                        ARouter.getInstance()
                                .build("/mine/video/screen/play")
                                .withString("url", url)
                                .navigation();

                    }
                } else if (id == R.id.iconDelete) {
                    // Removes the entry at the same position from the adapter data and from
                    // mLocalMedia, so the two lists stay aligned.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                    mLocalMedia.remove(position);
                    int size = mAdapter.getData().size();
                    // When the grid was full, the add tile had been removed, and re-appending it
                    // here lets the user pick again. Example: with five media, deleting one leaves
                    // four, and the tile returns as the fifth entry.
                    if (mAdapter.getData().get(size - 1).getItemType() != 3) {
                        addPictureItem();
                        mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
                    }
                }

            }
        });
    }

    /**
     * Generated PermissionsDispatcher code calls this only once write access to external storage
     * is held.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void startPicture() {
        pickerPicture();
    }

    /**
     * Permission results go to the generated dispatcher, which routes them to startPicture or to
     * the denial handlers below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        OrderReturnApplyDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called by the dispatcher before asking again; the PermissionRequest is handed to
     * showRationaleDialog.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSaveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    /**
     * Called when the user has turned off further prompts. Only a message is shown, and no picker
     * opens.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * Builds an entry whose only field sets item type 3, which the click handler and the delete
     * logic treat as the add tile, and appends it to mPictures.
     */
    private void addPictureItem() {
        final MultipleItemEntity addItem = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 3)
                .build();
        mPictures.add(addItem);
    }

    @SuppressLint("RestrictedApi")
    private void pickerPicture() {
        // Reset here, then set again for each picked item before its upload starts. The upload
        // callbacks read whatever value the flag holds when they run.
        isVideo = false;
        // The maximum count is the room left: mMaxPicture minus the current entries, plus one for
        // the add tile. Example: two media plus the tile give 5 - 3 + 1 = 3.
        ImagePicker.withMulti(new WeChatCameraChoosePresenter())//指定presenter
                .setMaxCount(mMaxPicture - mAdapter.getData().size() + 1)
                .setColumnCount(3)//显示列数
                .mimeTypes(MimeType.ofAll())//过滤类型
                .showCamera(true)//显示相机
                .setPreview(true)//预览
                .setPreviewVideo(false)//预览是否包含视频
                .setVideoSinglePick(true)//是否视频独占模式
                .setSinglePickImageOrVideoType(true)//图片视频不能同时选择，视频独占模式开启后，该属性无效
                .setSinglePickWithAutoComplete(false)//是否点击项既完成选择返回
                .setOriginal(true)//原图
                .setDefaultOriginal(true)//默认原图
                .setSelectMode(1)//默认选择模式，1是多选模式，0单选，其他无效
                .setMaxVideoDuration(1000 * 60 * 10)//设置最大录制最大时长
                .setMinVideoDuration(2 * 1000)//设置最小录制时长
                .setLastImageList(null)//已选图片列表，为了回显
                .setShieldList(null)//选图过滤列表，为了屏蔽某些不符合的图片和视频，根据path过滤，单选多选过滤均可。
                .pick(OrderReturnApplyDelegate.this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Each picked item is handled on its own. Videos go straight to
                        // uploadVideo, and images go to compress one at a time, so every item
                        // produces its own upload request.
                        for (ImageItem imageItem : items) {
                            if (imageItem.isVideo()) {
                                isVideo = true;
                                try {
                                    String path = imageItem.getPath();
                                    // Content URIs are turned into file paths through
                                    // FileUtils.getPath, because the video compressor takes a
                                    // path. An exception here is logged, and that video is
                                    // skipped.
                                    if (!TextUtils.isEmpty(path) && path.startsWith("content")) {
                                        path = FileUtils.getPath(mContext, Uri.parse(path));
                                    }
                                    uploadVideo(path);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (imageItem.isImage()) {
                                isVideo = false;
                                List<String> list = new ArrayList<>();
                                String path = imageItem.getPath();
                                list.add(path);
                                compress(list);
                            }
                        }
                    }
                });
    }

    /**
     * Compresses the given image paths with Luban into the disk cache directory, then uploads each
     * resulting file as soon as it is ready.
     */
    private void compress(List<String> paths) {
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(PictureFileUtils.getDiskCacheDir(this))
                .setFocusAlpha(false)
                .filter((String path) -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setRenameListener((String filePath) -> {
                    try {
                        final MessageDigest md = MessageDigest.getInstance("MD5");
                        md.update(filePath.getBytes());
                        BigInteger bi = new BigInteger(1, md.digest());
                        return bi.toString(32) + ".png";
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    return "";
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                List<String> newPath = new ArrayList<>();
                newPath.add(file.getAbsolutePath());
                uploadImage(newPath);
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and the grid gets no entry for that image.
                e.printStackTrace();
            }
        }).launch();
    }

    /**
     * Builds the reason picker over mReasonString. This runs after every reason response and
     * replaces any previous picker.
     */
    private void initContent() {
        mOptionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Stores the index for preselection the next time the picker is built. It also
                // puts the text in mTvCase, which is the value that gets submitted.
                if (options1 < mReasonString.size()) {
                    final String content = mReasonString.get(options1);
                    caseIndex = options1;
                    mTvCase.setText(content);
                }
            }
        }).setSubmitText(getString(R.string.ec_string_confirm))
                .setCancelText(getString(R.string.ec_string_cancel))
                .setTitleText("选择售后原因")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCyclic(false, false, false).setSelectOptions(caseIndex == -1 ? 0 : caseIndex)
                .setOutSideCancelable(true).isDialog(false)
                .build();
        mOptionsPickerView.setPicker(mReasonString);
    }

    /**
     * Requests the sale types for the order and builds mTypePicker. The success callback fills the
     * picker list, chooseList and mTypesId.
     */
    private void initType() {
        final List<String> types = new ArrayList<>();
        RestClient.builder()
                .url("v1/order/sale-types")
                .raw()
                .params("api_version", "3.0")
                .params("order_id", mOrderId)
                .success(new ISuccess() {

                    @Override
                    public void onSuccess(String response) {
                        final JSONObject object = JSON.parseObject(response);
                        final JSONArray array = object.getJSONArray("data");
                        final int size = array == null ? 0 : array.size();
                        for (int i = 0; i < size; i++) {
                            final JSONObject typeObject = array.getJSONObject(i);
                            final String typeString = typeObject.getString("content");
                            final String tips = typeObject.getString("remark");
                            final int disabled = typeObject.getIntValue("disabled");
                            final int typeId = typeObject.getIntValue("id");
                            // Types with empty content are left out of the picker list and
                            // mTypesId but still get an entry in chooseList. Picker indices and
                            // chooseList indices can therefore differ.
                            if (EmptyUtils.isNotEmpty(typeString)) {
                                types.add(typeString);
                                mTypesId.add(typeId);
                            }
                            MultipleItemEntity entity = MultipleItemEntity.builder().build();
                            entity.setField(CommonOb.CommonFields.ID, typeId);
                            entity.setField(CommonOb.CommonFields.TITLE, typeString);
                            entity.setField(CommonOb.CommonFields.SUBTITLE, tips);
                            entity.setField(CommonOb.MultipleFields.STATUS, false);
                            entity.setField(CommonOb.MultipleFields.TAG, disabled);
                            chooseList.add(entity);
                        }
                        mTypePicker.setPicker(types);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();


        mTypePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes types, the list filled by the response, and becomes typeIndex;
                // apply then sends that index as sale_type.
                final String typeName = types.get(options1);
                typeIndex = options1;
                mTvType.setText(typeName);
            }
        }).setSubmitText(getString(R.string.ec_string_confirm))
                .setCancelText(getString(R.string.ec_string_cancel))
                .setTitleText("选择售后类型")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCyclic(false, false, false).setSelectOptions(typeIndex == -1 ? 0 : typeIndex)
                .setOutSideCancelable(false).isDialog(false)
                .build();
    }

    /**
     * Checks run in order and stop at the first failure, showing a message: the reason text, then
     * the type index, then the description.
     */
    private boolean checkForm() {
        final String caseString = mTvCase.getText().toString();
        final String typeString = mEdtContent.getText().toString();
        final String userName = mEdtUserName.getText().toString();
        final String phoneString = mEdtPhone.getText().toString();
        if (TextUtils.isEmpty(caseString)) {
            showMessage("请选择申请原因");
            return false;
        }
        if (typeIndex == -1) {
            showMessage("请选择申请类型");
            return false;
        }
        if (TextUtils.isEmpty(typeString)) {
            showMessage("请填写问题描述");
            return false;
        }
        return true;
    }

    @OnClick(R2.id.btn_commit)
    public void onCommitClick() {
        // Both URL lists are rebuilt from the grid here, so uploads removed with the delete icon
        // are not sent.
        getImagesString();
        getVideoString();
        List<HashMap<String, Object>> skuList = new ArrayList<>();
        List<HashMap<String, String>> imgsList = new ArrayList<>();
        if (goodAdapter != null) {
            final List<MultipleItemEntity> goods = goodAdapter.getData();
            int size = goods.size();
            for (int i = 0; i < size; i++) {
                final MultipleItemEntity entity = goods.get(i);
                // Only goods whose STATUS flag is true are sent. Each becomes a map of the sku id,
                // the count, and the extend id stored under USERID.
                final boolean isChoose = entity.getField(CommonOb.MultipleFields.STATUS);
                if (isChoose) {
                    HashMap<String, Object> sku = new HashMap<>();
                    final int skuId = entity.getField(CommonOb.MultipleFields.ID);
                    final int extendId = entity.getField(CommonOb.CommonFields.USERID);
                    final int count = entity.getField(CommonOb.ShopCartItemFields.COUNT);
                    sku.put("sku_id", skuId);
                    sku.put("count", count);
                    sku.put("extend_id", extendId);
                    skuList.add(sku);
                }
            }
        }
        // Images are appended first and videos after, each as a map of type and src. Example: two
        // images and one video give three maps in the order image, image, video.
        int imageSize = imageUrls == null ? 0 : imageUrls.size();
        for (int i = 0; i < imageSize; i++) {
            HashMap<String, String> imgs = new HashMap<>();
            imgs.put("type", "image");
            imgs.put("src", imageUrls.get(i).toString());
            imgsList.add(imgs);
        }

        int videoSize = videoUrls == null ? 0 : videoUrls.size();
        for (int i = 0; i < videoSize; i++) {
            HashMap<String, String> imgs = new HashMap<>();
            imgs.put("type", "video");
            imgs.put("src", videoUrls.get(i).toString());
            imgsList.add(imgs);
        }
        // The goods check runs before checkForm, so with no goods chosen the form fields are never
        // checked.
        if (skuList.size() == 0) {
            showMessage("请选择商品");
            return;
        }
        if (checkForm()) {
            apply(skuList, imgsList);
        }

    }

    private void apply(List<HashMap<String, Object>> skuList, List<HashMap<String, String>> imgsList) {
        // Proof media are required unless typeIndex is 0. With 0, the request may go out with an
        // empty imgs list.
        if (imgsList.size() == 0 && typeIndex != 0) {
            showMessage("请上传图片或者视频作为凭证");
            return;
        }
        final String caseString = mTvCase.getText().toString();
        // The loader is tied to this request, and reason falls back to an empty string when
        // mTvCase is empty.
        Call call = RestClient.builder()
                .url("v1/sales/apply")
                .loader(mContext)
                .params("api_version", 2.0)
                .params("order_id", mOrderId)
                .params("sale_type", typeIndex)
                .params("reason", TextUtils.isEmpty(caseString) ? "" : caseString)
                .params("imgs", imgsList)
                .params("return_sku_list", skuList)
                .params("description", mEdtContent.getText().toString())
                .params("up_coupon_id", up_coupon_id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The data field carries the new return id. The event lets other
                            // screens react; then the success screen opens and this one closes.
                            final int returnId = JSON.parseObject(response).getIntValue("data");
                            EventBus.getDefault().post(new MessageEvent<Integer>("return_apply_success", returnId));
                            OrderReturnApplyDelegate.this.startActivity(OrderReturnApplySuccessDelegate.newInstance(mContext, returnId, mOrderId));
                            OrderReturnApplyDelegate.this.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            OrderReturnApplyDelegate.this.showMessage(JSON.parseObject(response).getString("message"));
                        }
                    }
                })
                .error(new GlobleError())
                .raw()
                .build().postRaw();
        mCalls.add(call);
    }

    /**
     * Loads the reasons for reasonType, replaces mReasonString with their texts and rebuilds the
     * reason picker. It is called from onBindView, onCaseClick and the sign-in event.
     */
    private void getCancelReson() {
        Call call = RestClient.builder()
                .url("v1/order/reason")
                .params("type", reasonType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mReason = response;
                        final JSONArray array = JSON.parseObject(response).getJSONArray("data");
                        final int size = array.size();
                        mReasonString.clear();
                        for (int i = 0; i < size; i++) {
                            final JSONObject object = array.getJSONObject(i);
                            final int id = object.getIntValue("id");
                            final String content = object.getString("content");
                            mReasonString.add(content);
                            mReasonIds.add(id);
                            MultipleItemEntity entity = MultipleItemEntity.builder().build();
                            entity.setField(CommonOb.CommonFields.ID, id);
                            entity.setField(CommonOb.CommonFields.TITLE, content);
                            entity.setField(CommonOb.MultipleFields.STATUS, false);
                        }
                        // initContent runs after the list is filled, so the new picker shows the
                        // fresh texts and preselects caseIndex.
                        initContent();
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    private void getGoods() {
        // The loader is shown through mTvTitle.post rather than inline, so it runs as a queued
        // task of that view.
        mTvTitle.post(new Runnable() {
            @Override
            public void run() {
                LatteLoader.newInstace().showLoading(mContext);
            }
        });
        Call call = RestClient.builder()
                .url("v1/sales/apply-list")
                .params("order_id", mOrderId)
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final JSONObject returnObject = JSON.parseObject(response);
                        final JSONArray array = returnObject.getJSONArray("data");
                        int size = array == null ? 0 : array.size();
                        boolean isChoose = false;
                        // With no returnable goods, a message is shown and the screen closes. With
                        // exactly one, that item is preselected so the user need not tick it.
                        if (size == 0) {
                            showMessage("该订单已经没有可以售后的商品");
                            finish();
                            return;
                        } else if (size == 1) {
                            isChoose = true;
                        }
                        List<MultipleItemEntity> list = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            final JSONObject object = array.getJSONObject(i);
                            // nums is stored under NAME, and max_return_count under both TAG and
                            // COUNT. The count sent on commit therefore starts at the maximum
                            // returnable quantity.
                            final int maxCount = object.getIntValue("nums");
                            final int returnCounts = object.getIntValue("max_return_count");
                            final String goodsTitle = object.getString("goods_name");
                            final String goodsImage = object.getString("goods_thumb");
                            final String properties = object.getString("sku_properties_name");
                            final double goodsPrice = object.getDoubleValue("sale_price");
                            final int goodsIds = object.getIntValue("sku_id");
                            final int extendId = object.getIntValue("extend_id");
                            final int isCredit = object.getIntValue("is_credit");
                            final MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, goodsImage)
                                    .setField(CommonOb.MultipleFields.TITLE, goodsTitle)
                                    .setField(CommonOb.MultipleFields.TEXT, properties)
                                    .setField(CommonOb.MultipleFields.PRICE, goodsPrice)
                                    .setField(CommonOb.MultipleFields.NAME, maxCount)
                                    .setField(CommonOb.MultipleFields.TAG, returnCounts)
                                    .setField(CommonOb.ShopCartItemFields.COUNT, returnCounts)
                                    .setField(CommonOb.MultipleFields.ID, goodsIds)
                                    .setField(CommonOb.ExtendFields.EXTEND_1, isCredit)
                                    .setField(CommonOb.CommonFields.USERID, extendId)
                                    .setField(CommonOb.MultipleFields.STATUS, isChoose)
                                    .build();
                            list.add(entity);
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        mRecyclerGood.setLayoutManager(layoutManager);

                        goodAdapter = new ReturnApplyGoodAdapter(R.layout.layout_return_apply_good_2, list);
                        mRecyclerGood.setAdapter(goodAdapter);
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int errcode, String msg) {
                        super.onError(errcode, msg);
                        // Error code 11002 also closes the screen, after the shared error handling
                        // has run.
                        if (errcode == 11002) {
                            finish();
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Uploads files under the form name avatar. Each returned URL goes into the image grid, or
     * into the video list when isVideo is true and a video adapter exists.
     */
    private void uploadImage(List<String> paths) {
        Call call = RestClient.builder()
                .url("v1/index/upload-files")
                .loader(mContext)
                .name("avatar")
                .filePaths(paths)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final JSONObject object = JSON.parseObject(response);
                        final JSONArray array = object.getJSONArray("data");
                        final int size = array.size();
                        if (!isVideo || mVideoAdapter == null) {
                            // The insert position is the current item count minus one, which
                            // places the entry before the add tile. Example: one image plus the
                            // tile gives a count of 2, so the new image goes to index 1. Each
                            // further URL in the same response lands one slot earlier, stopping at
                            // 0.
                            int start = mAdapter.getItemCount();
                            for (int i = 0; i < size; i++) {
                                final LocalMedia localMedia = new LocalMedia();
                                String mimeType = String.valueOf(PictureConfig.TYPE_IMAGE);
                                localMedia.setMimeType(String.valueOf(mimeType));
                                String url = array.getString(i);
                                localMedia.setPath(url);
                                MultipleItemEntity item = MultipleItemEntity.builder()
                                        .setItemType(PictureConfig.TYPE_IMAGE)
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, url)
                                        .build();
                                if (start > 0) {
                                    start = start - 1;
                                }
                                mPictures.add(start, item);
                                // Each new tile is announced as an insert at its position.
                                mAdapter.notifyItemInserted(start);
                                mLocalMedia.add(localMedia);
                            }
                            // Six entries means five media plus the add tile. The tile at the end
                            // is removed, and the removal is reported at the new size, which is
                            // the tile's old index.
                            if (mPictures.size() == (mMaxPicture + 1)) {
                                mAdapter.getData().remove(mAdapter.getData().size() - 1);
                                mAdapter.notifyItemRemoved(mAdapter.getData().size());
                            }
                        } else {
                            // This branch uses the separate video adapter and list. It runs only
                            // if that adapter exists and isVideo is still true when the response
                            // arrives.
                            int start = mVideoAdapter.getItemCount();
                            for (int i = 0; i < size; i++) {
                                final LocalMedia localMedia = new LocalMedia();
                                String mimeType = String.valueOf(PictureConfig.TYPE_VIDEO);
                                localMedia.setMimeType(String.valueOf(mimeType));
                                String url = array.getString(i);
                                localMedia.setPath(url);
                                MultipleItemEntity item = MultipleItemEntity.builder()
                                        .setItemType(PictureConfig.TYPE_VIDEO)
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, url)
                                        .build();
                                if (start > 0) {
                                    start = start - 1;
                                }
                                mVideos.add(start, item);
                                mVideoAdapter.notifyItemChanged(start);
                                mVideoMedia.add(localMedia);
                            }
                        }
                    }

                })

                .error(new GlobleError())
                .build()
                .uploads();
        mCalls.add(call);
    }

    /**
     * Toggles the coupon popup. It does nothing until getTuiHuanCoupon has created one.
     */
    @OnClick(R2.id.return_h_g_ll)
    public void onClickToTuanHuanChoose() {
        if (returnPopWindow == null) {
            return;
        }
        if (returnPopWindow.isShowing()) {
            returnPopWindow.dismiss();
        } else {
            returnPopWindow.showPopupWindow();
        }
    }

    /**
     * Fetches the coupon offer for this order and sale type. With at least one coupon id, it
     * builds the popup once and shows the coupon row and its spacer; otherwise it hides both.
     */
    private void getTuiHuanCoupon() {
        Call call = RestClient.builder()
                .url("v1/sales/get-coupon-up-by-order-id")
                .params("order_id", mOrderId)
                .params("sale_type_id", typeIndex)
                .success(s -> {
                    final JSONObject obj = JSON.parseObject(s);
                    JSONObject jsonObject1 = obj.getJSONObject("data");
                    int insurance_coupon_count = jsonObject1.getIntValue("insurance_coupon_count");
                    JSONArray insurance_coupon_record_data = jsonObject1.getJSONArray("insurance_coupon_record_data");
                    couponQueue = new LinkedList<>();
                    final int size = insurance_coupon_record_data == null ? 0 : insurance_coupon_record_data.size();
                    for (int i = 0; i < size; i++) {
                        // Each record is kept in its string form, whatever its JSON type.
                        couponQueue.add(String.valueOf(insurance_coupon_record_data.get(i)));
                    }
                    double insurance_fee = jsonObject1.getDouble("insurance_fee");
                    if (couponQueue.size() > 0) {
                        if (returnPopWindow == null) {
                            returnPopWindow = new ExchangeReturnPopWindow(mContext, 1, insurance_fee, couponQueue);
                            returnPopWindow.setExchangeMidInterface(new ExchangeReturnPopWindow.ExchangeMidInterface() {
                                @Override
                                public void isExchangeUse(double money, boolean isUse, int couponCount, Queue couponQueue) {
                                    if (couponCount == 1) {
                                        tvReturnThDesc.setText("不使用");
                                        up_coupon_id = "";

                                    } else {
                                        StringBuffer int_feeSB = new StringBuffer();
                                        int_feeSB.append("减免券");
                                        tvReturnThDesc.setText(int_feeSB.toString());
                                        up_coupon_id = (String) couponQueue.element();
                                    }
                                    if (returnPopWindow == null) {
                                        return;
                                    }
                                    if (returnPopWindow.isShowing()) {
                                        returnPopWindow.dismiss();
                                    }
                                }
                            });
                        }
                        returnThLLy.setVisibility(View.VISIBLE);
                        retunSpace.setVisibility(View.VISIBLE);
                    } else {
                        returnThLLy.setVisibility(View.GONE);
                        retunSpace.setVisibility(View.GONE);
                    }


                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Compresses the video off the main thread, then uploads it from the main thread and files the
     * URL into the main grid. The loader stays up across both steps.
     */
    private void uploadVideo(String paths) {
        LatteLoader.newInstace().showLoading(mContext);
        // Output goes to a folder named after the app inside the public Movies directory, which
        // the mapper creates on demand.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsoluteFile() + "/" + AppUtils.getAppName();
        Observable.just(paths)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        final File outDir = new File(path);
                        if (!outDir.exists()) {
                            outDir.mkdirs();
                        }
                        String mCompressPath = null;
                        try {
                            // A URISyntaxException is logged and leaves the result null. RxJava 2
                            // treats a null returned from map as an error, so the error consumer
                            // then stops the loader.
                            mCompressPath = SiliCompressor.with(mContext).compressVideo(paths, path, 0, 0, 1100000);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        return mCompressPath;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        List<String> uploadFiles = new ArrayList<>();
                        uploadFiles.add(s);
                        Call call = RestClient.builder()
                                .url("v1/index/upload-files")
                                .name("avatar")
                                .filePaths(uploadFiles)
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // The compressed copy is deleted once the server has
                                        // accepted it.
                                        com.blankj.utilcode.util.FileUtils.delete(s);
                                        LatteLoader.newInstace().stopLoading();
                                        final JSONObject object = JSON.parseObject(response);
                                        final JSONArray array = object.getJSONArray("data");
                                        final int size = array.size();
                                        // Unlike uploadImage, both branches file into mPictures
                                        // and mAdapter. isVideo only decides whether the entries
                                        // get the image or the video item type.
                                        if (!isVideo) {
                                            int start = mAdapter.getItemCount();
                                            for (int i = 0; i < size; i++) {
                                                final LocalMedia localMedia = new LocalMedia();
                                                String mimeType = String.valueOf(PictureConfig.TYPE_IMAGE);
                                                localMedia.setMimeType(String.valueOf(mimeType));
                                                String url = array.getString(i);
                                                localMedia.setPath(url);
                                                MultipleItemEntity item = MultipleItemEntity.builder()
                                                        .setItemType(PictureConfig.TYPE_IMAGE)
                                                        .setField(CommonOb.MultipleFields.IMAGE_URL, url)
                                                        .build();
                                                if (start > 0) {
                                                    start = start - 1;
                                                }
                                                mPictures.add(start, item);
                                                mAdapter.notifyItemInserted(start);
                                                mLocalMedia.add(localMedia);
                                            }
                                        } else {
                                            int start = mAdapter.getItemCount();
                                            for (int i = 0; i < size; i++) {
                                                final LocalMedia localMedia = new LocalMedia();
                                                String mimeType = String.valueOf(PictureConfig.TYPE_VIDEO);
                                                localMedia.setMimeType(String.valueOf(mimeType));
                                                String url = array.getString(i);
                                                localMedia.setPath(url);
                                                MultipleItemEntity item = MultipleItemEntity.builder()
                                                        .setItemType(PictureConfig.TYPE_VIDEO)
                                                        .setField(CommonOb.MultipleFields.IMAGE_URL, url)
                                                        .build();
                                                if (start > 0) {
                                                    start = start - 1;
                                                }
                                                mPictures.add(start, item);
                                                mAdapter.notifyItemInserted(start);
                                                mLocalMedia.add(localMedia);
                                            }
                                        }
                                        // Same cap as in uploadImage: once mMaxPicture media are
                                        // present, the add tile is dropped.
                                        if (mPictures.size() == (mMaxPicture + 1)) {
                                            mAdapter.getData().remove(mAdapter.getData().size() - 1);
                                            mAdapter.notifyItemRemoved(mAdapter.getData().size());
                                        }
                                    }

                                })

                                .error(new GlobleError())
                                .build()
                                .uploads();
                        mCalls.add(call);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Compression errors, including a null result, end up here, and the only
                        // action is to stop the loader.
                        LatteLoader.newInstace().stopLoading();
                    }
                });

    }

    /**
     * Rebuilds videoUrls from grid entries of item type 2, the type the click handler plays as
     * video.
     */
    private void getVideoString() {
        videoUrls.clear();
        final List<MultipleItemEntity> pictures = mAdapter.getData();
        final int pictureSize = pictures.size();
        for (int i = 0; i < pictureSize; i++) {
            final MultipleItemEntity item = pictures.get(i);
            final int dataType = item.getItemType();
            switch (dataType) {
                case 2:
                    String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
                    videoUrls.add(url);

                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the shared GSY video player in step with the screen's lifecycle.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // A full-screen video is closed first; only when none is open does back leave the screen.
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases all players before the base class tears the screen down.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public int getCrashScene() {
        return 172646;
    }
}
