/*
 * Builds a filter popup for money records: a date range picked with two date-only wheel pickers,
 * plus at most one tag chosen from an income list and an expense list. The constructor binds views
 * and listeners, builds both pickers, loads each tag list from a JSON asset and marks the caller's
 * earlier choices, then shows any dates it was given. Dates are kept as "yyyy-MM-dd" strings,
 * where empty means unset, and are reformatted only for display. A tag click in either list clears
 * the other list. Confirming hands the dates and tags to OnChooseListener, but only if both dates
 * or neither are set.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ChooseTagBean;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.AssetsUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class ShopMoneyChoosePop extends BasePopupWindow {

    /**
     * Built in initSatrtTime and initEndTime. The layout click listeners set in initViewClick only
     * call show() at tap time, so it does not matter that the pickers are built after the
     * listeners.
     */
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    RecyclerView mRecyclerStatus;
    RecyclerView mRecyclerType;
    /**
     * Each adapter's click handler clears the other adapter's data. Both must exist before any
     * click, which holds once the constructor has run initStatus and initType.
     */
    private com.qualeza.latte.ec.widget.ShopMoneyChoosePop.TagAdapter adapterIncome;
    private com.qualeza.latte.ec.widget.ShopMoneyChoosePop.TagAdapter adapterOutCome;



    Toolbar mToolbar;
    RelativeLayout mLayoutToolbar;
    IconTextView mIconBack;
    AppCompatTextView mTvTitle;
    AppCompatTextView mTvRight;
    IconTextView mIconRight;
    AppCompatTextView mTv1;
    IconTextView mIconDelete;
    TextBoldView mTvOrderStatusTitle;
    AppCompatTextView mTvStartTime;
    AppCompatTextView mTvEndTime;

    TextBoldView mTvOrderTypeTitle;
    LinearLayoutCompat mLayoutStartTime;
    LinearLayoutCompat mLayoutEndTime;
    LinearLayoutCompat mTvStartLine;
    LinearLayoutCompat mTvEndLine;
    TextBoldView mTvDefineTimeTitle;
    AppCompatTextView mTvSplit;
    /**
     * Date bounds as "yyyy-MM-dd", or empty for no bound. The pickers set them, the delete icon
     * clears them, and the confirm button checks them.
     */
    private String mEndDay = "";
    private String mStartDay = "";
    /**
     * selectLineColor colours both the text and the underline of a chosen date. The two normal
     * colours restore the placeholder look when the dates are cleared.
     */
    private int selectLineColor;
    private int normalTextColor;
    private int normalLineColor;
    /**
     * Currently selected tag in each list, or null. After any tag click at most one of them is
     * non-null, because each click handler nulls the other. Values passed to the constructor are
     * kept as given until then.
     */
    private ChooseTagBean mInCome;
    private ChooseTagBean mOutCome;
    OnChooseListener mListener;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_shop_sales_order_choose);
    }

    public ShopMoneyChoosePop(Context context,String startDay, String endDay
            , ChooseTagBean mInCome,ChooseTagBean mOutCome,OnChooseListener listener) {
        super(context);
        mListener=listener;
        this.mInCome=mInCome;
        this.mOutCome=mOutCome;
        // Order matters here. The tags are stored before initStatus and initType, which read them
        // to restore selection. initViewClick binds mTvStartTime and the other date views before
        // the date block below uses them.
        mRecyclerStatus = findViewById(R.id.recyclerStatus);
        mRecyclerType = findViewById(R.id.recyclerType);

        mLayoutToolbar = findViewById(R.id.layoutToolbar);
        selectLineColor = ContextCompat.getColor(context,R.color.ec_color_8dc9c8);
        normalLineColor = Color.parseColor("#D8D8D8");
        normalTextColor = ContextCompat.getColor(context, R.color.ec_color_text_b8babf);

        // The layout's two section titles are set in code: the first list holds income types, the
        // second expense types.
        AppCompatTextView mTvOrderStatusTitle = findViewById(R.id.tvOrderStatusTitle);
        AppCompatTextView mTvOrderTypeTitle = findViewById(R.id.tvOrderTypeTitle);
        mTvOrderStatusTitle.setText("收入类型");
        mTvOrderTypeTitle.setText("支出类型");

        initViewClick();
        // Pushes the toolbar down by the status bar height plus a title gap; see
        // getStatusBarTitle.
        setStatusBarHeight(mLayoutToolbar, context);
        initSatrtTime(context);
        initEndTime(context);


        initStatus(context);
        initType(context);



        // Set after the pickers are built; the pickers never read these, so they still open on
        // their own default date.
        mStartDay=startDay;
        mEndDay=endDay;

        if (!TextUtils.isEmpty(mStartDay)) {
            // Parses the stored "yyyy-MM-dd" value and shows it using the year/month/day character
            // pattern. It also switches the text and underline to the selected colour.
            mTvStartTime.setText(TimeUtils.date2String(TimeUtils.string2Date(mStartDay, "yyyy-MM-dd"), new SimpleDateFormat("yyyy年MM月dd日")));
            mTvStartTime.setTextColor(selectLineColor);
            mTvStartLine.setBackgroundColor(selectLineColor);
        }

        if (!TextUtils.isEmpty(mEndDay)) {
            mTvEndTime.setText(TimeUtils.date2String(TimeUtils.string2Date(mEndDay, "yyyy-MM-dd"), new SimpleDateFormat("yyyy年MM月dd日")));
            mTvEndTime.setTextColor(selectLineColor);
            mTvEndLine.setBackgroundColor(selectLineColor);
        }
    }

    /**
     * Binds the header and date views and attaches every click listener. It must run before
     * anything touches mTvStartTime, mTvEndTime or the line views.
     */
    public void initViewClick() {

        mIconDelete = findViewById(R.id.iconDelete);
        mTvStartTime = findViewById(R.id.tvStartTime);
        mTvEndTime = findViewById(R.id.tvEndTime);
        mTvStartLine = findViewById(R.id.tvStartLine);
        mTvEndLine = findViewById(R.id.tvEndLine);
        // Clears both dates and restores the placeholders and grey styling. Tag selections are
        // left as they are.
        mIconDelete.setOnClickListener(view -> {
            mStartDay = "";
            mTvStartTime.setTextColor(normalTextColor);
            mTvStartTime.setText("开始时间");
            mTvStartLine.setBackgroundColor(normalLineColor);

            mEndDay = "";
            mTvEndTime.setTextColor(normalTextColor);
            mTvEndTime.setText("结束时间");
            mTvEndLine.setBackgroundColor(normalLineColor);

        });

        mIconBack = findViewById(R.id.iconBack);
        mIconBack.setOnClickListener(view -> {
            dismiss();

        });


        mTvRight = findViewById(R.id.tvRight);
        // Confirm. A half-filled range shows a toast and returns, leaving the popup open. Both
        // dates empty passes as "no date filter". If no listener is set, the popup just closes
        // without checks.
        mTvRight.setOnClickListener(view -> {
            if (mListener != null) {
                if (!TextUtils.isEmpty(mStartDay) && TextUtils.isEmpty(mEndDay)) {
                    ToastUtils.show("请选择结束时间");
                    return;
                }

                if (TextUtils.isEmpty(mStartDay) && !TextUtils.isEmpty(mEndDay)) {
                    ToastUtils.show("请选择开始时间");
                    return;
                }


                mListener.onChooseChange(mStartDay, mEndDay,mInCome,mOutCome);
            }
            dismiss();


        });

        mLayoutStartTime = findViewById(R.id.layoutStartTime);
        mLayoutEndTime = findViewById(R.id.layoutEndTime);
        // Taps open the date pickers; see onTimeSelect in the two init methods for what a pick
        // stores.
        mLayoutEndTime.setOnClickListener(view -> endPicker.show());
        mLayoutStartTime.setOnClickListener(view -> startPicker.show());
    }

    /**
     * Builds the income tag list as a wrapping, left-aligned flex layout of chips, restores the
     * caller's chosen tag, and makes clicks single-select across both lists.
     */
    public void initStatus(Context context) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //伸缩项目不在一行上显示。
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //伸缩项目沿着主轴的起始位置进行排版
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//左对齐
        //在交叉轴上拉伸填满
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        ((SimpleItemAnimator) mRecyclerStatus.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerStatus.setLayoutManager(flexboxLayoutManager);
        //添加数据
        List<ChooseTagBean> list = JSON.parseArray(AssetsUtils.getStringFromFileEx(context, null, "shop_money_income_type.json", "[]"), ChooseTagBean.class);
        // Restores a previous choice by putting the caller's mInCome object in place of the parsed
        // entry with the same id. Its status then drives the highlight, and later clicks change
        // that same object. List.set does not change the list's size, so the for-each loop does
        // not throw. Any exception is printed and the list stays as parsed.
        try {
            if (mInCome!=null) {
                int position = 0;
                for (ChooseTagBean tag : (list)) {
                    if (tag.getId().equals(mInCome.getId())) {
                        list.set(position,mInCome);
                    }
                    position++;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }




        adapterIncome = new ShopMoneyChoosePop.TagAdapter(list);
        mRecyclerStatus.setAdapter(adapterIncome);
        adapterIncome.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-select toggle. The clicked chip flips between status 1 and 2, and every
                // other chip is forced to 2. For example, with [A=2, B=1], clicking A gives [A=1,
                // B=2] and mInCome=A; clicking A again gives A=2 and mInCome=null. Any status
                // other than 1, such as 0, counts as unselected and becomes 1.
                int index = 0;
                for (ChooseTagBean data : (List<ChooseTagBean>) adapter.getData()) {
                    if (position == index) {
                        if (data.getStatus() == 1) {
                            data.setStatus(2);
                            adapter.setData(index, data);
                            mInCome=null;
                        } else {
                            data.setStatus(1);
                            adapter.setData(index, data);
                            mInCome=data;
                        }
                    } else {
                        data.setStatus(2);
                        adapter.setData(index, data);
                    }
                    index++;
                }

                // Clearing every expense chip and mOutCome keeps the whole popup to one tag across
                // both lists.
                mOutCome=null;
                int secondIndex = 0;
                for (ChooseTagBean data : adapterOutCome.getData()) {
                        data.setStatus(2);
                        adapterOutCome.setData(secondIndex, data);
                    secondIndex++;
                }




            }
        });
    }

    /**
     * Mirror of initStatus for the expense list, using its own asset file. Its clicks clear the
     * income list.
     */
    public void initType(Context context) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //伸缩项目不在一行上显示。
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //伸缩项目沿着主轴的起始位置进行排版
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//左对齐
        //在交叉轴上拉伸填满
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        ((SimpleItemAnimator) mRecyclerType.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerType.setLayoutManager(flexboxLayoutManager);
        //添加数据
        List<ChooseTagBean> list = JSON.parseArray(AssetsUtils.getStringFromFileEx(context, null, "shop_money_outcome_type.json", "[]"), ChooseTagBean.class);
        // Same restore as in initStatus: the caller's mOutCome replaces the parsed entry with a
        // matching id, and errors are printed.
        try {
            if (mOutCome!=null) {
                int position = 0;
                for (ChooseTagBean tag : (list)) {
                    if (tag.getId().equals(mOutCome.getId())) {
                        list.set(position,mOutCome);
                    }
                    position++;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        adapterOutCome = new ShopMoneyChoosePop.TagAdapter(list);
        mRecyclerType.setAdapter(adapterOutCome);
        adapterOutCome.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggle as the income handler, except the result goes to mOutCome.
                int index = 0;
                for (ChooseTagBean data : (List<ChooseTagBean>) adapter.getData()) {
                    if (position == index) {
                        if (data.getStatus() == 1) {
                            data.setStatus(2);
                            adapter.setData(index, data);
                            mOutCome=null;
                        } else {
                            data.setStatus(1);
                            adapter.setData(index, data);
                            mOutCome=data;
                        }
                    } else {
                        data.setStatus(2);
                        adapter.setData(index, data);
                    }
                    index++;
                }

                // Deselects all income chips and drops mInCome, so only the expense choice
                // survives.
                mInCome=null;
                int thridIndex = 0;
                for (ChooseTagBean data : adapterIncome.getData()) {
                    data.setStatus(2);
                    adapterIncome.setData(thridIndex, data);
                    thridIndex++;
                }





            }
        });
    }


    /**
     * Receives dates as "yyyy-MM-dd" or empty strings, which are either both set or both empty,
     * plus the current income and expense tags, either of which may be null.
     */
    public interface OnChooseListener {
        void onChooseChange(String startDay, String endDay,ChooseTagBean mInCome,ChooseTagBean mOutCome);
    }




    /**
     * Renders one chip per ChooseTagBean. Status 1 shows the selected background in the accent
     * colour. Status 2 shows the unselected background with dark text. Any other status shows the
     * unselected background with lighter grey text.
     */
    class TagAdapter extends BaseQuickAdapter<ChooseTagBean, BaseViewHolder> {


        public TagAdapter(List<ChooseTagBean> data) {
            super(R.layout.fixbox_sale_order_tag_v, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ChooseTagBean item) {
            AppCompatTextView tvTag = helper.getView(R.id.tvTag);
            ViewGroup.LayoutParams layoutParams = tvTag.getLayoutParams();
            // The cast works because a RecyclerView child's params are RecyclerView.LayoutParams.
            // The right margin gives a 5pt gap between chips in a flex row.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            params.rightMargin = AutoSizeUtils.pt2px(mContext, 5);
            tvTag.setLayoutParams(params);
            tvTag.setText(item.getValue());
            int status = item.getStatus();
            int bgId = 0;
            int txtColor = 0;
            switch (status) {
                case 1: {
                    bgId = R.drawable.tag_good_detail_selected_bg;
                    txtColor = ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8);
                    break;
                }

                case 2: {
                    bgId = R.drawable.tag_unselected_bg;
                    txtColor = ContextCompat.getColor(mContext, R.color.ec_color_text_60646b);
                    break;
                }
                default: {
                    bgId = R.drawable.tag_unselected_bg;
                    txtColor = ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf);
                    break;
                }
            }
            tvTag.setBackgroundResource(bgId);
            tvTag.setTextColor(txtColor);
        }
    }


    /**
     * Returns the system status bar height plus 10pt. If the "status_bar_height" dimen is not
     * found, it returns a flat 30dp instead. For example, a 63px status bar plus 10pt converting
     * to 30px gives 93.
     */
    public int getStatusBarTitle(Context context) {
        int result = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
            int titleHeight = AutoSizeUtils.pt2px(context, 10);
            result = result + titleHeight;
        } else {
            int titleHeight = ConvertUtils.dp2px(30);
            result = result + titleHeight;
        }

        return result;
    }

    /**
     * Sets a top margin of getStatusBarTitle on the view's own layout params object, checked in
     * the order Toolbar, LinearLayoutCompat, ConstraintLayout, RecyclerView. Any other params type
     * is left unchanged.
     */
    public void setStatusBarHeight(View stubView, Context context) {
        ViewGroup.LayoutParams layoutParams = stubView.getLayoutParams();
        if (layoutParams instanceof Toolbar.LayoutParams) {
            Toolbar.LayoutParams params = (Toolbar.LayoutParams) layoutParams;
            params.setMargins(0, getStatusBarTitle(context), 0, 0); // substitute parameters for left, top, right, bottom
        } else if (layoutParams instanceof LinearLayoutCompat.LayoutParams) {
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) layoutParams;
            params.setMargins(0, getStatusBarTitle(context), 0, 0); // substitute parameters for left, top, right, bottom
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.setMargins(0, getStatusBarTitle(context), 0, 0); // substitute parameters for left, top, right, bottom

        } else if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            params.setMargins(0, getStatusBarTitle(context), 0, 0); // substitute parameters for left, top, right, bottom

        }
    }

    /**
     * Start-date picker. setType shows only the year, month and day wheels, so the hour, minute
     * and second labels never appear. A pick stores "yyyy-MM-dd" in mStartDay and displays the
     * formatted date in the selected colour.
     */
    private void initSatrtTime(Context context) {
        startPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mStartDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                String s = TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月dd日"));
                mTvStartTime.setText(s);
                mTvStartTime.setTextColor(selectLineColor);
                mTvStartLine.setBackgroundColor(selectLineColor);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleText("选择开始时间")//主标题
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)//确定和取消文字大小
                .setContentTextSize(16)//滚轮文字大小
                .isDialog(true)//是否显示为对话框样式
                .setCancelColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_666666))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_red_c20114))//确定按钮文字颜色
                .setTitleColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_333333))//标题文字颜色
                .setTextColorCenter(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    /**
     * End-date picker, identical to the start picker except it writes mEndDay and the end views.
     * The confirm handler checks that it is set together with the start date.
     */
    private void initEndTime(Context context) {
        endPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEndDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                String s = TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月dd日"));
                mTvEndTime.setText(s);
                mTvEndTime.setTextColor(selectLineColor);
                mTvEndLine.setBackgroundColor(selectLineColor);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleText("选择结束时间")//主标题
                .setTitleSize(15)//标题文字大小
                .isDialog(true)//是否显示为对话框样式
                .setSubCalSize(13)//确定和取消文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_666666))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_red_c20114))//确定按钮文字颜色
                .setTitleColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_333333))//标题文字颜色
                .setTextColorCenter(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_red_c20114))
                .setTextColorOut(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }















}
