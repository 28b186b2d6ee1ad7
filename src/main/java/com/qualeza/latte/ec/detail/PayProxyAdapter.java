/*
 * Binds each row from a MultipleItemEntity. The TITLE and PRICE fields fill two text views, and
 * the TAG field is loaded through Glide as the image address. convert hands every row straight to
 * showDetail, so all binding logic lives there.
 */
package com.qualeza.latte.ec.detail;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

/**
 * 代付适配器
 */
public class PayProxyAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public PayProxyAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        showDetail(helper,item);
    }

    /**
     * Text is written only when the field is non-empty. An empty or null title or price leaves
     * whatever the view already shows, which can be text from a recycled row. The image load runs
     * for every row, whatever portrait holds, with the shared normal options.
     */
    private void showDetail(MultipleViewHolder holder,MultipleItemEntity item){
        final AppCompatImageView imageView = holder.getView(R.id.item_proxy_img);
        final AppCompatTextView title = holder.getView(R.id.item_proxy_title);
        final AppCompatTextView money = holder.getView(R.id.item_proxy_money);
        // The TAG field, not an image field, supplies the address loaded into item_proxy_img.
        final String portrait = item.getField(CommonOb.MultipleFields.TAG);
        final String price = item.getField(CommonOb.MultipleFields.PRICE);
        final String name = item.getField(CommonOb.MultipleFields.TITLE);
        if (EmptyUtils.isNotEmpty(name)){
            title.setText(name);
        }
        if (EmptyUtils.isNotEmpty(price)){
            money.setText(price);
        }

        GlideApp.with(mContext)
                .load(portrait)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(imageView);

    }
}
