/*
 * Binds a two-row-type task list whose rows are generic field maps. Each entity's item type picks
 * either a top card or a normal card, and both build a title from the title and min/max fields, a
 * description from the subtitle and an extra line, and a button whose label comes from the name
 * and whose colours come from a tag. The normal card also draws a rounded background tinted by a
 * status code and loads an icon from a URL. Every value is read from the entity on each bind, and
 * nothing is kept between binds.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.pop.TasListPop;
import mall.weizhegou.shop.wwhome.util.WTonnyUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Item type codes 999 and 998 must match what the code building the list puts in each entity's
 * item type, or the row gets no layout of its own here.
 */
public class TaskListAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public TaskListAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // Registration happens in the constructor, before any row is bound, so the base adapter
        // can map each type code to its layout when it creates view holders.
        addItemType(999, R.layout.task_item_top);
        addItemType(998, R.layout.task_item_normal);
    }

    @Override
    protected void convert(@NonNull MultipleViewHolder holder, MultipleItemEntity entity) {
        // An entity that EmptyUtils treats as empty is skipped, and the row keeps whatever its
        // views last showed.
        if (EmptyUtils.isEmpty(entity)){
            return;
        }
        int type = entity.getItemType();
        // A type other than 998 or 999 binds nothing, because only those two codes have layouts
        // registered.
        switch (type){
            case 998:
                taskItemNormalShow(holder,entity);
                break;
            case 999:
                taskItemTopShow(holder,entity);
                break;
           default:
                break;
        }
    }

    /**
     * The card background is set again on every bind rather than once in the layout, so it is
     * always the top gradient whatever the recycled view held.
     */
    private void taskItemTopShow(@NonNull MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)){
            return;
        }
        AppCompatImageView itemTaskOneBg = holder.getView(R.id.item_task_one_bg);
        itemTaskOneBg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.whome_task_top_gradient));
        TextBoldView itemTaskOneTitle = holder.getView(R.id.item_task_one_title);
        AppCompatTextView itemTaskOneDesc = holder.getView(R.id.item_task_one_desc);
        TextBoldView itemTaskOneButton = holder.getView(R.id.item_task_one_button);
        //set Data
        String title = entity.getField(CommonOb.CommonFields.TITLE);
        // The min and max values are read as strings and put into the title as they are, with no
        // arithmetic on them.
        String singleMin = entity.getField(CommonOb.ShopCartItemFields.SINGLE_MIN);
        String singleMax = entity.getField(CommonOb.ShopCartItemFields.SINGLE_MAX);
        StringBuffer titleSb = new StringBuffer();
        if (EmptyUtils.isNotEmpty(title)){
            // Title "Sign in" with min "1" and max "3" becomes "Sign in(1/3)". With an empty title
            // the text view is not touched at all.
            titleSb.append(title).append("(").append(singleMin).append("/").append(singleMax).append(")");
            itemTaskOneTitle.setText(titleSb.toString());
        }
        String subtitle = entity.getField(CommonOb.MultipleFields.SUBTITLE);
        String extend_13 = entity.getField(CommonOb.ExtendFields.EXTEND_13);
        StringBuffer descSb = new StringBuffer();
        if (EmptyUtils.isNotEmpty(subtitle)){
            descSb.append(subtitle);
            // The extra line is added only under a non-empty subtitle. A subtitle "Daily" with
            // extra "+5" shows as two lines, "Daily" and "+5", while an extra line with no
            // subtitle shows nothing.
            if (EmptyUtils.isNotEmpty(extend_13)){
                descSb.append("\n").append(extend_13);
            }
            itemTaskOneDesc.setText(descSb);
        }
        String name = entity.getField(CommonOb.MultipleFields.NAME);
        if (EmptyUtils.isNotEmpty(name)){
            itemTaskOneButton.setText(name);
        }
        // The tag is unboxed to int, so the entity must hold a number under TAG. Tags 0 and 1 give
        // the same style here, tag 2 swaps both background and text colour, and any other value
        // changes nothing.
        int tag = entity.getField(CommonOb.CommonFields.TAG);
        if(tag==0){
            itemTaskOneButton.setBackgroundDrawable(mContext.getDrawable(R.drawable.raduis_16_ec_ffffff));
            itemTaskOneButton.setTextColor(mContext.getResources().getColor(R.color.ec_color_25b766));
        }else if(tag==1){
            itemTaskOneButton.setBackgroundDrawable(mContext.getDrawable(R.drawable.raduis_16_ec_ffffff));
            itemTaskOneButton.setTextColor(mContext.getResources().getColor(R.color.ec_color_25b766));
        }else if(tag==2){
            itemTaskOneButton.setBackgroundDrawable(mContext.getDrawable(R.drawable.pop_task_btn_raduis_16_ec_b8babf));
            itemTaskOneButton.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        }
    }

    /**
     * The normal card reads its status before touching any view, because the status alone picks
     * the tint of the background drawable built below.
     */
    private void taskItemNormalShow(@NonNull MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)){
            return;
        }
        int status = entity.getField(CommonOb.MultipleFields.STATUS);
        //View
        AppCompatImageView itemTaskTwoBg = holder.getView(R.id.item_task_two_bg);
        AppCompatImageView itemTaskTwoImg = holder.getView(R.id.item_task_two_img);
        // A new GradientDrawable is made on each bind, so each row owns its own instance and
        // setting one row's colour cannot change another row.
        GradientDrawable taskItemNormalDrawable = new GradientDrawable();
        // AutoSizeUtils.pt2px turns 8 pt into pixels for the current screen before it becomes the
        // corner radius.
        taskItemNormalDrawable.setCornerRadius(AutoSizeUtils.pt2px(mContext,8));
        // Eleven status constants map onto four fill colours, so several statuses share a tint. A
        // status that matches none leaves the drawable with no fill colour set.
        if (status==TasListPop.PopTaskType.TYPE_P_2){
            taskItemNormalDrawable.setColor(Color.parseColor("#D4F0E7"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_3){
            taskItemNormalDrawable.setColor(Color.parseColor("#FBEFD0"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_4){
            taskItemNormalDrawable.setColor(Color.parseColor("#E3F2F6"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_5){
            taskItemNormalDrawable.setColor(Color.parseColor("#FFEFE7"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_88){
            taskItemNormalDrawable.setColor(Color.parseColor("#FBEFD0"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_7){
            taskItemNormalDrawable.setColor(Color.parseColor("#D4F0E7"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_9){
            taskItemNormalDrawable.setColor(Color.parseColor("#E3F2F6"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_10){
            taskItemNormalDrawable.setColor(Color.parseColor("#D4F0E7"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_11){
            taskItemNormalDrawable.setColor(Color.parseColor("#FFEFE7"));
        }else if (status == TasListPop.PopTaskType.TYPE_P_12){
            taskItemNormalDrawable.setColor(Color.parseColor("#FBEFD0"));
        }else if(status == TasListPop.PopTaskType.TYPE_P_13){
            taskItemNormalDrawable.setColor(Color.parseColor("#E3F2F6"));
        }
        // The finished drawable goes in as the image of the background view, which sits behind the
        // card's content.
        itemTaskTwoBg.setImageDrawable(taskItemNormalDrawable);
        //set Icon
        String imgUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        // Glide binds the request to this context's lifecycle and to the icon view, so a later
        // bind of the same recycled view replaces this load.
        GlideApp.with(mContext)
                .load(imgUrl)
                .into(itemTaskTwoImg);
        //View
        AppCompatTextView itemTaskTwoTitle = holder.getView(R.id.item_task_two_title);
        AppCompatTextView itemTaskTwoDesc = holder.getView(R.id.item_task_two_desc);
        TextBoldView itemTaskTwoButton = holder.getView(R.id.item_task_two_button);
        //set Data
        String title = entity.getField(CommonOb.CommonFields.TITLE);
        String singleMin = entity.getField(CommonOb.ShopCartItemFields.SINGLE_MIN);
        String singleMax = entity.getField(CommonOb.ShopCartItemFields.SINGLE_MAX);
        StringBuffer titleSb = new StringBuffer();
        if (EmptyUtils.isNotEmpty(title)){
            titleSb.append(title).append("(").append(singleMin).append("/").append(singleMax).append(")");
            itemTaskTwoTitle.setText(titleSb.toString());
            //设置字体+颜色
            WTonnyUtil.tonnyStyleStyle(mContext,itemTaskTwoTitle,singleMin);
        }
        String subtitle = entity.getField(CommonOb.MultipleFields.SUBTITLE);
        String extend_13 = entity.getField(CommonOb.ExtendFields.EXTEND_13);
        StringBuffer descSb = new StringBuffer();
        if (EmptyUtils.isNotEmpty(subtitle)){
            descSb.append(subtitle);
            if (EmptyUtils.isNotEmpty(extend_13)){
                descSb.append("\n").append(extend_13);
            }
            itemTaskTwoDesc.setText(descSb);
        }
        String name = entity.getField(CommonOb.MultipleFields.NAME);
        if (EmptyUtils.isNotEmpty(name)){
            itemTaskTwoButton.setText(name);
        }
        // Unlike the top card, every branch here sets both the background and white text, and the
        // final else catches any tag above 3 or below 0. Tags 2, 3 and all others share one
        // background, so only 0 and 1 get their own.
        int tag = entity.getField(CommonOb.CommonFields.TAG);
        if(tag==0){
            itemTaskTwoButton.setBackgroundDrawable(mContext.getDrawable(R.drawable.pop_task_btn_raduis_16_ec_25b766));
            itemTaskTwoButton.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        }else if(tag==1){
            itemTaskTwoButton.setBackgroundDrawable(mContext.getDrawable(R.drawable.pop_task_btn_raduis_16_ec_ff7800));
            itemTaskTwoButton.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        }else if(tag==2){
            itemTaskTwoButton.setBackgroundDrawable(mContext.getDrawable(R.drawable.pop_task_btn_raduis_16_ec_b8babf));
            itemTaskTwoButton.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        }else if(tag==3){
            itemTaskTwoButton.setBackgroundDrawable(mContext.getDrawable(R.drawable.pop_task_btn_raduis_16_ec_b8babf));
            itemTaskTwoButton.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        }else{
            itemTaskTwoButton.setBackgroundDrawable(mContext.getDrawable(R.drawable.pop_task_btn_raduis_16_ec_b8babf));
            itemTaskTwoButton.setTextColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
        }
    }

}
