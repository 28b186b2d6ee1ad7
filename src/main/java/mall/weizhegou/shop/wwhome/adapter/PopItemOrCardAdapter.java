/*
 * Binds one seedling tile in the garden popup: the image from IMAGE_URL, a title built as
 * TITLE*NUMBER, and the SUBTITLE. An empty entity binds nothing. An empty title or subtitle leaves
 * the matching view unchanged.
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

public class PopItemOrCardAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public PopItemOrCardAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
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
        // Loaded with Glide's default options.
        GlideApp.with(mContext).load(imgUrl).into(itemImg);

        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String number = item.getField(CommonOb.MultipleFields.NUMBER);
        if (EmptyUtils.isNotEmpty(title)) {
            // For example, title "Rose" and number "2" give "Rose*2". A null NUMBER is appended by
            // StringBuffer as the word null.
            itemTitleTv.setText(new StringBuffer().append(title).append("*").append(number).toString());
        }

        String desc = item.getField(CommonOb.MultipleFields.SUBTITLE);
        if (EmptyUtils.isNotEmpty(desc)) {
            descTv.setText(desc);
        }
    }
}
