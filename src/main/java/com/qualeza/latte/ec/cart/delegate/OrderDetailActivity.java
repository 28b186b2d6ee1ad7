/*
 * Shows one order's detail page and runs the actions offered on it. onBindView styles the toolbar,
 * calls getData and preloads cancel reasons. getData's success callback rebuilds the page: the
 * status switch picks the buttons, the first goods entry supplies ids for re-buy and navigation, a
 * tracking number starts getExxpressData, and credit_notice drives the credit banner and
 * countDown. The click handlers read the fields written there, such as orderId, order_sn, status,
 * goodsId and converter, so they act on the last response. Confirming receipt, cancelling and
 * payment timeout post "order_detail_commit" with mPostion and mType, then finish.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;
import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.MsgCode;
import com.qualeza.latte.ec.cart.OrderDetailDataConverter;
import com.qualeza.latte.ec.cart.adapter.OrderDetailAdapter;
import com.qualeza.latte.ec.cart.dialog.OrderDetailSaleHelpPop;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.good.GoodShelvesPop;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.ec.mine.dialog.KefuPopSalePopWindow;
import com.qualeza.latte.ec.mine.dialog.OrderReceiptPopVWindow;
import com.qualeza.latte.ec.widget.OrderCancelPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 订单详情。onNewIntent 时重新注入页面参数后再刷新数据。
 */
@Route(path = "/order/detail")
public class OrderDetailActivity extends BaseEcActivity implements CountdownView.OnCountdownEndListener, KefuPopSalePopWindow.OnClickTools, OrderReceiptPopVWindow.OnBottomInterface {
    @BindView(R2.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R2.id.mIconBack)
    IconTextView mIconBack;
    @BindView(R2.id.mTvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvReBuyCancel)
    AppCompatTextView mTvReBuyCancel;
    @BindView(R2.id.tvReBuySuccess)
    AppCompatTextView mTvReBuySuccess;
    /**
     * Not annotated, so ButterKnife leaves it null. onBindView assigns it with
     * findViewById(R.id.iconRight) and wires its click to showQuickToolsPop. onMessageNumberShow
     * dereferences it, so that callback must not arrive before onBindView has run.
     */
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.mIconRightService)
    IconTextView mIconRightService;
    @BindView(R2.id.mIconAssist)
    IconTextView mIconAssist;
    @BindView(R2.id.mLayoutAssist)
    View mLayoutAssist;
    @BindView(R2.id.mIvShopInfoLogo)
    AppCompatImageView mIvShopInfoLogo;
    @BindView(R2.id.mTvShopInfoTitle)
    AppCompatTextView mTvShopInfoTitle;
    @BindView(R2.id.mTvShopSubInfo)
    AppCompatTextView mTvShopSubInfo;
    @BindView(R2.id.mIconArrow)
    IconTextView mIconArrow;
    @BindView(R2.id.mLayoutShopInfo)
    ConstraintLayout mLayoutShopInfo;
    @BindView(R2.id.mLayoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.mLayoutContent)
    NestedScrollView mLayoutContent;
    @BindView(R2.id.mLayout)
    ConstraintLayout mLayout;
    @BindView(R2.id.layoutBg)
    ConstraintLayout layoutBg;
    @BindView(R2.id.mIvStatus)
    AppCompatImageView mIvStatus;
    @BindView(R2.id.mTvStatusTitle)
    AppCompatTextView mTvStatusTitle;
    /**
     * Bound to tvCommit, so its click goes to onCommentClick, which opens the receipt popup. Every
     * branch of the status switch in getData sets its visibility. The credit section may then hide
     * it again for status 3.
     */
    @BindView(R2.id.tvCommit)
    AppCompatTextView mTvReceipt;
    @BindView(R2.id.mTvConfirm)
    AppCompatTextView mTvConfirm;
    @BindView(R2.id.mTvStatusContent)
    AppCompatTextView mTvStatusContent;
    @BindView(R2.id.mTvPay)
    AppCompatTextView mTvPay;
    @BindView(R2.id.mTvRight)
    AppCompatTextView mTvRight;
    /**
     * Every branch of the status switch in getData sets this to GONE, so getData never makes it
     * visible.
     */
    @BindView(R2.id.mTvDelete)
    TextBoldView mTvDelete;
    @BindView(R2.id.mTvOrderCancel)
    AppCompatTextView mTvOrderCancel;
    @BindView(R2.id.mTvMore)
    AppCompatTextView mTvMore;
    @BindView(R2.id.mLayout1)
    CardView mLayout1;
    @BindView(R2.id.mLayout2)
    CardView mLayout2;
    @BindView(R2.id.mLayout3)
    CardView mLayout3;
    @BindView(R2.id.mLayout4)
    CardView mLayout4;
    @BindView(R2.id.imgLocation)
    AppCompatImageView mIvAddress;
    @BindView(R2.id.mTvAddressTime)
    AppCompatTextView mTvAddressTime;
    @BindView(R2.id.mTvChangeAddress)
    AppCompatTextView mTvChangeAddress;
    @BindView(R2.id.mTvAddress)
    AppCompatTextView mTvAddress;
    @BindView(R2.id.mLayoutLogistics)
    ConstraintLayout mLayoutLogistics;
    @BindView(R2.id.mIvLogistics)
    AppCompatImageView mIvLogistics;
    @BindView(R2.id.mTvLogistics)
    AppCompatTextView mTvLogistics;
    @BindView(R2.id.mTvLogisticsTime)
    AppCompatTextView mTvLogisticsTime;
    /**
     * The status switch makes this visible only in the status 3 branch. When credit_notice has
     * show_pay 1 and status is 3, the credit section hides it and its action moves into the
     * mTvMore popup.
     */
    @BindView(R2.id.mTvLogistics_btn)
    AppCompatTextView mTvLogistics_Btn;
    @BindView(R2.id.mTvReturnApply)
    AppCompatTextView mTvReturnApply;
    @BindView(R2.id.mTvTotalPrice)
    AppCompatTextView mTvTotalPrice;
    @BindView(R2.id.mLayoutTotalMoney)
    LinearLayoutCompat mLayoutTotalMoney;
    @BindView(R2.id.mLayoutMinusMoney)
    LinearLayoutCompat mLayoutMinusMoney;
    @BindView(R2.id.mLayoutReductionMemberMoney)
    LinearLayoutCompat mLayoutReductionMemberMoney;
    @BindView(R2.id.mLayoutReductionMoney)
    LinearLayoutCompat mLayoutReductionMoney;
    @BindView(R2.id.mLayoutFreightMoney)
    LinearLayoutCompat mLayoutFreightMoney;
    @BindView(R2.id.mLayoutBuySubsidy)
    LinearLayoutCompat mLayoutBuySubsidy;
    @BindView(R2.id.mLayoutExchangeFree)
    LinearLayoutCompat mLayoutExchangeFree;
    /**
     * Clicking this row opens the customer service popup in onServiceClick.
     */
    @BindView(R2.id.mLayoutService)
    LinearLayoutCompat mLayoutService;
    @BindView(R2.id.mLayoutActualMoney)
    LinearLayoutCompat mLayoutActualMoney;
    @BindView(R2.id.tvTotalMoney)
    AppCompatTextView mTvTotalMoney;
    @BindView(R2.id.tvMinusMoney)
    AppCompatTextView mTvMinusMoney;
    @BindView(R2.id.tvReductionMemberMoney)
    AppCompatTextView mTvReductionMemberMoney;
    @BindView(R2.id.tvReductionMoney)
    AppCompatTextView mTvReductionMoney;
    @BindView(R2.id.tvFreightMoney)
    AppCompatTextView mTvFreightMoney;
    @BindView(R2.id.tvBuySubsidy)
    AppCompatTextView mTvBuySubsidy;
    @BindView(R2.id.tvExchangeFree)
    AppCompatTextView mTvExchangeFreeMoney;
    @BindView(R2.id.tvActualMoney)
    AppCompatTextView mTvActualMoney;
    @BindView(R2.id.tvActualMoneyTitle)
    AppCompatTextView mTvActualMoneyTitle;
    @BindView(R2.id.mLayoutRemark)
    CardView mLayoutRemark;
    @BindView(R2.id.mLayoutOrderSn)
    LinearLayoutCompat mLayoutOrderSn;
    @BindView(R2.id.tvOrderSn)
    AppCompatTextView mTvOrderSn;
    @BindView(R2.id.mTvCopy)
    AppCompatTextView mTvCopy;
    @BindView(R2.id.mLayoutOrderRemark)
    LinearLayoutCompat mLayoutOrderRemark;
    @BindView(R2.id.tvOrderRemark)
    AppCompatTextView mTvOrderRemark;
    @BindView(R2.id.tvSaleContent)
    AppCompatTextView mTvSaleContent;
    @BindView(R2.id.split)
    AppCompatTextView mSplit;
    @BindView(R2.id.mLayoutSystemRemark)
    LinearLayoutCompat mLayoutSystemRemark;
    @BindView(R2.id.tvSystemRemark)
    AppCompatTextView mTvSystemRemark;
    @BindView(R2.id.mLayoutCommitTime)
    LinearLayoutCompat mLayoutCommitTime;
    @BindView(R2.id.tvCommitTime)
    AppCompatTextView mTvCommitTime;
    @BindView(R2.id.split1)
    AppCompatTextView mSplit1;
    @BindView(R2.id.mLayoutPayTime)
    LinearLayoutCompat mLayoutPayTime;
    @BindView(R2.id.tvPayTime)
    AppCompatTextView mTvPayTime;
    @BindView(R2.id.split100)
    AppCompatTextView mSplit100;
    @BindView(R2.id.mLayoutSendTime)
    LinearLayoutCompat mLayoutSendTime;
    @BindView(R2.id.tvSendTime)
    AppCompatTextView mTvSendTime;
    @BindView(R2.id.mLayoutDealTime)
    LinearLayoutCompat mLayoutDealTime;
    @BindView(R2.id.tvDealTime)
    AppCompatTextView mTvDealTime;
    @BindView(R2.id.mLayoutPayMethod)
    LinearLayoutCompat mLayoutPayMethod;
    @BindView(R2.id.tvPayMethod)
    AppCompatTextView mTvPayMethod;
    @BindView(R2.id
            .recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Runs only for the status 1 payment deadline and is started with pay_overtime in
     * milliseconds. Reaching zero calls onEnd, which closes the page.
     */
    @BindView(R2.id.mCountdownViewSuccess)
    CountdownView mCountdownViewSuccess;
    @BindView(R2.id.mLayoutBottom)
    LinearLayoutCompat mLayoutBottom;
    @BindView(R2.id.mLayoutAddress)
    ConstraintLayout mLayoutAddress;
    /**
     * Public so the generated injector can write it. It starts empty and each getData replaces it
     * with the server's order number. Copy, logistics, return and service actions therefore use
     * the server value.
     */
    public String order_sn = "";
    private String express_code = "";
    private String logistics_sn = "";
    /**
     * Created in onBindView and handed to converter.convertGood. onCommentClick replaces it with
     * converter.getDisMap(). When the map holds more than one entry and status is not 1, the user
     * goes to the order list instead of the receipt. onDestroy clears it and sets it to null.
     */
    private Map<String, Integer> disMap;//要删除的商品id
    /**
     * Server status code from the last getData. It chooses the switch branch there, the text
     * colour in getExxpressData, the mTvMore rule in the credit section and the list-or-receipt
     * choice in onCommentClick.
     */
    private int status;//订单状态
    private OrderDetailDataConverter converter;
    private Drawable mGrayDrawable;
    private Drawable mGreenDrawable;
    /**
     * Read by onPayClick. The value 1 blocks payment with a message instead of opening the payment
     * page.
     */
    private int goods_sale_type = 0;//0 正常销售  1 下架

    /**
     * Held in milliseconds because getData multiplies the server's pay_overtime by 1000. For
     * example, 900 becomes 900000, a fifteen-minute countdown. Only values above zero start the
     * countdown.
     */
    private long pay_overtime;//支付超时时间
    /**
     * Filled from sale_over_day_name. When it is non-empty, beforeApplySale shows it instead of
     * opening the return-reason page, on both the success and error paths.
     */
    private String tip;//超时提示

    /**
     * Public for the injector. It is sent with the detail, receipt, cancel, return and payment
     * actions. getData overwrites it with the server id, so a page opened only by order_sn has its
     * id after the first load.
     */
    public int orderId;//订单id
    /**
     * Public for injection and never changed in this class. It travels with mType in the
     * "order_detail_commit" event and to the payment and address pages, which tells the list that
     * opened this page which row to refresh.
     */
    public int mPostion;//归属列表 返回时刷新列表中的position
    public int mType;//归属tab 返回时刷新列表中的position
    /**
     * Holds the whole response body of v1/order/reason, not a parsed value, and OrderCancelPop
     * receives it as-is. Empty means not loaded yet, which makes judgeCancel fetch it before
     * showing the cancel popup.
     */
    private String mReason = "";//取消订单的理由
    private int goodsId;//商品Id
    /**
     * Time in milliseconds of the last receipt request from onCommentClick. A click within 2000 ms
     * of it is ignored. It is not updated when the click goes to the order list instead.
     */
    private long repeatTime;//点击多次进入订单列表的延时
    /**
     * Seconds left for the credit payment, parsed from credit_notice.remain_time. The ticker in
     * countDown decrements it once per run.
     */
    private long preTime = 0;//预存款支付剩余时间 单位：s
    /**
     * Single-thread ticker created lazily by countDown. It is stopped either by the ticker itself
     * when time runs low or by onDestroy.
     */
    private ScheduledExecutorService scheduled;
    /**
     * When true, onCancelClick asks for an extra confirmation before calling judgeCancel.
     */
    private boolean mIsAward;//是否中奖订单
    private String created_at = "";
    private String send_time = "";
    /**
     * Holds the most recent receipt popup built by getReceiptInfo, which reports back through
     * OnBottomInterface.
     */
    private OrderReceiptPopVWindow popWindow;
    private int typeGood;
    /**
     * Taken from the first goods entry. The value "3" makes onReBuyClick show a message instead of
     * opening goods detail.
     */
    private String platformType = "";
    /**
     * First set from the order's properties field. It is then replaced by the first goods entry's
     * sku_properties_name when the order has goods. onReBuyClick passes it with skuId to goods
     * detail.
     */
    private String properties = "";
    private String assist_confirm_txt = "";
    /**
     * Credit banner, bound to ivCreditBuy. Its click runs creditAuthInfo, and its visibility
     * decides which header layout getData applies.
     */
    @BindView(R2.id.ivCreditBuy)
    ConstraintLayout mLayoutCreditBuy;
    @BindView(R2.id.tvCreditBuy)
    AppCompatTextView tvCreditBuy;
    @BindView(R2.id.tvCreditStatusInfo)
    AppCompatTextView mTvCreditStatusInfo;
    @BindView(R2.id.tvCreditInfo)
    AppCompatTextView mTvCreditInfo;
    /**
     * Starts with pay_notice_words and is then rewritten every second by the countDown ticker.
     */
    @BindView(R2.id.tvCreditMoney)
    AppCompatTextView mTvCreditMoney;
    private String shopTitle = "";
    private String shopContent = "";

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onMessageNumberShow(int number) {

        // Any positive count shows a dot badge without a number. Zero or a negative count hides
        // the badge.
        if (number > 0) {
            mIconRight.showCirclePointBadge();

        } else {

            mIconRight.hiddenBadge();

        }

    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        disMap = new HashMap<>();
        // Turns a null order_sn into an empty string before the first request and the copy handler
        // use it.
        if (TextUtils.isEmpty(order_sn)) {
            order_sn = "";
        }
        mTvTitle.setVisibility(View.GONE);
        mIconRight = (BGABadgeIconTextView) findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(v -> showQuickToolsPop());
        // The toolbar starts transparent with white icons, matching the at-top branch of the
        // scroll listener below, because the page opens scrolled to the top.
        mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        mIconBack.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        mIconRight.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        mGrayDrawable = ContextCompat.getDrawable(mContext, R.drawable.ec_shape_order_detail_gray);
        mGreenDrawable = ContextCompat.getDrawable(mContext, R.drawable.ec_shape_order_detail_green);

        // The detail load and the cancel-reason preload start together. Passing false means the
        // reasons are only stored, so a later cancel can open its popup without another request.
        getData();

        getCancelReson(false);

        // Threshold in pixels for 40 design points. Up to this scrollY the toolbar stays
        // transparent with white icons and no title. Beyond it the toolbar turns white, the icons
        // turn dark and the status title shows. Both states are reapplied on every scroll, so
        // scrolling back restores the first look.
        int top = AutoSizeUtils.pt2px(mContext, 40);
        mLayoutContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= top) {
                    mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    mIconBack.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                    mIconRight.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                    mTvTitle.setVisibility(View.GONE);
                } else {
                    mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
                    mIconBack.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mIconRight.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mTvTitle.setVisibility(View.VISIBLE);
                }
            }

        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because the injector reads getIntent(); otherwise inject would
        // read the old extras. Extras missing from the new Intent leave the previous orderId,
        // order_sn, mPostion and mType in place before getData reloads.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        getData();
    }


    @OnClick(R2.id.mTvCopy)
    public void onCopyClick() {
        // Copies order_sn, which after the first load holds the server's value rather than the
        // launch extra.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("订单编号", order_sn));
        ToastUtils.show("复制成功");

    }

    @OnClick(R2.id.mLayoutService)
    public void onServiceClick() {
        // The popup reports choices back through OnClickTools, which this activity implements, so
        // they arrive at methods of this class.
        KefuPopSalePopWindow pop = new KefuPopSalePopWindow(mContext);
        pop.setOnClickTools(this);
        pop.showPopupWindow();
    }

    @OnClick(R2.id.mTvConfirm)
    public void onConfirmClick() {

        showGetDialog();
    }

    @OnClick(R2.id.mLayoutShopInfo)
    public void onShopInfoClick() {
        // goodsId comes from the first goods entry of the last load. Before any goods are loaded
        // it is 0, and that value goes into the page address as-is.
        ARouter.getInstance().build("/page/index/guide/webview/newpeople")
                .withString("api_param", "h5/index.html#/shopInfo" + "?goodsId=" + goodsId)
                .navigation();
    }


    /**
     * Opens the service explanation popup with assist_confirm_txt as its text.
     */
    @OnClick(R2.id.mLayoutAssist)
    public void onlayoutAssistClick() {
        //服务说明
        new OrderDetailSaleHelpPop(mContext, assist_confirm_txt).showPopupWindow();
    }

    @OnClick(R2.id.mIconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.mLayoutLogistics)
    void onFlowClick() {
        // Opens the logistics trace with the first goods thumbnail and the order's express code
        // and tracking number. The other logistics handlers send the same type 3 and empty
        // logisticsStatus.
        ARouter.getInstance().build("/mine/order/flow")
                .withString("imageUrl", thumb)
                .withString("logisticsStatus", "")
                .withString("order_sn", order_sn)
                .withString("expressCode", express_code)
                .withString("logisticsSn", logistics_sn)
                .withInt("type", 3)
                .navigation();
    }

    @OnClick(R2.id.mTvMore)
    void onMoreClick() {
        try {
            // The popup offers receipt and logistics, which the credit section removes from the
            // bottom bar. getData shows mTvMore only when status is 3 and show_pay is 1, so this
            // popup is reachable only then.
            PopupWindow window = new PopupWindow(mContext);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_more_operate, null);
            inflate.findViewById(R.id.tvReceipt).setOnClickListener(v -> onCommentClick());
            inflate.findViewById(R.id.tvLogistics_btn).setOnClickListener(v -> oLogisticsBtnClick2());
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setContentView(inflate);
            window.setOutsideTouchable(true);
            window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
            int[] arrayOfInt = new int[2];
            mTvMore.getLocationOnScreen(arrayOfInt);
            int x = arrayOfInt[0];
            int y = arrayOfInt[1];
            // The popup is placed 12 pt from the screen's left edge and 80 pt above mTvMore's top
            // on screen, so it opens upward over the button. Any exception while building it is
            // printed and the click does nothing.
            window.showAtLocation(mTvMore, Gravity.NO_GRAVITY, AutoSizeUtils.pt2px(mContext, 12), y - AutoSizeUtils.pt2px(mContext, 80));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGetDialog() {
        // Not cancelable, so only the two buttons close it. Confirming dismisses the dialog and
        // calls sureGet with the current orderId.
        new AlertDialog.Builder(mContext)
                .setTitle("")//设置对话框标题
                .setMessage("是否确认收货？")//设置显示的内容
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//添加确定按钮
                        dialog.dismiss();
                        sureGet(orderId);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {//添加返回按钮
                dialog.dismiss();
            }
        })
                .setCancelable(false).create().show();//显示对话框

    }

    /**
     * Posts the raw body to confirm receipt. On success it shows a message, notifies the list with
     * position and tab, and closes the page. Failures go to GlobleError and the page stays open.
     */
    public void sureGet(int id) {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/order/confirm-receipt")
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("确认收货成功");
                        // The int array carries mPostion then mType. The same event and payload
                        // are posted on payment timeout and after cancelling.
                        EventBus.getDefault().post(new MessageEvent<>("order_detail_commit", new int[]{mPostion, mType}));
                        finish();
                    }
                }).error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        // Of the requests in this class, getReceiptInfo is the only one not added to mCalls.
        mCalls.add(call);
    }

    @Override
    public void onDestroy() {
        disMap.clear();
        disMap = null;
        // The ticker keeps posting text updates every second. Shutting it down here stops those
        // updates once the page is gone.
        if (scheduled != null && !scheduled.isShutdown()) {
            scheduled.shutdownNow();
        }
        super.onDestroy();
    }

    /**
     * Both are set by getData. thumb comes from the first goods entry, and an order without goods
     * keeps the earlier value. skuId comes from the order data. thumb goes to the logistics pages
     * and skuId to goods detail on re-buy.
     */
    private String thumb = "";
    private String skuId = "";

    /**
     * Loads the order detail and rebuilds the whole page from it. The query sends both orderId and
     * order_sn, so either one alone is enough to find the order. On success, orderId, order_sn,
     * express_code and logistics_sn are overwritten with the server's values, which the click
     * handlers then use.
     */
    private void getData() {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/order/detail")
                .params("id", orderId)
                .params("order_sn", EmptyUtils.isEmpty(order_sn) ? "" : order_sn)
                .params("referrer_uid", 0)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // fastjson's getIntValue, getLongValue and getBooleanValue return 0 or
                        // false for a missing key, while getString returns null. Every numeric
                        // check below therefore treats an absent field as 0.
                        JSONObject parseObject = JSON.parseObject(response);
                        JSONObject data = parseObject.getJSONObject("data");
                        // 是否显示供应商信息：0：不显示，1：显示
                        int supplier_description_switch = data.getIntValue("supplier_description_switch");
                        /**
                         * 地址处理
                         */
                        //地址
                        String address = data.getString("receiver_address");
                        //收货人姓名
                        String receiverName = data.getString("receiver_name");
                        //收货人手机号
                        String receiverMobile = data.getString("receiver_mobile");
                        //状态名称
                        String status_name = data.getString("status_name");

                        //类型
                        int type = data.getIntValue("type");

                        express_code = data.getString("express_code");
                        // These four fields are written before any later step reads them. The
                        // order_sn taken from here replaces the injected value.
                        orderId = data.getIntValue("id");
                        logistics_sn = data.getString("logistics_sn");
                        order_sn = data.getString("order_sn");
                        //是否中奖订单
                        mIsAward = data.getBooleanValue("is_award");

                        //支付超时时间
                        pay_overtime = data.getLongValue("pay_overtime") * 1000;
                        // Same value as the local type, kept in a field. The status branches
                        // compare it with 16 to hide cancel for statuses 1 and 2 and the return
                        // button for statuses 3, 4 and 5.
                        typeGood = data.getIntValue("type");
                        goods_sale_type = data.getIntValue("goods_sale_type");

                        //商品状态，为10时可再次购买
                        int goods_status = data.getIntValue("goods_status");
                        properties = data.getString("properties");
                        skuId = data.getString("sku_id");
                        //auto_complete 自动收货时间 秒
                        long auto_complete = data.getLongValue("auto_complete");
                        // Stored before the switch and the credit section, both of which read it.
                        status = data.getIntValue("status");

                        int is_sale_over_day = data.getIntValue("is_sale_over_day");
                        //加时提示
                        tip = data.getString("sale_over_day_name");
                        // The status name goes to the header and also to the toolbar title that
                        // appears once the page scrolls past the threshold.
                        mTvStatusTitle.setText(status_name);
                        mTvTitle.setText(status_name);
                        // Each branch sets only some views. A view a branch does not touch keeps
                        // the visibility it had from the layout or an earlier load, which matters
                        // because getData reruns on onNewIntent and on the refresh events.
                        switch (status) {
                            case 1://待支付
                                mLayout1.setVisibility(View.VISIBLE);
                                if (typeGood == 16) {
                                    mTvOrderCancel.setVisibility(View.GONE);
                                } else {
                                    mTvOrderCancel.setVisibility(View.VISIBLE);
                                }

                                mIvStatus.setBackgroundResource(R.mipmap.ec_icon_order_detail_status_2);
                                mTvPay.setVisibility(View.VISIBLE);
                                mTvTotalPrice.setVisibility(View.INVISIBLE);
                                // pay_overtime is 0 when the field is missing. In that case no
                                // countdown starts and mTvStatusContent keeps its previous text.
                                // The config hides days and hours, leaving minutes and seconds.
                                if (pay_overtime > 0) {
                                    mCountdownViewSuccess.setVisibility(View.VISIBLE);
                                    DynamicConfig dynamicConfig = new DynamicConfig.Builder()
                                            .setShowDay(false)
                                            .setShowHour(false)
                                            .build();
                                    mCountdownViewSuccess.dynamicShow(dynamicConfig);
                                    // The activity is the end listener. When the countdown
                                    // finishes, onEnd shows the timeout message, notifies the list
                                    // and closes the page.
                                    mCountdownViewSuccess.setOnCountdownEndListener(OrderDetailActivity.this);
                                    mCountdownViewSuccess.start(pay_overtime);
                                    mTvStatusContent.setText("剩余支付时间：");
                                }
                                mTvReceipt.setVisibility(View.VISIBLE);
                                mTvReBuySuccess.setVisibility(View.GONE);
                                mTvReBuyCancel.setVisibility(View.GONE);
                                mTvLogistics_Btn.setVisibility(View.GONE);
                                mTvDelete.setVisibility(View.GONE);
                                mTvConfirm.setVisibility(View.GONE);
                                break;
                            case 2://待发货
                                if (typeGood == 16) {
                                    mTvOrderCancel.setVisibility(View.GONE);
                                } else {
                                    mTvOrderCancel.setVisibility(View.VISIBLE);
                                }
                                mTvDelete.setVisibility(View.GONE);
                                mTvPay.setVisibility(View.GONE);

                                mTvStatusContent.setText("正在准备发货中，请耐心等待");
                                mTvReceipt.setVisibility(View.VISIBLE);
                                mIvStatus.setBackgroundResource(R.mipmap.ec_icon_order_detail_status_2);
                                break;
                            case 3://待收货
                                // mLayout4 is made visible only in this branch. Other statuses
                                // leave it as the layout or an earlier load set it.
                                mLayout4.setVisibility(View.VISIBLE);
                                mLayoutLogistics.setVisibility(View.VISIBLE);
                                mTvLogistics_Btn.setVisibility(View.VISIBLE);
                                mTvConfirm.setVisibility(View.VISIBLE);

                                if (typeGood == 16) {
                                    mTvReturnApply.setVisibility(View.GONE);
                                } else {
                                    mTvReturnApply.setVisibility(View.VISIBLE);
                                }
                                mTvStatusContent.setText("我们正在努力配送，请耐心等待");
                                mTvDelete.setVisibility(View.GONE);

                                mIvStatus.setBackgroundResource(R.mipmap.ec_icon_order_detail_status_2);

                                mTvReBuySuccess.setVisibility(View.GONE);
                                mTvReBuyCancel.setVisibility(View.GONE);
                                mTvReceipt.setVisibility(View.VISIBLE);
                                // Status 3 always hides cancel, whatever typeGood is.
                                mTvOrderCancel.setVisibility(View.GONE);
                                break;
                            case 4://已完成
                            // Status 5 has no branch of its own and shows exactly what status 4
                            // shows.
                            case 5:
                                mTvDelete.setVisibility(View.GONE);
                                mLayoutLogistics.setVisibility(View.VISIBLE);

                                mTvLogistics_Btn.setVisibility(View.GONE);
                                mTvReceipt.setVisibility(View.VISIBLE);
                                mTvReBuySuccess.setVisibility(View.GONE);
                                if (typeGood == 16) {
                                    mTvReturnApply.setVisibility(View.GONE);
                                } else {
                                    mTvReturnApply.setVisibility(View.VISIBLE);
                                }

                                mTvStatusContent.setText("您的订单已完成，祝您购物愉快！");

                                // goods_status 10 shows the re-buy button. Any other value shows
                                // mTvReBuyCancel instead, whose click opens GoodShelvesPop. The
                                // status 7, 0 and default branches end with the same pair of
                                // rules.
                                if (goods_status == 10) {
                                    mTvReBuySuccess.setVisibility(View.VISIBLE);
                                    mTvReBuyCancel.setVisibility(View.GONE);
                                } else {
                                    mTvReBuySuccess.setVisibility(View.GONE);
                                    mTvReBuyCancel.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 7://已关闭
                                mTvDelete.setVisibility(View.GONE);
                                mLayoutLogistics.setVisibility(View.VISIBLE);
                                mTvReturnApply.setVisibility(View.GONE);
                                mTvLogistics_Btn.setVisibility(View.GONE);
                                mTvReceipt.setVisibility(View.GONE);

                                if (typeGood == 16) {
                                    mTvReBuySuccess.setVisibility(View.GONE);
                                } else {
                                    mTvReBuySuccess.setVisibility(View.VISIBLE);
                                }
                                mTvStatusContent.setText("您的订单已关闭");
                                mIvStatus.setBackgroundResource(R.mipmap.ec_icon_order_detail_status_3);
                                if (goods_status == 10) {
                                    mTvReBuySuccess.setVisibility(View.VISIBLE);
                                    mTvReBuyCancel.setVisibility(View.GONE);
                                } else {
                                    mTvReBuySuccess.setVisibility(View.GONE);
                                    mTvReBuyCancel.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 0://已取消
                                // Status 0 leaves mLayoutLogistics, mTvReturnApply and
                                // mTvLogistics_Btn as they were. Logistics visibility is decided
                                // after the switch in any case.
                                mTvStatusContent.setText("您的订单已取消");
                                mIvStatus.setBackgroundResource(R.mipmap.ec_icon_order_detail_status_3);
                                if (goods_status == 10) {
                                    mTvReBuySuccess.setVisibility(View.VISIBLE);
                                    mTvReBuyCancel.setVisibility(View.GONE);
                                } else {
                                    mTvReBuySuccess.setVisibility(View.GONE);
                                    mTvReBuyCancel.setVisibility(View.VISIBLE);
                                }

                                mTvReceipt.setVisibility(View.GONE);
                                mTvDelete.setVisibility(View.GONE);
                                mTvConfirm.setVisibility(View.GONE);
                                break;
                            default:
                                // Any status value not listed above lands here. This branch also
                                // hides tvCreditBuy, which the credit section below may show
                                // again.
                                mTvDelete.setVisibility(View.GONE);
                                mLayoutLogistics.setVisibility(View.VISIBLE);
                                mTvReturnApply.setVisibility(View.GONE);
                                mTvLogistics_Btn.setVisibility(View.GONE);
                                mTvReceipt.setVisibility(View.GONE);
                                tvCreditBuy.setVisibility(View.GONE);
                                if (goods_status == 10) {
                                    mTvReBuySuccess.setVisibility(View.VISIBLE);
                                    mTvReBuyCancel.setVisibility(View.GONE);
                                } else {
                                    mTvReBuySuccess.setVisibility(View.GONE);
                                    mTvReBuyCancel.setVisibility(View.VISIBLE);
                                }
                                break;
                        }


                        //拿到数据第一条数据
                        JSONArray exts = data.getJSONArray("orderExtend");
                        // A missing orderExtend array counts as empty. That hides the goods card
                        // and leaves goodsId, thumb, platformType and properties at their earlier
                        // values.
                        int size = exts == null ? 0 : exts.size();
                        if (size > 0) {
                            JSONObject jo = exts.getJSONObject(0);
                            goodsId = jo.getIntValue("goods_id");
                            thumb = jo.getString("goods_thumb");
                            platformType = jo.getString("platform_type");
                            properties = jo.getString("sku_properties_name");
                            mLayout2.setVisibility(View.VISIBLE);

                            LinearLayoutManager manager = new LinearLayoutManager(mContext);
                            mRecyclerView.setLayoutManager(manager);
                            // A new converter and adapter are built on every load. convertGood
                            // receives disMap, which it may fill, and the order type.
                            // onCommentClick needs converter to be non-null, so receipt clicks do
                            // nothing until an order with goods has loaded.
                            converter = new OrderDetailDataConverter();
                            OrderDetailAdapter adapter = OrderDetailAdapter.create(converter.convertGood(exts, disMap, type));
                            mRecyclerView.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    MultipleItemEntity multipleItemEntity = (MultipleItemEntity) adapter.getData().get(position);
                                    // Only rows whose ITEM_TYPE is 1 open goods detail, using that
                                    // row's ID. Clicks on other row types are ignored.
                                    if (1 == (int) multipleItemEntity.getField(CommonOb.MultipleFields.ITEM_TYPE)) {
                                        int id = multipleItemEntity.getField(CommonOb.MultipleFields.ID);
                                        ARouter.getInstance().build("/good/detail")
                                                .withInt("id", id)
                                                .navigation();
                                    }
                                }
                            });
                        } else {
                            mLayout2.setVisibility(View.GONE);
                        }
                        // Decided after the switch, so this result replaces whatever the status
                        // branch set. The row shows only when the order has a tracking number, and
                        // only then does the trace request start.
                        if (!TextUtils.isEmpty(logistics_sn)) {
                            getExxpressData(express_code, logistics_sn);
                            mLayoutLogistics.setVisibility(View.VISIBLE);
                        } else {
                            mLayoutLogistics.setVisibility(View.GONE);
                        }

                        mTvAddressTime.setText(address);
                        mTvAddress.setText(receiverName + "  " + receiverMobile);
                        //商品金额
                        String displayGoodsFee = data.getString("display_goods_fee");
                        // Amounts are shown as the server's strings with a currency prefix and no
                        // reformatting. Deductions get a leading minus.
                        mTvTotalMoney.setText("¥" + displayGoodsFee);
                        //优惠券折扣
                        String couponFee = data.getString("coupon_fee");
                        mTvMinusMoney.setText("-¥" + couponFee);
                        //运费
                        String freight = data.getString("freight_fee");
                        mTvFreightMoney.setText("¥" + freight);
                        //实际支付
                        String price = data.getString("actual_fee");
                        mTvActualMoney.setText("¥" + price);
                        //订单编号
                        mTvOrderSn.setText(order_sn);
                        //备注
                        String remark = data.getString("remark");
                        String buyer_message = data.getString("buyer_message");
                        //订单备注
                        if (TextUtils.isEmpty(remark) && TextUtils.isEmpty(buyer_message)) {
                            // The remark card hides only when both texts are empty. Otherwise each
                            // row hides on its own when its text is empty.
                            mLayoutRemark.setVisibility(View.GONE);
                        } else {
                            mLayoutRemark.setVisibility(View.VISIBLE);

                            mLayoutOrderRemark.setVisibility(TextUtils.isEmpty(buyer_message) ? View.GONE : View.VISIBLE);
                            mLayoutSystemRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
                            mTvOrderRemark.setText(buyer_message);
                            mTvSystemRemark.setText(remark);
                        }
                        /**
                         * 时间处理
                         */
                        //提交时间
                        created_at = data.getString("created_at");
                        // created_at and send_time are kept in fields. send_time is the fallback
                        // time that getExxpressData shows when the trace has no entries.
                        mTvCommitTime.setText(created_at);
                        mLayoutCommitTime.setVisibility(TextUtils.isEmpty(created_at) ? View.GONE : View.VISIBLE);
                        //付款时间
                        String pay_time = data.getString("pay_time");
                        mTvPayTime.setText(pay_time);
                        mLayoutPayTime.setVisibility(TextUtils.isEmpty(pay_time) ? View.GONE : View.VISIBLE);
                        //发货时间
                        send_time = data.getString("send_time");
                        mTvSendTime.setText(send_time);
                        mLayoutSendTime.setVisibility(TextUtils.isEmpty(send_time) ? View.GONE : View.VISIBLE);
                        //成交时间
                        String take_time = data.getString("take_time");
                        mTvDealTime.setText(take_time);
                        mLayoutDealTime.setVisibility(TextUtils.isEmpty(take_time) ? View.GONE : View.VISIBLE);
                        //支付方式
                        String pay_type = data.getString("pay_type");
                        mLayoutPayMethod.setVisibility(TextUtils.isEmpty(pay_type) ? View.GONE : View.VISIBLE);
                        mTvPayMethod.setText(pay_type);
                        /**
                         * 运费险
                         */
                        int is_give_insurance = data.getIntValue("is_give_insurance");//是否赠送运费险
                        String insurance_fee = data.getString("insurance_fee");//赠与金额
                        int insurance_ways = data.getIntValue("insurance_ways");//赠送方式
                        String insurance_ways_desc = data.getString("insurance_ways_desc");
                        // Only the text changes here; this class never sets mLayoutExchangeFree's
                        // visibility.
                        if (EmptyUtils.isNotEmpty(insurance_ways_desc)) {
                            mTvExchangeFreeMoney.setText(insurance_ways_desc);
                        }
                        // Without the key the subsidy row hides. With it, "5.00" shows "-¥5.00"
                        // and "0" hides the row. A value that does not parse as a number shows the
                        // row with the raw text and no prefix.
                        if (data.containsKey("subsidy_money")) {
                            //补贴金额
                            String subsidy_money = data.getString("subsidy_money");
                            try {
                                double v = Double.valueOf(subsidy_money);
                                mLayoutBuySubsidy.setVisibility(v > 0 ? View.VISIBLE : View.GONE);
                                mTvBuySubsidy.setText("-¥" + subsidy_money);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mLayoutBuySubsidy.setVisibility(View.VISIBLE);
                                mTvBuySubsidy.setText(subsidy_money);
                            }
                        } else {
                            mLayoutBuySubsidy.setVisibility(View.GONE);
                        }
                        /**
                         * 优惠价
                         */
                        String diff_fee = data.getString("diff_fee");//优惠金额
                        int user_type = data.getIntValue("user_type");//会员类型
                        String favorable_price_total = data.getString("favorable_price_total");//会员折扣
                        int is_display_favorable_price = data.getIntValue("is_display_favorable_price");//0 不显示 1 显示
                        // Example: diff_fee "3.50" shows "-¥3.50". For "0.00" this line makes the
                        // row visible because the string is non-empty, and the numeric check below
                        // then hides it. A non-numeric string keeps this first result. The member
                        // row depends only on its display flag, and its text changes only for a
                        // non-empty total.
                        mLayoutReductionMoney.setVisibility(TextUtils.isEmpty(diff_fee) ? View.GONE : View.VISIBLE);
                        mLayoutReductionMemberMoney.setVisibility(is_display_favorable_price == 1 ? View.VISIBLE : View.GONE);
                        if (EmptyUtils.isNotEmpty(favorable_price_total)) {
                            mTvReductionMemberMoney.setText("-¥" + favorable_price_total);
                        }
                        mTvReductionMoney.setText("-¥" + diff_fee);
                        try {
                            double v = Double.valueOf(diff_fee);
                            mLayoutReductionMoney.setVisibility(v > 0 ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (supplier_description_switch == 1)
                                mLayoutShopInfo.setVisibility(View.VISIBLE);
                            else
                                mLayoutShopInfo.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Without credit_notice, the banner, the credit pay button and mTvMore all
                        // hide.
                        if (data.containsKey("credit_notice")) {
                            //信用提示
                            JSONObject credit_notice = data.getJSONObject("credit_notice");
                            //是否显示在线支付按钮
                            int isShowPay = credit_notice.getIntValue("show_pay");
                            // show_pay 1 shows the credit payment button. For status 3 it also
                            // swaps the receipt and logistics buttons for mTvMore, whose popup
                            // offers both. Any other show_pay value restores the two buttons.
                            tvCreditBuy.setVisibility(isShowPay == 1 ? View.VISIBLE : View.GONE);
                            if (status == 3) {
                                mTvMore.setVisibility(isShowPay == 1 ? View.VISIBLE : View.GONE);
                                mTvReceipt.setVisibility(isShowPay == 1 ? View.GONE : View.VISIBLE);
                                mTvLogistics_Btn.setVisibility(isShowPay == 1 ? View.GONE : View.VISIBLE);
                            } else {
                                mTvMore.setVisibility(View.GONE);

                            }

                            // The banner shows only when notice_words exists and has at least one
                            // key. Otherwise title and content are null, which clears both text
                            // views.
                            JSONObject notice_words = credit_notice.getJSONObject("notice_words");
                            mLayoutCreditBuy.setVisibility(notice_words == null || notice_words.size() == 0 ? View.GONE : View.VISIBLE);

                            //标题
                            String title = notice_words == null ? null : notice_words.getString("title");
                            //提示语句
                            String content = notice_words == null ? null : notice_words.getString("content");
                            String title2 = credit_notice.getString("pay_notice_words");
                            mTvCreditStatusInfo.setText(title);
                            mTvCreditInfo.setText(content);
                            // pay_notice_words is only the first text; once countDown runs, its
                            // ticker overwrites the view every second.
                            mTvCreditMoney.setText(TextUtils.isEmpty(title2) ? "" : title2);
                            String remainTime = credit_notice.getString("remain_time");
                            // An empty value or "0" means there is no credit deadline. Any other
                            // value is parsed as seconds and starts the ticker; for example,
                            // "3600" starts a one-hour countdown.
                            if (!TextUtils.isEmpty(remainTime) && !"0".equals(remainTime)) {
                                //剩余支付时长，单位：S
                                preTime = Integer.valueOf(remainTime);
                                countDown();
                            }
                        } else {
                            mLayoutCreditBuy.setVisibility(View.GONE);
                            tvCreditBuy.setVisibility(View.GONE);
                            mTvMore.setVisibility(View.GONE);
                        }
                        // With the banner, the first card moves from 165 to 222 pt and the header
                        // background grows from 200 to 257 pt. Both gain the same 57 pt, and the
                        // banner is pinned under the toolbar's bottom edge. Without it the banner
                        // margin returns to 0, so a later load undoes the shift.
                        if (mLayoutCreditBuy.getVisibility() == View.VISIBLE) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvStatus.getLayoutParams();
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mLayout1.getLayoutParams();
                            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutBg.getLayoutParams();
                            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) mLayoutCreditBuy.getLayoutParams();
                            layoutParams.topMargin = AutoSizeUtils.pt2px(mContext, 10);
                            layoutParams1.topMargin = AutoSizeUtils.pt2px(mContext, 222);
                            layoutParams2.height = AutoSizeUtils.pt2px(mContext, 257);
                            layoutParams3.topMargin = mLayoutToolbar.getBottom();
                            mIvStatus.setLayoutParams(layoutParams);
                            mLayout1.setLayoutParams(layoutParams1);
                            layoutBg.setLayoutParams(layoutParams2);
                            mLayoutCreditBuy.setLayoutParams(layoutParams3);
                        } else {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvStatus.getLayoutParams();
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mLayout1.getLayoutParams();
                            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutBg.getLayoutParams();
                            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) mLayoutCreditBuy.getLayoutParams();
                            layoutParams.topMargin = AutoSizeUtils.pt2px(mContext, 10);
                            layoutParams1.topMargin = AutoSizeUtils.pt2px(mContext, 165);
                            layoutParams2.height = AutoSizeUtils.pt2px(mContext, 200);
                            layoutParams3.topMargin = 0;
                            layoutBg.setLayoutParams(layoutParams2);
                            mIvStatus.setLayoutParams(layoutParams);
                            mLayout1.setLayoutParams(layoutParams1);
                            mLayoutCreditBuy.setLayoutParams(layoutParams3);
                        }

                    }
                }).error(new GlobleError() {
                    @Override
                    public void onError(JSONObject data) {
                        // On this error only the supplier row is hidden. The rest of the page
                        // keeps whatever an earlier load showed.
                        mLayoutShopInfo.setVisibility(View.GONE);
                    }
                })
                .build()
                .get();

        mCalls.add(call);
    }


    /**
     * Only the first call creates and starts the ticker. Later calls, including after the ticker
     * stopped itself, find scheduled non-null and do nothing. Runs start at once and repeat with
     * one second between them.
     */
    private void countDown() {
        if (scheduled == null) {
            scheduled = new ScheduledThreadPoolExecutor(1);
            scheduled.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Decrements before displaying, so remain_time "125" first shows 124
                        // seconds, rendered as "00时02分04秒".
                        preTime--;
                        // At 59 seconds or less the ticker stops itself and shows the expiry text.
                        // A remain_time of "60" reaches this on the first run.
                        if (preTime <= 59) {
                            scheduled.shutdownNow();
                            // The ticker runs on the executor thread, so view changes go through
                            // runOnUiThread, and the null check guards the text view.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mTvCreditMoney != null)
                                        mTvCreditMoney.setText("付款时间即将到期");
                                }
                            });
                            return;
                        }
                        String now = calculatingTime(preTime);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mTvCreditMoney != null)
                                    mTvCreditMoney.setText("付款剩余" + now);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, 1, TimeUnit.SECONDS);
        }

    }

    /**
     * Splits seconds into days, hours, minutes and seconds. Each loop body runs at most once,
     * because one pass leaves a remainder below 60 or 24. Example: 3725 gives 62 minutes and 5
     * seconds, then 1 hour and 2 minutes, so the result is "01时02分05秒".
     */
    private String calculatingTime(long time) {
        // 总秒数
        int sumSecond = (int) time;
        // 总分钟数
        int sumMinute = 0;
        // 总小时数
        int sumHour = 0;
        // 总天数
        int sumDay = 0;
        // 超过60秒时换算为分钟
        while (sumSecond > 60) {
            sumMinute = sumSecond / 60;
            sumSecond = sumSecond % 60;
        }
        // 超过60分钟时换算为小时
        while (sumMinute > 60) {
            sumHour = sumMinute / 60;
            sumMinute = sumMinute % 60;
        }
        // 超过24小时时换算为天
        while (sumHour > 24) {
            sumDay = sumHour / 24;
            sumHour = sumHour % 24;
        }

        String timePayRZ;

        // Once at least one day remains, seconds are dropped. For example, 90000 seconds gives
        // 1500 minutes, then 25 hours, then 1 day and 1 hour, shown as "1天01时00分".
        if (sumDay > 0) {
            timePayRZ = sumDay + ("天") + formartTimes(sumHour) + ("时") + formartTimes(sumMinute) + ("分");
        } else {
            timePayRZ = formartTimes(sumHour) + ("时") + formartTimes(sumMinute) + ("分") + formartTimes(sumSecond) + ("秒");
        }
        return timePayRZ;
    }

    /**
     * Pads single digits to two characters: 7 becomes "07" and 12 stays "12". The day count is not
     * passed through it.
     */
    private String formartTimes(long time) {
        String formart;
        if (time < 10) {
            formart = "0" + time;
        } else {
            formart = time + "";
        }
        return formart;

    }

    /**
     * Shows only the newest trace line, using the first item's time and context. With no items it
     * falls back to send_time and a two-line text with the company name and tracking number.
     */
    private void getExxpressData(String express_code, String logistics_sn) {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/order/logistics")
                .params("express_code", express_code)
                .params("logistics_sn", logistics_sn)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jo = JSONObject.parseObject(response);
                        JSONObject data = jo.getJSONObject("data");
                        JSONArray items = data.getJSONArray("items");
                        int size = items.size();
                        List<MultipleItemEntity> datas = new ArrayList<>();
                        if (size > 0) {
                            JSONObject jsonObject = items.getJSONObject(0);
                            String context = jsonObject.getString("context");
                            String time = jsonObject.getString("time");
                            mTvLogisticsTime.setText(time);
                            mTvLogistics.setText(context);
                        } else {
                            mTvLogisticsTime.setText(send_time);
                            StringBuffer sb = new StringBuffer();
                            String logistics_name = data.getString("logistics_name");
                            sb.append("快递公司：");
                            sb.append(logistics_name);
                            sb.append("\n");
                            sb.append("快递单号：");
                            sb.append(logistics_sn);
                            mTvLogistics.setText(sb.toString());
                        }

                        // The colour uses status as stored by the getData call that triggered this
                        // request.
                        if (status == 3) {
                            mTvLogistics.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
                        } else {
                            mTvLogistics.setTextColor(Color.parseColor("#26292C"));
                        }


                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * is_show false, as passed from onBindView, only caches the reasons. true, as passed from
     * judgeCancel when nothing is cached, opens the cancel popup once they arrive. The whole
     * response body is stored.
     */
    private void getCancelReson(boolean is_show) {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/order/reason")
                .params("type", 1)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mReason = response;
                        if (is_show) {
                            showCancelDialog(orderId);
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        // Any of these four actions reloads the page after a 500 ms delay. Other actions reach
        // only the base handler.
        if ("sign_in".equals(action) || "order_list_pay_success".equals(action) || "retrun_help_apply_success".equals(action) || "balance_pay_success".equals(action)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }

            }, 500);
        }


    }

    @Override
    public void onEnd(CountdownView cv) {
        // Called by the payment countdown at zero. It posts the same refresh event as confirm and
        // cancel, then closes the page.
        showMessage("订单已超时，自动关闭");
        EventBus.getDefault().post(new MessageEvent<>("order_detail_commit", new int[]{mPostion, mType}));
        finish();
    }

    @OnClick(R2.id.mTvReturnApply)
    public void onReturnClick() {
        // A return request first goes through the server check in beforeApplySale.
        beforeApplySale();
    }

    @OnClick(R2.id.tvReBuySuccess)
    public void onReBuyClick() {
        // platformType comes from the first goods entry of the last load.
        if ("3".equals(platformType)) {
            showMessage("请去热拍公众号进行购买！");
        } else {
            ARouter.getInstance().build("/good/detail")
                    .withString("properties", properties)
                    .withString("sku_id", skuId)
                    .withInt("id", goodsId)
                    .navigation();
        }

    }

    @OnClick(R2.id.tvReBuyCancel)
    public void onReBuyCancelClick() {
        // Opened instead of re-buy when goods_status is not 10. It receives both the goods id and
        // the order id.
        GoodShelvesPop goodShelvesPop = new GoodShelvesPop(mContext, goodsId, orderId);
        goodShelvesPop.showPopupWindow();

    }


    @OnClick(R2.id.mTvPay)
    public void onPayClick() {
        //支付
        if (goods_sale_type == 1) {
            showMessage("该商品已下架");
        } else {
            // Any goods_sale_type other than 1 reaches here. The list holds position then tab, and
            // the last argument 0 separates this launch from onCreditPayClick's 1.
            ArrayList<Integer> integers = new ArrayList<>();
            integers.add(mPostion);
            integers.add(mType);
            startActivity(OrderSuccessDelegate.newInstance(mContext, orderId, 28, integers, 0));
        }

    }

    /**
     * 信用购买
     */
    @OnClick(R2.id.tvCreditBuy)
    public void onCreditPayClick() {
        //支付
        ArrayList<Integer> integers = new ArrayList<>();
        // Same launch as onPayClick except that the last argument is 1, and goods_sale_type is not
        // checked here.
        integers.add(mPostion);
        integers.add(mType);
        startActivity(OrderSuccessDelegate.newInstance(mContext, orderId, 28, integers, 1));
    }

    @OnClick(R2.id.tvCommit)
    public void onCommentClick() {
        //连续多次点击时，2s内只处理一次
        long now = System.currentTimeMillis();
        // Example: with repeatTime at 10000, a click at 11500 is ignored (1500 ms) and a click at
        // 12100 proceeds. Nothing happens while converter is null, which holds until an order with
        // goods has loaded.
        if (now - repeatTime > 2000) {
            if (converter != null) {
                disMap = converter.getDisMap();
                if (disMap != null) {
                    // More than one entry in the converter's map, with status other than 1, sends
                    // the user to the order list instead of the receipt. That path does not update
                    // repeatTime. A null map falls through to the receipt.
                    if (disMap.size() > 1 && status != 1) {
                        ARouter.getInstance().build("/order/mine")
                                .navigation();
                    } else {
                        getReceiptInfo(orderId);
                        repeatTime = now;
                    }
                } else {
                    getReceiptInfo(orderId);
                    repeatTime = now;
                }
            }
        }
    }

    @OnClick(R2.id.mTvChangeAddress)
    public void onTvChangeAddressClick() {
        //修改地址
        startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.UPDATE, orderId, 1, mPostion, mType));
    }

    @OnClick(R2.id.ivCreditBuy)
    public void onCreditInfoClick() {
        // Loads the credit agreement text from the server before showing it.
        creditAuthInfo();
    }

    /**
     * Same target as onFlowClick.
     */
    public void oLogisticsCommentClick() {
        ARouter.getInstance().build("/mine/order/flow")
                .withString("imageUrl", thumb)
                .withString("logisticsStatus", "")
                .withString("order_sn", order_sn)
                .withString("logisticsSn", logistics_sn)
                .withString("expressCode", express_code)
                .withInt("type", 3)
                .navigation();
    }

    @OnClick(R2.id.mTvLogistics)
    public void oLogisticsCommentClick2() {
        ARouter.getInstance().build("/mine/order/flow")
                .withString("imageUrl", thumb)
                .withString("logisticsStatus", "")
                .withString("order_sn", order_sn)
                .withString("expressCode", express_code)
                .withString("logisticsSn", logistics_sn)
                .withInt("type", 3)
                .navigation();
    }

    @OnClick(R2.id.mTvLogistics_btn)
    public void oLogisticsBtnClick2() {
        // Bound to the bottom logistics button and also called from the mTvMore popup.
        ARouter.getInstance().build("/mine/order/flow")
                .withString("imageUrl", thumb)
                .withString("logisticsStatus", "")
                .withString("order_sn", order_sn)
                .withString("logisticsSn", logistics_sn)
                .withString("expressCode", express_code)
                .withInt("type", 3)
                .navigation();
    }

    @OnClick(R2.id.mTvOrderCancel)
    public void onCancelClick() {
        // Orders flagged as award orders need an extra confirmation. The negative button closes
        // the dialog with no action.
        if (mIsAward) {
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("亲爱的小主，本订单为已中奖订单。【取消订单】后，系统将对本单所中奖品做回收处理，是否确认继续？")
                    .setNegativeButton("关闭", null)
                    .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            judgeCancel();
                        }
                    }).create().show();
        } else {
            judgeCancel();
        }
    }

    /**
     * Unlike the other requests here, it runs without a loader and is not added to mCalls. It
     * copies the order fields into one MultipleItemEntity for OrderReceiptPopVWindow. SHOP_PRICE
     * carries freight_fee, and the ExtendFields carry receiver, status, order number and creation
     * time.
     */
    private void getReceiptInfo(int id) {
        RestClient.builder()
                .url("v1/order/order-receipt")
                .params("id", id)
                .raw()
                .success(response -> {
                    JSONObject parseObject = JSON.parseObject(response);
                    JSONObject data = parseObject.getJSONObject("data");
                    MultipleItemEntity entity = MultipleItemEntity.builder().build();
                    entity.setField(CommonOb.CommonFields.TITLE, data.getString("goods_title"));
                    entity.setField(CommonOb.CommonFields.SUBTITLE, data.getString("sku_properties_name"));
                    entity.setField(CommonOb.MultipleFields.IMAGE_URL, data.getString("goods_thumb"));
                    entity.setField(CommonOb.GoodFields.NUMBER, data.getString("nums"));
                    entity.setField(CommonOb.GoodFields.ORIGINAL_PRICE, data.getDoubleValue("goods_fee"));
                    entity.setField(CommonOb.GoodFields.SHOP_PRICE, data.getDoubleValue("freight_fee"));
                    entity.setField(CommonOb.GoodFields.PRICE, data.getDoubleValue("actual_fee"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_1, data.getString("receiver_name"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_2, data.getString("receiver_mobile"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_3, data.getString("receiver_address"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_4, data.getString("status_name"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_5, data.getString("order_sn"));
                    entity.setField(CommonOb.ExtendFields.EXTEND_6, data.getString("created_at"));
                    entity.setField(CommonOb.Share.SHARE_IMG, data.getString("qr_url"));
                    entity.setField(CommonOb.Share.SHARE_STATUE, data.getIntValue("is_default"));

                    popWindow = new OrderReceiptPopVWindow(mContext, entity);
                    // The popup calls back into this activity through OnBottomInterface, which the
                    // class implements.
                    popWindow.setOnBottomInterface(this);
                    popWindow.showPopupWindow();
                })
                .error(new GlobleError())
                .build()
                .get();
    }

    /**
     * Asks the server whether the order can be cancelled, and shows its message if not. If it can,
     * the cached reasons are used, or fetched first when the preload has not filled mReason.
     */
    public void judgeCancel() {
        Call call = RestClient.builder()
                .url("v1/order/judge-cancel")
                .loader(mContext)
                .params("id", orderId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject parseObject = JSON.parseObject(response);
                        JSONObject data = parseObject.getJSONObject("data");
                        boolean is_can = data.getBooleanValue("is_can");
                        if (is_can) {
                            if (TextUtils.isEmpty(mReason)) {
                                getCancelReson(true);
                            } else {
                                showCancelDialog(orderId);
                            }

                        } else {
                            String message = data.getString("message");
                            showMessage(message);
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * The parameter shadows the field, and both callers pass the current orderId. When
     * OrderCancelPop invokes the listener, the page shows a message, posts the list refresh event
     * and closes.
     */
    private void showCancelDialog(int orderId) {
        OrderCancelPop pop = new OrderCancelPop(mContext, orderId, mReason, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage("取消订单成功");
                //发出通知，刷新列表
                EventBus.getDefault().post(new MessageEvent<>("order_detail_commit", new int[]{mPostion, mType}));
                finish();
            }
        });
        pop.showPopupWindow();
    }

    @Override
    public void onOnlineClick() {
        try {
            // A stored token means the user is signed in, so the service list opens with the order
            // id and order number; otherwise sign-in opens. Exceptions are printed and swallowed.
            if (!TextUtils.isEmpty(DataBaseUtil.getToken())) {
                NavigationUtil.goToServiceList(String.valueOf(orderId), -1, MsgCode.MSG_IN_ORDER, MsgCode.MSG_IN_ORDER, "", "", order_sn);
            } else {
                NavigationUtil.nagationToSign(null, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPhoneClick() {
        try {
            // The number comes from app preferences, and an empty value dials "tel:" with no
            // number. If no dialer app handles the intent, the exception is caught and a message
            // is shown.
            String phoneStr = LattePreference.getAppPreference().getString("service_phone", "");
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneStr);
            intent.setData(data);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("对不起，找不到拨号软件");
        }
    }

    @Override
    public void savePhoto(View view, MultipleItemEntity entity) {
        String imgUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        // Goes through OrderDetailActivityPermissionsDispatcher rather than calling saveShareImg
        // directly, passing only the image URL taken from the entity.
        OrderDetailActivityPermissionsDispatcher.saveShareImgWithPermissionCheck(this, view, imgUrl);
    }

    @Override
    public void shareWx(View view, MultipleItemEntity multipleItemEntity) {
        //注意共享判断权限
        OrderDetailActivityPermissionsDispatcher.shareWxToPhotoWithPermissionCheck(this, view, multipleItemEntity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to the dispatcher so a pending save or share can continue once
        // permission is answered.
        OrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void saveShareImg(View view, String imgUrl) {
        // The bitmap is a snapshot of the passed view, and the saved file is named with the
        // current time in milliseconds.
        Bitmap map = getShareBitmap(view, imgUrl);
        ShareBitmapLayout shareBitmapLayout = new ShareBitmapLayout(mContext);
        String filePath = shareBitmapLayout.createShareFileByUtil(map, String.valueOf(System.currentTimeMillis()));
        showMessage("图片保存成功到：" + filePath);
    }

    public void shareWxToPhoto(View view, MultipleItemEntity entity) {
        // An empty entity returns early and nothing is shared.
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        Bitmap bitmap = getShareBitmap(view, entity.getField(CommonOb.MultipleFields.IMAGE_URL));
        ShareUtil.shareBitmap(bitmap);

    }

    public Bitmap getShareBitmap(View v, String imgUrl) {
        //启用DrawingCache并创建位图
        v.clearFocus();
        // Clearing focus and the pressed state first makes the snapshot show the view's normal
        // state.
        v.setPressed(false);
        // 能够绘制缓存
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        // 清除颜色等内容
        int color = v.getDrawingCacheBackgroundColor();
        // The cache background is set to 0. If a non-zero colour was set before, the old cache is
        // destroyed so it is rebuilt with the new background.
        v.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        // Returns null when the drawing cache cannot be built.
        if (cacheBitmap == null) {
            return null;
        }
        // 复制一份画图缓存
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        //清空画图缓存
        v.destroyDrawingCache();
        // 恢复画图属性
        v.setWillNotCacheDrawing(willNotCache);
        // The copy was taken before the cache was destroyed, so it stays valid. The view's
        // original caching flag and background colour are restored.
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * When the server says isToast, only its notice text is shown. Otherwise, and also on any
     * request error, a non-empty tip is shown instead. Only with an empty tip does the
     * return-reason page open with the order id and number.
     */
    public void beforeApplySale() {
        Call call = RestClient.builder()
                .url("v1/credit/before-sales-apply")
                .loader(mContext)
                .params("order_id", orderId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject parseObject = JSON.parseObject(response);
                        JSONObject data = parseObject.getJSONObject("data");
                        if (data.getBooleanValue("isToast")) {
                            ToastUtils.show(data.getString("credit_notice_words"));
                        } else {
                            if (EmptyUtils.isNotEmpty(tip))
                                showMessage(tip);
                            else
                                ARouter.getInstance().build("/activity/main/return/reason")
                                        .withInt("mOrderId", orderId)
                                        .withString("order_sn", order_sn)
                                        .navigation();
                        }
                    }
                }).error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (EmptyUtils.isNotEmpty(tip))
                            showMessage(tip);
                        else
                            ARouter.getInstance().build("/activity/main/return/reason")
                                    .withInt("mOrderId", orderId)
                                    .withString("order_sn", order_sn)
                                    .navigation();
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Only the first item of data is used, because the switch has only case 0 and later items are
     * skipped. is_pop_up 1 opens the sign popup route with name, popup text and content; any other
     * value opens the content page.
     */
    private void creditAuthInfo() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "zhima_pay_state")
                .raw()
                .success(response -> {
                    JSONObject parseObject = JSON.parseObject(response);
                    JSONArray dataArray = parseObject.getJSONArray("data");
                    int length = (dataArray == null) ? 0 : dataArray.size();
                    for (int i = 0; i < length; i++) {
                        switch (i) {
                            case 0:
                                JSONObject object = dataArray.getJSONObject(i);
                                //标题
                                String protocol_name = object.getString("protocol_name");
                                //内容
                                String protocol_content = object.getString("protocol_content");
                                //是否弹窗
                                int is_pop_up = object.getIntValue("is_pop_up");
                                //弹窗内容
                                String pop_up_content = object.getString("pop_up_content");
                                if (is_pop_up == 1) {
                                    ARouter.getInstance().build("/mine/sign/pop")
                                            .withString("name", protocol_name)
                                            .withString("popContent", pop_up_content)
                                            .withString("content", protocol_content)
                                            .navigation();
                                } else {
                                    startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocol_name, protocol_content));
                                }
                                break;
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Passes straight to GlobleError's default handling.
                        super.onError(code, msg);
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @Override
    public int getCrashScene() {
        return 172639;
    }

    @Override
    protected boolean isGetMessageNumber() {
        // Returns true unconditionally; badge updates are handled in onMessageNumberShow.
        return true;
    }

}
