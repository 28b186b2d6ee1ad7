/*
 * Binds search or suggestion results for a single layout that the caller supplies. Each row shows
 * an avatar, name and level, then uses STATUS to choose between an action button and a plain
 * status label. Button taps are delivered through the base adapter's child-click callback, so the
 * host picks the action from the same status value.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;

public class FriendsFindAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public FriendsFindAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        AppCompatTextView tvAdd = helper.getView(R.id.tvAdd);
        AppCompatTextView tvRightText = helper.getView(R.id.tvRightText);
        String avatar = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext).load(avatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);
        String name = (String) item.getField(CommonOb.MultipleFields.NAME);
        helper.setText(R.id.tvName, name);
        String level = (String) item.getField(CommonOb.MultipleFields.TEXT);
        helper.setText(R.id.tvLevel, level);

        // STATUS must be an Integer. Statuses 0, 3, 4, 6 and 7 show the button with its own label
        // and hide the status text. Status 2 and any unlisted value, such as 1 or 5, show a status
        // text instead. The hidden button becomes INVISIBLE rather than GONE, so the row keeps the
        // same layout.
        int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
        switch (status) {
            case 0:
                tvAdd.setText("添加");
                tvAdd.setVisibility(View.VISIBLE);
                tvRightText.setVisibility(View.GONE);
                break;
            case 2:
                tvRightText.setText("等待验证");
                tvAdd.setVisibility(View.INVISIBLE);
                tvRightText.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvAdd.setText("去果园");
                tvAdd.setVisibility(View.VISIBLE);
                tvRightText.setVisibility(View.GONE);
                break;
            case 4:
                tvAdd.setText("邀请种树");
                tvAdd.setVisibility(View.VISIBLE);
                tvRightText.setVisibility(View.GONE);
                break;
            case 6:
                tvAdd.setText("同意");
                tvAdd.setVisibility(View.VISIBLE);
                tvRightText.setVisibility(View.GONE);
                break;
            case 7:
                tvAdd.setText("加好友");
                tvAdd.setVisibility(View.VISIBLE);
                tvRightText.setVisibility(View.GONE);
                break;
            default:
                tvRightText.setText("已添加");
                tvAdd.setVisibility(View.INVISIBLE);
                tvRightText.setVisibility(View.VISIBLE);
                break;
        }
        // Makes taps on tvAdd reach the item-child click listener that the host sets on this
        // adapter; it is registered on every bind.
        helper.addOnClickListener(R.id.tvAdd);
    }
}
