/*
 * Shows the signed-in user's cart as a two-column staggered list of cart rows, header rows and
 * paged recommended goods, and runs the cart actions (select, edit, delete, collect, change spec,
 * checkout). onBindView builds the adapter and requests the cart. getCartList converts the
 * response and starts per-row countdown timers. It then either replaces the whole list and pages
 * in recommendations through getCardRecommendList, or patches one row when currentPosition is set.
 * Select-all and edit mode live in the 0/1 tags of mIconSelectAll and mTvEdit, mirrored in the
 * adapter rows. Delete, spec change and invalid-goods clearing all end in onRefresh, which resets
 * that state and reloads; every request built here adds its Call to mCalls.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.ICartItemListener;
import com.qualeza.latte.ec.cart.ShopCartDataConverterV;
import com.qualeza.latte.ec.cart.ShopCartItemType;
import com.qualeza.latte.ec.cart.adapter.ShopCartAdapter_V1;
import com.qualeza.latte.ec.cart.diff.SkuDiffUtil;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.config.call.IndexCallMannager;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.good.GoodStandardPop;
import com.qualeza.latte.ec.good.GoodStandardWithMutilPopV;
import com.qualeza.latte.ec.listenner.ShopClickListener;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.entiy.CommonOb.ShopCartItemFields;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.ui.widget.BaseBottomDialog;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

/**
 * 购物车
 */
public class ShopCartDelegate extends BaseEcFragment implements ICartItemListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * The views below are filled in by ButterKnife when the fragment's view is bound, so they stay
     * null until then and every use happens from onBindView onward.
     */
    @BindView(R2.id.rv_shop_cart)
    RecyclerView mRecyclerView = null;
    /**
     * Its tag holds the select-all state as an Integer, 0 for off and 1 for on. selectAllClick
     * unboxes it directly, so the tag must be set before any click; onBindView and onRefresh set
     * it to 0.
     */
    @BindView(R2.id.icon_shop_cart_select_all)
    IconTextView mIconSelectAll = null;
    @BindView(R2.id.iv_shopcart_back)
    IconTextView mIconBack = null;
    @BindView(R2.id.stub_no_item)
    ViewStubCompat mStubNoItem = null;
    @BindView(R2.id.tv_shop_cart_total_price)
    AppCompatTextView mTvTotalPrice = null;
    /**
     * Its tag is 1 while in buy mode, meaning the next click enters edit mode, and 0 while
     * editing. rightBtnClick flips it and onRefresh puts it back to 1.
     */
    @BindView(R2.id.tv_top_shop_cart_edit)
    AppCompatTextView mTvEdit = null;
    @BindView(R2.id.layout_buy_shop_cart)
    LinearLayoutCompat mLayoutBuy = null;
    @BindView(R2.id.layout_edit_shop_cart)
    LinearLayoutCompat mLayoutEdit = null;
    @BindView(R2.id.layout_shop_cart_toolbar)
    View mLayoutToolbar = null;
    @BindView(R2.id.swipe_shop_cart)
    SmartRefreshLayout mSwipeRefreshLayout = null;
    /**
     * Hidden together with mTvEdit when the first converted cart entity has item type 108, and
     * shown otherwise.
     */
    @BindView(R2.id.layout_buttom_btn)
    LinearLayoutCompat mLayoutButtom;

    private ShopCartAdapter_V1 mAdapter = null;
    private int mCurrentCount = 0;
    private int mTotalCount = 0;
    private String mTotalPrice = "0";
    private BaseBottomDialog noteDialog = null;
    private String noteString = "";
    private boolean isSetting = false;
    /**
     * Set by the logout event so that the next onResume skips its reload once and clears the flag
     * again.
     */
    private boolean isLogout = false;
    /**
     * Raised by onStop and by the cart_num, click_navigation, sign_in and logout events. onResume
     * refreshes when it is set and then clears it.
     */
    private boolean isReload = false;
    private RecyclerView emptyList;
    private List<MultipleItemEntity> emptyGoodList = new ArrayList<>();
    /**
     * Next recommendation page to request. onRefresh resets it to 1 and each successfully parsed
     * recommendation response increments it.
     */
    private int page = 1;
    private int MAX_GRIDE_VIEW_NUMBER = 12 ;
    /**
     * Adapter position of a single row being deleted or re-specced. A value of -1 makes the next
     * cart response replace the whole list; any other value makes it touch only that row and then
     * reset to -1.
     */
    private int currentPosition = -1;
    /**
     * Chooses, when currentPosition is set, between removing that row (true) and replacing it with
     * the reloaded entity (false).
     */
    private boolean isDelete = false;
    /**
     * One-element lists holding the reloaded and the previous entity of the row at
     * currentPosition. They are filled by the spec popups and by getCartList.
     */
    private List<MultipleItemEntity> newItemList = new ArrayList<>();
    private List<MultipleItemEntity> oldItemList = new ArrayList<>();
    /**
     * Created in onBindView over the same mCalls and adapter, and used only by checkSku.
     */
    private IndexCallMannager indexCall;

    /**
     * Screen mode read from the "type" argument. The value 2 shows a back button, and it stays 1
     * when the fragment was built without arguments.
     */
    int type  = 1;
    public static ShopCartDelegate newInstance() {
        return new ShopCartDelegate();
    }

    /**
     * Stores type in the arguments bundle so that onBindView can read it after the fragment is
     * created.
     */
    public static ShopCartDelegate newInstance(int type) {
        ShopCartDelegate delegate = new ShopCartDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        delegate.setArguments(bundle);
        return delegate;
    }

    @OnClick(4630)
    void onClickSelectAll() {
        selectAllClick();
    }

    /**
     * Toggles select-all from the icon tag. It marks every SHOP_CART_ITEM row selected or
     * unselected, recomputes the adapter's price and updates the icon and total. Nothing happens
     * before the adapter exists.
     */
    private void selectAllClick() {
        if (mAdapter != null) {
            final int currentStatus = (int) mIconSelectAll.getTag();
            // Counts every row, including headers and recommendations, so that i stays equal to
            // the adapter position passed to setData.
            int i = 0;

            if (currentStatus == 0) {
                mIconSelectAll.setTextColor(ContextCompat.getColor(getContext(), R.color.app_main));
                mIconSelectAll.setText("{icon-7a7}");
                mIconSelectAll.setTag(1);
                for (final MultipleItemEntity entity : mAdapter.getData()) {
                    final int itemType = (int) entity.getField(MultipleFields.ITEM_TYPE);
                    if (itemType == ShopCartItemType.SHOP_CART_ITEM) {
                        entity.setField(ShopCartItemFields.IS_SELECTED, true);
                        mAdapter.setData(i, entity);
                    }
                    i++;
                }
                // Lets the adapter recompute its selected total before it is read back through
                // getTotalPrice for the label.
                mAdapter.resetSelectPrice(true);
                mTvTotalPrice.setText("¥"+mAdapter.getTotalPrice());
                TonnyUtil.tonnyShopCartMoneyStyle(mContext,mTvTotalPrice);

            } else {
                mIconSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                mIconSelectAll.setText("{icon-70c}");
                mIconSelectAll.setTag(0);
                int j = 0;
                for (final MultipleItemEntity entity : mAdapter.getData()) {
                    final int itemType = (int) entity.getField(MultipleFields.ITEM_TYPE);
                    if (itemType == ShopCartItemType.SHOP_CART_ITEM) {
                        entity.setField(ShopCartItemFields.IS_SELECTED, false);
                        mAdapter.setData(j, entity);
                    }
                    j++;
                }
                mAdapter.resetSelectPrice(false);
                // When everything is deselected the label is set straight to zero instead of
                // asking the adapter.
                mTvTotalPrice.setText("¥0");
                TonnyUtil.tonnyShopCartMoneyStyle(mContext,mTvTotalPrice);
            }
        }
    }

    @OnClick(R2.id.tv_top_shop_cart_edit)
    void onClickEdit(View view) {
        rightBtnClick(view);
    }

    /**
     * Switches between buy and edit mode from the clicked view's tag. With tag 1 the label becomes
     * "完成", every cart row gets TAG true, the edit bar replaces the buy bar and the tag becomes 0;
     * tag 0 reverses each step.
     */
    private void rightBtnClick(View view) {
        if (mAdapter != null) {
            final int currentStatus = (int) view.getTag();
            mTvEdit.setText(currentStatus == 1 ? "完成" : "编辑");
            final List<MultipleItemEntity> data = mAdapter.getData();
            for (MultipleItemEntity entity : data) {
                int itemType = (int) entity.getField(MultipleFields.ITEM_TYPE);
                if (itemType== ShopCartItemType.SHOP_CART_ITEM){
                    entity.setField(MultipleFields.TAG, currentStatus == 1 ? true : false); //设置数据实体的Tag 的状态
                }
            }

            // All rows are rebound because only the data fields changed, and the adapter must
            // redraw each cart row in its new mode.
            mAdapter.notifyItemRangeChanged(0, data.size());  //第二个参数为刷新的个数

            if (currentStatus == 1) {
                view.setTag(0);
                mLayoutBuy.setVisibility(View.GONE);
                mLayoutEdit.setVisibility(View.VISIBLE);
            } else {
                view.setTag(1);
                mLayoutBuy.setVisibility(View.VISIBLE);
                mLayoutEdit.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R2.id.btn_shop_cart_remove)
    void onClickRemove(View view) {
        delete();
    }

    /**
     * Asks for confirmation first. Only the positive button goes on to deleteHttp, and cancel just
     * closes the dialog.
     */
    private void delete() {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("您确定要删除选中商品吗？")
                .setNegativeButton(R.string.ec_string_cancel, null)
                .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteHttp();
                    }
                }).create().show();
    }
    /**
     * Joins the cart ids (MultipleFields.ID) of the selected rows with commas and drops the
     * trailing comma, so selected ids 5 and 9 give "5,9". If nothing is selected it shows a hint
     * instead of sending a request.
     */
    private void deleteHttp() {
        final List<MultipleItemEntity> data = mAdapter.getData();
        List<MultipleItemEntity> element = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        for (MultipleItemEntity entity : data) {
            // Only rows carrying IS_SELECTED are checked, because header and recommendation rows
            // lack it and unboxing a missing value would throw.
            if (entity.containsKey(ShopCartItemFields.IS_SELECTED)&&(boolean) entity.getField(ShopCartItemFields.IS_SELECTED)) {
                sb.append(entity.getField(MultipleFields.ID)+",");
            }
        }
        String ids = null;
        if (sb.length()>0){
            ids=sb.substring(0,sb.length()-1);
        }
        if (!TextUtils.isEmpty(ids)){
            deleteGoods(ids);
        }else {
            showMessage("请先选择商品");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mTvTotalPrice.setText("¥0");
        TonnyUtil.tonnyShopCartMoneyStyle(mContext,mTvTotalPrice);
        mTvEdit.setText("编辑");
        mTvEdit.setTag(1);
        mLayoutBuy.setVisibility(View.VISIBLE);
        mLayoutEdit.setVisibility(View.GONE);
        mIconSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
        mIconSelectAll.setTag(0);
        mIconSelectAll.setText("{icon-70c}");
        if (mAdapter != null) {
            mAdapter.resetSelectPrice(false);
        }
        getCartList();
    }

    /**
     * 从本地数据库读取会员类型
     */
    public void getUserInfoDb() {
        // Does nothing until onBindView has created the adapter, which is why onBindView calls it
        // only after construction.
        if (mAdapter != null) {
            mAdapter.setMemberType(DataBaseUtil.getMemberType());
        }
    }

    /**
     * Loads the cart and finishes the pull-to-refresh. It then restarts countdowns, applies the
     * result (a one-row delete, a one-row update or a full replace) and shows or hides the bottom
     * bar and edit button.
     */
    private void getCartList(){
        Call call = RestClient.builder()
                .url("v1/cart/list")
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (mAdapter != null) {
                            ShopCartDataConverterV shopCartDataConverterV = new ShopCartDataConverterV();
                            final List<MultipleItemEntity> data = shopCartDataConverterV.setJsonData(response).convert();

                            SparseLongArray timeArray = shopCartDataConverterV.getmTimes();
                            int count = timeArray.size();
                            // Timers are keyed by position in the converter's array (0 to
                            // count-1), not by that array's own keys. Because initTimer cancels
                            // any timer already at that index, a reload restarts countdowns
                            // instead of stacking them.
                            for (int i = 0; i < count; i++) {
                                long time = timeArray.valueAt(i);
                                initTimer(i, time);
                            }

                            // Passes the shared timer and remaining-time arrays, so the adapter
                            // reads the same values that the timer ticks update.
                            mAdapter.setTimes(mTimers, mTimes);
                            if(currentPosition != -1){
                                if(isDelete){
                                    // In the delete case the reloaded data does not rebuild the
                                    // list. Only the row at currentPosition is removed from the
                                    // current adapter data, and the converted data is used only
                                    // for the bottom-bar check below.
                                    mAdapter.remove(currentPosition);
                                    isDelete = false;
                                    currentPosition = -1;
                                    final List<MultipleItemEntity> items = mAdapter.getData();
                                    int size = items == null ? 0 : items.size();
                                    boolean isCartEmpty = true;
                                    boolean isAllCartUnValid = true;
                                    int itemType;
                                    int emptyPosition = -1;
                                    boolean isEmptyAdd = false;
                                    if (mAdapter != null) {
                                        // Scans from the top until the first SHOP_CART_ITEM or
                                        // SHOP_CART_ITEM_LOESS row. It records the last title row
                                        // before it and whether a 108 row was already there, and
                                        // the two flags drop to false once any row precedes it.
                                        for (int i = 0; i < size; i++) {
                                            itemType = (int) items.get(i).getField(MultipleFields.ITEM_TYPE);
                                            if(itemType==ShopCartItemType.SHOP_CART_ITEM_TITLE){
                                                emptyPosition = i;
                                            }
                                            if (itemType == ShopCartItemType.SHOP_CART_ITEM || itemType == ShopCartItemType.SHOP_CART_ITEM_LOESS) {
                                                break;
                                            }
                                            if(itemType == 108){
                                                isEmptyAdd = true;
                                            }
                                            isCartEmpty = false;
                                            isAllCartUnValid = false;
                                        }
                                    }
                                    // True when the list is empty or its first row is not a cart
                                    // row. Example: with [title, loess row] the title at 0 is
                                    // removed and a 108 row is inserted at 0 unless one was seen;
                                    // with a cart row first, nothing changes.
                                    if ((!isCartEmpty&&!isAllCartUnValid)||size==0) {
                                        if(emptyPosition != -1){
                                            mAdapter.remove(emptyPosition);
                                        }
                                        if(!isEmptyAdd){
                                            MultipleItemEntity entity = MultipleItemEntity.builder().setItemType(108).build();
                                            entity.setField(MultipleFields.SPAN_SIZE, 12);
                                            mAdapter.addData(0,entity);
                                        }
                                    }
                                }else {
                                    // In the spec-change case only the row at currentPosition is
                                    // replaced with the entity at the same index of the reloaded
                                    // list. The reloaded list must therefore keep the same order
                                    // and have more than currentPosition rows.
                                    if(newItemList!=null&&newItemList.size()>0){
                                        newItemList.clear();
                                    }
                                    newItemList.add(data.get(currentPosition));
                                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SkuDiffUtil(oldItemList, newItemList), true);
                                    mAdapter.setData(currentPosition,data.get(currentPosition));
                                    currentPosition = -1;
                                }
                            }else{
                                // A full reload clears the adapter's backing list in place,
                                // appends the new rows and then requests recommendations, which
                                // are appended after them.
                                mAdapter.getData().clear();
                                mAdapter.addData(data);
                                getCardRecommendList();
                            }
                            // The bottom bar and edit button depend only on the first converted
                            // entity. Item type 108 hides them; anything else, or an empty result,
                            // shows them.
                            if (data != null && data.size() > 0) {
                                MultipleItemEntity entity = data.get(0);
                                if (EmptyUtils.isNotEmpty(entity)) {
                                    int itemType = entity.getItemType();
                                    if (itemType == 108) {
                                        mLayoutButtom.setVisibility(View.GONE);
                                        mTvEdit.setVisibility(View.GONE);
                                    }else{
                                        mLayoutButtom.setVisibility(View.VISIBLE);
                                        mTvEdit.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else{
                                mLayoutButtom.setVisibility(View.VISIBLE);
                                mTvEdit.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshError(mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }
    /**
     * Appends one page of recommended goods. fPage remembers the page this request was made for,
     * so the page-1 setup runs only when the response matches the current page. Parse failures are
     * caught and printed, leaving page unchanged and load-more disabled.
     */
    private void getCardRecommendList() {
        final int fPage = page;
        // Load-more stays off while the request is in flight, so scrolling cannot fire a second
        // page request; it is turned back on only when goods arrive.
        mAdapter.setEnableLoadMore(false);
        Call call = RestClient.builder()
                .url("v1/goods/category")
                .params("first_cat_id", 0)
                .params("page", page)
                .params("recommend", "cart")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.finishRefresh();
                            }

                            JSONObject root = JSON.parseObject(response);
                            JSONObject data = root.getJSONObject("data");

                            JSONArray goods = data.getJSONArray("goodsList");
                            int goodsCount = goods == null ? 0 : goods.size();

                            // The recommendation title is added once, on the first page, and only
                            // if no row of item type 9 is already in the list.
                            if (goodsCount != 0 && page == 1 && fPage == page) {
                                final List<MultipleItemEntity> allList = mAdapter.getData();
                                boolean isContains = false;

                                for (MultipleItemEntity oneItem:allList) {
                                    int orign = oneItem.getItemType();
                                    if (orign == 9) {
                                        isContains = true;
                                    }
                                }
                                if (!isContains) {
                                    final MultipleItemEntity titleTypeData = IndexDataConver_BP.getBP_GusseLove_Title("商品推荐");
                                    mAdapter.addData(titleTypeData);
                                }
                            }
                            MultipleItemEntity entity;
                            List<MultipleItemEntity> labelList;
                            JSONObject contentItem;
                            JSONArray labels;
                            int labelCount;
                            JSONObject labelItem;
                            List<MultipleItemEntity> data1 = new ArrayList<>();
                            // Each good's "lable_list" entries are converted into label entities
                            // first, and those labels are then passed with the good and its index
                            // to build the detail entity.
                            for (int i = 0; i < goodsCount; i++) {
                                contentItem = goods.getJSONObject(i);
                                labelList = new ArrayList<>();
                                labels = contentItem.getJSONArray("lable_list");
                                labelCount = labels == null ? 0 : labels.size();
                                for (int j = 0; j < labelCount; j++) {
                                    labelItem = labels.getJSONObject(j);
                                    entity = IndexDataConver_BP.getBP_GusseLove_Label(labelItem);
                                    labelList.add(entity);
                                }
                                entity = IndexDataConver_BP.getBP_GusseLove_Detail(contentItem, labelList, i);
                                data1.add(entity);
                            }
                            if (goodsCount == 0) {
                                // An empty page ends load-more for good. On page 1 the current
                                // rows are re-set so the list still shows the cart content.
                                mAdapter.loadMoreEnd(false);
                                if (page == 1) {
                                    final List<MultipleItemEntity> items = mAdapter.getData();
                                    mAdapter.replaceData(items);
                                }
                            } else {
                                if (page == 1) {
                                    final List<MultipleItemEntity> items = mAdapter.getData();
                                    // Walks backwards so that removing rows of item type 8 does
                                    // not shift the indices still to be visited.
                                    for (int i = items.size() - 1; i >= 0; i--) {
                                        int orign = items.get(i).getItemType();
                                        if (orign == 8) {
                                            items.remove(i);
                                        }
                                    }
                                    mAdapter.replaceData(items);
                                    // On the first page load-more is switched off when the rows do
                                    // not fill the screen, so it is not triggered before the user
                                    // can scroll.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }

                                mAdapter.addData(data1);

                                mAdapter.setEnableLoadMore(true);
                                mAdapter.loadMoreComplete();
                            }

                            // Advances once per parsed response whether or not goods came back, so
                            // the next load-more asks for the following page.
                            page++;
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                })
                .error(new GlobleSmartRefreshError(mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    @OnClick(R2.id.tv_shop_cart_to_fav)
    void onClickCollect() {
        collectClick();
    }

    /**
     * Collects the GOODS_ID of the selected rows instead of their cart ids. Two selected specs of
     * the same goods therefore put that id in the list twice, as in "7,7". With nothing selected
     * it only shows a hint.
     */
    private void collectClick() {
        final List<MultipleItemEntity> data = mAdapter.getData();
        List<MultipleItemEntity> element = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        for (MultipleItemEntity entity : data) {
            final boolean isSelected = entity.containsKey(ShopCartItemFields.IS_SELECTED)&&(boolean) entity.getField(ShopCartItemFields.IS_SELECTED);
            if (isSelected) {
                element.add(entity);
                int goodId = (int) entity.getField(ShopCartItemFields.GOODS_ID);
                sb.append(goodId+",");
            }
        }
        String ids = null;
        if (sb.length()>0){
            ids=sb.substring(0,sb.length()-1);
        }
        if (!TextUtils.isEmpty(ids)){
            addCollect(ids);
        }else{
            showMessage("请先选择商品");
        }
    }

    /**
     * Posts the comma-joined goods ids with a loading indicator and reports success with a toast;
     * the cart list is not reloaded.
     */
    public void addCollect(String goodsId) {
        Call call = RestClient.builder()
                .url("v1/goods-collect/collect")
                .loader(mContext)
                .params("goods_id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("添加收藏成功");
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    @OnClick(R2.id.tv_shop_cart_pay)
    void onClickPay() {
        if (mAdapter != null) {
            goToPay();
        }
    }
    /**
     * Checks a single row's COUNT against SINGLE_MIN and SINGLE_MAX, where a bound of 0 means no
     * limit. With min 2, max 10 and count 1 it shows a hint and returns false. Non-cart rows and
     * an empty list return true, and position must lie inside the data.
     */
    public boolean matchOptionGotoPay(int position) {

            List<MultipleItemEntity> data = mAdapter.getData();
            if (data != null && data.size() > 0) {
                MultipleItemEntity entity = data.get(position);
                int itemType = (int) entity.getField(MultipleFields.ITEM_TYPE);
                if (itemType == ShopCartItemType.SHOP_CART_ITEM) {
                    int id = (int) entity.getField(MultipleFields.ID);
                    int goodId = (int) entity.getField(ShopCartItemFields.GOODS_ID);
                    int orgin = (int) entity.getField(ShopCartItemFields.ZU_NUM);
                    int min = (int) entity.getField(ShopCartItemFields.SINGLE_MIN);
                    int max = (int) entity.getField(ShopCartItemFields.SINGLE_MAX);
                    int num = (int) entity.getField(ShopCartItemFields.COUNT);

                    int zuNum = orgin;
                    int countSum = num;
                    int singleMax = max;
                    int singleMin = min;

                    if (countSum < singleMin&&singleMin!=0) {
                        showMessage("数量超出库存范围了～");
                        return false;
                    }
                    if (countSum > singleMax&&singleMax!=0) {
                        showMessage("数量超出库存范围了～");
                        return false;
                    }

                }
            }

        return true;
    }
    // 去结算
    private void goToPay() {
        final List<MultipleItemEntity> data = mAdapter.getData();
        int cart = 2;
        StringBuffer ids = new StringBuffer();
        StringBuffer skuIds = new StringBuffer();
        StringBuffer goods_id = new StringBuffer();
        List<Integer> indexList = new ArrayList<>();
        for (MultipleItemEntity entity : data) {
            int itemType = (int) entity.getField(MultipleFields.ITEM_TYPE);
            if (itemType == ShopCartItemType.SHOP_CART_ITEM) {
                if ((boolean) entity.getField(ShopCartItemFields.IS_SELECTED)) {
                    int id = (int) entity.getField(MultipleFields.ID);
                    int goodId = (int) entity.getField(ShopCartItemFields.GOODS_ID);
                    int orgin = (int) entity.getField(ShopCartItemFields.ZU_NUM);
                    int min = (int) entity.getField(ShopCartItemFields.SINGLE_MIN);
                    int max = (int) entity.getField(ShopCartItemFields.SINGLE_MAX);

                    int zuNum = orgin;
                    // Limits are checked against the total COUNT of all selected rows with this
                    // goods id, not just this row. Two selected rows of one goods with counts 2
                    // and 4 are checked as 6.
                    int countSum = getGoodTotalNum(data,goodId);
                    int singleMax = max;
                    int singleMin = min;

                    if (zuNum > 1){
                        int num = (int) entity.getField(ShopCartItemFields.COUNT);
                        // A row fails only when both its own count and the goods total are not
                        // multiples of zuNum. With zuNum 3, counts 2 and 4 pass because the total
                        // is 6.
                        if (zuNum!=0&&num%zuNum != 0 && zuNum!=0&&countSum%zuNum != 0) {
                            showMessage(entity.getField(ShopCartItemFields.TITLE)+"，购买数量需要为" + zuNum + "的倍数");
                            return ;
                        }
                    }
                    if (countSum < singleMin&&singleMin!=0) {
                        showMessage("数量超出库存范围了～");
                        return ;
                    }
                    if (countSum > singleMax&&singleMax!=0) {
                        showMessage("数量超出库存范围了～");
                        return ;
                    }
                    ids.append(id);
                    ids.append(",");
                    goods_id.append(goodId);
                    goods_id.append(",");
                }
            }
        }


        int size = indexList.size();
        for (int i = 0; i < size; i++) {
            int index = indexList.get(i);
            MultipleItemEntity entity = data.get(index);
            final int goodId = (int) entity.getField(ShopCartItemFields.GOODS_ID);
            final int num = (int) entity.getField(ShopCartItemFields.COUNT);
            final int zunum = (int) entity.getField(ShopCartItemFields.ZU_NUM);

            int t = 0;
            while (t < skuIds.length()) {
                int a = skuIds.indexOf(String.valueOf(goodId), t);
                t++;
            }
        }

        // ids and goods_id always grow together, so strId is non-null whenever the goods_id branch
        // below opens the order screen.
        String strId = null;
        if (ids.length()>0){
            strId=ids.substring(0,ids.length()-1);
        }
        if (goods_id.length()>0){
            // The cart_num event also reaches this fragment's own onMessageEvent, which sets
            // isReload, so the cart reloads when the user comes back.
            EventBus.getDefault().post(new MessageEvent<String>("cart_num","hhh"));
            String strGoodId=goods_id.substring(0,goods_id.length()-1);
            startActivity(OrderSureDelegate.newInstance(mContext, cart, strId,strGoodId));
        }else{
            showMessage("请先选择要结算的商品");
        }
    }

    /**
     * Sums COUNT over selected SHOP_CART_ITEM rows with the given goods id. For example, rows
     * (goods 7, count 2), (goods 7, count 4) and (goods 8, count 1) give 6 for goods 7.
     */
    private int getGoodTotalNum(List<MultipleItemEntity> data,int goodId){
        int total = 0;
        for (MultipleItemEntity entity : data) {
            int itemType = (int) entity.getField(MultipleFields.ITEM_TYPE);
            if (itemType == ShopCartItemType.SHOP_CART_ITEM) {
                if ((boolean) entity.getField(ShopCartItemFields.IS_SELECTED)) {
                   int id = (int) entity.getField(ShopCartItemFields.GOODS_ID);
                   int num = (int) entity.getField(ShopCartItemFields.COUNT);
                    if (id==goodId){
                        total = total+num;
                    }
                }
            }
        }
        return total;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_cart;
    }


    /**
     * Setup order matters here. The tags must exist before any click, the adapter must exist
     * before getUserInfoDb and indexCall, and the list must be attached before the first cart
     * request is sent.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        if (type == 2){
            mIconBack.setVisibility(View.VISIBLE);
            mIconBack.setOnClickListener(v -> {
                getActivity().onBackPressed();
            });
        }
        // 这里是根据TAG判定当前全选状态，所以这里特意设置为0
        mIconSelectAll.setTag(0);
        setStatusBarHeight(mLayoutToolbar);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Starts in buy mode, so the first edit click enters edit mode.
        mTvEdit.setTag(1);
        //初始化recycleview
        mAdapter = new ShopCartAdapter_V1(new ArrayList<MultipleItemEntity>());
       getUserInfoDb();
        mAdapter.setHasStableIds(true);
        mAdapter.setCartItemListener(this);
        mAdapter.setDelegate(this);

        // The RecyclerView is passed so that the adapter can trigger onLoadMoreRequested as the
        // list scrolls near its end.
        mAdapter.setOnLoadMoreListener(this,mRecyclerView);

        SortGridDecoration sortGridDecoration = new SortGridDecoration(mContext, 8);
        mRecyclerView.addItemDecoration(sortGridDecoration);

        // Two columns laid out vertically; with GAP_HANDLING_NONE the layout does not move items
        // to fill gaps between the columns.
        final MyStaggeredGridLayoutManager manager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        indexCall = new IndexCallMannager(mContext,mCalls,mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions beyond the data are ignored. Only rows carrying a GOODS_ID open the
                // goods detail page, so header rows do nothing.
                if(position < adapter.getData().size()){
                    MultipleItemEntity multipleItemEntity = (MultipleItemEntity)adapter.getData().get(position);
                    if(EmptyUtils.isNotEmpty(multipleItemEntity)) {
                        Object goodId = multipleItemEntity.getField(ShopCartItemFields.GOODS_ID);
                        if(EmptyUtils.isNotEmpty(goodId)){
                            int id = (int) goodId;
                            ARouter.getInstance().build("/good/detail").withInt("id", id).navigation();
                        }
                    }
                }
            }
        });

        getCartList();
        mTvTotalPrice.setText("¥0");
        TonnyUtil.tonnyShopCartMoneyStyle(mContext,mTvTotalPrice);
        // Installs an extra touch handler bound to this fragment after the list is fully set up.
        mRecyclerView.addOnItemTouchListener(new ShopClickListener(this));
    }
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if (action.equals("cart_num")||"click_navigation".equals(action)) {
            isReload = true;
        } else if (action.equals("shop_cart_all_change")) {
            boolean isAllSelect = (boolean) event.getData();
            if (isAllSelect) {
                mIconSelectAll.setTextColor(ContextCompat.getColor(this.getContext(), R.color.app_main));
                mIconSelectAll.setText("{icon-7a7}");
                mIconSelectAll.setTag(1);
            } else {
                mIconSelectAll.setText("{icon-70c}");
                mIconSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                mIconSelectAll.setTag(0);
            }
        }else if (event.getAction().equals("sign_in")) {
            isReload = true;
            getUserInfoDb();
            onRefresh(mSwipeRefreshLayout);
        }else if("logout".equals(action)){
               isLogout = true;
                isReload = true;

        }
    }

    @Override
    public void onItemClick(double itemTotalPrice) {
        if (mTvTotalPrice != null) {
            mAdapter.getSelectPrice();
            mTvTotalPrice.setText("¥"+String.valueOf(itemTotalPrice));
            TonnyUtil.tonnyShopCartMoneyStyle(mContext,mTvTotalPrice);
        }
    }

    @Override
    public void onItemSelected(String data) {
        if (mTvTotalPrice != null) {
            mTvTotalPrice.setText("¥"+data);
            TonnyUtil.tonnyShopCartMoneyStyle(mContext,mTvTotalPrice);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(!AccountManager.isSignIn()){
            NavigationUtil.nagationToSign(null,0);
        }
        if(isLogout){
            isLogout = false;
            return ;
        }

        if(isReload){
            onRefresh(mSwipeRefreshLayout);
            isReload =false;
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        isReload = true;
        GSYVideoManager.releaseAllVideos();
    }
    /**
     * Records the row position before sending the delete, so the refresh started by deleteGoods
     * removes only that row instead of rebuilding the list.
     */
    public void deleteSingle(String cartId,int position){
        currentPosition = position;
        deleteGoods(cartId);
    }

    /**
     * Asks the server to drop invalid goods and then reloads; unless a single-row action is
     * pending, this is a full replace.
     */
    public void clearAllInvaildGoods(){
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/cart/clear-invalid")
                .success(response -> {
                    onRefresh(mSwipeRefreshLayout);;
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * cartIds is either one cart id or a comma-joined list. A multi-row delete leaves
     * currentPosition at -1, so its refresh rebuilds the whole list.
     */
    private void deleteGoods(String cartIds){
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/cart/remove")
                .params("cart_id",cartIds)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // onRefresh resets page and the toolbar, then sends the list request.
                        // isDelete is set right after for a single-row delete, before that response is handled.
                        onRefresh(mSwipeRefreshLayout);
                        isDelete = currentPosition != -1;
                        // Tells other listeners the cart changed; this fragment also sets isReload
                        // from it, so the next onResume reloads again.
                        EventBus.getDefault().post(new MessageEvent<String>("cart_num","hhh"));
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    //还原 规格展示
    public void showStandard(MultipleItemEntity itemEntity,int position){
        int goodsId = (int) itemEntity.getField(ShopCartItemFields.GOODS_ID);
        Call call = RestClient.builder()
                .url("v1/goods/detail")
                .loader(getContext())
                .params("id", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response);
                        data=data.getJSONObject("data");
                        data=data.getJSONObject("data");
                        if(data.getIntValue("is_combine_sku")==1){
                            showMultipleStandardDialog(data,itemEntity,position);
                        }else{
                            showStandardDialog(data,itemEntity,position);
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }
    /**
     * Opens the combined-SKU popup from the cart row and the goods detail. Buy limits come from
     * the detail, with single_min 0 treated as 1. The preselected insurance is 1 when insurance is
     * given with the goods, otherwise the row's EXTEND_1 value.
     */
    private void showMultipleStandardDialog(final JSONObject data,MultipleItemEntity itemEntity,int position){
        int mCount = (int) itemEntity.getField(ShopCartItemFields.COUNT);
        String property_id = (String) itemEntity.getField(ShopCartItemFields.PROPERTIES_ID);
        int goods_Id = (int) itemEntity.getField(ShopCartItemFields.GOODS_ID);
        int cartId = (int) itemEntity.getField(MultipleFields.ID);
        int min = (int) itemEntity.getField(ShopCartItemFields.SINGLE_MIN);
        int max = (int) itemEntity.getField(ShopCartItemFields.SINGLE_MAX);
        boolean is_support_insurance = data.getBooleanValue("is_support_insurance");
        boolean is_give_insurance = data.getBooleanValue("is_give_insurance");
        int is_credit = data.getIntValue("is_credit");
        double insurance_fee = data.getDoubleValue("insurance_fee");

        // The row at position must carry an int in EXTEND_1 and a String in EXTEND_99, because
        // both are cast directly.
        final MultipleItemEntity itemData = mAdapter.getItem(position);
        final int item_is_insurance = (int) itemData.getField(ExtendFields.EXTEND_1);
        String sku_id = (String) itemData.getField(ExtendFields.EXTEND_99);
        int single_max = data.getIntValue("single_max");
        int single_min = data.getIntValue("single_min")==0?1:data.getIntValue("single_min");
        int limit_max = data.getIntValue("limit_max");
        int day_max = data.getIntValue("day_max");
        int zu_num = data.getIntValue("zu_num");

        GoodStandardWithMutilPopV pop = new GoodStandardWithMutilPopV(mContext,is_credit,null,sku_id,""+goods_Id,"",13,mCount,position,false);
        pop.setBuyNumbers(single_min,single_max,limit_max,day_max,zu_num);
        BasePopupWindow finalPop = pop;
        // The four-argument confirm stores the row and its position before calling addCard, so the
        // refresh patches just that row; the three-argument confirm leaves currentPosition as it
        // is.
        pop.setClickListener(new GoodStandardWithMutilPopV.OnStandardClickListener() {
            @Override
            public void onRedButton(int number,int skuId,int isInsurance) {
                addCard(finalPop,number,skuId,cartId,goods_Id,isInsurance);
            }

            @Override
            public void onRedButton(int number,int skuId,int position,int isInsurance) {

                if(oldItemList!=null&&oldItemList.size()>0){
                    oldItemList.clear();
                }
                currentPosition = position;
                if(mAdapter!=null){
                    MultipleItemEntity entity = mAdapter.getData().get(currentPosition);
                    oldItemList.add(entity);
                }

                addCard(finalPop,number,skuId,cartId,goods_Id,isInsurance);
            }
            @Override
            public void onBlackButton(int number,int skuId,int isInsurance) {

            }

            @Override
            public void onClose() {

            }
        });
        pop.setInsuranceInfo(is_support_insurance,insurance_fee,is_give_insurance);
        pop.setInsuranceSelect(is_give_insurance?1:item_is_insurance);
        pop.showPopupWindow();
    }
    /**
     * Same flow as the combined popup, but GoodStandardPop receives the whole detail object
     * instead of separate buy limits.
     */
    public void showStandardDialog(final JSONObject data,MultipleItemEntity itemEntity,int position){
        int mCount = (int) itemEntity.getField(ShopCartItemFields.COUNT);
        String property_id = (String) itemEntity.getField(ShopCartItemFields.PROPERTIES_ID);
        int goods_Id = (int) itemEntity.getField(ShopCartItemFields.GOODS_ID);
        int cartId = (int) itemEntity.getField(MultipleFields.ID);
        int min = (int) itemEntity.getField(ShopCartItemFields.SINGLE_MIN);
        int max = (int) itemEntity.getField(ShopCartItemFields.SINGLE_MAX);
        boolean is_support_insurance = data.getBooleanValue("is_support_insurance");
        boolean is_give_insurance = data.getBooleanValue("is_give_insurance");
        double insurance_fee = data.getDoubleValue("insurance_fee");
        int is_credit = data.getIntValue("is_credit");

        final MultipleItemEntity itemData = mAdapter.getItem(position);
        final int item_is_insurance = (int) itemData.getField(ExtendFields.EXTEND_1);
        String sku_id = (String) itemData.getField(ExtendFields.EXTEND_99);

        GoodStandardPop pop = new GoodStandardPop(mContext,is_credit,13,data,null,sku_id,mCount,0,position);
        BasePopupWindow finalPop = pop;
        pop.setmListener(new GoodStandardPop.OnStandardClickListener() {
            @Override
            public void onRedButton(int number,int skuId,int isInsurance) {
                addCard(finalPop,number,skuId,cartId,goods_Id,isInsurance);
            }
            @Override
            public void onRedButton(int number,int skuId,int position,int isInsurance) {

                if(oldItemList!=null&&oldItemList.size()>0){
                    oldItemList.clear();
                }
                currentPosition = position;
                if(mAdapter!=null){
                    MultipleItemEntity entity = mAdapter.getData().get(currentPosition);
                    oldItemList.add(entity);
                }

                addCard(finalPop,number,skuId,cartId,goods_Id,isInsurance);
            }
            @Override
            public void onBlackButton(int number,int skuId,int isInsurance) {

            }
            @Override
            public void onClose() {

            }
        });
        pop.setInsuranceInfo(is_support_insurance,insurance_fee,is_give_insurance);
        pop.setInsuranceSelect(is_give_insurance?1:item_is_insurance);
        pop.showPopupWindow();
    }
    /**
     * Sends the chosen quantity, sku and insurance flag together with the existing cart id. On
     * success it dismisses the popup if still showing and refreshes, which patches the row at
     * currentPosition or reloads everything.
     */
    private void addCard(BasePopupWindow basePopupWindow,int number,int skuId,int cartId,int goodsId,int isInsurance){
        Call call = RestClient.builder()
                .url("v1/cart/join")
                .loader(mContext)
                .params("goods_id",goodsId)
                .params("num",number)
                .params("sku_id",skuId)
                .params("cart_id",cartId)
                .params("is_insurance",isInsurance)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if(basePopupWindow!=null&&basePopupWindow.isShowing()){
                            basePopupWindow.dismiss();
                        }
                        onRefresh(mSwipeRefreshLayout);
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Passes the check to the shared call manager built in onBindView.
     */
    public void checkSku(int id ,int zuNum,int skuId){
        indexCall.checkSku(id,zuNum,skuId);
    }

    @Override
    public void onLoadMoreRequested() {
        getCardRecommendList();
    }


    /**
     * Maps each countdown index to its running Timer so that a later initTimer or onDestroy can
     * cancel it.
     */
    private SparseArray<Timer> mTimers = new SparseArray<>();
    /**
     * Remaining milliseconds per countdown index, shared with the adapter through setTimes and
     * decreased by each tick.
     */
    private SparseLongArray mTimes = new SparseLongArray();
    /**
     * Starts, or restarts, the once-per-second countdown for one index. Any earlier timer at that
     * index is cancelled first, and the starting time is stored in mTimes for the ticks to
     * decrease.
     */
    private void initTimer(int index,long time) {
        Timer oldTimer = mTimers.get(index);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        Timer mTimer = new Timer();
        // 数组持有计时器，便于在回调中取消
        final Timer[] finalMTimer = {mTimer};
        BaseTimerTask mTimerTask = new BaseTimerTask(new ITimerListener() {
            @Override
            public void onTimer() {
                long tempTime = mTimes.get(index);
                tempTime-=1000;
                // The countdown stops itself on its first non-positive value: from a stored 2500
                // the ticks give 1500, 500 and then -500, and at -500 the timer is cancelled.
                // Clearing the array slot keeps the cancel to once.
                if(tempTime<=0 && finalMTimer[0] !=null){
                    finalMTimer[0].cancel();
                    finalMTimer[0] = null;
                }
                // The value is stored and pushed to the adapter even on the final tick, so the row
                // can show that the countdown has finished.
                mTimes.put(index,tempTime);

                if(mAdapter!=null){
                    mAdapter.updateTime(index,tempTime);
                }
            }
        });
        // The first tick is scheduled with no delay, and later ticks follow every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
        mTimers.put(index,mTimer);
        mTimes.put(index,time);
    }

    @Override
    public void onDestroy() {
        // Cancels every countdown so that no timer keeps ticking into the adapter after the
        // fragment is gone; mTimes keeps its last values.
        super.onDestroy();
        for (int i = 0; i < mTimers.size(); i++) {
            mTimers.valueAt(i).cancel();
        }
        mTimers.clear();
    }

    @Override
    public int getCrashScene() {
        return 172624;
    }
}
