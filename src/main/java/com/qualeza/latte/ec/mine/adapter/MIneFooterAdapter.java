/*
 * Drives a sectioned list in which headers carry a time and a selection flag and items carry
 * product data in MultipleItemEntity fields. Header taps select or deselect their whole section.
 * Item taps toggle one item, then recompute whether its section header counts as fully selected.
 * After either kind of change, changeDelegateAll scans every header and posts a "footer_all"
 * EventBus event telling listeners whether all sections are selected. Selection state lives in the
 * data (header beans and item SELECTED fields), and the views are redrawn from it, so the data
 * must be updated before the notify calls.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.mine.MineFooterItemFileds;
import com.qualeza.latte.ec.mine.delegate.MineFooterDelegate;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class MIneFooterAdapter extends BaseSectionQuickAdapter<MineFooterSectionBean, BaseViewHolder> {

    /**
     * Held weakly, so the adapter does not keep the delegate alive.
     */
    private WeakReference<MineFooterDelegate> mDelegate;

    public void setDelegate(MineFooterDelegate delegate) {
        this.mDelegate = new WeakReference<>(delegate);
    }

    public MIneFooterAdapter(int layoutResId, int sectionHeadResId, List<MineFooterSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, final MineFooterSectionBean item) {
        final IconTextView iconTextView = helper.getView(R.id.iconSelect);
        final AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        final String time = item.getTime();
        final boolean select = item.isSelect();

        // The selection icon only shows when the bean is marked as audit.
        if (item.isAudit()) {
            iconTextView.setVisibility(View.VISIBLE);
        } else {
            iconTextView.setVisibility(View.GONE);
        }

        if (select) {
            iconTextView.setText("{icon-70b}");
            iconTextView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        } else {
            iconTextView.setText("{icon-70c}");
            iconTextView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));

        }

        tvTime.setText(time);

        iconTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean is read again inside the listener rather than using the captured select
                // flag, because earlier taps may have flipped it since binding.
                boolean isSelected = item.isSelect();
                item.setSelect(!isSelected);

                int position = helper.getAdapterPosition();

                // apply the header's new state to every item of its section
                while (true) {
                    // Advances to the next row unless already at the last index. If the header is
                    // the last row, the loop reads the header itself; its t is null, which the
                    // null check skips.
                    if (position < mData.size() - 1) {
                        position++;
                    }
                    MultipleItemEntity multipleItemEntity = mData.get(position).t;
                    if (multipleItemEntity != null) {
                        multipleItemEntity.setField(MineFooterItemFileds.SELECTED, !isSelected);
                    }
                    // At the last index, position is pushed past the end so the next check exits.
                    // Example: with 3 rows and a header at 0, items 1 and 2 are updated, position
                    // becomes 3, and the loop breaks.
                    if (position == mData.size() - 1) {
                        position++;
                    }

                    if (position > mData.size() - 1) {
                        break;
                    }

                    // Stopping at the next header limits the change to this section; position then
                    // points at that header.
                    if (mData.get(position).isHeader) {
                        break;
                    }
                }

                // Starts the refresh at the header; the value in position is passed as the second
                // argument.
                notifyItemRangeChanged(helper.getAdapterPosition(), position);

                changeDelegateAll();
            }
        });
    }

    /**
     * Posts "footer_all" true when every header is selected, and false when none is or when the
     * states are mixed. With no headers, both flags stay true, so true is posted followed by two
     * false events.
     */
    private void changeDelegateAll() {
        boolean isSelectAll = true;
        boolean isCancelAll = true;

        for (MineFooterSectionBean item : mData) {
            if (item.isHeader) {
                if (!item.isSelect()) {
                    isSelectAll = false;
                } else {
                    isCancelAll = false;
                }
            }
        }

        if (isSelectAll) {
            EventBus.getDefault().post(new MessageEvent<>("footer_all", true));
        }

        if (isCancelAll) {
            EventBus.getDefault().post(new MessageEvent<>("footer_all", false));
        }

        if (isSelectAll == isCancelAll) {
            EventBus.getDefault().post(new MessageEvent<>("footer_all", false));
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MineFooterSectionBean item) {
        final AppCompatImageView imageView = helper.getView(R.id.ivImage);
        final AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        final AppCompatTextView tvTag = helper.getView(R.id.tvTag);
        final AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        final AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);
        final AppCompatTextView tvPublish = helper.getView(R.id.tvPublish);
        final AppCompatTextView tvFooter = helper.getView(R.id.tvFooter);
        final AppCompatTextView split = helper.getView(R.id.split);
        final LinearLayoutCompat layoutIcon = helper.getView(R.id.layoutIcon);
        final IconTextView iconTextView = helper.getView(R.id.iconSelect);
        final RelativeLayout content = helper.getView(R.id.content);
        final IconTextView tvCollection = helper.getView(R.id.tvCollection);


        // Each of these casts unboxes a primitive, so the PRICE, TAG, FOOTER, AUDIT, SELECTED,
        // GOODS_ID, COLLECTED and IS_CREDIT fields must all be present on every item.
        String imgUrl = (String) item.t.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = (String) item.t.getField(CommonOb.MultipleFields.TITLE);
        String intro = (String) item.t.getField(CommonOb.MultipleFields.TEXT);
        double price = (double) item.t.getField(CommonOb.OrderItemFields.PRICE);
        boolean isTag = (boolean) item.t.getField(CommonOb.MultipleFields.TAG);
        boolean isFooter = (boolean) item.t.getField(MineFooterItemFileds.FOOTER);
        boolean isAudit = (boolean) item.t.getField(MineFooterItemFileds.AUDIT);
        boolean isSelect = (boolean) item.t.getField(MineFooterItemFileds.SELECTED);
        final int goodId = (int) item.t.getField(CommonOb.MultipleFields.GOODS_ID);
        boolean isCollect = (boolean) item.t.getField(CommonOb.GoodFields.COLLECTED);


        // The string resource is a format with four size slots, filled with the 80pt thumbnail
        // size in pixels. The result is appended to the image URL as a crop suffix.
        int size = AutoSizeUtils.pt2px(mContext, 80);
        String imageUrl = mContext.getString(R.string.String_image_url_crop_info);
        imageUrl = String.format(imageUrl, size, size, size, size);
        GlideApp.with(mContext)
                .load(imgUrl + imageUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(imageView);
        //判断是否先用后付
        int isCredit = (int) item.t.getField(CommonOb.GoodFields.IS_CREDIT);
        // Only when IS_CREDIT is exactly 1 is the title drawn with the extra "先用后付" label; any
        // other value gives a plain title.
        if (isCredit == 1) {
            TonnyUtil.addTagBySpecial(tvTitle, title, "先用后付");
        } else {
            tvTitle.setText(title);
        }
        tvPrice.setText("¥" + TonnyUtil.doubleTrans(price));
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
        tvIntro.setText(intro);

        if (isAudit) {
            iconTextView.setVisibility(View.VISIBLE);
        } else {
            iconTextView.setVisibility(View.GONE);
        }

        if (isSelect) {
            iconTextView.setText("{icon-70b}");
            iconTextView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        } else {
            iconTextView.setText("{icon-70c}");
            iconTextView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));
        }

        // The divider is hidden on rows flagged as footer.
        split.setVisibility(isFooter ? View.GONE : View.VISIBLE);


        tvTag.setVisibility(isTag ? View.VISIBLE : View.GONE);

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/good/detail")
                        .withInt("id", goodId)
                        .navigation();
            }
        });
        iconTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // SELECTED is read from the data at tap time, not from the value captured at bind
                // time.
                boolean isSelect = (boolean) item.t.getField(MineFooterItemFileds.SELECTED);


                if (!isSelect) {
                    iconTextView.setText("{icon-70b}");
                    iconTextView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                } else {
                    iconTextView.setText("{icon-70c}");
                    iconTextView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_999999));

                }

                // The item is toggled first, so both scans below compare neighbours against the
                // new state (!isSelect).
                item.t.setField(MineFooterItemFileds.SELECTED, !isSelect);

                boolean isSelectAll = !isSelect;
                // Row 0 is expected to be a header in a section list, so position - 1 stays in
                // range for an item row.
                int position = helper.getAdapterPosition() - 1;
                int lastPosition = helper.getAdapterPosition() + 1;

                // walk back to the section header, checking the earlier items
                if (!mData.get(position).isHeader) {
                    // Walks back until the header. When the loop ends, position holds the header's
                    // index, which is used below. Example: header at 0 and items at 1 and 2;
                    // tapping 2 checks item 1 and stops at 0.
                    while (!mData.get(position).isHeader) {
                        MultipleItemEntity multipleItemEntity = mData.get(position).t;
                        if (multipleItemEntity != null) {
                            boolean isS = (boolean) multipleItemEntity.getField(MineFooterItemFileds.SELECTED);
                            if (isS != !isSelect) {
                                isSelectAll = false;
                            }
                        }
                        position--;
                    }
                } else {
                    // The item is first in its section, so only the rows after it decide the
                    // result.
                    isSelectAll = !isSelect;
                }
                if (isSelectAll) {
                    // Scans forward to the next header or the end of the list. This scan is
                    // skipped once the items before the tapped one have already shown a mismatch.
                    while (true) {
                        if (lastPosition < mData.size()) {
                            if (mData.get(lastPosition).isHeader) {
                                break;
                            }
                        } else {
                            break;
                        }
                        MultipleItemEntity multipleItemEntity = mData.get(lastPosition).t;
                        if (multipleItemEntity != null) {
                            boolean isS = (boolean) multipleItemEntity.getField(MineFooterItemFileds.SELECTED);
                            if (isS != !isSelect) {
                                // A mismatch here means the section is not fully selected.
                                isSelectAll = false;
                            }
                        }
                        ++lastPosition;
                    }
                }

                // The header is selected only if every item in the section now shares the new
                // state. Deselecting an item therefore always clears the header, because
                // isSelectAll starts as false.
                mData.get(position).setSelect(isSelectAll);

                // Only the header row is redrawn; the tapped icon was already updated directly
                // above.
                notifyItemChanged(position);

                changeDelegateAll();

            }
        });

        if (isCollect) {
            tvCollection.setText("{icon-7b8}");
            tvCollection.setTextColor(Color.parseColor("#FF7800"));
        } else {
            tvCollection.setText("{icon-7b5}");
            tvCollection.setTextColor(Color.parseColor("#FF424242"));
        }


        // These child clicks are sent to the owner's item-child click listener rather than handled
        // here.
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.tvCollection);

    }
}
