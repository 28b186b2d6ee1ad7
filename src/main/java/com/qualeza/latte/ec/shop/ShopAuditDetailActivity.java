/*
 * Shows one application record for review and sends the reviewer's decision to the server. Launch
 * extras fill the Autowired fields and layout views fill the BindView fields, and onBindView reads
 * both, so both must be filled before it runs. onBindView uses status to choose the title, the
 * result banner and the action bar, and it hides any row whose data is empty. The refuse and pass
 * buttons both go through apply, which confirms, posts the decision, and on success broadcasts a
 * refresh event and closes the screen. The copy buttons place the contact values on the clipboard.
 */
package com.qualeza.latte.ec.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The router opens this screen under this path. Callers must launch it with extras keyed exactly
 * as the annotations below name them.
 */
@Route(path = "/shop/order/audit/apply/list/detail")
public class ShopAuditDetailActivity extends BaseEcActivity {

    //status:0-未审核 1-已通过 2、3-未通过
    @Autowired(name = "status")
    int status;
    /**
     * These fields are package-private because the injector in the same package assigns them
     * directly. Each keeps its current value when its extra is missing.
     */
    @Autowired(name = "avatar")
    String avatar;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "time")
    String time;
    @Autowired(name = "uid")
    String uid;
    @Autowired(name = "wx")
    String wx;
    @Autowired(name = "phone")
    String phone;
    @Autowired(name = "reason")
    String reason;
    @Autowired(name = "id")
    String id;

    /**
     * Bound views are package-private for the same reason: the binder class in this package writes
     * and later nulls them.
     */
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tvNotice)
    AppCompatTextView mTvNotice;
    @BindView(R2.id.tvNoticeClose)
    IconTextView mTvNoticeClose;
    @BindView(R2.id.layoutAuditNotice)
    LinearLayoutCompat mLayoutAuditNotice;
    @BindView(R2.id.ivAvatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.tvAuditName)
    AppCompatTextView mTvAuditName;
    @BindView(R2.id.tvAuditorID)
    AppCompatTextView mTvAuditorID;
    @BindView(R2.id.tvAuditTime)
    AppCompatTextView mTvAuditTime;
    @BindView(R2.id.tvAuditorTitle)
    AppCompatTextView mTvAuditorTitle;
    @BindView(R2.id.tvAuditor)
    AppCompatTextView mTvAuditor;
    @BindView(R2.id.split1)
    AppCompatTextView mSplit1;
    @BindView(R2.id.tvWxTitle)
    AppCompatTextView mTvWxTitle;
    @BindView(R2.id.tvWx)
    AppCompatTextView mTvWx;
    @BindView(R2.id.split2)
    AppCompatTextView mSplit2;
    @BindView(R2.id.tvPhoneTitle)
    AppCompatTextView mTvPhoneTitle;
    @BindView(R2.id.tvPhone)
    AppCompatTextView mTvPhone;
    @BindView(R2.id.tvCopyWx)
    AppCompatTextView mTvCopyWx;
    @BindView(R2.id.tvCopyPhone)
    AppCompatTextView mTvCopyPhone;
    @BindView(R2.id.tvRefuse)
    AppCompatTextView mTvRefuse;
    @BindView(R2.id.tvPass)
    AppCompatTextView mTvPass;
    @BindView(R2.id.layoutBottom)
    LinearLayoutCompat mLayoutBottom;

    /**
     * The layout must contain every ID bound below, because each binding is required and a missing
     * one throws during binding.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_shop_audit_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // This default title remains for statuses 1, 2 and 3. Status 0 replaces it, and any other
        // value blanks it.
        String tvTitle = "审核管理";
        switch (status) {
            case 0:
                tvTitle = "审核";
                // Only status 0 shows the refuse/pass bar, so a decision can be sent only from a
                // record in that state.
                mLayoutBottom.setVisibility(View.VISIBLE);
                mLayoutAuditNotice.setVisibility(View.GONE);
                break;
            case 1:
                mLayoutBottom.setVisibility(View.GONE);
                mLayoutAuditNotice.setVisibility(View.VISIBLE);
                mTvNotice.setText("已通过审核");
                mTvNoticeClose.setText("{icon-7a7}");
                mTvNoticeClose.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_1890ff));
                mTvNotice.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_1890ff));
                mLayoutAuditNotice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_e6f7ff));
                break;
            case 2:
            // Statuses 2 and 3 share one banner with the same text, icon and colours.
            case 3:
                mLayoutBottom.setVisibility(View.GONE);
                mLayoutAuditNotice.setVisibility(View.VISIBLE);
                mTvNotice.setText("未通过审核");
                mTvNoticeClose.setText("{icon-7a6}");
                mTvNoticeClose.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_fa8c16));
                mTvNotice.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_fa8c16));
                mLayoutAuditNotice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_fff7e6));
                break;
            // For an unknown status only the title is blanked. Neither the bar nor the banner
            // visibility is touched, so both stay as the layout declares them.
            default:
                tvTitle = "";
                break;
        }
        mTvTitle.setText(tvTitle);

        // The avatar URL loads asynchronously into the image view, using the request options
        // ImageOptionUtils supplies.
        GlideApp.with(mContext)
                .load(avatar)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(mIvAvatar);
        mTvAuditName.setText(name);
        mTvAuditTime.setText(time);
        // The ID is prefixed by string concatenation, so a uid of "1024" shows as "ID:1024".
        mTvAuditorID.setText("ID:"+uid);

        // A null or empty wx shows a placeholder and hides its copy button, so onCopyWxClick can
        // only be reached with a real value. The wx title stays visible either way.
        mTvWx.setText(TextUtils.isEmpty(wx) ? "未填写微信号哦" : wx);
        mTvCopyWx.setVisibility(TextUtils.isEmpty(wx) ? View.GONE : View.VISIBLE);
        // An empty phone hides the whole phone row: title, value, divider and copy button. Unlike
        // wx, it shows no placeholder.
        mTvPhone.setText(phone);
        mTvCopyPhone.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        mSplit2.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        mTvPhoneTitle.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        mTvPhone.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);

        // The reason block and its divider appear only when reason is non-empty. The text is still
        // set when the block is hidden.
        mTvAuditorTitle.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
        mTvAuditor.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
        mSplit1.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
        mTvAuditor.setText(reason);
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R2.id.tvCopyWx)
    void onCopyWxClick() {
        // A plain-text clip under a fixed label replaces the current primary clip, and a toast
        // then confirms the copy.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("微信号", wx);
        cmb.setPrimaryClip(clip);
        ToastUtils.show("复制微信号成功");
    }

    @OnClick(R2.id.tvCopyPhone)
    void onCopyPhoneClick() {
        // This matches onCopyWxClick but copies phone under its own label and toast text.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("手机号", phone);
        cmb.setPrimaryClip(clip);
        ToastUtils.show("复制手机号成功");
    }

    @OnClick(R2.id.tvRefuse)
    void onRefuseClick() {
        // The argument becomes the is_agree value the server receives: refuse sends 0 and pass
        // sends 1.
        apply(0);
    }

    @OnClick(R2.id.tvPass)
    void onPassClick() {
        apply(1);
    }

    //type int 是否通过审核 1-通过 0-拒绝
    private void apply(int type){
        // Nothing is sent until the user confirms. Cancel has a null listener, so that button only
        // dismisses the dialog.
        new AlertDialog
                .Builder(mContext)
                .setMessage(type == 1 ? "确认通过审核吗？" : "确认拒绝审核吗？")
                .setPositiveButton("确认", (dialog, which) -> {
                    // This posts a raw request carrying apply_id from the id extra and is_agree
                    // from type. If id was never supplied, the field's own value is sent.
                    Call call = RestClient
                            .builder()
                            .url("v1/member-store/apply-verify")
                            .loader(mContext)
                            .params("apply_id", id)
                            .params("is_agree", type)
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    // On success the steps run in order: show a message, broadcast
                                    // "SHOP_AUDIT_REFRESH" with an empty payload so any subscriber
                                    // to that key can reload, then close this screen. finish is
                                    // called only from this callback.
                                    showMessage("审核结果已发送");
                                    EventBus.getDefault().post(new MessageEvent<>("SHOP_AUDIT_REFRESH",""));
                                    finish();
                                }
                            })
                            .error(new GlobleError())
                            .raw()
                            .build()
                            .postRaw();
                    // Each request started here is added to mCalls, so it stays reachable from the
                    // activity after the dialog closes.
                    mCalls.add(call);
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

}
