/*
 * Binds one grid cell per MultipleItemEntity, using a single layout that the caller supplies. A
 * cell whose EXTEND_14 flag is true is blanked. Any other cell loads its image through Glide,
 * applies the TAG dimming described below, sets the STATUS check icon and the flash overlay, and
 * writes the title. Visibility is set on each bind because holders are recycled and may still
 * carry the blank state of an earlier item.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;

public class ChooseAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ChooseAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        ConstraintLayout cl = helper.getView(R.id.item_choose_root);
        IconTextView select = helper.getView(R.id.item_choose_select);
        AppCompatImageView img = helper.getView(R.id.item_choose_img);
        AppCompatImageView flash = helper.getView(R.id.item_choose_flash);
        AppCompatTextView name = helper.getView(R.id.item_choose_name);
        AppCompatImageView over = helper.getView(R.id.item_choose_over);

        // EXTEND_14 and STATUS must hold a Boolean, since a null is unboxed here and throws
        // NullPointerException. INVISIBLE rather than GONE keeps the blank cell's space, so the
        // grid stays aligned.
        Boolean extend_14 = (Boolean) item.getField(CommonOb.ExtendFields.EXTEND_14);
        if (extend_14.booleanValue()) {
            select.setVisibility(View.INVISIBLE);
            img.setVisibility(View.INVISIBLE);
            flash.setVisibility(View.INVISIBLE);
            name.setVisibility(View.INVISIBLE);
            over.setVisibility(View.INVISIBLE);
            return;
        }
        // Restores the views that an earlier placeholder bind of this recycled holder may have
        // hidden.
        select.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        flash.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        over.setVisibility(View.VISIBLE);
        String imgUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext).load(imgUrl).into(img);
        Boolean isCheck = (Boolean) item.getField(CommonOb.MultipleFields.STATUS);

        // TAG 0 dims the cell to 30% opacity, shows the over marker and hides flash. Any other
        // value restores full opacity and hides over.
        int tag = (int) item.getField(CommonOb.MultipleFields.TAG);
        if (tag == 0) {
            over.setVisibility(View.VISIBLE);
            flash.setVisibility(View.GONE);
            select.setAlpha(0.3f);
            name.setAlpha(0.3f);
            img.setAlpha(0.3f);
        } else {
            over.setVisibility(View.GONE);
            select.setAlpha(1f);
            name.setAlpha(1f);
            img.setAlpha(1f);
        }

        // This runs after the TAG block, so it has the last word on flash. With TAG 0 and STATUS
        // true, the cell ends up dimmed with flash visible. Both branches use the same colour and
        // differ only in the icon.
        if (isCheck) {
            select.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_5DC853));
            select.setText("{icon-7a7}");
            flash.setVisibility(View.VISIBLE);
        } else {
            select.setText("{icon-70c}");
            select.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_5DC853));
            flash.setVisibility(View.GONE);
        }
        String str = (String) item.getField(CommonOb.CommonFields.TITLE);
        // An empty title leaves whatever text the recycled view showed last.
        if (EmptyUtils.isNotEmpty(str)) name.setText(str);
    }
}
