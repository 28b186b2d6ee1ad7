/*
 * Renders the member grid built by AllMemberDataconvert.convert, which has type 998 avatar cells
 * and type 10 split rows. Only avatar cells are bound; split rows keep their layout as inflated.
 * The cell at layout position 0 shows the tvPost label and loads its URL. Later cells load a URL
 * or fall back to the placeholder drawable.
 */
package com.qualeza.latte.ec.activity.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class TuanAllMemberAvatarAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public TuanAllMemberAvatarAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // These types match those set in AllMemberDataconvert.convert: 998 for each slot and 10
        // for the split after every fifth.
        addItemType(998, R.layout.item_tuan_all_member_avatar);
        addItemType(10, R.layout.item_split_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        int itemType = item.getItemType();
        // Type 10 rows carry fields, but nothing here reads them.
        if (itemType == 998) {
            AppCompatTextView tvPost = helper.getView(R.id.tvPost);
            AppCompatTextView tvNickName = helper.getView(R.id.tvNickName);
            AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);

            String nickName = item.getField(CommonOb.MultipleFields.NAME);

            int pos = helper.getLayoutPosition();
            // tvPost visibility is set on every bind, because holders are reused across positions.
            if (pos == 0) {
                tvPost.setVisibility(View.VISIBLE);
                String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
                GlideApp.with(mContext).load(url).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);
            } else {
                tvPost.setVisibility(View.GONE);
                String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
                // Placeholder cells from the converter have no IMAGE_URL, only the question-mark
                // drawable.
                if (TextUtils.isEmpty(url)) {
                    Drawable drawable = item.getField(CommonOb.MultipleFields.IMAGE_BITMAP);
                    GlideApp.with(mContext).load(drawable).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);

                } else {
                    GlideApp.with(mContext).load(url).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);
                }

            }

            // Placeholders carry an empty name, so a single space is shown instead.
            if (TextUtils.isEmpty(nickName)) {
                nickName = " ";
            }
            tvNickName.setText(nickName);

        }

    }

}
