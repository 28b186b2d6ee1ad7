/*
 * Runs the feedback screen, where the user picks a feedback type from a list loaded from the
 * server, enters a contact number and a description, and may attach images. Picked images are
 * compressed and uploaded, one request per file. Each returned URL becomes a grid item placed
 * before a trailing add tile, and apply later posts the type id, phone, text and those URLs. Three
 * flags, set by the text watchers and the type picker, drive how the submit button looks, while
 * checkForm validates again on each click. Image picking goes through the permission dispatcher,
 * which calls back startPicture, the rationale handler or one of the denial handlers.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlideEngine;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.PictureAdatper;
import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.util.RxViewUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.WeChatPresenter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.joanzapata.iconify.widget.IconTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class SettingSuggestDelegate extends BaseEcActivity {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    /**
     * Not annotated for binding: onBindView looks it up by id and makes it visible, and
     * onMessageNumberShow uses it to show or hide the unread badge.
     */
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layout_type)
    LinearLayoutCompat mLayoutType;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tvTypeRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R2.id.edt_content)
    AppCompatEditText mEdtContent;
    @BindView(R2.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.tv_submit)
    SingleButtonView mTvSubmit;
    @BindView(R2.id.tv_type)
    AppCompatTextView mTvType;
    /**
     * Limit on attached images. When it is reached the add tile is removed, so the grid never
     * holds more than this many items.
     */
    private int mMaxPictureNumber = 3;
    /**
     * Grid items are uploaded images (item type 5), followed at the end by the add tile (item type
     * 6) while there is still room.
     */
    private ArrayList<MultipleItemEntity> mPictures = new ArrayList<>();
    private PictureAdatper mAdapter = null;
    /**
     * Preview entries kept in the same order as the type-5 grid items. A grid position is
     * therefore also the preview index, and a delete removes the same index from both lists.
     */
    private ArrayList<LocalMedia> mLocalMedia = new ArrayList<>();
    private String[] contents = null;//反馈类型
    private int contentIndex = -1;
    /**
     * Type names shown in the picker. ids holds the matching server id at the same index, and
     * getType rebuilds both lists together.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    private ArrayList<Integer> ids = new ArrayList<>();
    private OptionsPickerView<String> mOptionsPickerView;
    /**
     * Server id of the chosen type. Zero means nothing has been chosen yet, and checkForm then
     * fails.
     */
    private int typeId = 0;
    /**
     * Set when the user taps the type row before the picker exists, so that initContent opens the
     * picker as soon as the types load. It is not reset afterwards, so every later rebuild also
     * opens it.
     */
    private boolean isShow;
    private int colorRed;

    /**
     * Checks the fields in the order phone, type, content and shows a message for the first one
     * that is missing. Only zero length counts as empty, so a text made of spaces passes.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
            showMessage("请填写联系方式");
            return false;
        }
        if (typeId == 0) {
            showMessage("请选择反馈类型");
            return false;
        }
        if (TextUtils.isEmpty(mEdtContent.getText().toString())) {
            showMessage("请填写您的问题");
            return false;
        }
        return true;
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R2.id.iconRight)
    public void onIconRightClick() {
        showQuickToolsPop();
    }

    @OnClick({R2.id.layout_type})
    public void onTypeClick() {
        // The picker exists only after the types have loaded. A tap before that requests the types
        // again and marks the picker to open when they arrive.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
        } else {
            isShow = true;
            getType();
        }
    }

    @OnClick({R2.id.tv_type})
    public void onTypeClick2() {
        // Behaves the same as onTypeClick, for taps on the type text itself.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
        } else {
            isShow = true;
            getType();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_setting_sugesst;
    }

    public static Intent newInstance(Context context) {
        return new Intent(context, SettingSuggestDelegate.class);
    }



    @Override
    protected void onMessageNumberShow(int unreadMessageNumber) {
        // Any positive unread count shows a plain dot badge rather than the number.
        if(unreadMessageNumber>0)mIconRight.showCirclePointBadge();else mIconRight.hiddenBadge();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("意见反馈");
        colorRed = ContextCompat.getColor(mContext, R.color.ec_text_red_c20114);
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        // Loads the feedback types at once. isShow is still false here, so the picker is built but
        // not opened.
        getType();

        initPicture();

        // Each watcher updates its own flag and then re-evaluates the submit button; a text counts
        // as filled as soon as its length is above zero.
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isContent = !TextUtils.isEmpty(charSequence);
                changeStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isPhone = !TextUtils.isEmpty(charSequence);
                changeStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both focus listeners hide the keyboard on every focus change, whether focus is gained or
        // lost.
        mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                hideSoftKeyboard();
            }
        });
        mEdtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                hideSoftKeyboard();
            }
        });
        // Submit clicks arrive through RxViewUtil.timeClicks, and the subscription is handed to
        // addDisposable. apply runs only if checkForm passes, whatever status the button currently
        // shows.
        addDisposable(RxViewUtil.timeClicks(mTvSubmit, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(checkForm()){
                    apply();
                }
            }
        }));
    }


    /**
     * Readiness flags for the submit button: a type has been chosen, the description is non-empty,
     * and the phone is non-empty.
     */
    private boolean isType;
    private boolean isContent;
    private boolean isPhone;

    /**
     * Shows the button as enabled only when all three flags are true; any one false turns it off.
     */
    private void changeStatus() {
        if (isContent && isPhone && isType) {
            mTvSubmit.setStatus(true);
        } else {
            mTvSubmit.setStatus(false);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Every message event reloads the feedback types, which rebuilds the picker.
        getType();
    }

    /**
     * Builds the add tile: item type 6, whose image field holds a drawable rather than a URL
     * string.
     */
    private void addPictureItem() {
        final MultipleItemEntity pictureEntity = MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ITEM_TYPE, 6)
                .setField(CommonOb.MultipleFields.IMAGE_URL, ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_setting_suggest_delegate_add))
                .build();
        mPictures.add(pictureEntity);
    }

    // 初始化图片选择
    private void initPicture() {
        // Three columns match the current limit of 3, so the grid fits in one row: either images
        // plus the add tile, or three images.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //添加分割线
        final DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
        final ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.white));
        colorDrawable.setBounds(0, 0, (int) Pt2px.pt2px(mContext, 12), 10);
        divider.setDrawable(colorDrawable);
        mRecyclerView.addItemDecoration(divider);

        // The add tile is added before the adapter is created, so the grid starts with exactly
        // that one item.
        addPictureItem();

        mAdapter = PictureAdatper.create(mPictures);
        mAdapter.setShowDelete(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                int itemType = adapter.getItemViewType(position);
                if (id == R.id.ivImage) {
                    // Type 6 is the add tile and opens the picker through the permission check.
                    // Type 5 is an uploaded image and is previewed, using its grid position as the
                    // index into mLocalMedia.
                    if (6 == itemType) {
                        SettingSuggestDelegatePermissionsDispatcher.startPictureWithPermissionCheck(SettingSuggestDelegate.this);
                    } else if (itemType == 5) {
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .isNotPreviewDownload(true)
                                // 预览图片长按是否可以下载
                                .openExternalPreview(position, mLocalMedia);
                    }
                } else if (id == R.id.iconDelete) {
                    // Removes the tapped image from the grid and from mLocalMedia at the same
                    // index.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                    mLocalMedia.remove(position);
                    // If the list now ends with an image, the add tile had been removed at the
                    // limit, so it is appended again. Example: [a, b, c] is at the limit; deleting
                    // b leaves [a, c], whose last item is type 5, so the tile is added to give [a,
                    // c, add].
                    if (mAdapter.getData().get(mAdapter.getData().size() - 1).getItemType() != 6) {
                        addPictureItem();
                        mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
                    }
                }
            }
        });
    }

    /**
     * Called by the dispatcher once the storage permission is held.
     */
    void startPicture() {
        pickerPicture();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can match its request code and then call
        // startPicture or a denial handler.
        SettingSuggestDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Dispatcher callback for when a rationale should be shown; the dialog then proceeds with or
     * cancels the given request.
     */
    void onSaveShowRationale(final PermissionRequest request) {
        showRationaleDialog(request);
    }

    /**
     * Reached when the permission is refused once, or when the rationale request is cancelled.
     */
    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    /**
     * Reached when the permission is refused with "don't ask again", so the system dialog will not
     * appear any more.
     */
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    private void pickerPicture() {
        // The max count is the number of free slots: the limit minus the grid size, plus one for
        // the add tile. Example: one image plus the tile gives a size of 2, so 3 - 2 + 1 = 2 more
        // images may be picked.
        ImagePicker.withMulti(new WeChatPresenter())
                // 设置选择的最大数
                .setMaxCount(mMaxPictureNumber - mAdapter.getData().size() + 1)
                // 设置列数
                .setColumnCount(3)
                //设置要加载的文件类型
                .mimeTypes(MimeType.ofImage())
                //设置过滤文件类型
                .filterMimeTypes(MimeType.GIF)
                .showCamera(true)
                //设置图片可预览
                .setPreview(true)
                //是否支持预览视频
                .setPreviewVideo(false)
                //配置是单选还是多选
                .setVideoSinglePick(true)
                //添加单选的类型
                .setSinglePickImageOrVideoType(true)
                //仅对单选生效，是否开启单选自动完成模式，关闭则表示只选中图片或视频不立即返回
                .setSinglePickWithAutoComplete(false)
                //配置是否展示原图
                .setOriginal(true)
                //设置是否默认选中原图
                .setDefaultOriginal(true)
                //设置图片选择模式
                .setSelectMode(1)
                //设置视频可选时长
                .setMaxVideoDuration(20 * 60 * 1000)
                .setMinVideoDuration(60 * 1000)
                //设置上次已被选择图片列表，供下次选择后保留原有选择状态
                .setLastImageList(null)
                //设置要屏蔽的资源列表
                .setShieldList(null)
                //保存的图片或者裁剪后的图片是否回调到DCIM目录下，为true回调，为false保存在缓存目录
                .cropSaveInDCIM(false)
                //配置单张图片裁剪时，单张时候裁剪区域是否上置区域，为true表示上置，false表示中置
                .setSingleCropCutNeedTop(false)
                //配置裁剪区域比例
                .setCropRatio(1, 1)
                //配置裁剪区域任意宽或任意高的最小边距
                .cropRectMinMargin(50)
                //配置裁剪框的类型
                .cropStyle(2)
                //配置图片裁剪界面裁剪处图片包括多余裁剪图片的颜色
                .cropGapBackgroundColor(Color.WHITE)
                .pick(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> images) {
                        // Only the file paths are kept, and an empty selection skips both
                        // compression and upload.
                        List<String> paths = new ArrayList<>();
                        for (ImageItem item : images) {
                            paths.add(item.getPath());
                        }
                        if (paths.size() > 0) {
                            compress(paths);
                        }
                    }
                });
    }

    private void compress(List<String> picturePaths) {
        // Compresses into the disk cache directory. Files under the ignoreBy size of 100 KB, and
        // paths the filter rejects (empty ones or those ending in .gif), are not compressed.
        Luban.with(this).load(picturePaths).ignoreBy(100).setTargetDir(PictureFileUtils.getDiskCacheDir(this)).setFocusAlpha(false).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // The new file name is the MD5 of the source path written in base 32, plus .png,
                // so the same source always maps to the same cache name. If MD5 is unavailable,
                // the empty string is returned.
                String result = "";
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    md5.update(filePath.getBytes());
                    result = new BigInteger(1, md5.digest()).toString(32) + ".png";
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                return result;
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // Luban reports each file separately, so each image goes up in its own upload
                // request.
                List<String> paths = new ArrayList<>();
                paths.add(file.getAbsolutePath());
                uploadImage(paths);
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression is only logged, and that image is not uploaded.
                e.printStackTrace();
            }
        }).launch();
    }

    private void initContent() {
        // A selection sets the label and typeId from the same index in the two parallel lists,
        // then marks the type flag for the submit button.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvType.setText(arrayList.get(options1));
                typeId = ids.get(options1);
                isType = true;
                changeStatus();
            }

        })
                .setSubmitText(getString(R.string.ec_string_confirm))
                .setCancelText(getString(R.string.ec_string_cancel))
                .setTitleText("选择反馈类型")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCyclic(false, false, false);

        // contentIndex of -1 means no earlier choice, and it is mapped to 0 so the first type is
        // preselected.
        int index = contentIndex == -1 ? 0 : contentIndex;
        optionsPickerBuilder.setSelectOptions(index);

        // Taps outside do not dismiss the picker, so it must be confirmed or cancelled.
        mOptionsPickerView = optionsPickerBuilder
                .setOutSideCancelable(false)
                .isDialog(false)
                .build();
        // A single-level options list, so only options1 is meaningful in the select listener.
        mOptionsPickerView.setPicker(arrayList);
        if (isShow) mOptionsPickerView.show();
    }

    private void getType() {
        Call call = RestClient.builder().url("v1/setting/feedback-type")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Expects a data array of objects with type and id fields. Both lists are
                        // cleared before refilling, so a reload replaces the entries rather than
                        // appending to them.
                        JSONArray array = JSON.parseObject(response).getJSONArray("data");
                        int size = array.size();
                        arrayList.clear();
                        ids.clear();
                        for (int i = 0; i < size; i++) {
                            JSONObject object = array.getJSONObject(i);
                            String type = object.getString("type");
                            int id = object.getIntValue("id");
                            arrayList.add(type);
                            ids.add(id);
                        }
                        // If no types come back, the picker is not rebuilt, so a picker from an
                        // earlier load, if any, stays in use.
                        if(arrayList.size()>0) initContent();

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    private void apply() {
        List<MultipleItemEntity> datas = mAdapter.getData();
        int size = datas.size();

        // imageUrls is cleared first so that a second submit does not repeat URLs. Only type-5
        // items carry URLs, so the add tile is skipped.
        imageUrls.clear();
        for (int i = 0; i < size; i++) {
            MultipleItemEntity entity = datas.get(i);
            if (entity.getItemType() == 5) {
                String url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                imageUrls.add(url);
            }
        }

        // Sent as a raw body through postRaw; on success the screen shows a message and closes.
        Call call = RestClient.builder().url("v1/setting/feedback")
                .loader(mContext)
                .params("type_id", typeId)
                .params("phone", mEdtPhone.getText().toString())
                .params("content", mEdtContent.getText().toString())
                .params("imgs", imageUrls)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                            showMessage("反馈成功");
                            finish();
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Filled by apply from the grid just before each submit.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    private void uploadImage(List<String> picturePaths) {
        RestClient.builder().url("v1/index/upload-files")
                .loader(mContext)
                .name("avatar")
                .filePaths(picturePaths)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The response data array holds the uploaded image URLs. Each becomes a
                        // type-5 grid item and a matching LocalMedia entry for preview.
                        JSONObject baseInfo = JSON.parseObject(response);
                        JSONArray imgUrls = baseInfo.getJSONArray("data");
                        int arrSize = imgUrls.size();
                        int addPosition = mAdapter.getItemCount();
                        final List<MultipleItemEntity> picturesItem = new ArrayList<>();
                        for (int n = 0; n < arrSize; n++) {
                            final LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType(String.valueOf(1));
                            final String imagePath = imgUrls.getString(n);
                            localMedia.setPath(imagePath);
                            final MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setItemType(5)
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, imagePath)
                                    .build();
                            picturesItem.add(entity);
                            mLocalMedia.add(localMedia);
                        }
                        // Inserts before the last item, which is the add tile. Example: [img, add]
                        // has a count of 2, so new items go in at index 1, giving [img, new, add].
                        mPictures.addAll(addPosition - 1, picturesItem);
                        mAdapter.notifyDataSetChanged();
                        // Once the images reach the limit, the list holds mMaxPictureNumber + 1
                        // items, so the trailing add tile is dropped. Example: 3 images plus the
                        // tile make 4, and the tile is removed.
                        if (mPictures.size() == mMaxPictureNumber + 1) {
                            mAdapter.getData().remove(mAdapter.getData().size() - 1);
                            mAdapter.notifyItemRemoved(mAdapter.getData().size());
                        }
                    }
                }).error(new GlobleError())
                .build()
                .uploads();
    }
    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }
}
