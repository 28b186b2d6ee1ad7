/*
 * Builds the sales-order filter popup: two single-choice tag lists, filled from the status and
 * type JSON assets, plus a start and end date range chosen with two wheel date pickers. The
 * constructor does all wiring in one pass. It caches colours, finds views and attaches click
 * handlers, pads the toolbar below the status bar, builds both pickers, then fills both tag lists.
 * Selection state lives in each ChooseTagBean's status and in the picked date strings. The back
 * icon and the right-hand text both just dismiss the popup.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Color;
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
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 销售单 筛选弹窗
 */
public class ShopSalesOrderChoosePop extends BasePopupWindow {
    IconTextView mIconDelete,mIconBack,mIconRight;
    AppCompatTextView mTvRight,mTvSplit,mTvStartTime,mTvEndTime,mTv1;
    AppCompatTextView mTvTitle;
    LinearLayoutCompat mTvStartLine,mTvEndLine;
    LinearLayoutCompat mLayoutStartTime,mLayoutEndTime;
    Toolbar  mToolbar;
    TextBoldView mTvOrderStatusTitle,mTvOrderTypeTitle,mTvDefineTimeTitle;
    private TimePickerView endPicker; //结束日期
    private String mEndDay = "";
    private String mStartDay = "";
    private TimePickerView startPicker; //开始日期
    /**
     * Field initializers run after super(context) returns and before the constructor body. These
     * lookups therefore need the content view to exist by then, and setStatusBarHeight, initStatus
     * and initType read these fields.
     */
    RecyclerView mRecyclerStatus = findViewById(R.id.recyclerStatus);
    RecyclerView mRecyclerType = findViewById(R.id.recyclerType);
    RelativeLayout mLayoutToolbar = findViewById(R.id.layoutToolbar);


    /**
     * Used for both the underline and the text of a picked date, and read each time a picker
     * callback fires.
     */
    private int selectLineColor;//选中的线颜色
    private int normalLineColor;//未选中的线颜色
    private int normalTextColor;//未选中的字色


    public ShopSalesOrderChoosePop(Context context) {
        super(context);
        // Colours are cached once here because the clear handler and both picker callbacks reuse
        // them on every tap.
        selectLineColor = ContextCompat.getColor(context,R.color.ec_color_8dc9c8);
        normalLineColor = Color.parseColor("#D8D8D8");
        normalTextColor = ContextCompat.getColor(context,R.color.ec_color_text_b8babf);
        // initViewClick runs before the picker builders, which is enough because its lambdas only
        // touch startPicker and endPicker when a date row is tapped. The picker callbacks in turn
        // need the text and line views that it assigns.
        initViewClick();
        setStatusBarHeight(mLayoutToolbar,context);
        initSatrtTime(context);
        initEndTime(context);
        initStatus(context);
        initType(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_shop_sales_order_choose);
    }

    public void initViewClick(){
        mIconDelete = findViewById(R.id.iconDelete);
        mTvStartTime = findViewById(R.id.tvStartTime);
        mTvEndTime = findViewById(R.id.tvEndTime);
        mTvStartLine = findViewById(R.id.tvStartLine);
        mTvEndLine = findViewById(R.id.tvEndLine);
        // Restores only the look of both date rows, with placeholder text and grey colours;
        // mStartDay and mEndDay keep their last picked strings.
        mIconDelete.setOnClickListener(view -> {
            mTvStartTime.setTextColor(normalTextColor);
            mTvStartTime.setText("开始时间");
            mTvStartLine.setBackgroundColor(normalLineColor);

            mTvEndTime.setTextColor(normalTextColor);
            mTvEndTime.setText("结束时间");
            mTvEndLine.setBackgroundColor(normalLineColor);
        });
        mIconBack = findViewById(R.id.iconBack);
        // Back and the right-hand text both close the popup without reading the chosen tags or
        // dates.
        mIconBack.setOnClickListener(view -> dismiss());
        mTvRight = findViewById(R.id.tvRight);
        mTvRight.setOnClickListener(view -> dismiss());
        mLayoutStartTime = findViewById(R.id.layoutStartTime);
        mLayoutEndTime = findViewById(R.id.layoutEndTime);
        // Each date row opens its own picker; both pickers are built later in the constructor,
        // before any tap can happen.
        mLayoutEndTime.setOnClickListener(view -> endPicker.show());
        mLayoutStartTime.setOnClickListener(view -> startPicker.show());

    }

    public void initStatus(Context context){
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);//项目在主轴上两端对齐
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//项目在交叉轴上拉伸填满

        // 避免RecyclerView Item颜色闪烁的bug
        ((SimpleItemAnimator) mRecyclerStatus.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerStatus.setLayoutManager(flexboxLayoutManager);

        String jsonString = AssetsUtils.getStringFromFileEx(context, null, "shop_sale_order_choose_status.json", "[]");
        // Each JSON element becomes one ChooseTagBean: its value is the tag label and its status
        // drives the colours in TagAdapter.convert.
        List<ChooseTagBean> dataList = JSON.parseArray(jsonString, ChooseTagBean.class);
        TagAdapter adapter = new TagAdapter(dataList);
        mRecyclerStatus.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice toggle. The tapped tag flips between 1 and 2, every other tag is
                // forced to 2, and each bean goes back through setData so its row rebinds. For
                // example, statuses [1,2,2] tapped at 2 become [2,2,1], while tapping 0 on [1,2,2]
                // gives [2,2,2] with nothing selected. The counter i must rise on every pass to
                // stay aligned with position.
                int i = 0;
                for (ChooseTagBean bean:(List<ChooseTagBean>)adapter.getData()) {
                      if (position == i) {
                          if (bean.getStatus()==1){
                              bean.setStatus(2);
                              adapter.setData(i,bean);
                          }else {
                              bean.setStatus(1);
                              adapter.setData(i,bean);
                          }
                      }else{
                          bean.setStatus(2);
                          adapter.setData(i,bean);
                      }
                      i = i+1;
                }
            }
        });

    }

    public void initType(Context context){
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);//项目在主轴上两端对齐
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//项目在交叉轴上拉伸填满

        // 避免RecyclerView Item颜色闪烁的bug
        ((SimpleItemAnimator) mRecyclerType.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerType.setLayoutManager(flexboxLayoutManager);

        String jsonString = AssetsUtils.getStringFromFileEx(context, null, "shop_sale_order_choose_type.json", "[]");
        List<ChooseTagBean> dataList = JSON.parseArray(jsonString, ChooseTagBean.class);
        TagAdapter adapter = new TagAdapter(dataList);
        mRecyclerType.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggle as the status list, applied to the type tags; for example [2,1]
                // tapped at 0 becomes [1,2].
                int i = 0;
                for (ChooseTagBean bean:(List<ChooseTagBean>)adapter.getData()) {
                    if (position == i) {
                        if (bean.getStatus()==1){
                            bean.setStatus(2);
                            adapter.setData(i,bean);
                        }else {
                            bean.setStatus(1);
                            adapter.setData(i,bean);
                        }
                    }else{
                        bean.setStatus(2);
                        adapter.setData(i,bean);
                    }
                    i = i+1;
                }
            }
        });

    }

     /**
      * Inner adapter shared by both tag lists; each bean is drawn into the single tvTag text view
      * of its row.
      */
     class TagAdapter   extends BaseQuickAdapter<ChooseTagBean, BaseViewHolder> {

        public TagAdapter(List<ChooseTagBean> data) {
            super(R.layout.fixbox_sale_order_tag_v, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ChooseTagBean fixBoxGoodsSpecBean) {
            AppCompatTextView tv = baseViewHolder.getView(R.id.tvTag);
            tv.setText(fixBoxGoodsSpecBean.getValue());
            // Status 1 means selected and 2 means unselected. Any other value keeps the unselected
            // background but uses the lighter grey that the date placeholders also use.
            int status = fixBoxGoodsSpecBean.getStatus();
            int bg_res, textColor;
            switch (status) {
                case 1: //选中
                    bg_res = R.drawable.tag_good_detail_selected_bg;
                    textColor = ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8);
                    break;
                case 2: //未选中
                    bg_res = R.drawable.tag_unselected_bg;
                    textColor = ContextCompat.getColor(mContext, R.color.ec_color_text_60646b);
                    break;
                default:
                    bg_res = R.drawable.tag_unselected_bg;
                    textColor = ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf);
                    break;
            }
            tv.setBackgroundResource(bg_res);
            tv.setTextColor(textColor);
        }
    }

    /**
     * 获取状态栏的高度
     */
    public int getStatusBarTitle(Context context) {
        // Looks up the platform status_bar_height dimension by name; getIdentifier returns 0 when
        // no such resource exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // With an id, the result is the bar height plus a 10pt gap; for instance, a 63px bar plus
        // 10pt converting to 26px gives 89. Without an id, a fixed 30dp is used.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            return context.getResources().getDimensionPixelSize(resourceId) + AutoSizeUtils.pt2px(context, 10f);
        } else {
            return ConvertUtils.dp2px(30);
        }
    }
    /**
     * 设置view 的高度 根据状态栏自适应
     * 一般用于帮助那些沉浸式状态栏 遮盖住顶部的其他内容
     * @param view 需要设置顶部间距的View，其LayoutParams为Toolbar/LinearLayoutCompat/ConstraintLayout/RecyclerView的LayoutParams
     * @param context
     */
    public void setStatusBarHeight(View view, Context context) {
        // Only these four LayoutParams types get the top margin, and any other type leaves the
        // view unchanged. In each handled case the left, right and bottom margins are overwritten
        // with 0.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof Toolbar.LayoutParams) {
            Toolbar.LayoutParams layoutParams2 = (Toolbar.LayoutParams) layoutParams;
            layoutParams2.setMargins(0, getStatusBarTitle(context), 0, 0);// 要设置和状态栏等高的间距
        } else if (layoutParams instanceof LinearLayoutCompat.LayoutParams) {
            LinearLayoutCompat.LayoutParams layoutParams2 = (LinearLayoutCompat.LayoutParams) layoutParams;
            layoutParams2.setMargins(0, getStatusBarTitle(context), 0, 0);// 要设置和状态栏等高的间距
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
            layoutParams2.setMargins(0, getStatusBarTitle(context), 0, 0);// 要设置和状态栏等高的间距
        } else if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) layoutParams;
            layoutParams2.setMargins(0, getStatusBarTitle(context), 0, 0);// 要设置和状态栏等高的间距
        }
    }
    /**
     * 初始化开始时间选择器
     *
     * @param context
     */
    private void initSatrtTime(Context context) {
        //时间选择器
        startPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            // Called with the chosen date. The picker is a dialog showing only year, month and day
            // wheels, so the hour, minute and second labels never appear, and the empty first
            // three labels leave those wheels without a unit suffix.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the date as zero-padded year-month-day and keeps it in mStartDay, then
                // shows it and switches both text and underline to the selected colour.
                mStartDay = TimeUtils.date2String (date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvStartTime.setText(mStartDay);
                mTvStartTime.setTextColor(selectLineColor);
                mTvStartLine.setBackgroundColor(selectLineColor);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择开始时间")
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(13)
                .setContentTextSize(16)//滚轮文字大小
                .isDialog(true)
                .setCancelColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_red_c20114))//设置选中项的颜色
                .setTextColorOut(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")//设置默认标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    /**
     * 初始化结束时间选择器
     *
     * @param context
     */
    private void initEndTime(Context context) {
        //时间选择器
        endPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            // Mirrors the start picker with the same wheels, labels and colours; only the title
            // differs, and it writes mEndDay and the end row instead.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mEndDay = TimeUtils.date2String (date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvEndTime.setText(mEndDay);
                mTvEndTime.setTextColor(selectLineColor);
                mTvEndLine.setBackgroundColor(selectLineColor);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("选择结束时间")
                .setTitleSize(15)//标题文字大小
                .isDialog(true)
                .setSubCalSize(13)
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_666666))
                .setSubmitColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_red_c20114))
                .setTitleColor(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_333333))
                .setTextColorCenter(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_red_c20114))//设置选中项的颜色
                .setTextColorOut(ContextCompat.getColor(context, com.qualeza.latte.ui.R.color.ec_text_666666))
                .setLabel("", "", "", "时", "分", "秒")//设置默认标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }
}
