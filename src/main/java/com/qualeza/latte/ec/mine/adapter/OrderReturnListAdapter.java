/*
 * Renders the after-sales service list in sections. convertHead shows the order number and time.
 * convert builds the nested goods list and decides which of the expand link, note, view button,
 * closing note and customer-service button appear, based on the isAfter and isOverReturn flags.
 * The view button opens ReturnDetailDelegate. The customer-service button opens
 * KefuPopSalePopWindow, whose callbacks route to the in-app service list when a login token
 * exists, to sign-in when it does not, or dial the stored service phone. The expand link's click
 * is only registered with the adapter, so the owning screen handles it.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.MsgCode;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.mine.delegate.ReturnDetailDelegate;
import com.qualeza.latte.ec.mine.dialog.KefuPopSalePopWindow;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * @des: 售后服务列表适配器
 */
public class OrderReturnListAdapter extends BaseSectionQuickAdapter<OrderReturnListSectionBean, BaseViewHolder> {

    public OrderReturnListAdapter(int layoutResId, int sectionHeadResId, List<OrderReturnListSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, OrderReturnListSectionBean item) {
        String head = item.getTime();
        String order = item.getOrder();

        AppCompatTextView tvTime = helper.getView(R.id.tvTime);
        AppCompatTextView tvNO = helper.getView(R.id.tvNO);

        tvNO.setText("订单号：" + order);

        tvTime.setText("" + head);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderReturnListSectionBean item) {
        // 1.获取布局中的控件
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // 2.设置售后商品列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh nested adapter from item.t is set on each bind, so recycled rows show only this
        // section's goods.
        recyclerView.setAdapter(new OrderReturnListItemAdapter(item.t));

        AppCompatTextView tvExit = helper.getView(R.id.tvExit);// 展开
        AppCompatTextView iconNote = helper.getView(R.id.iconNote);// 售后说明
        AppCompatTextView tvWatch = helper.getView(R.id.tvWatch);// 查看
        AppCompatTextView iconService = helper.getView(R.id.iconService);// 售后结束说明
        AppCompatTextView tvService = helper.getView(R.id.tvService);// 联系客服

        boolean isAfter = item.isAfter();
        String afterName = item.getAfterName();// 名称
        boolean isOverReturn = item.isOverReturn();
        String overDesc = item.getSaleOverDesc();// 售后结束说明

        // 3.更新UI

        // 售后说明与查看按钮的显示判断
        if (isAfter) {
            tvWatch.setVisibility(View.VISIBLE);
            iconNote.setVisibility(View.VISIBLE);
            // The note text is replaced only when the name is non-empty; otherwise the view keeps
            // its existing text.
            if (EmptyUtils.isNotEmpty(afterName)) {
                iconNote.setText(afterName);
            }
            tvExit.setVisibility(View.GONE);
        } else {
            tvWatch.setVisibility(View.GONE);
            iconNote.setVisibility(View.GONE);
            tvExit.setVisibility(View.VISIBLE);
        }

        // 售后结束信息显示
        if (isOverReturn) {
            if (EmptyUtils.isNotEmpty(overDesc)) {
                iconService.setText(overDesc);
            }
            iconService.setVisibility(View.VISIBLE);
            tvService.setVisibility(View.VISIBLE);

            // This overrides the VISIBLE set on the expand link by the else branch above when
            // isAfter is false.
            tvExit.setVisibility(View.GONE);
        } else {
            iconService.setVisibility(View.GONE);
            tvService.setVisibility(View.GONE);
        }

        // 两者同时成立时只显示售后说明与查看按钮
        if (isAfter && isOverReturn) {
            tvWatch.setVisibility(View.VISIBLE);
            iconNote.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(afterName)) {
                iconNote.setText(afterName);
            }
            tvExit.setVisibility(View.GONE);

            iconService.setVisibility(View.GONE);
            tvService.setVisibility(View.GONE);
        }


        // 展开列表信息
        helper.addOnClickListener(R.id.tvExit);

        // 查看点击事件
        tvWatch.setOnClickListener(v -> {
            // The ids are read from the bound item when the button is tapped, and itemId is passed
            // before orderId.
            int orderId = item.getId();
            int itemId = item.getItemId();
            mContext.startActivity(ReturnDetailDelegate.newInstance(mContext, itemId, orderId));
        });

        // 客服弹窗入口
        tvService.setOnClickListener(view -> {
            KefuPopSalePopWindow popWindow = new KefuPopSalePopWindow(mContext);// 实例化弹窗对象
            popWindow.setOnClickTools(new KefuPopSalePopWindow.OnClickTools() {
                @Override
                public void onOnlineClick() {
                    try {
                        // Whether a login token exists decides between opening online service and
                        // sending the user to sign-in.
                        String token = DataBaseUtil.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            // 在线客服，传入售后ID和订单号
                            int appUserId = item.getId();
                            String orderSn = item.getOrder();

                            // The item id is converted to a String, MsgCode.MSG_IN_ORDER fills two
                            // arguments, and the order number goes last.
                            NavigationUtil.goToServiceList(String.valueOf(appUserId), -1, MsgCode.MSG_IN_ORDER, MsgCode.MSG_IN_ORDER, "", "", orderSn);
                        } else {
                            NavigationUtil.nagationToSign(null, 0);
                        }
                    } catch (Exception e) {
                        // Any exception from the token lookup or navigation is printed and
                        // swallowed, so the tap shows nothing to the user.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPhoneClick() {
                    try {
                        // The number is read from app preferences under "service_phone", with an
                        // empty default. An empty value yields the URI "tel:", which opens the
                        // dialer with no number filled in.
                        String sPhone = LattePreference.getAppPreference().getString("service_phone", "");
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + sPhone);
                        intent.setData(data);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If startActivity throws, for instance when no app handles ACTION_DIAL, a
                        // toast is shown instead.
                        ToastUtils.show("对不起，找不到拨号软件");
                    }
                }
            });
            // A new popup is built and shown on every tap of the service button.
            popWindow.showPopupWindow();
        });
    }
}
