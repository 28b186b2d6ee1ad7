/*
 * Renders a finished review as a list of rows of different kinds. Each MultipleItemEntity reports
 * an item type, init maps six type numbers to layouts, and convert dispatches on the same numbers
 * to one binder per kind: goods info, text, time, star rating, image or video. Each binder reads
 * values from the entity's field map and writes them into the recycled holder's views, so any view
 * property a binder sets must be set again on every bind. Image and video rows share one height
 * rule built from the screen width and the row's LEFT and RIGHT margins in pt. Instances come only
 * from create, because the constructor is private.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.video.SmallVideoPlayerV;
import com.qualeza.latte.ui.widget.StarLayout;
import com.qualeza.latte.util.ImageOptionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @describe 查看评价的适配器
 */
public class CommentDoneAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity,
        MultipleViewHolder> {
    //屏幕的宽度
    private int screenWidth = 0;
    private int width12 = 0;
    private int width10 = 0;
    private int picWidth = 0;
    private int totalWidth = 0;

    /**
     * The layouts must be registered before the list binds any row, so init runs right after the
     * data is handed to the base adapter.
     */
    private CommentDoneAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // Each number registered here must match a case in convert, or the row's layout is
        // inflated but nothing is bound into it.
        addItemType(72, R.layout.item_video_full);//全部视频
        addItemType(73, R.layout.item_good_detail_comment_image);//评论图集
        addItemType(9, R.layout.item_comment_star_layout);//星星
        addItemType(1, R.layout.item_title);
        addItemType(67, R.layout.item_good_detail_comment_bottom);//评价时间
        addItemType(52, R.layout.item_comment_good_info);//商品信息
    }

    public static CommentDoneAdapter create(ArrayList<MultipleItemEntity> data) {
        return new CommentDoneAdapter(data);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity data) {
        // The type comes from the entity, the same value the base adapter used to pick the layout,
        // so the view ids each binder looks up exist in that row.
        switch (data.getItemType()) {
            case 72:
                showVideo(holder, data);
                break;
            case 73:
                showImage(holder, data);
                break;
            case 1:
                showText(holder, data);
                break;
            case 67:
                showCommentTime(holder, data);
                break;
            case 9:
                showStar(holder, data);
                break;
            case 52:
                showGoodInfo(holder, data);
                break;
        }
    }

    private void showGoodInfo(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatTextView tvGoodName = holder.getView(R.id.tvGoodName);
        AppCompatTextView tvGoodInfo = holder.getView(R.id.tvGoodInfo);
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        String imgUrl = data.getField(CommonOb.MultipleFields.IMAGE_URL);
        String goodName = data.getField(CommonOb.MultipleFields.TITLE);
        String content = data.getField(CommonOb.MultipleFields.TEXT);

        tvGoodName.setText(goodName);
        tvGoodInfo.setText(content);

        GlideApp.with(mContext).
                load(imgUrl).
                apply(ImageOptionUtils.getNormalOptions()).
                into(ivImage);
    }

    /**
     * When sub_text is non-empty, the title and subtitle are joined and only the title characters
     * get text_color; the subtitle keeps the view's own color, which is set to sub_text_color.
     * Example: title "Score" and subtitle " 5" give "Score 5", with characters 0 to 5 in
     * text_color. The int fields are unboxed, so each must be present in the map.
     */
    private void showText(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        String title = data.getField("text");
        String subTitle = data.getField("sub_text");
        int grivaty = data.getField("grivaty");
        int color = data.getField("text_color");
        int subColor = data.getField("sub_text_color");
        int textSize = data.getField("text_size");
        int sub_text_size = data.getField("sub_text_size");
        if (!TextUtils.isEmpty(subTitle)) {
            //不为空的情况下
            tvTitle.setTextColor(subColor);
            // setTextSize with a plain number uses scaled pixels (sp), so text_size is an sp
            // value.
            tvTitle.setTextSize(textSize);
            tvTitle.setGravity(grivaty);
            //使用SpannableString来给字体设置颜色
            SpannableString spannableString = new SpannableString(title + subTitle);
            spannableString.setSpan(new ForegroundColorSpan(color), 0, title.length(), Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setTextColor(color);
            tvTitle.setTextSize(textSize);
            tvTitle.setGravity(grivaty);
            tvTitle.setText(title);
        }
        // The typeface and right padding are reset on every bind, so a recycled view does not keep
        // another row's style; 12 pt is converted to pixels for the current screen.
        tvTitle.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        int padding = (int) Pt2px.pt2px(mContext, 12);
        tvTitle.setPadding(0, 0, padding, 0);

    }

    private void showCommentTime(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        long time = data.getField(CommonOb.MultipleFields.TIME);
        // The stored time is in seconds, and TimeUtils expects milliseconds, so 1500 becomes
        // 1500000.
        time *= 1000;
        // A new formatter is built on each bind, and it uses the device's default time zone and
        // locale.
        String timeStr = TimeUtils.millis2String(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        tvTime.setText(timeStr);
    }

    private void showStar(MultipleViewHolder holder, MultipleItemEntity data) {
        StarLayout startLayout = holder.getView(R.id.startLayout);
        // The star count is read from the TEXT field as an int, not as text.
        int count = data.getField(CommonOb.MultipleFields.TEXT);
        startLayout.setSelectCount(count);
        startLayout.setClick(false);
    }

    private void showImage(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatImageView ivImage = (AppCompatImageView) holder.getView(R.id.ivImage);
        String imageUrl = data.getField(CommonOb.MultipleFields.IMAGE_URL);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ivImage.getLayoutParams();
        //设置左右间距
        int left = data.getField(CommonOb.MultipleFields.LEFT);
        int right = data.getField(CommonOb.MultipleFields.RIGHT);
        int screenWidth = ScreenUtils.getScreenWidth();
        int widthLeft = (int) Pt2px.pt2px(mContext, left);
        int widthRight = (int) Pt2px.pt2px(mContext, right);
        params.leftMargin = widthLeft;
        params.rightMargin = widthRight;
        // Example: a 1080 px screen with 15 px left and 15 px right margins gives (1080 - 15 - 60)
        // / 4 = 251 px, because integer division drops the remainder. The result is used only as
        // the height; the width stays as the layout file sets it.
        int width = (screenWidth - widthRight - widthLeft * 4) / 4;
        params.height = width;
        // The bottom margin of 10 pt is converted through AutoSizeUtils, while the side margins
        // use Pt2px.
        params.bottomMargin = AutoSizeUtils.pt2px(mContext, 10);
        ivImage.setLayoutParams(params);
        GlideApp.with(mContext).
                load(imageUrl).
                apply(ImageOptionUtils.getNormalOptions()).
                into(ivImage);
        // The listener is replaced on each bind and captures this row's imageUrl, so a recycled
        // view opens the image it now shows.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageBig(imageUrl, v);
            }
        });
    }

    private void showVideo(MultipleViewHolder holder, MultipleItemEntity data) {
        SmallVideoPlayerV videoplayer = holder.getView(R.id.videoplayer);
        // For video rows the IMAGE_URL field holds the video address, and that same string feeds
        // both the thumbnail load and the player.
        String videoUrl = data.getField(CommonOb.MultipleFields.IMAGE_URL);
        int left = data.getField(CommonOb.MultipleFields.LEFT);
        int right = data.getField(CommonOb.MultipleFields.RIGHT);
        int screenWidth = ScreenUtils.getScreenWidth();
        int widthLeft = (int) Pt2px.pt2px(mContext, left);
        int widthRight = (int) Pt2px.pt2px(mContext, right);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) videoplayer
                .getLayoutParams();
        params.leftMargin = widthLeft;
        params.rightMargin = widthRight;
        // This is the same height rule as image rows, so video tiles match image tiles that have
        // the same margins.
        int width = (screenWidth - widthRight - widthLeft * 4) / 4;
        params.height = width;
        params.bottomMargin = AutoSizeUtils.pt2px(mContext, 10);
        videoplayer.setLayoutParams(params);

        GlideApp.with(mContext).
                load(videoUrl).
                apply(ImageOptionUtils.getNormalOptions()).
                into(videoplayer.getThumbImageView());
        videoplayer.setUp(videoUrl, true, "");
    }

    /**
     * Opens the full-size image for url through BigImageShowUtils, using the adapter's context.
     */
    public void showImageBig(String url, View v) {
        BigImageShowUtils.showImageBig(url, mContext);
    }
}
