/*
 * Shows a date filter panel that offers two ways to pick a period: a row of preset period chips in
 * a horizontal list, or a start and end day chosen from two year-month-day wheel pickers. The two
 * ways exclude each other, because choosing a day clears every chip through resetTypeTime and
 * tapping a chip clears both days through resetDefineTime. The confirm button hides the panel and
 * reports the selected chip's key and title, with the day strings and dates, to the registered
 * listener. Reset and the bottom area report through the listener's default methods. setData
 * restores a saved choice into the same fields and views.
 */
package com.qualeza.latte.ui.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//时间过滤选择弹层
public class FilterWidget extends FrameLayout implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Row containers and the two line views under the date rows; the line views are tinted to show
     * whether their day is set.
     */
    LinearLayoutCompat mLayoutChoose,
            mLayoutEndTime,
            mTvEndLine,
            mLayoutStartTime,
            mTvStartLine;
    AppCompatTextView mTvSure,
            mTvReset,
            mTvEndTime,
            mTv1,
            mTvStartTime,
            mTvDefineTimeTitle,
            mLayoutBottom;
    RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Chosen start and end days as dates; null after a reset, and set together with the matching
     * yyyy-MM-dd strings in mStartDay and mEndDay.
     */
    private Date mStartDate, mEndDate;
    private OnFiltterSureClickLisenter mListener;

    private TimePickerView startPicker, endPicker;

    private FilterTimeAdapterV adapter;
    /**
     * Selected preset's key and label; empty strings mean no preset, and confirm overwrites them
     * from the adapter only when it finds a selected chip.
     */
    private String timeType = "", mEndDay = "", mStartDay = "", timeTypeTitle = "";
    /**
     * Tints read once in init: gray for unset lines, grayTextColor for unset text, and
     * selectLineColor for both text and line once a day is chosen.
     */
    private int grayLineColor = 0, selectLineColor = 0, grayTextColor = 0;

    /**
     * Receives the panel's results; only onSureClick must be implemented, while reset and bottom
     * taps default to doing nothing.
     */
    public interface OnFiltterSureClickLisenter {
        void onSureClick(String timeType, String timeTypeTitle, String startTime, String endTime, Date startDate, Date endDate);

        default void onResetClick() {
        }

        default void onBottomClick() {
        }
    }

    public void setOnFiltterSureClickLisenter(OnFiltterSureClickLisenter mListener) {
        this.mListener = mListener;
    }

    public FilterWidget(Context context) {
        super(context);
        init(context);
    }

    public FilterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the panel, wires clicks, builds both pickers and fills the chip list with the
     * default periods; the constructors run this, so the pickers exist before any date row is
     * tapped and the adapter exists before setData or initTimeTypeData.
     */
    private void init(Context context) {
        this.mContext = context;
        // Inflated with no parent, so the layout root's own layout attributes are not applied;
        // addView later attaches it with default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_filler_widget, null);

        mLayoutChoose = view.findViewById(R.id.layoutChoose);

        mTvSure = view.findViewById(R.id.tvSure);
        mTvReset = view.findViewById(R.id.tvReset);

        mLayoutEndTime = view.findViewById(R.id.layoutEndTime);
        mTvEndLine = view.findViewById(R.id.tvEndLine);

        mTvEndTime = view.findViewById(R.id.tvEndTime);
        mTv1 = view.findViewById(R.id.tv1);
        mLayoutStartTime = view.findViewById(R.id.layoutStartTime);
        mTvStartLine = view.findViewById(R.id.tvStartLine);
        mTvStartTime = view.findViewById(R.id.tvStartTime);
        mTvDefineTimeTitle = view.findViewById(R.id.tvDefineTimeTitle);
        mRecyclerView = view.findViewById(R.id.recycler);
        mLayoutBottom = view.findViewById(R.id.layoutBottom);

        mLayoutStartTime.setOnClickListener(this);
        mLayoutEndTime.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mTvSure.setOnClickListener(this);

        grayLineColor = Color.parseColor("#D8D8D8");
        grayTextColor = ContextCompat.getColor(context, R.color.ec_text_333333);
        selectLineColor = ContextCompat.getColor(context, R.color.app_main);

        initStartTime();
        initEndTime();

        // A tap on the bottom area dismisses the panel without reporting a choice, then notifies
        // onBottomClick.
        mLayoutBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.onBottomClick();
                }
            }
        });
        addView(view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FilterTimeAdapterV(initDate());
        // Change animations are disabled right after this, because each selection change refreshes
        // chips one at a time through setData.
        mRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(this);
    }

    /**
     * The start picker shows only year, month and day; on confirm it stores the date, formats it
     * as yyyy-MM-dd, clears any chip and tints the start row as chosen.
     */
    private void initStartTime() {
        startPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mStartDate = date;
                mStartDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                // Clearing the chips also blanks timeType and timeTypeTitle, so confirm reports an
                // empty type unless a chip is tapped again.
                resetTypeTime();
                mTvStartTime.setText(mStartDay);
                mTvStartTime.setTextColor(selectLineColor);
                mTvStartLine.setBackgroundColor(selectLineColor);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择开始时间")
                .setTitleSize(15)
                .setSubCalSize(13)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false).build();
    }

    /**
     * Mirrors initStartTime for the end row, writing mEndDate and mEndDay.
     */
    private void initEndTime() {
        endPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEndDate = date;
                mEndDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                resetTypeTime();
                mTvEndTime.setText(mEndDay);
                mTvEndTime.setTextColor(selectLineColor);
                mTvEndLine.setBackgroundColor(selectLineColor);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择结束时间")
                .setTitleSize(15)
                .setSubCalSize(13)
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false).build();

    }

    /**
     * Restores a saved filter. An empty timeType means a custom range: chips are cleared, both day
     * strings are parsed with the yyyy-MM-dd pattern the pickers write, and each row shows either
     * its day or a gray placeholder. Otherwise the first chip whose key equals timeType is marked
     * selected.
     */
    public void setData(String timeType, String timeTypeTitle, String startDay, String endDay) {
        this.timeType = timeType;
        this.timeTypeTitle = timeTypeTitle;
        if (TextUtils.isEmpty(timeType)) {
            // resetTypeTime blanks the fields assigned just above, so a timeTypeTitle passed with
            // an empty type is not kept.
            resetTypeTime();
            this.mStartDay = startDay;
            this.mEndDay = endDay;
            mStartDate = TimeUtils.string2Date(mStartDay, new SimpleDateFormat("yyyy-MM-dd"));
            mEndDate = TimeUtils.string2Date(mEndDay, new SimpleDateFormat("yyyy-MM-dd"));
            if (!TextUtils.isEmpty(this.mStartDay)) {//起始日期
                mTvStartTime.setText(startDay);
                mTvStartTime.setTextColor(selectLineColor);
                mTvStartLine.setBackgroundColor(selectLineColor);
            } else {
                mTvStartTime.setText("开始时间");
                mTvStartTime.setTextColor(grayTextColor);
                mTvStartLine.setBackgroundColor(grayLineColor);
            }
            if (!TextUtils.isEmpty(this.mEndDay)) {//结束日期
                mTvEndTime.setText(endDay);
                mTvEndTime.setTextColor(selectLineColor);
                mTvEndLine.setBackgroundColor(selectLineColor);
            } else {
                mTvEndTime.setText("结束时间");
                mTvEndTime.setTextColor(grayTextColor);
                mTvEndLine.setBackgroundColor(grayLineColor);
            }
        } else {
            // Only the matching chip changes; other chips' flags and the stored days stay as they
            // were. If no key matches, no chip is marked, but this.timeType still holds the given
            // key, and confirm then reports it.
            List<FilterTimeBean> timeTypes = adapter.getData();
            int size = timeTypes.size();
            for (int i = 0; i < size; i++) {
                FilterTimeBean timeBeanType = timeTypes.get(i);
                if (timeBeanType.timeType.equals(timeType)) {
                    timeBeanType.isSelected = true;
                    adapter.setData(i, timeBeanType);
                    return;
                }
            }
        }
    }

    /**
     * Clears the custom range: both rows return to gray placeholders, and the day strings and
     * dates are emptied; chips are untouched.
     */
    private void resetDefineTime() {
        mTvEndLine.setBackgroundColor(grayLineColor);
        mTvStartLine.setBackgroundColor(grayLineColor);
        mTvEndTime.setTextColor(grayTextColor);
        mTvStartTime.setTextColor(grayTextColor);

        mStartDay = "";
        mEndDay = "";
        mEndDate = null;
        mStartDate = null;

        mTvStartTime.setText("开始时间");
        mTvEndTime.setText("结束时间");
    }

    /**
     * Deselects every chip, refreshing each one through the adapter, then blanks the stored type
     * and title.
     */
    private void resetTypeTime() {
        List<FilterTimeBean> timeTypes = adapter.getData();
        int size = timeTypes.size();
        for (int i = 0; i < size; i++) {
            FilterTimeBean timeBeanType = timeTypes.get(i);
            timeBeanType.isSelected = false;
            adapter.setData(i, timeBeanType);
        }
        this.timeType = "";
        this.timeTypeTitle = "";
    }

    /**
     * Appends the given beans after the default periods rather than replacing them.
     */
    public void initTimeTypeData(List<FilterTimeBean> data) {
        adapter.addData(data);
    }

    /**
     * Dispatches clicks by view id: the date rows open their pickers, reset clears both kinds of
     * choice and notifies, and confirm reports the result.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layoutStartTime) {
            startPicker.show(view);
        } else if (id == R.id.layoutEndTime) {
            endPicker.show(view);
        } else if (id == R.id.tvReset) {
            resetDefineTime();
            resetTypeTime();
            if (mListener != null) {
                mListener.onResetClick();
            }
        } else if (id == R.id.tvSure) {
            // The panel hides on confirm even when no listener is set.
            setVisibility(View.GONE);
            if (mListener != null) {
                List<FilterTimeBean> timeTypes = adapter.getData();
                int size = timeTypes.size();
                // Takes the last selected chip, and after onItemClick at most one is selected.
                // With none selected, timeType and timeTypeTitle keep their current values: empty
                // after a day was picked or after reset, or whatever setData stored.
                for (int i = 0; i < size; i++) {
                    FilterTimeBean timeType = timeTypes.get(i);
                    if (timeType.isSelected) {
                        this.timeType = timeType.timeType;
                        this.timeTypeTitle = timeType.timeTypeTitle;
                    }
                }

                mListener.onSureClick(this.timeType, this.timeTypeTitle, mStartDay, mEndDay, mStartDate, mEndDate);
            }
        }

    }

    /**
     * Clears both kinds of choice like the reset button, but without calling the listener.
     */
    public void reSetView() {
        resetDefineTime();
        resetTypeTime();
    }

    //初始化时间分类
    private List<FilterTimeBean> initDate() {
        // The returned list holds the yesterday, today, current week and current month entries in
        // that order, all unselected.
        List<FilterTimeBean> timeTypes = new ArrayList<>();
        FilterTimeBean timeType0 = new FilterTimeBean("total", "累计", "", "", false);
        FilterTimeBean timeType1 = new FilterTimeBean("yesterday", "昨日", "", "", false);
        FilterTimeBean timeType2 = new FilterTimeBean("today", "今日", "", "", false);
        FilterTimeBean timeType3 = new FilterTimeBean("current_week", "本周", "", "", false);
        FilterTimeBean timeType4 = new FilterTimeBean("current_month", "本月", "", "", false);

        timeTypes.add(timeType1);
        timeTypes.add(timeType2);
        timeTypes.add(timeType3);
        timeTypes.add(timeType4);
        return timeTypes;
    }

    /**
     * A chip tap clears the custom days, toggles the tapped chip and deselects all the others.
     * Example: with yesterday at position 0 selected, tapping today at position 1 leaves only
     * today selected; tapping today again leaves none selected, so confirm then reports an empty
     * type.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        resetDefineTime();//选中了类别，重置起始时间文字
        // Blanked here so that, if the tap deselects the last chip, confirm does not report the
        // previous preset.
        this.timeType = "";
        this.timeTypeTitle = "";
        //选中类别
        List<FilterTimeBean> timeTypes = adapter.getData();
        int size = timeTypes.size();
        for (int i = 0; i < size; i++) {
            FilterTimeBean timeType = timeTypes.get(i);
            if (position == i) {
                timeType.isSelected = !timeType.isSelected;
            } else {
                timeType.isSelected = false;
            }
            adapter.setData(i, timeType);
        }
    }
}
