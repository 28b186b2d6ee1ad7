/*
 * Shows one product's summary and a paged list of shared materials for it, and lets the user copy
 * a material's text or save its images and video to the public Pictures and Movies folders.
 * onBindView sets up the toolbar, builds the list and its adapter, fills the product header from
 * dataObject, then fetches page 1. Each later page is requested by the adapter's load-more
 * callback, and page only advances after a non-empty response. Item-button clicks pass through the
 * permission dispatcher before any download runs, and a sign_in event marks the list for a full
 * reload on the next onResume.
 */
package com.qualeza.latte.ec.good;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.widget.GoodDetailSharePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

/**
 * initView reads dataObject's fields with no null check, so the route must carry a "data" extra
 * that parses to a non-null object.
 */
@Route(path = "/good/material")
@RuntimePermissions
public class MaterialActivity extends BaseEcActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Product id sent with every list request and with the share navigation. It stays at the field
     * default of 0 when the "id" extra is absent.
     */
    @Autowired(name = "id")
    public int goodsId;
    /**
     * Product summary drawn in the header: image, title, platform type and the several price
     * fields.
     */
    @Autowired(name = "data")
    GoodMaterialConverObject dataObject;

    @BindView(R2.id.mIconBack)
    IconTextView mIconBack;
    @BindView(R2.id.rootView)
    LinearLayoutCompat rootView;
    @BindView(R2.id.mLayoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.mIconRight)
    IconTextView mIconRight;
    @BindView(R2.id.mTvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.mTvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.mLayoutGoodInfo)
    ConstraintLayout mLayoutGoodInfo;
    @BindView(R2.id.mIvGoodThumb)
    AppCompatImageView mIvGoodThumb;
    @BindView(R2.id.mTvGoodTitle)
    AppCompatTextView mTvGoodTitle;
    @BindView(R2.id.mTvrightPrice)
    AppCompatTextView mTvrightPrice;
    /**
     * Label beside mTvSavePrice. initView sets its visibility twice, and the later price check
     * overrides the login-based choice.
     */
    @BindView(R2.id.mSavePriceZ)
    AppCompatTextView mSavePriceZ;

    @BindView(R2.id.mTvSavePrice)
    AppCompatTextView mTvSavePrice;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mLayoutShare)
    LinearLayoutCompat mLayoutShare;
    /**
     * Set by a sign_in event and consumed once by onResume to reload the list from page 1.
     */
    private boolean isRefresh;

    @OnClick(R2.id.mIconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.mTvRight)
    void onShareClick() {
        ARouter.getInstance().build("/share/platform")
                .withInt("id", goodsId)
                .withString("sharePosition", "goods_material")
                .navigation();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_material;
    }

    private MaterialAdapter materialAdapter;
    /**
     * Next page number to request. It starts at 1, advances only after a non-empty page, and is
     * reset to 1 on refresh.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Order matters here: initRecyclerview must run before getMaterial, because both its success
     * handler and its error handler use materialAdapter.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("精选好评");

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("分享");

        setStatusBarHeight(mLayoutToolbar);
        initRecyclerview();
        initView();
        getMaterial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so later resumes do not refetch unless another
        // sign_in event arrives.
        if (isRefresh) {
            isRefresh = false;
            // Page is reset and existing rows are cleared, so the reloaded first page replaces
            // what was shown.
            page = 1;
            materialAdapter.setNewData(new ArrayList<>());
            getMaterial();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The thumbnail is loaded with 4pt rounded corners, converted to pixels for this screen,
        // and the title is decorated according to the platform type.
        GlideApp.with(mContext).load(dataObject.picImg)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(mIvGoodThumb);
        ViewConfig.rootInPlatFormTypeWithImage(mContext,dataObject.platformType,dataObject.title,mTvGoodTitle);
        String currencySymbol = "¥";
        // The price line is the symbol, a space, then shop_price as formatted by
        // TonnyUtil.doubleTrans.
        String shopPrice = TonnyUtil.doubleTrans(dataObject.shop_price);
        String mTvrightPriceValue = currencySymbol + " " + shopPrice;

        // The earnings label is considered only for signed-in users, meaning a non-empty access
        // token. Platform type "3" reads repaiType and other platforms read type; the label shows
        // only when that level is above 1. Any exception, including a null user profile, is
        // printed, and the rest of the header still renders.
        try {
            UserProfile userInfo = DataBaseUtil.getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getAccessToken())) {
                if ("3".equals(dataObject.platformType)) {
                    int repaiType = userInfo.getRepaiType();
                    ShopAuthorUtil.getShopPrice_Hotshot(repaiType, dataObject.first_store_price, dataObject.store_price, dataObject.shop_price, dataObject.market_price);
                    mSavePriceZ.setText("赚");
                    if (repaiType > 1) {
                        mSavePriceZ.setVisibility(View.VISIBLE);
                    } else {
                        mSavePriceZ.setVisibility(View.GONE);
                    }
                } else {
                    int type = userInfo.getType();
                    mSavePriceZ.setText("赚");
                    ShopAuthorUtil.getShopPrice_byGuessLike(type, dataObject.store_price, dataObject.shop_price, dataObject.market_price);

                    if (type > 1) {
                        mSavePriceZ.setVisibility(View.VISIBLE);
                    } else {
                        mSavePriceZ.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The saved amount is prefixed with ¥ and set whether or not the user is signed in.
        mTvSavePrice.setText("¥" +dataObject.price);


        mTvrightPrice.setText(mTvrightPriceValue);
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, mTvrightPrice);
        // Final visibility follows the price. A value above 0 shows both the amount and the label,
        // even for users the login check hid; 0 or a negative value hides both. A price that fails
        // to parse throws here and leaves both views as set earlier.
        try {
            if (Double.valueOf(dataObject.price) > 0) {
                mTvSavePrice.setVisibility(View.VISIBLE);
                mSavePriceZ.setVisibility(View.VISIBLE);
            } else {
                mTvSavePrice.setVisibility(View.GONE);
                mSavePriceZ.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initRecyclerview() {
        // The adapter starts with no rows, so the inflated placeholder view shows until a page
        // arrives. This activity handles both the item-button clicks and the load-more requests.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        materialAdapter = new MaterialAdapter(R.layout.layout_item_material_list_v, new ArrayList<>());
        mRecyclerView.setAdapter(materialAdapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView appCompatTextView = emptyView.findViewById(R.id.tvText);
        appCompatTextView.setText("暂无素材");
        materialAdapter.setEmptyView(emptyView);
        materialAdapter.setOnItemChildClickListener(this);
        materialAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    /**
     * 获取素材列表
     */
    private void getMaterial() {
        // Requests one page of materials for goodsId using the current page and pageSize. The
        // returned Call is added to mCalls.
        Call call = RestClient.builder()
                .url("v1/goods-material/items")
                .params("page", page)
                .params("pageSize", pageSize)
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The response must contain a data object. A null or absent items array is
                        // treated as zero rows.
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray goodArray = jsonObject.getJSONObject("data").getJSONArray("items");
                        List<MultipleItemEntity> goodArrayList = new ArrayList<>();
                        for (int i = 0, size = goodArray == null ? 0 : goodArray.size(); i < size; i++) {
                            JSONObject object = goodArray.getJSONObject(i);
                            String videoId = object.getString("id");
                            String video = object.getString("video");
                            String content = object.getString("content");
                            JSONArray imgs = object.getJSONArray("imgs");//ArrayList<String>
                            String author = object.getString("author");
                            String avatar = object.getString("avatar");
                            String createdAtText = object.getString("created_at_format");
                            // Each row maps id to ID, content to TITLE, the video URL to TEXT,
                            // avatar to IMAGE_URL, author to NAME, created_at_format to TIME, and
                            // goodsId to GOODS_ID. LIST is set only when imgs is non-empty, so
                            // rows without images have no LIST field.
                            MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                                    .setItemType(111)
                                    .build();
                            if (!EmptyUtils.isEmpty(imgs)) {
                                multipleItemEntity.setField(CommonOb.CommonFields.LIST, new ArrayList<>(Arrays.asList(imgs.toArray())));
                            }
                            multipleItemEntity.setField(CommonOb.MultipleFields.SPAN_SIZE,12)
                                    .setField(CommonOb.CommonFields.ID, videoId)
                                    .setField(CommonOb.MultipleFields.GOODS_ID, goodsId)
                                    .setField(CommonOb.MultipleFields.TITLE, content)
                                    .setField(CommonOb.MultipleFields.TEXT, video)
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                                    .setField(CommonOb.MultipleFields.NAME, author)
                                    .setField(CommonOb.MultipleFields.TIME, createdAtText);
                            goodArrayList.add(multipleItemEntity);
                        }

                        // An empty page ends load-more without changing page. Otherwise the rows
                        // are appended, the load-more state is completed, and page advances. For
                        // example, after page 1 returns 10 rows, the next request asks for page 2.
                        if (goodArray == null || goodArray.size() == 0) {
                            materialAdapter.loadMoreEnd(true);
                        } else {
                            materialAdapter.addData(goodArrayList);
                            materialAdapter.loadMoreComplete();
                            page++;
                        }
                    }
                })
                .error(new GlobleRecyclerError(materialAdapter))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 点击事件,下载图片和素材操作
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The download button copies the row's text and queues each image and the video through
        // the permission check. It then shows the share popup at once, without waiting for the
        // downloads. The copy button only copies the text.
        int id = view.getId();
        if (id == R.id.tvBtnDown) {
            // 复制文案内容，然后保存图片和视频
            showMessage("素材下载中，请耐心等待，不要重复点击哟");
            MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
            String video = (String) item.getField(CommonOb.MultipleFields.TEXT);
            // LIST holds the entries of the row's imgs JSON array. It is null when that row had no
            // images.
            List<String> list = (List<String>) item.getField(CommonOb.CommonFields.LIST);
            copyContent(adapter, position);
            downPicAndVideo(video, list);
            pop = new GoodDetailSharePop(mContext,null);
            pop.showPopupWindow();
        } else if (id == R.id.tvBtnCopy) {
            copyContent(adapter, position);
            ToastUtils.show("文案已复制到剪切板中，请直接粘贴使用");
        }
    }


    private void downPicAndVideo(String video, List<String> list) {
        // A null list skips all images, and blank URLs are skipped one by one. Every other URL
        // gets its own permission-checked download, so three images and a video lead to four
        // dispatcher calls.
        if (list != null) {
            for (String url : list) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                //申请读写权限，下载
                MaterialActivityPermissionsDispatcher.downPicture1WithPermissionCheck(this, url);
            }
        }
        if (!TextUtils.isEmpty(video)) {
            //申请读写权限，下载
            MaterialActivityPermissionsDispatcher.downVideo1WithPermissionCheck(this, video);
        }
    }

    /**
     * Puts the row's TITLE, which is the material text, on the system clipboard as plain text.
     */
    private void copyContent(BaseQuickAdapter adapter, int position) {
        MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
        String title = (String) item.getField(CommonOb.MultipleFields.TITLE);
        ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("发圈文案", title));
    }

    /**
     * Replaced by a new popup on each download click.
     */
    private GoodDetailSharePop pop;

    // 下载图片，保存到app对应的相册目录中
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION})
    void downPicture1(String url) {
        // The Glide download and the file move run on an io thread; the shared loader is then
        // stopped on the main thread, whether the work succeeded or failed. The image is fetched
        // at original size, moved into Pictures/<app name>/ under a millisecond-timestamp name
        // ending in .jpg, and announced to the media scanner only when the move succeeds.
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String urlValue) throws Exception {
                        // 创建File对象，用于保存下载的原始文件
                        File originalFile = GlideApp.with(Latte.getApplicationContext())
                                .load(urlValue)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                        File byDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                        String appName = AppUtils.getAppName();
                        File pathDir = new File(byDirectory, appName);
                        // mkdirs creates the app-named folder together with any missing parents
                        // before the move needs it.
                        if (!pathDir.exists()) {
                            pathDir.mkdirs();
                        }
                        String filename = System.currentTimeMillis() + ".jpg";
                        // 创建目标文件对象
                        File target = new File(pathDir, filename);

                        //如果保存成功，通知媒体库更新;
                         boolean saveSucessful = FileUtils.moveFile(originalFile, target);
                        if (saveSucessful) {
                            target.getAbsolutePath();
                            try {
                                if (mContext != null)
                                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(target.getPath()))));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // 返回目标文件的绝对路径
                        return target.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        LatteLoader.newInstace().stopLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LatteLoader.newInstace().stopLoading();
                    }
                });

    }


    //下载视频
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION})
    void downVideo1(String url) {
        // Runs only after the dispatcher has the permissions granted, and then delegates the whole
        // download to downLoadFile.
        downLoadFile(url);
    }

    /**
     * Creates Movies/<app name>/<millis>.mp4 up front, then uses OkHttp to fetch the URL
     * asynchronously. The response body is streamed into that file on OkHttp's callback thread. A
     * failed request only prints its stack trace.
     */
    public <T> void downLoadFile(String url) {
        // 创建文件对象
        String filename = System.currentTimeMillis() + ".mp4";
        String moviePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsoluteFile() + "/" + AppUtils.getAppName();

        File target = new File(moviePath, filename);
        File moviePathFile = new File(moviePath);
        if (!moviePathFile.exists()) {
            moviePathFile.mkdirs();
        }
        try {
            target.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 创建OkHttpClient对象
        OkHttpClient client = new OkHttpClient();

        // 创建请求对象
        Request request = new Request.Builder()
                .url(url)
                .build();

        // 发起异步请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace(); // 请求失败
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // 创建输入流和输出流
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    byte[] buf = new byte[2048];
                    int len;
                    response.body().contentLength();
                    inputStream = response.body().byteStream();

                    // 写入文件
                    outputStream = new FileOutputStream(target);
                    // read returns -1 at end of stream. Only len bytes of each read are written,
                    // because any chunk, especially the last, may be shorter than 2048.
                    while ((len = inputStream.read(buf)) != -1) {
                        outputStream.write(buf, 0, len);
                    }
                    outputStream.flush();
                    //发送广播，通知系统更新媒体库
                    Latte.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // 关闭流
                    try {
                        // Both streams are closed in finally, so they are released even when the
                        // copy throws.
                        if (inputStream != null) inputStream.close();
                        if (outputStream != null) outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    // NOTE: delegate the permission handling to generated method
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded to the permissions dispatcher, which then runs the pending
        // download or one of the rationale, denied or never-ask handlers below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MaterialActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION})
    void saveShowRationale(final PermissionRequest request) {
        // showRationaleDialog receives the pending request, which can then proceed to the system
        // prompt or cancel.
        showRationaleDialog(request);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION})
    void onSavePerinissionDenied() {
        // Shown when the user denies the storage permissions this time; the pending download is
        // not run.
        showMessage("不允许保存图片进行分享");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION})
    void onSaveNeverAskAgain() {
        // Shown when the user has chosen never to be asked again, so the system prompt can no
        // longer appear.
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches whatever page number is currently stored in page, which the last non-empty
        // response advanced.
        getMaterial();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A sign_in event only sets the flag; the reload waits until the activity next resumes.
        if ("sign_in".equals(event.getAction())) {
            isRefresh = true;
        }
    }

    @Override
    public void onBackPressed() {
        // If the video player is in fullscreen, back leaves fullscreen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return;
        }
        super.onBackPressed();
    }
}
