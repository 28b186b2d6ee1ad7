/*
 * Grid adapter for a post editor that shows picture, video and add cells. init maps six item types
 * onto three layouts, and convert picks a binder by type. Each binder fills the cell and registers
 * child clicks on ivImage or iconDelete, so the host's child-click listener learns which item was
 * tapped. isShowDelete is shared state that is read only while binding. The IMAGE_URL field holds
 * a URL String for picture and video items but a Drawable for add items.
 */
package com.qualeza.latte.ec;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 图文发布的adapter
 * 支持三种类型 图片 视频 添加
 */
public class PictureAdatper extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * 是否显示删除
     */
    private boolean isShowDelete = false;


    /**
     * Private, so instances come only from the create factories; init registers the layouts before
     * any binding happens.
     */
    private PictureAdatper(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // ADD, VIDEO_ADD and PICTURE share one layout, and the two MATCH types share another, so
        // their binders must find ivImage and iconDelete in those layouts.
        addItemType(PicutreItemType.ADD, R.layout.item_picture_picture);
        addItemType(PicutreItemType.ADD_MATCH, R.layout.item_picture_picture_match);
        addItemType(PicutreItemType.VIDEO_ADD, R.layout.item_picture_picture);
        addItemType(PicutreItemType.PICTURE, R.layout.item_picture_picture);
        addItemType(PicutreItemType.VIDEO, R.layout.item_picture_video);
        addItemType(PicutreItemType.PICTURE_MATCH, R.layout.item_picture_picture_match);
    }

    public static PictureAdatper create(List<MultipleItemEntity> data) {
        return new PictureAdatper(data);
    }

    public static PictureAdatper create(DataConverter converter) {
        return new PictureAdatper(converter.convert());
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    /**
     * 图片显示删除
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case PicutreItemType.PICTURE:
            case PicutreItemType.PICTURE_MATCH:
                showPicture(holder, item);
                break;
            case PicutreItemType.VIDEO:
                showVideo(holder, item);
                break;
            case PicutreItemType.ADD:
            case PicutreItemType.ADD_MATCH:
                showAdd(holder, item);
                break;
            case PicutreItemType.VIDEO_ADD:
                showVideoAdd(holder, item);
                break;
            // Item types not listed above are bound as add cells.
            default:
                showAdd(holder, item);
        }

    }

    private void showVideoAdd(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatImageView addImageView = holder.getView(R.id.ivImage);
        ConstraintLayout layoutItem = holder.getView(R.id.layoutItem);
        IconTextView iconDelete = holder.getView(R.id.iconDelete);
        iconDelete.setVisibility(View.GONE);
        addImageView.setBackgroundResource(R.mipmap.icon_picture_add);
        holder.addOnClickListener(R.id.ivImage);
        // The cast holds only when layoutItem is the item's root view, since only that view gets
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutItem.getLayoutParams();
        // Makes the cell a square, one third of the screen width minus four 12 pt gaps; with a
        // 1080 px screen and 12 pt = 36 px, width and height are (1080 - 144) / 3 = 312 px.
        layoutParams.width = (ScreenUtils.getScreenWidth() - 4 * AutoSizeUtils.pt2px(mContext, 12)) / 3;
        layoutParams.height = layoutParams.width;
        layoutItem.setLayoutParams(layoutParams);
    }

    /**
     * 视频
     */
    private void showVideo(MultipleViewHolder holder, MultipleItemEntity item) {
        IconTextView iconDelete = holder.getView(R.id.iconDelete);
        AppCompatImageView videoCoves = holder.getView(R.id.video_thumb);
        String videoStr = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(videoStr)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(videoCoves);
        if (isShowDelete) {
            iconDelete.setVisibility(View.VISIBLE);
        } else {
            iconDelete.setVisibility(View.GONE);
        }
        // Delete clicks are registered even when the icon is hidden; a GONE view receives no taps.
        holder.addOnClickListener(R.id.iconDelete);
        holder.addOnClickListener(R.id.ivImage);

    }


    private void showAdd(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatImageView addImageView = holder.getView(R.id.ivImage);
        IconTextView iconDelete = holder.getView(R.id.iconDelete);
        iconDelete.setVisibility(View.GONE);
        holder.addOnClickListener(R.id.ivImage);
        // An add cell may carry its own Drawable under IMAGE_URL; without that key it falls back
        // to the default add icon. Its delete icon is always hidden.
        if (item.containsKey(CommonOb.MultipleFields.IMAGE_URL)) {
            Drawable field = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            addImageView.setBackgroundDrawable(field);
        } else {
            addImageView.setBackgroundResource(R.mipmap.icon_picture_add);
        }

    }

    private void showPicture(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatImageView pictureImageView = holder.getView(R.id.ivImage);
        IconTextView iconDelete = holder.getView(R.id.iconDelete);
        String picture = item.getField(CommonOb.MultipleFields.IMAGE_URL);

        GlideApp.with(mContext)
                .load(picture)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(pictureImageView);
        holder.addOnClickListener(R.id.ivImage);
        holder.addOnClickListener(R.id.iconDelete);
        if (isShowDelete) {
            iconDelete.setVisibility(View.VISIBLE);
        } else {
            iconDelete.setVisibility(View.GONE);
        }
    }
}
