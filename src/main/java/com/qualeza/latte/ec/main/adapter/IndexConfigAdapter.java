/*
 * Binds home-page configuration rows in a RecyclerView, where each row entity carries a LIST of
 * child entities and its item type picks one of six layouts. The constructor registers
 * type-to-layout pairs, and convert dispatches on the holder's view type to a binder that needs
 * one, two or three children. Each binder loads each child's IMAGE_URL into a fixed image view
 * with Glide. Tapping that view passes the same child entity to
 * NavigationUtil.redirtNewRuleConfig. Styles 2_1 and 2_2 share one binder and view IDs, as do the
 * three style 3 types, so they differ only in the inflated layout.
 */
package com.qualeza.latte.ec.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.ItemType;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

/**
 * Multi-type adapter; a row's getItemType must be one of the six ItemType.ConfigType values
 * registered in init for convert to bind anything.
 */
public class IndexConfigAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public IndexConfigAdapter(List<MultipleItemEntity> list) {
        super(list);
        // Registers the layouts right after super, so every type has a layout before the first
        // view holder is created.
        init();
    }

    private void init() {

        addItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_1, R.layout.view_special_style_1);
        addItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_2_1, R.layout.view_special_style_2_1);
        addItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_2_2, R.layout.view_special_style_2_2);
        addItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_3_1, R.layout.view_special_style_3_1);
        addItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_3_2, R.layout.view_special_style_3_2);
        addItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_3_3, R.layout.view_special_style_3_3);

    }


    @Override
    protected void convert(@NonNull MultipleViewHolder holder, MultipleItemEntity entity) {
        // The holder's view type is the entity's item type as registered in init; an unknown type
        // falls into default and the row is left unbound.
        switch (holder.getItemViewType()) {
            case ItemType.ConfigType.INDEX_CONFIG_STYLE_1:
                showConfig_1(holder, entity);
                break;
            case ItemType.ConfigType.INDEX_CONFIG_STYLE_2_1:
                showConfig_2_1(holder, entity);
                break;
            case ItemType.ConfigType.INDEX_CONFIG_STYLE_2_2:
                showConfig_2_2(holder, entity);
                break;
            case ItemType.ConfigType.INDEX_CONFIG_STYLE_3_1:
                showConfig_3_1(holder, entity);
                break;
            case ItemType.ConfigType.INDEX_CONFIG_STYLE_3_2:
                showConfig_3_2(holder, entity);
                break;
            case ItemType.ConfigType.INDEX_CONFIG_STYLE_3_3:
                showConfig_3_3(holder, entity);
                break;
            default:
                break;
        }

    }

    /**
     * Uses only the first child; a null or empty LIST returns before Glide or the click listener
     * are touched, and extra children are ignored.
     */
    private void showConfig_1(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView imageView = holder.getView(R.id.style_one);
        List<MultipleItemEntity> list = entity.getField(CommonOb.MultipleFields.LIST);
        int listSize = list == null ? 0 : list.size();
        if (listSize == 0) return;
        MultipleItemEntity one = list.get(0);
        String imageUrl = one.getField(MultipleFields.IMAGE_URL);
        // RESOURCE disk caching stores only the decoded, transformed image, not the downloaded
        // source data.
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);

        // The lambda captures this bind's child, so rebinding a recycled holder replaces the
        // listener and taps follow the current row.
        imageView.setOnClickListener(v -> NavigationUtil.redirtNewRuleConfig(mContext, one));

    }

    private void showConfig_2_1(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Same view IDs as showConfig_2_2; the two styles differ only in their layout files.
        showConfigStyle2(holder, entity, R.id.style_t_one, R.id.style_t_two);
    }

    private void showConfig_2_2(MultipleViewHolder holder, MultipleItemEntity entity) {
        showConfigStyle2(holder, entity, R.id.style_t_one, R.id.style_t_two);
    }

    private void showConfig_3_1(MultipleViewHolder holder, MultipleItemEntity entity) {
        showStyleConfig3(holder, entity, R.id.style_th_one, R.id.style_th_two, R.id.style_th_th);
    }

    private void showConfig_3_2(MultipleViewHolder holder, MultipleItemEntity entity) {
        showStyleConfig3(holder, entity, R.id.style_th_one, R.id.style_th_two, R.id.style_th_th);
    }

    private void showConfig_3_3(MultipleViewHolder holder, MultipleItemEntity entity) {
        showStyleConfig3(holder, entity, R.id.style_th_one, R.id.style_th_two, R.id.style_th_th);
    }

    /**
     * Needs at least two children: a LIST of one returns without binding, and a LIST of three
     * shows children 0 and 1 only. Views are fetched before the size check, so the ID arguments
     * must exist in the layout even when nothing is bound.
     */
    private void showConfigStyle2(MultipleViewHolder holder, MultipleItemEntity entity, int styleOneId, int styleTwoId) {
        List<MultipleItemEntity> list = entity.getField(CommonOb.MultipleFields.LIST);
        AppCompatImageView styleOne = holder.getView(styleOneId);
        AppCompatImageView styleTwo = holder.getView(styleTwoId);
        int listSize = list == null ? 0 : list.size();
        if (listSize < 2) return;
        MultipleItemEntity one = list.get(0);
        MultipleItemEntity two = list.get(1);

        String oneUrl = one.getField(MultipleFields.IMAGE_URL);
        String twoUrl = two.getField(MultipleFields.IMAGE_URL);

        GlideApp.with(mContext)
                .load(oneUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(styleOne);
        GlideApp.with(mContext)
                .load(twoUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(styleTwo);

        styleOne.setOnClickListener(v -> NavigationUtil.redirtNewRuleConfig(mContext, one));
        styleTwo.setOnClickListener(v -> NavigationUtil.redirtNewRuleConfig(mContext, two));

    }

    /**
     * Needs at least three children and binds all or nothing: with two children none of the three
     * views is bound, and children past index 2 are ignored.
     */
    private void showStyleConfig3(MultipleViewHolder holder, MultipleItemEntity entity, int styleOneId, int styleTwoId, int styleThId) {
        List<MultipleItemEntity> list = entity.getField(CommonOb.MultipleFields.LIST);
        AppCompatImageView styleOne = holder.getView(styleOneId);
        AppCompatImageView styleTwo = holder.getView(styleTwoId);
        AppCompatImageView styleTh = holder.getView(styleThId);
        int listSize = list == null ? 0 : list.size();
        if (listSize < 3) return;
        MultipleItemEntity one = list.get(0);
        MultipleItemEntity two = list.get(1);
        MultipleItemEntity th = list.get(2);

        String oneUrl = one.getField(MultipleFields.IMAGE_URL);
        String twoUrl = two.getField(MultipleFields.IMAGE_URL);
        String thUrl = th.getField(MultipleFields.IMAGE_URL);

        GlideApp.with(mContext)
                .load(oneUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(styleOne);
        GlideApp.with(mContext)
                .load(twoUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(styleTwo);
        GlideApp.with(mContext)
                .load(thUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(styleTh);

        // Each view navigates with its own child entity, in the same order the images were loaded:
        // index 0 to styleOne, 1 to styleTwo, 2 to styleTh.
        styleOne.setOnClickListener(v -> NavigationUtil.redirtNewRuleConfig(mContext, one));
        styleTwo.setOnClickListener(v -> NavigationUtil.redirtNewRuleConfig(mContext, two));
        styleTh.setOnClickListener(v -> NavigationUtil.redirtNewRuleConfig(mContext, th));
    }
}
