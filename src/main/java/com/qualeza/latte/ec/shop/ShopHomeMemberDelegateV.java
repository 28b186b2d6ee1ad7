/*
 * Shows the member's shop-application state on one screen. An add button bounces while no
 * application exists, and an info panel holds the title and subtitle. A speed-up link appears
 * while an application is pending, and a tip window with a protocol fetch appears once an audit
 * passes without certification. setData stores the status that the add-button click and the
 * subtitle link read later, and starts or stops the bounce. onBindView loads the animations and
 * wires the speed-up link to getDetail. RestClient callbacks open popups or detail pages, and each
 * Call is added to the inherited mCalls list.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.BaseFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.MemberStoreInfo;
import com.qualeza.latte.ec.cart.view.TipPopWindow;
import mall.weizhegou.shop.wwhome.anim.WeiEaseCubicInterpolator;
import com.qualeza.latte.ec.shop.dialog.MemberSpeedPop;
import com.qualeza.latte.ec.shop.dialog.MemberTipPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.util.EmptyUtils;

import retrofit2.Call;

public class ShopHomeMemberDelegateV extends BaseFragment {

    /**
     * Filled by ShopHomeMemberDelegateV_ViewBinding and cleared by its unbind; that binder also
     * sends clicks on shop_brid_add to onClick.
     */
    @BindView(R2.id.shop_brid_header)
    AppCompatImageView mShopBridHeader;
    @BindView(R2.id.shop_guideline_1)
    Guideline mShopGuideline1;
    @BindView(R2.id.shop_guideline_2)
    Guideline mShopGuideline2;
    @BindView(R2.id.shop_brid_add)
    AppCompatImageView mShopBridAdd;
    @BindView(R2.id.shop_brid_info_title)
    AppCompatTextView mShopBridInfoTitle;
    @BindView(R2.id.shop_brid_info_desc)
    AppCompatTextView mShopBridInfoDesc;
    @BindView(R2.id.shop_brid_speed)
    AppCompatTextView mShopBridSpeed;
    @BindView(R2.id.shop_brid_info)
    ConstraintLayout shopBridInfoCl;


    /**
     * Both hold the values from the latest setData; before any setData call, verify_progress is
     * the int default 0.
     */
    private boolean show_dialog = false;
    private int verify_progress;


    public static ShopHomeMemberDelegateV newInstance() {
        return new ShopHomeMemberDelegateV();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_home_brid;
    }

    /**
     * Only code 1 navigates. Any other code disables the button until setData gives code 1 again.
     */
    @OnClick(R2.id.shop_brid_add)
    public void onClick() {
        if (verify_progress == ShopAuditStatus.STATUS_NOT_APPLY) {
            mShopBridAdd.setEnabled(true);
            ARouter.getInstance()
                    .build("/shop/order/audit/apply")
                    .withInt("status", verify_progress)
                    .navigation();
        } else {
            mShopBridAdd.setEnabled(false);
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Created once per view creation. initAnimationBounce recreates them only if they are
        // null, as they are after onDestroy.
        animationB = AnimationUtils.loadAnimation(mContext, R.anim.shop_brid_anim_b);
        animationS = AnimationUtils.loadAnimation(mContext, R.anim.shop_brid_anim_s);
        // The speed-up link fetches store contact details and is visible only when setData
        // receives STATUS_APPLYING.
        mShopBridSpeed.setOnClickListener(v -> getDetail());
    }

    /**
     * B and S have listeners that start each other; onDestroy nulls both fields to break that
     * loop.
     */
    Animation animationB;
    Animation animationS;

    /**
     * Links B and S into an endless cycle on the add button: when B ends its listener starts S,
     * and when S ends its listener starts B. An Animation keeps a single listener, so repeated
     * calls replace the listeners rather than stacking them.
     */
    private void initAnimationBounce() {
        if (animationB == null) {
            animationB = AnimationUtils.loadAnimation(mContext, R.anim.shop_brid_anim_b);
        }
        if (animationS == null) {
            animationS = AnimationUtils.loadAnimation(mContext, R.anim.shop_brid_anim_s);
        }
        animationB.setInterpolator(new WeiEaseCubicInterpolator(0.25f, 1, 0.25f, 1));
        animationB.setFillAfter(true);//保持动画结束后的状态
        animationS.setInterpolator(new WeiEaseCubicInterpolator(0.25f, 1, 0.25f, 1));
        animationB.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This null check is what lets onDestroy end the cycle: once the field is cleared,
                // the finishing animation starts nothing.
                if (animationS != null) {
                    mShopBridAdd.startAnimation(animationS);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationS.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (animationB != null) {
                    mShopBridAdd.startAnimation(animationB);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Attaching B to the button begins the B, S, B, ... cycle.
        mShopBridAdd.setAnimation(animationB);
    }


    /**
     * Fields are stored first so that later clicks see the new status. The span over the subtitle
     * is built last so it overrides the plain subtitle text set just before it.
     */
    public void setData(int verify_progress, String title, String subTitle, boolean show_dialog) {
        this.verify_progress = verify_progress;
        this.title = title;
        this.subTitle = subTitle;
        this.show_dialog = show_dialog;
        // Only STATUS_NOT_APPLY shows the add icon and bounces. Every other status cancels both
        // animations and shows the added icon, and leaves the enabled flag unchanged.
        if (verify_progress == ShopAuditStatus.STATUS_NOT_APPLY) {
            mShopBridAdd.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_shop_brid_add));
            mShopBridAdd.setEnabled(true);
            initAnimationBounce();
        } else {
            if (animationB != null) {
                animationB.cancel();
            }
            if (animationS != null) {
                animationS.cancel();
            }

            mShopBridAdd.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_shop_brid_added));
        }
        // An empty title or subtitle keeps the text from an earlier call instead of clearing it.
        if (EmptyUtils.isNotEmpty(title)) {
            mShopBridInfoTitle.setText(title);
        }
        if (EmptyUtils.isNotEmpty(subTitle)) {
            mShopBridInfoDesc.setText(subTitle);
        }
        // The panel is hidden exactly when the add button is the call to action.
        if (verify_progress != ShopAuditStatus.STATUS_NOT_APPLY) {
            shopBridInfoCl.setVisibility(View.VISIBLE);
        } else {
            shopBridInfoCl.setVisibility(View.GONE);
        }
        if (verify_progress == ShopAuditStatus.STATUS_APPLYING) {
            mShopBridSpeed.setVisibility(View.VISIBLE);
        } else {
            mShopBridSpeed.setVisibility(View.GONE);
        }
        // A new tip window is created on each qualifying call. Its listener closes it if it is
        // still showing, then fetches the protocol.
        if (verify_progress == ShopAuditStatus.STATUS_AUDIT_SUCCESS_NOT_CERTIFIED && show_dialog) {
            tipShoperPop = new MemberTipPop(mContext);
            tipShoperPop.showPopupWindow();
            tipShoperPop.setListenner(() -> {
                if (tipShoperPop != null) {
                    if (tipShoperPop.isShowing()) {
                        tipShoperPop.dismiss();
                    }
                }
                getComProtocol();
            });
        }
        initColorSpanToShoper(subTitle, mShopBridInfoDesc, verify_progress);
    }

    /**
     * 申请店家  显示颜色 并设置跳转动作
     */
    private void initColorSpanToShoper(String str, AppCompatTextView view, int verify_progress) {
        // For failure or timeout the link runs from the first "提" to the end. For the
        // approved-but-uncertified status it runs from the first "认". For example, a 10-character
        // subtitle with its marker at index 6 gets characters 6 to 9 as the link. Other statuses
        // and empty text leave the view as set.
        if (EmptyUtils.isNotEmpty(str)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The span is attached only for the three statuses below, so the default
                    // branch serves failure and timeout and sends them to the apply route with
                    // their status.
                    switch (verify_progress) {
                        case ShopAuditStatus.STATUS_AUDIT_SUCCESS_NOT_CERTIFIED:
                            getComProtocol();
                            break;
                        default:
                            ARouter.getInstance()
                                    .build("/shop/order/audit/apply")
                                    .withInt("status", verify_progress)
                                    .navigation();
                            break;
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Colors the link with ec_color_3a9bf5 and drops the default underline.
                    ds.setColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
                    ds.setUnderlineText(false);
                }
            };
            switch (verify_progress) {
                case ShopAuditStatus.STATUS_AUDIT_FAILURE:
                case ShopAuditStatus.STATUS_AUDIT_TIMEOUT:
                    spannableStringBuilder.setSpan(clickableSpan, str.indexOf("提"), str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    view.setText(spannableStringBuilder);
                    // LinkMovementMethod is what delivers touches to the ClickableSpan; without it
                    // the colored text would not respond.
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case ShopAuditStatus.STATUS_AUDIT_SUCCESS_NOT_CERTIFIED:
                    spannableStringBuilder.setSpan(clickableSpan, str.indexOf("认"), str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    view.setText(spannableStringBuilder);
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        // Clearing both animations before cancelling them stops the two listeners (a cancel ends
        // the running one) from restarting each other after the fragment goes away.
        super.onDestroy();
        Animation bounce = animationB, shrink = animationS;
        animationB = null;
        animationS = null;
        if (bounce != null) {
            bounce.cancel();
        }
        if (shrink != null) {
            shrink.cancel();
        }
    }

    /**
     * info and pop are replaced on every successful getDetail, so only the latest speed-up window
     * is referenced.
     */
    private MemberStoreInfo info;

    /**
     * GETs the apply-quicken endpoint without a loader. It copies avatar, name, WeChat and phone
     * from the "data" object into a MemberStoreInfo, which the speed-up window then displays.
     */
    private void getDetail() {
        Call call = RestClient.builder()
                .url("v1/member-store/apply-quicken")
                .success((String response) -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String store_name = data.getString("store_name");
                    String tip = data.getString("tip");
                    String store_phone = data.getString("store_phone");
                    String store_avatar = data.getString("store_avatar");
                    String store_wechat_empty_tip = data.getString("store_wechat_empty_tip");
                    String store_phone_empty_tip = data.getString("store_phone_empty_tip");
                    String store_wechat = data.getString("store_wechat");
                    info = new MemberStoreInfo();
                    info.setAvator(store_avatar);
                    info.setName(store_name);
                    info.setWechat(store_wechat);
                    info.setPhone(store_phone);
                    pop = new MemberSpeedPop(mContext, info);
                    pop.showPopupWindow();
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * tipShoperPop is the window from the latest qualifying setData; title and subTitle mirror
     * setData's arguments.
     */
    private MemberTipPop tipShoperPop;
    private String title, subTitle;
    private MemberSpeedPop pop;

    /**
     * Makes the same protocol request as ShopHomeMemberDelegate: a raw POST of position=store_page
     * that reads only the first row. An is_pop_up of 1 shows a tip window, and otherwise the
     * detail page opens directly; a missing or empty array gives a not-found message.
     */
    private void getComProtocol() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .loader(mContext)
                .params("position", "store_page")
                .raw()
                .success((String response) -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray jsonArrayData = jsonObject.getJSONArray("data");
                    int size = jsonArrayData == null ? 0 : jsonArrayData.size();
                    if (size > 0) {
                        JSONObject joRow0 = jsonArrayData.getJSONObject(0);
                        int is_pop_up = joRow0.getIntValue("is_pop_up");

                        String protocolName = joRow0.getString("protocol_name");
                        String protocolContent = joRow0.getString("protocol_content");
                        String pop_up_content = joRow0.getString("pop_up_content");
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
                        super.onError(code, msg);
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }
}
