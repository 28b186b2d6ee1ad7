/*
 * Popup that asks the user for an invite code and binds that code to the account as the referrer.
 * Confirming with a non-blank code posts it to the bind-superior endpoint. On success it records
 * the binding in preferences, broadcasts an event and notifies the dismiss listener. Exit, outside
 * the shop-apply flow, first signs the user out and then notifies the listener with false. The
 * listener is optional, so without setListener neither path reports back.
 */
package com.qualeza.latte.ec.sign;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.util.storage.LattePreference;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class InviteCodePop extends BasePopupWindow implements View.OnClickListener {

    private Context mContext;
    /**
     * Selects the flow: false signs the user out on exit, and true skips that step and is passed
     * back to the listener after a successful bind.
     */
    private boolean isShopApply = false;

    public InviteCodePop(Context context) {
        super(context);
        this.isShopApply = false;
        init(context);
    }

    public InviteCodePop(Context context, boolean isShopApply) {
        super(context);
        this.isShopApply = isShopApply;
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        AppCompatEditText edtText = findViewById(R.id.edtText);
        AppCompatTextView tvSure = findViewById(R.id.tvSure);
        AppCompatTextView tvExit = findViewById(R.id.tvExit);
        tvExit.setOnClickListener(this);
        tvSure.setOnClickListener(view -> {
            // The input is trimmed first, so a code made only of spaces is rejected with a toast
            // and no request is made.
            if (TextUtils.isEmpty(edtText.getText().toString().trim())) {
                ToastUtils.show("邀请码输入有误，请检查后重新输入");
                return;
            }
            bindSuperior(edtText.getText().toString().trim());
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_layout_invite_code);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvExit) {
            if (!isShopApply) {
                AccountManager.setSignState(false);
                // Removes every stored user profile, to match the cleared sign state.
                DatabaseManager.getInstance().getDao().deleteAll();
                EventBus.getDefault().post(new MessageEvent<>("logout", "退出登录"));
            }
            if (listener != null)
                listener.onDisMiss(false);
        }
    }

    private void bindSuperior(String value) {
        RestClient.builder()
                .url("v1/member/bind-superior")
                .loader(mContext)
                .params("referrer_uid", value)
                .raw()
                .success(response -> {
                    // Stores the text true under is_bing_generalize and posts BING_GENERALIZE so
                    // that other screens can react.
                    LattePreference.addCustomAppProfile("is_bing_generalize", String.valueOf(true));
                    EventBus.getDefault().post(new MessageEvent<>("BING_GENERALIZE", null));
                    ToastUtils.show("绑定邀请码成功");
                    if (listener != null)
                        listener.onDisMiss(isShopApply);
                }).error(new GlobleError())
                .build().postRaw();
    }

    public interface OnDismissListener {
        void onDisMiss(boolean isShopApply);
    }


    private OnDismissListener listener;

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }


}
