/*
 * Full-screen notice for a flagged account. It parses the JSON string in msg, shows the cause and
 * a customer-service number from its data object, and offers one confirm button that signs the
 * user out. Back presses are ignored, so that button is the only way out.
 */
package com.qualeza.latte.ec.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvotix.latte.R;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.util.EmptyUtils;

import org.greenrobot.eventbus.EventBus;

public class ViolationPopWindow extends BaseActivity {
    String msg;


    private void initView() {
        // msg must hold an object with a "data" object; if that key is missing, jsonObject becomes
        // null and the getString calls below fail.
        JSONObject jsonObject = JSON.parseObject(msg);
        jsonObject = jsonObject.getJSONObject("data");

        String cause = jsonObject.getString("cause");
        String service = jsonObject.getString("customer_service_phone");

        AppCompatTextView reasonTv = findViewById(R.id.viola_reason_content);
        AppCompatTextView title = findViewById(R.id.viola_title);
        AppCompatTextView question = findViewById(R.id.viola_question_content);
        question.setText("请拨打客服热线" + service);

        title.getPaint().setFakeBoldText(true);

        // Clears the sign-in flag and every stored row in the DAO, then posts a "logout"
        // MessageEvent for other screens before closing this one.
        findViewById(R.id.violation_sure).setOnClickListener(v -> {
            AccountManager.setSignState(false);
            DatabaseManager.getInstance().getDao().deleteAll();
            EventBus.getDefault().post(new MessageEvent<>("logout","退出登录"));
            finish();
        });

        // Without a cause, the layout's own text stays in place.
        if (EmptyUtils.isNotEmpty(cause)) {
            reasonTv.setText(cause);
        }

    }

    @Override
    public int setLayout() {
        return R.layout.dialog_violation_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Portrait is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        }

        initView();
    }

    @Override
    public void onBackPressed() {

    }
}
