/*
 * Shows the "/share/platform" share screen: a ViewPager2 of share cards plus buttons to share to a
 * WeChat friend or Moments, copy the link, save the current card image or open the material page.
 * onBindView calls initData, which reads the logged-in user and then branches on type. Group
 * shares (1) and plain goods shares call the server, and their callbacks fill the title, thumbnail
 * and link fields, add pages to mDelegates and rebuild the pager adapter. Face-to-face (2) and
 * scan (3) shares add one local page. The click handlers read those fields later, so a tap before
 * a response arrives uses the defaults. onNewIntent injects the new extras, clears the pages and
 * runs initData again.
 */
package com.qualeza.latte.ec.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.Target;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.delegates.ViewPager2Adapter;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.config.trace.ShareTraceUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.file.FileUtil;
import com.qualeza.latte.util.log.LatteLogger;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * ARouter starts this activity through this path and fills goodsId, groupSn, dataObject,
 * sharePosition and type from the extras.
 */
@Route(path = "/share/platform")
public class SharePlatformDelegate extends BaseEcActivity {

    @BindView(R2.id.click_cancel_2)
    IconTextView clickCancel;

    @BindView(R2.id.click_wx)
    FrameLayout clickWx;

    @BindView(R2.id.click_wx_f)
    FrameLayout clickWxF;

    /**
     * Injected from the "id" extra. It stays 0 when the extra is absent, and that 0 then goes into
     * the goods and mini-program links.
     */
    int goodsId;

    @BindView(R2.id.layoutMaterial)
    LinearLayoutCompat layoutMaterial;

    @BindView(R2.id.layoutSave)
    View mLayoutSave;


    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar;

    private int mMemberType;

    /**
     * Injected from the "groupSn" extra. It is sent as group_sn to the group-share request and
     * placed in the joinGroup link.
     */
    String groupSn;

    /**
     * Injected from the JSON "data" extra. getData creates it when it is still null and fills it
     * from the goods detail. It is passed on to the material page.
     */
    GoodMaterialConverObject dataObject;

    /**
     * Injected from "sharePosition" and passed unchanged as the position label of every share
     * trace call.
     */
    String sharePosition;

    int type;//1-拼团，2:面对面转发收款码,3:扫商家收款码

    private final int SHARE_TYPE_0=0;

    private final int SHARE_TYPE_1=1;

    @BindView(R2.id.shareTip)
    AppCompatTextView shareTip;

    @BindView(R2.id.tvDefualtShare)
    TextBoldView tvDefualtShare;

    @BindView(R2.id.tvScrollTip)
    AppCompatTextView tvScrollTip;

    @BindView(R2.id.view_page)
    ViewPager2 viewPage;


    long userId = 0;
    private ArrayList<String> mTitles = new ArrayList<>(Arrays.asList("单图", "图集", "长图", "视频"));

    /**
     * Pager pages in display order. getData adds the big-image page before the single card, so the
     * list is [big, single] or just [single].
     */
    private ArrayList<Fragment> mDelegates = new ArrayList<>();


    //第几页
    private int currentPageIndex = 0;

    private String content = "";

    //微信朋友圈分享链接-
    private String WX_GF_SHARE_URL = "";

    //微信朋友圈分享标题
    private String goods_title = "分享标题";

    //商品缩略图
    private String goods_thumb = "";
    //长图

    private String longPic = "";
    private String video = "";

    /**
     * Counts started image downloads, while mShareImagesDownSize counts finished ones; the WeChat
     * hand-off fires only when the two become equal.
     */
    private int mShareIamgesSize = 0;
    private int mShareImagesDownSize = 0;
    private ArrayList<MultipleItemEntity> arrayList = new ArrayList<>();
    private String subTitle = "";

    /**
     * Default used until a detail or group-share response replaces it. It is passed to the card
     * fragments.
     */
    private int platform_type = 2;

    private String MP_GF_SHARE_URL = "";//小程序链接

    private String userName = "";//用户姓名
    private int shareStyle=1;

    private String share_title = "";//分享标题

    private String share_thumb = "";//专用于分享的商品图


    @Override
    public int setLayout() {
        return R.layout.delegate_share_other_platform;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {

        setStatusBarHeight(mLayoutToolbar);

        initData();

    }

    /**
     * Called from onBindView and again from onNewIntent, so each call must start from an empty
     * mDelegates.
     */
    private void initData() {
        // The catch also covers a missing profile, since calling a method on null throws. userId
        // then stays 0 and userName stays empty.
        try {
            UserProfile userProfile = DataBaseUtil.getUserInfo();
            // Only a profile with a non-empty access token counts as logged in. Otherwise the
            // links carry uid=0 and share_user=0.
            if (!TextUtils.isEmpty(userProfile.getAccessToken())) {
                userId = userProfile.getUserId();
                userName=userProfile.getName();
                shareStyle=userProfile.getShareStyle();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The link is set here before any request so that copying it works right away.
        // getTuanShare and getData set it again once their responses arrive.
        if (type == 1) {
            // For example, groupSn "G1" and userId 42 give the path
            // "h5/index.html#/joinGroup?groupSn=G1&uid=42&share_from=goods_link&app_type=android&share_user=42",
            // which ShareUtil.shareLink receives together with 1.
            WX_GF_SHARE_URL = ShareUtil.shareLink(1,"h5/index.html#/joinGroup?groupSn=" + groupSn + "&uid=" + userId + "&share_from=goods_link&app_type=android&share_user=" + userId);
            getTuanShare();
            ShareTraceUtil.goodAction(goodsId, "share");

        }else if(type==2){
            faceToFace();
        } else if(type==3){
            scanShopper();
        }else {
            //单独购买的分享链接
            WX_GF_SHARE_URL = ShareUtil.shareLink(1,"h5/index.html#/goodsDetail?id=" + goodsId + "&uid=" + userId + "&share_from=goods_link&app_type=android&share_user=" + userId);
            getData();
            ShareTraceUtil.goodAction(goodsId, "share");
        }
        // Always built from goodsId, even for group and payment-code shares where goodsId may still
        // hold its default of 0.
        MP_GF_SHARE_URL = "pages/goodsDetail/goodsDetail?goodsId=" + goodsId + "&rid=" + userId;

        // The check runs right away, before getData's response can create dataObject, so the
        // material entry shows only when the "data" extra supplied an object.
        if (EmptyUtils.isEmpty(dataObject)){
            layoutMaterial.setVisibility(View.GONE);
        }else {
            layoutMaterial.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.click_wx, R2.id.click_wx_f, R2.id.click_cancel_2, R2.id.click_photo, R2.id.click_link, R2.id.click_material})
    public void onViewClicked(View view) {
        onViewClickToAction(view.getId());
    }

    /**
     * Compares against R.id while the click binding uses R2.id. Each branch shares or acts first
     * and then records a trace labeled with sharePosition.
     */
    private void onViewClickToAction(int id) {
        if (id == R.id.click_wx) {//分享给微信好友
            // Friend shares send a mini-program card that uses share_title and share_thumb. The
            // card title is prefixed with the user's name, for example "【Ann】向您推荐：Tea".
            ShareUtil.shareWithSafeSingleMiniImage(0, goods_title, content, goods_thumb, WX_GF_SHARE_URL, "", "【" + userName + "】" + "向您推荐：" + share_title, share_thumb, MP_GF_SHARE_URL);
            ShareTraceUtil.traceShareToSystem(sharePosition, "friend");

        } else if (id == R.id.click_wx_f) {//分享给微信朋友圈
            // Moments shares use goods_title, not share_title, for the recommendation text.
            ShareUtil.shareWithSafe(SendMessageToWX.Req.WXSceneTimeline, goods_title, content, goods_thumb, WX_GF_SHARE_URL, "", "【" + userName + "】" + "向您推荐：" + goods_title, MP_GF_SHARE_URL);
            ShareTraceUtil.traceShareToSystem(sharePosition, "wehcat");
        } else if (id == R.id.click_cancel_2) {
            finish();
        } else if (id == R.id.click_photo) {
            // Goes through the dispatcher's permission check rather than calling saveLocation
            // directly. The trace is recorded whether or not the save happens.
            SharePlatformDelegatePermissionsDispatcher.saveLocationWithPermissionCheck(this);
            ShareTraceUtil.traceShareToSystem(sharePosition, "map");
        }else if (id == R.id.click_link) {
            // Copies WX_GF_SHARE_URL, which is the link built in initData until a response
            // rebuilds it.
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("分享链接", WX_GF_SHARE_URL);
            cmb.setPrimaryClip(clipData);
            ToastUtils.show("复制成功");
            ShareTraceUtil.traceShareToSystem(sharePosition, "url");

        } else if (id == R.id.click_material) {
            // The material page gets the goods id and the current dataObject, and this screen then
            // closes through onBackPressed.
            ARouter.getInstance().build("/good/material")
                    .withInt("id", goodsId)
                    .withObject("data", dataObject)
                    .navigation();
            onBackPressed();

        }
    }


    //获取商品详情
    private void getData() {
        // The detail response nests the goods fields in data.data. The outer data object holds
        // member_type.
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/goods/detail")
                .params("id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        platform_type = jsonObject1.getIntValue("platform_type");
                        // In the shown code getData runs only when type is not 1, 2 or 3, so the
                        // goodsDetail branch is the one taken.
                        if (type == 1) {
                            WX_GF_SHARE_URL = ShareUtil.shareLink(1,"h5/index.html#/joinGroup?groupSn=" + groupSn + "&uid=" + userId + "&share_from=goods_link&app_type=android&share_user=" + userId);
                        } else {
                            WX_GF_SHARE_URL = ShareUtil.shareLink(1,"h5/index.html#/goodsDetail?id=" + goodsId + "&uid=" + userId + "&share_from=goods_link&app_type=android&share_user=" + userId);
                        }
                        // A fresh object is created only when no "data" extra was injected. An
                        // injected object is filled in place instead.
                        if (SharePlatformDelegate.this.dataObject==null){
                            dataObject = new GoodMaterialConverObject();
                        }


                        goods_title = jsonObject1.getString("title");
                        share_title = jsonObject1.getString("share_title");
                        // An empty share_title falls back to the goods title, and an empty
                        // share_thumb falls back to the thumb, so the friend card always has some
                        // text and image.
                        if (TextUtils.isEmpty(share_title)){
                            share_title = goods_title;
                        }

                        goods_thumb = jsonObject1.getString("thumb");
                        share_thumb = jsonObject1.getString("share_thumb");
                        share_goods_thumb = jsonObject1.getString("share_goods_thumb");
                        if (TextUtils.isEmpty(share_thumb)){
                            share_thumb = goods_thumb;
                        }
                        subTitle = jsonObject1.getString("subtitle");
                        // platform_type is read twice: as an int for the card fragment and as a
                        // string for dataObject.
                        String platformName=jsonObject1.getString("platform_type");



                        double shop_price=jsonObject1.getDoubleValue("shop_price");
                        double marketPrice=jsonObject1.getDoubleValue("market_price");
                        double storePrice=jsonObject1.getDoubleValue("store_price");
                        double diffFee=jsonObject1.getDoubleValue("diffFee");
                        // The material price comes from diffFee after TonnyUtil.doubleTrans.
                        // shop_price, market_price and store_price are stored raw.
                        dataObject.setPrice(TonnyUtil.doubleTrans(diffFee));
                        dataObject.setTitle(goods_title);
                        dataObject.setSubTitle(subTitle);
                        dataObject.setPicImg(goods_thumb);
                        dataObject.shop_price=shop_price;
                        dataObject.market_price=marketPrice;
                        dataObject.store_price=storePrice;
                        dataObject.setPlatformType(platformName);
                        content = jsonObject1.getString("subtitle");

                        String endTime = jsonObject1.getString("special_end_time_string");

                        int memberTypePrice = jsonObject.getIntValue("member_type");

                        // The big-image page is added only when the server sends
                        // share_goods_thumb, which decides whether the pager has one page or two.
                        if(!TextUtils.isEmpty(share_goods_thumb)){
                            ShareBigImageFragment shareBigImageFragment=ShareBigImageFragment.newInstance(share_goods_thumb,String.valueOf(goodsId));
                            mDelegates.add(shareBigImageFragment);
                        }

                        ShareImageSingleFragment shareImageSingleFragment = ShareImageSingleFragment.newInstance(goodsId, userId, goods_thumb, goods_title, marketPrice, shop_price, endTime, subTitle,  platform_type,memberTypePrice);

                        mDelegates.add(shareImageSingleFragment);



                        // The adapter is rebuilt with the whole list for the current initData pass.
                        ViewPager2Adapter fragmentStateAdapter=new ViewPager2Adapter(SharePlatformDelegate.this, mDelegates);
                        viewPage.setAdapter(fragmentStateAdapter);
                        ((RecyclerView) viewPage.getChildAt(0)).setItemViewCacheSize(mDelegates.size());
                        // The swipe hint appears only when there is more than one page to swipe
                        // to.
                        tvScrollTip.setVisibility(mDelegates.size()<=1 ? View.GONE : View.VISIBLE);

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    //获取团的分享信息
    private void getTuanShare() {
        // Group-share data sits directly under data, unlike the nested goods detail.
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/group-buy-record/group-share")
                .params("group_sn", groupSn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        goods_title = jsonObject.getString("good_name");
                        // share_thumb is used whenever the key exists, even if its value is empty.
                        // good_thumb is used only when the key is absent.
                        if (jsonObject.containsKey("share_thumb")) {
                            goods_thumb = jsonObject.getString("share_thumb");
                        } else {
                            goods_thumb = jsonObject.getString("good_thumb");
                        }
                        platform_type = jsonObject.getIntValue("platform_type");
                        double marketPrice = jsonObject.getDoubleValue("market_price");
                        double displayPrice = jsonObject.getDoubleValue("member_group_price");//拼团价格
                        double store_group_price=jsonObject.getDoubleValue("store_group_price");
                        double partner_group_price=jsonObject.getDoubleValue("partner_group_price");
                        double couponPrice = jsonObject.getDoubleValue("display_price");

                        int goods_sale_num=jsonObject.getIntValue("goods_sale_num");//已拼件数
                        int num = jsonObject.getIntValue("success_num");//已拼成团数，表示第几团
                        int diff_num = jsonObject.getIntValue("differ_num");//几人团

                        // getTuanShare is called only for type 1, so the joinGroup branch is the
                        // one taken here.
                        if (type == 1) {
                            WX_GF_SHARE_URL = ShareUtil.shareLink(1,  "h5/index.html#/joinGroup?groupSn=" + groupSn + "&uid=" + userId + "&share_from=goods_link&app_type=android&share_user=" + userId);
                        } else {
                            WX_GF_SHARE_URL = ShareUtil.shareLink(1,  "h5/index.html#/goodsDetail?id=" + goodsId + "&uid=" + userId + "&share_from=goods_link&app_type=android&share_user=" + userId);
                        }
                        mMemberType = DataBaseUtil.getMemberType();

                        // Only one page is ever added on this path, so the swipe hint's visibility
                        // is never changed here.
                        ShareTuanFragment shareTuanFragment = ShareTuanFragment.newInstance(groupSn, goodsId, userId, goods_thumb, goods_title, marketPrice,displayPrice, num, diff_num, goods_sale_num,platform_type);
                        mDelegates.add(shareTuanFragment);

                        ViewPager2Adapter fragmentStateAdapter=new ViewPager2Adapter(SharePlatformDelegate.this, mDelegates);
                        viewPage.setAdapter(fragmentStateAdapter);
                        ((RecyclerView) viewPage.getChildAt(0)).setItemViewCacheSize(mDelegates.size());

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Needs no server data. It adds one page and rebuilds the adapter at once.
     */
    private void faceToFace() {
        mMemberType=DataBaseUtil.getMemberType();

        ShareFaceToFaceFragment shareFaceToFaceFragment = ShareFaceToFaceFragment.newInstance();
        mDelegates.add(shareFaceToFaceFragment);
        ViewPager2Adapter fragmentStateAdapter=new ViewPager2Adapter(SharePlatformDelegate.this, mDelegates);
        viewPage.setAdapter(fragmentStateAdapter);
        ((RecyclerView) viewPage.getChildAt(0)).setItemViewCacheSize(mDelegates.size());
    }
    private void scanShopper() {
        mMemberType=DataBaseUtil.getMemberType();

        ShareScanShopperFragment shareScanShopperFragment = ShareScanShopperFragment.newInstance();
        mDelegates.add(shareScanShopperFragment);
        ViewPager2Adapter fragmentStateAdapter=new ViewPager2Adapter(SharePlatformDelegate.this, mDelegates);
        viewPage.setAdapter(fragmentStateAdapter);
        ((RecyclerView) viewPage.getChildAt(0)).setItemViewCacheSize(mDelegates.size());
    }

    @Override
    protected void onPause() {
        // Pauses any card video and hides the loading dialog so neither keeps going while the
        // screen is in the background.
        GSYVideoManager.onPause();
        LatteLoader.newInstace().stopLoading();
        super.onPause();
    }

    @Override
    protected void onResume() {
        GSYVideoManager.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases card videos and posts "action_blur_share" with true so EventBus subscribers can
        // react to the screen closing.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().post(new MessageEvent<>("action_blur_share", true));
        super.onDestroy();
    }

    /**
     * 分享当前页的图片
     */
    void getLocationImg(MultipleItemEntity Entity) {

        if (mDelegates.size() > 0) {
            Fragment delegate = mDelegates.get(currentPageIndex);
            if (delegate instanceof ShareImageSingleFragment) {
                ShareImageSingleFragment shareImageSingleFragment = (ShareImageSingleFragment) delegate;
                ShareUtil.shareBitmap(shareImageSingleFragment.getShareBitmap());

            }else if(delegate instanceof ShareTuanFragment){
                ShareTuanFragment shareTuanFragment=(ShareTuanFragment)delegate;
                ShareUtil.shareBitmap(shareTuanFragment.getShareBitmap());
            }

        }

    }



    /**
     * 保存图片到本地
     */
    void saveLocation() {
        if (mDelegates.size() > 0) {
            Fragment delegate = mDelegates.get(viewPage.getCurrentItem());
            if (delegate instanceof ShareImageSingleFragment) {
                ShareImageSingleFragment shareImageSingleFragment = (ShareImageSingleFragment) delegate;
                // Single and big-image cards are saved only after their bitmap reports ready. The
                // group card is saved without that check.
                if (shareImageSingleFragment.isBitmapIsReady()) {
                    Bitmap bitmap = shareImageSingleFragment.getShareBitmap();
                    ShareBitmapLayout shareBitmapLayout = new ShareBitmapLayout(mContext);
                    // createShareFileByUtil writes the bitmap and returns the path, which the
                    // message then shows to the user.
                    String imgPath = shareBitmapLayout.createShareFileByUtil(bitmap, "");
                    showMessage("图片保存成功到：" + imgPath);
                } else {
                    showMessage("请等待二维码图片加载成功后再下载");
                }
            }else if(delegate instanceof ShareTuanFragment){
                ShareTuanFragment shareTuanFragment=(ShareTuanFragment)delegate;
                Bitmap bitmap = shareTuanFragment.getShareBitmap();
                ShareBitmapLayout shareBitmapLayout = new ShareBitmapLayout(mContext);
                String imgPath = shareBitmapLayout.createShareFileByUtil(bitmap, "");
                showMessage("图片保存成功到：" + imgPath);
            } else if(delegate instanceof ShareBigImageFragment){
                ShareBigImageFragment shareBigImageFragment = (ShareBigImageFragment) delegate;
                if (shareBigImageFragment.isBitmapIsReady()) {
                    Bitmap bitmap = shareBigImageFragment.getShareBitmap();
                    ShareBitmapLayout shareBitmapLayout = new ShareBitmapLayout(mContext);
                    String imgPath = shareBitmapLayout.createShareFileByUtil(bitmap, "");
                    showMessage("图片保存成功到：" + imgPath);
                } else {
                    showMessage("请等待二维码图片加载成功后再下载");
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run or skip the action it held back.
        SharePlatformDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Each call downloads one image after the permission check. Calling it N times queues N
     * downloads that together trigger one WeChat hand-off.
     */
    public void downPicture(final String url) {
        SharePlatformDelegatePermissionsDispatcher.downPicture1WithPermissionCheck(this, url);
    }

    void downPicture1(final String url) {
        LatteLoader.newInstace().showLoading(mContext);
        // The expected count is raised on the calling thread before the async work starts, so a
        // fast download cannot complete before it is counted.
        mShareIamgesSize++;
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String o) throws Exception {
                        // Glide's blocking get() is allowed here because map runs on the io
                        // scheduler.
                        File file = GlideApp.with(mContext.getApplicationContext())
                                .load(o)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                        String state = Environment.getExternalStorageState();
                        if (!state.equals(Environment.MEDIA_MOUNTED)) {
                            // With storage unmounted the image is not copied, but the stream still
                            // completes and counts as finished.
                            return "";
                        }
                        // The file name is the MD5 of the URL, so the same URL always maps to the
                        // same file. An existing file is kept as it is and its path is still
                        // returned.
                        File targetFile = FileUtil.createFile("Share", EncryptUtils.encryptMD5ToString(url) + ".jpg");

                        if (!targetFile.exists() && FileUtils.copyFile(file, targetFile)) {
                            // The media-scan broadcast lets the gallery list the new file. It is
                            // sent only when a copy was actually made.
                            Latte.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile)));
                        }
                        return targetFile.getAbsolutePath();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   // The loader is hidden after each image, not only after the
                                   // last one.
                                   LatteLoader.newInstace().stopLoading();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   throwable.printStackTrace();
                                   // A failed download never completes, so it no longer counts
                                   // as expected.
                                   mShareIamgesSize--;
                                   LatteLoader.newInstace().stopLoading();
                                   showMessage("图片下载失败");
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // RxJava calls onComplete only after success, never after onError,
                                // so a failed image never raises the finished count. For example,
                                // three calls with one failure give an expected count of 2, and
                                // WeChat opens after the second success.
                                mShareImagesDownSize++;
                                LatteLogger.d("down size = " + mShareImagesDownSize);
                                // Once every expected image has arrived, the counters reset and
                                // WeChat opens so the images can be posted by hand.
                                if (mShareImagesDownSize == mShareIamgesSize) {
                                    mShareImagesDownSize = 0;
                                    mShareIamgesSize = 0;
                                    showMessage("图片下载完成，请自己去微信发朋友圈");
                                    ShareUtil.shareTextAndPicToWechat(mContext, "com.tencent.mm.ui.LauncherUI");
                                }
                            }
                        });

    }

    /**
     * An inSampleSize of 2 decodes at half width and half height, which is a quarter of the
     * pixels.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }


    /**
     * Downloads longPic on the io thread and stores the saved path in the entity's TAG field so
     * the main-thread consumer can report it.
     */
    private void downBigBitmap(final MultipleItemEntity entity) {
        Observable.just(entity)
                .subscribeOn(Schedulers.io())
                .map(new Function<MultipleItemEntity, MultipleItemEntity>() {
                    @Override
                    public MultipleItemEntity apply(MultipleItemEntity o) throws Exception {
                        File file = GlideApp.with(mContext.getApplicationContext())
                                .load(longPic)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                        String state = Environment.getExternalStorageState();
                        if (!state.equals(Environment.MEDIA_MOUNTED)) {
                            return o;
                        }
                        // The MD5 of longPic names the file, so repeated saves of the same long
                        // image reuse one name.
                        String fileName = EncryptUtils.encryptMD5ToString(longPic) + ".jpg";
                        File targetFile = new File("Share", fileName);
                        if (!targetFile.exists() && FileUtils.copyFile(file, targetFile)) {
                            Latte.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile)));
                        }
                        o.setField(CommonOb.MultipleFields.TAG, targetFile.getAbsolutePath());
                        return o;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MultipleItemEntity>() {
                               @Override
                               public void accept(MultipleItemEntity entity) throws Exception {
                                   LatteLoader.newInstace().stopLoading();
                                   showMessage("图片保存成功到：" + String.valueOf((Object) entity.getField(CommonOb.MultipleFields.TAG)));
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Errors are only printed. The loading dialog and the user get
                                   // no message on this path.
                                   throwable.printStackTrace();

                               }
                           }
                );

    }


    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation with a fade. It must run after super.finish() to
        // take effect.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject so that inject reads the new extras. Fields whose
        // extras are absent keep their previous values.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        // Drops the previous intent's pages so that initData's adapter holds only the new ones.
        mDelegates = new ArrayList<>();
        initData();
    }

    /**
     * Set from the detail response. When it is non-empty, a big-image page is added in front of
     * the single card.
     */
    String share_goods_thumb = "";

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getCrashScene() {
        return 172669;
    }
}
