/*
 * Lets a user switch the app between three backend environments and change local share, stock and
 * pay-type settings on one screen. onBindView reads the current Latte configuration and app
 * preferences and checks the matching radio buttons, and the two save handlers read the radio
 * groups back. btnSaveApiClick rewrites the host and message endpoints in the shared Latte
 * configurator and then fetches system settings from the chosen host. That reply overrides parts
 * of the configuration and preferences before the app navigates on and this screen closes.
 * onSaveClick writes the other choices straight to the configurator and preferences.
 */
package com.tormevel.yrg;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestCreator;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Every BindView field is assigned by SystemConfigActivity_ViewBinding and set back to null by its
 * unbind, so the fields can only be used while the binding is live.
 */
public class SystemConfigActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R.id.iconBack)
    IconTextView mIconBack;
    @BindView(R.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.radioOffline)
    RadioButton mRadioOffline;
    @BindView(R.id.radioOnPre)
    RadioButton mRadioOnPre;
    @BindView(R.id.radioOnLine)
    RadioButton mRadioOnLine;
    @BindView(R.id.groupApi)
    RadioGroup mGroupApi;
    @BindView(R.id.radioWxExperience)
    RadioButton mRadioWxExperience;
    @BindView(R.id.radioWxDev)
    RadioButton mRadioWxDev;
    @BindView(R.id.radioWxRelease)
    RadioButton mRadioWxRelease;
    @BindView(R.id.groupWx)
    RadioGroup mGroupWx;
    @BindView(R.id.radioShareWechat)
    RadioButton mRadioShareWechat;
    @BindView(R.id.radioShareMini)
    RadioButton mRadioShareMini;
    @BindView(R.id.groupShareType)
    RadioGroup mGroupShareType;
    @BindView(R.id.btnSave)
    Button mBtnSave;
    @BindView(R.id.radioGoodStockNumber)
    RadioButton mRadioGoodStockNumber;
    @BindView(R.id.radioGoodStockChar)
    RadioButton mRadioGoodStockChar;
    @BindView(R.id.groupGoodStock)
    RadioGroup mGroupGoodStock;
    @BindView(R.id.edtGoodNumber)
    EditText mEdtGoodNumber;


    @Override
    public int setLayout() {
        return R.layout.activity_system_config;
    }

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("环境切换");
        // A radio button is checked only when the host exactly matches one of the three presets.
        // Any other value, such as a host rewritten from domain_name by getSystemInit, leaves the
        // API group with nothing checked.
        String api = Latte.getConfiguration("api_host");
        if ("https://staging-api.example/".equals(api)) {
            mRadioOffline.setChecked(true);
        } else if ("https://preview-api.example/".equals(api)) {
            mRadioOnPre.setChecked(true);
        } else if ("https://prod-api.example/".equals(api)) {
            mRadioOnLine.setChecked(true);
        }
        // Missing preferences default to "mp" and "chinese", so a fresh install shows the mini and
        // character options checked. A stored value outside the known pair checks neither.
        String share_type = LattePreference.getAppPreference().getString("share_type", "mp");
        if ("mp".equals(share_type)) {
            mRadioShareMini.setChecked(true);
        } else if ("wechat".equals(share_type)) {
            mRadioShareWechat.setChecked(true);
        }
        String stock_type = LattePreference.getAppPreference().getString("stock_type", "chinese");
        if ("number".equals(stock_type)) {
            mRadioGoodStockNumber.setChecked(true);
        } else if ("chinese".equals(stock_type)) {
            mRadioGoodStockChar.setChecked(true);
        }

        // The pay type is kept as the string "0", "1" or "2", the same mapping onSaveClick writes.
        // Any other value leaves the group unchecked.
        String app_wwx_pay_type = Latte.getConfiguration("app_wwx_pay_type");
        switch (app_wwx_pay_type) {
            case "0":
                mRadioWxRelease.setChecked(true);
                break;
            case "1":
                mRadioWxDev.setChecked(true);
                break;
            case "2":
                mRadioWxExperience.setChecked(true);
                break;
        }
    }


    @OnClick(R.id.iconBack)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.btnSaveApi)
    public void btnSaveApiClick() {
        // getCheckedRadioButtonId returns -1 when nothing is checked. No case matches then, so
        // every endpoint keeps its configured value and the request goes to the current host.
        int radioId = mGroupApi.getCheckedRadioButtonId();
        String host = Latte.getConfiguration("api_host");
        String c_app_im_ws = Latte.getConfiguration("c_app_im_ws");
        String c_api_im = Latte.getConfiguration("c_api_im");
        String w_api_im = Latte.getConfiguration("w_api_im");
        String w_msg_api = Latte.getConfiguration("w_msg_api");
        switch (radioId) {
            case R.id.radioOffline://线下环境
                host = "https://staging-api.example/";
                w_api_im = "ws://msg-ws-test.example/";
                w_msg_api = "http://msg-api-test.example/";
                c_api_im = "http://im-api-test.example/";
                c_app_im_ws = "ws://im-ws-test.example";
                break;
            // The pre-release case mixes endpoints: its message addresses match the online case,
            // while its two IM addresses match the offline case.
            case R.id.radioOnPre://线上预发布
                host = "https://preview-api.example/";
                w_msg_api = "http://msg-api.example/";
                w_api_im = "wss://msg-ws.example/";
                c_api_im = "http://im-api-test.example/";
                c_app_im_ws = "ws://im-ws-test.example";
                break;
            case R.id.radioOnLine://线上环境
                host = "https://prod-api.example/";
                c_app_im_ws = "wss://im-ws.example";
                c_api_im = "https://im-api.example/";
                w_msg_api = "http://msg-api.example/";
                w_api_im = "wss://msg-ws.example/";
                break;
        }
        // The configurator is updated before the request, so the new endpoints stay in place
        // whether or not the reply arrives. getSystemInit receives host directly instead of
        // reading it back.
        Latte.getConfigurator()
                .withApiHost(host)
                .withCImApp(c_api_im)
                .withCImWs(c_app_im_ws)
                .withWImApp(w_api_im)
                .withWMsgApi(w_msg_api);
        //拉取系统配置
        getSystemInit(host);
    }


    @OnClick(R.id.btnSave)
    public void onSaveClick() {
        // As in the API group, an unchecked group (-1) keeps the current value. This holds for pay
        // type, share type and stock type alike.
        int radioId = mGroupWx.getCheckedRadioButtonId();
        String appWxPayType = Latte.getConfiguration("app_wwx_pay_type");
        switch (radioId) {
            case R.id.radioWxRelease:
                appWxPayType = "0";
                break;
            case R.id.radioWxDev:
                appWxPayType = "1";
                break;
            case R.id.radioWxExperience:
                appWxPayType = "2";
                break;
        }
        int shareRadioId = mGroupShareType.getCheckedRadioButtonId();
        String share_type = LattePreference.getAppPreference().getString("share_type", "mp");
        switch (shareRadioId) {
            case R.id.radioShareMini:
                share_type = "mp";
                break;
            case R.id.radioShareWechat:
                share_type = "wechat";
                break;
        }

        int radioGoodStockId = mGroupGoodStock.getCheckedRadioButtonId();
        String stock_type = LattePreference.getAppPreference().getString("stock_type", "chinese");
        switch (radioGoodStockId) {
            case R.id.radioGoodStockNumber:
                stock_type = "number";
                break;
            case R.id.radioGoodStockChar:
                stock_type = "chinese";
                break;
        }
        int stock_number;
        String stockText = mEdtGoodNumber.getText().toString();
        // The text box wins when it has text; otherwise the stored value is used, which defaults
        // to 1500. For example, "200" stores 200, while an empty box with nothing stored writes
        // 1500.
        stock_number = LattePreference.getAppPreference().getInt("stock_number", 1500);
        if (!TextUtils.isEmpty(stockText)) {
            stock_number = Integer.valueOf(stockText);
        }
        // The pay type goes only to the configurator, while share type, stock type and stock
        // number go to preferences, which is where onBindView reads them next time.
        Latte.getConfigurator().withWWXTYPE(appWxPayType);
        LattePreference.getAppPreference().edit()
                .putString("share_type", share_type)
                .putString("stock_type", stock_type)
                .putInt("stock_number", stock_number)
                .apply();
        showMessage("保存成功");
    }


    /**
     * 初始化系统数据
     */
    private void getSystemInit(String host) {
        RestClient.builder()
                .url(host + "v1/index/init-system")
                .success(response -> {
                    // Any exception while reading the reply, such as a missing data object, is
                    // caught and printed. The screen then stays open and navigation is skipped,
                    // but writes made before the failure stay in effect.
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        String domain_name = jsonData.getString("domain_name");
                        String h5_domain_name = jsonData.getString("h5_domain_name");
                        String act_share_domain_name = jsonData.getString("act_share_domain_name");
                        if (!TextUtils.isEmpty(h5_domain_name)) {
                            h5_domain_name += "/";
                        }
                        // A non-empty domain_name replaces the api host just set by
                        // btnSaveApiClick, so the server can pin the app to its own address
                        // whatever the radio choice.
                        if (!TextUtils.isEmpty(domain_name)) {//后台管理环境地址,设置该项不能切换App环境
                            Latte.getConfigurator()
                                    .withApiHost(domain_name + "/");
                        }
                        if (!TextUtils.isEmpty(act_share_domain_name)) {//风控分享地址
                            act_share_domain_name += "/";
                        }
                        String customerServicePhone = jsonData.getString("customer_service_phone");
                        // getIntValue yields 0 when is_open_stat is absent. That disables
                        // statistics and clears the stat host; only the value 1 enables it.
                        int is_open_stat = jsonData.getIntValue("is_open_stat");
                        Latte.getConfigurator()
                                .withOpenStat(is_open_stat);//是否启用统计服务
                        if (is_open_stat == 1) {
                            String stat_domain_name = jsonData.getString("stat_domain_name");
                            Latte.getConfigurator()
                                    .withStatHost(stat_domain_name + "/");//统计服务地址
                        } else {//未启用 置空
                            Latte.getConfigurator()
                                    .withStatHost("");//统计服务地址
                        }
                        // These server values overwrite any share type and stock number the user
                        // saved through onSaveClick; stock_type is left as it was.
                        String shareType = jsonData.getString("share_type");
                        int stockNumber = jsonData.getIntValue("stock_number");
                        //保存分享和库存配置信息
                        LattePreference.getAppPreference().edit()
                                .putString("share_type", shareType)
                                .putInt("stock_number", stockNumber)
                                .putString("service_phone", customerServicePhone)
                                .putString("app_share_host", h5_domain_name)
                                .putString("app_share_host_risk", act_share_domain_name)
                                .apply();

                        // RestCreator.setBaseUrl runs only after all the configurator and
                        // preference writes above. nagationToSign follows, and then this activity
                        // finishes.
                        RestCreator.setBaseUrl();
                        NavigationUtil.nagationToSign(null, -1);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Errors fall through to GlobleError's default handling, and the screen
                        // stays open.
                        super.onError(code, msg);
                    }
                })
                .build()
                .get();
    }
}
