/*
 * Binds one user review per row: time, nickname, a circular avatar, an optional SKU line, a star
 * rating, collapsible comment text and a nine-grid of media. The expand/collapse text view reports
 * its state through a listener that shows or hides a separate expand button. Media entries in the
 * review's sub-list are filtered by tag into a URL list that goes to the grid, together with the
 * URL and position of the last video.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.ninegridlayout.NineGridTestLayout;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.ExpandableDissmissTextView;
import com.qualeza.latte.util.ImageOptionUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;

/**
 * 用户评价Adapter
 */

public class WHomeUserCommentAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    /**
     * The layout id comes from the caller, so that layout must contain every view id looked up in
     * convert.
     */
    public WHomeUserCommentAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper,  MultipleItemEntity item) {

        String time = item.getField(CommonOb.MultipleFields.TIME);
        helper.setText(R.id.tvTime, time);

        String comment = item.getField(CommonOb.MultipleFields.TEXT);
        ExpandableDissmissTextView dissmissTextView = helper.getView(R.id.tvContent);
        AppCompatTextView tvExpand = helper.getView(R.id.tvExpand);
        LinearLayoutCompat expand_collapseBtn = helper.getView(R.id.expand_collapse);

        dissmissTextView.setText(comment);
        // A new listener is attached on each bind and replaces the one left by the previous row on
        // this recycled view. While the text is expanded the expand button is hidden, and while
        // collapsed it is shown.
        dissmissTextView.setOnExpandStateChangeListener(new ExpandableDissmissTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                if (isExpanded) {
                    expand_collapseBtn.setVisibility(View.GONE);
                } else {
                    expand_collapseBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // The expand label is reset on every bind, so a recycled row always starts showing this
        // label.
        tvExpand.setText("展开");

        String avatar = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        AppCompatImageView imageView = helper.getView(R.id.ivAvatar);

        // The avatar is loaded with the shared circle-crop options, so every row's avatar is drawn
        // round.
        GlideApp.with(mContext).load(avatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(imageView);
        String nickName = item.getField(CommonOb.MultipleFields.NAME);
        helper.setText(R.id.tvNickName, nickName);


        String sku = item.getField(CommonOb.ExtendFields.EXTEND_2);
        AppCompatTextView tvSku = helper.getView(R.id.tvSku);
        // TextUtils.isEmpty covers both null and "", so a review with no SKU hides the line
        // instead of showing an empty gap.
        if (TextUtils.isEmpty(sku)) {
            tvSku.setVisibility(View.GONE);
        } else {
            tvSku.setVisibility(View.VISIBLE);
            tvSku.setText(sku);
        }

        ScaleRatingBar reviewsStar = helper.getView(R.id.ratingBar);
        // The rating is stored as a boxed Float under EXTEND_1 and is unboxed when passed to the
        // rating bar.
        Float starCount = item.getField(CommonOb.ExtendFields.EXTEND_1);
        reviewsStar.setRating(starCount);
        NineGridTestLayout nineGridTestLayout = helper.getView(R.id.layout_nine_grid);
        // The media sub-list is walked with size(), so the entity must always carry a list under
        // LIST, even an empty one.
        List<MultipleItemEntity> list = item.getField(CommonOb.CommonFields.LIST);
        List<String> urlList = new ArrayList<>();
        // With no video entry the grid receives an empty video URL and index 0.
        String videoUrl = "";
        int videoIndex = 0; // index of the last video in the list
        for (int i = 0, len = list.size(); i < len; i++) {
            MultipleItemEntity entity = list.get(i);
            String image_url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
            String tag = entity.getField(CommonOb.MultipleFields.TAG);
            // Entries whose tag is neither "image" nor "video" are dropped. With image, video,
            // video, the URL list has 3 entries and videoIndex is 2, the last video.
            if ("image".equals(tag)) {
                urlList.add(image_url);
            } else if ("video".equals(tag)) {
                urlList.add(image_url);
                videoIndex = i;
                videoUrl = image_url;
            }
        }

        nineGridTestLayout.setUrlList(urlList, videoUrl, videoIndex);

        // Setting show-all to false on every bind keeps a recycled grid from carrying over another
        // row's show-all state.
        nineGridTestLayout.setIsShowAll(false);

    }
}
