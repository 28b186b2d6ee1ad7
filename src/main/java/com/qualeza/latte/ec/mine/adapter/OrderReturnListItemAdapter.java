/*
 * Binds return-list rows of several view types in a RecyclerView, choosing a layout per item type
 * and filling it from the fields of a MultipleItemEntity. convert dispatches on the type: 5 goes
 * to show1, 6 to show2, 55 to showApply, and 77, 88 and 66 all go to showDeal. showApply and
 * showDeal share initCommonUi, which fills the image, title, price, count, receiver and buyer
 * lines; showDeal then adds a tag, a progress line and an image margin. Each bind writes into a
 * recycled holder, so any view a branch leaves untouched keeps what the previous item set.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.mine.delegate.ReturnDetailDelegate;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderReturnListItemAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Registers the layouts right after super, so every type's layout is known before the first
     * row is created.
     */
    public OrderReturnListItemAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // Each number must match the value item.getItemType() returns; 77, 88 and 66 share one
        // layout and are all bound by showDeal, so they differ only in the data they carry.
        addItemType(5, R.layout.item_order_return_list_item);
        addItemType(6, R.layout.item_order_return_history_item);
        addItemType(55, R.layout.item_order_return_list_item_v1);
        addItemType(77, R.layout.item_order_return_list_item_deal_v1);
        addItemType(88, R.layout.item_order_return_list_item_deal_v1);
        addItemType(66, R.layout.item_order_return_list_item_deal_v1);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        final int type = item.getItemType();
        // A type with no case here is left as inflated, with no fields bound.
        switch (type) {
            case 5:
                show1(helper, item);
                break;
            case 6:
                show2(helper, item);
                break;
            case 55:
                showApply(helper, item);
                break;
            case 77:
                showDeal(helper, item);
                break;
            case 88:
                showDeal(helper, item);
                break;
            case 66:
                showDeal(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Runs initCommonUi first, then fills the deal-only views: EXTEND_1 goes to tvTag and EXTEND_2
     * to tvProgressInfo, each only when non-empty, so an empty value leaves that view's current
     * text.
     */
    private void showDeal(MultipleViewHolder helper, MultipleItemEntity item) {
        initCommonUi(helper, item);

        AppCompatTextView tvTag = helper.getView(R.id.tvTag);
        AppCompatTextView tvProgressInfo = helper.getView(R.id.tvProgressInfo);

        final String itemTag = (String) item.getField(CommonOb.ExtendFields.EXTEND_1);
        final String progress = (String) item.getField(CommonOb.ExtendFields.EXTEND_2);

        if (EmptyUtils.isNotEmpty(itemTag)) {
            tvTag.setText(itemTag);
        }

        if (EmptyUtils.isNotEmpty(progress)) {
            tvProgressInfo.setText(progress);
        }

        // EXTEND_13 chooses the image's top margin: false gives 10 pt converted to pixels, true
        // gives 0. A missing value throws on unboxing, and a non-Boolean value throws on the cast;
        // the catch then leaves the margin as it was.
        try {
            boolean extend13 = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_13);
            AppCompatImageView ivImage = helper.getView(R.id.ivImage);
            if (!extend13) {
                // The cast requires ivImage's parent in the deal layout to be a ConstraintLayout;
                // setLayoutParams is what makes the changed margin take effect.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();
                layoutParams.topMargin = AutoSizeUtils.pt2px(mContext, 10);
                ivImage.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();
                layoutParams.topMargin = 0;
                ivImage.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showApply(MultipleViewHolder helper, MultipleItemEntity item) {
        initCommonUi(helper, item);
    }

    /**
     * Reads every field before binding. The int and double fields must be present as Integer and
     * Double; a null or a value of another type throws from the cast, and only EXTEND_14 is
     * guarded here.
     */
    private void initCommonUi(MultipleViewHolder helper, MultipleItemEntity item) {
        final String imgUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String title = (String) item.getField(CommonOb.MultipleFields.NAME);
        final String intro = (String) item.getField(CommonOb.MultipleFields.TEXT);

        final String buyer = (String) item.getField(CommonOb.OrderItemFields.BUYER_NAME);
        final String receiverPhone = (String) item.getField(CommonOb.OrderItemFields.RECEIVER_MOBILE);
        final String receiverName = (String) item.getField(CommonOb.OrderItemFields.RECEIVER_NAME);
        final int num = (int) item.getField(CommonOb.OrderItemFields.NUMBER);
        final int id = (int) item.getField(CommonOb.MultipleFields.ID);
        final int goodId = (int) item.getField(CommonOb.MultipleFields.GOODS_ID);
        final int orderId = (int) item.getField(CommonOb.MultipleFields.ORDER_ID);
        final double itemPrice = (double) item.getField(CommonOb.OrderItemFields.PRICE);
        final String buyerNameType = (String) item.getField(CommonOb.OrderItemFields.BUYER_NAME_TYPE);
        final Object tag = item.getField(CommonOb.ExtendFields.EXTEND_9);


        AppCompatImageView imageView = helper.getView(R.id.ivImage);
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);
        AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        AppCompatTextView tvNumber = helper.getView(R.id.tvNumber);
        AppCompatTextView tvReceiverInfo = helper.getView(R.id.tvReceiverInfo);
        AppCompatTextView tvBuyerInfo = helper.getView(R.id.tvBuyerInfo);

        // EXTEND_14 shows or hides the whole groupInfo Group, which applies the visibility to
        // every view it references. If the value is missing or not a Boolean, the exception is
        // caught and the group keeps its previous visibility.
        try {
            boolean showField = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_14);
            Group groupInfo = helper.getView(R.id.groupInfo);
            if (showField) {
                groupInfo.setVisibility(View.VISIBLE);
            } else {
                groupInfo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The receiver line is hidden when the name is null or empty; otherwise name "Li" and
        // phone "138" give "收货人：Li(138)". The phone is not checked, so a null phone prints as
        // "null" inside the parentheses.
        if (TextUtils.isEmpty(receiverName)) {
            tvReceiverInfo.setVisibility(View.GONE);
        } else {
            tvReceiverInfo.setVisibility(View.VISIBLE);
            tvReceiverInfo.setText("收货人：" + receiverName + "(" + receiverPhone + ")");
        }

        // The intro is set only when non-empty; an empty value leaves the previous text in place.
        if (EmptyUtils.isNotEmpty(intro)) {
            tvIntro.setText(intro);
        }

        // Here the buyer type follows the name: buyer "Li" and type "T" give "下单人：Li(T)". show1
        // and show2 instead put the type in parentheses before the name.
        if (TextUtils.isEmpty(buyer)) {
            tvBuyerInfo.setVisibility(View.GONE);
        } else {
            tvBuyerInfo.setVisibility(View.VISIBLE);
            tvBuyerInfo.setText("下单人：" + buyer + "(" + buyerNameType + ")");
        }

        // The crop size is 70 pt converted to pixels and passed four times into a format string
        // from the ui module's resources. The result is appended to the image URL, which is then
        // drawn with 5 pt rounded corners.
        final int imgSize = AutoSizeUtils.pt2px(mContext,70);
        final String imageUrl = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info),
                imgSize, imgSize, imgSize, imgSize);
        GlideApp.with(mContext)
                .load(imgUrl + imageUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 5)))
                .into(imageView);
        // IS_CREDIT must be an Integer. The value 15 adds the "先用后付" tag to the title through
        // TonnyUtil; any other value hands the title and the EXTEND_9 tag object to ViewConfig to
        // render.
        if ((int) item.getField(CommonOb.GoodFields.IS_CREDIT) == 15) {
            TonnyUtil.addTagBySpecial(tvTitle, title, "先用后付");

        } else {
            ViewConfig.rootInPlatFormTypeWithImage(mContext, tag, title, tvTitle);
        }
        // The count gets a leading x, so 3 shows as "x3". The price is the PayUtil.formatToNumber
        // output, called with 2, behind a yen sign.
        tvNumber.setText("x" + num);
        tvPrice.setText("¥" + PayUtil.formatToNumber(itemPrice, 2));
    }

    /**
     * Binds type-6 rows. Unlike initCommonUi, it crops the image at 75 pt with normal options,
     * sets the title and intro directly even when empty, and makes the bottom layout open a detail
     * screen.
     */
    private void show2(MultipleViewHolder helper, final MultipleItemEntity item) {
        final AppCompatImageView imageView = helper.getView(R.id.ivImage);
        final AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        final AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);
        final AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        final AppCompatTextView tvNumber = helper.getView(R.id.tvNumber);
        final AppCompatTextView tvStatus = helper.getView(R.id.tvStatus);
        final AppCompatTextView tvShowDetail = helper.getView(R.id.tvShowDetail);
        final AppCompatTextView tvReceiverInfo = helper.getView(R.id.tvReceiverInfo);
        final AppCompatTextView tvBuyerInfo = helper.getView(R.id.tvBuyerInfo);

        final String buyer = (String) item.getField(CommonOb.OrderItemFields.BUYER_NAME);
        final String buyerNameType = (String) item.getField(CommonOb.OrderItemFields.BUYER_NAME_TYPE);
        final String receiverPhone = (String) item.getField(CommonOb.OrderItemFields.RECEIVER_MOBILE);
        final String receiverName = (String) item.getField(CommonOb.OrderItemFields.RECEIVER_NAME);

        if (TextUtils.isEmpty(receiverName)) {
            tvReceiverInfo.setVisibility(View.GONE);
        } else {
            tvReceiverInfo.setVisibility(View.VISIBLE);
            tvReceiverInfo.setText("收货人：" + receiverName + "(" + receiverPhone + ")");
        }

        if (TextUtils.isEmpty(buyer)) {
            tvBuyerInfo.setVisibility(View.GONE);
        } else {
            tvBuyerInfo.setVisibility(View.VISIBLE);
            tvBuyerInfo.setText("下单人：" + "(" + buyerNameType + ")" + buyer);
        }

        LinearLayoutCompat layoutBottom = helper.getView(R.id.layoutBottom);

        final String imgUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String title = (String) item.getField(CommonOb.MultipleFields.NAME);
        final String text = (String) item.getField(CommonOb.MultipleFields.TEXT);
        final int num = (int) item.getField(CommonOb.OrderItemFields.NUMBER);
        final int id = (int) item.getField(CommonOb.MultipleFields.ID);
        final int orderId = (int) item.getField(CommonOb.MultipleFields.ORDER_ID);
        final double itemPrice = (double) item.getField(CommonOb.OrderItemFields.PRICE);
        // TAG must be present as a Boolean, or the cast throws before the image and texts are
        // bound.
        final boolean isReturned = (boolean) item.getField(CommonOb.MultipleFields.TAG);

        final int imgSize = AutoSizeUtils.pt2px(mContext, 75);
        final String imageUrl = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info),
                imgSize, imgSize, imgSize, imgSize);
        GlideApp.with(mContext)
                .load(imgUrl + imageUrl)

                .apply(ImageOptionUtils.getNormalOptions())
                .into(imageView);
        tvTitle.setText(title);
        tvIntro.setText(text);
        tvNumber.setText("x" + num);
        tvPrice.setText("¥" + PayUtil.formatToNumber(itemPrice, 2));

        // The listener is replaced on every bind, so a recycled row opens the current item's
        // detail. The lambda captures this bind's id and orderId; the result of
        // ReturnDetailDelegate.newInstance is passed to startActivity, so it must be an Intent.
        layoutBottom.setOnClickListener(v -> {
            mContext.startActivity(ReturnDetailDelegate.newInstance(mContext, id, orderId));

        });


    }

    /**
     * Binds type-5 rows with the raw image URL, without a crop suffix, and sets no click handling.
     * Every field cast here, TAG included, must be present with its boxed type, or the cast throws
     * before any view is bound.
     */
    private void show1(MultipleViewHolder helper, MultipleItemEntity item) {
        final String imgUrl = (String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String title = (String) item.getField(CommonOb.MultipleFields.NAME);
        final String intro = (String) item.getField(CommonOb.MultipleFields.TEXT);

        final String buyer = (String) item.getField(CommonOb.OrderItemFields.BUYER_NAME);
        final String receiverPhone = (String) item.getField(CommonOb.OrderItemFields.RECEIVER_MOBILE);
        final String receiverName = (String) item.getField(CommonOb.OrderItemFields.RECEIVER_NAME);
        final int num = (int) item.getField(CommonOb.OrderItemFields.NUMBER);
        final int id = (int) item.getField(CommonOb.MultipleFields.ID);
        final int goodId = (int) item.getField(CommonOb.MultipleFields.GOODS_ID);
        final int orderId = (int) item.getField(CommonOb.MultipleFields.ORDER_ID);
        final double itemPrice = (double) item.getField(CommonOb.OrderItemFields.PRICE);
        final boolean canReturn = (boolean) item.getField(CommonOb.MultipleFields.TAG);
        final String buyerNameType = (String) item.getField(CommonOb.OrderItemFields.BUYER_NAME_TYPE);


        AppCompatImageView imageView = helper.getView(R.id.ivImage);
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvPrice = helper.getView(R.id.tvPrice);
        AppCompatTextView tvIntro = helper.getView(R.id.tvIntro);
        AppCompatTextView tvNumber = helper.getView(R.id.tvNumber);
        AppCompatTextView tvReceiverInfo = helper.getView(R.id.tvReceiverInfo);
        AppCompatTextView tvBuyerInfo = helper.getView(R.id.tvBuyerInfo);

        if (TextUtils.isEmpty(receiverName)) {
            tvReceiverInfo.setVisibility(View.GONE);
        } else {
            tvReceiverInfo.setVisibility(View.VISIBLE);
            tvReceiverInfo.setText("收货人：" + receiverName + "(" + receiverPhone + ")");
        }
        if (TextUtils.isEmpty(buyer)) {
            tvBuyerInfo.setVisibility(View.GONE);
        } else {
            tvBuyerInfo.setVisibility(View.VISIBLE);
            tvBuyerInfo.setText("下单人：" + "(" + buyerNameType + ")" + buyer);
        }

        // The URL is loaded as stored, with normal options and no rounding.
        GlideApp.with(mContext)
                .load(imgUrl)

                .apply(ImageOptionUtils.getNormalOptions())
                .into(imageView);
        tvTitle.setText(title);
        tvIntro.setText(intro);
        tvNumber.setText("x" + num);
        tvPrice.setText("¥" + PayUtil.formatToNumber(itemPrice, 2));
    }
}
