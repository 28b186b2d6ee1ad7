/*
 * Renders income rows in a RecyclerView by item type: a header with two amounts (99), a header
 * with four amounts (102 or 103), an order row (100) and a more row (101). init maps each type to
 * its own layout, and convert reads values from MultipleItemEntity fields whose meaning differs
 * per type. For instance, TITLE is a double in headers but a String in order rows. Clicks on
 * header views and the more row call back into the BaseServiceIncomeDelegate given through
 * setDelegate. Each callback checks for null, because the reference is cleared when the adapter
 * leaves its RecyclerView.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

public class BaseServiceInComeAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public void setDelegate(BaseServiceIncomeDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Holds the screen that opens rule popups. It is null until setDelegate is called and again
     * after detach.
     */
    private BaseServiceIncomeDelegate mDelegate;

    public BaseServiceInComeAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Runs from the constructor, so all five types are registered before the first bind.
     */
    private void init() {
        addItemType(99, R.layout.layout_header_base_service_income_3);
        addItemType(102, R.layout.layout_header_base_recommend_income_2);
        addItemType(103, R.layout.layout_header_base_total_income);
        addItemType(100, R.layout.item_base_service_income);
        addItemType(101, R.layout.item_base_service_more);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity data) {
        // Types 102 and 103 share one binder, so both of their layouts must contain every id that
        // showHeader looks up.
        switch (data.getItemType()) {
            case 99:
                showHeaderService(holder, data);
                break;
            case 100:
                showItem(holder, data);
                break;
            case 101:
                LinearLayoutCompat layoutCompat = holder.getView(R.id.layoutMore);
                // The listener is set anew on each bind and replaces the one left from any earlier
                // item the recycled holder showed.
                layoutCompat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDelegate != null) {
                            mDelegate.showMore();
                        }
                    }
                });
                break;
            case 102:
            case 103:
                showHeader(holder, data);
                break;
        }
    }

    private void showHeaderService(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatTextView tvMember = holder.getView(R.id.tvMember);
        AppCompatTextView tvDirect = holder.getView(R.id.tvDirect);
        LinearLayoutCompat layoutMember = holder.getView(R.id.layoutMember);
        LinearLayoutCompat layoutDirect = holder.getView(R.id.layoutDirect);
        // For type 99, BaseServiceIncomeDelegate stores commission under TITLE and member_money
        // under TEXT. String.valueOf(double) prints 12.5 as "12.5" and 3 as "3.0".
        final double money3 = data.getField(CommonOb.MultipleFields.TITLE);
        double money1 = data.getField(CommonOb.MultipleFields.TEXT);
        tvDirect.setText(String.valueOf(money3));
        tvMember.setText(String.valueOf(money1));
        // Both tappable areas open the same rule text, taken from the header's TAG field.
        final String tag = data.getField(CommonOb.MultipleFields.TAG);
        layoutDirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegate != null) {
                    mDelegate.showRule(tag);
                }
            }
        });
        layoutMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegate != null) {
                    mDelegate.showRule(tag);
                }
            }
        });
    }

    private void showItem(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatImageView imageView = holder.getView(R.id.ivAvatar);
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvOrderNumber = holder.getView(R.id.tvOrderNumber);
        AppCompatTextView tvGetPeople = holder.getView(R.id.tvGetPeople);
        String imageUrl = data.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp
                .with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(imageView);

        // The fields are read with the types BaseServiceIncomeDelegate stored: Strings for TITLE,
        // TEXT, NAME and STATUS, a double PRICE and an int TAG.
        String title = data.getField(CommonOb.MultipleFields.TITLE);
        String orderNumber = data.getField(CommonOb.MultipleFields.TEXT);
        String name = data.getField(CommonOb.MultipleFields.NAME);
        String status = data.getField(CommonOb.MultipleFields.STATUS);
        double price = data.getField(CommonOb.MultipleFields.PRICE);
        int tag = data.getField(CommonOb.MultipleFields.TAG);
        tvTitle.setText("下单人：" + title);
        tvOrderNumber.setText("订单号：" + orderNumber);
        // STATUS carries receiver_name and NAME carries goods_title, so this shows the receiver
        // followed by the goods title in brackets.
        tvGetPeople.setText("收货人：" + status + "[" + name + "]");
        // A TAG below 20 gets a plus sign and any other value a minus sign. For example, TAG 5
        // with price 12.5 shows "+12.5" and TAG 25 shows "-12.5". The double is appended as is, so
        // 10 appears as "10.0".
        tvPrice.setText((tag < 20 ? "+" : "-") + price);
    }

    private void showHeader(MultipleViewHolder holder, MultipleItemEntity data) {
        AppCompatTextView tvTotalMoney = holder.getView(R.id.tvTotalMoney);
        AppCompatTextView tvDirectMoney = holder.getView(R.id.tvDirectMoney);
        AppCompatTextView tvGoldMoney = holder.getView(R.id.tvGoldMoney);
        AppCompatTextView tvSilverMoney = holder.getView(R.id.tvSilverMoney);
        AppCompatTextView tv1 = holder.getView(R.id.tv1);
        IconTextView iconHelp = holder.getView(R.id.iconHelp);
        // For type 102, TITLE, TEXT, NAME and PRICE hold share_money, team_money, firstReward and
        // secondReward. For type 103 they hold total_money, commission, share_money and
        // team_money, as filled in by BaseServiceIncomeDelegate.
        final double money3 = data.getField(CommonOb.MultipleFields.TITLE);
        double money1 = data.getField(CommonOb.MultipleFields.TEXT);
        double money2 = data.getField(CommonOb.MultipleFields.NAME);
        double money4 = data.getField(CommonOb.MultipleFields.PRICE);
        tvTotalMoney.setText(String.valueOf(money3));
        tvDirectMoney.setText(String.valueOf(money1));
        tvGoldMoney.setText(String.valueOf(money2));
        tvSilverMoney.setText(String.valueOf(money4));
        final String tag = data.getField(CommonOb.MultipleFields.TAG);
        iconHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegate != null) {
                    mDelegate.showRule(tag);
                }
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegate != null) {
                    mDelegate.showRule(tag);
                }
            }
        });

    }

    /**
     * Clearing mDelegate drops the adapter's reference to the fragment once the list no longer
     * uses it, and any later click then does nothing.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mDelegate = null;
    }
}
