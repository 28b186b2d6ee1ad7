/*
 * Shows shop audit applications for one tab status, with search by nickname or by ID and paged
 * loading. onBindView wires up the adapter, the empty view, item taps that route to a detail
 * screen, and the search-type options, then starts an automatic refresh. Pull-to-refresh, search,
 * resume after a refresh event, and load-more all end in getMembers. getMembers shares the page
 * counter and the search fields with the rest of the class. Each response becomes
 * MultipleItemEntity rows that replace the list when they are for page 1 and are appended
 * otherwise.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.shop.adapter.AuditListAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseBean;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BaseAuditListDelegate extends BaseEcFragment implements OnRefreshListener, SearchWithClearView.OnSearchViewListener, BaseQuickAdapter.RequestLoadMoreListener, TypeChooseWidget.TypeChooseClickListener {
    @BindView(3911)
    SearchWithClearView mEtSearchView;
    @BindView(6469)
    AppCompatTextView mTvType;
    @BindView(4871)
    LinearLayoutCompat mLayoutType;
    @BindView(4861)
    LinearLayoutCompat mLayoutTop;
    @BindView(5374)
    RecyclerView mRecycler;
    @BindView(6576)
    TypeChooseWidget mTypeChooseWidget;
    @BindView(5613)
    SmartRefreshLayout mSmartRefresh;

    private AuditListAdapter mAdapter;

    /**
     * tabStatus starts as STATUS_NOT_AUDIT, but onBindView overwrites it from the "status"
     * argument, and it is sent as tab_status.
     */
    public static final int STATUS_NOT_AUDIT = 0;
    public static final int STATUS_AUDIT = 1;
    /**
     * These strings are both compared against searchType and sent as-is as keyword_type.
     */
    public static final String SEARCH_NAME = "nickname";
    public static final String SEARCH_ID = "id";
    private List<TypeChooseBean> userTypes = new ArrayList<>();
    /**
     * Set by onMessageEvent and used up in onResume, so the reload happens when the screen is
     * shown again rather than when the event arrives.
     */
    private boolean isRefresh;
    private LinearLayoutManager mLayoutManager;
    private String searchName = "";
    /**
     * The next page to request. onRefresh resets it to 1, and each response whose page still
     * matches moves it on by one. For example, a refresh gives p=1, then page becomes 2; a
     * load-more then gives p=2, the rows are appended, and page becomes 3.
     */
    private int page = 1;
    private String searchId = "";
    private String searchType = SEARCH_NAME;
    private int tabStatus = STATUS_NOT_AUDIT;

    /**
     * The status passed in becomes tabStatus, which decides which applications the server returns.
     */
    public static BaseAuditListDelegate newInstance(int status) {
        BaseAuditListDelegate instance = new BaseAuditListDelegate();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public Object setLayout() {
        return R.layout.delegate_base_audit_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tabStatus = getArguments().getInt("status");
        mSmartRefresh.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(mContext);
        mAdapter = new AuditListAdapter(new ArrayList<MultipleItemEntity>());
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(mLayoutManager);
        // The refresh listener is registered on the line above this one; that order is what lets
        // autoRefresh reach onRefresh and, through it, getMembers.
        mSmartRefresh.autoRefresh();
        mEtSearchView.setListener(this);
        mEtSearchView.clearFocusable();
        mAdapter.setOnLoadMoreListener(this, mRecycler);
        // The empty view is inflated with no parent, and the adapter shows it whenever it has no
        // rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = view.findViewById(R.id.tvText);
        final AppCompatImageView ivImage = view.findViewById(R.id.ivImage);
        GlideApp.with(mContext).load(R.mipmap.ec_icon_shop_audit_apply_list_empty).into(ivImage);
        tvText.setText("没有相关状态的审核申请记录哦");
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                // The status field was stored with getIntValue, so it is an int here. Status 3
                // only shows a message that auditing can no longer proceed. Any other status opens
                // the detail route with the row's fields.
                int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
                if (status == 3) {
                    showMessage("不可继续审核，下次记得及时审核吧");
                    return;
                }
                String image = item.getField(CommonOb.MultipleFields.IMAGE_URL);
                String name = item.getField(CommonOb.MultipleFields.NAME);
                String time = item.getField(CommonOb.MultipleFields.TIME);
                String uid = item.getField(CommonOb.MultipleFields.ID);
                String wechat = item.getField(CommonOb.ExtendFields.EXTEND_1);
                String phone = item.getField(CommonOb.ExtendFields.EXTEND_2);
                String reason = item.getField(CommonOb.ExtendFields.EXTEND_3);
                // The application id comes from EXTEND_4, the record's "id", and is separate from
                // uid, which is kept in the ID field.
                String id = item.getField(CommonOb.ExtendFields.EXTEND_4);
                ARouter.getInstance().build("/shop/order/audit/apply/list/detail").withInt("status", status)
                        .withString("avatar", image)
                        .withString("name", name)
                        .withString("time", time)
                        .withString("uid", uid)
                        .withString("id", id)
                        .withString("wx", wechat)
                        .withString("phone", phone)
                        .withString("reason", reason)
                        .navigation();
            }
        });
        // Adds the two search options to userTypes. It is called only here, once per onBindView.
        initUserType();
        hideSoftKeyboard();


    }

    @OnClick(4871)
    public void onTypeClick() {
        // Toggles the type chooser open or closed and moves focus into the search box, undoing the
        // clearFocusable call made during setup.
        mTypeChooseWidget.setVisibility(mTypeChooseWidget.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mEtSearchView.getEditText().setFocusable(true);
        mEtSearchView.getEditText().setFocusableInTouchMode(true);
        mEtSearchView.getEditText().requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新数据
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSmartRefresh);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only the "sign_in" and "SHOP_AUDIT_REFRESH" actions mark the list for a reload; all
        // other events are ignored here.
        if (event.getAction().equals("sign_in")
                || "SHOP_AUDIT_REFRESH".equals(event.getAction())) {
            isRefresh = true;
        }
    }

    private void initUserType() {
        // The key is the label shown in mTvType and the value becomes searchType. The first entry,
        // nickname search, is the default.
        userTypes.add(new TypeChooseBean("搜索昵称", SEARCH_NAME, 1));
        userTypes.add(new TypeChooseBean("搜索ID", SEARCH_ID, 2));
        mTvType.setText(userTypes.get(0).getKey());
        searchType = userTypes.get(0).getValue();
        mEtSearchView.setSearchHint("输入用户昵称");
        mTypeChooseWidget.setListener(this);
        mTypeChooseWidget.setDatas(userTypes);
    }

    @Override
    public void onLoadMoreRequested() {
        getMembers();
    }

    @Override
    public void onSearchClick(String content, boolean isClick) {
        // Exactly one of searchId and searchName keeps the text and the other is cleared, so
        // getMembers sends the keyword that fits the current type. The search then restarts from
        // page 1.
        if (SEARCH_ID.equals(searchType)) {
            searchId = content;
            searchName = "";
        } else if (SEARCH_NAME.equals(searchType)) {
            searchName = content;
            searchId = "";
        }
        onRefresh(mSmartRefresh);
    }

    @Override
    public void onItemSelect(TypeChooseBean type) {
        mTvType.setText(type.getKey());
        searchType = type.getValue();
        // Changing the type clears the box and switches the input type, but it does not reload the
        // list; the old keyword stays in use until the next search.
        if (SEARCH_ID.equals (searchType)) {
            mEtSearchView.setSearchHint("输入用户ID");
            mEtSearchView.setText("");
            mEtSearchView.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtSearchView.setText("");
            mEtSearchView.setSearchHint("输入用户昵称");
            mEtSearchView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
            mEtSearchView.getEditText().setInputType(InputType.TYPE_MASK_CLASS);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page must be 1 before getMembers reads it, so that the response replaces the list
        // instead of being added to it.
        page = 1;
        // This only shows the refresh header animation; unlike autoRefresh, it does not call
        // onRefresh again.
        mSmartRefresh.autoRefreshAnimationOnly();
        getMembers();
    }

    private void getMembers() {
        // p records which page this request was for, so the callback can tell whether page has
        // moved on since the request was sent.
        final int p = page;
        Call call = RestClient.builder()
                .url("v1/member-store/apply-list")
                .params("page", page)
                .params("keyword_type", searchType)// 搜索类型 - 昵称 or ID
                .params("tab_status", tabStatus)
                .params("pageSize", 20)
                .params("keyword", SEARCH_ID.equals(searchType) ? searchId : searchName)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Both checks guard against the views or the adapter being gone by the
                        // time the response arrives.
                        if (mSmartRefresh != null) {
                            mSmartRefresh.finishRefresh();
                        }
                        if (mAdapter != null) {
                            JSONObject obj = JSON.parseObject(response);
                            JSONArray array = obj.getJSONObject("data").getJSONArray("items");
                            // A missing "items" array is treated as zero rows.
                            int size = array == null ? 0 : array.size();
                            List<MultipleItemEntity> entities = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                JSONObject itemObj = array.getJSONObject(i);
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, itemObj.getString("avatar"))
                                        .setField(CommonOb.MultipleFields.NAME, itemObj.getString("username"))
                                        .setField(CommonOb.MultipleFields.ID, itemObj.getString("uid"))
                                        .setField(CommonOb.MultipleFields.TIME, itemObj.getString("created_at"))
                                        .setField(CommonOb.MultipleFields.STATUS, itemObj.getIntValue("status"))
                                        .setField(CommonOb.MultipleFields.STATUS_NAME, itemObj.getString("status_name"))
                                        .setField(CommonOb.ExtendFields.EXTEND_1, itemObj.getString("wechat"))
                                        .setField(CommonOb.ExtendFields.EXTEND_2, itemObj.getString("phone"))
                                        .setField(CommonOb.ExtendFields.EXTEND_3, itemObj.getString("reason"))
                                        .setField(CommonOb.ExtendFields.EXTEND_4, itemObj.getString("id"))
                                        .build();
                                entities.add(entity);
                            }
                            // This checks p, the page this request asked for, so only a first-page
                            // response replaces the list.
                            if (p == 1) {
                                mAdapter.setNewData(entities);
                                // If the first page does not fill the RecyclerView, load-more is
                                // turned off.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecycler);
                            } else {
                                // An empty later page tells the adapter there is nothing more to
                                // load; otherwise it stops that load-more spinner.
                                if (entities.size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                // For example, if a load-more for page 3 is still pending when a
                                // refresh sets page to 1, the late reply has p=3 and page=1. Its
                                // rows are dropped and the counter is left alone.
                                if (p == page) {
                                    mAdapter.addData(entities);
                                }
                            }
                            // Advances page after each response that still matches it, including
                            // empty ones.
                            if (p == page) {
                                page++;
                            }


                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSmartRefresh))
                .build().get();
        // The pending call is added to mCalls, a list held by the base fragment.
        mCalls.add(call);


    }

}
