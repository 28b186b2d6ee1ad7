/*
 * Binds one harvest tile in the garden popup: the image from IMAGE_URL through Glide, the TITLE,
 * and the SUBTITLE followed by a fixed suffix. An empty entity binds nothing. An empty title or
 * subtitle leaves the matching text view as it was.
 */
package mall.weizhegou.shop.wwhome.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;

public class PopItemHarvestAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public PopItemHarvestAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        AppCompatImageView itemImg = helper.getView(R.id.pop_item_img);
        AppCompatTextView itemTitleTv = helper.getView(R.id.pop_item_oc_title);
        AppCompatTextView descTv = helper.getView(R.id.pop_item_desc);

        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // Loaded with Glide's default options, unlike the avatar rows that apply shared options.
        GlideApp.with(mContext).load(imgUrl).into(itemImg);

        String title = item.getField(CommonOb.MultipleFields.TITLE);
        if (EmptyUtils.isNotEmpty(title)) {
            itemTitleTv.setText(title);
        }

        String desc = item.getField(CommonOb.MultipleFields.SUBTITLE);
        if (EmptyUtils.isNotEmpty(desc)) {
            // The suffix is separated from the subtitle by a single space.
            descTv.setText(desc + " 收获");
        }
    }
}
