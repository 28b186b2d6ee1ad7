/*
 * Adds a bank card in two phases chosen by the tag on mBtnSure. In the first phase, with tag 2
 * from onBindView, checkForm validates name, ID, card number, phone and address. bankCardBind then
 * posts them with region codes from the address dialog, and its reply stores auth_no and
 * member_no, sets the tag to 1 and shows the code field. In the second phase the button needs only
 * a code, and bankConfirm sends it with the stored numbers, posts a bank_add event and closes.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.ChooseArea;
import com.qualeza.latte.ec.widget.address.AddressSelector;
import com.qualeza.latte.ec.widget.address.BottomDialog;
import com.qualeza.latte.ec.widget.address.OnAddressSelectedListener;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class BankAddDelegate extends BaseEcActivity implements
        OnAddressSelectedListener,
        AddressSelector.OnDialogCloseListener {
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.edtName)
    AppCompatEditText mEdtName;
    @BindView(R2.id.edtPhone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.tvAddress)
    AppCompatTextView mTvAddress = null;
    private OptionsPickerView<String> mOptionsPickerView = null;
    private int contentIndex = -1;
    private String[] contents = null;
    private BottomDialog dialog;
    @BindView(R2.id.edtBackNumber)
    AppCompatEditText mEdtBackNumber;
    @BindView(R2.id.tvBankType)
    AppCompatTextView mTvBankType;
    @BindView(R2.id.iconArrow)
    IconTextView mIconArrow;
    @BindView(R2.id.edtBankAddress)
    AppCompatEditText mEdtBankAddress;
    @BindView(R2.id.edtCode)
    AppCompatEditText mEdtCode;
    @BindView(R2.id.btnSure)
    AppCompatButton mBtnSure;
    @BindView(R2.id.layoutCode)
    View mLayoutCode;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tvName)
    AppCompatTextView mTvName;
    @BindView(R2.id.edtId)
    AppCompatEditText mEdtId;

    /**
     * auth_no and member_no come from the bank-card-bind reply and are sent back by bankConfirm.
     */
    private String auth_no;
    private String member_no;
    /**
     * Region names and codes filled by onAddressSelected; the province, city and county codes go
     * into bankCardBind.
     */
    private String province;
    private String city;
    private String county;
    private String street;
    private String provinceId;
    private String cityId;
    private String countyId;
    private String streetId;
    public static Intent newInstance(Context context) {
        return new Intent(context, BankAddDelegate.class);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_bank_add;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("新增银行账号");
        // Tag 2 marks the bind phase; onSureClick unboxes this tag, so it must be set before the
        // button can be tapped.
        mBtnSure.setTag(2);
        //地区选择的展示
        initBottomDialog();
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.tvAddress)
    void onAddressClick() {
        // dialog is built in onBindView, so the check matters only if a click came earlier.
        if (dialog != null) {
            dialog.show();
        }
    }

    @OnClick(R2.id.btnSure)
    void onSureClick(View view) {
        // Example: tag 2 gives isBind true and sends bankCardBind; once that succeeds the tag is
        // 1, isBind is false and the next tap goes to bankConfirm.
        boolean isBind = (int) mBtnSure.getTag() != 1;
        if (checkForm(isBind)) {
            if (isBind) {
                bankCardBind();
            } else {
                bankConfirm();
            }
        }
    }
    /**
     * In the confirm phase only the code is checked, since the other fields were already sent. In
     * the bind phase checks run in order and stop at the first failure with its prompt: non-empty
     * name, an ID matching the library's 18- or 15-character pattern, a card number of at least 15
     * characters after trimming, an exact mobile number, and a non-empty address label.
     */
    private boolean checkForm(boolean isBind) {
        final String name = mEdtName.getText().toString();
        final String id = mEdtId.getText().toString().trim();
        final String back_number = mEdtBackNumber.getText().toString().trim();
        final String address = mTvAddress.getText().toString();
        final String phone = mEdtPhone.getText().toString();
        final String code = mEdtCode.getText().toString();
        if (!isBind) {
            if (TextUtils.isEmpty(code)) {
                showMessage("请填写验证码");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(name)) {
                showMessage("请填写真实姓名");
                return false;
            }
            if (!RegexUtils.isIDCard18(id) && !RegexUtils.isIDCard15(id)) {
                showMessage("请填写身份证号");
                return false;
            }
            if (TextUtils.isEmpty(back_number) || back_number.length() < 15) {
                showMessage("请填写银行卡账号");
                return false;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                showMessage("请填写手机号");
                return false;
            }
            // The label is written by onAddressSelected, so an empty label here means no region
            // has been picked.
            if (TextUtils.isEmpty(address)) {
                showMessage("请选择地址");
                return false;
            }
        }
        return true;
    }

    private void bankCardBind() {
        // countyId is null when the region has no county, and no street code is sent.
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/pay/bank-card-bind")
                .params("area_code", countyId        )
                .params("bank_card_no",  mEdtBackNumber.getText().toString().trim())
                .params("city_code",  cityId      )
                .params("identity_no",  mEdtId.getText().toString().trim())
                .params("mobile",  mEdtPhone.getText().toString()      )
                .params("name", mEdtName.getText().toString())
                .params("province_code",  provinceId     )
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("验证码已发送，请注意查收");
                        // Changing the tag is what routes the next tap to bankConfirm; the code
                        // layout and button text change with it.
                        mBtnSure.setTag(1);
                        mLayoutCode.setVisibility(View.VISIBLE);
                        JSONObject object = JSON.parseObject(response);
                        JSONObject object1 = object.getJSONObject("data").getJSONObject("data");
                        auth_no = object1.getString("auth_no");
                        member_no = object1.getString("member_no");
                        mBtnSure.setText("提交");
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }
    private void bankConfirm() {
        // Relies on auth_no and member_no from a successful bankCardBind; on success it posts
        // bank_add on the default EventBus before finishing.
        final Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/pay/bank-confirm")
                .params("auth_no", auth_no)
                .params("code", mEdtCode.getText().toString().trim())
                .params("member_no", member_no)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("添加成功");
                        EventBus.getDefault().post(new MessageEvent<>("bank_add", "添加成功"));
                        finish();
                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }
    private void initBottomDialog() {
        // This activity serves as both the selection listener and the close listener of the
        // selector.
        dialog = new BottomDialog(mContext, "2");
        dialog.setTextSize(14);//设置字体大小
        dialog.setTextSelectedColor(R.color.ec_text_red_c20114);//设置字体颜色
        dialog.setTextUnSelectedColor(R.color.ec_text_333333);//设置字体颜色
        dialog.setDialogDismisListener(this);//设置关闭监听
        dialog.setOnAddressSelectedListener(this);//设置选择监听

    }

    @Override
    public void onAddressSelected(ChooseArea province, ChooseArea city, ChooseArea county, ChooseArea street, ChooseArea committee) {
        provinceId = province.getCode();
        cityId = city.getCode();
        // County and street are cleared when absent, so the address shows only province and city.
        if (county != null) {
            this.county = county.getName();
            countyId = county.getCode();
        } else {
            // An empty string rather than null keeps the concatenated label from showing the word
            // null; e.g. province A, city B, no county gives AB.
            this.county = "";
            countyId = null;
        }
        if (street != null) {
            streetId = street.getCode();
            this.street = street.getName();
        } else {
            streetId = null;
            this.street = null;
        }
        this.province = province.getName();
        this.city = city.getName();
        mTvAddress.setText(this.province + this.city + this.county);
        // One pick both fills the label and hides the selector.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void dialogclose() {
        // A close request only hides the dialog; the earlier choice and label stay as they were.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
