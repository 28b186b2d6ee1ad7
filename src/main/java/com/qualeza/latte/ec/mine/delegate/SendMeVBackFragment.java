/*
 * A screen for sending a sale item back, where the user picks a courier and enters a tracking
 * number. The courier list comes from "v1/express/list" and is kept in two parallel lists, names
 * and ids. Those lists feed an options picker that is built the first time the list loads. A
 * tracking number that is typed or scanned is sent to "v1/logistics/auto-com", which fills in the
 * courier. Submitting posts the sale id (taken from the arguments), the courier code and the
 * number to "v1/sales/send-back". If the server returns a confirmation text, a dialog asks the
 * user to accept it, and the request is sent again with is_confirm set to 1; otherwise a
 * "send_back" event is posted and the host activity finishes.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.dialog.ReturnAssistDialog;
import com.qualeza.latte.ec.sign.SignUpAuthClickSpan;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.util.EmptyUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.joanzapata.iconify.widget.IconTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SendMeVBackFragment extends BaseEcFragment {
    @BindView(R2.id.tvCompany)
    AppCompatTextView mTvCompany;
    @BindView(R2.id.edtNumber)
    AppCompatEditText mEdtNumber;
    @BindView(R2.id.btnCommit_1)
    AppCompatButton mBtnCommit_1;
    @BindView(R2.id.iconSelect)
    IconTextView mIconSelect;
    @BindView(R2.id.tvAuth)
    AppCompatTextView mTvAuth;
    @BindView(R2.id.login_author_lly)
    LinearLayoutCompat authorShowlly;
    @BindView(R2.id.imScan)
    AppCompatImageView imScan;
    /**
     * Built by initContent after a list load that is not empty; while it is null, tapping the
     * company label fetches the list instead of opening a picker.
     */
    private OptionsPickerView mOptionsPickerView = null;
    /**
     * Index into names and ids for the picked courier, -1 while none is chosen. Before the list
     * loads, the auto-detect result writes a server "id" here, so it is not always a list position.
     */
    private int contentIndex = -1;
    /**
     * Display names for the picker, kept in the same order as ids so that names[i] and ids[i]
     * describe the same courier; getList clears and refills both together.
     */
    private ArrayList<String> names = new ArrayList<>();
    /**
     * express_code values from the courier list, one per entry in names.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * State of the agreement checkbox; it starts checked, and submitting is refused while it is
     * false.
     */
    private boolean isSelected = true;
    private String protocolName = "服务协议";
    private String protocolContent = "内容";//协议内容
    private String popContent = "弹窗内容";
    private int statue = 0;
    private int id;
    /**
     * Courier code sent with the submit; it is set by a picker choice or by the auto-detect
     * response.
     */
    private String express_code;
    private int authFirstIndex = 0;
    /**
     * The last typed number that was sent to auto-detect, so the same number is not sent twice;
     * for example, typing "12345678", adding a digit and deleting it again gives "12345678" once
     * more, and no new request is made.
     */
    private String current_logistics_sn = "";

    /**
     * Stores the sale id in the fragment arguments; onBindView reads it back, using 0 if it is
     * missing.
     */
    public static SendMeVBackFragment newInstance(int id) {
        SendMeVBackFragment fragment = new SendMeVBackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.item_send_me_back;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        id = getArguments().getInt("id", 0);
        // Toggles the agreement checkbox: icon-648 in red means checked, and icon-647 in gray
        // means unchecked.
        mIconSelect.setOnClickListener(view -> {
            if (!isSelected) {
                isSelected = true;
                mIconSelect.setText("{icon-648}");
                mIconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            } else {
                isSelected = false;
                mIconSelect.setText("{icon-647}");
                mIconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
            }
        });
        // Auto-detects the courier from the typed number. Only text of 8 or more trimmed
        // characters passes, and only after typing has paused for 1 second. skip(1) drops the
        // initial text of the field. The subscription is not disposed here.
        RxTextView.textChanges(mEdtNumber)
                .skip(1)
                .filter(c -> c.toString().trim().length() >= 8)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence s) {
                        String newString = s.toString().trim();
                        if (!current_logistics_sn.equals(newString)) {
                            current_logistics_sn = newString;
                            getAutoComLogistics(newString);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @OnClick(R2.id.tvCompany)
    public void onCompanyClick() {
        // Opens the picker if it already exists; otherwise isShow is set so that initContent opens
        // the picker once the list has loaded.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
        } else {
            isShow = true;
            getList();
        }
    }

    /**
     * Set only by a company tap and never cleared, so after that every later list load (for
     * example the reload after "sign_in") also opens the picker.
     */
    private boolean isShow;

    private void getList() {
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/express/list")
                .success(response -> {
                    JSONArray data = JSON.parseObject(response).getJSONObject("data").getJSONArray("items");
                    // A missing "items" array counts as an empty list, which ends in
                    // showMessage("") instead of building a picker.
                    int length = data == null ? 0 : data.size();
                    names.clear();
                    ids.clear();
                    for (int i = 0; i < length; i++) {
                        JSONObject object = data.getJSONObject(i);
                        String name = object.getString("name");
                        String express_code = object.getString("express_code");
                        names.add(name);
                        ids.add(express_code);
                    }
                    // A courier set before this load is matched to its position in the new list.
                    if (contentIndex != -1) {
                        // indexOf gives -1 if the code is not in the new list, which puts the
                        // state back to no courier chosen; for example, code "X" found at position
                        // 3 gives contentIndex 3.
                        contentIndex = ids.indexOf(express_code);
                    }
                    if (names.size() > 0) {
                        initContent();
                    } else {
                        showMessage("");
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Builds a new picker over the current names each time it is called; if isShow is set, it
     * opens the picker at once.
     */
    private void initContent() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the position of the chosen row in names, and the same position in
                // ids gives its code.
                contentIndex = options1;
                mTvCompany.setText(names.get(contentIndex));
                if (ids != null && ids.size() > 0) {
                    express_code = ids.get(contentIndex);
                }
            }
        });

        mOptionsPickerView = builder
                .setSubmitText(getString(R.string.ec_string_confirm))
                .setCancelText(getString(R.string.ec_string_cancel))
                .setTitleText("选择快递公司")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
                .setCyclic(false, false, false)
                .setSelectOptions(contentIndex == -1 ? 0 : contentIndex)
                .isDialog(false)
                .build();

        mOptionsPickerView.setPicker(names);
        if (isShow) {
            mOptionsPickerView.show();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getAction().equals("sign_in")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getList();
                }
            }, 500);
        }
        if (event.getAction().equals("scan_sale_order")) {
            String str = (String) event.getData();
            if (EmptyUtils.isNotEmpty(str)) {
                // The text set here also passes through the text-change pipeline in onBindView
                // when it has at least 8 characters.
                mEdtNumber.setText(str);
                getAutoComLogistics(str);
            }
        }
    }

    /**
     * Sent as is_confirm; it starts at 0 and is set to 1 when the user accepts the confirmation
     * dialog.
     */
    int confirmStatus = 0;

    @OnClick(R2.id.btnCommit_1)
    public void onCommitClick() {
        // Checks run in a fixed order (courier, then number, then agreement), and the first one
        // that fails shows its message and stops the submit.
        if (contentIndex == -1) {
            showMessage("请选择快递公司");
            return;
        }
        String result = mEdtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(result)) {
            showMessage("请填写快递单号");
            return;
        }

        if (isSelected == false) {
            showMessage("请勾选协议");
            return;
        }
        if (ids != null && ids.size() > 0) {
            int index = -1;
            if (ids.contains(contentIndex)) {
                index = ids.indexOf(contentIndex);
            }
            if (index != -1) {
                express_code = ids.get(index);
            }
        }
        // Posts a raw body without a loader; each call is added to mCalls.
        final Call call = RestClient.builder()
                .url("v1/sales/send-back")
                .params("id", id)
                .params("express_code", express_code)
                .params("logistics_sn", result)
                .params("api_version", "3.0")
                .params("is_confirm", confirmStatus)
                .success(response -> {
                    JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                    String confirm_txt = jsonObject.getString("confirm_txt");
                    // No confirmation text means the submit is complete: a "send_back" event is
                    // posted for other listeners and the host activity finishes.
                    if (TextUtils.isEmpty(confirm_txt)) {
                        showMessage("提交成功");
                        EventBus.getDefault().post(new MessageEvent<String>("send_back", "寄回"));
                        getActivity().finish();
                    } else {
                        ReturnAssistDialog dialog = new ReturnAssistDialog(mContext, "物流信息确认", confirm_txt);
                        // The dialog cannot be closed by touching outside it, so the user has to
                        // use its own controls.
                        dialog.setOutSideDismiss(false);
                        dialog.showPopupWindow();
                        dialog.setListener(new ReturnAssistDialog.onAssistCommitListener() {
                            @Override
                            public void onCommit() {
                                // resubmit with the logistics info confirmed
                                confirmStatus = 1;
                                // Sends the request again through the same method, so all the
                                // checks run again before the request goes out with is_confirm set
                                // to 1.
                                onCommitClick();
                            }
                        });
                    }


                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);

    }

    @OnClick(R2.id.imScan)
    public void onScan() {
        // Opens the scanner directly if the camera permission is already granted; otherwise it
        // asks for the permission first.
        SendMeVBackFragmentPermissionsDispatcher.navagationScanWithPermissionCheck(SendMeVBackFragment.this);
    }

    /**
     * Opens the "/mine/mine/scan" route.
     */
    public void navagationScan() {
        ARouter.getInstance()
                .build("/mine/mine/scan")
                .navigation();
    }

    /**
     * 获取用户协议信息
     */
    private void getComProtocol() {
        final Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "pick_up_page")
                .raw()
                .success(response -> {
                    JSONArray data = JSON.parseObject(response).getJSONArray("data");
                    int length = data == null ? 0 : data.size();
                    if (length == 0) {
                        // With no protocols returned there is nothing to agree to, so the checkbox
                        // is treated as checked.
                        isSelected = true;
                        return;
                    }
                    StringBuffer sb = new StringBuffer();
                    JSONObject jsonObject = null;

                    for (int i = 0; i < length; i++) {
                        jsonObject = data.getJSONObject(i);
                        protocolName = jsonObject.getString("protocol_name");
                        if (EmptyUtils.isNotEmpty(protocolName)) {
                            sb.append("《");
                            sb.append(protocolName);
                            sb.append("》");
                        }
                        // 和 goes between entries but not after the last one.
                        if (length > 1 && i != length - 1) {
                            sb.append("和");
                        }

                    }
                    String str = sb.toString();
                    SpannableString spannable = new SpannableString(str);
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4183c4")),
                            str.indexOf("《"), str.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    for (int i = 0; i < length; i++) {
                        jsonObject = data.getJSONObject(i);
                        SignUpAuthClickSpan span = new SignUpAuthClickSpan(jsonObject);
                        span.setOnClickListener(v -> {
                            JSONObject object = span.getObject();
                            protocolName = object.getString("protocol_name");
                            protocolContent = object.getString("protocol_content");
                            statue = object.getIntValue("is_pop_up");
                            popContent = object.getString("pop_up_content");
                            // When is_pop_up is 1, the popup route is opened with the name, the
                            // popup text and the content; any other value opens the plain detail
                            // screen.
                            if (statue == 1) {
                                ARouter.getInstance()
                                        .build("/mine/sign/pop")
                                        .withString("name", protocolName)
                                        .withString("popContent", popContent)
                                        .withString("content", protocolContent)
                                        .navigation();
                            } else {
                                startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
                            }
                        });
                        if (i == 0) {
                            authFirstIndex = 0;
                        }
                        // authFirstIndex is where the search for each 《 starts. For "《A》和《B》",
                        // entry 0 finds 《 at 0 and its span covers 0 to 2, then the search moves
                        // on from 1; entry 1 finds 《 at 4 and its span covers 4 to 6. The span end
                        // is exclusive, so the 》 itself is not clickable.
                        authFirstIndex = str.indexOf("《", authFirstIndex);
                        spannable.setSpan(span,
                                authFirstIndex,
                                str.indexOf("》", authFirstIndex), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        authFirstIndex++;
                    }

                    mTvAuth.setText(spannable);
                    // LinkMovementMethod is needed for the click spans to receive taps, and the
                    // transparent highlight hides the tap background.
                    mTvAuth.setMovementMethod(LinkMovementMethod.getInstance());
                    mTvAuth.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // If the protocol request fails, the checkbox is treated as checked so
                        // that submitting is not blocked.
                        isSelected = true;
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * 获取物流公司
     */
    private void getAutoComLogistics(String newString) {
        final Call call = RestClient.builder()
                .url("v1/logistics/auto-com")
                .loader(getActivity())
                .params("logistics_sn", newString)
                .raw()
                .success(response -> {
                    JSONObject object = JSON.parseObject(response).getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(object)) {
                        object = object.getJSONObject("express");
                        if (EmptyUtils.isNotEmpty(object)) {
                            String com_name = object.getString("name");
                            if (EmptyUtils.isNotEmpty(com_name)) {
                                mTvCompany.setText(com_name);
                            }
                            // Replaced on every response that contains an express object, whether
                            // or not the label changed.
                            express_code = object.getString("express_code");
                            // Once the list is loaded this stores the list position of the code;
                            // before that it stores the server's courier id until the list loads.
                            contentIndex = ids.isEmpty() ? object.getIntValue("id") : ids.indexOf(express_code);
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }
}
