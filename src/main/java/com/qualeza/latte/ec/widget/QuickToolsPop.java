package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayoutCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

/**
 * Popup of shortcut entries; home, cart and mine are switched by posting a "main_index" event
 * rather than navigating directly.
 */
public class QuickToolsPop extends BasePopupWindow {

    Context mContext;
    public QuickToolsPop(Context context) {
        super(context);
        mContext=context;
        BGABadgeLinearLayoutCompat layoutCompat=findViewById(R.id.layoutMessage);
        // Runs in the constructor, so the badge is fetched once per popup instance, not each time
        // it is shown.
        getMessageNumber(layoutCompat);
        findViewById(R.id.iconClose).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.layoutHome).setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
        });

        findViewById(R.id.layoutShopCart).setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_SHOP_CART_WITH_SHOP));
        });

        findViewById(R.id.layoutMine).setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_MINE_WITH_SHOP));
        });

        findViewById(R.id.layoutMessage).setOnClickListener(view -> {
            ARouter.getInstance().build("/message/home").navigation();
        });

        findViewById(R.id.layoutSearch).setOnClickListener(v -> ARouter.getInstance().build("/pages/search/search").navigation());
        AppCompatTextView tvToolTitle=findViewById(R.id.tvToolTitle);

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_quick_tools);
    }
    /**
     * Kept so onDismiss can cancel the pending message-count request.
     */
    Call call;
    /** 获取消息状态 */
    private void getMessageNumber(BGABadgeLinearLayoutCompat layoutCompat){
        // The id is sent as text under "user_key"; whatever getUserId returns is sent unchanged.
        long userId=DataBaseUtil.getUserId();
        // 获取消息状态
        call= RestClient.builder().url("v1/message/message-num").
                params("user_key",String.valueOf(userId))
                .params("platform","app").raw().success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                JSONObject obj= JSON.parseObject(response);
                JSONObject data=obj.getJSONObject("data");
                int num=data.getIntValue("number");
                // Any positive count shows only a dot badge; zero or negative hides it, so the
                // number itself is never displayed.
                if(num>0){
                    layoutCompat.showCirclePointBadge();
                }else{
                    layoutCompat.hiddenBadge();
                }

            }
        }).build().postRaw();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Cancelling stops a late response from updating the badge of a dismissed popup; the
        // isCanceled check avoids cancelling twice.
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }
    }
}
