/*
 * Binds one message-board row: the author's avatar, name, time and optional label, the message
 * text with an optional inline icon, a reply block built from the BANNERS list, and a reply entry.
 * Inline icons are fetched with Glide into image views that are never shown. Once ready, each icon
 * is spliced into the text as a WCenterAlignImageSpan. Tags keyed by the text view ids tie each
 * load to the entity it was started for, so a late load on a recycled row is dropped. The type set
 * through setType decides whether the reply entry can show and how item animations run.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.DrawableUtil;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.ui.MessageBoardActivity;
import mall.weizhegou.shop.wwhome.ui.widget.WCenterAlignImageSpan;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageBoardMainAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    /**
     * Compared with MessageBoardActivity.TYPE_MINE in convert and startAnim.
     */
    private int type = 0; // 0 shows the reply entry, other values hide it

    public MessageBoardMainAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        final AppCompatImageView baseIv = helper.getView(R.id.ivAvatar);
        final AppCompatTextView baseTv = helper.getView(R.id.tvWaterMessage);
        final LinearLayoutCompat baseLlReply = helper.getView(R.id.layoutReply);
        final LinearLayoutCompat baseLlReplyGo = helper.getView(R.id.layoutReply_go);
        final AppCompatTextView baseTvReply = helper.getView(R.id.replay_text);
        // The number of replies. It drives the reply block and, further down, whether the reply
        // entry can show.
        int callbackSize = 0;
        List<MultipleItemEntity> banners = (List<MultipleItemEntity>) item.getField(CommonOb.MultipleFields.BANNERS);
        if (banners == null) {
            callbackSize = 0;
        } else {
            callbackSize = banners.size();
        }
        // A missing or empty BANNERS list hides the whole reply block.
        if (callbackSize > 0) {
            baseLlReply.setVisibility(View.VISIBLE);
            baseLlReplyGo.setVisibility(View.VISIBLE);
            // Pale green rounded background with a 4pt radius converted to pixels.
            baseLlReply.setBackground(DrawableUtil.generateDrable(Color.parseColor("#F2F6E5"), AutoSizeUtils.pt2px(mContext, 4)));
            // Each pass writes the same text view, so after the loop it shows the last reply in
            // the list.
            for (int i = 0; i < callbackSize; i++) {
                final MultipleItemEntity multipleItemEntity = banners.get(i);
                // Clearing the plain tag means the check below only sees a span built during this
                // pass. The keyed tag records which reply the text view now belongs to.
                baseTvReply.setTag(null);
                baseTvReply.setTag(R.id.replay_text, multipleItemEntity);
                final String name = (String) multipleItemEntity.getField(CommonOb.MultipleFields.NAME);
                final String text = (String) multipleItemEntity.getField(CommonOb.MultipleFields.TEXT);
                String imageUrl = (String) multipleItemEntity.getField(CommonOb.ExtendFields.EXTEND_10);
                // This image view is never added to the layout; it only serves as Glide's target
                // so the listener receives the drawable. Its fixed 20pt layout params give that
                // target a size.
                final View replyIconView = new AppCompatImageView(mContext);
                if (EmptyUtils.isNotEmpty(imageUrl)) {
                    replyIconView.setLayoutParams(new FlexboxLayout.LayoutParams(AutoSizeUtils.pt2px(mContext, 20), AutoSizeUtils.pt2px(mContext, 20)));
                    GlideApp.with(mContext).load(imageUrl).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A load that finishes after the view was bound to another reply or
                            // row finds a different keyed tag and is ignored.
                            if (resource != null && baseTvReply.getTag(R.id.replay_text) == multipleItemEntity) {
                                // The bounds use the drawable's minimum size, which sets how large
                                // the icon is drawn inside the text.
                                int intrinsicHeight = resource.getMinimumHeight();
                                int intrinsicWidth = resource.getMinimumWidth();
                                resource.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                                StringBuffer message = new StringBuffer();
                                try {
                                    SpannableString spannableString = new SpannableString(message.append(name).append(":").append(" ").append(text).toString());
                                    // The span covers the single character after the colon, which
                                    // is the space. For name "Ann" and text "hi" the string is
                                    // "Ann: hi", and the icon replaces index 4.
                                    spannableString.setSpan(new WCenterAlignImageSpan(resource), name.length() + 1, name.length() + 2, ImageSpan.ALIGN_BASELINE);
                                    baseTvReply.setText(spannableString);
                                    // The built span is stored on the view so the bind below can
                                    // reuse it when the load completes at once.
                                    baseTvReply.setTag(spannableString);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Returning false lets Glide also apply the drawable to the detached
                            // image view as usual.
                            return false;
                        }
                    }).into((AppCompatImageView) replyIconView);
                }

                // The tag is cleared for each reply, so it only holds a span this reply's load has
                // already built.
                Object spannableString = baseTvReply.getTag();
                // If the load has not finished yet, the reply shows as "name:text" with no space.
                // onResourceReady later replaces that with the iconed form.
                if (EmptyUtils.isNotEmpty(spannableString) && EmptyUtils.isNotEmpty(imageUrl)) {
                    if (spannableString instanceof SpannableString) {
                        baseTvReply.setText((SpannableString) spannableString);
                    }
                } else {
                    baseTvReply.setText(name + ":" + text);
                }
            }
        } else {
            baseLlReply.setVisibility(View.GONE);
            baseLlReplyGo.setVisibility(View.GONE);
        }

        final String name = (String) item.getField(CommonOb.MultipleFields.NAME);
        final String levelUserName = (String) item.getField(CommonOb.LevelInfo.LEVEL_USER_NAME);
        final String text = (String) item.getField(CommonOb.MultipleFields.TEXT);
        String imageUrl = (String) item.getField(CommonOb.ExtendFields.EXTEND_10);
        // An icon is used only when both the text and the icon URL are present; an icon URL with
        // empty text gets no span.
        boolean hasIcon = EmptyUtils.isNotEmpty(text) && EmptyUtils.isNotEmpty(imageUrl);
        final String time = (String) item.getField(CommonOb.MultipleFields.TIME);
        String labelText = (String) item.getField(CommonOb.ExtendFields.EXTEND_1);
        int labelTag = (int) item.getField(CommonOb.ExtendFields.EXTEND_2);
        float radius = 1.0f * AutoSizeUtils.pt2px(mContext, 8);
        int labelTextColor = 0;
        GradientDrawable drawable = null;
        // Label tag 1 gives green text on a pale green background; any other value gives orange
        // text on pale orange. Both use an 8pt radius converted to pixels.
        if (labelTag == 1) {
            labelTextColor = Color.parseColor("#00A438");
            drawable = DrawableUtil.generateDrable(Color.parseColor("#F0F5E4"), radius);
        } else {
            labelTextColor = Color.parseColor("#FF7C00");
            drawable = DrawableUtil.generateDrable(Color.parseColor("#F8EDD9"), radius);
        }
        if (EmptyUtils.isNotEmpty(labelText)) {
            baseTv.setText(labelText);
            baseTv.setTextColor(labelTextColor);
            baseTv.setBackgroundDrawable(drawable);
            baseTv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so the row layout does not shift between rows
            // with and without a label.
            baseTv.setVisibility(View.INVISIBLE);
        }

        String avatarUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        helper.setText(R.id.tvNickName, name);

        final AppCompatTextView tvMessage = helper.getView(R.id.tvMessage);

        final AppCompatTextView levelNameTv = helper.getView(R.id.tvOtherName);
        String to = "to ";

        // The recipient shows as "to " plus the name, and the view is removed from the layout when
        // there is no recipient.
        if (EmptyUtils.isNotEmpty(levelUserName)) {
            levelNameTv.setText(to.concat(levelUserName));
            levelNameTv.setVisibility(View.VISIBLE);
        } else {
            levelNameTv.setVisibility(View.GONE);
        }

        if (hasIcon) {
            final View messageIconView = new AppCompatImageView(mContext);
            final MultipleItemEntity boundItem = item;
            // Plain text is set first so the row reads correctly until the icon arrives.
            tvMessage.setText(text);
            // The row entity is the key the load listener checks before writing.
            tvMessage.setTag(R.id.tvMessage, boundItem);
            messageIconView.setLayoutParams(new FlexboxLayout.LayoutParams(AutoSizeUtils.pt2px(mContext, 20), AutoSizeUtils.pt2px(mContext, 20)));
            GlideApp.with(mContext).load(imageUrl).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource != null && tvMessage.getTag(R.id.tvMessage) == boundItem) {
                        int intrinsicHeight = resource.getMinimumHeight();
                        int intrinsicWidth = resource.getMinimumWidth();
                        resource.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        StringBuffer message = new StringBuffer();
                        try {
                            // A leading space is added and then replaced by the icon at index 0 to
                            // 1. For example, "hi" becomes the icon followed by "hi".
                            SpannableString spannableString = new SpannableString(message.append(" ").append(text).toString());
                            spannableString.setSpan(new WCenterAlignImageSpan(resource), 0, 1, ImageSpan.ALIGN_BASELINE);
                            tvMessage.setText(spannableString);
                            tvMessage.setTag(spannableString);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            }).into((AppCompatImageView) messageIconView);
        } else {
            // With empty text the message is cleared, so a recycled view does not keep the previous row's message.
            tvMessage.setTag(R.id.tvMessage, null);
            if (EmptyUtils.isNotEmpty(text)) {
                tvMessage.setText(text);
            } else {
                tvMessage.setText("");
            }
        }
        helper.setText(R.id.tvTime, time);
        GlideApp.with(mContext).load(avatarUrl).apply(ImageOptionUtils.getCircleAvatarOptions()).into(baseIv);

        final IconTextView iconTextView = helper.getView(R.id.iconMessageReply);
        final AppCompatTextView tv = helper.getView(R.id.tvMessageReply);

        // The reply entry shows only when type equals TYPE_MINE, EXTEND_3 is false and the message
        // has no replies. In every other case both views are INVISIBLE.
        if (type == MessageBoardActivity.TYPE_MINE) {
            boolean hideReply = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_3);
            if (hideReply) {
                iconTextView.setVisibility(View.INVISIBLE);
                tv.setVisibility(View.INVISIBLE);
            } else {
                if (callbackSize != 0) {
                    iconTextView.setVisibility(View.INVISIBLE);
                    tv.setVisibility(View.INVISIBLE);
                } else {
                    iconTextView.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            iconTextView.setVisibility(View.INVISIBLE);
            tv.setVisibility(View.INVISIBLE);
        }

        // Taps on the reply text reach the item child click listener that the owner sets on this
        // adapter.
        helper.addOnClickListener(R.id.tvMessageReply);
    }

    /**
     * The new type applies from the next bind; rows already on screen keep their state until
     * rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (type == MessageBoardActivity.TYPE_MINE) {
            return;
        }
        if (index == 0) {
            anim.start();
        } else {
            anim.end();
        }
    }

}
