/*
 * Shows a popup for picking a time entry from one of three groups. The caller passes the groups
 * and an item whose title, text and description fields label three tabs. Tab one, two and three
 * show groups 0, 1 and 2 in the RecyclerView, and group 0 is shown first. Tapping a selectable
 * entry stores its start time, a yyyy-MM-dd rendering of it and its duration, then closes the
 * popup. The caller reads these through the getters afterwards; they stay null until an entry is
 * accepted.
 */
package com.qualeza.latte.ec.mine.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.adapter.PopSalePreTimeAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.TimeUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @description 销售中间预见界面时间列表选择
 */
public class SalesPreTimePopWindow extends BasePopupWindow {

    private RecyclerView dialogTimeList;

    private PopSalePreTimeAdapter adapter;
    private Context mContext;

    /**
     * One group per tab: indexes 0, 1 and 2 feed the first, second and third tab, and no other
     * index is ever read.
     */
    private List<List<MultipleItemEntity>> list;
    /**
     * The group currently handed to the adapter; the tab handlers replace it, so it is state they
     * share.
     */
    private List<MultipleItemEntity> timeList;
    /**
     * Raw TIME_START value of the last accepted entry.
     */
    private String showTime;
    private String fomatTime;
    /**
     * TIME value of the last tapped entry, including one that was refused.
     */
    private String durationTime;

    public SalesPreTimePopWindow(Context context,List<List<MultipleItemEntity>> list, MultipleItemEntity item) {
        super(context);

        mContext = context;
        this.list = list;
        int wholeTimeListSize = 0;
        String timeOne;
        String timeTwo;
        String timeThree;

        if (list != null) {
            wholeTimeListSize = list.size();
        }

        timeOne = ( String )item.getField(CommonOb.CommonFields.TITLE);
        timeTwo = ( String )item.getField(CommonOb.CommonFields.TEXT);
        timeThree = ( String )item.getField(CommonOb.ShopCartItemFields.DESC);

        if (wholeTimeListSize != 0) {
            timeList = list.get(0);
        }

        // Covers a null or empty outer list and a null first group, so the adapter always starts
        // with a non-null list.
        if (timeList == null) timeList = new ArrayList<>();

        adapter = new PopSalePreTimeAdapter(R.layout.dialog_item_text,timeList);

        dialogTimeList = (RecyclerView) findViewById(R.id.dialog_time_list);
        AppCompatTextView tvTimeOne = (AppCompatTextView) findViewById(R.id.dialog_time_one);
        AppCompatTextView tvTimeTwo = (AppCompatTextView) findViewById(R.id.dialog_time_two);
        AppCompatTextView tvTimeThree = (AppCompatTextView) findViewById(R.id.dialog_time_three);

        // Each label is set only when EmptyUtils.isNotEmpty accepts the field; otherwise the
        // layout's own text stays.
        if (EmptyUtils.isNotEmpty(timeOne)) tvTimeOne.setText(timeOne);
        if (EmptyUtils.isNotEmpty(timeTwo)) tvTimeTwo.setText(timeTwo);
        if (EmptyUtils.isNotEmpty(timeThree)) tvTimeThree.setText(timeThree);

        dialogTimeList.setLayoutManager(new LinearLayoutManager(mContext));
        dialogTimeList.setAdapter(adapter);

        findViewById(R.id.iconBack).setOnClickListener(v->dismiss());
        // The adapter data changes only when group 0 exists and has entries; otherwise the
        // previous group stays on screen while the highlight still moves to this tab.
        tvTimeOne.setOnClickListener(v -> {
            if (list !=null && list.size()>0){
                timeList = list.get(0);
                if (timeList !=null && timeList.size()>0){
                    adapter.setNewData(timeList);
                }
            }
            changeTextUiToOther(tvTimeTwo,tvTimeThree);
            tvTimeOne.setBackgroundColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
            tvTimeOne.setTextColor(mContext.getResources().getColor(R.color.ec_color_8dc9c8));
        });

        tvTimeTwo.setOnClickListener(v -> {
            if (list !=null && list.size()>1){
                timeList = list.get(1);
                if (timeList !=null && timeList.size()>0){
                    adapter.setNewData(timeList);
                }
            }
            tvTimeTwo.setBackgroundColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
            tvTimeTwo.setTextColor(mContext.getResources().getColor(R.color.ec_color_8dc9c8));
            changeTextUiToOther(tvTimeOne,tvTimeThree);
        });

        // Here the non-empty check sits outside the size test, so with fewer than three groups the
        // group already shown is handed to the adapter again.
        tvTimeThree.setOnClickListener(v -> {
            if (list !=null && list.size()>2){
                timeList = list.get(2);
            }
            if (timeList !=null && timeList.size()>0){
                adapter.setNewData(timeList);
            }
            tvTimeThree.setBackgroundColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
            tvTimeThree.setTextColor(mContext.getResources().getColor(R.color.ec_color_8dc9c8));
            changeTextUiToOther(tvTimeOne,tvTimeTwo);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
            // Read before the status check, so tapping an entry with status 1 still overwrites
            // durationTime while showTime and fomatTime keep their earlier values.
            durationTime = (String) entity.getField(CommonOb.CommonFields.TIME);//时长数
            // STATUS must hold an Integer, since the cast unboxes it.
            int status = (int) entity.getField(CommonOb.MultipleFields.STATUS);//1为不可选
            if (status == 1) {
                ToastUtils.show("当前时间不可选取");
                return;
            }
            showTime = (String) entity.getField(CommonOb.CommonFields.TIME_START);
            // The round trip through a Date re-renders the start time in the yyyy-MM-dd pattern
            // for fomatTime.
            Date date = TimeUtils.string2Date(showTime, "yyyy-MM-dd");
            fomatTime = TimeUtils.date2String(date,"yyyy-MM-dd");//转为固定格式
            if (isShowing()) {
                dismiss();
            }
        });

        // Confirming only closes the popup and records nothing, so the getters return whatever the
        // last accepted entry stored.
        findViewById(R.id.dialog_time_sure).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }

    /**
     * Gives the two tabs that were not tapped the unselected look, dark text on the f2f22
     * background; each tab handler pairs it with white background and 8dc9c8 text on its own tab.
     */
    private void changeTextUiToOther(AppCompatTextView addAppCompatTextView,
                                     AppCompatTextView remove) {
        addAppCompatTextView.setTextColor(mContext.getResources().getColor(R.color.ec_text_333333));
        remove.setTextColor(mContext.getResources().getColor(R.color.ec_text_333333));

        addAppCompatTextView.setBackgroundColor(
                mContext.getResources().getColor(R.color.ec_text_f2f22));
        remove.setBackgroundColor(mContext.getResources().getColor(R.color.ec_text_f2f22));
    }


    /**
     * Supplies the dialog_item_sales_pop layout, whose ids the constructor looks up with
     * findViewById.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_item_sales_pop);
    }

    public String getFomatTime() {
        return fomatTime;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public String getShowTime() {
        return showTime;
    }
}
