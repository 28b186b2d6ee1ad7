/*
 * Hosts a ShopHomeMemberDelegateV fragment and feeds it a shop member's verification status. The
 * first values come from launch extras injected into the fields and pushed to the fragment in
 * onStart. On each later resume the activity fetches v1/member-store/index and pushes the parsed
 * values again. A SHOP_AUDIT_REFRESH message event closes the screen.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import retrofit2.Call;

@Route(path = "/shop/money/mine/apply")
public class ShopMemberStatusActivity extends BaseActivity{

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;

    /**
     * Filled from the launch Intent extra of the same name. The other three fields below are
     * filled the same way.
     */
    @Autowired
    int verify_progress;
    @Autowired
    String tipTitle;
    @Autowired
    String content;
    @Autowired
    boolean show_dialog;

    /**
     * Starts true so the first onResume skips the request, because the fragment is already showing
     * the launch extras.
     */
    private boolean isFirst = true;
    ShopHomeMemberDelegateV delegate_v;
    @Override
    public int setLayout() {
        return R.layout.activity_shop_member_status;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        delegate_v = ShopHomeMemberDelegateV.newInstance();
        // commitNow runs the replace immediately instead of queueing it. delegate_v is also kept
        // so onStart and the request callback can pass data to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,delegate_v).commitNow();
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so it re-sends the launch values each
        // time. Any newer server data arrives afterwards from the request made in onResume.
        delegate_v.setData(verify_progress,tipTitle,content,show_dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the store status when coming back to this screen
        if(!isFirst){
            getStoreIndex();
        }
        // Cleared after the check, so only the very first resume skips the request.
        isFirst = false;
    }

    private void getStoreIndex() {
        // Sends a GET with api_version 3.0. The call is added to mCalls, and the response is
        // handled in onSuccess below.
        Call call = RestClient.builder().url("v1/member-store/index")
                .params("api_version", "3.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // Every value read below sits under the response's data object.
                        jsonObject = jsonObject.getJSONObject("data");

                        int is_store = jsonObject.getIntValue("is_store");
                        boolean show_dialog = jsonObject.getBooleanValue("show_dialog");

                        // When tips is absent, the fragment gets empty strings rather than the
                        // original launch values.
                        String tipTitle = "", content = "";
                        if (jsonObject.containsKey("tips")) {
                            JSONObject tipJson = jsonObject.getJSONObject("tips");
                            tipTitle = tipJson.getString("title");
                            content = tipJson.getString("content");
                        }

                        // Stays -1 unless the member is not yet a store and the server sent a
                        // value. For example, is_store 1 with verify_progress 2 still passes -1.
                        int verify_progress = -1;
                        if (jsonObject.containsKey("verify_progress") && is_store == 0) {
                            verify_progress = jsonObject.getIntValue("verify_progress");
                        }

                        // The fragment may be gone by the time the response arrives, so it is
                        // checked before use.
                        if (delegate_v != null) {
                            delegate_v.setData(verify_progress, tipTitle, content, show_dialog);
                        }
                    }
                }).error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                }).build().get();

        mCalls.add(call);
    }

    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        // Only SHOP_AUDIT_REFRESH closes the screen. Every other action is handled by the base
        // class alone.
        if (msg.getAction().equals("SHOP_AUDIT_REFRESH")) {
            finish();
        }


    }
}
