/*
 * Shows a friend ranking list in two row kinds. Ranked active friends get a place marker, amount
 * text and an accept icon; unranked friends get only a name, level and avatar. convert dispatches
 * on item type. Both paths share the same name, "Lv." level, circular avatar and selection
 * highlight steps. Each branch writes its views in both states, so recycled rows never keep an
 * earlier item's look.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;

public class FriendListAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * These are the item type values matched in convert; an entity must carry one of them for its
     * row to be bound.
     */
    public static final int TYPE_ACTIVE = 1;//活跃人
    public static final int TYPE_NO_ACTIVE = 2;

    public FriendListAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Called from the constructor so both layouts are registered before any bind.
     */
    private void init() {
        addItemType(TYPE_ACTIVE, R.layout.item_friend_list);
        addItemType(TYPE_NO_ACTIVE, R.layout.item_friend_no_list);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        // Any other item type leaves the row as inflated.
        switch (item.getItemType()) {
            case TYPE_ACTIVE:
                showActivePersonList(helper, item);
                break;
            case TYPE_NO_ACTIVE:
                showNoActivePersonList(helper, item);
                break;
        }
    }

    private void showNoActivePersonList(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        AppCompatTextView name = helper.getView(R.id.item_rank_name);
        AppCompatTextView level = helper.getView(R.id.item_rank_level);
        AppCompatImageView header = helper.getView(R.id.item_rank_header);
        String str_name = (String) item.getField(CommonOb.MultipleFields.NAME);
        String str_level = (String) item.getField(CommonOb.GoodFields.RANK);
        String imgUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        ConstraintLayout cl = helper.getView(R.id.item_rank_cl);
        if (EmptyUtils.isNotEmpty(str_name)) name.setText(str_name);
        // A level of "5" shows "Lv.5". An empty level or name keeps the text the recycled view
        // already had.
        if (EmptyUtils.isNotEmpty(str_level)) level.setText("Lv." + str_level);
        GlideApp.with(mContext).load(imgUrl).apply(ImageOptionUtils.getCircleAvatarOptions()).into(header);
        // USED_TAG must hold a Boolean. A selected row gets a light green background and a green
        // name; an unselected row takes its white background and dark text from colour resources.
        boolean isSelected = (boolean) item.getField(CommonOb.MultipleFields.USED_TAG);
        if (isSelected) {
            cl.setBackgroundColor(Color.parseColor("#F0F5E4"));
            name.setTextColor(Color.parseColor("#00A438"));
        } else {
            cl.setBackgroundColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
            name.setTextColor(mContext.getResources().getColor(R.color.ec_color_text_202124));
        }
    }

    private void showActivePersonList(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        AppCompatTextView name = helper.getView(R.id.item_rank_name);
        AppCompatTextView level = helper.getView(R.id.item_rank_level);
        AppCompatImageView header = helper.getView(R.id.item_rank_header);
        AppCompatImageView rank_img = helper.getView(R.id.item_rank_img);
        AppCompatTextView rank_text = helper.getView(R.id.item_rank_text);
        AppCompatTextView kg = helper.getView(R.id.item_rank_kg);
        AppCompatImageView ac = helper.getView(R.id.item_rank_accept);
        ConstraintLayout cl = helper.getView(R.id.item_rank_cl);
        // LIST_LABLE is the place number and must be an Integer. Places 1 to 3 show a medal image
        // and hide the number. Any other value shows the number itself, so label 7 renders "7".
        // INVISIBLE keeps the unused view's space, so names line up in every row.
        int label = (Integer) item.getField(CommonOb.GoodFields.LIST_LABLE);
        if (label == 1) {
            rank_img.setVisibility(View.VISIBLE);
            rank_text.setVisibility(View.INVISIBLE);
            rank_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_rank_1));
        } else if (label == 2) {
            rank_img.setVisibility(View.VISIBLE);
            rank_text.setVisibility(View.INVISIBLE);
            rank_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_rank_2));
        } else if (label == 3) {
            rank_img.setVisibility(View.VISIBLE);
            rank_text.setVisibility(View.INVISIBLE);
            rank_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_rank_3));
        } else {
            rank_img.setVisibility(View.INVISIBLE);
            rank_text.setVisibility(View.VISIBLE);
            rank_text.setText(String.valueOf(label));
        }

        String str_name = (String) item.getField(CommonOb.MultipleFields.NAME);
        String str_level = (String) item.getField(CommonOb.GoodFields.RANK);
        String imgUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        if (EmptyUtils.isNotEmpty(str_name)) name.setText(str_name);
        if (EmptyUtils.isNotEmpty(str_level)) level.setText("Lv." + str_level);
        GlideApp.with(mContext).load(imgUrl).apply(ImageOptionUtils.getCircleAvatarOptions()).into(header);
        String kg_str = (String) item.getField(CommonOb.ExtendFields.EXTEND_1);
        // EXTEND_2 must hold an Integer. Any positive count shows the accept icon; zero or a
        // negative value removes it with GONE.
        int accept = (int) item.getField(CommonOb.ExtendFields.EXTEND_2);
        if (EmptyUtils.isNotEmpty(kg_str)) kg.setText(kg_str);
        if (accept>0) {
            ac.setVisibility(View.VISIBLE);
        } else {
            ac.setVisibility(View.GONE);
        }

        // This repeats the highlight step of the unranked rows so both kinds mark the selected
        // friend the same way.
        boolean isSelected = (boolean) item.getField(CommonOb.MultipleFields.USED_TAG);
        if (isSelected) {
            cl.setBackgroundColor(Color.parseColor("#F0F5E4"));
            name.setTextColor(Color.parseColor("#00A438"));
        } else {
            cl.setBackgroundColor(mContext.getResources().getColor(R.color.item_white_txt_FFFFFF));
            name.setTextColor(mContext.getResources().getColor(R.color.ec_color_text_202124));
        }
    }

}
