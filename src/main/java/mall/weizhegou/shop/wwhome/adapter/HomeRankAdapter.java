/*
 * Binds one ranking row from its MultipleItemEntity: a rank badge, a circular avatar loaded
 * through Glide, and three text fields. The TAG value decides whether the badge is an image or
 * plain digits. Everything else is copied straight into the row's views, with nothing kept between
 * binds.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;

public class HomeRankAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public HomeRankAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        final AppCompatTextView tvRank = helper.getView(R.id.tvRank);
        final AppCompatImageView ivRank = helper.getView(R.id.ivRank);
        int tag = (int) item.getField(CommonOb.MultipleFields.TAG);
        // Tags of 3 or less use the drawable resource id in EXTEND_1 when that key is present. For
        // example, tag 2 with EXTEND_1 shows that image and hides the text, while tag 5, or tag 2
        // without EXTEND_1, shows the digits "5" or "2". Both branches set both views' visibility,
        // so a recycled row never shows two badges.
        if (tag<= 3 && item.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
            int imgId = (int) item.getField(CommonOb.ExtendFields.EXTEND_1);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageDrawable(ContextCompat.getDrawable(mContext,imgId));
            tvRank.setVisibility(View.GONE);
        } else {
            tvRank.setVisibility(View.VISIBLE);
            ivRank.setVisibility(View.GONE);
            tvRank.setText(String.valueOf(tag));
        }
        String imageUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        AppCompatImageView mIvContainer = helper.getView(R.id.ivAvatar);
        // The shared circle options crop the avatar to a circle.
        GlideApp.with(mContext).load(imageUrl).apply(ImageOptionUtils.getCircleAvatarOptions()).into(mIvContainer);
        // NAME, TEXT and STATUS_NAME go to the nickname, tvGetFruit and tvWaterNumber views.
        String name = (String) item.getField(CommonOb.MultipleFields.NAME);
        helper.setText(R.id.tvNickName,name);
        String text = (String) item.getField(CommonOb.MultipleFields.TEXT);
        helper.setText(R.id.tvGetFruit,text);
        String statusName =  (String) item.getField(CommonOb.MultipleFields.STATUS_NAME);
        helper.setText(R.id.tvWaterNumber,statusName);
    }


}
