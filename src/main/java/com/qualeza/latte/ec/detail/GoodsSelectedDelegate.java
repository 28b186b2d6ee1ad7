/*
 * Shows a main product with groups of matching recommended products, and lets the user pick a
 * specification and either add it to the cart or go straight to order confirmation. The page's
 * product id drives the recommendation request, which fills the header views and the list adapter.
 * A tap on the header cart button, or a recommendation event from the bus, calls showStandard,
 * which loads the chosen product's detail, stores its purchase limits and insurance data in
 * fields, and opens a specification popup. The popup callbacks validate the quantity and call
 * checkSku, which then either calls addCard or opens order confirmation. The cart badge is
 * refreshed on load, on pull-to-refresh, after adding to the cart and on cart events.
 */
package com.qualeza.latte.ec.detail;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.delegate.OrderSureDelegate;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.good.GoodStandardPop;
import com.qualeza.latte.ec.good.GoodStandardWithMutilPopV;
import com.qualeza.latte.ec.good.adapter.GoodsSelectedAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb.CommonFields;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.recycler.ItemType;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

/**
 * description ：套装搭配
 */
@Route(path = "/good/good/recommend/select")
public class GoodsSelectedDelegate extends BaseEcActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Only reset to 1 on refresh; the recommendation request does not send it, so every fetch
     * returns the whole list.
     */
    private int page = 1;
    private GoodsSelectedAdapter mAdapter;
    /**
     * 商品分类
     */
    private int mGoodType = 3;
    /**
     * 商品ID
     */
    @Autowired(name = "goods_id")
    public String goods_id;
    /**
     * Copy of the routed goods_id taken at startup; it stays fixed so refreshes keep loading
     * recommendations for the page's own product, even after showStandard overwrites goods_id with
     * the product being bought.
     */
    private String mPageGoodsId;
    /**
     * Single-order quantity limits from the detail response; a value of 0 disables that bound in
     * the popup callbacks, though showStandard raises a missing minimum to 1.
     */
    private int single_max;
    private int single_min;
    /**
     * Starting quantity handed to both popup constructors.
     */
    private int mCartNumber = 1;
    /**
     * Required multiple for the buy-now quantity; it starts at 1 and is replaced only when a
     * detail response contains zu_num, so a product without the key inherits the previous
     * product's value.
     */
    private int zuNumber = 1;
    /**
     * These three are passed into order creation in checkSku: bargainId as an argument,
     * is_single_buy to choose solo versus group order, group_id for the group order.
     */
    private int bargainId = 0;
    private int is_single_buy = 1;
    private int group_id = 0;
    /**
     * Insurance data loaded by showStandard and handed to the popup; mInsurance holds the current
     * 0/1 choice, which the popup callbacks update and addCard and checkSku send on.
     */
    private boolean mIsSupportInsurance;
    private double mInsuranceFee;
    private boolean mIsPlatformGive;
    private int mInsurance;

    @Override
    public int setLayout() {
        return R.layout.activity_goods_selected_layout;
    }

    @BindView(R2.id.layout_goods_selected_cart)
    View mGoodsSelectCartClick;
    @BindView(R2.id.layout_goods_selected_cart_dot)
    View mGoodsSelectDot;
    @BindView(R2.id.iv_good_thumb)
    AppCompatImageView mIvGoodThumb;
    @BindView(R2.id.tv_good_title)
    TextBoldView mTvGoodTitle;
    @BindView(R2.id.tv_good_title_other)
    TextBoldView mTvGoodTitleOhter;
    @BindView(R2.id.tv_price_oral)
    AppCompatTextView mTvPriceOral;
    @BindView(R2.id.tv_save_price_z)
    AppCompatTextView mSavePriceZ;
    @BindView(R2.id.tv_save_price)
    AppCompatTextView mTvSavePrice;
    @BindView(R2.id.tv_price)
    AppCompatTextView mTvPrice;
    @BindView(R2.id.layout_goods_selected_content)
    ConstraintLayout mLayoutGoodInfo;
    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.layout_top)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.icon_right)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layout_shopping_cart)
    BGABadgeLinearLayoutCompat mLayoutShoppingCart;

    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Pads the custom top bar by the status bar height.
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("套装搭配");

        // Must run before the first request, because getGoodsRecommendList reads mPageGoodsId and
        // not goods_id.
        mPageGoodsId = goods_id;
        initAdapter();
        getGoodsRecommendList();
        getCartNumber();

        // The cart dot view opens the shop cart route directly.
        mGoodsSelectDot.setOnClickListener(v -> {
            ARouter.getInstance().build("/good/coupon/shop/cart").navigation();
        });

        mContext=this;
    }
    @BindView(R2.id.rv_goods_selected_list)
    RecyclerView mGoodsSelectList;
    @BindView(R2.id.goods_select_ptr)
    SmartRefreshLayout mGoodsSelectPtr;

    private void initAdapter() {
        mAdapter = new GoodsSelectedAdapter(new ArrayList<>());
        // One vertical column; each row is a titled group built in getGoodsRecommendList.
        mGoodsSelectList.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsSelectList.setAdapter(mAdapter);
        // Only refresh is wired here; onRefresh resets the page counter and reloads both the list
        // and the cart badge.
        mGoodsSelectPtr.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Calls the same full reload as refresh, so the adapter data is replaced rather than
        // appended.
        getGoodsRecommendList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getGoodsRecommendList();
        getCartNumber();
    }

    @OnClick({R2.id.icon_back})
    public void onClick() {
        onBackPressed();
    }

    /**
     * @Title: getGoodsRecommendList
     * @Description: 搭配推荐接口
     **/
    private void getGoodsRecommendList() {
        // GET of all recommendation groups for the page's product; the raw response string is
        // parsed by hand with fastjson.
        Call call = RestClient.builder().url("v1/jxdp-goods/list")
                .params("goods_id", mPageGoodsId)
                .params("type", "all")
                .raw()
                .success(response -> {
                    // Stops the refresh animation on every success, before parsing, so an empty or
                    // partial response still ends the spinner; failures are handed to
                    // GlobleSmartRefreshError with the same layout.
                    if (mGoodsSelectPtr != null) mGoodsSelectPtr.finishRefresh();
                    JSONObject dataOb = JSON.parseObject(response);
                    JSONObject data = dataOb.getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(data)) {
                        // The header is filled only when data exists; a missing main_goods object
                        // is ignored inside intHeadInfo.
                        intHeadInfo(data.getJSONObject("main_goods"));
                    }
                    // A null data object or missing array gives size 0, so an empty list replaces
                    // whatever was shown.
                    JSONArray out_join_goods = data == null ? null : data.getJSONArray("out_join_goods");
                    int size = out_join_goods == null ? 0 : out_join_goods.size();
                    List<MultipleItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        List<MultipleItemEntity> goodslist = new ArrayList<>();
                        // One row per group: its type selects the recommendation layout in the
                        // adapter, it carries the group title, and its LIST field holds the
                        // products below.
                        MultipleItemEntity bgIte = MultipleItemEntity.builder()
                                .build();
                        bgIte.setField(MultipleFields.ITEM_TYPE, ItemType.GOODS_RECOMMEND_SELECT);
                        JSONObject job = out_join_goods.getJSONObject(i);
                        String title = job.getString("title");
                        bgIte.setField(MultipleFields.TITLE, title);
                        JSONArray goods_list = job.getJSONArray("goods_list");
                        int size1 = goods_list == null ? 0 : goods_list.size();
                        for (int j = 0; j < size1; j++) {
                            JSONObject jsonObject = goods_list.getJSONObject(j);
                            // Empty product objects are skipped, so a group can hold fewer entries
                            // than goods_list.size().
                            if (EmptyUtils.isNotEmpty(jsonObject)) {
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .build();
                                String name2 = jsonObject.getString("title");
                                entity.setField(CommonFields.TITLE, name2);
                                String thumb = jsonObject.getString("thumb");
                                entity.setField(MultipleFields.IMAGE_URL, thumb);
                                String display_price = jsonObject.getString("display_price");
                                entity.setField(GoodFields.SHOP_PRICE, display_price);
                                String line_price = jsonObject.getString("line_price");
                                entity.setField(GoodFields.ORIGINAL_PRICE, line_price);
                                String id = jsonObject.getString("goods_id");
                                entity.setField(GoodFields.ID, id);
                                // Status is kept per product; for the header a value of 10 is the
                                // one that allows opening the specification popup.
                                int status = jsonObject.getIntValue("status");
                                entity.setField(MultipleFields.STATUS, status);
                                goodslist.add(entity);
                            }
                        }
                        bgIte.setField(CommonFields.LIST, goodslist);
                        list.add(bgIte);
                    }
                    // setNewData replaces the adapter contents each time; nothing is merged with
                    // the previous page.
                    mAdapter.setNewData(list);
                })
                .error(new GlobleSmartRefreshError(mGoodsSelectPtr))
                .build()
                .get();
        // Each request is added to the mCalls list inherited from the base activity.
        mCalls.add(call);
    }

    /**
     * Entity built from main_goods with the same keys as the list items, so showStandard can treat
     * the header and a recommendation the same way.
     */
    private MultipleItemEntity headItem;

    /**
     * @Title: intHeadInfo
     * @Description: 主商品信息
     **/
    private void intHeadInfo(JSONObject job) {
        if (EmptyUtils.isNotEmpty(job)) {
            // Fixed labels for the header price row, set only when a main product is present.
            mSavePriceZ.setText("特卖");
            mTvSavePrice.setText("价");
            headItem = MultipleItemEntity.builder().build();
            String title = job.getString("title");
            String thumb = job.getString("thumb");
            String display_price1 = job.getString("display_price");
            String line_price1 = job.getString("line_price");
            String id1 = job.getString("goods_id");
            int status = job.getIntValue("status");

            headItem.setField(GoodFields.ID, id1);
            headItem.setField(CommonFields.TITLE, title);
            headItem.setField(MultipleFields.IMAGE_URL, thumb);
            headItem.setField(GoodFields.SHOP_PRICE, display_price1);
            headItem.setField(GoodFields.ORIGINAL_PRICE, line_price1);
            headItem.setField(MultipleFields.STATUS, status);

            // 80pt converted to pixels is put into the crop string four times and appended to the
            // thumb URL, asking for a square image of the display size; corners are rounded by
            // 4pt.
            int px = AutoSizeUtils.pt2px(mContext, 80);
            String format = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info), px, px, px, px);
            Glide.with(mContext)
                    .load(thumb + format)
                    .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                    .into(mIvGoodThumb);

            if (EmptyUtils.isNotEmpty(title)) {
                // Splits the title over two views once the first one has been measured.
                showTextConfigByLine(title, mTvGoodTitle, mTvGoodTitleOhter);
            }

            if (EmptyUtils.isNotEmpty(display_price1)) {
                mTvPrice.setText("¥" + display_price1);
                //设置购物车商品价格字体格式大小
                TonnyUtil.tonnyShopCartMoneyStyle(mContext, mTvPrice);
            }

            if (EmptyUtils.isNotEmpty(line_price1)) {
                // The label in front of the line price depends on the stored member type: type 1
                // shows the original-price label, any other type shows the group-buy label.
                mTvPriceOral.setText((DataBaseUtil.getMemberType() == 1 ? "原价 ¥" : "团购 ¥") + line_price1);
            }

            // The listener captures this response's status, so a later refresh installs a new
            // listener with the new status.
            mGoodsSelectCartClick.setOnClickListener(v -> {
                if (status == 10) {
                    showStandard(headItem);
                } else {
                    showMessage("商品准备中~");
                }
            });
        }
    }


    public void showStandard(MultipleItemEntity inItem) {
        // Overwrites the shared goods_id with the selected item's id; checkSku and addCard read
        // this field later, so a purchase from the popup always uses the product last passed in
        // here.
        goods_id = (String) inItem.getField(GoodFields.ID);
        Call call = RestClient.builder()
                .url("v1/goods/detail")
                .loader(mContext)
                .params("id", goods_id)
                .success(response -> {
                    // The detail payload is nested twice: response.data.data holds the limits and
                    // insurance flags read below.
                    JSONObject data1 = JSON.parseObject(response).getJSONObject("data");
                    JSONObject jsonObject = data1.getJSONObject("data");
                    single_max = jsonObject.getIntValue("single_max");
                    // A missing or zero minimum becomes 1; for example single_min 0 gives 1,
                    // single_min 3 stays 3. The maximum is stored as is, so 0 means no upper
                    // bound.
                    single_min = jsonObject.getIntValue("single_min") == 0 ? 1 : jsonObject.getIntValue("single_min");
                    mIsSupportInsurance = jsonObject.getBooleanValue("is_support_insurance");
                    mInsuranceFee = jsonObject.getDoubleValue("insurance_fee");
                    int isCombineSku = jsonObject.getIntValue("is_combine_sku"); //是否开启组合规格
                    mIsPlatformGive = jsonObject.getBooleanValue("is_give_insurance");
                    if (jsonObject.containsKey("zu_num")) {
                        zuNumber = jsonObject.getIntValue("zu_num");
                    }
                    // Opened in add-to-cart mode with the insurance option hidden; the raw
                    // response is passed on so the dialog can reparse it for its own fields.
                    showStandardDialog(isCombineSku, response, true, false);
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    public void showStandardDialog(int isCombineSkuId, String response, boolean isAddcard, boolean isInsuranceShow) {
        if (!TextUtils.isEmpty(response)) {
            JSONObject data = JSON.parseObject(response).getJSONObject("data");
            JSONObject d;
            int credit;
            double member_group_price = 0;
            // Types 10 to 12 read product data from good_detail plus the member group price; every
            // other type reads data.data. mGoodType is set to 3 here and not reassigned in this
            // class, so the default branch applies and member_group_price stays 0.
            switch (mGoodType) {
                case 10:
                case 11:
                case 12:
                    d = data.getJSONObject("good_detail");
                    JSONObject group_basic = data.getJSONObject("group_basic");
                    member_group_price = group_basic.getDoubleValue("member_group_price");
                    break;
                default:
                    d = data.getJSONObject("data");
                    break;
            }
            // The credit flag from the chosen detail object is passed to both popup variants.
            credit = d.getIntValue("is_credit");
            BasePopupWindow finalDialog;
            // A value of 1 from is_combine_sku selects the combined-specification popup, which
            // gets goods_id instead of the detail JSON; any other value uses GoodStandardPop with
            // the detail object.
            if (isCombineSkuId == 1) {
                GoodStandardWithMutilPopV dialog = new GoodStandardWithMutilPopV(mContext, credit, null, "", goods_id + "", "", mGoodType, mCartNumber, -1, isInsuranceShow);
                finalDialog = dialog;
                dialog.setInsuranceInfo(mIsSupportInsurance, mInsuranceFee, mIsPlatformGive);
                // Forces the insurance choice to 1 when the platform gives insurance, otherwise
                // keeps the last choice made in any popup.
                mInsurance = mIsPlatformGive ? 1 : mInsurance; //如果是平台赠送，默认选中
                dialog.setInsuranceSelect(mInsurance);
                int day_max = d.getIntValue("day_max");
                int limit_max = d.getIntValue("limit_max");
                // Only this variant gets the buy limits, including daily and total maximums from
                // the detail and the required multiple zuNumber.
                dialog.setBuyNumbers(single_min, single_max, limit_max, day_max, zuNumber);
                dialog.setAdjustInputMode(R.id.tvNumber, 589824);
                dialog.showPopupWindow();

                // The handlers store the insurance choice first, then validate the quantity and
                // call checkSku with this popup so the popup can be closed once the SKU check
                // succeeds.
                dialog.setClickListener(new GoodStandardWithMutilPopV.OnStandardClickListener() {
                    @Override
                    public void onInsuranceService(boolean boo) {
                        mInsurance = boo ? 1 : 0;
                    }

                    @Override
                    public void onBlackButton(int cartNumber, int goodSkuId, int insurance) {
                        mInsurance = insurance;
                        checkSku(finalDialog, goodSkuId, cartNumber, true);
                    }

                    @Override
                    public void onRedButton(int number, int skuId, int insurance) {
                        mInsurance = insurance;
                        // A bound applies only when positive: with single_max 5 a quantity of 6 is
                        // rejected with a message and the popup stays open, while single_max 0
                        // accepts any quantity.
                        if (number > single_max && single_max > 0) {
                            showMessage("该商品单次最多购买" + single_max + "件");
                            return;
                        }

                        if (number < single_min && single_min > 0) {
                            showMessage("该商品单次最少购买" + single_min + "件");
                            return;
                        }

                        // isAddcard comes from the caller; showStandard passes true, so this
                        // button also adds to the cart in the flow shown here.
                        checkSku(finalDialog, skuId, number, isAddcard);
                    }

                    @Override
                    public void onRedButton(int cartNumber, int goodSkuId, int residueNumber, int insurance) {
                        mInsurance = insurance;
                        if (cartNumber > single_max && single_max > 0) {
                            showMessage("该商品单次最多购买" + single_max + "件");
                            return;
                        }

                        if (cartNumber < single_min && single_min > 0) {
                            showMessage("该商品单次最少购买" + single_min + "件");
                            return;
                        }

                        checkSku(finalDialog, goodSkuId, cartNumber, isAddcard);
                    }

                    @Override
                    public void onClose() {

                    }
                });
            } else {
                // Built once with the default constructor; when insurance display is requested it
                // is rebuilt with the extra flag, and the first instance is dropped before it is
                // shown.
                GoodStandardPop dialog = new GoodStandardPop(mContext, credit, mGoodType, d, null, "", mCartNumber, member_group_price, -1);
                if (isInsuranceShow) {
                    dialog = new GoodStandardPop(mContext, credit, mGoodType, d, null, "", mCartNumber, member_group_price, -1, true);
                }
                // Assigned before the listener is created so the anonymous class can capture it as
                // an effectively final variable.
                finalDialog = dialog;
                dialog.setInsuranceInfo(mIsSupportInsurance, mInsuranceFee, mIsPlatformGive);
                mInsurance = mIsPlatformGive ? 1 : mInsurance; //如果是平台赠送，默认选中
                dialog.setInsuranceSelect(mInsurance);
                dialog.setAdjustInputMode(R.id.tvNumber, 589824);
                // Same handling as the combined popup's listener, except this variant is shown
                // only after its listener is set.
                dialog.setmListener(new GoodStandardPop.OnStandardClickListener() {
                    @Override
                    public void onInsuranceService(boolean boo) {
                        mInsurance = boo ? 1 : 0;
                    }

                    @Override
                    public void onBlackButton(int cartNumber, int goodSkuId, int insurance) {
                        mInsurance = insurance;
                        checkSku(finalDialog, goodSkuId, cartNumber, true);
                    }

                    @Override
                    public void onRedButton(int number, int skuId, int insurance) {
                        mInsurance = insurance;
                        if (number > single_max && single_max > 0) {
                            showMessage("该商品单次最多购买" + single_max + "件");
                            return;
                        }

                        if (number < single_min && single_min > 0) {
                            showMessage("该商品单次最少购买" + single_min + "件");
                            return;
                        }

                        checkSku(finalDialog, skuId, number, isAddcard);
                    }

                    @Override
                    public void onRedButton(int cartNumber, int goodSkuId, int residueNumber, int insurance) {
                        mInsurance = insurance;
                        if (cartNumber > single_max && single_max > 0) {
                            showMessage("该商品单次最多购买" + single_max + "件");
                            return;
                        }

                        if (cartNumber < single_min && single_min > 0) {
                            showMessage("该商品单次最少购买" + single_min + "件");
                            return;
                        }

                        checkSku(finalDialog, goodSkuId, cartNumber, isAddcard);
                    }

                    @Override
                    public void onClose() {

                    }
                });
                dialog.showPopupWindow();
            }
        }
    }

    /**
     * 1.获取SKU 2.根据状态进入订单或提交到服务器
     *
     * @param skuId
     * @param number
     */
    private void checkSku(BasePopupWindow pop, int skuId, int number, boolean isAddcard) {
        // Asks the server to confirm the chosen SKU and quantity for goods_id before any cart or
        // order step; the loader shows progress while it waits.
        final int type = mGoodType;
        Call call = RestClient.builder()
                .url("v1/goods/ajax-sku")
                .loader(mContext)
                .params("id", goods_id)
                .params("skuId", skuId)
                .params("num", number)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The popup is closed only after the server accepts the SKU, so a failed
                        // check leaves the selection on screen.
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                        // Branches on the product type: 7 goes straight to order confirmation, 3
                        // and 4 add to the cart or buy now, 11 and 12 choose solo or group
                        // purchase; any other type only closes the popup.
                        switch (mGoodType) {
                            case 7:
                                //立即购买
                                startActivity(OrderSureDelegate.newInstance(mContext, 1, goods_id, skuId, number, true));
                                break;
                            case 4:
                            case 3:
                                if (isAddcard) {//左边按钮
                                    addCard(number, skuId);
                                } else {//右边按钮 立即购买  需要判断组合数量
                                    // Buy now needs a whole multiple of zuNumber; on failure a
                                    // message is shown and no page opens, while the popup is
                                    // already closed.
                                    if (isZuNumberCheckPass(number)) {
                                        startActivity(OrderSureDelegate.newInstance(mContext, 1, goods_id, bargainId, skuId, number, null, null, mInsurance));
                                    }
                                }
                                break;
                            case 12:
                            case 11:
                                // With is_single_buy at 1 the normal order page opens; otherwise
                                // the group order variant receives "open" and group_id.
                                if (is_single_buy == 1) {
                                    //独立购买，直接下单
                                    startActivity(OrderSureDelegate.newInstance(mContext, 1, goods_id, bargainId, skuId, number, null, null, mInsurance));
                                } else {
                                    //拼团购买，下单  需要将团ID传入下单接口
                                    startActivity(OrderSureDelegate.newInstance(mContext, 1, goods_id, bargainId, skuId, number, null, null, "open", group_id, 3, 0, mInsurance));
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
     * 加入购物车
     *
     * @param goodSkuId
     * @param cartNumber
     */
    private void addCard(int cartNumber, int goodSkuId) {
        // Raw POST adding the SKU to the cart with the current insurance choice.
        Call call = RestClient.builder()
                .url("v1/cart/join")
                .loader(mContext)
                .loader(mContext)
                .params("goods_id", goods_id)
                .params("num", cartNumber)
                .params("sku_id", goodSkuId)
                .params("is_insurance", mInsurance)
                .success(response -> {
                    showMessage("加入购物车成功");
                    // Tells other pages the cart changed, then refreshes this page's own badge.
                    EventBus.getDefault().post(new MessageEvent<String>("cart_num", "加入购物车成功"));
                    getCartNumber();
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * @Title: getCartNumber
     * @Description: 获取购物车数量
     **/
    private void getCartNumber() {
        // Sets no error handler, so a failed request leaves the badge as it was.
        Call call = RestClient.builder()
                .url("v1/member/cart-num")
                .success(response -> {
                    JSONObject dataOb = JSON.parseObject(response);
                    int data = dataOb.getIntValue("data");
                    // Counts above 99 are capped: 5 shows "5", 150 shows "99+"; zero or a negative
                    // value hides the badge.
                    if (data > 0) {
                        mLayoutShoppingCart.showTextBadge(data > 99 ? "99+" : String.valueOf(data));
                    } else {
                        mLayoutShoppingCart.hiddenBadge();
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * @param number
     * @Title: isZuNumberCheckPass
     * @Description: 检验商品组合的时候，数量是否满足要求
     **/
    private boolean isZuNumberCheckPass(int number) {
        // 组合数量未设置（0）时不做倍数校验
        if (zuNumber == 0 || number % zuNumber == 0) {
            // With zuNumber 3, a quantity of 6 passes because 6 % 3 == 0.
            return true;
        }
        // With zuNumber 3, a quantity of 7 gives remainder 1, so this message is shown and false
        // stops the order.
        showMessage("组合商品，购买数量需要为" + zuNumber + "的倍数");
        return false;
    }

    /**
     * @Title: onMessageEvent
     * @Description: 处理接收到来自其它页面的操作
     **/
    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base handler runs first, then this page reacts to its own actions.
        super.onMessageEvent(event);
        // Any of the three cart actions, including the one addCard posts, reloads the badge count.
        if ("cart_num".equals(event.getAction())
                || "cart_num_sort".equals(event.getAction())
                || event.getAction().equals("shop_cart_all_change")) {
            getCartNumber();
        } else if (RxBusAction.ADD_RECOMMEND_CARD.equals(event.getAction())) {
            // Recommendation items send this action with their entity as data, which opens the
            // same specification flow used by the header's cart button.
            showStandard((MultipleItemEntity) event.getData());
        }

    }

    private void showTextConfigByLine(String title, AppCompatTextView firstLineTitle, AppCompatTextView secondLineTitle) {

        if (EmptyUtils.isNotEmpty(title)) {
            // This runs before each draw of the first title view until it has a real width. Before
            // layout the measured width is 0, so maxNumber is 0 and nothing is set. The text is
            // split once the view has a real width, and the listener then removes itself.
            firstLineTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                //计算第一行的textview放置多少个字
                int maxNumber = getLineMaxNumber(title, firstLineTitle.getPaint(), firstLineTitle.getMeasuredWidth());
                // The listener is removed only once a positive count is found, so a zero width
                // keeps it attached for the next pass.
                if (maxNumber > 0 && EmptyUtils.isNotEmpty(title)) {
                    firstLineTitle.getViewTreeObserver().removeOnPreDrawListener(this);

                    // With a 20-character title and maxNumber 12, the first view gets characters 0
                    // to 11 and the second gets characters 11 to 19, so one character appears on
                    // both lines.
                    if (title.length() > maxNumber) {
                        String firstLineTitleStr = title.substring(0, maxNumber);
                        String secondLineTitleStr = title.substring(maxNumber - 1);//第二行多一位用来考虑删除的时候，有人喜欢把最后一个标点符号去掉

                        if (EmptyUtils.isNotEmpty(firstLineTitleStr)) {
                            firstLineTitle.setText(firstLineTitleStr);
                        }

                        if (EmptyUtils.isNotEmpty(secondLineTitleStr)) {
                            secondLineTitle.setText(secondLineTitleStr);
                        }
                    } else {
                        if (EmptyUtils.isNotEmpty(title)) {
                            firstLineTitle.setText(title);
                        }
                    }
                }

                // Returning true lets every draw go ahead, whether or not the text was split on
                // this pass.
                return true;
                }
            });
        }
    }

    /**
     * Estimates how many characters fit in one line from the average character width of the whole
     * string, so titles mixing narrow and wide characters can be off by a few characters.
     */
    private int getLineMaxNumber(String content, TextPaint paint, float controlWidth) {
        // An empty string returns 0, which the caller treats as nothing to split.
        if (EmptyUtils.isEmpty(content)) return 0;

        int textLength = content.length();

        float textWidth = paint.measureText(content);

        // A 10-character string measuring 200px averages 20px per character; a 250px wide view
        // gives 250 / 20 = 12.5, cast down to 12.
        return (int) (controlWidth / (textWidth / textLength));
    }

}
