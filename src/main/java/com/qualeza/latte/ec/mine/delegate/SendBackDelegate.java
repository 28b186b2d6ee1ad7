/*
 * Screen where the user sends a returned item back by choosing a courier company and entering a
 * tracking number. On bind it reads the sale id from the intent and loads the courier list into
 * parallel name and code lists, which back a single-column options picker; picking an entry sets
 * contentIndex and the company label. Commit posts the sale id, courier code, tracking number and
 * confirmStatus. If the reply carries confirmation text, a dialog shows it and, once the user
 * confirms, the same request is resent with is_confirm 1. Otherwise it posts a "send_back" event
 * and closes, and a "sign_in" event reloads the list after 500 ms.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.dialog.ReturnAssistDialog;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 快递物流
 */

public class SendBackDelegate extends BaseEcActivity {

    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvCompany)
    AppCompatTextView mTvCompany;
    @BindView(R2.id.edtNumber)
    AppCompatEditText mEdtNumber;
    @BindView(R2.id.btnCommit)
    AppCompatButton mBtnCommit;

    /**
     * Null until a list load returns at least one company; onCompanyClick treats null as "fetch
     * first".
     */
    private OptionsPickerView mOptionsPickerView = null;
    /**
     * Parallel to ids: the same index refers to the same company, so the picker shows names while
     * commit sends ids.get(contentIndex).
     */
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * -1 means no company has been chosen and blocks commit; otherwise it indexes both names and
     * ids.
     */
    private int contentIndex = -1;
    /**
     * Sale id read from the intent; it is 0 when the extra is absent.
     */
    private int id;
    /**
     * Sent as is_confirm; it starts at 0 and becomes 1 after the user accepts the confirmation
     * dialog.
     */
    private int confirmStatus = 0;
    /**
     * Set when the user tapped the company field before a picker existed, so initContent opens the
     * picker as soon as the list arrives.
     */
    private boolean isShow;

    /**
     * The sale id is stored under "id", the key onBindView reads back.
     */
    public static Intent newInstance(Context context, int id) {
        Intent intent = new Intent(context, SendBackDelegate.class);
        intent.putExtra("id", id);
        return intent;
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    @OnClick(R2.id.tvCompany)
    public void onCompanyClick() {
        // Example: on a tap before the first load finishes, isShow becomes true and the list is
        // fetched again, then shown when built.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
        } else {
            isShow = true;
            getList();
        }
    }

    @OnClick(R2.id.btnCommit)
    public void onCommitClick() {
        // Checks run in order, company first and then tracking number; each failure shows a
        // message and stops before any request.
        if (contentIndex == -1) {
            showMessage("请选择快递公司");
            return;
        }
        // Trimmed so a number made only of spaces counts as empty.
        String number = mEdtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            showMessage("请填写快递单号");
            return;
        }

        //上传
        Call call = RestClient.builder()
                .url("v1/sales/send-back")
                .params("id", id)
                .params("express_code", ids.get(contentIndex))
                .params("logistics_sn", number)
                .params("api_version", "3.0")
                .params("is_confirm", confirmStatus)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // This expects a "data" object in the reply; an empty or missing
                        // confirm_txt means the server accepted the submission.
                        JSONObject json = JSON.parseObject(response);
                        JSONObject data = json.getJSONObject("data");
                        String confirmTxt = data.getString("confirm_txt");
                        if (TextUtils.isEmpty(confirmTxt)) {
                            showMessage("提交成功");
                            EventBus.getDefault().post(new MessageEvent<>("send_back", "寄回"));
                            finish();
                        } else {
                            // The dialog cannot be closed by an outside tap, so the user must
                            // answer it through its own controls.
                            ReturnAssistDialog returnAssistDialog = new ReturnAssistDialog(mContext, "物流信息确认", confirmTxt);
                            returnAssistDialog.setOutSideDismiss(false);
                            returnAssistDialog.showPopupWindow();
                            returnAssistDialog.setListener(new ReturnAssistDialog.onAssistCommitListener() {
                                @Override
                                public void onCommit() {
                                    // Rerunning onCommitClick repeats validation and sends the
                                    // current company and number, now with is_confirm 1.
                                    confirmStatus = 1;
                                    onCommitClick();
                                }
                            });
                        }
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        // The call is registered in the inherited mCalls list, as getList also does.
        mCalls.add(call);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_send_back;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("寄回");
        id = getIntent().getIntExtra("id", 0);
        // This eager load runs with isShow false, so the picker is built but not opened until the
        // user taps.
        getList();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // After sign-in the list is fetched again 500 ms later via a Handler on the current
        // thread's looper.
        if (event.getAction().equals("sign_in")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getList();
                }
            }, 500);
        }
    }

    private void getList() {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/express/list")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject json = JSON.parseObject(response);
                        JSONObject data = json.getJSONObject("data");
                        JSONArray items = data.getJSONArray("items");
                        // A missing items array is treated as an empty list.
                        int infoLen = items == null ? 0 : items.size();

                        // Both lists are cleared together before refilling, so a reload replaces
                        // the entries instead of appending and the indexes stay aligned.
                        names.clear();
                        ids.clear();
                        for (int i = 0; i < infoLen; i++) {
                            JSONObject object = items.getJSONObject(i);
                            String name = object.getString("name");
                            // This local id shadows the field id; the field still holds the sale
                            // id.
                            String id = object.getString("express_code");
                            names.add(name);
                            ids.add(id);
                        }

                        // Only a non-empty list builds the picker; an empty one shows a message
                        // and leaves mOptionsPickerView unchanged.
                        if (names.size() > 0) {
                            initContent();
                        } else {
                            showMessage("");
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Each call builds a fresh picker that replaces any earlier one.
     */
    private void initContent() {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into names, and it is valid for ids too because the lists
                // are parallel.
                contentIndex = options1;
                mTvCompany.setText(names.get(contentIndex));
            }
        })
                .setSubmitText(getString(R.string.ec_string_confirm))
                .setCancelText(getString(R.string.ec_string_cancel))
                .setTitleText("选择快递公司")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCyclic(false, false, false);

        // Preselects the earlier choice, or the first company when none has been made
        // (contentIndex -1 maps to 0).
        mOptionsPickerView = optionsPickerBuilder
                .setSelectOptions(contentIndex == -1 ? 0 : contentIndex)
                .isDialog(false)
                .build();
        // Only the first level is supplied, so the picker shows a single column of company names.
        mOptionsPickerView.setPicker(names);
        // Opens the picker only when a user tap caused this load.
        if (isShow) {
            mOptionsPickerView.show();
        }
    }
}
