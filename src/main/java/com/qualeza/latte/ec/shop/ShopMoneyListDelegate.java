/*
 * Shows a shop member's capital records as a paged list, with a header giving the income and
 * expense totals for the month of the topmost visible row. getCapitalList fetches pages using the
 * cursor held in id and the filters (date range, income or outcome tag) chosen in a popup, and
 * tags every row with its month in TIME. Scrolling calls showMonthMoney, which reads totals from
 * the mMonths cache or, on a miss, has getCapticalTop fetch a whole year's monthly statistics,
 * with mDoneYeas recording which years were requested. Each request is added to mCalls.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.ChooseTagBean;
import com.qualeza.latte.ec.shop.adapter.ShopMoneyListAdapter;
import com.qualeza.latte.ec.widget.ShopMoneyChoosePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class ShopMoneyListDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R2.id.tvTime)
    AppCompatTextView mTvTime;
    @BindView(R2.id.tvResult)
    AppCompatTextView mTvResult;
    @BindView(R2.id.tvChoose)
    TextBoldView mTvChoose;
    @BindView(R2.id.iconArrow)
    IconTextView mIconArrow;
    @BindView(R2.id.layoutChoose)
    LinearLayoutCompat mLayoutChoose;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;

    private ShopMoneyListAdapter mAdapter;
    /**
     * Date filters in yyyy-MM-dd form, as onChoose parses them; empty means no date filter, and
     * while either is set, list responses overwrite the header totals.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * Filter tags from the popup; getCapitalList turns the one that is set into the numeric type
     * parameter.
     */
    private ChooseTagBean currentIncome;
    private ChooseTagBean currentOutCome;
    /**
     * Paging cursor sent as the id parameter. It starts empty, is set to "0" by onChoose to ask
     * for a first page, and is replaced by the server's data.id after each list response.
     */
    private String id = "";
    /**
     * Type filter sent with the request; -1 when no tag is chosen.
     */
    private int type = -1;
    // monthly income/expense totals, keyed by TIME
    private List<MultipleItemEntity> mMonths = new ArrayList<>();
    /**
     * Month now shown in the header, so repeated scroll events within the same month do no work.
     */
    private String mCurrentTime = "";
    // years whose monthly statistics were already requested
    private SparseIntArray mDoneYeas = new SparseIntArray();

    public static ShopMoneyListDelegate newInstance() {
        return new ShopMoneyListDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_money_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopMoneyListAdapter(R.layout.item_budget_detail_layout, new ArrayList<>());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose EXTEND_1 type name equals the fixed sales-income label open the
                // detail page, which gets the target_id stored in EXTEND_7 as "id".
                List<MultipleItemEntity> entities = adapter.getData();
                MultipleItemEntity multipleItemEntity = entities.get(position);
                String type = (String) multipleItemEntity.getField(CommonOb.ExtendFields.EXTEND_1);

                if ("销售收入".equals(type)) {
                    int id = (int) multipleItemEntity.getField(CommonOb.ExtendFields.EXTEND_7);
                    ARouter.getInstance().build("/order/sale/detail/good").withInt("id", id).navigation();
                }

            }
        });
        mRecycler.setAdapter(mAdapter);
        // Reaching the end of the list calls onLoadMoreRequested, which fetches the next page from
        // the current cursor.
        mAdapter.setOnLoadMoreListener(this, mRecycler);

        // The first request goes out with id still empty, not "0", so its rows are appended to the
        // empty adapter with addData and mDoneYeas is not cleared.
        getCapitalList();

        // show the totals of the month the first visible item belongs to
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // The catch keeps a TIME field that is not a String from breaking scroll
                    // handling.
                    try {
                        int position = layoutManager.findFirstVisibleItemPosition();
                        // findFirstVisibleItemPosition returns -1 when nothing is visible, and the
                        // index is also checked against the data size before it is read.
                        if (position >= 0 && position < mAdapter.getData().size()) {
                            MultipleItemEntity multipleItemEntity = mAdapter.getData().get(position);
                            String time = (String) multipleItemEntity.getField(CommonOb.MultipleFields.TIME);
                            showMonthMoney(time);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Updates the header only when the month changes. Every cached entry is scanned, and a match
     * formats its income and outcome into the total text and records mCurrentTime. With no match,
     * getCapticalTop requests that year, and its response sets the header once the month arrives.
     */
    public void showMonthMoney(String time) {
        if (!mCurrentTime.equals(time)) {
            boolean hasMonthInfo = false;
            for (MultipleItemEntity entity : mMonths) {
                String currentTime = (String) entity.getField(CommonOb.MultipleFields.TIME);
                if (time.equals(currentTime)) {
                    String income = (String) entity.getField(CommonOb.ExtendFields.EXTEND_1);
                    String outcome = (String) entity.getField(CommonOb.ExtendFields.EXTEND_2);

                    String result = String.format(getString(R.string.ec_string_shop_money_list_total), income, outcome);
                    mTvResult.setText(result);
                    mTvTime.setText(time);
                    hasMonthInfo = true;
                    mCurrentTime = time;
                }
            }
            if (!hasMonthInfo) {
                getCapticalTop(time);
            }
        }
    }

    /**
     * Opens the filter popup with the current filters. On a change it stores them, shows the date
     * range in the header when both dates are set, colours the choose label and arrow app_main
     * while any filter is active and grey otherwise, then resets the cursor and reloads.
     */
    @OnClick(R2.id.layoutChoose)
    void onChoose() {
        ShopMoneyChoosePop pop = new ShopMoneyChoosePop(mContext, start_time, end_time, currentIncome, currentOutCome, new ShopMoneyChoosePop.OnChooseListener() {
            @Override
            public void onChooseChange(String start_time, String end_time, ChooseTagBean income, ChooseTagBean outcome) {
                ShopMoneyListDelegate.this.start_time = start_time;
                ShopMoneyListDelegate.this.end_time = end_time;
                currentIncome = income;
                currentOutCome = outcome;
                if (!TextUtils.isEmpty(ShopMoneyListDelegate.this.start_time) && !TextUtils.isEmpty(ShopMoneyListDelegate.this.end_time)) {
                    // For example "2023-05-01" becomes "2023年05月01日"; if the end date formats to
                    // an empty string, a fixed text is shown in its place.
                    Date startDate = TimeUtils.string2Date(ShopMoneyListDelegate.this.start_time, "yyyy-MM-dd");
                    String startStr = TimeUtils.date2String(startDate, new SimpleDateFormat("yyyy年MM月dd日"));

                    Date endDate = TimeUtils.string2Date(ShopMoneyListDelegate.this.end_time, "yyyy-MM-dd");
                    String endStr = TimeUtils.date2String(endDate, new SimpleDateFormat("yyyy年MM月dd日"));

                    mTvTime.setText(startStr + "-" + (TextUtils.isEmpty(endStr) ? "至今" : endStr));

                }
                if (currentIncome != null || currentOutCome != null || (!TextUtils.isEmpty(ShopMoneyListDelegate.this.start_time) && !TextUtils.isEmpty(ShopMoneyListDelegate.this.end_time))) {
                    mTvChoose.setTextColor(ContextCompat.getColor(mContext, R.color.app_main));
                    mIconArrow.setTextColor(ContextCompat.getColor(mContext, R.color.app_main));
                } else {
                    mTvChoose.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
                    mIconArrow.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
                }
                // "0" marks a first page, so the response replaces the adapter data and resets the
                // month caches.
                id = "0";
                getCapitalList();
            }
        });
        pop.setAllowInterceptTouchEvent(true);
        pop.showPopupWindow();
    }

    /**
     * Requests 20 records per page with the type, the date filters and the cursor. The response's
     * data.list holds groups, each with a date, totals and an items array; each item becomes one
     * row carrying its group's date in TIME.
     */
    private void getCapitalList() {
        // Integer.valueOf throws NumberFormatException when a tag id is not numeric. Because the
        // outcome check runs second, its id replaces the income id if both are set.
        if (currentIncome != null) {
            type = Integer.valueOf(currentIncome.getId());
        }
        // The filter pop sets at most one of the two tags.
        if (currentOutCome != null) {
            type = Integer.valueOf(currentOutCome.getId());
        }
        if (currentIncome == null && currentOutCome == null) {
            type = -1;
        }

        Call call = RestClient.builder()
                .url("v1/member-capital/list")
                .params("type", type)
                .params("pageSize", 20)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("id", id)
                .success(response -> {
                    if (mAdapter != null) {
                        JSONObject json = JSON.parseObject(response);
                        JSONObject data = json.getJSONObject("data");
                        JSONArray listArray = data.getJSONArray("list");
                        List<MultipleItemEntity> list = new ArrayList<>();
                        int length = listArray == null ? 0 : listArray.size();
                        // A first page makes the year records stale, so they are cleared and
                        // getCapticalTop fetches each year again.
                        if ("0".equals(id)) {
                            mDoneYeas.clear();
                        }
                        // An empty first page under a date filter shows zero totals, both amounts
                        // "0.00".
                        if (length == 0 && "0".equals(id)) {
                            if (!TextUtils.isEmpty(start_time) || !TextUtils.isEmpty(end_time)) {
                                String result = String.format(getString(R.string.ec_string_shop_money_list_total), "0.00", "0.00");
                                mTvResult.setText(result);
                            }
                        }
                        for (int i = 0; i < length; i++) {
                            MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                                    .build();
                            JSONObject item = listArray.getJSONObject(i);
                            String time = item.getString("date");
                            JSONArray items = item.getJSONArray("items");
                            // Under a date filter, each group's totals overwrite the header, so
                            // the last group of the page is the one left showing.
                            if (!TextUtils.isEmpty(start_time) || !TextUtils.isEmpty(end_time)) {
                                String income = item.getString("income_amount");
                                String outcome = item.getString("expend_amount");
                                String result = String.format(getString(R.string.ec_string_shop_money_list_total), income, outcome);
                                mTvResult.setText(result);
                            }
                            int innerLength = items == null ? 0 : items.size();
                            for (int j = 0; j < innerLength; j++) {
                                MultipleItemEntity multipleItemEntity1 = MultipleItemEntity.builder()
                                        .build();
                                JSONObject itemSub = items.getJSONObject(j);
                                multipleItemEntity1.setField(CommonOb.ExtendFields.EXTEND_1, itemSub.getString("type_name"));
                                multipleItemEntity1.setField(CommonOb.ExtendFields.EXTEND_2, itemSub.getString("money"));
                                multipleItemEntity1.setField(CommonOb.ExtendFields.EXTEND_3, itemSub.getString("order_no"));
                                multipleItemEntity1.setField(CommonOb.ExtendFields.EXTEND_4, itemSub.getString("created_at"));
                                multipleItemEntity1.setField(CommonOb.ExtendFields.EXTEND_6, itemSub.getString("type_style"));
                                // getIntValue gives 0 when target_id is absent, and that 0 is what
                                // a click would pass to the detail page.
                                multipleItemEntity1.setField(CommonOb.ExtendFields.EXTEND_7, itemSub.getIntValue("target_id"));
                                multipleItemEntity1.setField(CommonOb.ExtendFields.EXTEND_8, itemSub.getString("status_name"));
                                multipleItemEntity1.setField(CommonOb.ExtendFields.EXTEND_9, itemSub.getString("platform_type"));

                                multipleItemEntity1.setField(CommonOb.MultipleFields.TIME, time);
                                list.add(multipleItemEntity1);

                                // On the first page, cached month totals are dropped for each row.
                                // The years requested were reset above, so each year is fetched
                                // again once.
                                if ("0".equals(id)) {
                                    mMonths.clear();
                                    getCapticalTop(time);
                                }

                            }
                        }
                        // An empty page ends load-more; on a first page, setNewData with the empty
                        // list also clears the rows.
                        if (length == 0) {
                            mAdapter.loadMoreEnd();
                            if ("0".equals(id)) {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            if ("0".equals(id)) {
                                mAdapter.setNewData(list);
                            } else {
                                mAdapter.addData(list);
                            }
                            mAdapter.loadMoreComplete();
                        }
                        // The next cursor comes from data.id and is stored after every response,
                        // empty pages included.
                        id = data.getString("id");
                    }
                })
                .error(new GlobleRecyclerError(mAdapter))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Fetches the monthly statistics for the year in time, skipping years already in mDoneYeas.
     * For "2023-05", split("-")[0] gives 2023; an empty time, or one whose first part is not a
     * number, uses the current year.
     */
    private void getCapticalTop(final String time) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        try {
            year = TextUtils.isEmpty(time) ? year : Integer.valueOf(time.split("-")[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Values are scanned rather than keys; key and value are both the year, so this finds the
        // same entries a key lookup would.
        int len = mDoneYeas.size();
        for (int i = 0; i < len; i++) {
            int yearTemp = mDoneYeas.valueAt(i);
            if (yearTemp == year) {
                return;
            }
        }

        final int finalYear = year;
        // The year is marked before the request returns, so scroll events while it is in flight
        // send no second request; the error handler unmarks it.
        mDoneYeas.put(finalYear, year);

        Call call = RestClient.builder()
                .url("v1/member-capital/month-statistic")
                .params("year", year)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject json = JSON.parseObject(response);
                        // data is an array of month objects. Each is appended to mMonths without
                        // removing older entries for the same month, and the one equal to time
                        // also updates the header.
                        JSONArray array = json.getJSONArray("data");
                        int length = array == null ? 0 : array.size();
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                JSONObject object = array.getJSONObject(i);
                                String month = object.getString("month");
                                String income = object.getString("income_amount");
                                String outcome = object.getString("expend_amount");

                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.TIME, month)
                                        .setField(CommonOb.ExtendFields.EXTEND_1, income)
                                        .setField(CommonOb.ExtendFields.EXTEND_2, outcome)
                                        .build();
                                mMonths.add(entity);

                                // A match needs the month strings to use the same format as the
                                // list's group dates.
                                if (time.equals(month)) {
                                    String result = String.format(getString(R.string.ec_string_shop_money_list_total), income, outcome);
                                    mTvResult.setText(result);

                                    mTvTime.setText(time);
                                    mCurrentTime = time;
                                }
                            }
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // allow the year to be requested again
                        mDoneYeas.delete(finalYear);
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        getCapitalList();
    }
}
