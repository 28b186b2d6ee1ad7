/*
 * Binds a profit entry using the same view IDs as BudgetDetailAdapter, plus a right arrow. Income
 * is shown without a sign prefix, and EXTEND_5 is read as a String.
 * ViewConfig.rootInPlatFormTypeWithImage runs before the title text is set rather than after. The
 * arrow is shown only for entries titled "销售收入", which is the same title BudgetAdapter checks
 * before opening the sale order detail.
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

public class BudgetProfitDetailAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public BudgetProfitDetailAdapter(int layoutResId, List<MultipleItemEntity> data) {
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
        AppCompatTextView tvRemark = (AppCompatTextView) helper.getView(R.id.tvRemark);
        // The arrow is looked up as a plain View because only its visibility changes.
        View rightView = helper.getView(R.id.right_arrow);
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
        String status = (String) item.getField(CommonOb.ExtendFields.EXTEND_5);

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

        // The remark gets a "备注: " prefix and is hidden when empty.
        if (!TextUtils.isEmpty(remark)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注: " + remark);
        } else {
            tvRemark.setVisibility(View.GONE);
        }

        // The status label is taken from EXTEND_8 text and is hidden when empty.
        if (EmptyUtils.isNotEmpty(statusName)) {
            tvStatus.setText(statusName);
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        // This runs before the title block below. As a result, setText(title) and the visibility
        // change are applied after this call, and an empty title still ends with tvTitle set to
        // GONE.
        if (EmptyUtils.isNotEmpty(transactionType)) {
            ViewConfig.rootInPlatFormTypeWithImage(mContext, transactionType, title, tvTitle, "right");
        }

        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // The income string is shown exactly as stored, with no "+" or "-" added.
        if (EmptyUtils.isNotEmpty(income)) {
            tvIncome.setText(income);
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



        // The arrow is toggled in both directions so recycled rows reset it. Calling equals on the
        // literal also handles a null title, which simply hides the arrow.
        if ("销售收入".equals(title)) {
            rightView.setVisibility(View.VISIBLE);
        }else {
            rightView.setVisibility(View.GONE);
        }
    }
}
