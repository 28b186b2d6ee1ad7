/*
 * Activity screen that loads a member summary from v1/member/my-member and a paged member list
 * from v1/member/member-list, both filtered by the same start_time/end_time strings. onBindView
 * fires both requests and builds the list adapter and both date pickers. The first summary reply
 * that carries a date map sets the default range and builds the preset popup. Picker, preset,
 * type-card and sign_in changes all go through onRefresh, which resets page to 1 and re-runs both
 * requests, while search and cancel reload only the list. getList reads the shared page, type,
 * keywords and date fields each time it builds a request.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.TimeChooseBean;
import com.qualeza.latte.ec.mine.adapter.MineTeamWzgAdapter;
import com.qualeza.latte.ec.widget.TimeChooseWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestClientBuilder;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**
 * Implements RequestLoadMoreListener so the adapter can call onLoadMoreRequested when the list is
 * scrolled to its end.
 */
public class MineTeamDelegate2 extends BaseEcActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.mTvTitle)
    AppCompatTextView mTvTitle;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mIconSearch)
    IconTextView mIconSearch;
    @BindView(R.id.mEdtSearch)
    AppCompatEditText mEdtSearch;
    @BindView(R.id.mIconSearchAction)
    IconTextView mIconSearchAction;
    @BindView(R.id.mIconTextView)
    IconTextView mIconTextView;
    @BindView(R.id.mTvCancel)
    AppCompatTextView mTvCancel;
    @BindView(R.id.mLayoutSearch)
    LinearLayoutCompat mLayoutSearch;
    @BindView(R.id.mTvType)
    AppCompatTextView mTvType;
    @BindView(R.id.mLayoutType)
    LinearLayoutCompat mLayoutType;
    @BindView(R.id.mTvStartTime)
    AppCompatTextView mTvStartTime;
    @BindView(R.id.mTvSplit)
    AppCompatTextView mTvSplit;
    @BindView(R.id.mTvEndTime)
    AppCompatTextView mTvEndTime;
    @BindView(R.id.mTvStoreTotal)
    AppCompatTextView mTvStoreTotal;
    @BindView(R.id.mTvStoreTitle1)
    AppCompatTextView mTvStoreTitle1;
    @BindView(R.id.mTvGeneralTotal)
    AppCompatTextView mTvGeneralTotal;
    @BindView(R.id.mTvGeneralTitle)
    AppCompatTextView mTvGeneralTitle;
    @BindView(R.id.mTv1)
    AppCompatTextView mTv1;
    @BindView(R.id.mLayoutCard)
    ConstraintLayout mLayoutCard;
    @BindView(R.id.mLayoutShop)
    ConstraintLayout mLayoutShop;
    @BindView(R.id.mLayoutMember)
    ConstraintLayout mLayoutMember;
    @BindView(R.id.mLayout)
    ConstraintLayout mLayout;
    @BindView(R.id.mLayoutTime)
    ConstraintLayout mLayoutTime;

    @BindView(R.id.mLayoutToolbar)
    RelativeLayout mLayoutToolbar;

    /**
     * Date forms of the current range, kept in step with the string bounds below whenever a picker
     * or preset changes them.
     */
    private Date mStartDate, mEndDate;

    /**
     * Range bounds as yyyy-MM-dd strings, sent as start_time and end_time by both requests. Both
     * stay empty until a picker or the first summary reply fills them, so the first requests go
     * out with empty bounds.
     */
    private String mEndDay = "", mStartDay = "";


    /**
     * Builds the Intent that opens this screen, carrying the int under the extra key "data".
     */
    public static Intent newInstance(Context context, int data) {
        Intent intent = new Intent(context, MineTeamDelegate2.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_mine_team_wzg;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("我的用户");
        // Summary and list are requested with empty date bounds and first=1. The summary reply
        // then supplies the default range for later requests.
        getData();
        getList();
        initRecyclerView();
        initSatrtTime();
        initEndTime();
        // The keyboard's search action is routed through the search icon, so it runs onSearch.
        // Returning true consumes that action; any other action returns false and is left to
        // default handling.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mIconSearchAction.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * The adapter starts with an empty list, and getList fills it later. The inflated view is
     * shown by the adapter whenever the list has no rows.
     */
    private void initRecyclerView() {
        mAdapter = new MineTeamWzgAdapter(R.layout.item_base_mine_team_wzg, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = notDataView.findViewById(R.id.tvText);
        tvText.setText("暂无明细数据");
        mAdapter.setEmptyView(notDataView);
        // Scrolling to the end of mRecyclerView makes the adapter call onLoadMoreRequested on this
        // activity.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @OnClick(R.id.mIconBack)
    public void onClick() {
        finish();
    }

    /**
     * Enters search mode by showing the search bar and hiding the summary card. The list is
     * cleared so earlier rows don't mix with search results, and nothing is fetched until onSearch
     * runs.
     */
    @OnClick(R.id.mIconSearch)
    public void onViewClicked() {
        mLayoutSearch.setVisibility(View.VISIBLE);
        mLayoutCard.setVisibility(View.GONE);
        mAdapter.setNewData(new ArrayList<>());
    }

    /**
     * Leaves search mode and drops the keyword, then reloads page 1 of the list. The summary is
     * not refetched because getData never sends keywords.
     */
    @OnClick(R.id.mTvCancel)
    public void onCancel() {
        mLayoutSearch.setVisibility(View.GONE);
        mLayoutCard.setVisibility(View.VISIBLE);
        hideSoftKeyboard();
        keywords = "";
        page = 1;
        getList();
    }

    /**
     * Takes the typed text as the keyword filter and restarts from page 1. An empty box sends an
     * empty keywords value, and only the list is refetched.
     */
    @OnClick(R.id.mIconSearchAction)
    public void onSearch() {
        keywords = mEdtSearch.getText().toString();
        page = 1;
        getList();
    }

    @OnClick(R.id.mTvStartTime)
    public void onStartClick() {
        //弹出时间选择器
        startPicker.show();
    }

    @OnClick(R.id.mTvEndTime)
    public void onEndClick() {
        //弹出时间选择器
        endPicker.show();
    }

    /**
     * The preset popup exists only after the first summary reply that carried a date map, so taps
     * before then do nothing.
     */
    @OnClick(R.id.mTvType)
    public void onTypeClick(View v) {
        if (timeChooseWindow == null) {
            return;
        }
        timeChooseWindow.showPopupWindow(v);
        mIconTextView.setText("{icon-651}");
    }

    /**
     * Type "3" is the default value of type, so the list first opens on this card's data. Both
     * cards refresh the counts as well as the list.
     */
    @OnClick(R.id.mLayoutShop)
    public void onShopClick() {
        type = "3";
        onRefresh();
    }

    @OnClick(R.id.mLayoutMember)
    public void onMemberClick() {
        type = "1";
        onRefresh();
    }

    private TimeChooseWindow timeChooseWindow;
    private int contentIndex;
    private String current_date = "";
    private JSONObject dateObject;

    /**
     * Requests the summary counts for the current range and writes them into the two total views.
     * On the first reply that holds a date map, it also sets the default range and its label, and
     * builds the preset popup.
     */
    private void getData() {
        RestClientBuilder clientBuilder = RestClient.builder()
                .url("v1/member/my-member")
                .loader(mContext)
                .params("start_time", mStartDay)
                .params("end_time", mEndDay);
        // first=1 is sent until a reply with a "date" key clears isFirst. If the first reply lacks
        // that key, the next getData sends first=1 again.
        if (isFirst) {
            clientBuilder.params("first", 1);
        }
        final Call call = clientBuilder
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject jObj = jsonObject.getJSONObject("data");
                        JSONObject store = jObj.getJSONObject("store");
                        JSONObject general = jObj.getJSONObject("general");
                        int store_total = 0, genral_total = 0;
                        store_total = store.getIntValue("total_count");
                        genral_total = general.getIntValue("total_count");
                        mTvStoreTotal.setText(String.valueOf(store_total));
                        mTvGeneralTotal.setText(String.valueOf(genral_total));
                        // The date block is applied only once, because isFirst turns false here.
                        // Later refreshes then update only the counts and keep whatever range the
                        // user has chosen.
                        if (jObj.containsKey("date") && isFirst) {
                            isFirst = false;
                            dateObject = jObj.getJSONObject("date");
                            current_date = jObj.getString("current_date");
                            if (dateObject != null) {
                                // current_date names the default entry of the date map. For
                                // example, "today" makes dateObject.today.begin and
                                // dateObject.today.end the start and end bounds.
                                JSONObject temp = dateObject.getJSONObject(current_date);
                                mStartDay = temp.getString("begin");
                                mEndDay = temp.getString("end");
                                mStartDate = TimeUtils.string2Date(mStartDay, new SimpleDateFormat("yyyy-MM-dd"));
                                mEndDate = TimeUtils.string2Date(mEndDay, new SimpleDateFormat("yyyy-MM-dd"));
                                mTvStartTime.setText(mStartDay);
                                mTvEndTime.setText(mEndDay);
                                // Maps the key to its label. A key outside these five leaves
                                // mTvType's text unchanged.
                                if ("total".equals(current_date)) {
                                    mTvType.setText("累计");
                                } else if ("yesterday".equals(current_date)) {
                                    mTvType.setText("昨日");
                                } else if ("today".equals(current_date)) {
                                    mTvType.setText("今日");
                                } else if ("current_week".equals(current_date)) {
                                    mTvType.setText("本周");
                                } else if ("current_month".equals(current_date)) {
                                    mTvType.setText("本月");
                                }
                            }
                            // Runs inside the once-only branch, so contents is filled a single
                            // time. A second call would append duplicate entries.
                            initContent();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    private TimePickerView startPicker, endPicker;

    private OptionsPickerView<TimeChooseBean> mOptionsPickerView;

    /**
     * Gates both the first=1 parameter and the one-time default-range setup in getData.
     */
    private boolean isFirst = true;//初始化时间


    /**
     * 初始化起始时间选择器
     */
    private void initSatrtTime() {
        // On confirm, the start bound is replaced by the picked day, the type label switches to
        // the custom-range text, and both requests are refreshed. The end bound is left as it was.
        startPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mStartDate = date;
                mStartDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvStartTime.setText(mStartDay);
                mTvType.setText("筛选");
                mIconTextView.setText("{icon-arrow-right}");
                onRefresh();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleText("选择开始时间")//标题文字
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)//确定和取消文字大小
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color
                        .ec_text_666666))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color
                        .ec_text_red_c20114))//确定按钮文字颜色
                .setTitleColor(ContextCompat.getColor(mContext, R.color
                        .ec_text_333333))//标题文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color
                        .ec_text_red_c20114))//选中项文字颜色
                .setTextColorOut(ContextCompat.getColor(mContext, R.color
                        .ec_text_666666))//非选中项文字颜色
                .setLabel("", "", "", "时", "分", "秒")//设置空字符串以隐藏单位提示
                .isCenterLabel(false)
                .build();
    }

    /**
     * 初始化结束时间选择器
     */
    private void initEndTime() {
        // Mirrors the start picker, but writes the end bound and its text view instead.
        endPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mEndDate = date;
                mEndDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvEndTime.setText(mEndDay);
                mTvType.setText("筛选");
                mIconTextView.setText("{icon-arrow-right}");
                onRefresh();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleText("选择结束时间")//标题文字
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)//确定和取消文字大小
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color
                        .ec_text_666666))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color
                        .ec_text_red_c20114))//确定按钮文字颜色
                .setTitleColor(ContextCompat.getColor(mContext, R.color
                        .ec_text_333333))//标题文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color
                        .ec_text_red_c20114))//选中项文字颜色
                .setTextColorOut(ContextCompat.getColor(mContext, R.color
                        .ec_text_666666))//非选中项文字颜色
                .setLabel("", "", "", "时", "分", "秒")//设置空字符串以隐藏单位提示
                .isCenterLabel(false)
                .build();
    }

    /**
     * 初始化下拉选择
     */
    private void initContent() {
        // Adds one entry per preset key present in the date map, in the fixed order total,
        // yesterday, today, current_week, current_month. For example, a map holding only today and
        // current_month gives [今日, 本月], so popup position 1 means current_month.
        if (dateObject != null) {
            if (dateObject.containsKey("total")) {
                contents.add(new TimeChooseBean("累计", "total"));
            }
            if (dateObject.containsKey("yesterday")) {
                contents.add(new TimeChooseBean("昨日", "yesterday"));
            }
            if (dateObject.containsKey("today")) {
                contents.add(new TimeChooseBean("今日", "today"));
            }
            if (dateObject.containsKey("current_week")) {
                contents.add(new TimeChooseBean("本周", "current_week"));
            }
            if (dateObject.containsKey("current_month")) {
                contents.add(new TimeChooseBean("本月", "current_month"));
            }
        }

        timeChooseWindow = new TimeChooseWindow(mContext, contents);
        timeChooseWindow.setBackground(0);
        timeChooseWindow.setListener(new TimeChooseWindow.onItemClickListener() {
            @Override
            public void onItemClick(int pos, TimeChooseBean bean) {
                contentIndex = pos;
                current_date = contents.get(contentIndex).getKey();
                if (dateObject != null) {
                    JSONObject temp = dateObject.getJSONObject(current_date);
                    mStartDay = temp.getString("begin");
                    mEndDay = temp.getString("end");
                    mStartDate = TimeUtils.string2Date(mStartDay, new SimpleDateFormat("yyyy-MM-dd"));
                    mEndDate = TimeUtils.string2Date(mEndDay, new SimpleDateFormat("yyyy-MM-dd"));
                    mTvStartTime.setText(mStartDay);
                    mTvEndTime.setText(mEndDay);
                }
                mIconTextView.setText("{icon-arrow-right}");
                mTvType.setText(contents.get(contentIndex).getValue());
                onRefresh();
            }
        });
    }

    /**
     * Preset entries backing the popup. Their order matches popup positions, and initContent fills
     * them once.
     */
    private List<TimeChooseBean> contents = new ArrayList<>();

    private MineTeamWzgAdapter mAdapter;
    /**
     * Current list filter, "3" or "1", set by the two summary cards and sent as the type
     * parameter.
     */
    private String type = "3";
    private int page = 1;
    /**
     * Cleared on the first successful list reply, independently of isFirst, which serves the
     * summary request.
     */
    private boolean isFirstList = true;//仅首次请求带 first 参数
    private String keywords = "";

    /**
     * Fetches one page of members for the current range, type and keyword. Page 1 replaces the
     * adapter's rows, later pages are appended, and an empty page ends load-more.
     */
    private void getList() {
        RestClientBuilder clientBuilder = RestClient.builder()
                .url("v1/member/member-list")
                .params("start_time", mStartDay)
                .params("end_time", mEndDay)
                .params("type", type)
                .params("page", page)
                .params("keywords", keywords);
        if (isFirstList) {
            clientBuilder.params("first", 1);
        }
        // Only page-1 requests show a loader; later pages rely on the adapter's load-more footer
        // instead.
        if (page == 1) {//防止加载更多时重复showLoader
            clientBuilder.loader(mContext);
        }
        // The page this request was built for, compared on reply with the live page field. For
        // example, if a page-2 request is pending and a filter change resets page to 1, that
        // page-2 reply is dropped.
        final int requestPage = page;
        Call call = clientBuilder.success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // A response for a page other than the current one belongs to an earlier filter.
                if (requestPage != page) {
                    return;
                }
                int pageSize;
                isFirstList = false;
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray memberList = data.getJSONArray("memberList");
                // A missing memberList array counts as an empty page, so the loop below is
                // skipped.
                pageSize = memberList == null ? 0 : memberList.size();
                List<MultipleItemEntity> list = new ArrayList<>();
                for (int i = 0; i < pageSize; i++) {
                    JSONObject listItem = memberList.getJSONObject(i);
                    MultipleItemEntity item = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.IMAGE_URL, listItem.getString("avatar"))
                            .setField(CommonOb.MultipleFields.TITLE, listItem.getString("username"))
                            .setField(CommonOb.MultipleFields.ID, listItem.getString("user_id"))
                            .setField(CommonOb.MultipleFields.TEXT, listItem.getString("address"))
                            .setField(CommonOb.MultipleFields.TIME, listItem.getString("create_time"))
                            .build();
                    list.add(item);
                }
                // An empty page ends paging, and loadMoreEnd(true) hides the footer. On page 1 the
                // list is also replaced with nothing so the empty view appears.
                if (pageSize == 0) {
                    mAdapter.loadMoreEnd(true);
                    if (page == 1) {
                        mAdapter.setNewData(list);
                        // If the first page does not fill the RecyclerView, load-more is turned
                        // off so a short list does not trigger onLoadMoreRequested.
                        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                    }
                } else {
                    // A non-empty page closes the current load-more cycle so the footer can fire
                    // again for the next page.
                    mAdapter.loadMoreComplete();
                    if (page == 1) {
                        mAdapter.setNewData(list);
                        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                    } else {
                        // Pages after the first are appended. For example, after page 1's rows,
                        // page 2's rows follow them in the same list.
                        mAdapter.addData(list);
                    }
                }
            }
        }).error(new GlobleRecyclerError(mAdapter)).build().get();
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    /**
     * Restarts paging at page 1 and re-runs both requests. The current type, keyword and range are
     * kept as they are.
     */
    private void onRefresh() {
        page = 1;
        getData();
        getList();
    }

    @Override
    public void onDestroy() {
        // Detaches the search-key listener before the base class tears the activity down.
        mEdtSearch.setOnEditorActionListener(null);
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only the "sign_in" action triggers a refresh; other actions are handled only by the base
        // class. The refresh runs after 500 ms on a Handler bound to the calling thread's looper.
        if (event.getAction().equals("sign_in")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 500);
        }
    }
}
