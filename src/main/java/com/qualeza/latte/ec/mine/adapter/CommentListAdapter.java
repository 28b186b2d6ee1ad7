/*
 * Binds two row types, order rows and after-sale rows, and routes each row's two buttons to a
 * CommentListListener supplied by the host. Each row carries its goods as a nested list of
 * entities, shown in an inner RecyclerView through OrderListGoodAdapter. The row's STATUS field
 * decides what the buttons do: status 0 offers writing a review, and any other value offers
 * viewing it or buying again. In order rows the gray and blue buttons swap roles between those two
 * cases. Clicks do nothing while no listener is set, and they report the holder's position at the
 * moment of the click, not at bind time.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.OrderListDelegate;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @describe　评论列表适配器
 */
public class CommentListAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity,
        MultipleViewHolder> {

    /**
     * Set through setCommentListener; it may be null, and every click handler checks for that
     * before calling it.
     */
    private CommentListListener mListener;

    /**
     * These callbacks serve the row buttons. position is the holder's layout position when the
     * button is pressed, and the ids come from the row's ORDER_ID or GOODS_ID field.
     */
    public interface CommentListListener {
        void onCommitComment(int position, int orderID, MultipleItemEntity data);//评论

        void onWatchComment(int position, int orderID);//查看评论

        void onReBuy(int position, int id, String platformType);//再次购买

        void onWatchSale(int position, int id);//查看售后
    }


    /**
     * Held weakly, so the adapter does not keep the delegate alive once the host releases it.
     */
    private WeakReference<OrderListDelegate> mDelegate = null;

    private CommentListAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public void setCommentListener(CommentListListener listener) {
        this.mListener = listener;
    }

    private void init() {
        // Types 612 and 8 must match the cases in convert, or rows of that type are inflated but
        // left unbound.
        addItemType(612, R.layout.item_sale_list);
        addItemType(8, R.layout.item_order_list);//订单列表
    }

    public static CommentListAdapter create(List<MultipleItemEntity> data) {
        return new CommentListAdapter(data);
    }

    /**
     * Builds the entity list by running the converter once, at creation.
     */
    public static CommentListAdapter create(DataConverter converter) {
        return new CommentListAdapter(converter.convert());
    }

    public void setDelegate(OrderListDelegate delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity data) {
        // Dispatches on the holder's view type, which the base adapter took from the entity's item
        // type.
        switch (holder.getItemViewType()) {
            case 612:
                showSale(holder, data);
                break;
            case 8:
                showOrder(holder, data);
                break;
        }
    }


    private void showSale(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatTextView tvOrderSn = holder.getView(R.id.tvOrderSn);
        AppCompatTextView tvStatusName = holder.getView(R.id.tvStatusName);
        AppCompatTextView btnGray = holder.getView(R.id.btnGray);
        AppCompatTextView btnBlue = holder.getView(R.id.btnBlue);
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        String orderSn = data.getField(CommonOb.MultipleFields.TAG);
        String money = data.getField(CommonOb.MultipleFields.PRICE);
        String orderTitle = data.getField(CommonOb.MultipleFields.STATUS_NAME);
        int status = data.getField(CommonOb.MultipleFields.STATUS);
        int id = data.getField(CommonOb.MultipleFields.ORDER_ID);
        String buttonBlue = data.getField(CommonOb.MultipleFields.TITLE);
        List<MultipleItemEntity> itemEntities = data.getField(CommonOb.MultipleFields.TEXT);
        String grayName = data.getField(CommonOb.MultipleFields.LEFT);
        String blueName = data.getField(CommonOb.MultipleFields.RIGHT);
        int goodId = data.getField(CommonOb.MultipleFields.GOODS_ID);//商品的id
        // A new layout manager and goods adapter are attached on every bind, so a recycled row
        // always shows this entry's goods and not the previous row's.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new OrderListGoodAdapter(itemEntities));
        tvStatusName.setText(orderTitle);
        tvOrderSn.setText("售后编号：" + orderSn);
        // Status 0 means the review is still to be written. The blue button then commits a review
        // and passes the first goods entry of the nested list, so that list must hold at least one
        // entry. Any other status makes the blue button open the existing review instead.
        if (status == 0) {
            btnBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCommitComment(holder.getLayoutPosition(), id, itemEntities.get
                                (0));
                    }
                }
            });
            blueName = "我要评价";
        } else {
            btnBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onWatchComment(holder.getLayoutPosition(), id);
                    }
                }
            });
            blueName = "查看评价";

        }
        // In after-sale rows the gray button always opens the after-sale details. The labels
        // assigned in this method replace whatever the LEFT and RIGHT fields held.
        grayName = "查看详情";

        // The listener is set on every bind, so a recycled row reports this row's id and never a
        // stale one.
        btnGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onWatchSale(holder.getLayoutPosition(), id);
                }
            }
        });
        btnGray.setText(grayName);
        btnBlue.setText(blueName);

    }

    /**
     * Order rows add the paid amount and the receiver text to what after-sale rows show. The
     * button roles depend on status, and EXTEND_9 supplies the platform type for the buy-again
     * callback.
     */
    private void showOrder(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatTextView tvOrderSn = holder.getView(R.id.tvOrderSn);
        AppCompatTextView tvStatusName = holder.getView(R.id.tvStatusName);
        AppCompatTextView tvReceiveName = holder.getView(R.id.tvReceiveName);
        AppCompatTextView tvMoney = holder.getView(R.id.tvMoney);
        AppCompatTextView btnGray = holder.getView(R.id.btnGray);
        AppCompatTextView btnBlue = holder.getView(R.id.btnBlue);
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        String orderSn = data.getField(CommonOb.MultipleFields.TAG);
        String money = data.getField(CommonOb.MultipleFields.PRICE);
        String orderTitle = data.getField(CommonOb.MultipleFields.STATUS_NAME);
        int status = data.getField(CommonOb.MultipleFields.STATUS);
        int id = data.getField(CommonOb.MultipleFields.ORDER_ID);//订单的id
        int goodId = data.getField(CommonOb.MultipleFields.GOODS_ID);
        // TITLE here is the receiver text shown in tvReceiveName.
        String receiveName = data.getField(CommonOb.MultipleFields.TITLE);
        List<MultipleItemEntity> itemEntities = data.getField(CommonOb.MultipleFields.TEXT);
        String grayName;
        String blueName;
        // EXTEND_9 carries the platform type, which is handed to onReBuy together with the goods
        // id.
        String platformType = data.getField(CommonOb.ExtendFields.EXTEND_9);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new OrderListGoodAdapter(itemEntities));
        tvStatusName.setText(orderTitle);
        tvOrderSn.setText("订单编号：" + orderSn);
        // Example: money "12.50" gives "实付：¥12.50". The ¥ sits at index 3, so characters 3 to 9,
        // the symbol and the amount, are colored ec_text_333333, while the label keeps the view's
        // color.
        String price = "实付：¥" + money;
        SpannableString spannableString = new SpannableString(price);
        int index = price.indexOf("¥");
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color
                .ec_text_333333)), index, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvMoney.setText(spannableString);//设置文本
        tvReceiveName.setText(receiveName);
        // For status 0, blue writes a review using the first goods entry, so the list must be
        // non-empty, and gray buys again.
        if (status == 0) {
            btnBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCommitComment(holder.getLayoutPosition(), id, itemEntities.get
                                (0));
                    }

                }
            });
            btnGray.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onReBuy(holder.getLayoutPosition(), goodId, platformType);
                    }
                }
            });
            grayName = "再次购买";
            blueName = "我要评价";

        } else {
            btnBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onReBuy(holder.getLayoutPosition(), goodId, platformType);
                    }

                }
            });
            btnGray.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onWatchComment(holder.getLayoutPosition(), id);
                    }
                }
            });
            grayName = "查看评价";
            blueName = "再次购买";
        }
        // Both labels are set on every bind, so a recycled row never keeps the wording of the
        // other status.
        btnGray.setText(grayName);
        btnBlue.setText(blueName);
    }


}
