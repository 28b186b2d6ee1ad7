/*
 * Fills an audit-status layout with a logo, title, subtitle and bottom text, and makes the bottom
 * text act on the status passed in. setData writes straight into the @BindView fields, so it must
 * run while they hold views. A tap on the bottom text does one of two things. It may open the
 * speed-up or application route. For an approved but uncertified status it instead calls
 * getComProtocol, which fetches the store protocol and shows it in a tip window or on its detail
 * page.
 */
package com.qualeza.latte.ec.shop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.BaseFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.cart.view.TipPopWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;

import retrofit2.Call;

public class ShopHomeMemberDelegate extends BaseFragment {

    @BindView(R2.id.ivBg)
    AppCompatImageView mIvBg;
    @BindView(R2.id.ivTopLogo)
    AppCompatImageView mIvTopLogo;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvSubTitle)
    AppCompatTextView mTvSubTitle;
    @BindView(R2.id.tvBottomText)
    AppCompatTextView mTvBottomText;
    @BindView(R2.id.tvBottomSplit)
    AppCompatTextView mTvBottomSplit;

    public static ShopHomeMemberDelegate newInstance() {
        return new ShopHomeMemberDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.dialog_shop_audit;
    }

    /**
     * Intentionally empty: nothing is shown until a caller hands data to setData.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
    }

    /**
     * Loads the logo through Glide with the shared normal options. It then installs a listener
     * that captures verify_progress, so each call replaces the previous listener together with the
     * status it acts on.
     */
    public void setData(int verify_progress,Drawable logo, String title,String subTitle,String bottomText){
        GlideApp.with(mContext).load(logo).apply(ImageOptionUtils.getNormalOptions()).into(mIvTopLogo);
        mTvBottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses not listed fall through with no action. Only the apply route receives
                // the status as its "status" extra; the speed-up route gets none.
                switch (verify_progress){
                    case ShopAuditStatus.STATUS_APPLYING:
                        ARouter.getInstance()
                                .build("/shop/order/audit/speededUp")
                                .navigation();
                        break;
                    case ShopAuditStatus.STATUS_AUDIT_FAILURE:
                    case ShopAuditStatus.STATUS_AUDIT_TIMEOUT:
                    case ShopAuditStatus.STATUS_NOT_APPLY:
                        ARouter.getInstance()
                                .build("/shop/order/audit/apply")
                                .withInt("status",verify_progress)
                                .navigation();
                        break;
                    case ShopAuditStatus.STATUS_AUDIT_SUCCESS_NOT_CERTIFIED:
                        getComProtocol();
                        break;
                }
            }
        });
        mTvTitle.setText(title);
        mTvSubTitle.setText(subTitle);
        mTvBottomText.setText(bottomText);
    }
    /**
     * Posts position=store_page as a raw body while a loader is shown, and acts only on the first
     * protocol row; the Call is added to the inherited mCalls list.
     */
    private void getComProtocol(){
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .loader(mContext)
                .params("position", "store_page")
                .raw()
                .success((String response) -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray jsonArrayData = jsonObject.getJSONArray("data");
                    // A missing "data" array counts as size 0, which leads to the not-found
                    // message branch instead of a null dereference.
                    int size = jsonArrayData == null ? 0 : jsonArrayData.size();
                    if (size > 0) {
                        JSONObject joRow0 = jsonArrayData.getJSONObject(0);
                        int is_pop_up = joRow0.getIntValue("is_pop_up");

                        String protocolName = joRow0.getString("protocol_name");
                        String protocolContent = joRow0.getString("protocol_content");
                        String pop_up_content = joRow0.getString("pop_up_content");
                        // An is_pop_up of 1 shows a TipPopWindow, and only its link opens the
                        // detail page. Any other value, including a missing field that getIntValue
                        // reads as 0, opens the detail page at once.
                        if (is_pop_up == 1) {
                            new TipPopWindow(mContext,
                                    protocolName,
                                    pop_up_content,
                                    protocolContent,
                                    //跳转协议详情
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(ShopApplyAuthDetailCotentDelegate.newInstance(
                                                    mContext,
                                                    protocolName,
                                                    protocolContent));
                                        }
                                    }).showPopupWindow();
                        } else
                        {
                            startActivity(ShopApplyAuthDetailCotentDelegate.newInstance(
                                    mContext,
                                    protocolName,
                                    protocolContent));
                        }
                    } else {
                        showMessage("对不起，没找到对应的协议，请联系管理员");
                    }


                })

                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // On failure only the shared default handling runs; no field here changes.
                        super.onError(code, msg);
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }
}
