/*
 * Shows one after-sales request in detail and lets the user act on it. The screen reads the
 * request id and order id from the launching intent and fetches the detail JSON. From that
 * response it fills the goods list, two media grids, the progress list and the address and pickup
 * sections. It then decides which bottom controls to show from the record's status and type, the
 * pickup status and the server's list of allowed operation codes. When the response carries both a
 * logistics code and number, a second request loads the latest tracking line. Button handlers post
 * cancel, close, confirm-receipt or pickup-cancel requests, or route to other screens, using ids
 * that the detail response stored in fields.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ec.bean.MsgCode;
import com.qualeza.latte.ec.bean.ReturnSupplementConvert;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.mine.adapter.OrderReturnGoodListAdapter;
import com.qualeza.latte.ec.mine.adapter.OrderReturnPicListAdapter;
import com.qualeza.latte.ec.mine.adapter.ReturnProgressAdapter;
import com.qualeza.latte.ec.mine.dialog.KefuPopSalePopWindow;
import com.qualeza.latte.ec.mine.dialog.ReturnAssistDialog;
import com.qualeza.latte.ec.widget.AuditView;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;
import com.qualeza.latte.util.storage.LattePreference;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 售后详情
 */
@Route(path = "/order/sale/detail")
public class ReturnDetailDelegate extends BaseEcActivity implements KefuPopSalePopWindow.OnClickTools {
    /**
     * Built from the first goods entry of the latest detail response and handed to the review
     * dialog; it stays null when the response lists no goods.
     */
    AutoConverObject autoConverObject;

    @BindView(R2.id.layout_toolbar)
    View mLayoutToolbar = null;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle = null;
    @BindView(R2.id.audit_view)
    AuditView mAuditView = null;

    private ArrayList<String> mStatus = new ArrayList<>();
    /**
     * Raw body of the latest successful detail response, handed unchanged to the audit progress
     * screen; it is an empty string until the first response arrives.
     */
    private String mResponse = "";
    private int type = -1;
    /**
     * Backing lists for the goods adapter and the two media adapters. They are handed to the
     * adapters in initAdapter, and onResume clears them before a refetch so the new entries are
     * not appended after the old ones.
     */
    private List<MultipleItemEntity> data = new ArrayList<>();
    private List<MultipleItemEntity> picData = new ArrayList<>();
    private List<MultipleItemEntity> picSlData = new ArrayList<>();
    private List<Integer> mTypesId = new ArrayList<>();
    private List<String> types = new ArrayList<>();

    private OrderReturnGoodListAdapter mAdapter;
    private OrderReturnPicListAdapter mPicAdapter;
    private OrderReturnPicListAdapter mPicSlAdapter;
    private ReturnProgressAdapter mProgressAdapter;

    /**
     * Request id read from the intent bundle. It is sent as "id" to the detail, refuse and close
     * endpoints, as object_id to pick-cancel, and as the sale id of the review dialog. It stays 0
     * when the intent has no bundle.
     */
    public int id;
    /**
     * Order id from the intent bundle, only passed as text to the customer-service list.
     */
    public int orderId;
    /**
     * Server-side id taken from detail.sales.id; used for the money screen, the supplement data,
     * logistics repair and confirm-receipt, unlike the intent id above.
     */
    public int sale_id;
    /**
     * The whole "data" object of the latest detail response; onSendClick serializes it for the
     * send-back screen, so it is null until a response has been parsed.
     */
    protected JSONObject dataObject;
    protected JSONArray goodsArray;
    /**
     * return_sn from the detail response: shown in the header, copied to the clipboard and passed
     * to the customer-service list.
     */
    String returnSn;

    @BindView(R2.id.goods_list)
    RecyclerView goodList;
    @BindView(R2.id.progress_list)
    RecyclerView progressList;
    @BindView(R2.id.show_kf_img)
    AppCompatImageView clickKfSusImg;
    /**
     * Bottom action bar; getDetail hides it when the server allows no operation, or only code 101.
     */
    @BindView(R2.id.layout_bottom)
    LinearLayoutCompat layoutBottom;
    /**
     * Payment bar for the pickup fee, shown for pickup status 1 or operation code 122, with the
     * fee copied from the pick's actual_fee.
     */
    @BindView(R2.id.layout_pay)
    LinearLayoutCompat layoutPay;
    @BindView(R2.id.sale_tv_pay_get)
    AppCompatTextView salePayGet;
    @BindView(R2.id.ly_ma_get)
    LinearLayoutCompat llyMaGet;
    @BindView(R2.id.tv_ma_get)
    AppCompatTextView tvMaGet;
    @BindView(R2.id.sale_tv_pay)
    AppCompatTextView salePay;
    @BindView(R2.id.pic_list)
    RecyclerView picList;
    @BindView(R2.id.list_pic_sl)
    RecyclerView listPicSl;
    /**
     * Cancel-application button; after each detail response it is visible only when can_operate
     * contains 102.
     */
    @BindView(R2.id.sale_tv_cancel)
    AppCompatTextView mTvCanel;
    @BindView(R2.id.sale_tv_sure_commit)
    AppCompatTextView tvSureCommit;
    /**
     * Send button. Its tag holds the pickup status (-1 without a pick), which onSendClick uses to
     * choose between cancelling the pickup and opening the send-back screen.
     */
    @BindView(R2.id.sale_tv_send)
    AppCompatTextView mTvSend;
    @BindView(R2.id.sale_tv_repair)
    AppCompatTextView mTvRepair;
    @BindView(R2.id.sale_tv_split)
    AppCompatTextView mTvSplit;
    @BindView(R2.id.tv_id_good_number)
    AppCompatTextView mTvGoodNumber;
    @BindView(R2.id.sale_tv_id_no)
    AppCompatTextView mTvNO;
    @BindView(R2.id.sale_tv_id_time)
    AppCompatTextView mTvApplyTime;
    @BindView(R2.id.tv_id_service)
    AppCompatTextView mTvService;
    @BindView(R2.id.tv_1)
    AppCompatTextView mTv1;
    @BindView(R2.id.sale_tv_order_price)
    AppCompatTextView mTvPrice;
    @BindView(R2.id.sale_tv_type)
    AppCompatTextView mTvType;
    @BindView(R2.id.ll_sales_show)
    LinearLayout llSalesShow;
    /**
     * Set by onMessageEvent for the listed actions and consumed once by onResume, which then
     * refetches the detail.
     */
    private boolean isRefresh;
    /**
     * Id of the pickup object from the detail response. It is written only when the response has a
     * non-empty pick, and it is used by the pay route and by pickup cancellation.
     */
    private String pick_id;

    @BindView(R2.id.et_ms_desc)
    AppCompatTextView mTvReason;
    @BindView(R2.id.sale_desc_tv)
    AppCompatTextView mTvDesc;
    @BindView(R2.id.sale_desc_tv_sl)
    AppCompatTextView tvSlDescTv;
    @BindView(R2.id.layout_sl_desc_lly)
    LinearLayoutCompat layoutSlDesclly;

    @BindView(R2.id.tv_ad_copy)
    AppCompatTextView tvAdCopy;
    @BindView(R2.id.tv_contact_name)
    AppCompatTextView mTvContactName;
    /**
     * getDetail writes receiver_mobile into this view, and the address copy handler reads it back
     * as the middle part of the copied text.
     */
    @BindView(R2.id.sale_tv_postcode)
    AppCompatTextView mTvPostCode;
    @BindView(R2.id.sale_tv_adress)
    AppCompatTextView mTvGetAddress;

    //仲裁
    @BindView(R2.id.layout_arbitration)
    LinearLayoutCompat mLayoutArbitration;
    @BindView(R2.id.tv_arbitration)
    AppCompatTextView mTvArbitration;
    @BindView(R2.id.layout_progress)
    LinearLayoutCompat mLayoutProgress;

    //退货方式
    @BindView(R2.id.layout_sl_thtype)
    LinearLayoutCompat layoutThType;
    @BindView(R2.id.tv_sl_th_type)
    AppCompatTextView mThTvType;
    @BindView(R2.id.tv_copy_no)
    AppCompatTextView tvNoCopy;
    @BindView(R2.id.tv_copy_sal_nos)
    AppCompatTextView tvOrderSnCopy;
    //待发货物流信息
    @BindView(R2.id.itemAdressShow)
    LinearLayoutCompat itemAdressShow;
    @BindView(R2.id.tvGetAdressGet)
    AppCompatTextView tvGetAdressGet;
    @BindView(R2.id.tvGetNameGet)
    AppCompatTextView tvGetNameGet;
    @BindView(R2.id.tvSendAdressGet)
    AppCompatTextView tvSendAdressGet;
    @BindView(R2.id.tvSendNameGet)
    AppCompatTextView tvSendNameGet;
    @BindView(R2.id.tvSendPhoneGet)
    AppCompatTextView tvSendPhoneGet;
    @BindView(R2.id.tvGetPhoneGet)
    AppCompatTextView tvGetPhoneGet;
    @BindView(R2.id.tvTimeGet)
    AppCompatTextView tvTimeGet;
    @BindView(R2.id.tvWeightGet)
    AppCompatTextView tvWeightGet;
    @BindView(R2.id.tvMoneyGet)
    AppCompatTextView tvMoneyGet;
    @BindView(R2.id.tv_get_tip)
    AppCompatTextView tvGetTip;
    @BindView(R2.id.countdownView)
    CountdownView countdownView;
    /**
     * Section around the send countdown; it is hidden when left_user_send_time is zero and shown
     * otherwise.
     */
    @BindView(R2.id.ll_sale_show)
    LinearLayoutCompat llySendShow;
    /**
     * Sales status from the latest detail response. onSendClick and onCancelOrder read it to
     * decide whether the request is already closed.
     */
    int status;
    @BindView(R2.id.layout_watch)
    LinearLayoutCompat layoutWatch;
    @BindView(R2.id.layout_show)
    LinearLayoutCompat layoutShow;
    @BindView(R2.id.tv_show)
    AppCompatTextView tvShow;
    @BindView(R2.id.logistics_layout_show)
    LinearLayout logistiscShow;
    @BindView(R2.id.tv_show_log_click)
    AppCompatTextView tvShowLogClick;
    @BindView(R2.id.tv_logistic_name)
    AppCompatTextView tvLogisticName;
    @BindView(R2.id.tv_logistic_order)
    AppCompatTextView tvLogisticOrder;
    @BindView(R2.id.tv_logistic_trace)
    AppCompatTextView tvLogisticTrace;
    /**
     * Express code and tracking number from the detail response; both must be non-empty before
     * getLogistics sends its request, and the tracking screen receives them as they are.
     */
    private String logisticsCode, logisticsSn;
    @BindView(R2.id.layout_adress_show)
    LinearLayout layoutAdressShow;
    @BindView(R2.id.layout_money)
    LinearLayoutCompat mLayoutMoney;
    @BindView(R2.id.tv_money_info)
    AppCompatTextView mTvMoneyInfo;
    @BindView(R2.id.tv_order_sn)
    AppCompatTextView mTvOrderSn;
    @BindView(R2.id.tv_money_title)
    AppCompatTextView mTvMoneyTitle;
    //图文补充
    @BindView(R2.id.layout_pic_supplement_iyt)
    LinearLayoutCompat layoutPicSupplement;
    @BindView(R2.id.tv_supplement)
    AppCompatTextView mTvSupplement;
    /**
     * Rebuilt on every detail response with the sale id, goods JSON, reason and type name, then
     * handed whole to the supplement screen.
     */
    ReturnSupplementConvert supplementConvert;

    @BindView(R2.id.item_assist_tip)
    AppCompatTextView mItemAssistTip;
    @BindView(R2.id.item_assist_root)
    ConstraintLayout mItemAssistRoot;
    /**
     * order_sn from the nested order object, shown on screen and copied by its copy button.
     */
    String orderSn;
    private String reparitSn;
    /**
     * logistics_modify_can from the detail response: the repair handler proceeds only when it
     * equals 1, while the status 13 branch styles the repair button for any non-zero value.
     */
    int repairStatue;
    private String reparitEx;

    /**
     * Packs both ids into a nested Bundle stored under the extra key "bundle", which is the exact
     * layout onBindView reads back.
     */
    public static Intent newInstance(Context context, int id, int orderId) {
        Intent intent = new Intent(context, ReturnDetailDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("orderId", orderId);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    @Override
    public int getCrashScene() {
        return 172639;
    }


    @OnClick(R2.id.layout_back)
    public void onBackClick() {
        finish();
    }

    /**
     * Hands the raw response text to the progress screen, which receives an empty string if the
     * detail has not loaded yet.
     */
    @OnClick(R2.id.layout_progress)
    public void onProgressClick() {
        startActivity(AuditProgressDelegate.newInstance(mContext, mResponse));
    }

    /**
     * Signed-in users go to the customer-service list with the order id and return_sn; everyone
     * else is sent to sign in. onOnlineClick uses the same logic.
     */
    @OnClick(R2.id.layout_service)
    public void onLayoutService() {
        if (DataBaseUtil.isSignIn()) {
            NavigationUtil.goToServiceList(String.valueOf(orderId), -1, MsgCode.MSG_IN_SAKES, MsgCode.MSG_IN_SAKES, "", returnSn, "");
        } else {
            NavigationUtil.nagationToSign(null, 0);
        }
    }

    /**
     * Registers this activity as the popup's OnClickTools listener, so the popup's choices arrive
     * in onOnlineClick and onPhoneClick.
     */
    @OnClick(R2.id.show_kf_img)
    public void clickKfSuspetion() {
        KefuPopSalePopWindow kefuPopSalePopWindow = new KefuPopSalePopWindow(mContext);
        kefuPopSalePopWindow.setOnClickTools(this);
        kefuPopSalePopWindow.showPopupWindow();
    }

    /**
     * When status is 10 and the countdown has run out, a close request is sent and the closed
     * message is shown at once, without waiting for the server reply. Otherwise the pickup status
     * from the button tag picks the action: 0 cancels the pickup, and every other value, including
     * -1 for no pick, opens the send-back screen with the serialized detail data.
     */
    @OnClick(R2.id.sale_tv_send)
    public void onSendClick() {
        if (status == 10 && countdownView.getRemainTime() <= 0) {
            closeSalesOrder(id);
            showMessage("寄回订单已经关闭");
            return;
        }
        // The tag is set in getDetail as an Integer and unboxed here; this local shadows the
        // status field for the rest of the method.
        int status = (int) mTvSend.getTag();
        if (status == 0) {
            cancelSales(pick_id);
        } else if (status == 3 || status == 4 || status == 5) {
            startActivity(SendBackDelegate1.newInstance(mContext, id, dataObject.toJSONString()));
        } else {
            startActivity(SendBackDelegate1.newInstance(mContext, id, dataObject.toJSONString()));
        }
    }

    /**
     * Opens the pickup payment route with the stored pick id, which is null if no detail with a
     * pick has been read.
     */
    @OnClick(R2.id.sale_tv_pay)
    public void onPayActualMoney() {
        ARouter.getInstance().build("/pay/sales/pay")
                .withString("pick_id", pick_id)
                .navigation();
    }

    /**
     * Statuses 3, 4 and 12 only show a closed message. Any other status asks for confirmation
     * first, and only the positive button posts the refuse request for the intent id.
     */
    @OnClick(R2.id.sale_tv_cancel)
    public void onCancelOrder() {
        if (status == 3 || status == 4 || status == 12) {
            showMessage("订单已经关闭");
        } else {
            new AlertDialog.Builder(mContext)
                    .setMessage("是否确认取消售后申请？")
                    .setTitle("温馨提示")
                    .setPositiveButton("取消申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Call call = RestClient.builder()
                                    .url("v1/sales/refuse")
                                    .loader(mContext)
                                    .params("id", id)
                                    .success(new ISuccess() {
                                        @Override
                                        public void onSuccess(String response) {
                                            // Other screens listening on EventBus learn of the
                                            // cancellation. This activity also listens for this
                                            // action, but it finishes right after posting.
                                            EventBus.getDefault().post(new MessageEvent("order_return_cancel", ""));
                                            finish();
                                        }
                                    })
                                    .error(new GlobleError())
                                    .raw()
                                    .build()
                                    .postRaw();
                            // Each request call is kept in mCalls together with the screen's other
                            // requests.
                            mCalls.add(call);
                        }
                    }).setNegativeButton("点错了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }

    }

    /**
     * Sends the server sale id as a string, not the intent id.
     */
    @OnClick(R2.id.tv_money_info)
    public void onMoneyInfoWatch() {
        ARouter.getInstance().build("/order/sale/money")
                .withString("sale_id", String.valueOf(sale_id))
                .navigation();
    }

    /**
     * Confirmation uses the server sale id taken from the detail response, which is 0 until a
     * response has been parsed.
     */
    @OnClick(R2.id.sale_tv_sure_commit)
    public void onViewClickCommitSure() {
        sureCommitOrder(sale_id);
    }

    //补充处理
    @OnClick(R2.id.tv_supplement)
    public void onViewClickToSupplement() {
        ARouter.getInstance().build("/order/return/supplement/apply").withObject("data", supplementConvert)
                .navigation();
    }

    /**
     * Only logistics_modify_can equal to 1 opens the repair screen; any other value, including the
     * default 0 before a response, shows the not-editable message.
     */
    @OnClick(R2.id.sale_tv_repair)
    public void onViewClickRepair() {
        if (repairStatue == 1) {
            ARouter.getInstance().build("/mine/mine/logistic/repair")
                    .withString("sale_id", String.valueOf(sale_id))
                    .navigation();
        } else {
            showMessage("当前物流不能修改");
        }
    }


    /**
     * Expands the hidden section by swapping which of the two layouts is visible; there is no way
     * back in the shown code.
     */
    @OnClick(R2.id.tv_show)
    public void onShowClikc() {
        layoutWatch.setVisibility(View.GONE);
        layoutShow.setVisibility(View.VISIBLE);
    }

    /**
     * Joins name, mobile and address without separators, skipping empty parts. With name "A",
     * mobile "123" and address "X" the clipboard gets "A123X"; with an empty mobile it gets "AX".
     */
    @OnClick(R2.id.tv_ad_copy)
    public void onCopy_v() {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        String name = mTvContactName.getText().toString();
        String code = mTvPostCode.getText().toString();
        String adress = mTvGetAddress.getText().toString();
        StringBuffer sb = new StringBuffer();
        if (EmptyUtils.isNotEmpty(name)) {
            sb.append(name);
        }
        if (EmptyUtils.isNotEmpty(code)) {
            sb.append(code);
        }
        if (EmptyUtils.isNotEmpty(adress)) {
            sb.append(adress);
        }
        cmb.setPrimaryClip(ClipData.newPlainText("退换货地址", sb.toString()));
        showMessage("复制成功");
    }

    //复制售后单号
    @OnClick(R2.id.tv_copy_no)
    public void onCopy_vNo() {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("售后单号", returnSn));
        showMessage("复制成功");
    }

    //复制订单编号
    @OnClick(R2.id.tv_copy_sal_nos)
    public void onCopy_vSn() {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("订单编号", orderSn));
        showMessage("复制成功");
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_return_detail;
    }

    /**
     * Reads the ids before getDetail because the request sends id. The detail request is started
     * before initAdapter, and its success callback calls mAdapter.addData, so the adapters must
     * exist by the time the response is handled.
     */
    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            id = bundle.getInt("id");
            orderId = bundle.getInt("orderId");
        }
        // Six stage labels for the audit widget; nothing in this class moves the widget to a
        // particular stage.
        String[] texts = new String[]{"待审核", "已审核", "寄回中", "已寄回", "退款中", "已完成"};
        mAuditView.setTexts(texts);
        getDetail();
        initAdapter();
        // Opens the tracking screen with the code and number from the latest detail response; the
        // other string extras are sent empty and type is fixed to 1.
        tvShowLogClick.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/order/flow")
                    .withString("imageUrl", "")
                    .withString("logisticsStatus", "")
                    .withString("order_sn", "")
                    .withString("expressCode", logisticsCode)
                    .withString("logisticsSn", logisticsSn)
                    .withInt("type", 1)
                    .navigation();

        });
    }


    /**
     * Goods use a vertical list, and both media grids use five columns. A tap on a media item
     * reads its type: "image" opens the large image viewer, "video" opens the full-screen player
     * route, and any other type is ignored.
     */
    private void initAdapter() {
        mAdapter = new OrderReturnGoodListAdapter(R.layout.item_order_return_good_layout, data);
        goodList.setAdapter(mAdapter);
        goodList.setLayoutManager(new LinearLayoutManager(mContext));
        mPicAdapter = new OrderReturnPicListAdapter(R.layout.item_order_return_pic_layout, picData);
        picList.setAdapter(mPicAdapter);
        picList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity currentItem = mPicAdapter.getData().get(position);
                String pictype = (String) currentItem.getField(CommonOb.MultipleFields.TYPE);
                String url = (String) currentItem.getField(CommonOb.MultipleFields.URL);
                if (pictype.equals("image")) {
                    BigImageShowUtils.showImageBig(url, mContext);
                } else if (pictype.equals("video")) {
                    ARouter.getInstance().build("/mine/video/screen/play")
                            .withString("url", url)
                            .navigation();
                }
            }
        });
        // Second media grid, for the completion images (complete_imgs), with its own item layout
        // but the same tap handling as the first grid.
        mPicSlAdapter = new OrderReturnPicListAdapter(R.layout.item_order_return_pic_sl_layout, picSlData);
        listPicSl.setAdapter(mPicSlAdapter);
        listPicSl.setLayoutManager(new GridLayoutManager(mContext, 5));
        mPicSlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity currentItem = mPicSlAdapter.getData().get(position);
                String pictype = (String) currentItem.getField(CommonOb.MultipleFields.TYPE);
                String url = (String) currentItem.getField(CommonOb.MultipleFields.URL);
                if (pictype.equals("image")) {
                    BigImageShowUtils.showImageBig(url, mContext);
                } else if (pictype.equals("video")) {
                    ARouter.getInstance().build("/mine/video/screen/play")
                            .withString("url", url)
                            .navigation();
                }
            }
        });
    }

    /**
     * Six actions only mark the screen for refresh; the refetch waits until onResume. The
     * send_back action also hides the send button right away so it cannot be tapped again before
     * the new data arrives.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getAction().equals("sign_in") || "send_back".equals(event.getAction())
                || "order_return_cancel".equals(event.getAction())
                || "action_sales_pay_success".equals(event.action)
                || "repair_logistic".equals(event.action)
                || "retrun_help_apply_success".equals(event.action)) {
            isRefresh = true;
            if ("send_back".equals(event.getAction())) {
                mTvSend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The three lists are cleared first because getDetail appends to the adapters. The progress
     * adapter needs no clearing since getDetail builds a new one each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            data.clear();
            picData.clear();
            picSlData.clear();
            isRefresh = false;
            getDetail();
        }
    }

    /**
     * Fetches the detail with api_version 4.0 and, on success, rebuilds every section from
     * data.detail.sales. Later steps overwrite visibility set by earlier ones, so the last writer
     * wins. Last comes the can_operate loop, which decides the action buttons, and then
     * getLogistics is chained.
     */
    private void getDetail() {
        Call call = RestClient.builder()
                .url("v1/sales/detail")
                .params("id", id)
                .params("api_version", "4.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Any exception while parsing, for example a missing detail, sales or
                        // order object, is printed and ends the rest of the setup; views already
                        // filled keep their new values.
                        try {
                            supplementConvert = new ReturnSupplementConvert();
                            mResponse = response;
                            JSONObject object = JSON.parseObject(response);
                            // This local shadows the field of the same name, which is why the
                            // field is assigned explicitly through the outer-class reference.
                            JSONObject dataObject = object.getJSONObject("data");
                            ReturnDetailDelegate.this.dataObject = dataObject;
                            JSONArray records = dataObject.getJSONArray("record");
                            JSONObject sales = dataObject.getJSONObject("detail").getJSONObject("sales");
                            JSONObject pickObject = sales.getJSONObject("pick");
                            sale_id = sales.getIntValue("id");
                            supplementConvert.setSale_id(String.valueOf(sale_id));
                            // The pick id is replaced only when a pick exists, so a response
                            // without one leaves the earlier value in place.
                            if (EmptyUtils.isNotEmpty(pickObject)) {
                                pick_id = pickObject.getString("id");
                            }
                            JSONObject order = sales.getJSONObject("order");
                            orderSn = order.getString("order_sn");
                            logisticsCode = sales.getString("logistics_code");
                            logisticsSn = sales.getString("logistics_sn");
                            goodsArray = sales.getJSONArray("goods");
                            if (goodsArray != null) {
                                supplementConvert.setGoods(goodsArray.toJSONString());
                            }
                            JSONArray imgs = sales.getJSONArray("imgs");
                            JSONArray completeImgs = sales.getJSONArray("complete_imgs");


                            // Missing arrays count as empty, so the loops below run zero times
                            // instead of failing on null.
                            int goodSize = goodsArray == null ? 0 : goodsArray.size();
                            int imgSize = imgs == null ? 0 : imgs.size();
                            int completeImgSize = completeImgs == null ? 0 : completeImgs.size();

                            // The supplement section appears only when there is at least one
                            // completion image or video.
                            if (completeImgSize == 0) {
                                layoutPicSupplement.setVisibility(View.GONE);
                            } else {
                                layoutPicSupplement.setVisibility(View.VISIBLE);
                            }

                            // Each goods entry becomes one adapter row. The price is stored as the
                            // string form of a double, so 12 becomes "12.0" and 12.5 becomes
                            // "12.5".
                            for (int i = 0; i < goodSize; i++) {
                                JSONObject good = goodsArray.getJSONObject(i);
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .build();
                                int num = good.getIntValue("nums");
                                String goodImg = good.getString("goods_thumb");
                                String title = good.getString("goods_name");
                                String platform_type = good.getString("platform_type");
                                String propertyName = good.getString("sku_properties_name");
                                double salePrice = good.getDoubleValue("display_sale_price");
                                int isCredit = good.getIntValue("is_credit");
                                entity.setField(CommonOb.CommonFields.TITLE, title);
                                entity.setField(CommonOb.CommonFields.SUBTITLE, propertyName);
                                entity.setField(CommonOb.CommonFields.PRICE, salePrice + "");
                                entity.setField(CommonOb.CommonFields.NUMBER, num);
                                entity.setField(CommonOb.MultipleFields.IMAGE_URL, goodImg);
                                entity.setField(CommonOb.ExtendFields.EXTEND_9, platform_type);
                                entity.setField(CommonOb.GoodFields.IS_CREDIT, isCredit);

                                // Only the first goods entry fills the review object. Its number
                                // is the count of goods entries, not that entry's nums: three
                                // entries give 3.
                                if (i == 0) {
                                    autoConverObject = new AutoConverObject();
                                    autoConverObject.title = title;
                                    autoConverObject.subTitle = propertyName;
                                    autoConverObject.picImg = goodImg;
                                    autoConverObject.price = String.valueOf(salePrice);
                                    autoConverObject.number = goodSize;
                                    autoConverObject.isCredit = isCredit;
                                }
                                mAdapter.addData(entity);

                            }
                            // The number placed into the send_number_goods resource is the count
                            // of goods entries, as a string.
                            String goodNmber = String.format(mContext.getResources().getString(R.string.send_number_goods), String.valueOf(goodSize));
                            mTvGoodNumber.setText(goodNmber);
                            JSONArray imgs1 = sales.getJSONArray("imgs");
                            String desc1 = sales.getString("description");
                            String sl_desc = sales.getString("complete_description");
                            returnSn = sales.getString("return_sn");
                            String reason = sales.getString("reason");
                            String up_use_mark = sales.getString("up_use_mark");
                            if (EmptyUtils.isNotEmpty(up_use_mark)) {
                                mThTvType.setText(up_use_mark);
                            }
                            String typeName = sales.getString("type_name");
                            // created_at arrives in seconds and is multiplied by 1000 for
                            // milliseconds, so 86400 becomes 86400000 before it is formatted as
                            // "yyyy-MM-dd HH:mm:ss".
                            String created_at = TimeUtils.millis2String(sales.getLongValue("created_at") * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                            double money = sales.getDoubleValue("money");
                            String remark = sales.getString("remark");
                            String receiver_address = sales.getString("receiver_address");
                            String receiver_name = sales.getString("receiver_name");
                            String receiver_mobile = sales.getString("receiver_mobile");
                            // Seconds are turned into milliseconds with int arithmetic, so 3600
                            // gives 3600000; the product stays within int only up to 2147483
                            // seconds.
                            int countTime = sales.getIntValue("left_user_send_time") * 1000;

                            repairStatue = sales.getIntValue("logistics_modify_can");
                            JSONArray canOperate = sales.getJSONArray("can_operate");
                            // The countdown section hides when no send time is left, but the
                            // countdown is still started with the value, including 0.
                            if (countTime == 0) {
                                llySendShow.setVisibility(View.GONE);
                            } else {
                                llySendShow.setVisibility(View.VISIBLE);
                            }
                            countdownView.start(countTime);
                            String userSendNotice = sales.getString("user_send_notice");
                            mTvApplyTime.setText(created_at);
                            mTvNO.setText(returnSn);
                            mTvPrice.setText("¥" + PayUtil.formatToNumber(money, 2));
                            if (EmptyUtils.isNotEmpty(reason)) {
                                mTvReason.setText(reason);
                                supplementConvert.setReason(reason);
                            }
                            if (EmptyUtils.isNotEmpty(typeName)) {
                                mTvType.setText(typeName);
                            }
                            if (EmptyUtils.isNotEmpty(desc1)) {
                                mTvDesc.setText(desc1);
                            }
                            if (EmptyUtils.isNotEmpty(sl_desc)) {
                                tvSlDescTv.setText(sl_desc);
                                layoutSlDesclly.setVisibility(View.VISIBLE);
                            } else {
                                layoutSlDesclly.setVisibility(View.GONE);
                            }
                            // typeName is concatenated directly, so a missing type_name shows as
                            // "null" in front of the suffix in both the section heading and the
                            // toolbar title.
                            mTv1.setText(typeName + "详情");
                            mTvTitle.setText(typeName + "详情");
                            supplementConvert.setType_name(typeName);

                            if (EmptyUtils.isNotEmpty(receiver_name)) {
                                mTvContactName.setText(receiver_name);
                            }
                            if (EmptyUtils.isNotEmpty(receiver_address)) {
                                mTvGetAddress.setText(receiver_address);
                            }
                            // The address block is hidden only when both name and address are
                            // empty; the pick check below sets its visibility again in every case.
                            if (EmptyUtils.isEmpty(receiver_name) && EmptyUtils.isEmpty(receiver_address)) {
                                itemAdressShow.setVisibility(View.GONE);
                            }

                            // The receiver mobile goes into the view named for a postcode, which
                            // the address copy handler reads as the middle part of its text.
                            if (EmptyUtils.isNotEmpty(receiver_mobile)) {
                                mTvPostCode.setText(receiver_mobile);
                            }
                            mTvOrderSn.setText(orderSn);
                            // Request images and videos, each kept with its src and type so the
                            // tap handler can choose the viewer.
                            for (int i = 0; i < imgSize; i++) {
                                MultipleItemEntity currentItem = MultipleItemEntity.builder()
                                        .build();
                                JSONObject img = imgs.getJSONObject(i);
                                currentItem.setField(CommonOb.CommonFields.URL, img.getString("src"));
                                currentItem.setField(CommonOb.CommonFields.TYPE, img.getString("type"));
                                mPicAdapter.addData(currentItem);
                            }

                            for (int i = 0; i < completeImgSize; i++) {
                                MultipleItemEntity currentItem = MultipleItemEntity.builder()
                                        .build();
                                JSONObject img = completeImgs.getJSONObject(i);
                                currentItem.setField(CommonOb.CommonFields.URL, img.getString("src"));
                                currentItem.setField(CommonOb.CommonFields.TYPE, img.getString("type"));
                                mPicSlAdapter.addData(currentItem);
                            }

                            // type is a local that shadows the field of the same name; the
                            // branches below use this local value.
                            status = sales.getIntValue("status");
                            int type = sales.getIntValue("type");
                            int is_review = sales.getIntValue("is_review");


                            // A finished request (status 12) that has not been reviewed (is_review
                            // 0) opens the review prompt on each load. It passes the intent id and
                            // the review object, which is null when there are no goods.
                            if (status == 12 && is_review == 0) {
                                showCommentDialog(id, autoConverObject);
                            }
                            // -1 marks "no pick". This value is stored in the send button's tag
                            // here and again inside some branches, for onSendClick to read.
                            int pickStatus = -1;
                            if (EmptyUtils.isNotEmpty(pickObject)) {
                                pickStatus = pickObject.getIntValue("status");
                            }
                            mTvSend.setTag(pickStatus);
                            // Without a pick, the address section is shown and the pickup details
                            // are hidden; with one, it is the other way round.
                            if (EmptyUtils.isEmpty(pickObject)) {
                                itemAdressShow.setVisibility(View.VISIBLE);
                                llSalesShow.setVisibility(View.GONE);
                            } else {
                                itemAdressShow.setVisibility(View.GONE);
                                llSalesShow.setVisibility(View.VISIBLE);
                            }
                            // 无上门取件信息时没有寄件地址可显示
                            if (pickObject != null) {
                                String deliverName = pickObject.getString("deliver_name");
                                String deliverMobile = pickObject.getString("deliver_mobile");
                                String deliverAddress = pickObject.getString("deliver_address");
                                String receiverName = pickObject.getString("receiver_name");
                                String receiverMobile = pickObject.getString("receiver_mobile");
                                String receiverAddress = pickObject.getString("receiver_address");
                                String meetTimeRange = pickObject.getString("meet_time_range");
                                String weight = pickObject.getString("weight");
                                String totalFee = pickObject.getString("total_fee");
                                String pickCode = pickObject.getString("pick_code");

                                initAddressUi(deliverName, deliverMobile, deliverAddress, receiverName, receiverMobile,
                                        receiverAddress, meetTimeRange, weight, totalFee, pickCode);
                            }
                            // The send notice is rendered as HTML, so server markup such as line
                            // breaks or colors takes effect.
                            if (EmptyUtils.isNotEmpty(userSendNotice)) {
                                tvGetTip.setText(Html.fromHtml(userSendNotice));
                                tvGetTip.setVisibility(View.VISIBLE);
                            } else {
                                tvGetTip.setVisibility(View.GONE);

                            }

                            // Progress entries are rebuilt into a new list and a new adapter on
                            // each load, so nothing has to be cleared between fetches.
                            int size = records == null ? 0 : records.size();

                            List<MultipleItemEntity> mList = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setItemType(1)
                                        .build();
                                JSONObject record = records.getJSONObject(i);
                                String content = record.getString("content");
                                String time = record.getString("created_at");
                                String remarks = record.getString("remark");
                                String status = record.getString("status");
                                entity.setField(CommonOb.CommonFields.TITLE, content);
                                entity.setField(CommonOb.CommonFields.TIME, time);
                                entity.setField(CommonOb.ShopCartItemFields.DESC, remarks);
                                entity.setField(CommonOb.MultipleFields.STATUS, status);
                                mList.add(entity);
                            }
                            LinearLayoutManager manager = new LinearLayoutManager(mContext);
                            progressList.setLayoutManager(manager);
                            mProgressAdapter = ReturnProgressAdapter.create(mList);
                            progressList.setAdapter(mProgressAdapter);

                            // Type 0 hides the return address. Types 5 and 6 hide it too and
                            // relabel the amount as compensation.
                            if (type == 0) {
                                layoutAdressShow.setVisibility(View.GONE);
                            } else if (type == 5 || type == 6) {
                                layoutAdressShow.setVisibility(View.GONE);
                                mTvMoneyTitle.setText("补偿金额：");
                            }
                            // These four statuses hide the return address whatever the type.
                            if (status == 3 || status == 4 || status == 1 || status == 12) {
                                layoutAdressShow.setVisibility(View.GONE);
                            }
                            // This status chain sets visibility on the send, cancel, repair and
                            // confirm controls and on the pay bar, but the can_operate loop below
                            // resets those controls. What lasts from here is the address,
                            // bottom-bar and countdown visibility and the send button's styling.
                            if (type != 0 && status == 10) {
                                mTvSend.setTag(pickStatus);

                                if (pickStatus != -1) {
                                    mTvSend.setVisibility(View.VISIBLE);
                                    // Pickup status 0: the send button is restyled as a
                                    // red-outlined cancel-appointment action, which onSendClick
                                    // maps to cancelSales, and the countdown is hidden.
                                    if (pickStatus == 0) {
                                        layoutAdressShow.setVisibility(View.VISIBLE);
                                        itemAdressShow.setVisibility(View.GONE);
                                        mTvSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_corner_18_red_stroke));
                                        mTvSend.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_f92924));
                                        mTvSend.setText("取消预约");
                                        if (mTvCanel.getVisibility() == View.VISIBLE) {
                                            mTvCanel.setVisibility(View.GONE);
                                        }
                                        countdownView.setVisibility(View.GONE);
                                    } else if (pickStatus == 1) {
                                        layoutBottom.setVisibility(View.GONE);
                                        layoutPay.setVisibility(View.VISIBLE);
                                        String actualFee = pickObject.getString("actual_fee");
                                        if (EmptyUtils.isNotEmpty(actualFee)) {
                                            salePayGet.setText(actualFee);
                                        }

                                    } else if (pickStatus == 2) {
                                        if (layoutPay.getVisibility() == View.VISIBLE) {
                                            layoutPay.setVisibility(View.GONE);
                                        }
                                        if (layoutBottom.getVisibility() == View.GONE) {
                                            layoutBottom.setVisibility(View.VISIBLE);
                                        }
                                        layoutAdressShow.setVisibility(View.GONE);
                                        if (mTvCanel.getVisibility() == View.VISIBLE) {
                                            mTvCanel.setVisibility(View.GONE);
                                        }
                                        mTvSend.setVisibility(View.GONE);
                                    } else {
                                        mTvSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                                        mTvSend.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                                        mTvSend.setText("我要寄件");
                                        layoutAdressShow.setVisibility(View.VISIBLE);
                                        itemAdressShow.setVisibility(View.VISIBLE);
                                        llSalesShow.setVisibility(View.GONE);
                                        countdownView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mTvSend.setVisibility(View.VISIBLE);
                                    mTvSend.setEnabled(true);
                                    mTvSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                                    mTvSend.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                                    mTvSend.setText("我要寄件");
                                    layoutAdressShow.setVisibility(View.VISIBLE);
                                    countdownView.setVisibility(View.VISIBLE);
                                }

                            } else if (status == 11) {
                                mTvCanel.setVisibility(View.GONE);
                                layoutAdressShow.setVisibility(View.GONE);
                            } else if (status == 13) {
                                mTvSend.setVisibility(View.GONE);
                                mTvSend.setTag(pickStatus);
                                if (pickStatus != -1) {
                                    if (pickStatus == 1) {
                                        layoutBottom.setVisibility(View.GONE);
                                        layoutPay.setVisibility(View.VISIBLE);
                                        String actualFee = pickObject.getString("actual_fee");
                                        if (EmptyUtils.isNotEmpty(actualFee)) {
                                            salePayGet.setText(actualFee);
                                        }
                                    } else if (pickStatus == 2) {
                                        if (layoutPay.getVisibility() == View.VISIBLE) {
                                            layoutPay.setVisibility(View.GONE);
                                        }
                                        if (layoutBottom.getVisibility() == View.GONE) {
                                            layoutBottom.setVisibility(View.VISIBLE);
                                        }
                                        layoutAdressShow.setVisibility(View.GONE);
                                        mTvCanel.setVisibility(View.GONE);
                                        mTvSend.setVisibility(View.GONE);
                                        mTvRepair.setVisibility(View.VISIBLE);
                                    } else {
                                        mTvCanel.setVisibility(View.GONE);
                                        mTvSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                                        mTvSend.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                                        mTvSend.setText("我要寄件");
                                        layoutAdressShow.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mTvRepair.setVisibility(View.VISIBLE);
                                    if (layoutPay.getVisibility() == View.VISIBLE) {
                                        layoutPay.setVisibility(View.GONE);
                                    }
                                    if (layoutBottom.getVisibility() == View.GONE) {
                                        layoutBottom.setVisibility(View.VISIBLE);
                                    }
                                    mTvCanel.setVisibility(View.GONE);
                                    layoutAdressShow.setVisibility(View.GONE);
                                }
                                // Any non-zero logistics_modify_can gives repair the grey style
                                // and keeps it visible, while 0 hides it. The send button's text
                                // color changes here as well.
                                if (repairStatue != 0) {
                                    mTvRepair.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_corner_8_d9d9d9));
                                    mTvSend.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
                                    mTvRepair.setVisibility(View.VISIBLE);
                                } else {
                                    mTvRepair.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_corner_18_f7f7f7));
                                    mTvSend.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                                    mTvRepair.setVisibility(View.GONE);
                                }
                            } else if (status == 20) {
                                mTvCanel.setVisibility(View.GONE);
                                layoutAdressShow.setVisibility(View.GONE);
                                mTvSend.setVisibility(View.GONE);
                            } else if (status == 30) {
                                if (layoutBottom.getVisibility() == View.GONE) {
                                    layoutBottom.setVisibility(View.VISIBLE);
                                }
                                if (layoutPay.getVisibility() == View.VISIBLE) {
                                    layoutPay.setVisibility(View.GONE);
                                }
                                if (type == 2 || type == 6) {
                                    mTvCanel.setVisibility(View.GONE);
                                    tvSureCommit.setVisibility(View.VISIBLE);
                                }

                                mTvSend.setVisibility(View.GONE);
                                layoutAdressShow.setVisibility(View.GONE);
                            } else {
                                mTvSend.setVisibility(View.GONE);
                            }

                            // Appeal statuses 1 and 3 show the arbitration row. Status 1 shows a
                            // fixed in-progress text in grey, status 3 shows appeal_type in dark
                            // text, and every other value hides the row.
                            int appealStatus = sales.getIntValue("appeal_status");
                            boolean hasArbitration = appealStatus == 1 || appealStatus == 3;
                            String appealType = sales.getString("appeal_type");
                            if (hasArbitration) {
                                mLayoutArbitration.setVisibility(View.VISIBLE);
                                mTvArbitration.setText(appealType);
                                if (appealStatus == 1) {
                                    mTvArbitration.setText("正在仲裁");
                                    mTvArbitration.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
                                } else if (appealStatus == 3) {
                                    mTvArbitration.setText(appealType);
                                    mTvArbitration.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
                                }
                            } else {
                                mLayoutArbitration.setVisibility(View.GONE);
                            }
                            // bb becomes true when the list is missing or empty, or holds exactly
                            // one code equal to 101. So [] and [101] hide the bottom bar, while
                            // [101, 102] and [102] keep it.
                            int operateSize = canOperate == null ? 0 : canOperate.size();
                            boolean bb = operateSize == 0;
                            if (operateSize == 1 && canOperate.getIntValue(0) == 101) {
                                bb = true;
                            }
                            // These seven controls are hidden first, so only codes present in
                            // can_operate show them again. For example, [102, 141] leaves exactly
                            // cancel and money info visible. Unknown codes are ignored.
                            mTvCanel.setVisibility(View.GONE);
                            mTvSend.setVisibility(View.GONE);
                            tvSureCommit.setVisibility(View.GONE);
                            mTvRepair.setVisibility(View.GONE);
                            mTvSupplement.setVisibility(View.GONE);
                            layoutPay.setVisibility(View.GONE);
                            mTvMoneyInfo.setVisibility(View.GONE);
                            for (int i = 0; i < operateSize; i++) {
                                int code = canOperate.getIntValue(i);
                                switch (code) {
                                    // Code 103 gives the standard send styling and label.
                                    case 103:
                                        mTvSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.drawable_top_bg_left_right));
                                        mTvSend.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                                        mTvSend.setText("我要寄件");
                                        mTvSend.setVisibility(View.VISIBLE);
                                        break;
                                    case 102:
                                        mTvCanel.setVisibility(View.VISIBLE);
                                        break;
                                    case 104:
                                        tvSureCommit.setVisibility(View.VISIBLE);
                                        break;
                                    case 105:
                                        mTvRepair.setVisibility(View.VISIBLE);
                                        break;
                                    // Code 121 gives the red-outlined cancel-appointment styling;
                                    // onSendClick still decides the action from the pickup status
                                    // tag.
                                    case 121:
                                        mTvSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ec_corner_18_red_stroke));
                                        mTvSend.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_f92924));
                                        mTvSend.setText("取消预约");
                                        mTvSend.setVisibility(View.VISIBLE);
                                        break;
                                    // Code 122 reads actual_fee from the pick object, so it relies
                                    // on the response including a pick.
                                    case 122:
                                        layoutPay.setVisibility(View.VISIBLE);
                                        String actualFee = pickObject.getString("actual_fee");
                                        if (EmptyUtils.isNotEmpty(actualFee)) {
                                            salePayGet.setText(actualFee);
                                        }
                                        break;
                                    case 131:
                                        mTvSupplement.setVisibility(View.VISIBLE);
                                        break;
                                    case 141:
                                        mTvMoneyInfo.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Runs after the loop so that an empty or 101-only operation list
                            // hides the whole bottom bar, whatever the branches above showed.
                            if (bb) {
                                layoutBottom.setVisibility(View.GONE);
                            }
                            // Chained at the end of a successful parse so the tracking request
                            // uses the logistics code and number from this response.
                            getLogistics();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Sends the request only when both code and number are non-empty. It shows the logistics block
     * with carrier name and number, and the trace text comes from the first item. With three items
     * only items[0].context is shown, and with none the trace view keeps its old text.
     */
    private void getLogistics() {
        if (!EmptyUtils.isEmpty(logisticsCode) && !EmptyUtils.isEmpty(logisticsSn)) {
            Call call = RestClient.builder()
                    .loader(mContext)
                    .url("v1/order/logistics")
                    .params("express_code", logisticsCode)
                    .params("logistics_sn", logisticsSn)
                    .params("is_sale", 1)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            JSONObject object = JSON.parseObject(response);
                            JSONObject data = object.getJSONObject("data");
                            String logistics_name = data.getString("logistics_name");
                            String logistics_sn = data.getString("logistics_sn");
                            String phone = data.getString("phone");
                            JSONArray items = data.getJSONArray("items");
                            int size = items == null ? 0 : items.size();
                            logistiscShow.setVisibility(View.VISIBLE);
                            String context = "";
                            if (size > 0) {
                                JSONObject object1 = items.getJSONObject(0);
                                context = object1.getString("context");
                            }
                            tvLogisticName.setText(logistics_name);
                            tvLogisticOrder.setText(logistics_sn);
                            if (EmptyUtils.isNotEmpty(context)) {
                                tvLogisticTrace.setText(context);
                            }
                        }
                    })
                    .error(new GlobleError())
                    .build()
                    .get();
            mCalls.add(call);
        }
    }


    /**
     * Sends a GET with api_version 1.0, the given id and is_overtime_send 1. The success handler
     * is empty, and the caller shows its closed message without waiting for this reply.
     */
    private void closeSalesOrder(int id) {
        Call call = RestClient.builder()
                .url("v1/sales/close")
                .params("api_version", 1d)
                .params("id", id)
                .params("is_overtime_send", 1)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Asks the user to confirm receipt first. Only the positive button posts confirm-receipt with
     * the given sale id and finishes the screen after success; the negative button just closes the
     * dialog.
     */
    private void sureCommitOrder(int id) {
        new AlertDialog.Builder(mContext)
                .setMessage("请确定您已经收到商品，是否继续？")
                .setTitle("确认收货")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Call call = RestClient.builder()
                                .url("v1/sales/confirm-receipt")
                                .params("sale_id", id)
                                .raw()
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        finish();
                                    }
                                })
                                .error(new GlobleError())
                                .build()
                                .postRaw();
                        mCalls.add(call);
                    }
                })
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }


    /**
     * 寄件地址
     *
     * @param deliverName
     * @param deliverMobile
     * @param deliverAddress
     * @param receiverName
     * @param receiverMobile
     * @param receiverAddress
     * @param meetTimeRange
     */
    private void initAddressUi(String deliverName, String deliverMobile, String deliverAddress, String receiverName, String receiverMobile,
                               String receiverAddress, String meetTimeRange, String weight, String totalFee, String pickCode) {
        // Each value is written only when non-empty, so missing values keep whatever the view
        // showed before. Weight "2.5" is shown as "2.5KG", and the total fee is followed by a
        // fixed in-app-payment notice. The pick code row is visible only when a code exists.
        if (EmptyUtils.isNotEmpty(deliverName)) {
            tvSendNameGet.setText(deliverName);
        }
        if (EmptyUtils.isNotEmpty(deliverMobile)) {
            tvSendPhoneGet.setText(deliverMobile);
        }
        if (EmptyUtils.isNotEmpty(deliverAddress)) {
            tvSendAdressGet.setText(deliverAddress);
        }
        if (EmptyUtils.isNotEmpty(receiverName)) {
            tvGetNameGet.setText(receiverName);
        }
        if (EmptyUtils.isNotEmpty(receiverMobile)) {
            tvGetPhoneGet.setText(receiverMobile);
        }
        if (EmptyUtils.isNotEmpty(receiverAddress)) {
            tvGetAdressGet.setText(receiverAddress);
        }
        if (EmptyUtils.isNotEmpty(meetTimeRange)) {
            tvTimeGet.setText(meetTimeRange);
        }
        if (EmptyUtils.isNotEmpty(weight)) {
            tvWeightGet.setText(weight + "KG");
        }
        if (EmptyUtils.isNotEmpty(totalFee)) {
            tvMoneyGet.setText(totalFee + "(仅支持App线上支付，切勿线下支付)");
        }
        if (EmptyUtils.isNotEmpty(pickCode)) {
            llyMaGet.setVisibility(View.VISIBLE);
            tvMaGet.setText(pickCode);
        } else {
            llyMaGet.setVisibility(View.GONE);
        }
    }

    private void cancelSales(String pickId) {
        // Without a pick id nothing is sent and the user gets no message.
        if (EmptyUtils.isEmpty(pickId)) {
            return;
        }
        // Posts the intent id as object_id together with the pick id and biz_type 2; on success it
        // shows a message and finishes the screen.
        Call call = RestClient.builder()
                .url("v1/logistics/pick-cancel")
                .params("object_id", id)
                .params("pick_id", pickId)
                .params("biz_type", 2)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("取消成功");
                        finish();
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Both buttons close the dialog through the default AlertDialog behaviour. "Cancel" does
     * nothing more, while the positive button opens the review route with the given id, the review
     * object and position -1.
     */
    private void showCommentDialog(final int sale_id, final AutoConverObject converObject) {
        new AlertDialog.Builder(mContext)
                .setMessage("亲，您当前售后已完成，请进行评价～")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("去评价", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ARouter.getInstance().build("/good/return/comment")
                                .withInt("sale_id", sale_id)
                                .withObject("item", converObject)
                                .withInt("position", -1)
                                .navigation();
                    }
                })
                .create()
                .show();
    }


    /**
     * A video in full screen is returned to normal first, and the activity closes only on the next
     * back press.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Same sign-in check and service-list call as onLayoutService; any exception is printed and
     * the tap is otherwise ignored.
     */
    @Override
    public void onOnlineClick() {
        try {
            if (DataBaseUtil.isSignIn()) {
                NavigationUtil.goToServiceList(String.valueOf(orderId), -1, MsgCode.MSG_IN_SAKES, MsgCode.MSG_IN_SAKES, "", returnSn, "");
            } else {
                NavigationUtil.nagationToSign(null, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The number comes from the service_phone preference and defaults to empty, giving "tel:".
     * ACTION_DIAL only opens the dialer without calling, and a failure such as no dialer app shows
     * the no-dialer message.
     */
    @Override
    public void onPhoneClick() {
        try {
            String phone = LattePreference.getAppPreference().getString("service_phone", "");
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("对不起，找不到拨号软件");
        }
    }

    private void showLogiticsSureDialog(String logisticName, String logistiscNo) {
        ReturnAssistDialog dialog = new ReturnAssistDialog(mContext, "物流信息确认", logistiscNo);
        dialog.dismiss();
    }

}
