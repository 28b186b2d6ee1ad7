/*
 * Shows a feed of activity entries in two row kinds: a time header and an action row. Each
 * entity's item type picks the kind, and init, called from the constructor, maps the kinds to
 * layouts. Action rows colour themselves by EXTEND_14. Their link text either reports a tap to the
 * registered OnActionListener or routes to another user's page through goToOtherHome. An action
 * row may also play a one-shot slide-in notice flagged by EXTEND_7. The listener and the animation
 * are fields shared by all rows.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.pop.DynamicPopList;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * Receives action taps from rows. It is set through setListener and may stay null, in which
     * case taps are ignored.
     */
    private OnActionListener listener;//监听

    public DynamicAdapter(List<MultipleItemEntity> data) {
        super(data);
        // Registers a layout for each item type; this has to happen before the first bind so the
        // base adapter can inflate both kinds.
        init();
    }

    /**
     * Holds the animation loaded by the most recent convert call. Each bind replaces it.
     */
    private Animation animation;

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.right_in_left_out_with_alpha);
        // Item types other than TIME_TYPE and LIST_TYPE are left as inflated.
        switch (item.getItemType()) {
            case DynamicPopList.TIME_TYPE: {//item_dynamic_time
                showTimeItem(helper, item);
                break;
            }
            case DynamicPopList.LIST_TYPE: {//item_dynamic_list
                showListItem(helper, item);
                break;
            }
        }
    }

    private void showListItem(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        AppCompatImageView header = helper.getView(R.id.item_dynamic_header);
        AppCompatTextView title = helper.getView(R.id.item_dynamic_title);
        AppCompatTextView time = helper.getView(R.id.item_dynamic_time);
        AppCompatTextView desc = helper.getView(R.id.item_dynamic_desc);
        // EXTEND_14 must hold an Integer here. A value of 1 gives the green style, whose link
        // opens the user's page; any other value gives the orange style.
        int type = (int) item.getField(CommonOb.ExtendFields.EXTEND_14);
        String imgUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String nickName = (String) item.getField(CommonOb.MultipleFields.NAME);
        if (type == 1) {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_00a438));
            title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_8_ec_f0f5e4));

            desc.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_00a438));

            desc.setText("浇水感谢 >");

            time.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_00a438));

            desc.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_min_3q), null, null, null);

            desc.setOnClickListener(v -> {
                String userId = (String) item.getField(CommonOb.CommonFields.USERID);
                goToOtherHome(nickName, userId, (String) item.getField(CommonOb.MultipleFields.IMAGE_URL));
            });
        } else {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_ff7c00));
            title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_8_ec_f8edd9));

            desc.setText("踩TA >");
            desc.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_ff7c00));

            time.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_ff7c00));

            desc.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_min_cai), null, null, null);
            int actionStatus = (int) item.getField(CommonOb.MultipleFields.STATUS);// 0 可操作，其他为已操作
            // Only status 0 forwards the tap. The row position is read at click time, so it
            // reflects moves made after binding. Any other status clears the click listener and
            // greys the text.
            if (actionStatus == 0) {
                desc.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAction_Done(item, helper.getLayoutPosition());
                    }
                });
            } else {
                desc.setOnClickListener(null);
                desc.setText("踩TA >");
                desc.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                desc.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_min_cai), null, null, null);
            }

            // This check runs after the status branch, so EXTEND_13 equal to 3 overrides it: the
            // text changes, the icon is removed and a tap opens the user's page whatever the
            // status.
            int selfTag = (int) item.getField(CommonOb.ExtendFields.EXTEND_13);
            if (selfTag == 3) {
                desc.setOnClickListener(null);
                desc.setText("去看看 >");
                desc.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_ff7c00));
                desc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                desc.setOnClickListener(v -> {
                    String userId = (String) item.getField(CommonOb.CommonFields.USERID);
                    goToOtherHome(nickName, userId, (String) item.getField(CommonOb.MultipleFields.IMAGE_URL));
                });
            }
        }
        // The avatar opens the user's page in both styles.
        GlideApp.with(mContext).load(imgUrl).apply(ImageOptionUtils.getCircleAvatarOptions()).into(header);
        header.setOnClickListener(v -> {
            String userId = (String) item.getField(CommonOb.CommonFields.USERID);
            goToOtherHome(nickName, userId, (String) item.getField(CommonOb.MultipleFields.IMAGE_URL));
        });
        String text = (String) item.getField(CommonOb.CommonFields.TEXT);
        // The nickname is made bold by spanning its length. With nickname "Ann" and text "liked",
        // the title is "Ann liked" with characters 0 to 3 bold. The nickname must be non-null here
        // because its length is read. An empty text leaves the title as the recycled view had it.
        if (EmptyUtils.isNotEmpty(text)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(nickName).append(" ").append(text);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            SpannableString spannableString = new SpannableString(buffer.toString());
            spannableString.setSpan(styleSpan, 0, nickName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            title.setText(spannableString);
        }
        String timeStr = (String) item.getField(CommonOb.CommonFields.TIME);
        if (EmptyUtils.isNotEmpty(timeStr)) time.setText(timeStr);

        ConstraintLayout actionCl_done = helper.getView(R.id.whome_dynamic_cl);
        // EXTEND_7 marks a pending notice and must hold a Boolean.
        boolean doneHint = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_7);
        if (doneHint) {
            actionCl_done.setVisibility(View.VISIBLE);
            if (actionCl_done == null) return;
            AppCompatTextView msg = actionCl_done.findViewById(R.id.whome_dynamic_text);
            AppCompatImageView headerImg = actionCl_done.findViewById(R.id.whome_dynamic_iv);
            String imgUrl_done = (String) item.getField(CommonOb.ExtendFields.EXTEND_8);
            String info = (String) item.getField(CommonOb.ExtendFields.EXTEND_9);
            GlideApp.with(mContext).load(imgUrl_done).apply(ImageOptionUtils.getCircleAvatarOptions()).into(headerImg);
            if (EmptyUtils.isNotEmpty(info)) msg.setText(info);

            animation.setInterpolator(new LinearInterpolator());
            actionCl_done.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing EXTEND_7 when the animation ends stops the notice from replaying
                    // when the row is rebound after scrolling.
                    item.setField(CommonOb.ExtendFields.EXTEND_7, false);// 设为false并在动画结束后隐藏
                    actionCl_done.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            actionCl_done.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the other-user page with the id, nickname and avatar URL as string extras. Callers
     * pass the nickname captured at bind time, but read the id and avatar from the item when the
     * click happens.
     */
    private void goToOtherHome(String nickName,String userId,String header) {
        ARouter.getInstance()
                .build("/whome/other/page")
                .withString("other_id", userId)
                .withString("nickname", nickName)
                .withString("avatar", header)
                .navigation();
    }

    /**
     * Fills the header row. Each line is formatted from a string resource with the name in
     * EXTEND_1 or EXTEND_2, and is left unchanged when that name is empty.
     */
    private void showTimeItem(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        AppCompatTextView time = helper.getView(R.id.item_dynamic_time);
        AppCompatTextView to = helper.getView(R.id.item_dynamic_to);
        AppCompatTextView by = helper.getView(R.id.item_dynamic_by);
        String toTime = (String) item.getField(CommonOb.CommonFields.TIME);
        if (EmptyUtils.isNotEmpty(toTime)) time.setText(toTime);
        String toName = (String) item.getField(CommonOb.ExtendFields.EXTEND_1);
        if (EmptyUtils.isNotEmpty(toName))
            to.setText(String.format(mContext.getResources().getString(R.string.pop_dynamic_steal), toName));
        String byName = (String) item.getField(CommonOb.ExtendFields.EXTEND_2);
        if (EmptyUtils.isNotEmpty(byName))
            by.setText(String.format(mContext.getResources().getString(R.string.pop_dynamic_stolen), byName));
    }

    private void init() {
        addItemType(DynamicPopList.TIME_TYPE, R.layout.item_dynamic_time);
        addItemType(DynamicPopList.LIST_TYPE, R.layout.item_dynamic_list);
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to act on a tap on an operable row; it receives the entity and its
     * current layout position.
     */
    public interface OnActionListener {
        void onAction_Done(MultipleItemEntity entity, int position);
    }

}
