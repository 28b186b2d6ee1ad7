/*
 * Binds one budget entry from the entity's EXTEND fields: title, signed income, order number,
 * time, status text and remark. Each text view is made VISIBLE only when its value is non-empty
 * and is set to GONE otherwise, so recycled rows never show stale text. When a transaction type is
 * present, ViewConfig.rootInPlatFormType is called last. It receives the title string, tvTitle and
 * "right", after the title text and visibility have already been set.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class BudgetDetailAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public BudgetDetailAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // A null or empty entity leaves the row untouched.
        if (EmptyUtils.isEmpty(item)) return;

        AppCompatTextView tvTitle = (AppCompatTextView) helper.getView(R.id.item_budget_detail_title);
        AppCompatTextView tvIncome = (AppCompatTextView) helper.getView(R.id.item_budget_detail_income);
        AppCompatTextView tvOrderNo = (AppCompatTextView) helper.getView(R.id.item_budget_detail_order);
        AppCompatTextView tvStatus = (AppCompatTextView) helper.getView(R.id.item_budget_detail_statue);
        AppCompatTextView tvTime = (AppCompatTextView) helper.getView(R.id.item_budget_detail_time);
        // The reads that follow cast EXTEND_1 to EXTEND_4 to String and unbox EXTEND_5 to int. A
        // missing EXTEND_5 therefore throws NullPointerException before any view is updated.
        AppCompatTextView tvRemark = (AppCompatTextView) helper.getView(R.id.tvRemark);

        /**
         * 标题
         */
        String title = (String) item.getField(CommonOb.ExtendFields.EXTEND_1);
        /**
         * 收益
         */
        String income = (String) item.getField(CommonOb.ExtendFields.EXTEND_2);
        /**
         * 订单号
         */
        String orderNo = (String) item.getField(CommonOb.ExtendFields.EXTEND_3);
        /**
         * 时间
         */
        String time = (String) item.getField(CommonOb.ExtendFields.EXTEND_4);
        /**
         * 状态
         */
        int status = (Integer) item.getField(CommonOb.ExtendFields.EXTEND_5);

        /**
         * 收益类型(+-)
         */
        String incomeType = item.getField(CommonOb.ExtendFields.EXTEND_6);

        /**
         * 状态文案
         */
        String statusName = item.getField(CommonOb.ExtendFields.EXTEND_8);

        /**
         * 交易类型
         */
        String transactionType = item.getField(CommonOb.ExtendFields.EXTEND_9);

        /**
         * 备注
         */
        String remark = item.getField(CommonOb.ExtendFields.EXTEND_10);

        // The remark gets a "备注: " prefix; for example, a remark of "abc" shows "备注: abc".
        if (!TextUtils.isEmpty(remark)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注: " + remark);
        } else {
            tvRemark.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // Income shows only when both the amount and its sign type are non-empty, with the sign
        // placed first. For example, "+" and "12.00" give "+12.00". If either value is missing,
        // the whole field is hidden.
        if (EmptyUtils.isNotEmpty(income) && EmptyUtils.isNotEmpty(incomeType)) {
            tvIncome.setText(incomeType + income);
            tvIncome.setVisibility(View.VISIBLE);
        } else {
            tvIncome.setVisibility(View.GONE);
        }

        // The order number gets the "订单号: " prefix and is hidden when empty.
        if (EmptyUtils.isNotEmpty(orderNo)) {
            tvOrderNo.setText("订单号: " + orderNo);
            tvOrderNo.setVisibility(View.VISIBLE);
        } else {
            tvOrderNo.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(time)) {
            tvTime.setText(time);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }

        // The status text comes from EXTEND_8, not from the integer EXTEND_5 read above.
        if (EmptyUtils.isNotEmpty(statusName)) {
            tvStatus.setText(statusName);
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        // Skipped entirely when the transaction type is empty, leaving tvTitle exactly as the
        // title block set it.
        if (EmptyUtils.isNotEmpty(transactionType)) {
            ViewConfig.rootInPlatFormType(mContext, transactionType, title, tvTitle, "right");
        }
    }
}
