/*
 * Shows a notice fetched from the server and asks the user to accept it before going on.
 * onBindView fixes the orientation and starts the request. A reply with data fills the text and
 * wires four buttons across two layouts, while empty data or a request error just closes the
 * screen. Accepting stores a flag and posts "disable_tip". Declining first shows a second layout,
 * from which the user can go back or quit the app.
 */
package com.tormevel.yrg;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.config.WebLinkMethod;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.storage.LattePreference;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class TipSplashActivity extends BaseActivity {
    private String content;
    private View layoutFirst;
    private View layoutSeconde;
    /**
     * This field is never changed from true, so accepting always stores true under "tip_argee".
     */
    private boolean isAgreeTip = true;
    private TipPopMainPopWindow popMainPopWindow;

    @Override
    public int setLayout() {
        return R.layout.tip_double_dialog_layout;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        // Portrait is forced on every SDK level except 26.
        if (Build.VERSION.SDK_INT != 26){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        layoutSeconde = findViewById(R.id.layoutSeconde);
        layoutFirst = findViewById(R.id.layoutFirst);
        getSystemTip();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getAction()) {
            case "disable_tip":
                finish();
                break;
        }
    }

    private void getSystemTip() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-index-set")
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // A missing or empty data object closes the screen without asking the user
                    // anything.
                    if (EmptyUtils.isEmpty(data)) {
                        finish();
                        return;
                    }
                    content = data.getString("content");
                    initView();
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        TipSplashActivity.this.finish();
                    }
                })
                .build().postRaw();
        // The returned Call is kept in the inherited mCalls list.
        mCalls.add(call);
    }

    private void initView() {
        AppCompatTextView tvMsg = findViewById(R.id.tip_content);
        // Content is parsed as HTML, and WebLinkMethod handles its links. When content is empty,
        // the text keeps its layout default, but the buttons are still wired.
        if (EmptyUtils.isNotEmpty(content)) {
            tvMsg.setText(Html.fromHtml(content));
            tvMsg.setMovementMethod(WebLinkMethod.getInstance(mContext));
        }
        findViewById(R.id.tip_agree).setOnClickListener(v -> {
            // The flag is stored before the event is posted and the activity finishes, so anything
            // reacting to "disable_tip" can already read it.
            LattePreference.setAppFlag("tip_argee", isAgreeTip);
            EventBus.getDefault().post(new MessageEvent<>("disable_tip", ""));
            finish();
        });
        // Declining switches to the second layout instead of leaving, and tip_agree_2 switches
        // back, so the user can only leave by accepting or quitting.
        findViewById(R.id.tip_disable).setOnClickListener(v -> {
            layoutSeconde.setVisibility(View.VISIBLE);
            layoutFirst.setVisibility(View.GONE);
        });
        findViewById(R.id.tip_agree_2).setOnClickListener(v -> {
            layoutSeconde.setVisibility(View.GONE);
            layoutFirst.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.tip_disable_2).setOnClickListener(v -> {
            // Quitting closes the app through ExampleApp.finish() and then ends the process with
            // System.exit(0).
            ExampleApp.finish();
            System.exit(0);
        });
    }

    /**
     * 重写为空方法 屏蔽返回按钮
     */
    @Override
    public void onBackPressed() {

    }
}
