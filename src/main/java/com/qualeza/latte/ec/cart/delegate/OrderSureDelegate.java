/*
 * Runs the order confirmation screen: it reads purchase parameters from the Intent's nested
 * bundle, loads a preview from v1/order/confirm and converts it through OrderSureDataConverterV
 * into typed rows for OrderSureAdapter. The payable amount lives in totalPrice. Insurance, coupon,
 * price-difference, select-all and subsidy changes adjust it, then calculateSubsidy and
 * showTotalFormartPrice re-cap the subsidy row and redraw the total. MessageEvent notifications
 * reach onMessageEvent, and choosing an address or signing in reloads the preview. Submitting
 * rebuilds goods_list, checks address and cross-border identity, then creates a free order or
 * shows a reconfirm popup whose realCommit posts v1/order/submit.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.GoodsConvert;
import com.qualeza.latte.ec.cart.OrderSureDataConverterV;
import com.qualeza.latte.ec.cart.adapter.OrderSureAdapter;
import com.qualeza.latte.ec.cart.diff.CouponObject;
import com.qualeza.latte.ec.cart.view.CrossBorderPopWindow;
import com.qualeza.latte.ec.cart.view.DiffOrderPopWindow;
import com.qualeza.latte.ec.cart.view.ExchangeReturnPopWindow;
import com.qualeza.latte.ec.cart.view.ReconfirmSurePopWindow;
import com.qualeza.latte.ec.cart.view.ReconfirmSurePopWindowV;
import com.qualeza.latte.ec.config.util.AddressUtil;
import com.qualeza.latte.ec.pay.IAlPayResultListener;
import com.qualeza.latte.ec.pay.PayAsyncTask;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.entiy.CommonOb.AddressListFields;
import com.qualeza.latte.ui.entiy.CommonOb.CommonFields;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.entiy.CommonOb.ShopCartItemFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.PayUtil;
import com.qualeza.latte.util.TimeUtils;
import com.qualeza.latte.util.log.LatteLogger;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

/**
 * 订单确认界面
 */
public class OrderSureDelegate extends BaseEcActivity implements OrderSureAdapter.OnInsuranceListener, OrderSureAdapter.OnDiffDiscountListener, ReconfirmSurePopWindow.RealCommit, ReconfirmSurePopWindowV.RealCommit, OrderSureAdapter.OnExpandListener, CrossBorderPopWindow.ICommitCrossListener {

  /**
   * Toolbar container; onBindView passes it to setStatusBarHeight as its first step.
   */
  @BindView(R2.id.layoutToolbar)
  View mLayoutToolbar = null;
  @BindView(R2.id.tvTitle)
  AppCompatTextView mTvTitle = null;
  /**
   * Tapping this prompt opens the address list; its text is also copied into the pinned address
   * bar whenever addressId is 0.
   */
  @BindView(R2.id.tvNoAddress)
  TextView mTvNoAddress = null;
  /**
   * Wrapper around the no-address prompt. getGoodInfo hides it once addresses exist and the
   * address-deleted event shows it again. The scroll listener treats it like the address card when
   * deciding whether the pinned bar is needed.
   */
  @BindView(6191)
  LinearLayout mTvNoAddressLy;

  /**
   * Scrolled container whose position drives the fade of mLayoutAddressSure.
   */
  @BindView(R2.id.nestedScrollView)
  NestedScrollView nestedScrollView;
  /**
   * Full address card; shown by showAddress and the address events, hidden when the preview has no
   * addresses or the current address is deleted.
   */
  @BindView(R2.id.layout_address)
  View mLayoutAddress = null;
  /**
   * Compact address bar that fades in once both the address card and the no-address prompt are
   * scrolled out of view, and fades out when either returns; tapping it also opens the address
   * list.
   */
  @BindView(R2.id.layout_address_sure)
  LinearLayout mLayoutAddressSure;
  @BindView(R2.id.recyclerView)
  RecyclerView mRecyclerView = null;
  /**
   * Total price view, written only by showTotalFormartPrice with an enlarged integer part.
   */
  @BindView(R2.id.totalPrice)
  AppCompatTextView mTvTotalPrice;
  /**
   * Submit button for normal orders; getGoodInfo enables it with the normal background after a
   * successful preview and greys and disables it on a preview error.
   */
  @BindView(R2.id.btnSubmit)
  AppCompatTextView mTvSubmit;
  /**
   * Pay-later hint, visible only while the pay-later row is selected; showTotalFormartPrice writes
   * the real amount into it while the main total drops to zero.
   */
  @BindView(R2.id.item_creditInfo)
  AppCompatTextView mTvCreditInfo;
  /**
   * Submit button used in exchange mode in place of the bottom bar; getGoodInfo enables and
   * disables it together with mTvSubmit.
   */
  @BindView(R2.id.item_exchage)
  AppCompatTextView mTvExchange;
  @BindView(R2.id.layoutBottom)
  LinearLayoutCompat mLayoutBottom;

  @BindView(R2.id.tvNameAddress)
  AppCompatTextView mTvAddress;

  /**
   * Holds the region line built by showAddress; initReconfirmPopWindow_V puts it in front of the
   * street part for the popup.
   */
  @BindView(R2.id.tvCountryAddress)
  AppCompatTextView getmTvAddress_Head;

  /**
   * Text of the pinned bar; showAddress puts full_address here when present.
   */
  @BindView(R2.id.tvSureNameAddress)
  AppCompatTextView mTvAddressSure;

  @BindView(R2.id.tvPeopleInfo)
  AppCompatTextView mTvPeopleInfo;

  /**
   * Address tag views; showAddress sets their visibility and left margins from the default,
   * address-tag and relation-tag descriptions.
   */
  @BindView(R2.id.item_address_tagB_tv)
  AppCompatTextView itemAddressTagBTv;
  @BindView(R2.id.item_address_tagG_tv)
  AppCompatTextView itemAddressTagGTv;
  @BindView(R2.id.item_address_df_tv)
  AppCompatTextView itemAddressDfTv;

  @BindView(R2.id.ivNoAddressMore)
  AppCompatImageView mIvNoAddress;

  @BindView(R2.id.ivAddressMore)
  AppCompatImageView mIvAddress;

  /**
   * Cross-border identity popup, created anew each time isOpenAndClose opens it and null until
   * then; getCross_list, the upload_idcard event and the popup callbacks touch it only when it is
   * non-null.
   */
  private CrossBorderPopWindow crossPop = null;

  /**
   * Identity rows accumulated page by page by getCross_list and handed to each new
   * CrossBorderPopWindow; every fresh load clears it and resets page to 1 first.
   */
  private List<MultipleItemEntity> dataList = new ArrayList<>();



  /**
   * Id of the last submitted order as text, set in orderSubmit and used when a deferred pay-later
   * cancel is handled on return to the foreground.
   */
  private String mOrderId = "";
  /**
   * Overwritten in onBindView from the bundle with default 0, so 2 survives only when reading the
   * bundle throws.
   */
  private int type = 2;
  private int order_type;            //订单类型
  private String group_type;        //拼团类型
  private int groupId;               //团id
  /**
   * Cart ids from the bundle; the preview, submit and coupon requests send them, as an empty
   * string when none.
   */
  private String cartIds = "";
  /**
   * Selected shipping address id. A value of 0 means none; getGoodInfo then sends an empty
   * address_ids and sureClick refuses to submit.
   */
  private int addressId = 0;
  /**
   * Address id from the last address event, copied into addressId before the preview reloads.
   */
  private int updateAddressId = 0;
  private String goodsId = "";
  /**
   * Created in onBindView; methods that read it without a null check, such as calculateSubsidy and
   * showTotalFormartPrice, require onBindView to have run first.
   */
  private OrderSureAdapter mAdapter = null;
  private ReconfirmSurePopWindow reconfirmSurePopWindow;
  /**
   * Summary popup opened by initReconfirmPopWindow_V; each submission attempt creates a new
   * instance.
   */
  private ReconfirmSurePopWindowV reconfirmSurePopWindowV;
  /**
   * Raw response of the last goods-coupon request.
   */
  private String mcoupon = null;
  /**
   * SKU id from the bundle, sent with the preview, submit, free-order and coupon requests and
   * passed to the coupon picker.
   */
  private int skuId = 0;
  /**
   * Screen-level coupon id picked in the coupon picker. Empty means none: each preview load then
   * also fetches the usable coupon count, and onExchangeClick refuses to submit.
   */
  private String couponId = "";
  /**
   * Sent as nums to the preview and submit requests, as goods_num to the coupon request, and as
   * the coupon picker's goods number.
   */
  private int nums = 0;//商品数量
  /**
   * A non-zero free id sends submission through freeCreate instead of the reconfirm popup; the
   * preview sends an empty string for 0.
   */
  private int freeId = 0;
  /**
   * Like referrer_uid below, a value of 0 goes to the server as an empty string.
   */
  private int join_store = 0;//门店
  private int referrer_uid = 0;
  private int bargain_id = 0;//砍价活动ID
  /**
   * Filled by sureClick from the remark row and sent by freeCreate as both buyer_message and
   * remark.
   */
  private String remark = "";//备注
  /**
   * Sent by freeCreate; no method in this class assigns it after initialization.
   */
  private boolean buy_insurance = false;
  private int group_leader_record_id;//要参与拼团的团长ID
  /**
   * A value of 1 in the preview response marks a cross-border order. showAddress then loads
   * identities, and sureClick checks for an ID card or a chosen identity.
   */
  private int cross_border = 0;
  /**
   * Usable coupon count from the goods-coupon request; the coupon row shows it, and shows it again
   * when a coupon choice is cleared.
   */
  private int numCoupon = 0;
  /**
   * Statistics entity whose ID is set to the new order id when an order not using pay-later is
   * submitted.
   */
  private MultipleItemEntity statisticItem = MultipleItemEntity.builder().build();
  /**
   * Order sum from the converter after each preview; totalPrice restarts from it minus the current
   * coupon.
   */
  private double actual_fee = 0;

  private String scene = "";//场景值
  private String source = "";//来源

  /**
   * Also passed unchanged to the converter through setIsUsed.
   */
  private int isInsurance;                      //-1 时不传 is_insurance

  /**
   * A value of "-1" means no identity is chosen. chooseItem, the name match in getCross_list and
   * identity deletions update it, and submit sends it as cross_border_id.
   */
  private String cross_border_id = "-1";
  /**
   * Select-all state. selecNoChooseItemAll reads it as the state before the toggle and stores the
   * inverse; checkItemIsChoose_byNew recomputes it from the goods rows.
   */
  private boolean isCheckAll = false;

  /**
   * Coupon record ids currently attached to goods rows; every goods row that has a coupon sends
   * this whole list as coupon_record_id.
   */
  private List<String> isUserdList = new ArrayList<>();//保存所有的userCouponId

  /**
   * Next page of the cross-border identity list; reset to 1 before each fresh load and advanced by
   * getCross_list only while a popup exists.
   */
  private int page = 1;

  /**
   * True while the identity popup is open, and cleared by its dismiss listener. While it is false,
   * getCross_list picks an identity automatically by receiver name.
   */
  private boolean isOpenDialog = false;

  /**
   * Street part of the shown address; the reconfirm popup joins it with the region line.
   */
  private String address = "";

  private String request_id = "";

  /**
   * Only onResume and onStop write to it: a page key, entered_at and left_at, both times in epoch
   * seconds.
   */
  private org.json.JSONObject statObject = new org.json.JSONObject();//进入页面离开页面统计

  /**
   * Forced false when the preview has no subsidy object or a balance of 0 or less, and otherwise
   * toggled by the subsidy row; submit sends it as use_subsidy 1 or 0.
   */
  private boolean isUseSubsidy = true;//是否使用补贴
  /**
   * Adapter index of the subsidy row as reported by the converter; 0 or less is treated as no
   * subsidy row.
   */
  private int subsidyPosition = 0;
  /**
   * Formatted by showTotalFormartPrice as "¥" followed by the amount; onSubmitClick drops the
   * first character to parse it.
   */
  private String realTotalPrice = "";//实际总价

  /**
   * Last coupon choice. After each reload its amount is taken off the fresh sum, and a new coupon
   * choice first adds it back.
   */
  private CouponObject couponObject;

  /**
   * Cart checkout entry. Only type, cart_ids and good_ids go into the nested "bundle" extra, so
   * onBindView leaves every other field at its bundle default, such as isInsurance -1.
   */
  public static Intent newInstance(Context mContext, int type, String cartIds, String goodsIds) {
    Intent intent = new Intent(mContext, OrderSureDelegate.class);
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("cart_ids", cartIds);
    bundle.putString("good_ids", goodsIds);

    intent.putExtra("bundle", bundle);
    return intent;
  }

  /**
   * Direct purchase entry with bargain id, SKU, quantity, scene, source and insurance flag; no
   * cart ids are set, so cartIds reads as an empty string.
   */
  public static Intent newInstance(Context mContext, int type, String goodsIds, int bargain_id, int skuId, int nums, String scene, String source, int isInsurance) {
    Intent intent = new Intent(mContext, OrderSureDelegate.class);
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("good_ids", goodsIds);
    bundle.putInt("bargain_id", bargain_id);
    bundle.putInt("sku_id", skuId);
    bundle.putInt("nums", nums);
    bundle.putString("scene", scene);
    bundle.putString("source", source);
    bundle.putInt("isInsurance", isInsurance);

    intent.putExtra("bundle", bundle);
    return intent;
  }

  /**
   * Group purchase entry; it adds the group type, group id, order type and leader record id that
   * the preview and submit requests forward.
   */
  public static Intent newInstance(Context mContext, int type, String goodsIds, int bargain_id, int skuId, int nums, String scene, String source, String group_type, int groupId, int order_type, int group_leader_record_id, int isInsurance) {
    Intent intent = new Intent(mContext, OrderSureDelegate.class);
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("good_ids", goodsIds);
    bundle.putInt("bargain_id", bargain_id);
    bundle.putInt("sku_id", skuId);
    bundle.putInt("nums", nums);
    bundle.putString("group_type", group_type);
    bundle.putInt("groupId", groupId);
    bundle.putInt("order_type", order_type);
    bundle.putInt("group_leader_record_id", group_leader_record_id);
    bundle.putString("scene", scene);
    bundle.putString("source", source);
    bundle.putInt("isInsurance", isInsurance);

    intent.putExtra("bundle", bundle);
    return intent;
  }

  /**
   * Exchange entry. The string is stored under good_ids, so onBindView treats it as goodsId, and
   * isExchange switches the screen to the exchange button and coupon-convert requests.
   */
  public static Intent newInstance(Context mContext, int type, String cartIds, int skuId, int nums, boolean exchange) {
    Intent intent = new Intent(mContext, OrderSureDelegate.class);
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("good_ids", cartIds);
    bundle.putBoolean("isExchange", exchange);
    bundle.putInt("sku_id", skuId);
    bundle.putInt("nums", nums);
    intent.putExtra("bundle", bundle);
    return intent;
  }

  /**
   * Free-order entry. The string goes under good_ids, and a non-zero free_id makes sureClick call
   * freeCreate.
   */
  public static Intent newInstance(Context mContext, int type, int freeId, String cartIds, int skuId, int nums) {
    Intent intent = new Intent(mContext, OrderSureDelegate.class);
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("good_ids", cartIds);
    bundle.putInt("sku_id", skuId);
    bundle.putInt("free_id", freeId);
    bundle.putInt("nums", nums);

    intent.putExtra("bundle", bundle);
    return intent;
  }

  /**
   * Store entry carrying join_store and referrer_uid; the string is stored under good_ids.
   */
  public static Intent newInstance(Context mContext, int type, String cartIds, int skuId, int nums, int join_store, int referrer_uid) {
    Intent intent = new Intent(mContext, OrderSureDelegate.class);
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("good_ids", cartIds);
    bundle.putInt("sku_id", skuId);
    bundle.putInt("nums", nums);
    bundle.putInt("join_store", join_store);
    bundle.putInt("referrer_uid", referrer_uid);

    intent.putExtra("bundle", bundle);
    return intent;
  }

  /**
   * Receiver name and, below, phone, both set by showAddress; the reconfirm popup shows them, and
   * getCross_list matches identities against the name.
   */
  private String name;
  private String phone;

  /**
   * Payable amount before subsidy. Coupon arithmetic can push it below zero; calculateSubsidy and
   * showTotalFormartPrice clamp it to 0 for capping and display.
   */
  private double totalPrice = 0;
  /**
   * Read from the bundle. It hides the bottom bar, shows mTvExchange, sends is_coupon_convert 1
   * and routes a submitted order straight to the pay result page.
   */
  private boolean isExchange;
  /**
   * Amount of the coupon last chosen; passed to the converter and the reconfirm popup.
   */
  private double favourPriceSelect;
  /**
   * is_max flag of that coupon, stored on the coupon row as EXTEND_1 and in couponObject.
   */
  private boolean isMax = false;
  /**
   * Set when pay-later is cancelled while the app is in the background; the next
   * background_to_foreground event handles it.
   */
  private boolean isCallCanceled;
  /**
   * credit_max_buy from the preview; with pay-later selected, the real total must be strictly
   * below it.
   */
  private double maxCreditMoney;

  //是否选择先用后付
  private boolean isCreditSelect;
  /**
   * With 1, a submitted pay-later order goes straight to goToCredit; any other value routes to the
   * credit authorization page first.
   */
  private int creditOpen;//1开通 0未开通
  private int supportCreditPay;

  /**
   * Opens the address list with flag false; address changes reach this screen only through the
   * address events handled in onMessageEvent.
   */
  @OnClick(6594)
  void onAddressClick() {
    ARouter.getInstance()
        .build("/order/address/list/new")
        .withBoolean("flag", false)
        .navigation();
  }

  /**
   * Submits an exchange order. It builds goods_list like sureClick but does not stop at a remark
   * row, then calls orderSubmit directly, skipping the address check, the cross-border check and
   * the reconfirm popup. With no coupon chosen it only shows a prompt.
   */
  @OnClick(R2.id.item_exchage)
  void onExchangeClick() {
    if (!TextUtils.isEmpty(couponId)) {
      goods_list = new ArrayList<>();
      if (mAdapter != null) {
        List<MultipleItemEntity> data = mAdapter.getData();
        int position = 0;
        for (MultipleItemEntity multipleItemEntity : data) {
          // Type 999 rows are goods rows, carrying goods id, the STATUS sent as buy_insurance,
          // coupon id and price fields.
          if (multipleItemEntity.getItemType() == 999) {
            String goodId = multipleItemEntity.getField(ShopCartItemFields.GOODS_ID);
            boolean isStatus = multipleItemEntity.getField(MultipleFields.STATUS);
            int userId = multipleItemEntity.getField(CommonFields.USERID);
            String coupon_id = multipleItemEntity.getField(GoodFields.COUPON_ID);
            int itemIs = 0;
            // is_favorable_price is 1 when USERID is above 1 or the EXTEND_10 flag is set; for
            // example, USERID 1 with EXTEND_10 false sends 0.
            if (userId > 1) {
              itemIs = 1;
            } else {
              boolean isFavourable = multipleItemEntity.getField(ExtendFields.EXTEND_10);
              if (isFavourable) {
                itemIs = 1;
              }
            }
            // As in sureClick, a goods row scrolled out of view sends an empty buyer message.
            AppCompatEditText edtRemark = (AppCompatEditText) mAdapter.getViewByPosition(mRecyclerView, position, R.id.edtRemark);
            String buyerMessage = edtRemark == null ? "" : edtRemark.getText().toString();
            if (EmptyUtils.isEmpty(buyerMessage)) {
              buyerMessage = "";
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("goods_id", goodId);
            hashMap.put("buy_insurance", isStatus);
            hashMap.put("buyer_message", buyerMessage);
            // A row without a coupon sends an empty list; a row with one sends the whole
            // isUserdList, so every such row carries the same full set.
            if (EmptyUtils.isEmpty(coupon_id)) {
              hashMap.put("coupon_record_id", new ArrayList<HashMap<String, String>>());
            } else {
              hashMap.put("coupon_record_id", isUserdList);
            }
            hashMap.put("is_favorable_price", itemIs);
            goods_list.add(hashMap);
          }
          // Advanced for every row, so it stays equal to the adapter index that getViewByPosition
          // expects.
          position++;
        }
        orderSubmit();
      }
    } else {
      showMessage("请选择优惠券");
    }
  }

  @OnClick(R2.id.layout_address_sure)
  void onSureAddressClick() {
    ARouter.getInstance()
        .build("/order/address/list/new")
        .withBoolean("flag", false)
        .navigation();
  }

  @OnClick(R2.id.tvNoAddress)
  void onNoAddressClick() {
    ARouter.getInstance()
        .build("/order/address/list/new")
        .withBoolean("flag", false)
        .navigation();
  }

  /**
   * Asks for confirmation before leaving. The positive button has no listener and only closes the
   * dialog; the negative one finishes the screen.
   */
  @OnClick(R2.id.iconBack)
  void onBackClick() {
    new AlertDialog.Builder(mContext)
        .setMessage("商品快被抢空了，要放弃机会吗")
        .setPositiveButton("继续购买", null)
        .setNegativeButton("去意已决",
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                finish();
              }
            })
        .create()
        .show();
  }

  /**
   * With pay-later selected, the real total must be strictly below maxCreditMoney. For example,
   * "¥199.00" parses to 199.0, which passes with a limit of 200, while "¥200.00" is blocked. Any
   * parsing failure is logged and the order is submitted anyway.
   */
  @OnClick(R2.id.btnSubmit)
  void onSubmitClick() {
    try {
      if (isCreditSelect) {
        // Skips the leading "¥" that showTotalFormartPrice puts in front of the amount.
        String lastString = realTotalPrice.substring(1, realTotalPrice.length());
        double lastMoney = Double.valueOf(lastString);
        if (lastMoney < maxCreditMoney) {
          sureClick();
        } else {
          showMessage("先用后付订单金额不得超出" + maxCreditMoney + "元，请更换购买方式");
        }
      } else {
        sureClick();
      }
    } catch (Exception e) {
      e.printStackTrace();
      sureClick();
    }
  }

  /**
   * Collects goods_list, then routes the submission. The scan stops at the first type 9 row, whose
   * remark text goes into remark, so goods rows after that row are not collected.
   */
  private void sureClick() {
    goods_list = new ArrayList<>();
    if (mAdapter != null) {
      List<MultipleItemEntity> data = mAdapter.getData();
      int position = 0;
      for (MultipleItemEntity multipleItemEntity : data) {
        if (multipleItemEntity.getItemType() == 9) {
          AppCompatEditText edtRemark = (AppCompatEditText) mAdapter.getViewByPosition(mRecyclerView, position, R.id.edtRemark);
          remark = edtRemark == null ? "" : edtRemark.getText().toString();
          break;
        }
        if (multipleItemEntity.getItemType() == 999) {
          String goodId = multipleItemEntity.getField(ShopCartItemFields.GOODS_ID);
          boolean isStatus = multipleItemEntity.getField(MultipleFields.STATUS);
          int userId = multipleItemEntity.getField(CommonFields.USERID);
          String coupon_id = multipleItemEntity.getField(GoodFields.COUPON_ID);
          int itemIs = 0;
          if (userId > 1) {
            itemIs = 1;
          } else {
            boolean isFavourable = multipleItemEntity.getField(ExtendFields.EXTEND_10);
            if (isFavourable) {
              itemIs = 1;
            }
          }
          // getViewByPosition returns null for a row that is not bound, which then sends an empty
          // buyer message.
          AppCompatEditText edtRemark = (AppCompatEditText) mAdapter.getViewByPosition(mRecyclerView, position, R.id.edtRemark);
          String buyerMessage = "";
          if (edtRemark != null) {
            String message = edtRemark.getText().toString();
            if (!EmptyUtils.isEmpty(message)) {
              buyerMessage = message;
            }
          }
          HashMap<String, Object> hashMap = new HashMap<>();
          hashMap.put("goods_id", goodId);
          hashMap.put("buy_insurance", isStatus);
          hashMap.put("buyer_message", buyerMessage);
          if (EmptyUtils.isEmpty(coupon_id)) {
            hashMap.put("coupon_record_id", new ArrayList<HashMap<String, String>>());
          } else {
            hashMap.put("coupon_record_id", isUserdList);
          }
          hashMap.put("is_favorable_price", itemIs);
          goods_list.add(hashMap);
        }
        position++;
      }
      // An address is required. For a cross-border order whose address has no ID card and no
      // identity picked, the identity dialog opens instead. Otherwise a non-zero freeId goes to
      // freeCreate and anything else to the reconfirm popup.
      if (addressId > 0) {
        if (cross_border == 1) {
          //是否已填写身份证
          if (!hasIdCard) {
            if (cross_border_id.equals("-1")) {
              showCrossBorderDialog();
              return;
            } else {
              if (freeId != 0) {
                freeCreate();
              } else {
                  initReconfirmPopWindow_V();
              }
            }
          } else {
            if (freeId != 0) {
              freeCreate();
            } else {
                initReconfirmPopWindow_V();
            }
          }
        } else {
          if (freeId != 0) {
            freeCreate();
          } else {
              initReconfirmPopWindow_V();
          }
        }
      } else {
        showMessage("请选择收货地址");
      }
    }
  }

  /**
   * Packs an order summary into one entity for ReconfirmSurePopWindowV: receiver, address, coupon
   * amount, real total, per-goods sums, coupon children, insurance total and subsidy. Confirming
   * in that popup calls realCommit, which submits.
   */
  private void initReconfirmPopWindow_V() {
    MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder().build();
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_1, name);
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_2, phone);
    // Region line, a space, then the street part.
    StringBuffer sbAddress = new StringBuffer().append(getmTvAddress_Head.getText().toString()).append(" ").append(address);
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_3, sbAddress.toString());
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_8, favourPriceSelect);
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_9, realTotalPrice);
    List<MultipleItemEntity> data = mAdapter.getData();
    int size = data == null ? 0 : data.size();
    float sumTotalPrice = 0;
    float sumExchange1 = 0;
    float sumExchange2 = 0;
    float insuranceSum = 0;
    String couponPrice = "";
    String sumExchange1_format = "";
    String sumExchange2_format = "";
    String field = "";
    int chooseCode = 0;
    boolean isInsuranceSelect = true;
    int selectIneuranceCount = 0;
    List<MultipleItemEntity> multipleItemEntityList = new ArrayList<>();
    List<MultipleItemEntity> couponEntityList = new ArrayList<>();
    // Scans every row; goods rows feed the sums, and the 994 row supplies its selection state.
    for (int i = 0; i < size; i++) {
      MultipleItemEntity multipleItemEntity_1 = data.get(i);
      if (EmptyUtils.isNotEmpty(multipleItemEntity_1)) {
        if (multipleItemEntity_1.getItemType() == 999) {
          String price = multipleItemEntity_1.getField(CommonOb.ExtendFields.EXTEND_1);
          String sumPrice = multipleItemEntity_1.getField(CommonOb.ExtendFields.EXTEND_2);
          String exchangePrice = multipleItemEntity_1.getField(CommonOb.ExtendFields.EXTEND_3);
          // Each goods row overwrites it, so the popup receives the EXTEND_14 code of the last
          // goods row.
          chooseCode = multipleItemEntity_1.getField(CommonOb.ExtendFields.EXTEND_14);
          boolean isInsurance = multipleItemEntity_1.getField(ExtendFields.EXTEND_10);

          multipleItemEntityList.add(multipleItemEntity_1);//保存商品信息

          // Rows whose EXTEND_10 flag is set add their EXTEND_11 amount to insuranceSum and count
          // toward isInsuranceSelect.
          if (isInsurance) {
            String pricePay = multipleItemEntity_1.getField(ExtendFields.EXTEND_11);
            if (EmptyUtils.isNotEmpty(pricePay)) {
              insuranceSum += Float.valueOf(pricePay);
            }
            selectIneuranceCount = selectIneuranceCount + 1;
          } else {
            insuranceSum += 0;
          }

          // Once one goods row has counted, isInsuranceSelect stays true; flags false, true, false
          // give a count of 1 and true.
          if (selectIneuranceCount > 0) {
            isInsuranceSelect = true;
          } else {
            isInsuranceSelect = false;
          }

          // Sums run in float and are re-formatted after each row; a sum that no row contributed
          // to stays an empty string.
          if (EmptyUtils.isNotEmpty(price)) {
            sumExchange1 += Float.valueOf(price);
            sumExchange1_format = PayUtil.formatToNumber(sumExchange1, PayUtil.NUMBER_COUT);
          }
          if (EmptyUtils.isNotEmpty(sumPrice)) {
            sumExchange2 += Float.valueOf(sumPrice);
            sumExchange2_format = PayUtil.formatToNumber(sumExchange2, PayUtil.NUMBER_COUT);
          }

          // Only checked rows add EXTEND_3 into the sum, but any row with a non-empty EXTEND_3
          // refreshes the formatted text, so unchecked rows alone still produce a formatted zero.
          if (EmptyUtils.isNotEmpty(exchangePrice)) {
            boolean check = multipleItemEntity_1.getField(MultipleFields.STATUS);
            if (check) {
              sumTotalPrice += Float.valueOf(exchangePrice);
            }
              couponPrice = PayUtil.formatToNumber(sumTotalPrice, PayUtil.NUMBER_COUT);
          }
          // Coupon children of all goods rows are flattened into one list. field takes EXTEND_9 of
          // the first child of each row, so the last row with children decides it.
          List<MultipleItemEntity> couponEntityList_1 = multipleItemEntity_1.getField(CommonFields.LIST);
          int size_1 = couponEntityList_1 == null ? 0 : couponEntityList_1.size();
          for (int j = 0; j < size_1; j++) {
            MultipleItemEntity couponEntitySon = couponEntityList_1.get(j);
            couponEntityList.add(couponEntitySon);

            if (j == 0) {
              field = couponEntitySon.getField(CommonOb.ExtendFields.EXTEND_9);
            }
          }

        } else if (multipleItemEntity_1.getItemType() == 994) {
          // The 994 row, which the item click handler treats as the pay-later choice, passes its
          // STATUS as EXTEND_99.
          boolean isSelect = multipleItemEntity_1.getField(MultipleFields.STATUS);
          multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_99, isSelect);
        }

      }
    }

    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_5, sumExchange2_format);
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_6, couponPrice);
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_7, sumExchange1_format);
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_14, chooseCode);
    multipleItemEntity.setField(MultipleFields.LIST, couponEntityList);
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_10, field);
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_11, PayUtil.formatToNumber(insuranceSum, PayUtil.NUMBER_COUT));
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_22, multipleItemEntityList);

    // Subsidy amount is the subsidy row's EXTEND_1 as capped by calculateSubsidy, and 0 when the
    // subsidy is switched off.
    double subTotal = 0.00;
    int count = subsidyPosition;
    if (count > 0) {
      MultipleItemEntity entities = mAdapter.getItem(count);
      subTotal = entities.getField(CommonOb.ExtendFields.EXTEND_1);
    }
    multipleItemEntity.setField(CommonOb.ExtendFields.EXTEND_16, isUseSubsidy ? subTotal : 0.00);
    multipleItemEntity.setField(CommonOb.MultipleFields.TAG, isInsuranceSelect);
    multipleItemEntity.setField(CommonOb.MultipleFields.TYPE, memberType);

    reconfirmSurePopWindowV = new ReconfirmSurePopWindowV(mContext, multipleItemEntity);
    reconfirmSurePopWindowV.setRealCommit(this);
    reconfirmSurePopWindowV.showPopupWindow();
  }

  /**
   * Explains that a real name and ID card are needed and opens the identity form on confirm; an
   * upload_idcard event later reloads the list if the identity popup exists.
   */
  private void showCrossBorderDialog() {
    new AlertDialog.Builder(mContext)
        .setTitle("温馨提示")
        .setMessage("当前订单存在跨境商品，需要填写收货人真实姓名和身份证")
        .setPositiveButton(R.string.ec_string_confirm,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/mine/mine/cross/border/add").navigation();
              }
            })
        .setNegativeButton(R.string.ec_string_cancel,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
        .create()
        .show();
  }

  /**
   * Per-goods payload for v1/order/submit. sureClick or onExchangeClick rebuilds it before each
   * submission, and it is sent as held.
   */
  private List<HashMap<String, Object>> goods_list;

  /**
   * Posts the order as a raw body with a loading indicator. A zero referrer_uid or join_store is
   * sent as an empty string; other ids go as they are. On success the order id is kept in mOrderId
   * and the flow branches on pay-later. The statistics record and the cart refresh event happen
   * only on the path without pay-later.
   */
  private void orderSubmit() {
    Call call = RestClient
        .builder()
        .url("v1/order/submit")
        .loader(mContext)
        .params("type", type)
        .params("goods_id", TextUtils.isEmpty(goodsId) ? "" : goodsId)
        .params("sku_id", skuId)
        .params("nums", nums)
        .params("cart_ids", TextUtils.isEmpty(cartIds) ? "" : cartIds)
        .params("address_ids", addressId)
        .params("free_id", freeId)
        .params("bargain_id", bargain_id)
        .params("coupon_id", TextUtils.isEmpty(couponId) ? "" : couponId)
        .params("referrer_uid", referrer_uid == 0 ? "" : referrer_uid)
        .params("join_store", join_store == 0 ? "" : join_store)
        .params("api_version", "2.0")
        .params("goods_list", goods_list)
        .params("scene", scene)
        .params("source", source)
        .params("order_type", order_type)
        .params("group_type", group_type)
        .params("group_id", groupId)
        .params("group_leader_record_id", group_leader_record_id)
        .params("cross_border_id", cross_border_id)
        .params("use_subsidy", isUseSubsidy ? 1 : 0)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            JSONObject json = JSON.parseObject(response);
            JSONObject jsonObject = json.getJSONObject("data");
            int orderId = jsonObject.getIntValue("order_id");
            String orderSn = jsonObject.getString("order_sn");
            String groupSn = jsonObject.getString("group_sn");//团编号
            double actualFee = jsonObject.getDoubleValue("actual_fee");
            mOrderId = "" + orderId;
            // Pay-later: an opened credit account goes straight to the credit payment. Otherwise
            // the credit authorization page receives the order sn and id, and this screen closes.
            if (isCreditSelect) {
              if (creditOpen == 1) {
                goToCredit(orderSn, orderId + "");
              } else {
                ARouter.getInstance()
                    .build("/order/ORDER_CREDIT_AUTH")
                    .withString("orderSn", orderSn)
                    .withString("orderId", orderId + "")
                    .navigation();
                finish();
              }
            } else {
              addCollection("order_confirm", StatisticAction.ACTION_SUBMIT_ORDER, DataCoverUtil.coverToJson_byId(statisticItem.setField(CommonFields.ID, orderId)), TimeUtils.getNowMills());
              EventBus.getDefault().post(new MessageEvent("cart_num", "刷新购物车"));
              // Exchange orders go to the pay result page. Other orders go there only when
              // actualFee is 0 or less, and otherwise open OrderSuccessDelegate; for example,
              // actualFee 0.0 skips payment.
              if (isExchange) {
                ARouter.getInstance()
                    .build("/order/pay_success")
                    .withBoolean("isExchange", isExchange)
                    .withInt("orderId", orderId)
                    .navigation();
              } else {
                if (actualFee <= 0) {
                  ARouter.getInstance()
                      .build("/order/pay_success")
                      .withInt("orderId", orderId)
                      .navigation();
                } else {
                  OrderSureDelegate.this.startActivity(OrderSuccessDelegate.newInstance(mContext, orderId,
                      isExchange, order_type, groupSn, group_type,0));
                }
              }

              // Dismisses the older reconfirm popup if it is still showing before closing the
              // screen.
              if (reconfirmSurePopWindow != null && reconfirmSurePopWindow.isShowing()) {
                reconfirmSurePopWindow.dismiss();
              }
              finish();
            }
          }

        })
        .error(new GlobleError())
        .raw()
        .build()
        .postRaw();
    // The Call handle is kept in mCalls, a collection inherited from BaseEcActivity.
    mCalls.add(call);
  }

  /**
   * Routes to pageType with the numeric order id and closes this screen. orderId must be a decimal
   * integer string, since Integer.valueOf throws NumberFormatException otherwise.
   */
  public void goToOrderSuccess(String pageType, String orderId) {
    int tempOrderId = Integer.valueOf(orderId);
    ARouter.getInstance()
        .build(pageType)
        .withInt("orderId", tempOrderId)
        .navigation();
    finish();
  }

  /**
   * Fetches a requestUrl for the order from v1/credit/pay and runs PayAsyncTask with it on the
   * thread pool executor. Success opens the pay result page flagged as credit. A failure, or a
   * cancel while in the foreground, tells the user pay-later was cancelled and opens the normal
   * pay page for the same order.
   */
  private void goToCredit(String orderSn, String orderId) {
    RestClient.builder()
        .url("v1/credit/pay")
        .params("order_sn", orderSn)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            JSONObject jsonObject = JSON.parseObject(response);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            String requestUrl = dataObject.getString("requestUrl");
            new PayAsyncTask(mContext, new IAlPayResultListener() {
              @Override
              public void onPaySuccess() {
                ARouter.getInstance()
                    .build("/order/pay_success")
                    .withInt("orderId", Integer.valueOf(orderId))
                    .withBoolean("isCredit",true)
                    .navigation();
                finish();
              }

              @Override
              public void onPaying() {
                LatteLogger.d("onPaying");
              }

              @Override
              public void onPayFail(String payMessage) {
                LatteLogger.d("onPayFail");
                showMessage("已取消先用后付，请使用其他方式付款");
                goToOrderSuccess("/pay/order/pay", orderId);
              }

              @Override
              public void onPayCancel() {
                // In the background the cancel is only recorded; onMessageEvent replays it on the
                // next background_to_foreground event.
                if (!isBackground) {
                  showMessage("已取消先用后付，请使用其他方式付款");
                  goToOrderSuccess("/pay/order/pay", orderId);
                } else {
                  isCallCanceled = true;
                }
                LatteLogger.d("onPayCancel");
              }

              @Override
              public void onPayConnectError() {
                LatteLogger.d("onPayConnectError");
              }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestUrl);


          }
        })
        .error(new GlobleError())
        .raw()
        .build()
        .postRaw();
  }

  @Override
  public int setLayout() {
    return R.layout.delegate_order_sure;
  }

  /**
   * Reads the launch parameters, wires the adapter and its listeners, starts the preview request
   * and sets up the pinned address bar; getGoodInfo later enables or disables the submit buttons
   * depending on the preview result.
   */
  @Override
  public void onBindView(Bundle savedInstanceState) {
    setStatusBarHeight(mLayoutToolbar);
    mTvTitle.setText("确认订单");
    Bundle bundle = getIntent().getBundleExtra("bundle");
    // An exception stops the reads at that point: fields read earlier keep their new values and
    // the rest keep their initializers. For example, with no bundle at all, type stays 2.
    try {
      type = bundle.getInt("type", 0);
      cartIds = bundle.getString("cart_ids", "");
      goodsId = bundle.getString("good_ids", "");
      skuId = bundle.getInt("sku_id", 0);
      freeId = bundle.getInt("free_id", 0);
      nums = bundle.getInt("nums", 0);
      join_store = bundle.getInt("join_store", 0);
      referrer_uid = bundle.getInt("referrer_uid", 0);
      bargain_id = bundle.getInt("bargain_id", 0);
      isExchange = bundle.getBoolean("isExchange", false);
      source = bundle.getString("source", "");
      scene = bundle.getString("scene", "");
      group_type = bundle.getString("group_type", "");
      groupId = bundle.getInt("groupId", 0);
      order_type = bundle.getInt("order_type", 0);
      isInsurance = bundle.getInt("isInsurance", -1);
      group_leader_record_id = bundle.getInt("group_leader_record_id", 0);
    } catch (Exception e) {
      e.printStackTrace();
    }

    mTvAddress.getPaint().setFakeBoldText(true);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    // Starts empty; getGoodInfo fills it from the converter.
    mAdapter = OrderSureAdapter.create(new ArrayList<>());
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnInsuranceListener(this);
    mAdapter.setOnExpandListener(this);
    mAdapter.setOnDiffDiscountListener(this);
    // Row taps: a type 3 row with id "yhj" opens the coupon picker with the current goods
    // description, and the 994 row toggles pay-later.
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int itemType = adapter.getItemViewType(position);
        MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
        if (itemType == 3) {
          String serviceID = entity.getField(MultipleFields.ID);
          // The picker receives cart ids, SKU, goods id, exchange flag, current coupon and
          // quantity; the coupon_choose branch of onMessageEvent applies a picked coupon.
          if ("yhj".equals(serviceID)) {
            try {
              GoodsConvert goodsConvert = new GoodsConvert();
              goodsConvert.setCartIds(cartIds);
              goodsConvert.setSkuId(String.valueOf(skuId));
              goodsConvert.setGoods_id(goodsId);
              goodsConvert.setIsExchange(isExchange ? 1 : 0);
              goodsConvert.setCoupon_id(couponId);
              goodsConvert.setGoods_number(nums);
              ARouter.getInstance().build("/pages/getCoupon/goods")
                  .withObject("data", goodsConvert)
                  .navigation();
            } catch (Exception e) {
              e.printStackTrace();
              showMessage("跳转选择优惠券页面失败");
            }
          } else if ("fpxx".equals(serviceID)) {

          }
        } else if (itemType == 994) {
          //先用后付选项
          boolean isSelect = entity.getField(CommonOb.MultipleFields.STATUS);
          // isCreditSelect becomes the inverse of the row's old STATUS. For example, false becomes
          // true, which shows the hint and makes the main total show ¥0 while realTotalPrice keeps
          // the amount.
          isCreditSelect = !isSelect;
          if (isSelect) {
            mTvCreditInfo.setVisibility(View.GONE);
          } else {
            mTvCreditInfo.setVisibility(View.VISIBLE);
          }
          entity.setField(CommonOb.MultipleFields.STATUS, isCreditSelect);
          mAdapter.setData(position, entity);
          showTotalFormartPrice();
        }
      }
    });
    // Child-view clicks: coupon area, subsidy switch, two select-all switches and the identity
    // row.
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int itemId = view.getId();
        if (itemId == R.id.llyyhj) {
          GoodsConvert goodsConvert = new GoodsConvert();
          goodsConvert.setCartIds(cartIds);
          goodsConvert.setSkuId(String.valueOf(skuId));
          goodsConvert.setGoods_id(goodsId);
          goodsConvert.setIsExchange(isExchange ? 1 : 0);
          goodsConvert.setCoupon_id(couponId);
          goodsConvert.setGoods_number(nums);
          ARouter.getInstance().build("/pages/getCoupon/goods")
              .withObject("data", goodsConvert)
              .navigation();
        } else if (itemId == R.id.iconViewSubsidy) {
          //补贴
          MultipleItemEntity subsidyEntity = mAdapter.getData().get(subsidyPosition);
          // The row at subsidyPosition is flipped and isUseSubsidy follows it; the cap is
          // recomputed before the total is redrawn.
          boolean isUse = subsidyEntity.getField(CommonOb.MultipleFields.STATUS);
          subsidyEntity.setField(CommonOb.MultipleFields.STATUS, !isUse);
          isUseSubsidy = !isUse;
          mAdapter.setData(position, subsidyEntity);
          calculateSubsidy();
          showTotalFormartPrice();
        } else if (itemId == R.id.llyall) {
          //全选
          MultipleItemEntity multipleItemEntity = mAdapter.getData().get(position);
          // isCheckAll takes the row's state before the toggle; selecNoChooseItemAll then inverts
          // the header and goods rows and stores the inverse.
          if (multipleItemEntity.getItemType() == 998) {
            isCheckAll = multipleItemEntity.getField(MultipleFields.STATUS);
            selecNoChooseItemAll(isCheckAll);
          }
        } else if (itemId == R.id.item_shop_order_save_switch) {
          MultipleItemEntity multipleItemEntity = mAdapter.getData().get(position);
          if (multipleItemEntity.getItemType() == 997) {
            isCheckAll = multipleItemEntity.getField(MultipleFields.STATUS);
            selecNoChooseItemAll(isCheckAll);
          }
        } else if (itemId == R.id.item_shop_order_cross_cly) {
          // Opens the identity popup when none is open, and otherwise closes it.
          isOpenAndClose(isOpenDialog);
        }
      }
    });
    getGoodInfo();

    // Exchange mode swaps the bottom bar for the exchange button.
    if (isExchange) {
      mLayoutBottom.setVisibility(View.GONE);
      mTvExchange.setVisibility(View.VISIBLE);
    } else {
      mLayoutBottom.setVisibility(View.VISIBLE);
      mTvExchange.setVisibility(View.GONE);
    }

    try {
      ScollViewListener scollViewListener = new ScollViewListener();
      // Uses getLocalVisibleRect to see whether the address card or the no-address prompt is on
      // screen, and fades the pinned bar out or in over 500 ms. When addressId is 0, the pinned
      // bar copies the no-address prompt text as it appears.
      nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
          Rect rect = new Rect();
          nestedScrollView.getHitRect(rect);
          if (mLayoutAddress != null) {
            if (mLayoutAddress.getLocalVisibleRect(rect) || mTvNoAddressLy.getLocalVisibleRect(rect)) {
              if (mLayoutAddressSure.getVisibility() == View.VISIBLE) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
                alphaAnimation.setDuration(500);
                alphaAnimation.setFillAfter(true);
                mLayoutAddressSure.startAnimation(alphaAnimation);
                mLayoutAddressSure.setVisibility(View.GONE);
              }
            } else {
              if (mLayoutAddressSure.getVisibility() == View.GONE) {
                if (addressId == 0) {
                  mTvAddressSure.setText(mTvNoAddress.getText().toString());
                }
                mLayoutAddressSure.setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
                alphaAnimation.setDuration(500);
                alphaAnimation.setFillAfter(true);
                mLayoutAddressSure.startAnimation(alphaAnimation);
              }
            }
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  /**
   * Opens the price-difference popup for the row at position. Using the difference sets the row's
   * EXTEND_10 flag and subtracts saveQuota from totalPrice; declining clears the flag and adds it
   * back. For example, 100 with saveQuota 15 becomes 85, then 100 again.
   */
  @Override
  public void onDiffDiscount(double saveQuota, int position, boolean isCheckedDiscount) {
    DiffOrderPopWindow payStaticPopWindow = new DiffOrderPopWindow(mContext, saveQuota, isCheckedDiscount);
    payStaticPopWindow.showPopupWindow();
    payStaticPopWindow.setListener(new DiffOrderPopWindow.OnDiffListener() {
      @Override
      public void diffExchange(boolean use) {
        if (mAdapter != null) {
          List<MultipleItemEntity> data = mAdapter.getData();
          if (data != null && data.size() > 0) {
            MultipleItemEntity multipleItemEntity = mAdapter.getData().get(position);
            if (EmptyUtils.isNotEmpty(multipleItemEntity)) {
              if (use) {
                multipleItemEntity.setField(ExtendFields.EXTEND_10, true);
                totalPrice = totalPrice - saveQuota;
              } else {
                multipleItemEntity.setField(ExtendFields.EXTEND_10, false);
                totalPrice = totalPrice + saveQuota;
              }
              // The cap is recomputed first so that showTotalFormartPrice reads the updated
              // subsidy amount.
              calculateSubsidy();
              showTotalFormartPrice();
              mAdapter.setData(position, multipleItemEntity);

              if (payStaticPopWindow != null && payStaticPopWindow.isShowing()) {
                payStaticPopWindow.dismiss();
              }
            }


          }
        }
      }
    });
  }

  //获取跨境地址列表
  private void getCross_list() {
    // Loads one page of 30 identities and appends it to dataList. While the popup is closed, the
    // identity that AddressUtil.getVagueSameList matches to the receiver name is written into
    // every 996 row and becomes cross_border_id. With a popup, an empty page ends load-more, any
    // other page completes it, and page advances.
    Call call = RestClient.builder()
        .url("v1/member-address/cross-border-list")
        .params("page", page)
        .params("page_size", 30)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            JSONObject jsonObject = JSON.parseObject(response);
            JSONObject dataJson = jsonObject.getJSONObject("data");
            JSONArray dataArray = dataJson.getJSONArray("data");
            int dataSize = dataArray == null ? 0 : dataArray.size();
            List<MultipleItemEntity> entityList = new ArrayList<>();
            for (int i = 0; i < dataSize; i++) {
              JSONObject itemJosn = dataArray.getJSONObject(i);
              String address_id = itemJosn.getString("id");
              String real_name = itemJosn.getString("real_name");
              String id_card_display = itemJosn.getString("id_card_display");
              MultipleItemEntity entity = MultipleItemEntity.builder()
                  .setField(MultipleFields.ID, address_id)
                  .setField(MultipleFields.NAME, real_name)
                  .setField(MultipleFields.TEXT, id_card_display)
                  .build();
              entityList.add(entity);
            }

            dataList.addAll(entityList);

            if (!isOpenDialog) {
              //按收货人姓名匹配跨境信息
              MultipleItemEntity entity = AddressUtil.getVagueSameList(name, dataList);
              if (entity != null && mAdapter != null) {
                List crossList = mAdapter.getData();
                String id = entity.getField(CommonFields.ID);
                String vip_crossborder_name = entity.getField(MultipleFields.NAME);
                String vip_crossborder_identy_card = entity.getField(MultipleFields.TEXT);

                int size = crossList == null ? 0 : crossList.size();
                for (int i = 0; i < size; i++) {
                  MultipleItemEntity item = (MultipleItemEntity) crossList.get(i);
                  if (item.getItemType() == 996) {
                    entity = (MultipleItemEntity) crossList.get(i);
                    entity.setField(CommonFields.ID, id);
                    entity.setField(MultipleFields.NAME, vip_crossborder_name);
                    entity.setField(CommonFields.TEXT, vip_crossborder_identy_card);
                    cross_border_id = id;
                    mAdapter.setData(i, entity);
                  }
                }

              }
            }

            // The page counter advances only while a popup exists.
            if (crossPop != null) {
              if (dataSize == 0) {
                if (crossPop.mAdapter != null) {
                  crossPop.mAdapter.loadMoreEnd(true);
                }
              } else {
                if (crossPop.mAdapter != null) {
                  crossPop.mAdapter.loadMoreComplete();
                }
              }

              crossPop.mAdapter.notifyDataSetChanged();
              page++;
            }
          }
        })
        .error(new GlobleError())
        .build()
        .get();
    mCalls.add(call);
  }

  /**
   * Deletes an identity on the server, then removes it from the popup list. If the list becomes
   * empty, cross_border_id returns to "-1" and the first 996 row is cleared. If the deleted
   * identity was the one on the order, the first remaining identity takes its place.
   */
  private void delete_CrossListItem(String id, int position) {
    Call call = RestClient.builder()
        .url("v1/member-address/del-cross-border")
        .params("id", id)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            // Taken before removal so the deleted identity's id can be compared with the order's
            // row afterwards.
            MultipleItemEntity entity = crossPop.mAdapter.getData().get(position);

            if (crossPop != null && crossPop.mAdapter != null) {
              crossPop.mAdapter.remove(position);
              if (mAdapter == null) {
                return;
              }
              List<MultipleItemEntity> crossDatas = crossPop.mAdapter.getData();
              int size = crossDatas.size();

              if (size == 0) {
                cross_border_id = "-1";
                List details = mAdapter.getData();
                int orderSize = details == null ? 0 : details.size();
                for (int i = 0; i < orderSize; i++) {
                  MultipleItemEntity item = (MultipleItemEntity) details.get(i);
                  if (item.getItemType() == 996) {
                    entity = (MultipleItemEntity) details.get(i);
                    entity.setField(CommonFields.ID, -1);
                    entity.setField(MultipleFields.NAME, "");
                    entity.setField(CommonFields.TEXT, "");
                    mAdapter.setData(i, entity);
                    // Only the first 996 row is cleared before returning.
                    return;
                  }
                }

              }

              if (isSameCrossOrder(entity)) {
                cross_border_id = "-1";
                String cross_id = "";
                String vip_crossborder_name = "";
                String vip_crossborder_identy_card = "";

                if (crossDatas != null && crossDatas.size() > 0) {
                  //删除的是当前选中项时默认选中第一项
                  MultipleItemEntity item = crossDatas.get(0);
                  cross_id = item.getField(CommonFields.ID);
                  cross_border_id = cross_id;
                  vip_crossborder_name = item.getField(MultipleFields.NAME);
                  vip_crossborder_identy_card = item.getField(CommonFields.TEXT);
                }

                List details = mAdapter.getData();
                int orderSize = details == null ? 0 : details.size();
                for (int i = 0; i < orderSize; i++) {
                  MultipleItemEntity item = (MultipleItemEntity) details.get(i);
                  if (item.getItemType() == 996) {
                    entity = (MultipleItemEntity) details.get(i);
                    entity.setField(CommonFields.ID, cross_id);
                    entity.setField(MultipleFields.NAME, vip_crossborder_name);
                    entity.setField(CommonFields.TEXT, vip_crossborder_identy_card);
                    mAdapter.setData(i, entity);
                  }
                }

              }
            }
          }
        }).error(new GlobleError())
        .raw().build().postRaw();
    mCalls.add(call);


  }

  /**
   * Requests the order preview. Zero address, free, referrer and store ids, an empty coupon and an
   * isInsurance of -1 are sent as empty strings. The success handler rebuilds every row from the
   * response and recomputes totals; an error greys out and disables both submit buttons.
   */
  private void getGoodInfo() {
    Call call = RestClient
        .builder()
        .url("v1/order/confirm")
        .params("type", type)
        .params("goods_id", TextUtils.isEmpty(goodsId) ? "" : goodsId)
        .params("sku_id", skuId)
        .params("nums", nums)
        .params("cart_ids", TextUtils.isEmpty(cartIds) ? "" : cartIds)
        .params("address_ids", addressId == 0 ? "" : addressId)
        .params("coupon_id", TextUtils.isEmpty(couponId) ? "" : couponId)
        .params("free_id", freeId == 0 ? "" : freeId)
        .params("referrer_uid", referrer_uid == 0 ? "" : referrer_uid)
        .params("join_store", join_store == 0 ? "" : join_store)
        .params("order_type", order_type)
        .params("group_type", group_type)
        .params("group_id", groupId)
        .params("group_leader_record_id", group_leader_record_id)
        .params("is_insurance", isInsurance == -1 ? "" : isInsurance)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            // Old rows and attached coupon ids are dropped before the new rows are built.
            if (mAdapter != null) {
              mAdapter.getData().clear();
            }
            isUserdList.clear();
            // Issued before rows are added; its handler updates whichever coupon row it finds in
            // the adapter when the response arrives.
            if (EmptyUtils.isEmpty(couponId)) {
              getGoodsCoupon(nums);
            }
            try {

              JSONObject jsonObject = JSON.parseObject(response);
              JSONObject dataJson = jsonObject.getJSONObject("data");
              // Read before showAddress runs, since showAddress needs it to decide whether to load
              // identities.
              cross_border = dataJson.getIntValue("cross_border");

              memberType = dataJson.getIntValue("member_type");

              dataConverter = new OrderSureDataConverterV();
              maxCreditMoney = dataJson.getDoubleValue("credit_max_buy");
              creditOpen = dataJson.getIntValue("member_credit_open");
              supportCreditPay = dataJson.getIntValue("support_credit_pay");

              JSONArray jsonArray = dataJson.getJSONArray("addrs");
              // The first address with is_default 1 is shown; otherwise the first one in the list.
              if (jsonArray != null && jsonArray.size() > 0) {
                int addressSize = jsonArray.size();
                boolean hasAddress = false;
                for (int i = 0; i < addressSize; i++) {
                  JSONObject json = jsonArray.getJSONObject(i);
                  int isDefault = json.getIntValue("is_default");
                  if (isDefault == 1) {
                    showAddress(json);
                    hasAddress = true;
                    break;
                  }
                }
                if (!hasAddress) {
                  JSONObject json = jsonArray.getJSONObject(0);
                  showAddress(json);
                }
                mTvNoAddressLy.setVisibility(View.GONE);
                mIvNoAddress.setVisibility(View.GONE);
                mIvAddress.setVisibility(View.VISIBLE);
              } else {
                // With no addresses the card is hidden and addressId is reset, so sureClick will
                // ask for an address.
                mLayoutAddress.setVisibility(View.GONE);
                mIvAddress.setVisibility(View.GONE);
                addressId = 0;
              }

              dataConverter.setJsonData(response);
              dataConverter.setIsExchange(isExchange ? 1 : 0);
              dataConverter.setFavourPrice(favourPriceSelect);
              dataConverter.setCouponObject(couponObject);
              //是否有补贴
              if (dataJson.containsKey("subsidy")) {
                JSONObject subsidy = dataJson.getJSONObject("subsidy");
                subsidyMoney = subsidy.getDoubleValue("balance");
                if (subsidyMoney <= 0) {
                  isUseSubsidy = false;
                }//余额不大于0时不使用补贴
              } else {
                isUseSubsidy = false;
              }

              dataConverter.setSubsidy(subsidyMoney, isUseSubsidy);
              dataConverter.setIsUsed(isInsurance);
              // addData appends the converter rows; subsidyPosition and actual_fee are read from
              // the converter after conversion.
              mAdapter.addData(dataConverter.convert());
              if (mAdapter != null) {
                mAdapter.setMemberType(memberType);
              }
              if (dataConverter != null) {
                subsidyPosition = dataConverter.getSubsidyPosition();
              }
              if (dataConverter != null) {
                actual_fee = dataConverter.getSum();
              }

              // The current coupon is taken off the fresh sum; for example, actual_fee 120 with a
              // coupon of 20 gives totalPrice 100.
              if (EmptyUtils.isNotEmpty(couponObject)) {
                double couponMoney = couponObject.getFavourPriceSelect();
                totalPrice = actual_fee - couponMoney;
              } else {
                totalPrice = actual_fee;
              }

              //节省费用
              calculateSubsidy();

              showTotalFormartPrice();

              // Re-enabled on each successful load, which undoes an earlier error state.
              mTvSubmit.setBackgroundResource(R.drawable.drawable_top_bg_left_right);
              mTvSubmit.setEnabled(true);

              mTvExchange.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
              mTvExchange.setEnabled(true);

              // Protocol data is fetched only after a successful preview, to decorate the goods
              // rows.
              getComProtocol();

            } catch (Exception e) {
              e.printStackTrace();
              showMessage("订单数据错误：" + e.getMessage());
            }
          }
        })
        .error(new GlobleError() {
          @Override
          public void onError(int code, String msg) {
            super.onError(code, msg);
            if (mTvSubmit != null) {
              mTvSubmit.setBackgroundResource(R.drawable.drawable_top_bg_left_right_gray);
              mTvSubmit.setEnabled(false);
            }
            if (mTvExchange != null) {
              mTvExchange.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
              mTvExchange.setEnabled(false);
            }
          }
        })
        .build()
        .get();
    mCalls.add(call);
  }

  /**
   * Recreated on each successful preview; its getSubsidyPosition and getSum feed subsidyPosition
   * and actual_fee.
   */
  private OrderSureDataConverterV dataConverter;

  /**
   * Subsidy balance from the last preview that carried a subsidy object.
   */
  private double subsidyMoney;

  /**
   * Sets the subsidy row's EXTEND_1 to min(max(totalPrice, 0), subsidyMoney). With a balance of
   * 50, a total of 80 gives 50, 30 gives 30 and -5 gives 0. It ignores isUseSubsidy, because
   * showTotalFormartPrice decides whether the amount is deducted, and it does nothing when
   * subsidyPosition is 0 or less.
   */
  public void calculateSubsidy() {
    //节省费用
    int subsidyCount = subsidyPosition;
    if (subsidyCount <= 0) {
      return;
    }
    double tempTotal = totalPrice;
    if (tempTotal < 0) {
      tempTotal = 0;
    }
    double min = Math.min(tempTotal, subsidyMoney);
    MultipleItemEntity temp = mAdapter.getItem(subsidyCount);
    temp.setField(CommonOb.ExtendFields.EXTEND_1, min);
    mAdapter.setData(subsidyCount, temp);
  }

  /**
   * Fills the address card from one address object: the region line with empty parts skipped, the
   * street, receiver and phone; then it sets addressId. For a cross-border order it also starts
   * loading identities.
   */
  private void showAddress(JSONObject json) {
    StringBuffer sb = new StringBuffer();
    address = json.getString("address");
    String fullAddressName = json.getString("full_address");
    String is_default = json.getString("is_default_desc");
    String addressTag = json.getString("address_tag_desc");
    String relationTag = json.getString("relation_tag_desc");
    String province = json.getString("province");
    String city = json.getString("city");
    String area = json.getString("district");
    // Empty parts are skipped: province "A", an empty city and district "C" give "A C".
    if (EmptyUtils.isNotEmpty(province)) {
      sb.append(province);
      sb.append(" ");
    } else {
      sb.append("");
    }
    if (EmptyUtils.isNotEmpty(city)) {
      sb.append(city);
      sb.append(" ");
    } else {
      sb.append("");
    }
    if (EmptyUtils.isNotEmpty(area)) {
      sb.append(area);
    } else {
      sb.append("");
    }
    name = json.getString("name");
    phone = json.getString("phone");

    // Uses the cross_border value that getGoodInfo stored just before.
    if (cross_border == 1) {
      getCross_list();//获取跨境地址
    }

    mTvAddress.setText(address);
    getmTvAddress_Head.setText(sb.toString());
    mTvPeopleInfo.setText(name + "  " + phone);//收货人手机号
    String id_card = json.getString("id_card");
    // hasIdCard only turns true here; an address without id_card leaves an earlier true value in
    // place.
    if (!TextUtils.isEmpty(id_card)) {
      hasIdCard = true;
    }
    mTvPeopleInfo.setText(name + "  " + phone);//收货人手机号
    addressId = json.getIntValue("id");

    ConstraintLayout.LayoutParams layoutParamsTagB = (ConstraintLayout.LayoutParams) itemAddressTagBTv.getLayoutParams();
    ConstraintLayout.LayoutParams layoutParamsTagG = (ConstraintLayout.LayoutParams) itemAddressTagGTv.getLayoutParams();
    // When the default badge shows, each tag sits 4pt after its neighbour. Otherwise the first
    // visible tag gets 12pt, and the relation tag gets 4pt after the address tag.
    if (EmptyUtils.isNotEmpty(is_default)) {
      itemAddressDfTv.setVisibility(View.VISIBLE);
      if (EmptyUtils.isNotEmpty(addressTag)) {
        itemAddressTagBTv.setText(addressTag);
        layoutParamsTagB.leftMargin = AutoSizeUtils.pt2px(mContext, 4);
        itemAddressTagBTv.setLayoutParams(layoutParamsTagB);
        itemAddressTagBTv.setVisibility(View.VISIBLE);
      } else {
        itemAddressTagBTv.setVisibility(View.GONE);
      }

      if (EmptyUtils.isNotEmpty(relationTag)) {
        itemAddressTagGTv.setText(relationTag);
        layoutParamsTagG.leftMargin = AutoSizeUtils.pt2px(mContext, 4);
        itemAddressTagGTv.setLayoutParams(layoutParamsTagG);
        itemAddressTagGTv.setVisibility(View.VISIBLE);
      } else {
        itemAddressTagGTv.setVisibility(View.GONE);
      }
    } else {
      itemAddressDfTv.setVisibility(View.GONE);
      if (EmptyUtils.isNotEmpty(addressTag)) {
        itemAddressTagBTv.setText(addressTag);
        itemAddressTagBTv.setVisibility(View.VISIBLE);
        layoutParamsTagB.leftMargin = AutoSizeUtils.pt2px(mContext, 12);
        itemAddressTagBTv.setLayoutParams(layoutParamsTagB);
        if (EmptyUtils.isNotEmpty(relationTag)) {
          itemAddressTagGTv.setText(relationTag);
          layoutParamsTagG.leftMargin = AutoSizeUtils.pt2px(mContext, 4);
          itemAddressTagGTv.setLayoutParams(layoutParamsTagG);
          itemAddressTagGTv.setVisibility(View.VISIBLE);
        } else {
          itemAddressTagGTv.setVisibility(View.GONE);
        }
      } else {
        if (EmptyUtils.isNotEmpty(relationTag)) {
          itemAddressTagGTv.setText(relationTag);
          itemAddressTagGTv.setVisibility(View.VISIBLE);
          layoutParamsTagG.leftMargin = AutoSizeUtils.pt2px(mContext, 12);
          itemAddressTagGTv.setLayoutParams(layoutParamsTagG);
        } else {
          itemAddressTagGTv.setVisibility(View.GONE);
        }
        itemAddressTagBTv.setVisibility(View.GONE);
      }
    }

    // The pinned bar keeps its previous text when full_address is empty.
    if (EmptyUtils.isNotEmpty(fullAddressName)) {
      mTvAddressSure.setText(fullAddressName);
    }

    mLayoutAddress.setVisibility(View.VISIBLE);
    mIvAddress.setVisibility(View.VISIBLE);
  }

  /**
   * 获取商品优惠券
   */
  private void getGoodsCoupon(int nums) {
    // Fetches the usable coupon count. It writes "N available" or a no-coupon message into the
    // first 998 row whose id is "yhj", and shows parsing errors as a message.
    Call call = RestClient
        .builder()
        .url("v1/order/goods-coupon")
        .params("goods_id", goodsId)
        .params("goods_num", nums)
        .params("sku_id", skuId)
        .params("cart_ids", cartIds)
        .params("api_version", "1.0")
        .params("is_coupon_convert", isExchange ? 1 : 0)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            try {
              mcoupon = response;
              JSONObject jsonObject = JSON.parseObject(response);
              JSONObject dataJson = jsonObject.getJSONObject("data");
              numCoupon = dataJson.getIntValue("coupon_total");
              List data = mAdapter.getData();
              int size = data == null ? 0 : data.size();
              int position = 0;
              for (; position < size; position++) {
                MultipleItemEntity multipleItemEntity = (MultipleItemEntity) data.get(position);
                if (multipleItemEntity.getItemType() == 998) {
                  String serviceID = multipleItemEntity.getField(MultipleFields.ID);
                  if ("yhj".equals(serviceID)) {
                    if (numCoupon == 0) {
                      multipleItemEntity.setField(MultipleFields.TEXT, "暂无可用优惠券");
                    } else {
                      multipleItemEntity.setField(MultipleFields.TEXT, numCoupon + "张可用");
                    }
                    mAdapter.setData(position, multipleItemEntity);
                    break;
                  }
                }
              }

            } catch (Exception e) {
              e.printStackTrace();
              showMessage("优惠券信息错误：" + e.getMessage());
            }
          }
        })
        .error(new GlobleError())
        .build()
        .get();
    mCalls.add(call);
  }

  /**
   * Handles MessageEvent actions: address choice or update, coupon choice, sign-in, address
   * deletion, identity upload, and the app's background and foreground switches; other actions are
   * ignored.
   */
  @Override
  public void onMessageEvent(MessageEvent event) {
    String action = event.getAction();
    // The card shows the new name, phone and full address at once. The identity list restarts from
    // page 1, and the preview is reloaded with the new addressId.
    if ("choose_address".equals(action) || "update_address".equals(action) || "update_address_order".equals(action)) {
      MultipleItemEntity entity = (MultipleItemEntity) event.getData();
      updateAddressId = entity.getField(MultipleFields.ID);
      String userName = entity.getField(AddressListFields.NAME);
      String userPhone = entity.getField(AddressListFields.PHONE);
      String idCard = entity.getField(AddressListFields.IDCARD);
      String address = entity.getField(AddressListFields.FULL_ADDRESS);
      if (!TextUtils.isEmpty(idCard)) {
        hasIdCard = true;
      } else {
        hasIdCard = false;
      }
      mTvAddress.setText(address);
      mTvPeopleInfo.setText(userName + "  " + userPhone);//收货人手机号
      mLayoutAddress.setVisibility(View.VISIBLE);
      mTvNoAddress.setVisibility(View.GONE);
      mTvNoAddressLy.setVisibility(View.GONE);
      mIvNoAddress.setVisibility(View.GONE);
      mIvAddress.setVisibility(View.VISIBLE);
      if (updateAddressId != addressId) {
        addressId = updateAddressId;
      }

      page = 1;
      if (dataList != null) {
        dataList.clear();
      }
      getGoodInfo();
    } else if ("coupon_choose".equals(action)) {
      // The first 998 row holds the coupon; without one, the event is ignored. The previous coupon
      // is added back before the new one is subtracted; for example, total 100 with an old coupon
      // of 10 and a new one of 25 becomes 85.
      Bundle bundle = (Bundle) event.getData();
      List<MultipleItemEntity> dataList = mAdapter.getData();
      int size = dataList.size();
      int dataPosition = 0;
      for (; dataPosition < size; dataPosition++) {
        MultipleItemEntity item = dataList.get(dataPosition);
        if (998 == item.getItemType()) {
          break;
        }
      }
      if (dataPosition >= size) {
        return;
      }

      MultipleItemEntity entity = dataList.get(dataPosition);
      favourPriceSelect = bundle.getDouble("price");
      isMax = bundle.getBoolean("is_max");
      double remove = 0.0;
      couponId = bundle.getString("id", "");

      if (EmptyUtils.isNotEmpty(couponObject)) {
        couponObject.getCouponId();
        remove = couponObject.getFavourPriceSelect();
      }
      totalPrice = totalPrice + remove;
      totalPrice = totalPrice - favourPriceSelect;
      couponId = bundle.getString("id", "");
      // An empty id clears the choice and shows the usable count again; otherwise the row shows
      // the coupon amount with two decimals.
      if (EmptyUtils.isEmpty(couponId)) {
        entity.setField(CommonOb.MultipleFields.TEXT, numCoupon + "张可用");
      } else {
        entity.setField(CommonOb.MultipleFields.TEXT, "¥" + PayUtil.formatDotTwoPoint(favourPriceSelect));
      }

      couponObject = new CouponObject();
      couponObject.setCouponId(couponId);
      couponObject.setFavourPriceSelect(favourPriceSelect);
      couponObject.setMax(isMax);
      PayUtil.formatToNumber(totalPrice, 2);

      entity.setField(ExtendFields.EXTEND_1, isMax);

      mAdapter.setData(dataPosition, entity);
      //节省费用
      calculateSubsidy();
      showTotalFormartPrice();
    } else if ("sign_in".equals(action)) {
      // After 500 ms the rows are cleared and the preview is reloaded for the signed-in user.
      final Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (mAdapter != null) {
            mAdapter.setNewData(new ArrayList());
            getGoodInfo();
          }
        }
      }, 500);
    } else if ("member-address/del".equals(action)) {
      // Only deleting the address in use resets the card to the no-address state and reloads the
      // preview.
      MultipleItemEntity itemEntity = (MultipleItemEntity) event.getData();
      int delAddressId = itemEntity.getField(MultipleFields.ID);
      if (delAddressId == addressId) {
        mTvAddress.setText("");
        mTvPeopleInfo.setText("");
        mLayoutAddress.setVisibility(View.GONE);
        mTvNoAddress.setVisibility(View.VISIBLE);
        mTvNoAddressLy.setVisibility(View.VISIBLE);
        mIvNoAddress.setVisibility(View.VISIBLE);
        mIvAddress.setVisibility(View.GONE);
        addressId = 0;
        if (mLayoutAddressSure.getVisibility() == View.VISIBLE) {
          if (addressId == 0) {
            mTvAddressSure.setText(mTvNoAddress.getText().toString());
          }
        }
        getGoodInfo();
      }
    } else if ("upload_idcard".equals(action)) {
      // Restarts the identity list from page 1, but only while a popup exists.
      if (crossPop != null) {
        page = 1;
        dataList.clear();
        getCross_list();
      }
    } else if (action.equals("background_to_foreground")) {
      // A pay-later cancel recorded in the background is replayed only when the top activity is
      // this screen or the credit authorization activity; it opens the pay page for mOrderId and
      // closes this screen.
      isBackground = false;
      String activityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
      boolean isContainActivity = activityName.equals("CreditAuthActivity")
          || activityName.equals("OrderSureDelegate");
      if (isContainActivity && isCallCanceled) {
        isCallCanceled = false;
        showMessage("已取消先用后付，请使用其他方式付款");
        goToOrderSuccess("/pay/order/pay", mOrderId);
        finish();
      }
    } else if (action.equals("foreground_to_background")) {
      isBackground = true;
    }

  }

  private boolean isBackground;

  /**
   * Creates a free order with a GET and, through LatteWeChat, opens a mini-program payment page
   * whose path carries the new order_id. A successful sign-in callback posts cart_num and
   * pay_success events and closes the screen; a failure shows the error text.
   */
  private void freeCreate() {
    Call call = RestClient.builder()
        .url("v1/free/create")
        .loader(mContext)
        .params("type", type)
        .params("sku_id", skuId)
        .params("nums", nums)
        .params("address_id", addressId)
        .params("free_id", freeId)
        .params("buyer_message", remark)
        .params("remark", remark)
        .params("buy_insurance", buy_insurance)
        .params("referrer_uid", referrer_uid == 0 ? "" : referrer_uid)
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            JSONObject jsonObject = JSON.parseObject(response);
            JSONObject dataJson = jsonObject.getJSONObject("data");
            int orderId = dataJson.getIntValue("order_id");
            LatteWeChat.getInstance().onSignSuccess(new IWeChatSignInCallback() {
              @Override
              public void onSignInSuccess(String userInfo) {
                LatteLogger.d("wxmini", userInfo);
                EventBus.getDefault().post(new MessageEvent("cart_num", "刷新购物车"));
                EventBus.getDefault().post(new MessageEvent("pay_success", userInfo));
                finish();
              }

              @Override
              public void onSignFail(String errMessage) {
                LatteLogger.d("wxmini", errMessage);
                showMessage("支付失败:" + errMessage);
              }
            }).openMiniProgramePay("pages/pay/pay?order_id=" + orderId + "&isApp=1");
          }
        }).error(new GlobleError()).build().get();
    mCalls.add(call);
  }

  /**
   * Both insurance callbacks ignore price and defer to changeItemOrder, which picks the direction
   * from the row's current STATUS.
   */
  @Override
  public void onChecked(double price, int pos) {
    MultipleItemEntity singleItemEntity = mAdapter.getData().get(pos);
    changeItemOrder(singleItemEntity, pos);
  }

  @Override
  public void onUnChecked(double price, int pos) {
    MultipleItemEntity singleItemEntity = mAdapter.getData().get(pos);
    changeItemOrder(singleItemEntity, pos);
  }

  /**
   * Toggles a goods row's STATUS. Turning it off sets EXTEND_14 to 1 and clears the row's coupon.
   * A row with a coupon keeps totalPrice and moves the coupon from isUserdList to operationList; a
   * row without one loses its EXTEND_3 price. For example, price "8", EXTEND_4 "20" and total 100
   * give EXTEND_4 12 and total 92. Turning it on reverses this, and a row with a coupon records it
   * and gets code 3.
   */
  private void changeItemOrder(MultipleItemEntity entity, int poistion) {
    if (EmptyUtils.isEmpty(entity)) {
      return;
    }

    boolean isStatus = entity.getField(MultipleFields.STATUS);

    float exchangePrice = 0;
    float sumPrice = 0;
    String price = entity.getField(ExtendFields.EXTEND_3);
    String coupon1 = entity.getField(ExtendFields.EXTEND_4);

    String couponId = entity.getField(CommonOb.GoodFields.COUPON_ID);
    boolean isFavourable = entity.getField(ExtendFields.EXTEND_10);

    if (isStatus) {
      entity.setField(ExtendFields.EXTEND_14, 1);
      //取消选择保险，取消使用优惠券
      if (EmptyUtils.isNotEmpty(couponId)) {
        sumPrice = Float.valueOf(coupon1);
        totalPrice = totalPrice;
        if (EmptyUtils.isNotEmpty(isUserdList)) {
          isUserdList.remove(couponId);
          operationList.add(couponId);
          // operationRoom flags the other goods rows while released coupons wait in operationList.
          operationRoom(poistion);
        }
      } else {
        sumPrice = Float.valueOf(coupon1) - Float.valueOf(price);
        totalPrice = totalPrice - Float.valueOf(price);
      }
      entity.setField(GoodFields.COUPON_ID, null);

      //节省费用
      calculateSubsidy();

      showTotalFormartPrice();
      isStatus = false;
    } else {
      //选择保险，保存优惠券
      if (EmptyUtils.isNotEmpty(couponId)) {
        sumPrice = Float.valueOf(coupon1);
        totalPrice = totalPrice;
        isUserdList.add(couponId);

        entity.setField(ExtendFields.EXTEND_14, 3);

        entity.setField(GoodFields.COUPON_ID, couponId);
      } else {
        sumPrice = Float.valueOf(coupon1) + Float.valueOf(price);
        totalPrice = totalPrice + Float.valueOf(price);
        entity.setField(ExtendFields.EXTEND_14, 1);
        entity.setField(GoodFields.COUPON_ID, null);
      }

      //节省费用
      calculateSubsidy();

      showTotalFormartPrice();
      isStatus = true;
    }
    exchangePrice = sumPrice;

    entity.setField(MultipleFields.STATUS, isStatus);
    // EXTEND_4 keeps the row's running amount as a formatted string.
    entity.setField(ExtendFields.EXTEND_4, String.valueOf(PayUtil.formatToNumber(exchangePrice, PayUtil.NUMBER_COUT)));
    mAdapter.setData(poistion, entity);

    // Re-derives the select-all switch from the goods rows.
    checkItemIsChoose_byNew();
  }

  /**
   * Computes the payable amount as totalPrice minus the subsidy row's capped amount when
   * isUseSubsidy is on, floored at 0; for example, totalPrice 100 with a subsidy of 30 in use
   * gives 70. That value goes into realTotalPrice and the pay-later hint, while the main total
   * shows 0 whenever pay-later is selected.
   */
  private void showTotalFormartPrice() {

    double tempTotalPrice = totalPrice;
    if (subsidyPosition > 0) {
      MultipleItemEntity subsidyEntity = mAdapter.getData().get(subsidyPosition);
      double subSidy = subsidyEntity.getField(CommonOb.ExtendFields.EXTEND_1);
      if (isUseSubsidy) {
        tempTotalPrice = tempTotalPrice - subSidy;
      }
      if (tempTotalPrice < 0) {
        tempTotalPrice = 0;
      }
    }else {
      if (tempTotalPrice < 0) {
        tempTotalPrice = 0;
      }
    }
    realTotalPrice = "¥" + PayUtil.formatToNumber(tempTotalPrice, PayUtil.NUMBER_COUT);

    String formartPrice = "¥" + PayUtil.formatToNumber(isCreditSelect ? 0 : tempTotalPrice, PayUtil.NUMBER_COUT);
    SpannableString spannableString = new SpannableString(formartPrice);
    // Enlarges the digits between "¥" and the decimal point by a factor of 1.5.
    spannableString.setSpan(new RelativeSizeSpan(1.5f), formartPrice.indexOf("¥") + 1, formartPrice.indexOf("."),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvTotalPrice.setText(spannableString);
    if (isCreditSelect) {
      mTvCreditInfo.setText("确认收货再付款 " + realTotalPrice);
      // A zero total clears isCreditSelect, after the hint text has already been written.
      if (tempTotalPrice <= 0) {
        isCreditSelect = false;
      }
    }
  }

  //upCode 为新选择的状态，finalChooseCode 为之前的状态
  private void changeItemOrderExpand(MultipleItemEntity entity, int poistion, boolean isTag, int upCode, Queue<String> operationList,
                                     int finalChooseCode) {
    // Applies a choice from ExchangeReturnPopWindow. Code 1 adds the row's EXTEND_3 price when
    // leaving code 3, releasing its coupon to the queue, and subtracts the price otherwise. Code 2
    // releases the coupon from both lists and adds the price. Code 3 subtracts the price and, if
    // the row has no coupon, takes the next one from the queue. For example, code 3, price "8",
    // EXTEND_4 "20", total 100 and queue [a, b] give EXTEND_4 12, total 92, coupon a and a count
    // of 1.
    if (EmptyUtils.isEmpty(entity)) {
      return;
    }

    float saveQuoto = 0;
    String price = entity.getField(ExtendFields.EXTEND_3);
    String coupon1 = entity.getField(ExtendFields.EXTEND_4);
    JSONArray couponValue = entity.getField(CommonFields.ARRAY);

    int couponCount = couponValue == null ? 0 : couponValue.size();
    String couponId = entity.getField(CommonOb.GoodFields.COUPON_ID);

    boolean isFavourable = entity.getField(ExtendFields.EXTEND_10);
    int isUserd = isUserdList.size();

    if (upCode == 1) {
      if (finalChooseCode == 3) {
        if (EmptyUtils.isNotEmpty(couponId)) {
          if (isUserdList != null && isUserdList.size() > 0) {
            if (isUserdList.contains(couponId)) {
              isUserdList.remove(couponId);
              operationList.add(couponId);
              entity.setField(GoodFields.COUPON_ID, null);
            }
          }
        }
        saveQuoto = Float.valueOf(coupon1) + Float.valueOf(price);
        totalPrice = totalPrice + Float.valueOf(price);
        //节省费用
        calculateSubsidy();

        showTotalFormartPrice();
      } else {
        saveQuoto = Float.valueOf(coupon1) - Float.valueOf(price);
        totalPrice = totalPrice - Float.valueOf(price);
        //节省费用
        calculateSubsidy();

        showTotalFormartPrice();
      }
      isTag = false;
    } else if (upCode == 2) {
      if (finalChooseCode == 3) {
        if (EmptyUtils.isNotEmpty(couponId)) {
          if (isUserdList != null && isUserdList.size() > 0) {
            if (isUserdList.contains(couponId)) {
              isUserdList.remove(couponId);
              operationList.remove(couponId);
              entity.setField(GoodFields.COUPON_ID, null);
            }
          }
        }
      }
      saveQuoto = Float.valueOf(coupon1) + Float.valueOf(price);
      totalPrice = totalPrice + Float.valueOf(price);
      //节省费用
      calculateSubsidy();

      showTotalFormartPrice();
      isTag = true;
    } else if (upCode == 3) {
      if (finalChooseCode == 1 || finalChooseCode == 0) {
        saveQuoto = Float.valueOf(coupon1) - Float.valueOf(price);
        totalPrice = totalPrice - Float.valueOf(price);
        //节省费用
        calculateSubsidy();

        showTotalFormartPrice();
      } else {
        saveQuoto = Float.valueOf(coupon1) - Float.valueOf(price);
        totalPrice = totalPrice - Float.valueOf(price);
        //节省费用
        calculateSubsidy();

        showTotalFormartPrice();
      }

      // Only a row without a coupon draws one, and the drawn id is added to isUserdList if absent.
      if (EmptyUtils.isEmpty(couponId) && EmptyUtils.isNotEmpty(operationList) && operationList.size() > 0) {
        String couponStr = operationList.poll();
        if (!isUserdList.contains(couponStr)) {
          isUserdList.add(couponStr);
        }
        entity.setField(CommonOb.GoodFields.COUPON_ID, couponStr);
      }
      isTag = true;
    }

    // The row keeps the new code, the queue size as COUNT and the screen-level couponId as
    // EXTEND_13.
    entity.setField(MultipleFields.TAG, isTag);
    entity.setField(ExtendFields.EXTEND_4, String.valueOf(PayUtil.formatToNumber(saveQuoto, PayUtil.NUMBER_COUT)));
    entity.setField(ExtendFields.EXTEND_14, upCode);
    entity.setField(ShopCartItemFields.COUNT, operationList.size());
    entity.setField(ExtendFields.EXTEND_13, this.couponId);
    mAdapter.setData(poistion, entity);

    // The popup's queue replaces the field, so later operationRoom calls and toggles see the same
    // queue.
    this.operationList = operationList;

    operationRoom(poistion);
  }

  /**
   * Marks every goods row except curPosition with IS_SET_SUBSCRIBE, which is true while
   * operationList holds coupons; operationList must already exist.
   */
  private void operationRoom(int curPosition) {
    int size = operationList.size();
    if (mAdapter != null) {
      List<MultipleItemEntity> data = mAdapter.getData();
      if (data != null && data.size() > 0) {
        int temp = data == null ? 0 : data.size();
        for (int i = 0; i < temp; i++) {
          MultipleItemEntity multipleItemEntity = data.get(i);
          if (multipleItemEntity.getItemType() == 999) {
            if (curPosition != i) {
              if (size > 0) {
                multipleItemEntity.setField(GoodFields.IS_SET_SUBSCRIBE, true);
              } else {
                multipleItemEntity.setField(GoodFields.IS_SET_SUBSCRIBE, false);
              }
              mAdapter.setData(i, multipleItemEntity);
            }
          }
        }
      }
    }

  }

  /**
   * Queue of coupon ids not yet attached to a row. onExpandPop creates it from the row's coupon
   * array, and the deselect path of selecNoChooseItemAll creates it when missing.
   */
  private Queue<String> operationList;

  //改变全选未选状态
  private void changeMarkAll(boolean isAll) {

    // Sets STATUS on every 998 and 997 row to isAll.
    List<MultipleItemEntity> data = mAdapter.getData();
    int temp = data == null ? 0 : data.size();

    for (int i = 0; i < temp; i++) {
      int itemType = data.get(i).getItemType();
      if (itemType == 998) {
        MultipleItemEntity singleItemEntity = mAdapter.getData().get(i);
        singleItemEntity.setField(MultipleFields.STATUS, isAll);
        mAdapter.setData(i, singleItemEntity);
      } else if (itemType == 997) {
        MultipleItemEntity singleItemEntity = mAdapter.getData().get(i);
        singleItemEntity.setField(MultipleFields.STATUS, isAll);
        mAdapter.setData(i, singleItemEntity);
      }
    }

  }

  /**
   * 判断所有的item是否被选择
   */
  private void checkItemIsChoose_byNew() {
    // Sets every 997 row and isCheckAll to true exactly when all goods rows are checked, and true
    // when there are no goods rows; for example, three goods rows with two checked give false.
    List<MultipleItemEntity> dataList = mAdapter.getData();

    int size = dataList == null ? 0 : dataList.size();

    boolean tag = true;

    List<MultipleItemEntity> nor = new ArrayList<>();

    for (int i = 0; i < size; i++) {
      MultipleItemEntity entity = dataList.get(i);
      int itemType = entity.getItemType();
      if (itemType == 997) {
        tag = entity.getField(MultipleFields.STATUS);
      }
      if (itemType == 999) {
        nor.add(entity);
      }

    }

    int sizeNor = nor.size();
    int norCount = 0;
    int norNum = 0;

    for (int i = 0; i < sizeNor; i++) {
      MultipleItemEntity entity = nor.get(i);
      if (EmptyUtils.isNotEmpty(entity)) {
        if (entity.getItemType() == 999) {
          boolean status = entity.getField(MultipleFields.STATUS);
          if (status) {
            norNum++;
          } else {
            norCount++;
          }
        }
      }
    }

    // Replaces the value read from the 997 row in the first loop.
    tag = sizeNor == norNum ? true : false;
    isCheckAll = tag;
    for (int j = 0; j < size; j++) {
      MultipleItemEntity entity = dataList.get(j);
      if (EmptyUtils.isNotEmpty(entity)) {
        if (entity.getItemType() == 997) {
          entity.setField(MultipleFields.STATUS, tag);
          mAdapter.setData(j, entity);
        }
      }
    }


  }

  /**
   * 判断所有item item选择换的code
   */
  private boolean checkAllChooseCode() {
    // Scans all rows but the last. It returns false at the first goods row whose code is not 2 or
    // 3. It returns true only on reaching the goods row at index size minus 2 of the full list
    // with code 2 or 3; with 5 rows, only index 3 can return true.
    if (mAdapter != null) {
      List<MultipleItemEntity> dataList = mAdapter.getData();
      int size = dataList == null ? 0 : dataList.size();
      size = size - 1;
      for (int i = 0; i < size; i++) {
        MultipleItemEntity entity = dataList.get(i);
        if (entity.getItemType() == 999) {
          int upAndDownCode = entity.getField(ExtendFields.EXTEND_14);
          if (upAndDownCode == 2 || upAndDownCode == 3) {
            if ((size - 1) == i) {
              return true;
            }
          } else {
            return false;
          }
        }
      }
    }
    return false;
  }

  /**
   * 判断有一个item item选择不取的code
   */
  private boolean checkOneNoChooseCode() {
    // True as soon as any row except the last is a goods row with code 1.
    if (mAdapter != null) {
      List<MultipleItemEntity> dataList = mAdapter.getData();
      int size = dataList == null ? 0 : dataList.size();
      size = size - 1;
      for (int i = 0; i < size; i++) {
        MultipleItemEntity entity = dataList.get(i);
        if (entity.getItemType() == 999) {
          int upAndDownCode = entity.getField(ExtendFields.EXTEND_14);
          if (upAndDownCode == 1) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * 判断所有item item选择不取的code
   */
  private boolean checkAllNoChooseCode() {
    // Same scan as checkAllChooseCode, but requiring code 1.
    if (mAdapter != null) {
      List<MultipleItemEntity> dataList = mAdapter.getData();
      int size = dataList == null ? 0 : dataList.size();
      size = size - 1;
      for (int i = 0; i < size; i++) {
        MultipleItemEntity entity = dataList.get(i);
        if (entity.getItemType() == 999) {
          int upAndDownCode = entity.getField(ExtendFields.EXTEND_14);
          if (upAndDownCode == 1) {
            if ((size - 1) == i) {
              return true;
            }
          } else {
            return false;
          }
        }
      }
    }
    return false;
  }

  //切换所有商品的全选状态
  private void selecNoChooseItemAll(boolean isTag) {

    // Flips select-all, using isCheckAll as the state before the toggle. Selecting all: rows with
    // a coupon keep it; others switch to code 1 with no coupon and STATUS true, and add their
    // price unless they were already checked and no coupon queue exists. Deselecting: rows with a
    // coupon release it to operationList, others lose their price, and all get code 1 and STATUS
    // false.
    List oriDatas = mAdapter.getData();
    int oriSize = oriDatas == null ? 0 : oriDatas.size();

    boolean onCheck = isCheckAll;

    for (int i = 0; i < oriSize; i++) {
      int type = ((MultipleItemEntity) oriDatas.get(i)).getItemType();
      if (type == 998) {
        MultipleItemEntity singleItemEntity = mAdapter.getData().get(i);
        singleItemEntity.setField(MultipleFields.STATUS, !onCheck);
        mAdapter.setData(i, singleItemEntity);
      } else if (type == 997) {
        MultipleItemEntity singleItemEntity = mAdapter.getData().get(i);
        singleItemEntity.setField(MultipleFields.STATUS, !onCheck);
        mAdapter.setData(i, singleItemEntity);
      } else if (type == 999) {
        String couponPrice = ((MultipleItemEntity) oriDatas.get(i)).getField(ExtendFields.EXTEND_3);
        String couponSum = ((MultipleItemEntity) oriDatas.get(i)).getField(ExtendFields.EXTEND_4);
        int code = ((MultipleItemEntity) oriDatas.get(i)).getField(ExtendFields.EXTEND_14);
        String upCouponID = ((MultipleItemEntity) oriDatas.get(i)).getField(GoodFields.COUPON_ID);
        boolean isFavourable = ((MultipleItemEntity) oriDatas.get(i)).getField(ExtendFields.EXTEND_10);
        boolean buyInsurance = ((MultipleItemEntity) oriDatas.get(i)).getField(MultipleFields.STATUS);

        float price = Float.valueOf(couponPrice);

        MultipleItemEntity singleItemEntity = mAdapter.getData().get(i);
        JSONArray jsonArray_itemDatas = singleItemEntity.getField(CommonFields.ARRAY);

        float exchangePriceShow = 0;
        if (!onCheck) {
          //全选
          if (EmptyUtils.isNotEmpty(upCouponID)) {
            exchangePriceShow = Float.valueOf(couponSum);
            totalPrice = totalPrice;
          } else {
            if (EmptyUtils.isNotEmpty(operationList)) {
              singleItemEntity.setField(ExtendFields.EXTEND_14, 1);
              singleItemEntity.setField(GoodFields.COUPON_ID, null);
              totalPrice = totalPrice + price;
              exchangePriceShow = Float.valueOf(couponSum) + price;
            } else {
              if (buyInsurance) {
                exchangePriceShow = Float.valueOf(couponSum);
                totalPrice = totalPrice;
              } else {
                totalPrice = totalPrice + price;
                exchangePriceShow = price + Float.valueOf(couponSum);
              }
              singleItemEntity.setField(ExtendFields.EXTEND_14, 1);
              singleItemEntity.setField(GoodFields.COUPON_ID, null);
            }
            singleItemEntity.setField(MultipleFields.STATUS, true);
          }

        } else {
          //全不选
          if (EmptyUtils.isNotEmpty(upCouponID)) {
            if (!isUserdList.contains(upCouponID)) {
              isUserdList.add(upCouponID);
            }
            if (isUserdList != null && isUserdList.size() > 0) {
              if (isUserdList.contains(upCouponID)) {
                isUserdList.remove(upCouponID);
                if (EmptyUtils.isEmpty(operationList)) {
                  operationList = new LinkedList<>();
                }
                operationList.add(upCouponID);
                singleItemEntity.setField(GoodFields.COUPON_ID, null);
                exchangePriceShow = Float.valueOf(couponSum);
                totalPrice = totalPrice;
              }
            }
          } else {
            // For example, price 8, EXTEND_4 "20" and total 100 give total 92 and EXTEND_4 12.
            totalPrice = totalPrice - Float.valueOf(price);
            exchangePriceShow = Float.valueOf(couponSum) - Float.valueOf(price);
          }
          singleItemEntity.setField(ExtendFields.EXTEND_14, 1);
          singleItemEntity.setField(MultipleFields.STATUS, false);
        }
        //节省费用
        calculateSubsidy();

        showTotalFormartPrice();
        singleItemEntity.setField(ExtendFields.EXTEND_4, String.valueOf(PayUtil.formatToNumber(exchangePriceShow, PayUtil.NUMBER_COUT)));
        mAdapter.setData(i, singleItemEntity);
      }
    }
    // The stored inverse becomes the new select-all state.
    isCheckAll = !onCheck;
  }

  /**
   * Sets STATUS on all 998 and goods rows to isTag. With isTag true, only unchecked goods rows add
   * their EXTEND_3 price. With false, every goods row subtracts it, checked or not; for example,
   * two rows at 8 each take 16 off totalPrice.
   */
  private void selectionAllAndClose(boolean isTag) {
    List oriDatas = mAdapter.getData();
    int oriSize = oriDatas == null ? 0 : oriDatas.size();
    for (int i = 0; i < oriSize; i++) {
      int type = ((MultipleItemEntity) oriDatas.get(i)).getItemType();
      if (type == 998) {
        MultipleItemEntity singleItemEntity = mAdapter.getData().get(i);
        singleItemEntity.setField(MultipleFields.STATUS, isTag);
        mAdapter.setData(i, singleItemEntity);
      } else if (type == 999) {
        boolean isTagS = ((MultipleItemEntity) oriDatas.get(i)).getField(MultipleFields.STATUS);
        String couponPrice_1 = ((MultipleItemEntity) oriDatas.get(i)).getField(ExtendFields.EXTEND_3);
        String couponSum = ((MultipleItemEntity) oriDatas.get(i)).getField(ExtendFields.EXTEND_4);
        float exchangePrice_1 = Float.valueOf(couponPrice_1);
        float exchangePriceShow = 0;

        if (isTag) {
          if (!isTagS) {
            totalPrice = totalPrice + exchangePrice_1;
            exchangePriceShow = Float.valueOf(couponSum) + exchangePrice_1;
          }
        } else {
          if (!isTagS) {
            totalPrice = totalPrice - exchangePrice_1;
            exchangePriceShow = Float.valueOf(couponSum) - exchangePrice_1;
          } else {
            totalPrice = totalPrice - exchangePrice_1;
            exchangePriceShow = Float.valueOf(couponSum) - exchangePrice_1;
          }
        }
        //节省费用
        calculateSubsidy();

        showTotalFormartPrice();
        MultipleItemEntity singleItemEntity = mAdapter.getData().get(i);
        singleItemEntity.setField(MultipleFields.STATUS, isTag);
        singleItemEntity.setField(ExtendFields.EXTEND_4, String.valueOf(PayUtil.formatToNumber(exchangePriceShow, PayUtil.NUMBER_COUT)));
        mAdapter.setData(i, singleItemEntity);

      }
    }
  }

  /**
   * Posts for the protocols at position close_account_page. With a non-empty data array, every
   * goods row gets the whole protocol list as EXTEND_6 and a fixed text about return subsidies as
   * EXTEND_5, and all rows are set again in the adapter. An empty array changes nothing.
   */
  private void getComProtocol() {
    Call call = RestClient.builder()
        .url("v1/protocol/get-protocol")
        .params("position", "close_account_page")
        .raw()
        .success(new ISuccess() {
          @Override
          public void onSuccess(String response) {
            JSONObject jsonObject = JSON.parseObject(response);
            JSONArray dataArray = jsonObject.getJSONArray("data");
            int size = dataArray == null ? 0 : dataArray.size();
            if (size == 0) {
              return;
            }
            List<JSONObject> protocolJsonList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
              JSONObject itemJson = dataArray.getJSONObject(i);
              protocolJsonList.add(itemJson);
              String name = itemJson.getString("protocol_name");
              String content = itemJson.getString("protocol_content");
              int isPopUp = itemJson.getIntValue("is_pop_up");
              String popUpContent = itemJson.getString("pop_up_content");
              if (EmptyUtils.isNotEmpty(name)) {
              }
            }

            if (mAdapter != null) {
              List<MultipleItemEntity> dataList = mAdapter.getData();
              int dataSize = dataList == null ? 0 : dataList.size();
              for (int j = 0; j < dataSize; j++) {
                MultipleItemEntity multipleItemEntity = dataList.get(j);
                if (999 == multipleItemEntity.getItemType()) {
                  String desc = "退货最高享受12元补贴";
                  multipleItemEntity.setField(ExtendFields.EXTEND_5, desc);
                  multipleItemEntity.setField(ExtendFields.EXTEND_6, protocolJsonList);
                }
                mAdapter.setData(j, multipleItemEntity);
              }
            }

          }
        }).error(new GlobleError() {
          @Override
          public void onError(int code, String msg) {
            super.onError(code, msg);
          }
        }).build()
        .postRaw();
    mCalls.add(call);
  }

  /**
   * Confirm callback from the reconfirm popups; submits with the goods_list built just before.
   */
  @Override
  public void realCommit() {
    orderSubmit();
  }

  /**
   * Before opening the exchange popup for the row at pos, collects the coupon ids of all goods
   * rows into isUserdList. It then builds a fresh operationList from the row's coupon array minus
   * the ids already in use; for example, array [a, b, c] with b in use gives [a, c].
   */
  @Override
  public void onExpandPop(double price, final int pos) {
    //将全部的couponID保存起来
    int i, itemType;
    List<MultipleItemEntity> dataList = mAdapter.getData();
    if (EmptyUtils.isNotEmpty(dataList) && dataList.size() > 0) {
      int size = dataList == null ? 0 : dataList.size();
      for (i = 0; i < size; i++) {
        MultipleItemEntity itemEntity = dataList.get(i);
        if (EmptyUtils.isNotEmpty(itemEntity)) {
          itemType = itemEntity.getItemType();
          if (itemType == 999) {
            String couponIdS = itemEntity.getField(GoodFields.COUPON_ID);
            if (EmptyUtils.isNotEmpty(couponIdS)) {
              if (!isUserdList.contains(couponIdS)) {
                isUserdList.add(couponIdS);
              }
            }
          }
        }
      }
    }

    MultipleItemEntity multipleItemEntity = mAdapter.getData().get(pos);
    JSONArray jsonArray = multipleItemEntity.getField(CommonFields.ARRAY);
    String upCouponID = multipleItemEntity.getField(GoodFields.COUPON_ID);
    operationList = new LinkedList<>();
    int size = jsonArray == null ? 0 : jsonArray.size();
    int isUserdListSize = isUserdList.size();
    for (i = 0; i < size; i++) {
      String str = String.valueOf(jsonArray.get(i));
      operationList.add(str);
    }

    for (i = 0; i < isUserdListSize; i++) {
      String str_UserId = isUserdList.get(i);
      for (int j = 0; j < size; j++) {
        String str = String.valueOf(jsonArray.get(j));
        if (str.equals(str_UserId)) {
          operationList.remove(str);
        }
      }
    }

    int finalChooseCode = multipleItemEntity.getField(ExtendFields.EXTEND_14);
    ExchangeReturnPopWindow exchangeReturnPopWindow = new ExchangeReturnPopWindow(mContext, finalChooseCode, price, operationList);
    exchangeReturnPopWindow.showPopupWindow();
    exchangeReturnPopWindow.setExchangeMidInterface(new ExchangeReturnPopWindow.ExchangeMidInterface() {
      @Override
      public void isExchangeUse(double myPrice, boolean isTag, final int upCode, final Queue arrayList) {
        // Picking the current code again does nothing; a different code is applied after 500 ms,
        // once the popup is dismissed.
        if (finalChooseCode != upCode) {
          Handler handler = new Handler();
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              if (exchangeReturnPopWindow.isShowing()) {
                exchangeReturnPopWindow.dismiss();
              }
              changeItemOrderExpand(multipleItemEntity, pos, isTag, upCode, arrayList, finalChooseCode);
            }
          }, 500);
        }
      }
    });
  }

  /**
   * The identity popup's add action opens the identity form.
   */
  @Override
  public void commit() {
    ARouter.getInstance().build("/mine/mine/cross/border/add").navigation();
  }

  /**
   * Deletes the identity at this position in the popup list; ignored when no popup exists.
   */
  @Override
  public void delete(int postion) {
    if (crossPop != null) {
      MultipleItemEntity multipleItemEntity = crossPop.mAdapter.getData().get(postion);
      String id = multipleItemEntity.getField(CommonFields.ID);
      delete_CrossListItem(id, postion);
    }

  }

  /**
   * Popup load-more; the page counter was already advanced by the previous successful load.
   */
  @Override
  public void loadMore() {
    getCross_list();
  }

  /**
   * Makes the identity at position the order's identity: sets cross_border_id, copies id, name and
   * ID text into every 996 row and closes the popup.
   */
  @Override
  public void chooseItem(int position) {
    if (crossPop != null) {
      MultipleItemEntity crossEntity = crossPop.mAdapter.getData().get(position);
      String cross_id = crossEntity.getField(CommonFields.ID);
      cross_border_id = cross_id;
      String vip_crossborder_name = crossEntity.getField(MultipleFields.NAME);
      String vip_crossborder_identy_card = crossEntity.getField(CommonFields.TEXT);
      if (mAdapter != null) {
        List crossList = mAdapter.getData();
        int size = crossList == null ? 0 : crossList.size();
        for (int i = 0; i < size; i++) {
          MultipleItemEntity item = (MultipleItemEntity) crossList.get(i);
          if (item.getItemType() == 996) {
            crossEntity = (MultipleItemEntity) crossList.get(i);
            crossEntity.setField(CommonFields.ID, cross_id);
            crossEntity.setField(MultipleFields.NAME, vip_crossborder_name);
            crossEntity.setField(CommonFields.TEXT, vip_crossborder_identy_card);
            mAdapter.setData(i, crossEntity);

            if (crossPop.isShowing()) {
              crossPop.dismiss();
            }
          }
        }
      }
    }

  }

  /**
   * Tells whether the given identity is the one currently written into a 996 row, comparing ids
   * with Object.equals.
   */
  private boolean isSameCrossOrder(MultipleItemEntity mulItemEntity) {
    if (mAdapter != null) {
      List orderDetailServiceList = mAdapter.getData();
      int size = orderDetailServiceList == null ? 0 : orderDetailServiceList.size();
      for (int i = 0; i < size; i++) {
        if (((MultipleItemEntity) orderDetailServiceList.get(i)).getItemType() == 996) {
          Object crossSId = ((MultipleItemEntity) orderDetailServiceList.get(i)).getField(CommonFields.ID);
          String crossLId = mulItemEntity.getField(CommonFields.ID);
          // A null row id, or an ID of -1 stored as an Integer after deletion, never matches.
          if (crossSId != null && crossSId.equals(crossLId)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * With no popup open, builds a new CrossBorderPopWindow bound to dataList, clears the list and
   * loads page 1 before showing it; with one open, dismisses it.
   */
  private void isOpenAndClose(boolean isTag) {
    if (!isTag) {

      crossPop = new CrossBorderPopWindow(mContext, dataList);
      crossPop.setListener(this);
      crossPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          isOpenDialog = false;
        }
      });
      isOpenDialog = true;
      page = 1;
      dataList.clear();
      getCross_list();
      crossPop.showPopupWindow();
    } else {
      isOpenDialog = false;
      crossPop.dismiss();
    }
  }

  /**
   * Member type from the preview, or from the local database through getUserInfoDb; forwarded to
   * the adapter and to the reconfirm popup.
   */
  private int memberType = 1;

  /**
   * Repeats the fade logic of the listener installed in onBindView.
   */
  class ScollViewListener implements NestedScrollView.OnScrollChangeListener {

    @Override
    public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
      Rect rect = new Rect();
      nestedScrollView.getHitRect(rect);
      if (mLayoutAddress != null) {
        if (mLayoutAddress.getLocalVisibleRect(rect) || mTvNoAddressLy.getLocalVisibleRect(rect)) {
          if (mLayoutAddressSure.getVisibility() == View.VISIBLE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
            alphaAnimation.setDuration(500);
            alphaAnimation.setFillAfter(true);
            mLayoutAddressSure.startAnimation(alphaAnimation);
            mLayoutAddressSure.setVisibility(View.GONE);
          }
        } else {
          if (mLayoutAddressSure.getVisibility() == View.GONE) {
            if (addressId == 0) {
              mTvAddressSure.setText(mTvNoAddress.getText().toString());
            }
            mLayoutAddressSure.setVisibility(View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
            alphaAnimation.setDuration(500);
            alphaAnimation.setFillAfter(true);
            mLayoutAddressSure.startAnimation(alphaAnimation);
          }
        }
      }
    }
  }

  //重新获取member_type
  public void getUserInfoDb() {
    // Reloads the member type from DataBaseUtil and pushes it to the adapter if one exists.
    int memberTypeS = DataBaseUtil.getMemberType();
    memberType = memberTypeS;
    if (mAdapter != null) {
      mAdapter.setMemberType(memberType);
    }
  }

  /**
   * Records the entry time in epoch seconds under entered_at, together with the page key.
   */
  @Override
  protected void onResume() {
    super.onResume();
    try {
      long nowMills = System.currentTimeMillis() / 1000;
      statObject.put("page", "order_conform");
      statObject.put("entered_at", nowMills);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Adds left_at in epoch seconds next to the entry time in statObject.
   */
  @Override
  protected void onStop() {
    super.onStop();
    try {
      long nowMills = System.currentTimeMillis() / 1000;
      statObject.put("left_at", nowMills);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getCrashScene() {
    return 172632;
  }

  /**
   * Whether the current address carries an ID card. Address events set it either way, showAddress
   * only sets it true, and sureClick skips the identity check when it is true.
   */
  private boolean hasIdCard;
}
