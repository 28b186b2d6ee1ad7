/*
 * Binds one row of an invite-code list from a MultipleItemEntity and makes the code copyable.
 * convert reads the row's status, code, user, times and order number from the entity's fields,
 * then switches the row between a used layout and an unused layout. Tapping the code copies it to
 * the system clipboard and shows a toast.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class InviteCodeAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public InviteCodeAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultipleItemEntity item) {
        final AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        final AppCompatTextView tvValue = helper.getView(R.id.tvValue);
        final AppCompatTextView tvOrderNumber = helper.getView(R.id.tvOrderNumber);
        final AppCompatTextView tvUser = helper.getView(R.id.tvUser);
        final AppCompatTextView tvCreateTime = helper.getView(R.id.tvCreateTime);
        final AppCompatTextView tvUseTime = helper.getView(R.id.tvUseTime);

        // STATUS is unboxed from Boolean, so every item must carry it; a missing field would throw
        // a NullPointerException while binding.
        final boolean isUsed = (boolean) item.getField(CommonOb.MultipleFields.STATUS);
        final String code = (String) item.getField(CommonOb.MultipleFields.TEXT);
        String user = (String) item.getField(CommonOb.MultipleFields.NAME);
        String createTime = (String) item.getField(CommonOb.MultipleFields.TIME);
        String useTime = (String) item.getField(CommonOb.MultipleFields.TAG);
        String orderNumber = (String) item.getField(CommonOb.MultipleFields.TITLE);


        // Order number and creation time show in both states, so they are set before the branch.
        tvOrderNumber.setText("订单号："+orderNumber);
        tvCreateTime.setText("生成时间："+createTime);

        // Views are recycled, so each branch sets the visibility of both optional rows; otherwise
        // a row bound as used could keep the user and use-time lines when it is rebound as unused.
        if (isUsed){
            tvUseTime.setVisibility(View.VISIBLE);
            tvUseTime.setText("使用时间："+useTime);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText("使用人："+user);
            tvTitle.setText("已使用");
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
        }else {
            tvUseTime.setVisibility(View.GONE);
            tvUser.setVisibility(View.GONE);
            tvTitle.setText("未使用");
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        }
        tvValue.setText(code);
        // The listener captures the final code of this binding, so a recycled view copies the code
        // of the item it currently shows.
        tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("复制邀请码:"+code+"成功");
                // The toast is shown before the clipboard write, so it appears even if that write
                // fails.
                ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("邀请码", code);
                mClipboardManager.setPrimaryClip(mClipData);
            }
        });
    }
}
