/*
 * Shows a filter panel where the user picks one member type and one time choice, then reports both
 * through OnFiltterSureClickLisenter. A time choice comes from one of three sources: preset items
 * in a horizontal RecyclerView, four fixed day buttons, or a custom start and end date from two
 * date pickers. Choosing from one source clears the others through resetDefineTime and
 * resetTypeTime. The selection lives in the fields type, timeType, timeTypeTitle, mStartDay and
 * mEndDay, and in each preset's STATUS field. Presets must be loaded with initTimeTypeData before
 * setData can restore one, and Sure hides the panel and hands the current fields to the listener.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.qualeza.latte.ui.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FillterWithTypeWidget extends FrameLayout implements View.OnClickListener {


  /**
   * Views looked up from the inflated layout in init; every constructor calls init, so they are
   * set before any other method runs.
   */
  AppCompatTextView mTvWeekday;

  AppCompatTextView mTvMonthday;

  AppCompatTextView mTvYesterday;

  AppCompatTextView mTvToday;
  AppCompatTextView mTvReset;
  AppCompatTextView mTvSure;
  /**
   * Cast to AppCompatTextView in init, so the layoutBottom view in the layout must be of that type
   * or the cast fails.
   */
  AppCompatTextView mLayoutBottom;
  LinearLayoutCompat mLayoutChoose;
  AppCompatTextView mTvMember;
  AppCompatTextView mTvSvip;
  AppCompatTextView mTvSilver;
  AppCompatTextView mTvGold;
  LinearLayoutCompat mLayoutType;
  LinearLayoutCompat mTvStartLine;
  AppCompatTextView mTvStartTime;
  LinearLayoutCompat mLayoutStartTime;
  LinearLayoutCompat mTvEndLine;
  AppCompatTextView mTvEndTime;
  AppCompatTextView mTv1;
  LinearLayoutCompat mLayoutEndTime;
  AppCompatTextView mTvDefineTimeTitle;

  /**
   * Built once in init and shown when the start or end row is tapped.
   */
  private TimePickerView startPicker;
  private TimePickerView endPicker;

  /**
   * Optional; every callback goes through a null check, so the panel works without a listener.
   */
  private OnFiltterSureClickLisenter mListener;

  /**
   * Key of the chosen time: a preset's TITLE, a fixed key such as "today", or "" for a custom
   * range or no choice; timeTypeTitle holds the matching display text.
   */
  private String timeType = "";
  private int grayLineColor = 0;

  private Context mContext;

  /**
   * All three constructors end with init, so the panel is built the same way whether it is created
   * in code or from XML.
   */
  public FillterWithTypeWidget(Context context) {
    super(context);
    init(context);
  }

  public FillterWithTypeWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public FillterWithTypeWidget(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }


  /**
   * onSureClick receives the member type code, the time key and its text, and the custom start and
   * end days as yyyy-MM-dd strings, or "" when they are unset; the other two callbacks default to
   * doing nothing, so an implementer needs only onSureClick.
   */
  public interface OnFiltterSureClickLisenter {
    void onSureClick(String type, String timeType, String timeTypeTitle, String startDay, String endDay);
    default void onResetClick() {};
    default void onBottomClick() {};
  }

  public void setOnFiltterSureClickLisenter(OnFiltterSureClickLisenter mListener) {
    this.mListener = mListener;
  }

  /**
   * Inflates the panel, routes every button to onClick, builds both pickers, and only then
   * attaches the inflated tree with addView.
   */
  private void init(Context context) {
    this.mContext = context;
    View layout =  LayoutInflater.from(context).inflate(R.layout.layout_filler_widget_with_type,null);

    mLayoutChoose = (LinearLayoutCompat) layout.findViewById(R.id.layoutChoose);
    mTvSure = (AppCompatTextView) layout.findViewById(R.id.tvSure);
    mTvReset = (AppCompatTextView) layout.findViewById(R.id.tvReset);
    mLayoutEndTime = (LinearLayoutCompat) layout.findViewById(R.id.layoutEndTime);
    mTvEndLine = (LinearLayoutCompat) layout.findViewById(R.id.tvEndLine);
    mTvEndTime = (AppCompatTextView) layout.findViewById(R.id.tvEndTime);
    mTv1 = (AppCompatTextView) layout.findViewById(R.id.tv1);
    mLayoutStartTime = (LinearLayoutCompat) layout.findViewById(R.id.layoutStartTime);
    mTvStartLine = (LinearLayoutCompat) layout.findViewById(R.id.tvStartLine);
    mTvStartTime = (AppCompatTextView) layout.findViewById(R.id.tvStartTime);
    mTvDefineTimeTitle = (AppCompatTextView) layout.findViewById(R.id.tvDefineTimeTitle);
    mTvMonthday = (AppCompatTextView) layout.findViewById(R.id.tvMonthday);
    mTvWeekday = (AppCompatTextView) layout.findViewById(R.id.tvWeekday);
    mTvYesterday = (AppCompatTextView) layout.findViewById(R.id.tvYesterday);
    mTvToday = (AppCompatTextView) layout.findViewById(R.id.tvToday);
    mLayoutBottom = (AppCompatTextView) layout.findViewById(R.id.layoutBottom);
    mTvMember = (AppCompatTextView) layout.findViewById(R.id.tvMember);
    mTvSvip = (AppCompatTextView) layout.findViewById(R.id.tvSvip);
    mTvSilver = (AppCompatTextView) layout.findViewById(R.id.tvSilver);
    mTvGold = (AppCompatTextView) layout.findViewById(R.id.tvGold);
    mLayoutType = (LinearLayoutCompat) layout.findViewById(R.id.layoutType);

    mRecyclerView=(RecyclerView)layout.findViewById(R.id.recycler) ;
    LinearLayoutManager manager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
    mRecyclerView.setLayoutManager(manager);

    // The adapter starts empty; presets arrive later through initTimeTypeData.
    adapter = new FilterTimeAdapter(new ArrayList());
    mRecyclerView.setAdapter(adapter);
    // Tapping a preset clears any custom dates and fixed day button and toggles that item,
    // deselecting all others, so at most one preset has STATUS 1.
    adapter.setOnItemClickListener((adapter, view, position) -> {
        List<MultipleItemEntity> data = adapter.getData();
        resetDefineTime();
        changeTypeTimeView(false,false,false,false);
        // The tapped preset's TITLE and TEXT are not copied here; Sure reads them from whichever
        // item has STATUS 1. Tapping the already selected preset sets its STATUS back to 0, which
        // leaves no time choice.
        timeType = "";
        timeTypeTitle = "";
        int size = data.size();
        for (int j = 0; j < size; j++) {
            MultipleItemEntity itemEntity = data.get(j);
            // STATUS is cast and unboxed to int, so every preset must carry an Integer STATUS or
            // this line throws.
            if (position == j) {
                //这是你选择的对象
                itemEntity.setField(CommonOb.MultipleFields.STATUS,(int) itemEntity.getField(CommonOb.MultipleFields.STATUS) == 1 ? 0 : 1);
            } else {
                itemEntity.setField(CommonOb.MultipleFields.STATUS,0);
            }
            //刷新数据
            adapter.setData(j,itemEntity);
        }
    });

    mLayoutStartTime.setOnClickListener(this);
    mLayoutEndTime.setOnClickListener(this);
    mTvReset.setOnClickListener(this);
    mTvSure.setOnClickListener(this);
    mTvToday.setOnClickListener(this);
    mTvYesterday.setOnClickListener(this);
    mTvMonthday.setOnClickListener(this);
    mTvWeekday.setOnClickListener(this);
    mTvMember.setOnClickListener(this);
    mTvGold.setOnClickListener(this);
    mTvSilver.setOnClickListener(this);
    mTvSvip.setOnClickListener(this);
    // grayTextColor is used for the date rows in their placeholder state, and selectLineColor once
    // a date has been set.
    grayLineColor = Color.parseColor("#D8D8D8");
    grayTextColor = ContextCompat.getColor(mContext,R.color.ec_text_333333);
    selectLineColor = ContextCompat.getColor(mContext,R.color.app_main);
    initSatrtTime();
    initEndTime();

    // Hides the panel and calls onBottomClick; the current selection stays in the fields and is
    // not reported.
    mLayoutBottom.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        FillterWithTypeWidget.this.setVisibility(GONE);
        if (mListener != null) {
          mListener.onBottomClick();
        }
      }
    });


    addView(layout);
  }

  /**
   * Field initializers run after super() and before the constructor body calls init, so init's
   * color values replace these 0 defaults, not the other way round.
   */
  private int grayTextColor =0;
  private int selectLineColor = 0;

  private RecyclerView mRecyclerView;
  private FilterTimeAdapter adapter;
  /**
   * Collects every list passed to initTimeTypeData; the selection logic reads the adapter's data
   * instead.
   */
  private List<MultipleItemEntity> mData=new ArrayList<>();

  /**
   * Builds the start picker with only the year, month and day columns. On submit it stores the
   * date both as a Date and as a yyyy-MM-dd string, clears the presets and fixed buttons, and
   * paints the start row. The end day is left untouched, so the two ends can be picked in any
   * order.
   */
  private void initSatrtTime() {
    startPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
      @Override public void onTimeSelect(Date date, View v) {
        FillterWithTypeWidget.this.mStartDate = date;
        FillterWithTypeWidget.this.mStartDay =
            TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
        resetTypeTime();

        mTvStartTime.setText(FillterWithTypeWidget.this.mStartDay);
        mTvStartTime.setTextColor(selectLineColor);
        mTvStartLine.setBackgroundColor(selectLineColor);
      }
    }).setType(new boolean[] { true, true, true, false, false, false })
        .setCancelText("取消")//取消按钮文字
        .setSubmitText("完成")//确认按钮文字
        .setTitleText("选择开始时间")
        .setTitleSize(15)//标题文字大小
        .setSubCalSize(13)
        .setContentTextSize(16)
        .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
        .setSubmitColor(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114))
        .setTitleColor(ContextCompat.getColor(mContext,R.color.ec_text_333333))
        .setTextColorCenter(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114))
        .setTextColorOut(ContextCompat.getColor(mContext,R.color.ec_text_666666))
        .setLabel("", "", "", "时", "分", "秒")//设置空字符串以隐藏单位提示   hide label
        .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
        .build();



  }

  /**
   * Mirror of initSatrtTime for the end row, writing mEndDate and mEndDay.
   */
  private void initEndTime() {

    endPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
      @Override public void onTimeSelect(Date date, View v) {//选中事件回调
        FillterWithTypeWidget.this.mEndDate = date;
        FillterWithTypeWidget.this.mEndDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
        resetTypeTime();

        mTvEndTime.setText(FillterWithTypeWidget.this.mEndDay);
        mTvEndTime.setTextColor(selectLineColor);
        mTvEndLine.setBackgroundColor(selectLineColor);
      }
    }).setType(new boolean[] { true, true, true, false, false, false })
        .setCancelText("取消")//取消按钮文字
        .setSubmitText("完成")//确认按钮文字
        .setTitleText("选择结束时间")
        .setTitleSize(15)//标题文字大小
        .setSubCalSize(13)
        .setContentTextSize(16)
        .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
        .setSubmitColor(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114))
        .setTitleColor(ContextCompat.getColor(mContext,R.color.ec_text_333333))
        .setTextColorCenter(ContextCompat.getColor(mContext,R.color.ec_text_red_c20114))
        .setTextColorOut(ContextCompat.getColor(mContext,R.color.ec_text_666666))
        .setLabel("", "", "", "时", "分", "秒")
        .isCenterLabel(false).build();
  }


  /**
   * Appends presets rather than replacing them. Each item needs TITLE, TEXT and an Integer STATUS
   * field, which the item click handler, setData and Sure all read.
   */
  public void initTimeTypeData(List<MultipleItemEntity> list){
    mData.addAll(list);
    adapter.addData(list);
  }

  private String timeTypeTitle = "";
  private String type = "";


  /**
   * Restores a previous selection. An empty timeType means a custom range; otherwise the preset
   * whose TITLE equals timeType gets STATUS 1.
   */
  public void setData(String type,String timeType, String timeTypeTitle, String startDay, String endDay) {
    // The fields are assigned first; in the custom-range branch, resetTypeTime then blanks
    // timeTypeTitle again, so a custom range carries no title.
    this.timeType = timeType;
    this.timeTypeTitle = timeTypeTitle;
    this.type = type;
    if (TextUtils.isEmpty(timeType)) {
      resetTypeTime();

      // Both day strings are shown as given and parsed with yyyy-MM-dd into the Date fields.
      mStartDay=startDay;
      mEndDay=endDay;
      mStartDate = TimeUtils.string2Date(mStartDay, new SimpleDateFormat("yyyy-MM-dd"));
      mEndDate = TimeUtils.string2Date(mEndDay, new SimpleDateFormat("yyyy-MM-dd"));



      mTvStartTime.setText(mStartDay);
      mTvEndTime.setText(mEndDay);


      mTvEndTime.setTextColor(selectLineColor);
      mTvEndLine.setBackgroundColor(selectLineColor);
      mTvStartTime.setTextColor(selectLineColor);
      mTvStartLine.setBackgroundColor(selectLineColor);
    }else{
      // A fixed key such as "today" matches no preset unless some preset has that TITLE; no button
      // is highlighted then, but timeType keeps the value and Sure still reports it.
      List<MultipleItemEntity> data = adapter.getData();
      for (int i = 0; i < data.size(); i++) {
        MultipleItemEntity itemEntity = data.get(i);
        String timetitle = (String) itemEntity.getField(CommonOb.MultipleFields.TITLE);
        // The match is against TITLE, which onSureClick reports as timeType.
        if (timetitle.equals(timeType)){
          itemEntity.setField(CommonOb.MultipleFields.STATUS,1);
          adapter.setData(i,itemEntity);
          // Stops as soon as a preset matches; the type buttons below are restored either way.
          break;
        }
      }
    }


    // Selects one button without clearing the others. A value other than the four FillterType
    // codes highlights nothing but stays in type and is reported on Sure.
    if (!TextUtils.isEmpty(type)){
      switch (type){
        case FillterType.TYPE_MEMBER:
          mTvMember.setSelected(true);
          break;
        case FillterType.TYPE_SVIP:
          mTvSvip.setSelected(true);
          break;
        case FillterType.TYPE_SILVER:
          mTvSilver.setSelected(true);
          break;
        case FillterType.TYPE_GOLD:
          mTvGold.setSelected(true);
          break;
      }
    }

  }
  /**
   * Clears the custom range: placeholder texts, gray colors, empty day strings and null dates, so
   * Sure reports "" for both days.
   */
  private void resetDefineTime(){
    mTvEndLine.setBackgroundColor(Color.parseColor("#D8D8D8"));
    mTvStartLine.setBackgroundColor(Color.parseColor("#D8D8D8"));
    mTvEndTime.setTextColor(grayTextColor);
    mTvStartTime.setTextColor(grayTextColor);
    mStartDay="";
    mEndDay = "";
    mEndDate = null;
    mStartDate = null;
    mTvStartTime.setText("开始时间");
    mTvEndTime.setText("结束时间");
  }

  /**
   * Deselects every preset item and fixed day button and clears the preset values.
   */
  private void resetTypeTime(){
    List<MultipleItemEntity> data = adapter.getData();
    int size = data.size();
    for (int i = 0; i < size; i++) {
      MultipleItemEntity itemEntity = data.get(i);

      itemEntity.setField(CommonOb.MultipleFields.STATUS,0);

      adapter.setData(i,itemEntity);
    }
    changeTypeTimeView(false,false,false,false);


    timeType = "";
    timeTypeTitle = "";
  }


  /**
   * Only Reset and reSetView call this, so changing the time choice never drops the member type.
   */
  private void resetType(){
    mTvMember.setSelected(false);
    mTvSvip.setSelected(false);
    mTvSilver.setSelected(false);
    mTvGold.setSelected(false);
    type = "";
  }


  /**
   * Sets the selected state of the four fixed day buttons exactly as passed; passing all false
   * clears them.
   */
  private void changeTypeTimeView(boolean isToday,boolean isYesterday,boolean isWeek,boolean isMonth){
    mTvToday.setSelected(isToday);
    mTvYesterday.setSelected(isYesterday);
    mTvWeekday.setSelected(isWeek);
    mTvMonthday.setSelected(isMonth);
  }

  /**
   * Sets the four member buttons' selected state as passed, so one call leaves only the chosen
   * button highlighted.
   */
  private void changeTypeView(boolean isMember,boolean isSvip,boolean isSilver,boolean isGold){
    mTvMember.setSelected(isMember);
    mTvSvip.setSelected(isSvip);
    mTvSilver.setSelected(isSilver);
    mTvGold.setSelected(isGold);
  }




  /**
   * The custom range; only the two day strings reach onSureClick, and they are "" while unset.
   */
  private Date mStartDate;
  private Date mEndDate;
  private String mStartDay = "";
  private String mEndDay = "";



  /**
   * Dispatches on view id; each time branch leaves one time source active, and each member branch
   * leaves one member button highlighted.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.layoutStartTime) {
      startPicker.show(v);
    } else if (v.getId() == R.id.layoutEndTime) {
      endPicker.show(v);
    } else if (v.getId() == R.id.tvReset) {
      // Clears the custom dates, the presets, the fixed buttons and the member type, then calls
      // onResetClick; unlike Sure, it leaves the panel visible.
      resetDefineTime();
      resetTypeTime();
      resetType();
      if (mListener != null) {
        mListener.onResetClick();
      }
    } else if (v.getId() == R.id.tvSure) {
      // Hides the panel, then takes timeType and timeTypeTitle from the preset with STATUS 1. If
      // no preset is selected, the values left by a fixed button or a custom range are kept: after
      // tapping Today, for example, the listener receives "today" and that button's text, with ""
      // for both days.
      setVisibility(GONE);

      List<MultipleItemEntity> data = adapter.getData();
      int size = data.size();
      for (int i = 0; i < size; i++) {
        MultipleItemEntity itemEntity = data.get(i);
        int status = (int) itemEntity.getField(CommonOb.MultipleFields.STATUS);
        if (status==1){
          timeType = (String) itemEntity.getField(CommonOb.MultipleFields.TITLE);
          timeTypeTitle = (String) itemEntity.getField(CommonOb.MultipleFields.TEXT);
        }
      }

      if (mListener != null) {
        mListener.onSureClick(type,timeType,timeTypeTitle,mStartDay,mEndDay);
      }
    } else if (v.getId() == R.id.tvToday) {

      // These fixed buttons clear the custom dates and the list presets, then set timeType and
      // highlight themselves.
      resetDefineTime();
      resetTypeTime();
      // The fixed keys are "today", "yesterday", "current_week" and "current_month"; the title is
      // taken from the button's own text.
      timeType = "today";
      timeTypeTitle = mTvToday.getText().toString();
      changeTypeTimeView(true,false,false,false);

    } else if (v.getId() == R.id.tvYesterday) {

      resetDefineTime();
      resetTypeTime();
      timeType = "yesterday";
      timeTypeTitle = mTvYesterday.getText().toString();
      changeTypeTimeView(false,true,false,false);

    } else if (v.getId() == R.id.tvWeekday) {
      resetDefineTime();
      resetTypeTime();
      timeType = "current_week";
      timeTypeTitle = mTvWeekday.getText().toString();
      changeTypeTimeView(false,false,true,false);

    } else if (v.getId() == R.id.tvMonthday) {
      resetDefineTime();
      resetTypeTime();
      timeType = "current_month";
      timeTypeTitle = mTvMonthday.getText().toString();
      changeTypeTimeView(false,false,false,true);

    } else if (v.getId() == R.id.tvMember) {
      // A member button sets type and highlights only itself; tapping it again keeps it selected,
      // and only Reset or reSetView clears it.
      type = FillterType.TYPE_MEMBER;
      changeTypeView(true,false,false,false);
    } else if (v.getId() == R.id.tvSvip) {
      type = FillterType.TYPE_SVIP;
      changeTypeView(false,true,false,false);
    } else if (v.getId() == R.id.tvSilver) {
      type = FillterType.TYPE_SILVER;
      changeTypeView(false,false,true,false);
    } else if (v.getId() == R.id.tvGold) {
      type = FillterType.TYPE_GOLD;
      changeTypeView(false,false,false,true);
    }
  }


  /**
   * Does the same clearing as the Reset button but never calls onResetClick.
   */
  public void reSetView(){
    resetDefineTime();
    resetTypeTime();
    resetType();
  }



}
