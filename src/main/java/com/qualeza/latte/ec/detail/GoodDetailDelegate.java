package com.qualeza.latte.ec.detail;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.activity.adapter.PTDetialDataConvert;
import com.qualeza.latte.ec.activity.view.TuanDoMemberPop;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.bean.ServiceGoods;
import com.qualeza.latte.ec.bean.SkuDataBean;
import com.qualeza.latte.ec.cart.delegate.OrderSureDelegate;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.config.StatusViewLayout;
import com.qualeza.latte.ec.config.trace.ShareTraceUtil;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.good.GoodStandardPop;
import com.qualeza.latte.ec.good.GoodStandardWithMutilPopV;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ec.widget.GoodCouponPop;
import com.qualeza.latte.ec.widget.GoodDetailParamPop;
import com.qualeza.latte.ec.widget.GoodDetailSharePop;
import com.qualeza.latte.ec.widget.GoodGetMoreApplyPop;
import com.qualeza.latte.ec.widget.PreSalePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.sku.Sku;
import com.qualeza.latte.ui.sku.SkuAttribute;
import com.qualeza.latte.ui.widget.BottomDialog;
import com.qualeza.latte.ui.widget.LiveGSYVideoPlay;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.Rxtimer;
import com.qualeza.latte.util.TimeUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sunchen.netbus.annotation.NetSubscribe;
import com.sunchen.netbus.type.Mode;
import com.sunchen.netbus.type.NetType;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.blurry.Blurry;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

@Route(path = "/good/detail")
@RuntimePermissions
public class GoodDetailDelegate extends BaseEcActivity implements TuanDoMemberPop.InnerLoaderMore, OnRefreshListener {
    /**
     * Only read by getPTDetail: when non-empty and the goods are in stock it is split as
     * "key:value,key:value" into a Sku and the standard popup is reopened.
     */
    String mStandardSelectName = "";
    /**
     * Id of the SKU the user picked. It is refreshed from the converter after each regular detail
     * load, passed to both popups as the preselection, and cleared when a SKU is unselected or
     * found out of stock in buyAgainShowStandard.
     */
    String mSeletedSkuId = "";
    /**
     * Milliseconds; in onDestroy a visit shorter than this, with at most one collected event, is
     * recorded as a direct leave instead of a stay.
     */
    private static final int DEFALUT_LEAVE_TIME = 2000;
    private Sku mSku;
    /**
     * tabLayouts, tabs, tabLines and tabIds are parallel lists rebuilt by initTopTab; index i in
     * each refers to the same top tab.
     */
    List<RelativeLayout> tabLayouts = new ArrayList<>();
    List<AppCompatTextView> tabs = new ArrayList<>();
    List<TextView> tabLines = new ArrayList<>();
    private BottomDialog paramsDialog = null;
    private LayoutInflater mInflater = null;
    private String teamBuy = null;
    private String himSelfBuy = null;
    private int bargainId = 0;//砍价id
    /**
     * Flash-sale id from the launch bundle, sent with the regular detail request.
     */
    public int seckill_id;
    /**
     * Goods id from the launch bundle; getPTDetail replaces it with the group's good_id. It is the
     * key for collect, cart, coupon, SKU and statistics requests.
     */
    public int goodsId;
    /**
     * Item id that scrollToId searches for when the tab at the same index is tapped; index 0 holds
     * 3 and is never looked up because tab 0 scrolls to the top.
     */
    List<Integer> tabIds = new ArrayList<>();
    private GoodDetialDataConvert mDataConvert = null;
    private PTDetialDataConvert mPTDataConvert = null;
    /**
     * Built afresh on each regular detail load; follow-up requests check it for null because their
     * responses can arrive before the first adapter exists.
     */
    private GoodDetailAdapter mAdapter = null;
    /**
     * Parsed from skuData; getDetail uses it to pick the bottom fee when there is exactly one SKU.
     */
    private List<SkuDataBean> skuDataBeans = new ArrayList<>();
    private int mCurrentStandardIndex = 0;
    /**
     * Starting quantity handed to both specification popups.
     */
    private int mCartNumber = 1;
    private SparseIntArray mIntArray = new SparseIntArray();
    private int mGoodId;
    private int mIsPic = 0;
    private int page = 1;
    private int goMemberPage = 1;
    private int pageSize = 20;
    private int is_pic = 0;//是否有图

    private boolean isSetCommentType = false;
    private int mCurrentCommentIndex = 0;
    private int mCurrentDetailIndex = 0;
    private double diffFee = 0.00;
    private double share_fee = 0.00;
    /**
     * Local user profile; read in onBindView and onResume and passed to the converters. Lookups
     * are wrapped in try/catch, so a failed lookup leaves the member types at their previous
     * values.
     */
    private UserProfile profile = null;
    private boolean isComment = false;
    /**
     * Defaults to 1, then taken from the profile and overwritten by member_type in the regular
     * detail response. Values above 1 select sale types 4 or 12 and the store price for the
     * service goods.
     */
    private int mMemberType = 1;
    private boolean isShowMoreEnd = false;
    /**
     * Combination size; on the cart/direct purchase path the bought quantity must be a multiple of
     * it. The default 1 lets every quantity pass; it changes only when the response has zu_num.
     */
    private int zuNumber = 1;
    /**
     * 3 marks a pre-sale and 1 makes getGoodsType choose type 8; any other value falls through to
     * the stock and price checks. Reset to 2 when the response omits goods_sale_type.
     */
    private int goodsSaleType = 2;
    private BottomDialog reselectDialog = null;
    private String mShareName = "";
    private String mShareAvatar = "";
    private MultipleItemEntity mShareItem = null;
    /**
     * One reusable statistics entity; ID, GOODS_ID and time fields are overwritten before each
     * addCollection call, so its contents reflect the latest action only.
     */
    private MultipleItemEntity statisticItem = MultipleItemEntity.builder()
            .build();
    /**
     * start_time is set in onCreate and end_time in onDestroy; their difference decides between
     * the stay and direct-leave statistics.
     */
    private long start_time = 0;
    private long end_time = 0;
    private boolean isleave = false;
    /**
     * Mirrors the server's collect flag; decides whether the collect button adds or removes the
     * collection.
     */
    private boolean isCollect = false;
    @BindView(R2.id.status_view_layout)
    StatusViewLayout statusViewLayout;
    @BindView(R2.id.swipe_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 1 when the detail says the goods are out of stock; blocks the automatic popup reopening and,
     * with is_replenish_request, picks sale type 1 or 2.
     */
    private int is_out_of_stock = 0;//是否缺货
    private int is_replenish_request = 0;
    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar;
    @BindView(R2.id.iconShareCl)
    ConstraintLayout mIconShareCl;
    @BindView(R2.id.iconShare)
    IconTextView mIconShare;
    /**
     * Not bound by ButterKnife; onBindView looks it up by id.
     */
    IconTextView mIconShopCart;
    @BindView(R2.id.layoutShoppingCart)
    BGABadgeLinearLayoutCompat mLayoutShoppingCart;
    @BindView(R2.id.iconCollect)
    IconTextView mIconCollect;
    @BindView(R2.id.btn_add_cart)
    AppCompatTextView mTvAddCart;
    @BindView(R2.id.btn_buy)
    AppCompatTextView mTvBuy;
    @BindView(R2.id.tvCollect)
    AppCompatTextView mTvCollect;
    @BindView(R2.id.layoutCollect)
    LinearLayoutCompat mLayoutCollect;
    @BindView(R2.id.splieLine)
    View splieLine;
    @BindView(R2.id.layoutTabs)
    View mLayoutTabs;
    @BindView(R2.id.tvGood)
    AppCompatTextView mTvGood;
    @BindView(R2.id.layoutGood)
    RelativeLayout mLayoutGood;
    @BindView(R2.id.lineGood)
    TextView mLineGood;
    @BindView(R2.id.tvQa)
    AppCompatTextView mTvQa;
    @BindView(R2.id.layoutQa)
    RelativeLayout mLayoutQa;
    @BindView(R2.id.lineQa)
    TextView mLineQa;
    @BindView(R2.id.tvMaterial)
    AppCompatTextView mTvMaterial;
    @BindView(R2.id.layoutMaterial)
    RelativeLayout mLayoutMaterial;
    @BindView(R2.id.lineMaterial)
    TextView mLineMaterial;
    @BindView(R2.id.tvDetail)
    AppCompatTextView mTvDetail;
    @BindView(R2.id.layoutDetail)
    RelativeLayout mLayoutDetail;
    @BindView(R2.id.lineDetail)
    TextView mLineDetail;
    @BindView(R2.id.tvPrasize)
    AppCompatTextView mTvPrasize;
    @BindView(R2.id.layoutPrasize)
    RelativeLayout mLayoutPrasize;
    @BindView(R2.id.linePrasize)
    TextView mLinePrasize;
    @BindView(R2.id.layoutBuy)
    LinearLayoutCompat mLayoutBuy;
    @BindView(R2.id.layoutBottom)
    LinearLayoutCompat mLayoutBottom;
    @BindView(R2.id.tvCreitInfo)
    TextView tvCreitInfo;
    @BindView(R2.id.layoutService)
    BGABadgeLinearLayoutCompat layoutService;
    /**
     * Toggled by onVoiceClick and written into the first list item, which the adapter reads as the
     * video's mute state.
     */
    private boolean isMute = true;//视频消音状态
    private String request_id = "";
    private String thumb;
    private String title;
    private int is_coupon_convert = 0;
    /**
     * 1 means a single purchase and 0 means opening a group; for sale types 11 and 12 checkSku
     * picks the order variant from it. onBuyClick sets it from group_id before opening the popup.
     */
    private int is_single_buy = 1;
    /**
     * A value of 0 in single_max or single_min means no limit, because the popup checks require
     * the limit to be above 0; getDetail turns a missing single_min into 1.
     */
    private int single_max;
    private int single_min;
    private int limit_max;
    private double shopPrice;
    private double origanlPrice;
    private double storePrice;
    /**
     * Shared between successive getPTMember pages and the member popup, which is built on this
     * same list; the popup's dismiss listener clears it.
     */
    private List<MultipleItemEntity> memberList = new ArrayList<>();
    /**
     * Created on the first page and dropped on dismiss, so each reopening builds a new popup.
     */
    private TuanDoMemberPop memberPop;
    private GoodDetailSharePop pop = null;
    /**
     * Raw JSON of the latest detail response; showStandardDialog parses it again on every open and
     * does nothing while it is empty.
     */
    private String mResponse;
    /**
     * Integral flags from the regular detail: is_integral 1 picks type 5 when is_enough_integral
     * is 1, otherwise type 6.
     */
    private int is_enough_integral = 1;
    private int is_integral = 0;
    private int need_integral = 0;
    private String goodsSaleTime = "";
    private int mGoodType = 3;//3:'购物车，换货权益'； 4：'分享赚钱，自购省钱'；5:'积分兑换;6:积分不足'；7:'换货权益'；8:已下架；
    // 9预售；1:申请补货;2'商品缺货'
    GoodMaterialConverObject shareData = new GoodMaterialConverObject();
    private int serviceCode = 0;

    private AppCompatTextView tvPrice;
    private AppCompatTextView tvSelectedStandard;
    private AppCompatTextView tvSelectedNumber;
    //拼团相关
    public boolean isPt;
    /**
     * Seconds left until the pre-sale starts, from format_start_time; the type 9 countdown
     * decrements it on a worker thread once per second.
     */
    private long preTime;
    /**
     * Group-buy id; getPTDetail and getPTMember send it, and a value above 0 makes the buy button
     * open a group.
     */
    public int group_id;
    private boolean isApplyRebuy = false;
    private int mRepaiType;
    private Bitmap shareMini;
    /**
     * Raw combine-sku response, passed to the multi-SKU popup for combined goods.
     */
    private String goodStandard = "";
    public String scene;
    public String source;
    public String video_url;
    /**
     * Credit flag from the detail; controls the credit hint and the background-to-foreground
     * refresh.
     */
    private int isCredit;
    private int is_cut;
    private int generalize_id;
    private boolean isRebuy;
    /**
     * A 12-span GridLayoutManager despite the name, recreated on every load; each item's SPAN_SIZE
     * decides its width.
     */
    private GridLayoutManager linearLayoutManager;
    ServiceGoods goods;
    /**
     * mInsurance is the chosen insurance flag sent with cart and order requests; it is forced to 1
     * when the platform gives insurance. The other three fields come from the detail response and
     * configure the popup's insurance row.
     */
    private int mInsurance;
    private double mInsuranceFee;
    private boolean mIsPlatformGive;
    private boolean mIsSupportInsurance;
    /**
     * Single-thread executor for the pre-sale countdown, created once in showButtons case 9 and
     * shut down when the countdown ends or in onDestroy.
     */
    private ScheduledExecutorService scheduled;
    private JSONObject statObject = new JSONObject();
    private String mStockZeroSkuName = "";

    /**
     * Collect toggle; unsigned users are sent to sign-in, otherwise the current isCollect state
     * chooses the remove or add request.
     */
    @OnClick(R2.id.layoutCollect)
    void onSerrviceClick() {
        if (!AccountManager.isSignIn()) {
            NavigationUtil.nagationToSign(null, 0);
            return;
        }
        if (isCollect) {
            removeCollect();
        } else {
            addCollect();
        }
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    /**
     * Share requires sign-in; qrCode does the rest.
     */
    @OnClick(R2.id.iconShareCl)
    void iconShare() {
        if (AccountManager.isSignIn()) {
            qrCode();
        } else {
            NavigationUtil.nagationToSign(null, 0);
        }
    }

    /**
     * Set from the bundle key "join"; when non-empty, onBindView hides the add-cart button.
     */
    String joinStore;//是否要判断是加入门店的逻辑

    /**
     * Needs a stored token, then records a share statistic for the current goods and opens the
     * share route with the goods id and shareData. Any exception during the profile lookup or
     * navigation is printed and the share is dropped.
     */
    public void qrCode() {
        try {
            UserProfile userInfo = DataBaseUtil.getUserInfo();
            if (TextUtils.isEmpty(DataBaseUtil.getToken())) {
                showMessage("请先登录");
                return;
            }
            profile = userInfo;
            userInfo.getType();
            statisticItem.setField(CommonOb.CommonFields.ID, goodsId);
            addCollection("goods_detail", StatisticAction.ACTION_SHARE,
                    DataCoverUtil.coverToJson_byId(statisticItem),
                    TimeUtils.getNowMills());
            ARouter.getInstance().build("/share/platform").withInt("id", goodsId).withObject("data", shareData).withString("sharePosition", "goods_detail").navigation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the cart route; the badge on this button is kept by getCartNumber.
     */
    @OnClick(R2.id.layoutShoppingCart)
    void onShoppingCartClick() {
        ARouter.getInstance().build("/good/coupon/shop/cart").navigation();
    }

    /**
     * Posts the main_index event with the home index through EventBus for whatever screen handles
     * it.
     */
    @OnClick(R2.id.layoutService)
    void onServiceCartClick() {
        EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
    }

    /**
     * Dispatches on mGoodType: type 4 shares, types 9 and 10 register a pre-sale reminder, type 1
     * reopens the replenishment popup, and every other type opens the specification popup.
     */
    @OnClick(R2.id.btn_add_cart)
    void onAddCartClick() {
        int type = mGoodType;
        if (type == 4) {
            if (AccountManager.isSignIn()) {
                qrCode();
            } else {
                NavigationUtil.nagationToSign(null, 0);
            }
        } else if (type == 9 || type == 10) {
            preSale();
        } else if (type == 1) {
            showGetMoreApply();
        } else {
            //若公司级商品或者商家级商品，购物车跟立即购买都会走此处 普通商品也在此处
            if ((platform_type == 2 && mMemberType == 1) || (platform_type == 3 && mRepaiType == 1)) {
                showStandardDialog(true, false);
            } else {
                showStandardDialog(false, false);
            }
            // Marks the purchase as single, so sale types 11 and 12 confirm a single order in
            // checkSku.
            is_single_buy = 1;
        }
    }

    @OnClick(R2.id.iconHome)
    void onIconHomeClick() {
        EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
    }

    /**
     * Opens the popup in its isStard mode; used when a previously chosen SKU should be shown again
     * automatically.
     */
    public void showStandardDialogStard() {
        showStandardDialog(false, true);
    }

    /**
     * 1 when the goods combine several SKUs; then getSkuDatas loads the combination data and the
     * multi-SKU popup is used instead of GoodStandardPop.
     */
    private int is_combine_sku = 0;//是否是组合商品,需要显示弹窗

    /**
     * isLeft tells the main popup button to add to the cart instead of buying; isStard picks the
     * auto-reopen variant. Group-buy sale types 10 to 12 keep their goods under good_detail and
     * also pass the member group price; all other types use data.data from the stored response.
     */
    public void showStandardDialog(boolean isLeft, boolean isStard) {

        if (!TextUtils.isEmpty(mResponse)) {
            com.alibaba.fastjson.JSONObject data = JSON.parseObject(mResponse).getJSONObject("data");
            com.alibaba.fastjson.JSONObject finalData = null;
            double member_price = 0.00;
            switch (mGoodType) {
                case 10:
                case 11:
                case 12:
                    finalData = data.getJSONObject("good_detail");
                    member_price = data.getJSONObject("group_basic").getDoubleValue("member_group_price");
                    break;
                default:
                    finalData = data.getJSONObject("data");
                    break;
            }

            if (is_combine_sku == 1) {
                GoodStandardWithMutilPopV finalPop = new GoodStandardWithMutilPopV(mContext, isCredit, skus, mSeletedSkuId, goodsId + "", goodStandard, mGoodType, mCartNumber, -1, isStard);
                finalPop.setInsuranceInfo(mIsSupportInsurance, mInsuranceFee, mIsPlatformGive);
                // When the platform gives insurance, the selection is forced to 1 so the popup
                // starts with insurance ticked.
                mInsurance = mIsPlatformGive ? 1 : mInsurance;
                finalPop.setInsuranceSelect(mInsurance);
                // day_max is handed to the popup together with single_min, single_max, limit_max
                // and zuNumber as its quantity bounds.
                int limit = finalData.getIntValue("day_max");
                finalPop.setBuyNumbers(single_min, single_max, limit_max, limit, zuNumber);
                finalPop.setAdjustInputMode(R.id.tvNumber, 589824);
                finalPop.showPopupWindow();
                finalPop.setOnGoodSkuListener(new GoodStandardWithMutilPopV.OnGoodSkuListener() {
                    @Override
                    public void onSkuSelectedComplete(com.alibaba.fastjson.JSONObject jsonobject) {
                        if (jsonobject != null) {
                            diffFeeBottom = jsonobject.getDoubleValue("diffFee");
                            showButtons();
                        }
                    }

                    @Override
                    public void onSkuSelected(Map<String, Sku> skus) {
                        GoodDetailDelegate.this.skus = skus;
                    }

                    @Override
                    public void onGoodDetailStandardText(String s) {
                        List<MultipleItemEntity> data = mAdapter.getData();
                        int size = data.size();
                        for (int i = 0; i < size; i++) {
                            int itemType = mAdapter.getItemViewType(i);
                            if (itemType == 56) {
                                MultipleItemEntity entity = data.get(i);
                                entity.setField(CommonOb.MultipleFields.TEXT, s);
                                mAdapter.setData(i, entity);
                                break;
                            }
                        }
                    }
                });
                finalPop.setClickListener(new GoodStandardWithMutilPopV.OnStandardClickListener() {
                    @Override
                    public void onInsuranceService(boolean isChecked) {
                        mInsurance = isChecked ? 1 : 0;
                    }

                    @Override
                    public void onBlackButton(int number, int skuid, int insurance) {
                        mInsurance = insurance;
                        checkSku(finalPop, skuid, number, true);
                    }

                    @Override
                    public void onRedButton(int number, int skuid, int insurance) {
                        mInsurance = insurance;
                        if (number > single_max && single_max > 0) {
                            showMessage("该商品单次最多购买" + single_max + "件");
                        } else if (number < single_min && single_min > 0) {
                            showMessage("该商品单次最少购买" + single_min + "件");
                        } else {
                            checkSku(finalPop, skuid, number, isLeft);
                        }
                    }

                    @Override
                    public void onRedButton(int number, int skuid, int number2, int insurance) {
                        mInsurance = insurance;
                        if (number > single_max && single_max > 0) {
                            showMessage("该商品单次最多购买" + single_max + "件");
                        } else if (number < single_min && single_min > 0) {
                            showMessage("该商品单次最少购买" + single_min + "件");
                        } else {
                            checkSku(finalPop, skuid, number, isLeft);
                        }
                    }

                    @Override
                    public void onClose() {
                    }
                });
            } else {
                GoodStandardPop pop;

                // The isStard constructor is used only for the automatic reopening; both variants
                // share the stored SKU, selected id and starting quantity.
                if (isStard) {
                    pop = new GoodStandardPop(mContext, isCredit, mGoodType, finalData, mSku, mSeletedSkuId, mCartNumber, member_price, -1, isStard);
                } else {
                    pop = new GoodStandardPop(mContext, isCredit, mGoodType, finalData, mSku, mSeletedSkuId, mCartNumber, member_price, -1);
                }

                pop.setInsuranceInfo(mIsSupportInsurance, mInsuranceFee, mIsPlatformGive);
                mInsurance = mIsPlatformGive ? 1 : mInsurance;
                pop.setInsuranceSelect(mInsurance);
                pop.setAdjustInputMode(R.id.tvNumber, 589824);
                pop.setOnGoodSkuListener(new GoodStandardPop.OnGoodSkuListener() {
                    @Override
                    public void onSkuSelected(Sku sku) {
                        mSku = sku;
                        if (mSku.isSelected()) {
                            int skuId = Integer.valueOf(mSku.getId());
                            if (skuId != 0) {
                                diffFeeBottom = mSku.getDiffFee();
                            } else {
                                diffFeeBottom = diffFee;
                            }
                            showButtons();
                        }
                    }

                    @Override
                    public void onSkuUnselected() {
                        mSeletedSkuId = "";
                        diffFeeBottom = diffFee;
                        showButtons();
                    }

                    @Override
                    public void onGoodDetailStandardText(String s) {
                        List<MultipleItemEntity> data = mAdapter.getData();
                        int size = data.size();
                        for (int i = 0; i < size; i++) {
                            int itemType = mAdapter.getItemViewType(i);
                            if (itemType == 56) {
                                MultipleItemEntity entity = data.get(i);
                                entity.setField(CommonOb.MultipleFields.TEXT, s);
                                mAdapter.setData(i, entity);
                                break;
                            }
                        }
                    }
                });
                pop.setmListener(new GoodStandardPop.OnStandardClickListener() {
                    @Override
                    public void onInsuranceService(boolean isChecked) {
                        mInsurance = isChecked ? 1 : 0;
                    }

                    @Override
                    public void onBlackButton(int number, int skuid, int insurance) {
                        mInsurance = insurance;
                        checkSku(pop, skuid, number, true);
                    }

                    @Override
                    public void onRedButton(int number, int skuid, int insurance) {
                        mInsurance = insurance;
                        if (number > single_max && single_max > 0) {
                            showMessage("该商品单次最多购买" + single_max + "件");
                        } else if (number < single_min && single_min > 0) {
                            showMessage("该商品单次最少购买" + single_min + "件");
                        } else {
                            checkSku(pop, skuid, number, isLeft);
                        }
                    }

                    @Override
                    public void onRedButton(int number, int skuid, int number2, int insurance) {
                        mInsurance = insurance;
                        if (number > single_max && single_max > 0) {
                            showMessage("该商品单次最多购买" + single_max + "件");
                        } else if (number < single_min && single_min > 0) {
                            showMessage("该商品单次最少购买" + single_min + "件");
                        } else {
                            checkSku(pop, skuid, number, isLeft);
                        }
                    }

                    @Override
                    public void onClose() {
                    }
                });

                // Shown only after both listeners are attached, so no selection event is missed.
                pop.showPopupWindow();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        isOnSaveInstanceState = true;
        super.onSaveInstanceState(outState);
    }

    /**
     * Adds the chosen SKU and quantity to the cart with the current insurance choice as a raw
     * POST. On success it reports the cart action for tracing, posts cart_num through EventBus and
     * refreshes this screen's badge.
     */
    private void addCard(int number, int skuid) {
        Call call = RestClient.builder()
                .url("v1/cart/join-add")
                .loader(mContext)
                .loader(mContext)
                .params("goods_id", goodsId)
                .params("num", number)
                .params("sku_id", skuid)
                .params("is_insurance", mInsurance)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("加入购物车成功");
                        ShareTraceUtil.goodAction(goodsId, "add");
                        EventBus.getDefault().post(new MessageEvent<String>("cart_num", "加入购物车成功"));
                        getCartNumber();
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * Loads the member's nickname and avatar for the share rows. When the server nickname is
     * empty, or the request fails, the local profile's name and avatar are used instead.
     */
    private void getShareMemberInfo() {
        Call call = RestClient.builder()
                .url("v1/member/member-profile")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        mShareAvatar = data.getString("avatar");
                        mShareName = data.getString("nickname");
                        if (TextUtils.isEmpty(mShareName)) {
                            try {
                                profile = DataBaseUtil.getUserInfo();
                                mShareAvatar = profile.getAvatar();
                                mShareName = profile.getName();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (mAdapter != null) {

                            // nameIndex follows the loop position, so every row of item type 93
                            // gets the avatar and name, with a fixed visitor label when the name
                            // is empty.
                            int nameIndex = 0;
                            List<MultipleItemEntity> data2 = mAdapter.getData();
                            for (MultipleItemEntity entity : data2) {
                                int itemType = entity.getItemType();
                                if (itemType == 93) {
                                    entity.setField(CommonOb.MultipleFields.BANNERS, mShareAvatar)
                                            .setField(CommonOb.MultipleFields.NAME, EmptyUtils.isEmpty(mShareName) ? "游客" : mShareName);
                                    mAdapter.setData(nameIndex, entity);
                                }
                                nameIndex++;
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        try {
                            profile = DataBaseUtil.getUserInfo();
                            mShareAvatar = profile.getAvatar();
                            mShareName = profile.getName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .build()
                .get();
        mCalls.add(call);

    }

    /**
     * Records a statistic first: type 3 logs add-card or buy depending on isLeft, type 4 logs
     * nothing, other types log buy. Then ajax-sku checks the SKU and quantity on the server; only
     * on success is the popup closed and the next step chosen by mGoodType.
     */
    private void checkSku(BasePopupWindow pop, int skuid, int number, boolean isLeft) {
        statisticItem.setField(CommonOb.CommonFields.ID, goodsId);
        statisticItem.setField(CommonOb.MultipleFields.GOODS_ID, skuid);
        switch (mGoodType) {
            case 3:
                if (isLeft) {
                    addCollection("goods_detail", StatisticAction.ACTION_ADD_CARD,
                            DataCoverUtil.coverToJson_actionAddCard(statisticItem, number),
                            TimeUtils.getNowMills());
                } else {
                    addCollection("goods_detail", StatisticAction.ACTION_BUY,
                            DataCoverUtil.coverToJson_actionAddCard(statisticItem, number),
                            TimeUtils.getNowMills());
                }

                break;
            case 4:
                break;

            default:
                addCollection("goods_detail", StatisticAction.ACTION_BUY,
                        DataCoverUtil.coverToJson_actionAddCard(statisticItem, number),
                        TimeUtils.getNowMills());
                break;
        }
        Call call = RestClient.builder()
                .url("v1/goods/ajax-sku")
                .loader(mContext)
                .params("id", goodsId)
                .params("skuId", skuid)
                .params("num", number)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                        switch (mGoodType) {
                            // Types 3 and 4 add to the cart for isLeft, otherwise the quantity
                            // must pass the combination-multiple check before order confirmation
                            // opens with bargain, scene, source and insurance.
                            case 3:
                            case 4:
                                if (isLeft) {
                                    addCard(number, skuid);
                                } else {
                                    if (isZuNumberCheckPass(number)) {
                                        startActivity(OrderSureDelegate.newInstance(mContext, 1, goodsId + "", bargainId, skuid, number, scene, source, mInsurance));
                                    }
                                }
                                break;
                            // Type 7 opens order confirmation in its exchange variant, passing
                            // true and no bargain or insurance.
                            case 7:
                                startActivity(OrderSureDelegate.newInstance(mContext, 1, goodsId + "", skuid, number, true));
                                break;
                            // For group-buy types, is_single_buy 1 confirms a single order; 0
                            // opens a new group with group_id.
                            case 11:
                            case 12:
                                if (is_single_buy == 1) {
                                    startActivity(OrderSureDelegate.newInstance(mContext, 1, goodsId + "", bargainId, skuid, number, scene, source, mInsurance));
                                } else {
                                    startActivity(OrderSureDelegate.newInstance(mContext, 1, goodsId + "", bargainId, skuid, number, scene, source, "open", group_id, 3, 0, mInsurance));
                                }
                                break;
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Example: zuNumber 3 and number 6 passes; number 4 leaves remainder 1, shows the multiple-of
     * message and returns false.
     */
    private boolean isZuNumberCheckPass(int number) {
        if (number % zuNumber == 0) {
            return true;
        } else {
            showMessage("组合商品，购买数量需要为" + zuNumber + "的倍数");
        }
        return false;
    }

    /**
     * The params text is the popup's heading and the entity's PARAMS field holds the rows.
     */
    public void showParams(String params, MultipleItemEntity entity) {
        GoodDetailParamPop goodDetailParamPop = new GoodDetailParamPop(mContext, params, (List) entity.getField(CommonOb.GoodFields.PARAMS));
        goodDetailParamPop.showPopupWindow();
    }

    /**
     * A positive group_id marks the purchase as opening a group. Type 2 sends a replenishment
     * request, type 4 uses the same popup choice as the add-cart button and resets to a single
     * purchase, all other types open the popup with isLeft false.
     */
    @OnClick(R2.id.btn_buy)
    void onBuyClick(View view) {
        if (group_id > 0) {
            is_single_buy = 0;
        } else {
            is_single_buy = 1;
        }
        if (mGoodType == 2) {
            replenishment();
        } else if (mGoodType == 4) {
            if ((platform_type == 2 && mMemberType == 1) || (platform_type == 3 && mRepaiType == 1)) {
                showStandardDialog(true, false);
            } else {
                showStandardDialog(false, false);
            }
            is_single_buy = 1;
        } else {
            showStandardDialog(false, false);
        }
    }

    /**
     * Sends a raw replenishment request. On success it opens the apply popup, copies the collect
     * flag from the response, switches the sale type to 1 and restyles the bottom bar like
     * showButtons case 1, so the page reflects the request without reloading.
     */
    private void replenishment() {

        Call call = RestClient.builder()
                .url("v1/goods/replenish-request")
                .loader(mContext)
                .params("goods_id", goodsId)
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showGetMoreApply();
                        com.alibaba.fastjson.JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        int is_collect = data.getIntValue("is_collect");
                        if (is_collect == 1) {
                            isCollect = true;
                            mTvCollect.setText("已收藏");
                            mIconCollect.setText("{icon-7b8}");
                            mIconCollect.setTextColor(Color.parseColor("#FFFFBB0D"));
                            EventBus.getDefault().post(new MessageEvent<String>("collect_change", "hhh"));
                        }
                        mGoodType = 1;
                        mLayoutBuy.setVisibility(View.GONE);
                        mTvAddCart.setText("已请求补货");
                        mTvAddCart.setVisibility(View.VISIBLE);
                        mTvAddCart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mTvAddCart.getLayoutParams();
                        layoutParams.setMargins(0, 0, AutoSizeUtils.pt2px(mContext, 12), 0);
                        mTvAddCart.setLayoutParams(layoutParams);
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    private boolean isOnSaveInstanceState = false;

    @Override
    public int setLayout() {
        return R.layout.delegate_good_detail;
    }

    /**
     * Reads the launch bundle, then the local profile for member types. The view setup must
     * precede the first detail request, because the request's callbacks use the refresh layout,
     * recycler view and buttons.
     */
    @Override
    public void onBindView(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mIconShopCart = findViewById(R.id.iconShopCart);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            goodsId = bundle.getInt("id");
            bargainId = bundle.getInt("bargainId");
            isComment = bundle.getBoolean("isComment");
            joinStore = bundle.getString("join");
            seckill_id = bundle.getInt("seckill_id");
        }
        try {
            if (!TextUtils.isEmpty(mSeletedSkuId)) {
                // A preselected SKU id marks the next detail load to reopen the popup through
                // buyAgainShowStandard.
                isApplyRebuy = true;
            }
            profile = DataBaseUtil.getUserInfo();
            mMemberType = profile.getType();
            mRepaiType = profile.getRepaiType();
            generalize_id = profile.getGeneralize_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(joinStore)) {
            mTvAddCart.setVisibility(View.GONE);
        }
        //设置头部
        setStatusBarHeight(mLayoutToolbar);
        // The status layout's retry triggers the refresh layout, which calls onRefresh through
        // this activity as listener.
        statusViewLayout.setOnRetryListener(() -> mSwipeRefreshLayout.autoRefresh());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // isPt chooses the group-buy or the regular detail request; both end by building the
        // adapter.
        if (isPt) {
            getPTDetail();
        } else {
            getDetail();
        }
        onDelayInitBuyerInfo();
        getCartNumber();
    }

    /**
     * The buyer list starts 5 seconds after load, and getBuyListInfoUp then polls every 60
     * seconds. Each refresh calls this again and restarts the one Rxtimer, which onDestroy
     * cancels.
     */
    private void onDelayInitBuyerInfo() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 5-second delay can outlive the activity; the check keeps a buyer timer from
                // starting after onDestroy.
                if (!isDestroyed())
                    getBuyListInfoUp();
            }
        }, 5000);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            statObject.put("page", "goods_detail");
            statObject.put("entered_at", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        addCollection("goods_detail", StatisticAction.ACTION_VIEW,
                DataCoverUtil.coverToJson_byId(statisticItem.setField(CommonOb.CommonFields.ID, goodsId)),
                TimeUtils.getNowMills());
        isOnSaveInstanceState = false;
        GSYVideoManager.onResume();

        // isRefresh is set by sign-in, membership and group events; the matching member type is
        // reloaded from the profile before one refresh, and the flag is reset so the next resume
        // does not reload again.
        if (isRefresh) {
            try {
                profile = DataBaseUtil.getUserInfo();
                if (platform_type == 3) {
                    mRepaiType = profile.getRepaiType();
                } else {
                    mMemberType = profile.getType();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            onRefresh();
            isRefresh = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            GSYVideoManager.instance();
            GSYVideoManager.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 顶部四个固定商品标签
     *
     * @param isShowqa
     * @param isShowMaterial
     */
    private void initTopTab(boolean isShowqa, boolean isShowMaterial, boolean isShowDetail, boolean isShowBuyKown) {
        // The lists are cleared first because each detail load calls this again.
        tabLayouts.clear();
        tabs.clear();
        tabLines.clear();
        tabIds.clear();
        // The goods tab is always index 0 with id 3.
        tabLayouts.add(mLayoutGood);//0占位
        tabs.add(mTvGood);
        tabLines.add(mLineGood);
        tabIds.add(3);
        // The Q&A tab takes the second slot when shown; the material tab is shown only when Q&A is
        // not.
        if (isShowqa) {
            mLayoutQa.setVisibility(View.VISIBLE);
            tabLayouts.add(mLayoutQa);
            tabs.add(mTvQa);
            tabLines.add(mLineQa);
            tabIds.add(18);
            mLayoutMaterial.setVisibility(View.GONE);
        } else if (isShowMaterial) {
            mLayoutMaterial.setVisibility(View.VISIBLE);
            tabLayouts.add(mLayoutMaterial);
            tabs.add(mTvMaterial);

            tabLines.add(mLineMaterial);
            tabIds.add(16);
            mLayoutQa.setVisibility(View.GONE);
        } else {
            mLayoutMaterial.setVisibility(View.GONE);
            mLayoutQa.setVisibility(View.GONE);
        }
        if (isShowDetail) {
            mLayoutDetail.setVisibility(View.VISIBLE);
            tabLayouts.add(mLayoutDetail);
            tabs.add(mTvDetail);
            tabLines.add(mLineDetail);
            // The detail tab's target id comes from the converter, so mDataConvert must be set
            // before this runs.
            tabIds.add(mDataConvert.getGoodDetailId());
        }
        if (isShowBuyKown) {
            mLayoutPrasize.setVisibility(View.VISIBLE);
            tabLayouts.add(mLayoutPrasize);
            tabs.add(mTvPrasize);
            tabLines.add(mLinePrasize);
            tabIds.add(14);

        }

        // Example: with Q&A, detail and buyer-notes tabs, tabIds is [3, 18, detail id, 14];
        // tapping the fourth tab scrolls to the item whose ID is 14.
        int tabSize = tabLayouts.size();
        for (int i = 0; i < tabSize; i++) {
            int tabPosition = i;
            tabLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the tapped tab keeps a visible underline and the selected state.
                    for (int i = 0; i < tabSize; i++) {
                        if (tabPosition == i) {
                            tabLines.get(i).setSelected(true);
                            tabLines.get(i).setVisibility(View.VISIBLE);
                            tabs.get(i).setSelected(true);
                        } else {
                            tabLines.get(i).setSelected(false);
                            tabs.get(i).setSelected(false);
                            tabLines.get(i).setVisibility(View.GONE);
                        }
                    }

                    // Tab 0 scrolls to the very top, removes the recycler's top margin and hides
                    // the tab bar and divider, restoring the white back icon on its round
                    // background.
                    if (tabPosition == 0) {
                        scrollToPosition(0);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();
                        params.topMargin = 0;
                        mRecyclerView.setLayoutParams(params);
                        mLayoutTabs.setVisibility(View.GONE);
                        splieLine.setVisibility(View.GONE);
                        // The back icon is taken as the toolbar's first child.
                        IconTextView mIconBack = (IconTextView) ((RelativeLayout) mLayoutToolbar).getChildAt(0);
                        mIconBack.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                        mIconBack.setBackgroundResource(R.drawable.shape_back_bg);
                    } else if (tabPosition == 2) {
                        scrollToId(59, tabIds.get(2));
                    } else {
                        scrollToId(59, tabIds.get(tabPosition));
                    }

                }
            });
        }
    }

    /**
     * Scans the adapter from the start and scrolls to the first item whose ID equals id and whose
     * view type is type, 110 or 121; nothing happens when no item matches.
     */
    private void scrollToId(int type, int id) {
        //循环外部赋值 避免重复调用
        int adptersize = mAdapter.getData().size();
        for (int i = 0; i < adptersize; i++) {
            int itemTypeChild = mAdapter.getItemViewType(i);
            MultipleItemEntity item = mAdapter.getItem(i);
            if (item.containsKey(CommonOb.MultipleFields.ID) && (type == itemTypeChild || itemTypeChild == 110 || itemTypeChild == 121)) {
                if ((int) item.getField(CommonOb.MultipleFields.ID) == id) {
                    scrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * scrollToPositionWithOffset with 0 puts the item at the top edge, which scrollToPosition
     * alone only brings into view. The cast works because GridLayoutManager extends
     * LinearLayoutManager; -1 means not found and is ignored.
     */
    private void scrollToPosition(int pos) {
        if (pos != -1) {
            mRecyclerView.scrollToPosition(pos);
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }


    /**
     * One timer per activity, reused across refreshes and cancelled in onDestroy.
     */
    Rxtimer rxtimer;

    /**
     * Each tick requests the buyer list. is_show_buyer 0 or a request error cancels the timer, so
     * polling stops for this screen until the next refresh starts it again.
     */
    private void getBuyListInfoUp() {
        if (rxtimer == null)
            rxtimer = new Rxtimer();
        rxtimer.interval(60000, (number) -> {
            Call call = RestClient.builder()
                    .url("v1/goods/buyer-list")
                    .params("goods_id", goodsId)
                    .success(response -> {
                        com.alibaba.fastjson.JSONObject data3 = JSON.parseObject(response).getJSONObject("data");
                        JSONArray buyers = data3.getJSONArray("buyers");
                        String buyerNumFormat = data3.getString("buyer_num_format");
                        int isShowBuyer = data3.getIntValue("is_show_buyer");
                        if (isShowBuyer == 0) {
                            rxtimer.cancel();
                            return;
                        }
                        // A missing buyers array yields an empty list, which still replaces the
                        // previous one.
                        int size = buyers == null ? 0 : buyers.size();
                        List<MultipleItemEntity> buyerItemList = new ArrayList<>();
                        for (int i2 = 0; i2 < size; i2++) {
                            com.alibaba.fastjson.JSONObject entity = buyers.getJSONObject(i2);
                            MultipleItemEntity entity2 = MultipleItemEntity.builder().build();
                            entity2.setField(CommonOb.MultipleFields.NAME, entity.getString("username"));
                            entity2.setField(CommonOb.MultipleFields.IMAGE_URL, entity.getString("avatar"));
                            entity2.setField(CommonOb.GoodFields.NUMBER, entity.getString("goods_num"));
                            buyerItemList.add(entity2);

                        }
                        // Only the first row of item type 6661 receives the formatted count and
                        // buyer list.
                        if (mAdapter != null) {
                            List<MultipleItemEntity> data4 = mAdapter.getData();

                            int size1 = data4 == null ? 0 : data4.size();
                            for (int i = 0; i < size1; i++) {
                                MultipleItemEntity entity = data4.get(i);
                                if (entity.getItemType() == 6661) {
                                    entity.setField(CommonOb.GoodFields.NUMBER, buyerNumFormat);

                                    entity.setField(CommonOb.CommonFields.LIST, buyerItemList);
                                    mAdapter.setData(i, entity);
                                    break;
                                }
                            }

                        }
                    })
                    .error(new GlobleError() {
                        @Override
                        public void onError(int code, String msg) {
                            rxtimer.cancel();
                        }
                    })
                    .build()
                    .get();
            mCalls.add(call);
        });

    }

    /**
     * Loads the regular goods detail and rebuilds the whole page from it. Fields are read in a set
     * order: flags and prices first, then getGoodsType and showButtons, then the adapter and top
     * tabs, and finally the coupon chain that inserts extra rows.
     */
    private void getDetail() {
        Call call = RestClient.builder()
                .url("v1/goods/detail")
                .loader(mContext)
                .params("id", goodsId)
                .params("api_version", "1.0")
                .params("bargain_id", bargainId)
                .params("seckill_id", seckill_id)
                .success(new ISuccess() {

                    @Override
                    public void onSuccess(String response) {
                        // Each load replaces the touch listener, so refreshes do not stack several
                        // listeners on the recycler.
                        if (mClickListener != null) {
                            mRecyclerView.removeOnItemTouchListener(mClickListener);
                        }
                        mClickListener = new GoodDetailClickListener(GoodDetailDelegate.this);
                        mRecyclerView.addOnItemTouchListener(mClickListener);
                        //停止刷新
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        // Share member info is requested before the adapter exists; its callback
                        // checks for a null adapter.
                        getShareMemberInfo();
                        mResponse = response;
                        linearLayoutManager = new GridLayoutManager(mContext, 12);

                        mRecyclerView.setLayoutManager(linearLayoutManager);

                        com.alibaba.fastjson.JSONObject parse = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject data = parse.getJSONObject("data");
                        com.alibaba.fastjson.JSONObject preSale = data.getJSONObject("pre_sale_im");
                        com.alibaba.fastjson.JSONObject data2 = data.getJSONObject("data");
                        isCredit = data2.getIntValue("is_credit");
                        int stock_type = data2.getIntValue("stock_type");
                        // stock_type 2 is saved as "chinese", anything else as "number", in the
                        // app preferences for other screens to read.
                        LattePreference.getAppPreference().edit().putString("stock_type", stock_type == 2 ? "chinese" : "number").apply();
                        tvCreitInfo.setVisibility(isCredit == 1 ? View.VISIBLE : View.GONE);
                        is_out_of_stock = data2.getIntValue("is_out_of_stock");
                        is_combine_sku = data2.getIntValue("is_combine_sku");
                        // Combined goods also fetch their combination data; its callback writes
                        // the prompt into the specification row.
                        if (is_combine_sku == 1) {
                            getSkuDatas();
                        }
                        diffFee = data2.getDoubleValue("diffFee");
                        JSONArray skuData = data2.getJSONArray("skuData");
                        skuDataBeans = com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(skuData), SkuDataBean.class);
                        mDataConvert = new GoodDetialDataConvert(mContext);
                        // When buyAgainShowStandard does not reopen a saved choice, the bottom fee
                        // is chosen here. Example: one SKU with stock 5 and diffFee 2.5 gives 2.5;
                        // two SKUs, or one SKU with stock 0, give the goods-level diffFee.
                        if (!buyAgainShowStandard(data2)) {
                            if (skuDataBeans.size() == 1 && skuDataBeans.get(0).getStock() > 0) {
                                diffFeeBottom = skuDataBeans.get(0).getDiffFee();
                            } else {
                                diffFeeBottom = diffFee;
                            }

                        }
                        // The converter needs the raw response before convert(), isShowDetail()
                        // and getGoodDetailId() are called.
                        mDataConvert.setJsonData(response);
                        preTime = data2.getLongValue("format_start_time");
                        mIsSupportInsurance = data2.getBooleanValue("is_support_insurance");
                        mIsPlatformGive = data2.getBooleanValue("is_give_insurance");
                        mInsuranceFee = data2.getDoubleValue("insurance_fee");
                        is_enough_integral = data.getIntValue("is_enough_integral");
                        is_integral = data.getIntValue("is_integral");
                        platform_type = data2.getIntValue("platform_type");
                        // The response's member_type overrides the value read from the profile.
                        mMemberType = data.getIntValue("member_type");
                        JSONArray goods_material = data2.getJSONArray("goods_material");
                        if (goods_material != null) {
                            int size = goods_material.size();

                        }
                        data2.getString("video");
                        is_replenish_request = data2.getIntValue("is_replenish_request");
                        share_fee = data2.getDoubleValue("diffFee");
                        is_coupon_convert = data2.getIntValue("is_coupon_convert");
                        mClickListener.setIs_coupon_convert(is_coupon_convert);
                        com.alibaba.fastjson.JSONObject evaluate_v2 = data.getJSONObject("evaluate_v2");
                        int commentNum = evaluate_v2.getIntValue("num");
                        need_integral = data2.getIntValue("need_integral");
                        // zu_num is optional; without it the previous zuNumber stays.
                        if (data2.containsKey("zu_num")) {
                            zuNumber = data2.getIntValue("zu_num");
                        }
                        if (data.containsKey("goods_sale_type")) {
                            goodsSaleType = data.getIntValue("goods_sale_type");
                        } else {
                            goodsSaleType = 2;
                        }
                        goodsSaleTime = data.getString("goods_pre_sale_time");
                        // getGoodsType must run after every flag above is read, and showButtons
                        // after it, since the labels depend on the type and the bottom fee.
                        getGoodsType();
                        showButtons();
                        mDataConvert.setUserProfile(profile);
                        mAdapter = GoodDetailAdapter.create(mDataConvert.convert());
                        // Read after convert() so the converter's chosen SKU id replaces the
                        // previous selection.
                        mSeletedSkuId = mDataConvert.getStandardProperies();
                        //topTab和adapter数据唯一交点
                        initTopTab(mDataConvert.isShowqa(), mDataConvert.isShowMaterial(), mDataConvert.isShowDetail(), mDataConvert.isShowBuyKown());
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.setMemberType(platform_type == 3 ? mRepaiType : mMemberType);
                        mAdapter.setDelegate(GoodDetailDelegate.this);
                        mAdapter.setLisener(new GoodDetailMaterialAdapter.OnDownLisener() {
                            @Override
                            public void downPicAndVideo1(String videoUrl, List<String> picUrls) {
                                showMessage("素材下载中，请耐心等待，不要重复点击哟");
                                downPicAndVideo(videoUrl, picUrls);

                                new GoodDetailSharePop(mContext, null).showPopupWindow();
                            }
                        });
                        // Each row's width comes from its SPAN_SIZE out of 12. Example: 6 puts two
                        // rows side by side; positions past the data, such as a footer, take the
                        // full 12.
                        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (position < mAdapter.getData().size()) {
                                    int spanSize = mAdapter.getData().get(position).getField(CommonOb.MultipleFields.SPAN_SIZE);
                                    return spanSize;
                                } else {
                                    return 12;
                                }
                            }

                        });
                        is_cut = data.getIntValue("is_can");
                        // The collect label and icon follow the server flag on every load.
                        isCollect = data2.getIntValue("is_collect") == 1;
                        if (isCollect) {
                            mTvCollect.setText("已收藏");
                            mIconCollect.setText("{icon-7b8}");
                            mIconCollect.setTextColor(Color.parseColor("#FFFFBB0D"));
                        } else {
                            mTvCollect.setText("收藏");
                            mIconCollect.setText("{icon-7b5}");
                            mIconCollect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                        }
                        thumb = data2.getString("thumb");
                        single_max = data2.getIntValue("single_max");
                        // A single_min of 0 becomes 1.
                        single_min = data2.getIntValue("single_min") == 0 ? 1 : data2.getIntValue("single_min");
                        limit_max = data2.getIntValue("limit_max");
                        shopPrice = data2.getDoubleValue("shop_price");
                        storePrice = data2.getDoubleValue("store_price");
                        origanlPrice = data2.getDoubleValue("market_price");
                        title = data2.getString("title");
                        String subtitle = data2.getString("subtitle");
                        goods = new ServiceGoods();
                        goods.setGood_title(title);
                        goods.setGoods_url(thumb);
                        // Member types above 1 show the store price to the service goods; others
                        // see the shop price.
                        goods.setGoods_free(mMemberType > 1 ? storePrice : shopPrice);
                        com.alibaba.fastjson.JSONObject bargain_data = data.getJSONObject("bargain_data");
                        now_price = bargain_data.getDoubleValue("now_price");
                        shareData.title = title;
                        shareData.subTitle = subtitle;
                        // The share price is the goods-level diffFee turned into text.
                        shareData.price = diffFee + "";
                        shareData.shop_price = shopPrice;
                        shareData.store_price = storePrice;
                        shareData.picImg = thumb;
                        // getCoupon starts the chain: coupon rows, then lucky draw, then
                        // recommendations and services.
                        getCoupon();
                        // The view cache is sized to the list so rows are not recycled while
                        // scrolling.
                        mRecyclerView.setItemViewCacheSize(mAdapter.getData().size());
                        if (mIconShareCl.getVisibility() == View.GONE) {
                            mIconShareCl.setVisibility(View.VISIBLE);
                        }
                    }
                }).error(new GlobleError()).build().get();

        mCalls.add(call);
    }

    /**
     * Reopens the popup once with the earlier SKU choice, only when a SKU id is set, the goods are
     * in stock and isApplyRebuy is true; the flag is cleared so later refreshes do not reopen it.
     * Returns true when the popup was opened, so getDetail skips its default fee choice.
     */
    private boolean buyAgainShowStandard(com.alibaba.fastjson.JSONObject data2) {
        //已经选定过规格了自动弹出
        if (!TextUtils.isEmpty(mSeletedSkuId) && is_out_of_stock == 0 && isApplyRebuy) {
            isApplyRebuy = false;
            // Combined goods go straight to the multi-SKU popup without checking stock per SKU.
            if (is_combine_sku == 1) {
                showStandardDialogStard();
                return true;
            }
            mDataConvert.setStandardProperies(mSeletedSkuId);
            JSONArray skuDatas = data2.getJSONArray("skuData");
            com.alibaba.fastjson.JSONObject jsonObject = null;
            // With one SKU, that SKU is kept unless its stock is 0 or less, which clears the
            // selection.
            if (skuDatas.size() == 1) {
                jsonObject = skuDatas.getJSONObject(0);
                int stock = jsonObject.getIntValue("stock");
                if (stock <= 0) {//缺货重新选中并且设置为空
                    jsonObject = null;
                    mSeletedSkuId = "";
                }
            } else {
                // With several SKUs, the saved id must match a SKU that still has stock; otherwise
                // the selection is cleared and initSku falls back to the goods-level fee.
                boolean isOutOfstock = true;
                if (!TextUtils.isEmpty(mSeletedSkuId)) {
                    for (int i = 0, len = skuDatas.size(); i < len; i++) {
                        com.alibaba.fastjson.JSONObject sku = skuDatas.getJSONObject(i);
                        String propKey = sku.getString("id");
                        int stock = sku.getIntValue("stock");
                        if (mSeletedSkuId.equals(propKey)) {
                            if (stock > 0) {
                                jsonObject = sku;
                                isOutOfstock = false;
                                break;
                            }
                        }
                    }
                    if (isOutOfstock) {//重新选中并且设置为空
                        mSeletedSkuId = "";
                    }
                } else {
                    mSeletedSkuId = "";
                }
            }
            initSku(jsonObject);
            showStandardDialogStard();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the selected Sku from one skuData entry. Properties are "key:value" pairs joined by
     * commas. Example: "1:2,3:4" gives the attributes (1, 2) and (3, 4). A null entry leaves mSku
     * unchanged and sets the goods-level fee.
     */
    private void initSku(com.alibaba.fastjson.JSONObject nowSkuDataBean) {
        if (nowSkuDataBean != null) {
            String properies = nowSkuDataBean.getString("properties");
            mSku = new Sku();
            mSku.setId(nowSkuDataBean.getString("id"));
            mSku.setSellingPrice(nowSkuDataBean.getDoubleValue("shop_price"));
            mSku.setOriginPrice(nowSkuDataBean.getDoubleValue("member_price"));
            mSku.setMainImage(nowSkuDataBean.getString("sku_img"));
            mSku.setStockQuantity(nowSkuDataBean.getIntValue("stock"));
            mSku.setDiffFee(nowSkuDataBean.getDoubleValue("diffFee"));
            mSku.setProperties(properies);
            mSku.setSkuName(nowSkuDataBean.getString("properties_name"));
            List<SkuAttribute> attributes = new ArrayList<>();
            if (!TextUtils.isEmpty(properies)) {
                String[] s = properies.split(",");

                for (String s1 : s) {
                    String[] children = s1.split(":");
                    SkuAttribute attribute = new SkuAttribute();
                    attribute.setKey(children[0]);
                    attribute.setValue(children[1]);
                    attributes.add(attribute);
                }
            }
            mSku.setAttributes(attributes);

            diffFeeBottom = nowSkuDataBean.getDoubleValue("diffFee");

        } else {
            diffFeeBottom = diffFee;
        }
    }

    /**
     * Loads recommended goods. A non-empty result builds one row of type 620 with the total,
     * listing the first group's goods as type 2223 entries separated by type 2224 entries. An
     * empty result removes the first type 2223 row from the list.
     */
    private void getReCommondGood() {
        Call call = RestClient.builder()
                .url("v1/jxdp-goods/list")
                .loader(mContext)
                .params("goods_id", goodsId)
                .params("type", "one")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject jsonObject2 = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject data2 = jsonObject2.getJSONObject("data");
                        int total = data2.getIntValue("total");
                        JSONArray data3 = data2.getJSONArray("out_join_goods");
                        int size2 = data3 == null ? 0 : data3.size();
                        MultipleItemEntity yjCount = MultipleItemEntity.builder()
                                .setItemType(620)
                                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                                .setField(CommonOb.CommonFields.NUMBER, total)
                                .build();
                        if (size2 > 0) {
                            List<MultipleItemEntity> datas = new ArrayList<>();
                            com.alibaba.fastjson.JSONObject jsonObject = data3.getJSONObject(0);
                            JSONArray data1 = jsonObject.getJSONArray("goods_list");
                            int size = data1 == null ? 0 : data1.size();
                            for (int i = 0; i < size; i++) {
                                com.alibaba.fastjson.JSONObject entity2 = data1.getJSONObject(i);
                                if (EmptyUtils.isNotEmpty(entity2)) {
                                    MultipleItemEntity entity = MultipleItemEntity.builder()
                                            .setItemType(2223)
                                            .build();
                                    entity.setField(CommonOb.CommonFields.TITLE, entity2.getString("title"));
                                    entity.setField(CommonOb.MultipleFields.IMAGE_URL, entity2.getString("thumb"));
                                    entity.setField(CommonOb.GoodFields.SHOP_PRICE, entity2.getString("display_price"));
                                    entity.setField(CommonOb.GoodFields.ORIGINAL_PRICE, entity2.getString("line_price"));
                                    entity.setField(CommonOb.GoodFields.ID, entity2.getString("goods_id"));
                                    datas.add(entity);
                                    // Separators go only between entries. Example: 3 goods give
                                    // entry, separator, entry, separator, entry.
                                    if (i != size - 1) {
                                        MultipleItemEntity lineV = MultipleItemEntity.builder()
                                                .setItemType(2224)
                                                .build();
                                        datas.add(lineV);
                                    }
                                }
                            }
                            yjCount.setField(CommonOb.CommonFields.LIST, datas);
                            findTopDataInto(yjCount);
                        } else {
                            try {
                                if (mAdapter != null) {
                                    List<MultipleItemEntity> data = mAdapter.getData();
                                    int size = data == null ? 0 : data.size();
                                    int good_info_index = -1;
                                    for (int i = 0; i < size; i++) {
                                        MultipleItemEntity entity = data.get(i);
                                        if (EmptyUtils.isNotEmpty(entity)) {
                                            int itemType = entity.getItemType();
                                            if (itemType == 2223) {
                                                good_info_index = i;
                                                break;
                                            }
                                        }
                                    }
                                    if (good_info_index != -1) {
                                        mAdapter.remove(good_info_index);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 找到top属性
     *
     * @return
     */
    private int findServiceTop() {
        int good_info_index93 = -1;
        int good_info_index6663 = -1;
        if (mAdapter != null) {
            List<MultipleItemEntity> data = mAdapter.getData();

            int size = data == null ? 0 : data.size();

            for (int i = 0; i < size; i++) {
                MultipleItemEntity entity = data.get(i);
                if (EmptyUtils.isNotEmpty(entity)) {
                    int itemType = entity.getItemType();
                    if (itemType == 93) {
                        good_info_index93 = i;
                    } else if (itemType == 6663) {
                        good_info_index6663 = i;
                        break;
                    }
                }
            }
        }
        return Math.max(good_info_index93, good_info_index6663);
    }

    /**
     * 找到top属性并插入数据
     */
    private void findTopDataInto(MultipleItemEntity entity) {
        int good_info_index93 = -1;
        int good_info_index6663 = -1;
        int good_info_index6661 = -1;
        if (mAdapter != null) {
            List<MultipleItemEntity> data = mAdapter.getData();

            int size = data == null ? 0 : data.size();

            for (int i = 0; i < size; i++) {
                MultipleItemEntity entity2 = data.get(i);
                if (EmptyUtils.isNotEmpty(entity2)) {
                    int itemType = entity2.getItemType();
                    if (itemType == 93) {
                        good_info_index93 = i;
                    } else if (itemType == 6663) {
                        good_info_index6663 = i;
                    } else if (itemType == 6661) {
                        good_info_index6661 = i;
                        break;
                    }
                }
            }
            int index = Math.max(Math.max(good_info_index93, good_info_index6663), good_info_index6661);
            if (index != -1) {
                mAdapter.addData(index + 1, entity);
            }

        }
    }

    /**
     * 查看商品是否有抽奖活动
     */
    private void getGoodLuckDraw() {
        RestClient.builder()
                .url("v1/lucky-activity/draw-tips")
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        if (EmptyUtils.isNotEmpty(data)) {
                            boolean isHasDraw = data.getBooleanValue("is_draw");
                            // With a draw, a row of item type 37 carries the activity texts, and a
                            // 6662 row is added first when missing so there is an anchor.
                            if (isHasDraw) {
                                MultipleItemEntity entity = MultipleItemEntity.builder().build();
                                entity.setField(CommonOb.MultipleFields.ITEM_TYPE, 37);
                                entity.setField(CommonOb.CommonFields.TITLE, data.getString("title"));
                                entity.setField(CommonOb.CommonFields.TEXT, data.getString("best_prize"));
                                entity.setField(CommonOb.MultipleFields.TAG, data.getString("content"));
                                entity.setField(CommonOb.MultipleFields.STATUS, data.getString("tips_title"));
                                entity.setField(CommonOb.CommonFields.ID, data.getString("activity_id"));
                                entity.setField(CommonOb.CommonFields.URL, data.getString("draw_prize_h5_url"));
                                entity.setField(CommonOb.MultipleFields.SPAN_SIZE, 12);
                                addTopYjData();
                                if (mAdapter != null) {
                                    List<MultipleItemEntity> data2 = mAdapter.getData();
                                    int size = data2 == null ? 0 : data2.size();
                                    int good_info_index = -1;
                                    int good_info_index616 = -1;
                                    int good_info_index621 = -1;
                                    for (int i = 0; i < size; i++) {
                                        MultipleItemEntity entity2 = data2.get(i);
                                        if (EmptyUtils.isNotEmpty(entity2)) {
                                            int itemType = entity2.getItemType();
                                            if (itemType == 616) {
                                                good_info_index616 = i;
                                                break;
                                            } else if (itemType == 621) {
                                                good_info_index621 = i;
                                            } else if (itemType == 6662) {
                                                good_info_index = i;
                                            }
                                        }
                                    }
                                    MultipleItemEntity tips = MultipleItemEntity.builder().build();
                                    tips.setField(CommonOb.MultipleFields.ITEM_TYPE, 6663);
                                    tips.setField(CommonOb.MultipleFields.SPAN_SIZE, 12);
                                    tips.setField(CommonOb.MultipleFields.STATUS, false);
                                    // The draw row and a 6663 tips row with STATUS false go after
                                    // the first type 616 row, else after the last 621 row, else
                                    // after the last 6662 row; without any anchor they are not
                                    // inserted.
                                    if (good_info_index616 != -1) {
                                        mAdapter.addData(good_info_index616 + 1, entity);
                                        mAdapter.addData(good_info_index616 + 2, tips);
                                    } else if (good_info_index621 != -1) {
                                        mAdapter.addData(good_info_index621 + 1, entity);
                                        mAdapter.addData(good_info_index621 + 2, tips);
                                    } else if (good_info_index != -1) {
                                        mAdapter.addData(good_info_index + 1, entity);
                                        mAdapter.addData(good_info_index + 2, tips);

                                    }
                                }
                            } else {
                                // Without a draw, a 6663 tips row with STATUS true goes after the
                                // larger of the 616 and 621 positions, after resizing views that
                                // are on screen; with neither, the 6662 row is removed.
                                if (mAdapter != null) {
                                    List<MultipleItemEntity> data2 = mAdapter.getData();
                                    int size = data2 == null ? 0 : data2.size();
                                    int good_info_index = -1;
                                    int good_info_index616 = -1;
                                    int good_info_index621 = -1;
                                    for (int i = 0; i < size; i++) {
                                        MultipleItemEntity entity2 = data2.get(i);
                                        if (EmptyUtils.isNotEmpty(entity2)) {
                                            int itemType = entity2.getItemType();
                                            if (itemType == 616) {
                                                good_info_index616 = i;
                                                break;
                                            } else if (itemType == 621) {
                                                good_info_index621 = i;
                                            } else if (itemType == 6662) {
                                                good_info_index = i;
                                            }
                                        }
                                    }
                                    MultipleItemEntity tips = MultipleItemEntity.builder().build();
                                    tips.setField(CommonOb.MultipleFields.ITEM_TYPE, 6663);
                                    tips.setField(CommonOb.MultipleFields.SPAN_SIZE, 12);
                                    tips.setField(CommonOb.MultipleFields.STATUS, true);
                                    int max = Math.max(good_info_index616, good_info_index621);
                                    if (max != -1) {
                                        if (good_info_index621 != -1) {
                                            // getViewByPosition finds only views currently laid
                                            // out, so the size changes are skipped for rows that
                                            // are off screen.
                                            ConstraintLayout layoutStandard = (ConstraintLayout) mAdapter.getViewByPosition(mRecyclerView, good_info_index621, R.id.layoutStandard);
                                            if (EmptyUtils.isNotEmpty(layoutStandard)) {
                                                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) layoutStandard.getLayoutParams();
                                                if (EmptyUtils.isNotEmpty(layoutParams)) {
                                                    if (good_info_index616 == -1) {
                                                        // Heights are in pt converted to pixels: 12 + 16 +
                                                        // 16 = 44 pt without a coupon row, and 12 + 16 + 12
                                                        // + 8 + 16 = 64 pt with one, whose horizontal
                                                        // padding also becomes 12 pt.
                                                        layoutParams.height = AutoSizeUtils.pt2px(mContext, 12 + 16 + 16);
                                                    } else {
                                                        ConstraintLayout layoutCouponl = (ConstraintLayout) mAdapter.getViewByPosition(mRecyclerView, good_info_index616, R.id.layoutCouponl);
                                                        if (layoutCouponl != null) {
                                                            layoutCouponl.setPadding(AutoSizeUtils.pt2px(mContext, 12), 0, AutoSizeUtils.pt2px(mContext, 12), 0);
                                                        }
                                                        layoutParams.height = AutoSizeUtils.pt2px(mContext, 12 + 16 + 12 + 8 + 16);
                                                    }
                                                    layoutStandard.setLayoutParams(layoutParams);
                                                }
                                            }
                                        } else if (good_info_index616 != -1) {
                                            ConstraintLayout layoutCouponl = (ConstraintLayout) mAdapter.getViewByPosition(mRecyclerView, good_info_index616, R.id.layoutCouponl);
                                            if (layoutCouponl != null) {
                                                layoutCouponl.setPadding(AutoSizeUtils.pt2px(mContext, 12), 0, AutoSizeUtils.pt2px(mContext, 12), 0);
                                            }
                                        }
                                        mAdapter.addData(max + 1, tips);
                                    } else if (good_info_index != -1) {
                                        mAdapter.remove(good_info_index);
                                    }
                                }


                            }

                        }
                        getReCommondGood();
                        getGoodsServiceList();
                    }
                }).error(new GlobleError()).build().get();
    }

    /**
     * Loads the service list, finishes the refresh, and inserts one row of type 631 holding up to
     * 8 services after the position from findServiceTop.
     */
    private void getGoodsServiceList() {
        Call call = RestClient.builder()
                .url("/v1/goods/service-list")
                .params("goods_id", goodsId)
                .raw()
                .success(response -> {
                    //停止刷新
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    JSONArray data1 = JSON.parseObject(response).getJSONArray("data");
                    int size = data1 == null ? 0 : data1.size();
                    int max2 = 8;//最多取8个
                    List<MultipleItemEntity> serviceList = new ArrayList<>();
                    max2 = Math.min(size, max2);
                    // An empty response builds no row, so nothing is inserted.
                    MultipleItemEntity serviceEntityList = size == 0 ? null : MultipleItemEntity.builder().build();
                    if (EmptyUtils.isNotEmpty(serviceEntityList)) {
                        serviceEntityList.setField(CommonOb.MultipleFields.ITEM_TYPE, 631);
                        serviceEntityList.setField(CommonOb.MultipleFields.SPAN_SIZE, 12);
                    }
                    for (int i = 0; i < max2; i++) {
                        MultipleItemEntity entity = MultipleItemEntity.builder().build();
                        com.alibaba.fastjson.JSONObject jsonObject4 = data1.getJSONObject(i);
                        entity.setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject4.getString("icon"));
                        entity.setField(CommonOb.MultipleFields.ID, jsonObject4.getString("id"));
                        entity.setField(CommonOb.MultipleFields.TITLE, jsonObject4.getString("name"));
                        entity.setField(CommonOb.MultipleFields.TEXT, jsonObject4.getString("description"));
                        // EXTEND_1 marks services for the adapter: every one when the count is a
                        // multiple of 4, otherwise only the last. Example: 8 services are all
                        // true; 6 services mark only the sixth.
                        if ((max2 % 4) == 0) {
                            entity.setField(CommonOb.ExtendFields.EXTEND_1, true);
                        } else if (i == max2 - 1) {
                            entity.setField(CommonOb.ExtendFields.EXTEND_1, true);
                        } else {
                            entity.setField(CommonOb.ExtendFields.EXTEND_1, false);
                        }
                        serviceList.add(entity);
                    }
                    if (EmptyUtils.isNotEmpty(serviceEntityList)) {
                        serviceEntityList.setField(CommonOb.MultipleFields.LIST, serviceList);
                        int serviceTopIndex = findServiceTop();
                        if (serviceTopIndex != -1) {
                            mAdapter.addData(serviceTopIndex + 1, serviceEntityList);
                        }
                    }

                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * now_price is the bargain's current price. platform_type 2 uses mMemberType and other values
     * use mRepaiType in getGoodsType. diffFeeBottom is the fee printed on the type 4 buttons.
     */
    private double now_price = 0.00;
    private int platform_type;
    private double diffFeeBottom = 0;

    /**
     * The group-buy detail replaces goodsId with the good_id from the group data, so all later goods
     * requests use the real goods id.
     */
    private void getPTDetail() {
        Call call = RestClient.builder()
                .url("v1/group-buy-new/detail")
                .loader(mContext)
                .params("group_id", group_id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The coupon chain starts before the adapter is built; its callbacks check
                        // mAdapter for null.
                        getCoupon();
                        //停止刷新
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        mResponse = response;
                        linearLayoutManager = new GridLayoutManager(mContext, 12);
                        mRecyclerView.setLayoutManager(linearLayoutManager);
                        mPTDataConvert = new PTDetialDataConvert();
                        mPTDataConvert.setJsonData(response);
                        com.alibaba.fastjson.JSONObject parse = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject data = parse.getJSONObject("data");
                        JSONArray goods_material = data.getJSONObject("good_detail").getJSONArray("goods_material");
                        com.alibaba.fastjson.JSONObject preSale = data.getJSONObject("pre_sale_im");
                        if (preSale != null) {
                            int switch2 = preSale.getIntValue("switch");
                        }
                        int is_active_finish = data.getIntValue("is_active_finish");
                        // A finished group-buy shows a message and closes the screen before any
                        // state is changed.
                        if (is_active_finish == 1) {
                            showMessage("该拼团活动已结束");
                            finish();
                            return;
                        }
                        com.alibaba.fastjson.JSONObject data2 = data.getJSONObject("good_detail");
                        preTime = data2.getLongValue("format_start_time");
                        mIsSupportInsurance = data2.getBooleanValue("is_support_insurance");
                        mInsuranceFee = data2.getDoubleValue("insurance_fee");
                        mIsPlatformGive = data2.getBooleanValue("is_give_insurance");
                        com.alibaba.fastjson.JSONObject groupBuyData = data.getJSONObject("group_basic");
                        platform_type = data2.getIntValue("platform_type");
                        goodsId = groupBuyData.getIntValue("good_id");
                        String video = data2.getString("video");
                        is_out_of_stock = data2.getIntValue("is_out_of_stock");
                        is_combine_sku = data2.getIntValue("is_combine_sku");
                        if (is_combine_sku == 1) {
                            getSkuDatas();
                        }
                        is_replenish_request = data2.getIntValue("is_replenish_request");
                        diffFee = data2.getDoubleValue("diffFee");
                        share_fee = data2.getDoubleValue("diffFee");
                        is_coupon_convert = data2.getIntValue("is_coupon_convert");
                        thumb = data2.getString("thumb");
                        single_max = data2.getIntValue("single_max");
                        single_min = data.getIntValue("single_min") == 0 ? 1 : data.getIntValue("single_min");
                        limit_max = data2.getIntValue("limit_max");
                        shopPrice = data2.getDoubleValue("shop_price");
                        storePrice = data2.getDoubleValue("store_price");
                        origanlPrice = data2.getDoubleValue("market_price");
                        title = data2.getString("title");
                        member_group_price = groupBuyData.getDoubleValue("member_group_price");
                        double store_group_price = groupBuyData.getDoubleValue("store_group_price");
                        double partner_group_price = groupBuyData.getDoubleValue("partner_group_price");
                        // The touch listener is added only once and reused on later group-buy
                        // loads.
                        if (mClickListener == null) {
                            mClickListener = new GoodDetailClickListener(GoodDetailDelegate.this);
                            mRecyclerView.addOnItemTouchListener(mClickListener);
                        }
                        mClickListener.setIs_coupon_convert(is_coupon_convert);
                        mClickListener.setPt(isPt);
                        // A failure in this block is printed and leaves the previous sale type and
                        // buttons.
                        try {
                            zuNumber = data.getJSONObject("good_detail").getIntValue("zu_num");
                            if (groupBuyData.containsKey("goods_sale_type")) {
                                goodsSaleType = groupBuyData.getIntValue("goods_sale_type");
                            } else {
                                goodsSaleType = 2;
                            }
                            goodsSaleTime = groupBuyData.getString("goods_pre_sale_time");
                            // The single-buy price shown on types 11 and 12 comes from
                            // ShopAuthorUtil, chosen by member type from the store, shop and
                            // market prices.
                            priceDiff = ShopAuthorUtil.getShopPrice_byGuessLike(mMemberType, storePrice, shopPrice, origanlPrice);
                            realBkDiff = groupBuyData.getDoubleValue("display_decrease_price");
                            getGoodsType();
                            showButtons();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The adapter is rebuilt only when this is not a bargain; with a bargain
                        // the adapter from before stays in use, and the first load builds it.
                        if (bargainId == 0 || mAdapter == null) {
                            mPTDataConvert.setUserProfile(profile);
                            mAdapter = GoodDetailAdapter.create(mPTDataConvert.convert());
                            mAdapter.setPt(true);
                        }
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.setMemberType(platform_type == 3 ? mRepaiType : mMemberType);
                        mAdapter.setDelegate(GoodDetailDelegate.this);
                        mAdapter.setLisener(new GoodDetailMaterialAdapter.OnDownLisener() {
                            @Override
                            public void downPicAndVideo1(String videoUrls, List<String> picUrls) {
                                downPicAndVideo(videoUrls, picUrls);
                            }
                        });
                        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (position < mAdapter.getData().size()) {
                                    int spanSize = mAdapter.getData().get(position).getField(CommonOb.MultipleFields.SPAN_SIZE);
                                    return spanSize;
                                } else {
                                    return 12;
                                }
                            }

                        });
                        is_cut = data.getIntValue("is_can");
                        isCollect = data2.getIntValue("is_collect") == 1;
                        if (isCollect) {
                            mTvCollect.setText("已收藏");
                            mIconCollect.setText("{icon-7b8}");
                            mIconCollect.setTextColor(Color.parseColor("#FAAD14"));
                        } else {
                            mTvCollect.setText("收藏");
                            mIconCollect.setText("{icon-7b5}");
                            mIconCollect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));

                        }
                        JSONArray skuData = data2.getJSONArray("skuData");
                        skuDataBeans = com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(skuData), SkuDataBean.class);
                        // The bargain price is read only for a bargain.
                        if (bargainId != 0) {
                            com.alibaba.fastjson.JSONObject bargain_data = data.getJSONObject("bargain_data");
                            now_price = bargain_data.getDoubleValue("now_price");
                        }

                        // A stored selection name is parsed like SKU properties and reopens the
                        // popup in isStard mode.
                        if (!TextUtils.isEmpty(mStandardSelectName) && is_out_of_stock == 0) {
                            mSku = new Sku();
                            mSku.setSkuName(mStandardSelectName);
                            List<SkuAttribute> attributes = new ArrayList<>();
                            if (!TextUtils.isEmpty(mStandardSelectName)) {
                                String[] s = mStandardSelectName.split(",");
                                for (String s1 : s) {
                                    String[] children = s1.split(":");
                                    SkuAttribute attribute = new SkuAttribute();
                                    attribute.setKey(children[0]);
                                    attribute.setValue(children[1]);
                                    attributes.add(attribute);
                                }
                            }
                            mSku.setAttributes(attributes);
                            showStandardDialogStard();
                        }

                    }
                }).error(new GlobleError()).build().get();
        mCalls.add(call);
    }

    /**
     * Labels for group-buy types: priceDiff on the single-buy button, member_group_price on the
     * open-group button for type 11, realBkDiff on the earning label for type 12.
     */
    private double priceDiff;
    private double realBkDiff;
    private double member_group_price;

    /**
     * Loads one page of 10 running groups into the shared memberList and shows the popup.
     * goMemberPage goes up after each page; when the popup closes it goes back to 1 and memberList
     * is cleared, so reopening the popup starts from the first page again.
     */
    public void getPTMember() {

        Call call = RestClient.builder()
                .url("v1/group-buy-new/group-doing-info")
                .params("group_id", group_id)
                .params("page", goMemberPage)
                .params("pageSize", 10)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject jsonObject2 = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject data2 = jsonObject2.getJSONObject("data");
                        JSONArray data = data2.getJSONArray("data");
                        // Each running group becomes a type 603 entry; differ_time is multiplied
                        // by 1000 into milliseconds.
                        int size = data == null ? 0 : data.size();
                        for (int i = 0; i < size; i++) {
                            com.alibaba.fastjson.JSONObject jsonObject = data.getJSONObject(i);
                            MultipleItemEntity entity = MultipleItemEntity.builder().setItemType(603)
                                    .setField(CommonOb.CommonFields.ID, jsonObject.getIntValue("group_id"))
                                    .setField(CommonOb.CommonFields.NUMBER, jsonObject.getIntValue("differ_num"))
                                    .setField(CommonOb.CommonFields.TIME, jsonObject.getLongValue("differ_time") * 1000L)
                                    .setField(CommonOb.MultipleFields.NAME, jsonObject.getString("nickname"))
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("avatar"))
                                    .setField(CommonOb.MultipleFields.GOODS_ID, jsonObject.getString("group_sn"))
                                    .setField(CommonOb.MultipleFields.STATUS, jsonObject.getIntValue("group_is_join"))
                                    .setField(CommonOb.MultipleFields.ORDER_ID, jsonObject.getString("order_id"))
                                    .build();
                            memberList.add(entity);
                        }
                        // The popup is created only on the first page of each opening; later pages
                        // append to the same list.
                        if (memberPop == null) {
                            memberPop = new TuanDoMemberPop(mContext, memberList);
                            memberPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    goMemberPage = 1;
                                    memberList.clear();
                                    memberPop = null;
                                }
                            });
                        }

                        memberPop.setInnerLoaderMore(GoodDetailDelegate.this);
                        if (!memberPop.isShowing()) {
                            memberPop.showPopupWindow();
                        }
                        // An empty page ends load-more; a non-empty one lets the user ask for the
                        // next page.
                        if (size == 0) {
                            memberPop.madapter.loadMoreEnd();
                        } else {
                            memberPop.madapter.loadMoreComplete();
                        }
                        // The page number advances even when the page was empty.
                        goMemberPage++;
                    }
                }).error(new GlobleError()).build().get();

        mCalls.add(call);

    }


    /**
     * Opens the replenishment popup for the current goods.
     */
    private void showGetMoreApply() {
        new GoodGetMoreApplyPop(mContext, goodsId).showPopupWindow();
    }


    private WebView mWebView;

    /**
     * Each non-empty picture URL and the video URL go through the permission dispatcher, so one
     * download starts per item once storage access is granted.
     */
    private void downPicAndVideo(String video, List<String> images) {
        if (images != null) {
            for (String s : images) {
                if (!TextUtils.isEmpty(s)) {
                    GoodDetailDelegatePermissionsDispatcher.downPicture1WithPermissionCheck(this, s);
                }
            }
        }
        if (!TextUtils.isEmpty(video)) {
            GoodDetailDelegatePermissionsDispatcher.downVideo1WithPermissionCheck(this, video);
        }

    }

    /**
     * Copies the TITLE text of the item at position to the clipboard as plain text.
     */
    private void copyContent(BaseQuickAdapter adapter, int position) {
        String text = (String) ((MultipleItemEntity) adapter.getItem(position)).getField(CommonOb.MultipleFields.TITLE);
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("发圈文案", text));
    }

    /**
     * Shows the loader first; downPicture1's subscriber or the denial handlers stop it.
     */
    public void downPicture(String url) {
        LatteLoader.newInstace().showLoading(mContext);
        GoodDetailDelegatePermissionsDispatcher.downPicture1WithPermissionCheck(this, url);
    }

    /**
     * Runs in two steps on the io scheduler: Glide downloads the original image into its cache
     * with a blocking get, then the file is moved to Pictures under a folder named after the app,
     * with the current milliseconds as name. The media scanner is notified so the gallery lists
     * it; the loader stops on the main thread.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void downPicture1(String url) {
        //两步，1是转成有缓存的文件，2是将缓存文件保存到指定目录下
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String imgUrl) throws Exception {
                        FutureTarget<File> submit = GlideApp.with(Latte.getApplicationContext())
                                .load(imgUrl)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            File file = submit.get();
                            File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                            File appDir = new File(f, AppUtils.getAppName());
                            if (!appDir.exists()) {
                                appDir.mkdirs();
                            }
                            String fileName = System.currentTimeMillis() + ".jpg";
                            File last = new File(appDir, fileName);

                            // The scan is sent only when the move succeeds; any exception in
                            // either step is printed and "" is returned.
                            if (FileUtils.moveFile(file, last)) {
                                String absolutePath = last.getAbsolutePath();
                                // 最后通知图库更新
                                if (mContext != null) {
                                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(last.getPath()))));
                                }
                            }
                            return last.getAbsolutePath();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        LatteLoader.newInstace().stopLoading();
                    }
                });
    }

    /**
     * Storage access is granted at this point; the actual download is asynchronous.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void downVideo1(String videoUrl) {
        downLoadFile(videoUrl);
    }

    /**
     * Saves the video as Movies/<app name>/<milliseconds>.mp4, creating the folder and an empty
     * file first, then streams the OkHttp response into it on OkHttp's thread.
     */
    public <T> void downLoadFile(String url) {
        String fileName = System.currentTimeMillis() + ".mp4";
        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsoluteFile();
        String path = f + "/" + AppUtils.getAppName();
        File file = new File(path, fileName);
        File f1 = new File(path);
        if (!f1.exists()) {
            f1.mkdirs();
        }
        try {
            Log.e("hjb", "" + file.createNewFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    long total = response.body().contentLength();
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    // Copies 2048 bytes at a time until the stream returns -1, then flushes and
                    // asks the media scanner to index the file.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // 下载完成  最后通知图库更新
                    Latte.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Set by events in onMessageEvent and consumed by the next onResume.
     */
    private boolean isRefresh;
    /**
     * SKU selection map of the multi-SKU popup, kept between openings.
     */
    Map<String, Sku> skus = new HashMap<>();

    /**
     * Clears the chosen Sku, resets paging and the comment flag, reloads the matching detail,
     * restarts the delayed buyer list and shows content in the status layout.
     */
    public void onRefresh() {
        mSku = null;
        page = 1;
        isSetCommentType = false;
        if (isPt) {
            getPTDetail();
        } else {
            getDetail();
        }
        onDelayInitBuyerInfo();
        if (statusViewLayout != null) {
            statusViewLayout.showContent();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void loadMore() {
        getPTMember();
    }


    /**
     * Forwards a permission request to the rationale dialog.
     */
    void saveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    /**
     * Stops the loader and explains that the picture cannot be saved.
     */
    void onSavePerinissionDenied() {
        LatteLoader.newInstace().stopLoading();
        showMessage("不允许保存图片进行分享");
    }

    /**
     * Same, with the message shown after the permission was refused permanently.
     */
    void onSaveNeverAskAgain() {
        LatteLoader.newInstace().stopLoading();
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * Lets web content play video full screen inside mLayout. Only one custom view is shown at a
     * time; hiding it puts it back and locks portrait.
     */
    public class MyWebChromeClient extends WebChromeClient {
        private CustomViewCallback mCustomViewCallback;
        private View mCustomView;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second full-screen request while one is shown is hidden at once.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            mLayout.addView(mCustomView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();
            mCustomView.setBackgroundColor(Color.parseColor("#000000"));
            // The orientation is unlocked so the video can rotate; onConfigurationChanged then
            // toggles full screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mCustomView.setBackground(null);
            mLayout.removeView(mCustomView);
            mCustomView = null;
            mLayout.setVisibility(View.VISIBLE);
            // Exceptions from the callback are ignored so the portrait lock below still runs.
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {

            }
            //设置竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    private long userId;

    /**
     * Records the entry time for the stay statistics and turns on hardware acceleration for the
     * window, which video playback uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        userId = DataBaseUtil.getUserId();
        start_time = TimeUtils.getNowMills();
        Window window = getWindow();
        //开启硬件加速
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

    }

    /**
     * Toggles mute and writes it into item 0, which must be the video row; setData redraws it.
     */
    public void onVoiceClick() {
        isMute = !isMute;
        MultipleItemEntity videoData = mAdapter.getItem(0);
        videoData.setField(CommonOb.ExtendFields.EXTEND_2, isMute);
        mAdapter.setData(0, videoData);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // Leaving full-screen video takes one back press and keeps the page open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Stores the leave time in seconds, matching entered_at from onResume.
            statObject.put("left_at", System.currentTimeMillis() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases what this screen started: the touch listener, the countdown, the buyer timer, any
     * web view, popups and videos. It also records whether the visit was a stay or a direct leave.
     */
    @Override
    public void onDestroy() {
        if (mClickListener != null) {
            mRecyclerView.removeOnItemTouchListener(mClickListener);
        }
        if (scheduled != null && !scheduled.isShutdown()) {
            scheduled.shutdownNow();
        }
        if (rxtimer != null) {
            rxtimer.cancel();
        }
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
        if (memberPop != null && memberPop.isShowing()) {
            memberPop.dismiss();
        }
        end_time = TimeUtils.getNowMills();
        // Example: opened for 1500 ms with one collected event counts as a direct leave; 3000 ms
        // or two events count as a stay.
        if (mCollections.size() <= 1 && Math.abs(end_time - start_time) < DEFALUT_LEAVE_TIME) {
            isleave = true;
        }
        // mCollections is cleared before the final statistic is added.
        mCollections.clear();
        GSYVideoManager.releaseAllVideos();
        statisticItem.setField(CommonOb.CommonFields.TIME_START, start_time);
        statisticItem.setField(CommonOb.CommonFields.TIME_END, end_time);
        statisticItem.setField(CommonOb.CommonFields.ID, goodsId);
        if (isleave) {
            addCollection("goods_detail", StatisticAction.ACTION_DIRECT_LEAVE,
                    DataCoverUtil.coverToJson_stayGoodsDetail(statisticItem),
                    TimeUtils.getNowMills());
        } else {
            addCollection("goods_detail", StatisticAction.ACTION_STAY,
                    DataCoverUtil.coverToJson_stayGoodsDetail(statisticItem),
                    TimeUtils.getNowMills());
        }
        if (mAdapter != null) {
            // mTimers is static on the adapter class, so it is cleared here when this screen had
            // an adapter.
            GoodDetailAdapter.mTimers.clear();
        }
        super.onDestroy();
    }

    /**
     * Touch handler for list items; getDetail replaces it on each load, getPTDetail creates it
     * once.
     */
    GoodDetailClickListener mClickListener;


    /**
     * When video_url is set, starts a small floating player of 100 by 160 pt.
     */
    private void showVideoConfigToDetail() {
        int[] locations = new int[2];
        mLayoutBuy.getLocationOnScreen(locations);
        int x = locations[0];
        int y = locations[1];
        LiveGSYVideoPlay videoPlayer;
        if (EmptyUtils.isNotEmpty(video_url)) {
            videoPlayer = new LiveGSYVideoPlay(mContext);
            videoPlayer.showSmallVideo(new Point(AutoSizeUtils.pt2px(mContext, 100), AutoSizeUtils.pt2px(mContext, 160)), false, false);
            videoPlayer.setUp(video_url, false, "");
            ViewGroup.LayoutParams vp = videoPlayer.getRootView().getLayoutParams();

            videoPlayer.startPlayLogic();

        }


    }

    /**
     * Network callbacks may come off the main thread, so the no-network view is shown through
     * runOnUiThread.
     */
    @NetSubscribe(mode = Mode.AUTO)
    public void netChange(NetType state) {
        if (!NetworkUtils.isConnected()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (statusViewLayout != null) {
                        statusViewLayout.showNoNetwork();
                    }
                }
            });
        }
    }

    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        String code = msg.getAction();

        // These events mark the page for reloading on the next resume.
        if ("vip_success".equals(code) || "sign_in".equals(code) || "tuan_join".equals(code)) {
            isRefresh = true;
        } else if ("action_blur_share".equals(code)) {
            boolean isClear = (Boolean) msg.getData();
            ViewGroup topView = findViewById(R.id.status_root);
            if (isClear) {
                Blurry.delete(topView);
            } else {
                Blurry.with(this)
                        .sampling(8)
                        .async()
                        .animate(500)
                        .onto(topView);
            }
        } else if ("cart_num".equals(code)) {
            getCartNumber();
        } else if ("credit_success".equals(code)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 1500);
        } else if (code.equals("background_to_foreground")) {
            try {
                if (isCredit == 1) {
                    String activityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
                    if (activityName.equals("GoodDetailDelegate") || activityName.equals("CreditAuthActivity")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onRefresh();
                            }
                        }, 1500);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    /**
     * Raw POST; on success sets the collected label, icon and colour and posts collect_change so
     * other screens can update.
     */
    public void addCollect() {
        Call call = RestClient.builder()
                .url("v1/goods-collect/collect")
                .loader(mContext)
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("添加收藏成功");
                        isCollect = true;
                        mTvCollect.setText("已收藏");
                        mIconCollect.setText("{icon-7b8}");
                        mIconCollect.setTextColor(Color.parseColor("#FAAD14"));
                        EventBus.getDefault().post(new MessageEvent<String>("collect_change", "hhh"));
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * The reverse of addCollect: restores the label, icon and default colour and posts the same
     * collect_change event.
     */
    public void removeCollect() {
        Call call = RestClient.builder()
                .url("v1/goods-collect/del")
                .loader(mContext)
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("取消收藏成功");
                        isCollect = false;
                        mTvCollect.setText("收藏");
                        mIconCollect.setText("{icon-7b5}");
                        mIconCollect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                        EventBus.getDefault().post(new MessageEvent<String>("collect_change", "hhh"));
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    public void showImageBig(String url, View imgView) {
        BigImageShowUtils.showImageBig(url, mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GoodDetailDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Writes the bitmap to a file through ShareBitmapLayout and shows the path it returns.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void saveBitmap(Bitmap bitmap, String testName) {
        ShareBitmapLayout shareBitmap = new ShareBitmapLayout(mContext);
        String file = shareBitmap.createShareFileByUtil(bitmap, testName);
        showMessage("图片保存成功到：" + file);
    }

    @Override
    public int getCrashScene() {
        return 172616;
    }

    private void showReplenishment() {

    }

    /**
     * Opens the coupon popup for the current goods.
     */
    public void showCoupon() {
        new GoodCouponPop(mContext, goodsId).showPopupWindow();
    }

    /**
     * Sets the bottom bar for the current mGoodType; types 4, 11 and 12 put prices into the
     * labels, so diffFeeBottom and the group prices must be set first. Unknown types leave the bar
     * as it is.
     */
    private void showButtons() {
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mTvAddCart.getLayoutParams();
        switch (mGoodType) {
            // Types 1 and 6 hide the buy area and show only the add-cart button with a right
            // margin of 12 pt, as a full-width state label.
            case 1:
                mLayoutBuy.setVisibility(View.GONE);
                mTvAddCart.setText("已请求补货");
                mTvAddCart.setVisibility(View.VISIBLE);
                mTvAddCart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                layoutParams.setMargins(0, 0, AutoSizeUtils.pt2px(mContext, 12), 0);
                mTvAddCart.setLayoutParams(layoutParams);
                break;
            // Type 2 shows only the buy area, relabelled as a replenishment request.
            case 2:
                mTvAddCart.setVisibility(View.GONE);
                mTvBuy.setText("求补货");
                mLayoutBuy.setVisibility(View.VISIBLE);
                tvCreitInfo.setVisibility(View.GONE);
                mLayoutBuy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                break;
            case 3:
                mLayoutBuy.setVisibility(View.VISIBLE);
                mTvAddCart.setVisibility(View.VISIBLE);
                mTvBuy.setText("立即购买");
                mTvAddCart.setText("加入购物车");
                break;
            case 4:
                mLayoutBuy.setVisibility(View.VISIBLE);
                mTvAddCart.setVisibility(View.VISIBLE);
                mTvAddCart.setText("分享赚¥" + TonnyUtil.doubleTrans(diffFeeBottom));
                mTvBuy.setText("自购省¥" + TonnyUtil.doubleTrans(diffFeeBottom));
                break;
            // Types 5 and 7 show only the buy area as an exchange button and hide the credit hint.
            case 5:
                mTvAddCart.setVisibility(View.GONE);
                mLayoutBuy.setVisibility(View.VISIBLE);
                mTvBuy.setText("立即兑换");
                tvCreitInfo.setVisibility(View.GONE);
                mLayoutBuy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                break;
            case 6:
                mLayoutBuy.setVisibility(View.GONE);
                mTvAddCart.setText("积分不足");
                mTvAddCart.setVisibility(View.VISIBLE);
                tvCreitInfo.setVisibility(View.GONE);
                mTvAddCart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_good_detail_gray_bg));
                layoutParams.setMargins(0, 0, AutoSizeUtils.pt2px(mContext, 12), 0);
                mTvAddCart.setLayoutParams(layoutParams);
                break;
            case 7:
                mTvAddCart.setVisibility(View.GONE);
                mLayoutBuy.setVisibility(View.VISIBLE);
                mTvBuy.setText("立即兑换");
                mLayoutBuy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                tvCreitInfo.setVisibility(View.GONE);
                break;
            // Type 8 shows the buy area greyed out with an off-shelf label.
            case 8:
                mTvAddCart.setVisibility(View.GONE);
                mTvBuy.setText("该商品已下架");
                mLayoutBuy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ec_shape_good_detail_gray_bg));
                mLayoutBuy.setOnClickListener(null);
                mLayoutBuy.setVisibility(View.VISIBLE);
                tvCreitInfo.setVisibility(View.GONE);
                break;
            // Type 9 shows only the add-cart button as the pre-sale reminder with a live
            // countdown.
            case 9:
                mLayoutBuy.setVisibility(View.GONE);
                mTvAddCart.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, 0, AutoSizeUtils.pt2px(mContext, 12), 0);
                mTvAddCart.setLayoutParams(layoutParams);
                // The countdown starts only once per activity. Each second it decrements preTime
                // on the worker thread and posts the label to the UI; at -1 it stops, shows zeros
                // and refreshes the page.
                if (scheduled == null) {
                    //每秒刷新预售倒计时
                    scheduled = new ScheduledThreadPoolExecutor(1);
                    scheduled.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                preTime--;
                                if (preTime <= -1) {
                                    scheduled.shutdownNow();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mTvAddCart != null) {
                                                mTvAddCart.setText("00:00:00开抢  提醒我");
                                            }
                                            onRefresh(mSwipeRefreshLayout);
                                        }
                                    });
                                    return;
                                }
                                // Example: preTime 3725 formats as "01:02:05".
                                String time = calculatingTime(preTime);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mTvAddCart != null) {
                                            mTvAddCart.setText(time + "开抢  提醒我");
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 1, TimeUnit.SECONDS);
                }
                mTvAddCart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                break;
            // Type 10 shows only the buy area with an upcoming-group label.
            case 10:
                mLayoutBuy.setVisibility(View.VISIBLE);
                mTvAddCart.setVisibility(View.GONE);
                mLayoutBuy.setOnClickListener(null);
                mTvBuy.setText("即将开团");
                mLayoutBuy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                break;
            case 11:
                mTvBuy.setText("开团购¥" + TonnyUtil.doubleTrans(member_group_price));
                mTvAddCart.setText("单独购¥" + TonnyUtil.doubleTrans(priceDiff));
                mLayoutBuy.setVisibility(View.VISIBLE);
                mTvAddCart.setVisibility(View.VISIBLE);
                break;
            case 12:
                mTvBuy.setText("开团赚¥" + TonnyUtil.doubleTrans(realBkDiff));
                mTvAddCart.setText("单独购¥" + TonnyUtil.doubleTrans(priceDiff));
                mLayoutBuy.setVisibility(View.VISIBLE);
                mTvAddCart.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Picks mGoodType in this order: pre-sale (10 for group-buy, else 9), off shelf 8, out of
     * stock (1 when already requested, else 2), integral (5 or 6), coupon exchange 7, group-buy
     * (12 for member type above 1, else 11), then 4 or 3. Example: in stock, no integral or
     * coupon, not group-buy, platform_type 2 and member type 2 gives 4.
     */
    private void getGoodsType() {
        if (goodsSaleType == 3) {
            if (isPt) {
                mGoodType = 10;
            } else {
                mGoodType = 9;
            }
        } else if (goodsSaleType == 1) {
            mGoodType = 8;
        } else if (is_out_of_stock == 1) {
            if (is_replenish_request == 1) {
                mGoodType = 1;
            } else {
                mGoodType = 2;
            }
        } else {
            if (is_integral == 1) {
                if (is_enough_integral == 1) {
                    mGoodType = 5;
                } else {
                    mGoodType = 6;
                }
                return;
            }
            if (is_coupon_convert == 1) {
                mGoodType = 7;
            } else if (isPt) {
                if (mMemberType > 1) {
                    mGoodType = 12;
                } else {
                    mGoodType = 11;
                }
            } else if ((platform_type == 2 ? mMemberType : mRepaiType) > 1) {
                mGoodType = 4;
            } else {
                mGoodType = 3;
            }
        }
    }

    /**
     * Adds a single type 6662 row right after the first type 93 row, unless one exists or there is
     * no type 93 row.
     */
    private void addTopYjData() {
        if (mAdapter != null) {
            List<MultipleItemEntity> data = mAdapter.getData();
            boolean hasYjds = false;
            for (MultipleItemEntity entity : data) {
                if (entity.getItemType() == 6662) {
                    hasYjds = true;
                    break;
                }
            }
            int buyInfoIndex = -1;
            if (!hasYjds && mAdapter != null) {
                int size = data == null ? 0 : data.size();
                for (int i = 0; i < size; i++) {
                    int itemType = data.get(i).getItemType();
                    if (itemType == 93) {
                        buyInfoIndex = i;
                        break;
                    }
                }
            }

            if (buyInfoIndex != -1) {
                MultipleItemEntity yjds = MultipleItemEntity.builder().setItemType(6662)
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                        .build();
                mAdapter.add(buyInfoIndex + 1, yjds);

            }
        }

    }

    /**
     * Requests coupon counts, ensures a 6662 row exists, then inserts a type 616 row with ID 7
     * holding the reduction and save counts. Errors mark load-more failed and end the refresh; the
     * lucky draw request follows in both cases.
     */
    private void getCoupon() {
        Call call = RestClient.builder()
                .url("v1/goods/get-coupon-by-goods-id")
                .params("coupon_type", "3")
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        int save_coupon = data.getIntValue("save_coupon");
                        int reduction_coupon = data.getIntValue("reduction_coupon");
                        if (mAdapter != null) {
                            List<MultipleItemEntity> data2 = mAdapter.getData();
                            boolean hasYjds = false;
                            for (MultipleItemEntity entity : data2) {
                                if (entity.getItemType() == 6662) {
                                    hasYjds = true;
                                    break;
                                }
                            }
                            int buyInfoIndex = -1;
                            if (!hasYjds && mAdapter != null) {
                                int size = data2 == null ? 0 : data2.size();
                                for (int i = 0; i < size; i++) {
                                    int itemType = data2.get(i).getItemType();
                                    if (itemType == 93) {
                                        buyInfoIndex = i;
                                        break;
                                    }
                                }
                            }

                            if (buyInfoIndex != -1) {
                                MultipleItemEntity yjds = MultipleItemEntity.builder().setItemType(6662)
                                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                                        .build();
                                mAdapter.add(buyInfoIndex + 1, yjds);
                            }
                            int size = data2 == null ? 0 : data2.size();
                            int good_info_index = -1;
                            int good_info_index621 = -1;
                            // A 6662 row counts only when either coupon count is above 0. Example:
                            // both 0 give no coupon row; save_coupon 2 puts it after the later of
                            // the last 6662 and last 621 rows.
                            for (int i = 0; i < size; i++) {
                                MultipleItemEntity entity = data2.get(i);
                                int itemType = entity.getItemType();
                                if (itemType == 6662 && (save_coupon > 0 || reduction_coupon > 0)) {
                                    good_info_index = i;
                                } else if (itemType == 621) {
                                    good_info_index621 = i;
                                }
                            }
                            int max = Math.max(good_info_index, good_info_index621);
                            if (max != -1) {
                                if (good_info_index != -1) {
                                    MultipleItemEntity good_coupon_use = MultipleItemEntity.builder()
                                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                                            .setItemType(616)
                                            .setField(CommonOb.MultipleFields.ID, 7)
                                            .setField(CommonOb.ExtendFields.EXTEND_1, reduction_coupon)
                                            .setField(CommonOb.ExtendFields.EXTEND_2, save_coupon)
                                            .build();
                                    mAdapter.addData(max + 1, good_coupon_use);
                                }
                            }

                        }
                        getGoodLuckDraw();
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout) {
                    @Override
                    public void onError(int code, String msg) {
                        if (mAdapter != null) {
                            mAdapter.loadMoreFail();
                        }
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        getGoodLuckDraw();
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * The value 72 sends the URL to the video download; any other value downloads a picture.
     */
    public void downBanner(int video, String url) {
        showMessage("下载中，请耐心等待，不要重复点击哟");
        if (video == 72) {
            GoodDetailDelegatePermissionsDispatcher.downVideo1WithPermissionCheck(this, url);
        } else {
            downPicture(url);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Shows the cart count on the badge, capped as "99+" above 99. Example: 120 shows "99+", 0
     * hides it.
     */
    private void getCartNumber() {

        Call call = RestClient.builder()
                .url("v1/member/cart-num")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        int number = JSON.parseObject(response).getIntValue("data");
                        if (number > 0) {
                            mLayoutShoppingCart.showTextBadge(number > 99 ? "99+" : String.valueOf(number));
                        } else {
                            mLayoutShoppingCart.hiddenBadge();
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * A new client is created on each call, so every web view gets its own full-screen state.
     */
    public WebChromeClient getWebviewClient() {
        WebChromeClient webChromeClient = new MyWebChromeClient();
        return webChromeClient;
    }

    /**
     * Opens the recommendation selection route with the goods id as text.
     */
    public void goToReCommend() {
        ARouter.getInstance().build("/good/good/recommend/select")
                .withString("goods_id", goodsId + "")
                .navigation();
    }

    /**
     * For credit goods (is_credit 1), reads the credit protocol and uses only its first entry,
     * opening the sign popup route when is_pop_up is 1 or the protocol content screen otherwise.
     * Other values open the credit authorisation route for this goods.
     */
    public void showCreditInfo(int is_credit) {
        if (is_credit == 1) {
            Call call = RestClient.builder()
                    .url("v1/protocol/get-protocol")
                    .params("position", "zhima_pay_introduce")
                    .raw()
                    .success(response -> {
                        JSONArray data = JSON.parseObject(response).getJSONArray("data");
                        int size = data == null ? 0 : data.size();
                        for (int i = 0; i < size; i++) {
                            if (i == 0) {
                                com.alibaba.fastjson.JSONObject entity = data.getJSONObject(i);
                                String protocol_name = entity.getString("protocol_name");
                                String protocol_content = entity.getString("protocol_content");
                                int is_pop_up = entity.getIntValue("is_pop_up");
                                String pop_up_content = entity.getString("pop_up_content");
                                if (is_pop_up == 1) {
                                    ARouter.getInstance().build("/mine/sign/pop")
                                            .withString("name", protocol_name)
                                            .withString("popContent", pop_up_content)
                                            .withString("content", protocol_content)
                                            .navigation();
                                } else {
                                    startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocol_name, protocol_content));
                                }
                            }
                        }
                    }).error(new GlobleError() {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                        }
                    }).build().postRaw();

            mCalls.add(call);
        } else {
            ARouter.getInstance().build("/order/ORDER_CREDIT_AUTH")
                    .withInt("type", 1)
                    .withInt("goodId", goodsId)
                    .navigation();
        }
    }

    @BindView(R2.id.layout)
    FrameLayout mLayout;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //如果旋转了就全屏
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to full screen and portrait switches it back.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * Registers a start reminder for the pre-sale. On success a popup shows the sale time in the
     * notice text, and its callback also collects the goods.
     */
    private void preSale() {
        Call call = RestClient.builder()
                .url("v1/message/tell-me")
                .params("goods_id", goodsId)
                .raw()
                .success(response -> {
                    String string = getResources().getString(R.string.ec_string_good_pre_sale_notice_content);
                    new PreSalePop(mContext, String.format(string, goodsSaleTime), s -> {
                        addCollect();
                    }).showPopupWindow();
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);

    }

    /**
     * 将秒数格式化为xx天xx:xx:xx
     *
     * @param time 秒数
     * @return 如01天01:32:05
     */
    private String calculatingTime2(long time) {

        // Example: 90061 s gives 1 day, 1 hour (25 - 24), 1 minute (1501 - 1440 - 60) and 1
        // second, formatted as "01天01:01:01".
        long aaa = time / (60 * 60 * 24);
        long bbb = (time / (60 * 60) - aaa * 24);
        long ccc = (time / 60 - aaa * 24 * 60 - bbb * 60);
        long sss = time - aaa * 24 * 60 * 60 - bbb * 3600 - ccc * 60;
        String formatAaa = formartTimes(aaa);
        String formatBbb = formartTimes(bbb);
        String formatCcc = formartTimes(ccc);
        String formatSss = formartTimes(sss);
        return formatAaa + "天" + formatBbb + ":" + formatCcc + ":" + formatSss;

    }

    /**
     * 将秒数格式化为hh:mm:ss的格式
     *
     * @param time
     * @return
     */
    private String calculatingTime(long time) {
        long aaa = 0;
        long bbb = 0;
        // Example: 3725 s leaves 125 s after whole hours, giving 1 hour, 2 minutes and 5 seconds.
        long sss = time % 3600;
        if (time > 3600) {
            aaa = time / 3600;
            //计算除小时后多余的秒数
            if (sss != 0) {
                if (sss > 60) {
                    bbb = sss / 60;
                    sss = sss % 60;
                    if (sss == 0) {
                        sss = 0l;
                    }
                }

            }
        } else {
            bbb = time / 60;
            sss = time % 60;
            if (sss == 0) {
                sss = 0l;
            }
        }
        String formatAaa = formartTimes(aaa);
        String formatBbb = formartTimes(bbb);

        String formatSss = formartTimes(sss);
        return formatAaa + ":" + formatBbb + ":" + formatSss;

    }

    /**
     * 如果时间小于10补位0
     *
     * @param time
     * @return
     */
    private String formartTimes(long time) {
        String formatTime = "";
        // Pads single digits to two characters. Example: 7 becomes "07", 12 stays "12".
        if (time < 10) {
            formatTime = "0" + time;
        } else {
            formatTime = time + "";
        }
        return formatTime;
    }

    /**
     * Loads the combination data for combined goods, keeps the raw response for the multi-SKU
     * popup, and writes a prompt of the property names into the first type 56 row. This call is
     * not added to mCalls.
     */
    private void getSkuDatas() {
        RestClient.builder()
                .url("v1/goods/combine-sku")
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        goodStandard = response;
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject data3 = jsonObject.getJSONObject("data");
                        JSONArray properties_data = data3.getJSONArray("properties_data");
                        int size = properties_data == null ? 0 : properties_data.size();
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("请选择");
                        for (int i = 0; i < size; i++) {
                            com.alibaba.fastjson.JSONObject jsonobject = properties_data.getJSONObject(i);
                            String name = jsonobject.getString("name");
                            stringBuffer.append(" ");
                            stringBuffer.append(name);
                        }
                        String str = stringBuffer.toString();
                        List<MultipleItemEntity> data2 = mAdapter.getData();
                        int size2 = data2.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            int itemType = mAdapter.getItemViewType(i2);
                            if (itemType == 56) {
                                MultipleItemEntity entity = data2.get(i2);
                                entity.setField(CommonOb.MultipleFields.TEXT, str);
                                mAdapter.setData(i2, entity);
                                break;
                            }
                        }


                    }
                })
                .error(new GlobleError())
                .build()
                .get();
    }
}
