/*
 * Binds one product line inside an order card: title, intro text, quantity, formatted price, an
 * optional tag label and a rounded image. The layout is fixed in the constructor, so callers pass
 * only the data list.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WhomeItemCmAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {



    /**
     * Every row uses item_whome_comment_layout, so the caller only chooses the data.
     */
    public WhomeItemCmAdapter( @Nullable List<MultipleItemEntity> data) {
        super(R.layout.item_whome_comment_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvNumber = helper.getView(R.id.tvNumber);
        AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);
        AppCompatTextView tvTag = helper.getView(R.id.tvTag);
        AppCompatImageView ivImage = helper.getView(R.id.ivImage);

        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String text = item.getField(CommonOb.MultipleFields.TEXT);
        // Number and price are unboxed from the entity, so both fields must be present as numbers.
        int number = item.getField(CommonOb.MultipleFields.NUMBER);
        double price = item.getField(CommonOb.MultipleFields.PRICE);
        String image_url = item.getField(CommonOb.MultipleFields.IMAGE_URL);

        // The tag is shown when the TYPE key exists at all, even if its value is empty, and is
        // hidden otherwise. Both branches set visibility because rows are recycled.
        if (item.containsKey(CommonOb.MultipleFields.TYPE)) {
            tvTag.setText((String) item.getField(CommonOb.MultipleFields.TYPE));
            tvTag.setVisibility(View.VISIBLE);
        } else {

            tvTag.setVisibility(View.GONE);
        }

        tvTitle.setText(title);
        tvIntro.setText(text);
        // A quantity of 2 displays as "x2".
        tvNumber.setText("x" + number);
        // The price goes through PayUtil.formatToNumber with 2 as its second argument, and a yen
        // sign is put in front of the result.
        tvPrice.setText("¥" + PayUtil.formatToNumber(price, 2));

        // A 4 pt corner radius is turned into pixels and used in the rounded-corner options for
        // the product image.
        GlideApp.with(mContext).load(image_url).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4))).into(ivImage);
    }
}
