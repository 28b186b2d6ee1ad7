/*
 * Lists open groups that still need members. Type 603 rows show the host's avatar, a nickname with
 * the shortfall in red, a countdown and an action button; type 10 rows are plain splits. The
 * button's text and target depend on STATUS. A signed-out user is sent to sign in instead of
 * either route.
 */
package com.qualeza.latte.ec.activity.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class TuanDoMemberAvatarAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public TuanDoMemberAvatarAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // Type 10 uses the same split layout as TuanAllMemberAvatarAdapter and is not bound in
        // convert.
        addItemType(603, R.layout.item_tuan_do_avator);
        addItemType(10, R.layout.item_split_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        int itemType = item.getItemType();
        if (itemType == 603) {
            AppCompatTextView nickNameTv = helper.getView(R.id.tvNickName);
            AppCompatTextView tvSubTitle = helper.getView(R.id.tvSubTitle);
            AppCompatImageView avatarIv = helper.getView(R.id.ivAvatar);
            CountdownView countdownView = helper.getView(R.id.countdownView);
            AppCompatTextView goTv = helper.getView(R.id.goTv);

            String nickName = item.getField(CommonOb.MultipleFields.NAME);
            // NUMBER is the count still missing. It is unboxed to an int, so it must be present.
            int from = item.getField(CommonOb.MultipleFields.NUMBER);
            String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            GlideApp.with(mContext).load(imgUrl).apply(ImageOptionUtils.getCircleAvatarOptions()).into(avatarIv);
            if (nickName == null) {
                nickName = "";
            }
            nickName +="还差"+from+"人";
            // The suffix is always appended, so indexOf("差") finds it even for an empty nickname.
            SpannableString spannableString = new SpannableString(nickName);
            // For example, "Amy" with 3 missing gives "Amy还差3人". 差 sits at index 4, so start is 5,
            // end is 1, and the span covers 5 to 7: the digit plus the trailing 人.
            int start = nickName.indexOf("差")+1;
            // end is the digit count of the number, so a two-digit shortfall such as 12 colours
            // three characters.
            int end = String.valueOf(from).length();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114)),
                    start, start+end+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            nickNameTv.setText(spannableString);

            // TIME is the remaining countdown length. Zero or a negative value hides the view and
            // stops any countdown left over from an earlier bind of this holder.
            long time = item.getField(CommonOb.MultipleFields.TIME);
            if (time <= 0) {
                countdownView.setVisibility(View.GONE);
                countdownView.stop();
            }else{
                countdownView.setVisibility(View.VISIBLE);
                // start is called on every bind, so the countdown restarts from the stored value.
                countdownView.start(time);
            }

            int status = item.getField(CommonOb.MultipleFields.STATUS);
            // Status 1 labels the button "invite"; any other value labels it "join".
            if(status==1){
                goTv.setText("去邀请");
            }else{
                goTv.setText("去参团");
            }

            // status is captured from this bind, so a tap takes the same branch as the label.
            goTv.setOnClickListener(v -> {

                if(AccountManager.isSignIn()){
                    // GOODS_ID and ORDER_ID are read from the bound item at tap time.
                    String goodsId = item.getField(CommonOb.MultipleFields.GOODS_ID);
                    if(status==1){//去邀请
                        String orderId = item.getField(CommonOb.MultipleFields.ORDER_ID);
                        // Opens the result page as type 1 with both the goods id and the order id.
                        ARouter.getInstance().build("/activity/pintuan/result")
                                .withString("id", goodsId)
                                .withString("orderId", orderId)
                                .withInt("type", 1)
                                .navigation();
                    }else{//去参团
                        // Opens the join page with the goods id only.
                        ARouter.getInstance().build("/activity/pintuan/open")
                                .withString("id", goodsId)
                                .navigation();
                    }
                }else{
                    // A signed-out tap goes to NavigationUtil's sign-in route, and neither group
                    // route runs.
                    NavigationUtil.nagationToSign(null,0);
                }

            });

        }
    }

}
