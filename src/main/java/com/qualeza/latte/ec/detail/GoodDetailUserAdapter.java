/*
 * Shows users' avatars on the goods detail as a multi-type list. AVATAR items load a circular
 * image from IMAGE_URL, while MORE items get their own layout and no binding. Instances come only
 * from the two create factories, built from a ready list or from a DataConverter's output.
 */
package com.qualeza.latte.ec.detail;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class GoodDetailUserAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    /**
     * Registers the item types right after the data is set, before any row can be bound.
     */
    private GoodDetailUserAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static GoodDetailUserAdapter create(List<MultipleItemEntity> data) {
        return new GoodDetailUserAdapter(data);
    }

    public static GoodDetailUserAdapter create(DataConverter converter) {
        return new GoodDetailUserAdapter(converter.convert());
    }

    /**
     * Maps each GoodDetailUserItemType constant to its layout; the entity's item type chooses the
     * layout.
     */
    private void init() {
        addItemType(GoodDetailUserItemType.AVATAR, R.layout.item_good_detail_user_avatar);
        addItemType(GoodDetailUserItemType.MORE, R.layout.item_good_detail_user_avatar_more);

    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {

        final int itemType = entity.getItemType();
        switch (itemType) {
            case GoodDetailUserItemType.AVATAR:
                AppCompatImageView ivAvatar = holder.getView(R.id.ivAvatar);
                final String avatarUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                GlideApp.with(mContext)
                        .load(avatarUrl)
                        .apply(ImageOptionUtils.getCircleAvatarOptions())
                        .into(ivAvatar);
                break;
            // MORE and any other type are left as inflated, since their layout needs no data.
            default:
        }
    }
}
