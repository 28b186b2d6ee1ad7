/*
 * Shows a search screen whose list holds either sales orders (dataType 1) or team members
 * (dataType 2). onBindView picks the mode once, builds the matching adapter and sends the first
 * request. The keyboard search action, the adapter's load-more callback and the type popup all
 * share keywords, keyType and a paging position. For orders that position is the server cursor
 * lastId, and for the team it is the page counter mTeamListPage. Each request reads this state
 * when it is sent, and its success callback replaces or appends adapter rows and moves the
 * position forward.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.ChooseTagBean;
import com.qualeza.latte.ec.config.util.RxViewUtil;
import com.qualeza.latte.ec.shop.adapter.ShopSalesOrderAdapter;
import com.qualeza.latte.ec.shop.adapter.ShopTeamAdapter;
import com.qualeza.latte.ec.widget.SearchTypePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestClientBuilder;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.ItemType;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.EditWithClearWidget;
import com.joanzapata.iconify.widget.IconTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

/**
 * The activity is its own load-more listener for whichever adapter is created, so one callback
 * serves both list modes.
 */
public class ShopSearchActivity extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Values of keyType. The order request sends them as keyword_type, while the team request maps
     * nickname and id to its own parameter names and adds nothing for order_sn.
     */
    public static final String KEY_TYPE_NICKNAME = "nickname";
    public static final String KEY_TYPE_ID = "id";
    public static final String KEY_TYPE_ORDER_SN = "order_sn";

    /**
     * Set by the generated injector from the intent extra "dataType". Without that extra it keeps
     * the int default 0, which matches neither mode.
     */
    @Autowired
    int dataType;

    @BindView(R2.id.tvSearchType)
    AppCompatTextView mTvSearchType;
    @BindView(R2.id.iconArrow)
    IconTextView mIconArrow;
    @BindView(R2.id.et_search_view)
    EditWithClearWidget mEtSearchView;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;

    private LinearLayoutManager mLayoutManager;
    private ShopSalesOrderAdapter mShopSaleOrderAdapter;
    /**
     * Batch size for order requests only; team requests send a fixed page_size of 20 instead.
     */
    private int pageSize = 20;
    /**
     * Starts as nickname to match the label that both init methods set at the start.
     */
    private String keyType = KEY_TYPE_NICKNAME;
    /**
     * Updated only by the keyboard search action, so clearing the box or picking another type does
     * not change what load-more sends.
     */
    private String keywords = "";
    /**
     * Order cursor. "0" asks for the first batch and makes the reply replace the list, and every
     * reply overwrites it with the server's data.id.
     */
    private String lastId = "0";
    /**
     * 1-based team page to request next; a new search resets it to 1.
     */
    private int mTeamListPage = 1;
    private ShopTeamAdapter mShopTeamAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_shop_search;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // Only 1 and 2 create an adapter and send a request. Any other dataType leaves the list
        // without an adapter, and later search actions do nothing.
        switch (dataType) {
            case 1:
                initSalesOrder();
                getSalesOrderList();
                break;
            case 2:
                initMineTeamOrder();
                getTeamListOrder();
                break;
        }
        mEtSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search key starts a query. Returning true consumes that key,
                // and false lets other editor actions through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = mEtSearchView.getText().toString();
                    switch (dataType) {
                        case 1:
                            // Going back to cursor "0" makes the reply replace the current rows
                            // instead of appending to them.
                            lastId = "0";
                            getSalesOrderList();
                            break;
                        case 2:
                            // Page 1 makes the reply replace the rows and post fresh totals.
                            mTeamListPage = 1;
                            getTeamListOrder();
                            break;
                    }
                    return true;
                }
                return false;
            }
        });

        // The arrow and the type label both open the same popup. The arrow text changes after the
        // popup is shown, and the popup's dismiss listener sets it back.
        RxViewUtil.timeClicks(mIconArrow, new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                showSaleOrderType();
                mIconArrow.setText("{icon-729}");
            }
        });
        RxViewUtil.timeClicks(mTvSearchType, new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                showSaleOrderType();
                mIconArrow.setText("{icon-729}");
            }
        });
    }

    /**
     * Requests page mTeamListPage of the team list with the current filter. currentPage records
     * the page that was sent, so the reply can tell whether a newer search reset paging in the
     * meantime.
     */
    private void getTeamListOrder() {
        final int currentPage = mTeamListPage;
        RestClientBuilder builder = RestClient.builder()
                .url("v1/member-store/my-team-list")
                .params("page", mTeamListPage)
                .params("find_type", 0)
                .params("page_size", 20);

        // nickname and id pick different parameter names. For order_sn neither is added, so the
        // request carries only the paging parameters.
        if (KEY_TYPE_NICKNAME.equals(keyType)) {
            builder.params("nickname", keywords);
        } else if (KEY_TYPE_ID.equals(keyType)) {
            builder.params("uid", keywords);
        }
        Call call = builder.success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // The team adapter exists only in mode 2, and without it the reply is ignored.
                if (mShopTeamAdapter != null) {
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("data");
                    // A missing inner "data" array counts as zero items, so the reply is handled
                    // like an empty page.
                    int dataCount = jsonArray == null ? 0 : jsonArray.size();
                    List<MultipleItemEntity> entities = new ArrayList<MultipleItemEntity>();
                    for (int i = 0; i < dataCount; i++) {
                        final JSONObject object = jsonArray.getJSONObject(i);
                        // A type above 1 selects the store row layout and anything else the member
                        // row; the raw type is also kept as STATUS.
                        int type = object.getIntValue("type");
                        MultipleItemEntity itemEntity = MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.IMAGE_URL, object.getString("avatar"))
                                .setField(CommonOb.MultipleFields.TITLE, object.getString("username"))
                                .setField(CommonOb.MultipleFields.ID, object.getString("id"))
                                .setField(CommonOb.MultipleFields.NUMBER, object.getString("team_num"))
                                .setField(CommonOb.MultipleFields.PRICE, object.getString("achievement"))
                                .setField(CommonOb.MultipleFields.TIME, object.getString("created_at"))
                                .setField(CommonOb.MultipleFields.STATUS, type)
                                .setItemType(type > 1 ? ItemType.SHOP_TEAM_STORE : ItemType.SHOP_TEAM_MEMBER)
                                .build();
                        entities.add(itemEntity);
                    }
                    // A first-page reply always replaces the rows and posts the store count and
                    // then the member count, in that order, as a "shop_team_total" event.
                    if (currentPage == 1) {
                        /******************统计会员总数*********************/
                        int teamStoreNum = data.getIntValue("team_store_num");
                        int teamMemberNum = data.getIntValue("team_member_num");
                        EventBus.getDefault().post(new MessageEvent<int[]>("shop_team_total", new int[]{teamStoreNum, teamMemberNum}));
                        mShopTeamAdapter.setNewData(entities);
                        mShopTeamAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                    } else {
                        // On later pages an empty result ends load-more, and otherwise the loading
                        // footer is reset for the next request.
                        if (entities.size() == 0) {
                            mShopTeamAdapter.loadMoreEnd();
                        } else {
                            mShopTeamAdapter.loadMoreComplete();
                        }
                        // Example: page 2 is in flight when a new search resets mTeamListPage to
                        // 1. The page-2 reply sees 2 != 1, so its rows are not appended and the
                        // page stays 1 for the new search.
                        if (currentPage == mTeamListPage) {
                            mShopTeamAdapter.addData(entities);
                        }
                    }
                    // The page advances after a first-page reply or an applied later reply, including an empty one.
                    mTeamListPage = currentPage == 1 || currentPage == mTeamListPage ? currentPage + 1 : mTeamListPage;
                }
            }
        }).error(new GlobleRecyclerError(mShopTeamAdapter)).build().get();
        mCalls.add(call);
    }

    private void showSaleOrderType() {
        // Opens the type popup under the type label and passes the current keyType. A selection
        // stores the chosen id as keyType, empties the box and updates the hint, but sends no
        // request, so the new type first applies on the next search or load-more.
        SearchTypePop view = new SearchTypePop(mContext, keyType, new SearchTypePop.OnTypeSelectListener() {
            @Override
            public void onTypeSelect(ChooseTagBean data) {
                mTvSearchType.setText(data.getValue());
                keyType = data.getId();
                mEtSearchView.setText("");
                mEtSearchView.setHint("搜索" + data.getValue());
            }
        });
        view.setBackground(0);
        view.showPopupWindow(mTvSearchType);
        // Puts the arrow text back whenever the popup closes.
        view.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIconArrow.setText("{icon-72a}");
            }
        });
    }

    /**
     * Behaves the same as showSaleOrderType, with identical selection and dismiss handling.
     */
    private void showTeamListType() {
        SearchTypePop view = new SearchTypePop(mContext, keyType, new SearchTypePop.OnTypeSelectListener() {
            @Override
            public void onTypeSelect(ChooseTagBean data) {
                mTvSearchType.setText(data.getValue());
                keyType = data.getId();
                mEtSearchView.setText("");
                mEtSearchView.setHint("搜索" + data.getValue());
            }
        });
        view.setBackground(0);
        view.showPopupWindow(mTvSearchType);
        view.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIconArrow.setText("{icon-72a}");
            }
        });
    }


    /**
     * Sets up the team list with an empty adapter and this activity as its load-more listener. It
     * adds an empty view shown while there are no rows, and a row click opens the user detail
     * route with the row's ID field as uid.
     */
    private void initMineTeamOrder() {
        mTvSearchType.setText("昵称");
        mLayoutManager = new LinearLayoutManager(mContext);
        mShopTeamAdapter = new ShopTeamAdapter(new ArrayList<>());
        mRecycler.setAdapter(mShopTeamAdapter);
        mRecycler.setLayoutManager(mLayoutManager);
        mShopTeamAdapter.setOnLoadMoreListener(this, mRecycler);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
        AppCompatImageView emptyImg = emptyView.findViewById(R.id.empty_img);
        AppCompatTextView emptyTitle = emptyView.findViewById(R.id.empty_title);
        AppCompatTextView emptyDesc = emptyView.findViewById(R.id.empty_desc);
        emptyTitle.setText("暂时没有人员");
        emptyDesc.setText("没有找到相关的人员");
        emptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_message));
        mShopTeamAdapter.setEmptyView(emptyView);
        mShopTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = (String) ((MultipleItemEntity) adapter.getItem(position)).getField(CommonOb.MultipleFields.ID);
                ARouter.getInstance().build("/shop/user/detail").withString("uid", id).navigation();
            }
        });
    }


    /**
     * Does the same setup as the team list, but with the order adapter, the order row layout and
     * order-specific empty texts.
     */
    private void initSalesOrder() {
        mTvSearchType.setText("昵称");
        mLayoutManager = new LinearLayoutManager(mContext);
        mShopSaleOrderAdapter = new ShopSalesOrderAdapter(R.layout.item_shop_sale_order, new ArrayList<>());
        mRecycler.setAdapter(mShopSaleOrderAdapter);
        mRecycler.setLayoutManager(mLayoutManager);
        mShopSaleOrderAdapter.setOnLoadMoreListener(this, mRecycler);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
        AppCompatImageView emptyImg = emptyView.findViewById(R.id.empty_img);
        AppCompatTextView emptyTitle = emptyView.findViewById(R.id.empty_title);
        AppCompatTextView emptyDesc = emptyView.findViewById(R.id.empty_desc);
        emptyTitle.setText("暂时没有订单");
        emptyDesc.setText("没有找到相关的订单");
        emptyImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_empty_message));
        mShopSaleOrderAdapter.setEmptyView(emptyView);
        mShopSaleOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = (String) ((MultipleItemEntity) adapter.getItem(position)).getField(CommonOb.MultipleFields.ID);
                ARouter.getInstance().build("/shop/user/detail").withString("uid", id).navigation();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        switch (dataType) {
            case 1:
                getSalesOrderList();
                break;
            case 2:
                getTeamListOrder();
                break;
        }
    }

    /**
     * Fetches one batch of orders after cursor lastId, using the current keywords and keyType, and
     * maps each item into a MultipleItemEntity for the order adapter.
     */
    private void getSalesOrderList() {
        final String sentId = lastId;
        Call call = RestClient.builder()
                .url("v1/order/team-list-v2")
                .params("pageSize", pageSize)
                .params("keyword", keywords)
                .params("id", lastId)
                .params("keyword_type", keyType)
                .params("api_version", "2.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("items");
                        // A missing "items" array counts as zero items.
                        int dataCount = jsonArray == null ? 0 : jsonArray.size();
                        List<MultipleItemEntity> entities = new ArrayList<MultipleItemEntity>();
                        for (int i = 0; i < dataCount; i++) {
                            MultipleItemEntity itemEntity = MultipleItemEntity.builder().build();
                            JSONObject object = jsonArray.getJSONObject(i);
                            itemEntity.setField(CommonOb.MultipleFields.IMAGE_URL, object.getString("avatar"));
                            itemEntity.setField(CommonOb.MultipleFields.NAME, object.getString("username"));
                            itemEntity.setField(CommonOb.MultipleFields.STATUS, object.getString("status_name"));
                            itemEntity.setField(CommonOb.MultipleFields.ORDER_ID, object.getIntValue("id"));
                            itemEntity.setField(CommonOb.MultipleFields.STATUS_NAME, object.getString("is_pay_name"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_1, object.getString("goods_thumb"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_2, object.getString("member_type_name"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_9, object.getIntValue("member_type"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_3, object.getString("order_sn"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_4, object.getString("actual_fee"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_5, object.getString("goods_title"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_6, object.getString("created_at"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_7, object.getString("yongjin_money"));
                            itemEntity.setField(CommonOb.ExtendFields.EXTEND_10, object.getString("platform_type"));
                            entities.add(itemEntity);
                        }
                        // An empty reply to cursor "0" still calls setNewData with an empty list,
                        // so old results are cleared and the empty view shows. An empty later
                        // reply only ends load-more.
                        if (dataCount == 0) {
                            mShopSaleOrderAdapter.loadMoreEnd();
                            // sentId holds the cursor this request was sent with.
                            if ("0".equals(sentId)) {
                                mShopSaleOrderAdapter.setNewData(entities);
                                mShopSaleOrderAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                            }
                        } else {
                            // Non-empty replies replace the rows for cursor "0" and append them
                            // otherwise, and then reset the loading footer.
                            if ("0".equals(sentId)) {
                                mShopSaleOrderAdapter.setNewData(entities);
                                mShopSaleOrderAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                            } else {
                                mShopSaleOrderAdapter.addData(entities);
                            }
                            mShopSaleOrderAdapter.loadMoreComplete();
                        }
                        // Every reply sets the next cursor from data.id, empty ones included. For
                        // example, a reply to cursor "0" with data.id "57" makes the next
                        // load-more send id 57.
                        lastId = data.getString("id");
                    }
                })
                .error(new GlobleRecyclerError(mShopSaleOrderAdapter))
                .build()
                .get();
        // The call is added to the inherited mCalls list, as the team request's call is too.
        mCalls.add(call);
    }
}
