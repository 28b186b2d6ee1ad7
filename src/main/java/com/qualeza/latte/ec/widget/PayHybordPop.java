/*
 * Shows a payment sheet for an amount due, offering payment from the account balance and, when
 * payment options are supplied, a list in which one option is chosen. The chosen option's ID is
 * kept in payType, first from an entity that arrives with STATUS true and later from each row tap.
 * The two action views report to a PayClickListener: tvWxPay passes the amount left after
 * subtracting the balance, together with payType, while tvActionWithBalance passes only the popup.
 * Only iconClose dismisses it; neither action closes the popup itself.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.adapter.PayTypeAdapter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PayHybordPop extends BasePopupWindow {

    private PayTypeAdapter mPayAdapter;
    private PayClickListener mClickListener;

    private double actulFee;
    private double balance;
    /**
     * ID of the currently selected payment option; it stays 0 if no entity starts with STATUS true
     * and no row has been tapped.
     */
    private int payType;

    public interface PayClickListener {
        void onWxPay(PayHybordPop basePopupWindow, double weixinFee, int payType);

        void onBalanceClick(PayHybordPop basePopupWindow);
    }

    public PayHybordPop(Context context, final double actulFee, final double balance, List<MultipleItemEntity> entities, PayClickListener clickListener) {
        super(context);

        this.balance = balance;
        this.actulFee = actulFee;
        this.mClickListener = clickListener;

        final AppCompatTextView tvTypeBalance = (AppCompatTextView) findViewById(R.id.tvTypeBalance);
        final IconTextView iconClose = (IconTextView) findViewById(R.id.iconClose);
        final AppCompatTextView tvMoney = (AppCompatTextView) findViewById(R.id.tvMoney);
        final AppCompatTextView tvWxPay = (AppCompatTextView) findViewById(R.id.tvWxPay);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final AppCompatTextView tvActionWithBalance = (AppCompatTextView) findViewById(R.id.tvActionWithBalance);
        final AppCompatTextView tvNotice = (AppCompatTextView) findViewById(R.id.tvNotice);

        // With no options, the list and tvWxPay are hidden and the notice asks the user to top up
        // the balance, leaving balance payment as the only action.
        if (entities.size() == 0) {
            tvNotice.setText("暂无其他支付方式，请充值余额");
            recyclerView.setVisibility(View.GONE);
            tvWxPay.setVisibility(View.GONE);
        }
        final LinearLayoutManager manager = new LinearLayoutManager(context);

        tvTypeBalance.setText("余额支付(剩余" + balance + "元)");
        tvMoney.setText("¥" + actulFee);

        recyclerView.setLayoutManager(manager);
        mPayAdapter = new PayTypeAdapter(R.layout.item_layout_pay_type, entities);
        int size = entities.size();
        // If several entities arrive with STATUS true, the last one in the list sets payType.
        for (int i = 0; i < size; i++) {
            MultipleItemEntity entity = entities.get(i);
            boolean field = entity.getField(CommonOb.MultipleFields.STATUS);
            if (field) {//找出那个为true的支付类型
                payType = entity.getField(CommonOb.MultipleFields.ID);
            }
        }
        recyclerView.setAdapter(mPayAdapter);
        mPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MultipleItemEntity> data = adapter.getData();
                int size = data.size();
                // Sets STATUS true on the tapped row and false on all others, so the list acts as
                // a single choice; setData on each index refreshes every row, not only the two
                // that changed.
                for (int i = 0; i < size; i++) {
                    MultipleItemEntity entity = data.get(i);
                    if (position == i) {
                        entity.setField(CommonOb.MultipleFields.STATUS, true);
                        payType = entity.getField(CommonOb.MultipleFields.ID);
                    } else {
                        entity.setField(CommonOb.MultipleFields.STATUS, false);
                    }
                    adapter.setData(i, entity);
                }

            }
        });


        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The amount passed is actulFee minus balance; for example, a fee of 100.0
                    // with a balance of 30.0 passes 70.0.
                    mClickListener.onWxPay(PayHybordPop.this, actulFee - balance, payType);
                }
            }
        });

        tvActionWithBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mClickListener != null) {
                    mClickListener.onBalanceClick(PayHybordPop.this);
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_pay_hybord);
    }
}
