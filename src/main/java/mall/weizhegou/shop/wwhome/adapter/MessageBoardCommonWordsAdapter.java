/*
 * Binds one common-phrase row of the message board. The TEXT field goes to the text view, and
 * IMAGE_URL is loaded into the image view through Glide with the shared normal options. Each row
 * is set wholly from its own entity, so a recycled view keeps nothing from its previous row.
 */
package mall.weizhegou.shop.wwhome.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;

public class MessageBoardCommonWordsAdapter extends BaseQuickAdapter<MultipleItemEntity , BaseViewHolder>{
    public MessageBoardCommonWordsAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        String imageUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String text = (String) item.getField(CommonOb.MultipleFields.TEXT);
        AppCompatImageView mIvContainer = helper.getView(R.id.ivImage);

        helper.setText(R.id.tvText, text);
        // Glide replaces any earlier request on this view, so a quickly recycled row ends up with
        // its own image.
        GlideApp.with(mContext).load(imageUrl).apply(ImageOptionUtils.getNormalOptions()).into(mIvContainer);
    }
}
