/*
 * Shows a shop's team members as a paged, searchable list loaded from
 * "v1/member/team-member-list", 20 rows per request, inside a pull-to-refresh layout.
 * Pull-to-refresh, search, cancel and a resume after a "sign_in" event all reset page to 1 and
 * call getMembers. The adapter's load-more callback calls getMembers with whatever page is
 * current. Each response either replaces the rows (first page) or appends them, and then advances
 * page. Each row's invite button sends or revokes an invitation and, on success, flips the row's
 * EXTEND_2 state in place so the next tap does the opposite.
 */
package com.qualeza.latte.ec.shop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.convert.MineMemberDataConvert;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseBean;
import com.qualeza.latte.ui.widget.typechoose.TypeChooseWidget;
import com.qualeza.latte.util.storage.LattePreference;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The fragment is its own listener for pull-to-refresh, search submits, adapter load-more and type
 * selection, so all of these share the paging and search fields below.
 */
public class ShopFanListDelegate extends BaseEcFragment implements OnRefreshListener, SearchWithClearView.OnSearchViewListener, BaseQuickAdapter.RequestLoadMoreListener, TypeChooseWidget.TypeChooseClickListener {


    @BindView(3911)
    SearchWithClearView mEtSearchView;
    @BindView(4810)
    LinearLayoutCompat mLayoutSearch;
    @BindView(5392)
    RecyclerView mRecyclerView;
    @BindView(5705)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(4871)
    LinearLayoutCompat mLayoutType;
    @BindView(6469)
    AppCompatTextView mTvType;
    @BindView(6576)
    TypeChooseWidget mTypeChooseWidget;

    /**
     * Values for the member_type request parameter. memberType is assigned only at its
     * declaration, so every request sends the general value.
     */
    public static final String MEMBER_TYPE_GENERAL = "general"; //普通会员
    public static final String MEMBER_TYPE_STORE = "store"; //店主

    /**
     * Values for the type request parameter. onBindView overwrites type from the fragment
     * arguments, so this default holds only until the view is bound.
     */
    public static final String TYPE_ALL = "all"; //全部
    public static final String TYPE_NEW = "new"; //新增


    private MineMemberDataConvert mConvert = null;
    private LinearLayoutManager mLayoutManager = null;
    private ShopFanAdapter mAdapter = null;
    /**
     * Next page to request; reset to 1 on refresh and advanced by one after every successful
     * response to the page currently requested.
     */
    private int page = 1;
    private boolean isSetting = false;
    private int mCurrentCount = 0;
    private String type = TYPE_ALL;
    private String memberType = MEMBER_TYPE_GENERAL;//默认是顾客
    /**
     * Set by a "sign_in" event and consumed once in onResume, which then reloads from page 1.
     */
    private boolean isRefresh;
    String ec_string_shop_fan_number;

    /**
     * searchId and searchName are sent as keywords and keywords_name, and at most one of them is
     * non-empty after a search. startTime and endTime are sent as the range but stay empty in this
     * class.
     */
    private String searchId = "";
    private String startTime = "";
    private String endTime = "";

    private int mCurrentPage = 1;

    /**
     * Search modes offered in TypeChooseWidget, where value "1" means search by ID and "2" means
     * by nickname. initUserType replaces the initial searchType "1" with the first option's value.
     */
    private List<TypeChooseBean> userTypes = new ArrayList<>(); //用户搜索类型
    private String searchName = "";
    private String searchType = "1";


    /**
     * The type string is stored under the "type" argument that onBindView reads. A fragment built
     * any other way has null arguments, and onBindView would throw on getArguments().getString.
     */
    public static ShopFanListDelegate newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ShopFanListDelegate fragment = new ShopFanListDelegate();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_fan_list_2;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getString("type");
        // The refresh listener is registered before autoRefresh below, so the automatic refresh
        // reaches onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mEtSearchView.setListener(this);

        mLayoutManager = new LinearLayoutManager(getContext());
        // The adapter starts empty. Rows arrive only through setNewData or addData in getMembers.
        mAdapter = new ShopFanAdapter(R.layout.item_shop_fan_v, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.autoRefresh();
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Shown by the adapter whenever it holds no rows, including after a first page that
        // returns an empty memberList.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        ((AppCompatTextView) emptyView.findViewById(R.id.tvText)).setText("暂无数据");
        mAdapter.setEmptyView(emptyView);


        // Tapping a row opens the "/shop/user/detail" route, passing the row's user ID as "uid".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               MultipleItemEntity entity = ((MultipleItemEntity) adapter.getItem(position));
                String id = entity.getField(CommonOb.MultipleFields.ID);
                ARouter.getInstance()
                        .build("/shop/user/detail")
                        .withString("uid", id)
                        .navigation();
            }
        });
        // Only the invite button reacts. EXTEND_2 equal to 1 sends an invite and 2 revokes one.
        // Any other value, such as the 0 stored when invite_type is missing, does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if(id == R.id.tvInvite){
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                int inviteType = entity.getField(CommonOb.ExtendFields.EXTEND_2);
                String uid = entity.getField(CommonOb.MultipleFields.ID);
                if(inviteType == 1){ //邀请
                    invite(uid,entity,position);
                }else if(inviteType == 2){ //已经邀请-》撤销邀请
                    disInvite(uid,entity,position);
                }
            }
        });

        // initUserType sets searchType and the hint before the first request is built. searchId
        // and searchName are still empty here, so this request is unfiltered.
        initUserType();
        getMembers();

    }


    /**
     * Posts the uid as a raw body to the revoke endpoint with a loading indicator. On success it
     * sets EXTEND_2 back to 1, so the same button next sends an invite. pos is the position
     * captured at click time.
     */
    private void disInvite(String uid,MultipleItemEntity entity,int pos){
        RestClient.builder()
                .url("v1/member/revoke-member")
                .loader(mContext)
                .params("uid",uid)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Any exception while showing the message is only printed, so the row
                        // update below still runs.
                        try {
                            showMessage("撤销邀请成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The row update is skipped when the adapter field is null.
                        if (mAdapter != null) {
                            entity.setField(CommonOb.ExtendFields.EXTEND_2,1);
                            mAdapter.setData(pos,entity);
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }


    /**
     * Posts the uid to the invite endpoint. On success it may show a dialog, then sets EXTEND_2 to
     * 2, so the next tap on the button revokes.
     */
    private void invite(String uid,MultipleItemEntity entity,int pos){
        RestClient.builder()
                .url("v1/member/invite-member")
                .loader(mContext)
                .params("uid",uid)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The "show_invite_dialog" flag defaults to true. Once the negative
                            // button stores false, later successful invites show only a short
                            // message. The positive button stores true and keeps the dialog.
                            boolean isShow = LattePreference.getAppPreference().getBoolean("show_invite_dialog", true);
                            if(isShow){
                                new AlertDialog.Builder(mContext)
                                        .setTitle("邀请成功")
                                        .setMessage("请TA前往“小程序-个人中心“成为店主吧~")
                                        .setNegativeButton("不再提醒", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                LattePreference.getAppPreference().edit().putBoolean("show_invite_dialog",false).apply();
                                            }
                                        })
                                        .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                LattePreference.getAppPreference().edit().putBoolean("show_invite_dialog",true).apply();
                                            }
                                        })
                                        .create().show();
                            }else {
                                showMessage("邀请成功");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mAdapter != null) {
                            entity.setField(CommonOb.ExtendFields.EXTEND_2,2);
                            mAdapter.setData(pos,entity);
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }

    /**
     * 初始化用户搜索类型
     */
    private void initUserType(){
        // The nickname option, value "2", is listed first, so it becomes the default search mode.
        // The ID option has value "1".
        userTypes.add(new TypeChooseBean("搜索昵称","2",1));
        userTypes.add(new TypeChooseBean("搜索ID","1",2));
        // The label and searchType are taken from the first option, which keeps them consistent
        // with the nickname hint set next.
        mTvType.setText(userTypes.get(0).getKey());
        searchType = userTypes.get(0).getValue();
        mEtSearchView.setSearchHint("输入用户昵称");
        mTypeChooseWidget.setListener(this);
        mTypeChooseWidget.setDatas(userTypes);
    }


    @OnClick(R.id.layoutType)
    public void onTypeClick(){
        // Toggles the chooser between VISIBLE and GONE on each tap, then moves focus to the search
        // field.
        mTypeChooseWidget.setVisibility(mTypeChooseWidget.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mEtSearchView.getEditText().setFocusable(true);
        mEtSearchView.getEditText().setFocusableInTouchMode(true);
        mEtSearchView.getEditText().requestFocus();
    }

    @OnClick(R.id.tvCancel)
    public void onCancelClick(){
        // Clears both keyword filters and reloads from page 1. The empty startTime and endTime are
        // not touched.
        mEtSearchView.setText("");
        searchName = "";
        searchId = "";
        onRefresh(mSwipeRefreshLayout);
    }



    @Override
    public void onResume() {
        super.onResume();
        // The event handler only sets the flag, so the reload runs on the next resume and only
        // once per event.
        if (isRefresh) {
            isRefresh = false;
            onRefresh(mSwipeRefreshLayout);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getAction().equals("sign_in")) {
            isRefresh = true;
        }

    }

    /**
     * Builds the request from page and the current filters. It parses data.memberList into rows,
     * and a missing memberList counts as zero rows. The request is tied to the page it asked for,
     * so a late response cannot corrupt paging. Example: a refresh sets page to 1, and a load-more
     * for page 3 is still pending. That page-3 response sees currentPage 3 not equal to page, so
     * it neither appends nor advances page.
     */
    private void getMembers() {
        // The requested page is captured here because page can be reset by a refresh before the
        // response arrives.
        final int currentPage = page;
        Call call = RestClient.builder()
                .url("v1/member/team-member-list")
                .params("page", page)
                .params("type", type)
                .params("member_type", memberType)
                .params("pageSize", 20)
                .params("keywords",searchId)
                .params("keywords_name",searchName)
                .params("start_time",startTime)
                .params("end_time",endTime)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh indicator is finished on every success, including load-more
                        // responses.
                        if(mSwipeRefreshLayout != null){
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if(mAdapter!=null){
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject obj = jsonObject.getJSONObject("data");
                            JSONArray array = obj.getJSONArray("memberList");
                            int size = array == null ? 0 : array.size();
                            List<MultipleItemEntity> list = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                JSONObject item = array.getJSONObject(i);
                                // EXTEND_1 holds wait_return == 1 as a boolean. EXTEND_2 holds
                                // invite_type as an int, and getIntValue gives 0 when the field is
                                // absent.
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.IMAGE_URL,item.getString("avatar"))
                                        .setField(CommonOb.MultipleFields.TITLE,item.getString("username"))
                                        .setField(CommonOb.MultipleFields.ID,item.getString("user_id"))
                                        .setField(CommonOb.MultipleFields.NUMBER,item.getString("order_count"))
                                        .setField(CommonOb.MultipleFields.PRICE,item.getString("order_money"))
                                        .setField(CommonOb.MultipleFields.TIME,item.getString("create_time"))
                                        .setField(CommonOb.MultipleFields.NAME,item.getString("high_name"))
                                        .setField(CommonOb.MultipleFields.STATUS,item.getString("level"))
                                        .setField(CommonOb.ExtendFields.EXTEND_1,item.getIntValue("wait_return") == 1)
                                        .setField(CommonOb.ExtendFields.EXTEND_2,item.getIntValue("invite_type")) //1为邀请 2为已经邀请
                                        .build();
                                list.add(entity);
                            }
                            // A first page replaces all rows. Load-more is then turned off if the
                            // rows do not fill the RecyclerView.
                            if(currentPage == 1){
                                mAdapter.setNewData(list);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            }else {
                                // An empty page ends load-more for good. A non-empty page, even a
                                // short one, only completes this load, so one more request is
                                // needed to reach the end.
                                if (list.size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                if (currentPage == page){
                                    mAdapter.addData(list);
                                }
                            }
                            // Example: the page-1 response sets page to 2, the next load-more asks
                            // for page 2 and then sets page to 3.
                            if (currentPage == page) {
                                page++;
                            }
                        }
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout))
                .build().get();
        // The call is added to the inherited mCalls collection.
        mCalls.add(call);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Shows the refresh indicator on manual refreshes such as search or cancel, without
        // calling this listener again.
        mSwipeRefreshLayout.autoRefreshAnimationOnly();
        getMembers();
    }


    @Override
    public void onLoadMoreRequested() {
        // No reset here. page was already advanced by the previous successful response, so this
        // asks for the next page.
        getMembers();
    }

    @Override
    public void onSearchClick(String input, boolean isClear) {
        if("1".equals(searchType)){
            searchId = input;
            searchName = "";
        }else if("2".equals(searchType)){
            searchName = input;
            searchId = "";
        }
        onRefresh(mSwipeRefreshLayout);
    }

    @Override
    public void onItemSelect(TypeChooseBean type) {
        mTvType.setText(type.getKey());
        searchType = type.getValue();
        if("1".equals(searchType)){
            mEtSearchView.setSearchHint("输入用户ID");
            mEtSearchView.setText("");
            mEtSearchView.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }else {
            mEtSearchView.setText("");
            mEtSearchView.setSearchHint("输入用户昵称");
            mEtSearchView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
            mEtSearchView.getEditText().setInputType(InputType.TYPE_MASK_CLASS);
        }
    }
}
