/*
 * Binds one order per row for the review screen: order number, status name, receiver name, a
 * nested list of the order's products and an action button. The nested list gets a fresh
 * LinearLayoutManager and a WhomeItemCmAdapter on each bind, fed from the order's sub-list. When
 * the order status is 0 the button opens the comment page through ARouter for the first product,
 * passing a CommentConvertObject built from that product's fields together with the row position.
 */
package mall.weizhegou.shop.wwhome.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.bean.CommentConvertObject;

public class WhomeCommentAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    /**
     * The caller's layout must contain the ids recycler, tvOrderSn, tvStatusName, tvReceiveName
     * and btnBlue.
     */
    public WhomeCommentAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultipleItemEntity item) {

        if(EmptyUtils.isEmpty(item)){
            return;
        }

        List<MultipleItemEntity> itemCmList = item.getField(CommonOb.MultipleFields.LIST);
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Setting a new layout manager and adapter each time means a recycled row never keeps the
        // previous order's products.
        recyclerView.setAdapter(new WhomeItemCmAdapter(itemCmList));



        AppCompatTextView tvOrderSn =  helper.getView(R.id.tvOrderSn);
        AppCompatTextView tvStatusName = helper.getView(R.id.tvStatusName);
        AppCompatTextView tvReceiveName = helper.getView(R.id.tvReceiveName);
        AppCompatTextView tvCopy = helper.getView(R.id.btnBlue);



        // The order number is read from the TAG field and shown after the fixed Chinese label.
        String orderSn = item.getField(CommonOb.MultipleFields.TAG);
        String totalPay = item.getField(CommonOb.MultipleFields.PRICE);
        String statusName = item.getField(CommonOb.MultipleFields.STATUS_NAME);
        int status = item.getField(CommonOb.MultipleFields.STATUS);
        String receiverName = item.getField(CommonOb.MultipleFields.TITLE);
        String unConfirm = item.getField(CommonOb.MultipleFields.LEFT);
        String repayment  = item.getField(CommonOb.MultipleFields.RIGHT);
        int orderId = item.getField(CommonOb.MultipleFields.GOODS_ID);

        tvStatusName.setText(statusName);

        // An empty receiver name leaves the text view unchanged.
        if (EmptyUtils.isNotEmpty(receiverName)) {
            tvReceiveName.setText(receiverName);
        }
        tvOrderSn.setText("订单号：" + orderSn);
        // Status 0 decides between the review-writing and review-viewing actions. Both branches
        // set a listener, so the one left by a recycled row is always replaced.
        if(status==0){
            tvCopy.setOnClickListener(v -> {
                // get(0) needs the product sub-list to hold at least one entry whenever status is
                // 0.
                autoChangeToComment(helper,itemCmList.get(0));
            });
            tvCopy.setText("我要评价");
        }else{
            tvCopy.setOnClickListener(v -> {

            });
            tvCopy.setText("查看评价");
        }
    }
    /**
     * Copies the product fields into the object the comment page receives. The price is a double
     * turned into text with String.valueOf, so 12.5 becomes "12.5" and 12 becomes "12.0".
     */
    private void autoChangeToComment(BaseViewHolder helper,MultipleItemEntity itemCmList) {
        CommentConvertObject object = new CommentConvertObject();
        object.title = itemCmList.getField(CommonOb.CommonFields.TITLE);
        object.subTitle = itemCmList.getField(CommonOb.CommonFields.TEXT);
        object.picImg = itemCmList.getField(CommonOb.MultipleFields.IMAGE_URL);
        double price = itemCmList.getField(CommonOb.ShopCartItemFields.PRICE);
        int num = itemCmList.getField(CommonOb.ShopCartItemFields.NUMBER);
        object.price = String.valueOf(price);
        object.number = num;
        object.platformType = itemCmList.getField(CommonOb.ExtendFields.EXTEND_9);

        // The order id comes from the product entry's ORDER_ID field, not from the order row.
        int orderId = itemCmList.getField(CommonOb.MultipleFields.ORDER_ID);
        // The route also carries the row's layout position, read at click time, so the comment
        // page gets the row's current place in the list.
        ARouter.getInstance().build("/good/comment").withInt("order_id",orderId).withObject("item",object)
                .withInt("position",helper.getLayoutPosition())
                .navigation();

    }
}
