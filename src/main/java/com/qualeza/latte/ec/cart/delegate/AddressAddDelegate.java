/*
 * Runs a screen for creating, viewing or editing a delivery address, either a member's saved
 * address or the receiver address of an order. The launching Intent comes from one of the
 * newInstance factories; onBindView reads its bundle and, when an id is given, loads the existing
 * record from one of two endpoints chosen by addressType. The area fields are shared state, filled
 * from the bottom area picker, from the server's parse of pasted text, or from loaded data, and
 * the contact picker can fill name and phone. Saving checks the form, posts to the member or order
 * endpoint, announces the result on EventBus and closes the screen. Every request's Call is added
 * to mCalls.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.ChooseArea;
import com.qualeza.latte.ec.widget.AddressTagPop;
import com.qualeza.latte.ec.widget.address.AddressSelector;
import com.qualeza.latte.ec.widget.address.BottomDialog;
import com.qualeza.latte.ec.widget.address.OnAddressSelectedListener;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleEntityBuilder;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

public class AddressAddDelegate extends BaseEcActivity implements OnAddressSelectedListener
        , AddressSelector.OnDialogCloseListener {

    @BindView(R2.id.layout_toolbar)
    View mLayoutToolbar = null;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle = null;
    @BindView(R2.id.edt_name)
    AppCompatEditText mEdtName;
    @BindView(R2.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R2.id.switch_compat)
    SwitchCompat mSwitchCompat;
    @BindView(R2.id.tv_area)
    AppCompatTextView mTvArea;
    @BindView(R2.id.edt_detail_address)
    AppCompatEditText mEdtDetailAddress;
    @BindView(R2.id.btn_save)
    AppCompatButton mBtnSave;
    @BindView(R2.id.layout_default)
    RelativeLayout mLayoutDefault;
    @BindView(R2.id.tv_relation_tag_text)
    AppCompatTextView mTvRelationTagText;
    @BindView(R2.id.layout_tag)
    ConstraintLayout mLayoutTag;
    @BindView(R2.id.tv_address_tag_text)
    AppCompatTextView mTvAddressTagText;
    @BindView(R2.id.layout_selected_tag)
    LinearLayoutCompat mLayoutSelectedTag;
    @BindView(R2.id.tv_address_tag)
    AppCompatTextView mTvAddressTag;
    @BindView(R2.id.tv_tag_title)
    AppCompatTextView mTvTagTitle;
    @BindView(R2.id.layout_user_name)
    LinearLayoutCompat mLayoutUserName;
    @BindView(R2.id.layout_watch)
    LinearLayoutCompat mLayoutWatch;
    @BindView(R2.id.layout_contact)
    LinearLayoutCompat mLayoutContact;
    @BindView(R2.id.layout_split)
    LinearLayoutCompat mLayoutSplit;
    @BindView(R2.id.edt_address)
    AppCompatEditText mEdtAddress;

    /**
     * Area picker built in initBottomDialog; it stays null until onBindView has run, so the area
     * click depends on that setup.
     */
    private BottomDialog dialog = null;
    /**
     * Area names for each level, set by the picker, by a loaded record or by address parsing, and
     * joined to form the area text and the saved full address.
     */
    private String province, city, county, street;
    /**
     * Area ids kept as strings because they are sent as request params as they are; the picker
     * writes "0" for a level it did not return.
     */
    private String provinceId = "", cityId = "", countyId = "", streetId = "";
    /**
     * Screen mode from the launch bundle; DETAIL makes the form read-only, and CREATE and UPDATE
     * only change the title.
     */
    private ContentStatus mContentStatus = ContentStatus.CREATE;
    /**
     * Record id from the launch bundle; 0 means a new address, and any other value triggers a load
     * and is sent with the save.
     */
    private int id = 0;
    /**
     * Unread here: showAddressInfo reads the server flag into a local of the same name, and saving
     * takes the value from the switch.
     */
    private int is_default = 0;
    /**
     * 1 selects order mode, which uses the order endpoints and hides the tag and default rows; any
     * other value, 0 by default, uses the member address endpoints.
     */
    private int addressType;
    /**
     * Selected tag ids are 1-based positions in addressTags and relationTags, and 0 means none.
     * The value is sent as is with a member address save.
     */
    private int addressTagId;
    private int relationTagId;
    private int picType = 1;
    /**
     * ID card photo values from a loaded member address, sent back unchanged on save; they stay
     * empty for a new address.
     */
    private String mFfrontPhoto = "";
    private String mBackPhoto = "";
    /**
     * Tag choices built once from string arrays in initTags; an entry's STATUS marks it as
     * selected, and the lists are shared with the tag popup.
     */
    private List<MultipleItemEntity> addressTags = new ArrayList<>();
    private List<MultipleItemEntity> relationTags = new ArrayList<>();
    /**
     * Time in milliseconds of the last save tap that got through the debounce in onSaveClick;
     * starting at 0 lets the first tap through.
     */
    private long currentTime;
    /**
     * List row and list type from the launch bundle, -1 when absent, passed back in the order
     * update event.
     */
    private int position;
    private int listType;

    private boolean isOrder;
    /**
     * 点击所在地区
     */
    @OnClick(R2.id.tv_area)
    public void onAddressClick() {
        // dialog is created in initBottomDialog during onBindView.
        dialog.show();
    }

    @OnClick({R2.id.layout_watch})
    void onWatchClick() {
        addressIdentify();
    }

    @OnClick({R2.id.btn_save})
    public void onSaveClick() {
        long curr = System.currentTimeMillis();
        // Taps within 2000 ms of the last accepted tap are ignored. For example, with an accepted
        // tap at t, a tap at t+1500 does nothing and a tap at t+2100 goes through. The timestamp
        // is updated even when checkForm fails, so a rejected form also starts a new 2-second
        // window.
        if (curr - currentTime > 2000) {
            if (checkForm()) {
                saveInfo();
            }
            currentTime = curr;
        }
    }

    @OnClick({R2.id.layout_tag})
    public void onTagClick() {
        showTagPop();
    }

    @OnClick({R2.id.rl_back_btn})
    public void onBackClick() {
        finish();
    }


    /**
     * Builds a launch Intent whose extras sit inside a nested Bundle under "bundle", which is the
     * only place onBindView reads them; this form leaves type at its default, so it always opens
     * member address mode.
     */
    public static Intent newInstance(Context context, ContentStatus status, int id) {
        Intent intent = new Intent(context, AddressAddDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        bundle.putInt("id", id);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Same as the two-argument form but also stores isOrder.
     */
    public static Intent newInstance(Context context, ContentStatus status, int id,boolean isOrder) {
        Intent intent = new Intent(context, AddressAddDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        bundle.putInt("id", id);
        bundle.putBoolean("isOrder", isOrder);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Launch form that carries type, so type 1 opens order mode; position and listType are
     * returned in the update_order_address event.
     */
    public static Intent newInstance(Context context, ContentStatus status, int id, int type, int position,int listType) {
        Intent intent = new Intent(context, AddressAddDelegate.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        bundle.putInt("position", position);
        bundle.putInt("listType", listType);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_address_add;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        // getBundleExtra returns null when the Intent was not built by newInstance, and the next
        // line then throws, so every launcher must use one of the factories.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mContentStatus = (ContentStatus) bundle.getSerializable("status");
        id = bundle.getInt("id");
        isOrder = bundle.getBoolean("isOrder",false);
        // Missing keys fall back to type 0 (member mode) and -1 for position and listType.
        addressType = bundle.getInt("type", 0);
        position = bundle.getInt("position", -1);
        listType = bundle.getInt("listType", -1);
        if (addressType == 1) {
            mLayoutTag.setVisibility(View.GONE);
            mLayoutDefault.setVisibility(View.GONE);
        }
        setStatusBarHeight(mLayoutToolbar);
        // The dialog and tag lists must exist before any data arrives, because showAddressInfo
        // indexes the tag lists when it marks the saved tags.
        initBottomDialog();
        initTags();
        if (id != 0) {
            getAddressInfo();
        }

        switch (mContentStatus) {
            case CREATE:
                mTvTitle.setText("新建收货地址");
                break;
            case DETAIL:
                mTvTitle.setText("收货地址详情");
                mBtnSave.setVisibility(View.GONE);
                mTvArea.setOnClickListener(null);
                mEdtPhone.setFocusable(false);
                mEdtDetailAddress.setFocusable(false);
                mEdtName.setFocusable(false);
                // In DETAIL mode every change to the switch calls toggle() in response, which
                // flips it again so the shown default flag does not stay changed.
                mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mSwitchCompat.toggle();
                    }
                });
                break;
            case UPDATE:
                mTvTitle.setText("编辑收货地址");
                break;
            default:
                break;
        }
    }

    @OnClick({R2.id.layout_contact})
    void onContactClick() {
        // Hands off to the permission dispatcher class, which under the PermissionsDispatcher
        // library checks the contacts permission before readContact runs.
        AddressAddDelegatePermissionsDispatcher.readContactWithPermissionCheck(this);
    }

    private void showTagPop() {
        // The popup gets the shared tag lists and reports the chosen entries, or null for none, in
        // onSureClick.
        AddressTagPop addressTagPop = new AddressTagPop(mContext, addressTags, relationTags,
                new AddressTagPop.OnConfirmClickListener() {
                    @Override
                    public void onSureClick(MultipleItemEntity addressEntity, MultipleItemEntity relationEntity) {
                        String address = "";
                        String relation = "";
                        if (addressEntity != null) {
                            address = addressEntity.getField(CommonOb.MultipleFields.TEXT);
                            addressTagId = addressEntity.getField(CommonOb.MultipleFields.ID);
                            // A tag's ID is its list position plus one, as set in initTag, so ID 3
                            // is stored back at index 2. A missing selection resets the id to 0,
                            // which is what gets saved.
                            addressTags.set(addressTagId - 1, addressEntity);
                        } else {
                            addressTagId = 0;
                        }
                        if (relationEntity != null) {
                            relation = relationEntity.getField(CommonOb.MultipleFields.TEXT);
                            relationTagId = relationEntity.getField(CommonOb.MultipleFields.ID);
                            relationTags.set(relationTagId - 1, relationEntity);
                        } else {
                            relationTagId = 0;
                        }
                        mTvAddressTagText.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
                        mTvRelationTagText.setVisibility(TextUtils.isEmpty(relation) ? View.GONE : View.VISIBLE);
                        mTvRelationTagText.setText(relation);
                        mTvAddressTagText.setText(address);
                        // When neither tag is chosen, the placeholder tv_address_tag is shown in
                        // place of the selected-tag row.
                        if (TextUtils.isEmpty(address) && TextUtils.isEmpty(relation)) {
                            mLayoutSelectedTag.setVisibility(View.GONE);
                            mTvAddressTag.setVisibility(View.VISIBLE);
                        } else {
                            mLayoutSelectedTag.setVisibility(View.VISIBLE);
                            mTvAddressTag.setVisibility(View.GONE);
                        }
                    }
                });
        addressTagPop.showPopupWindow();
    }

    private void getAddressInfo() {
        // Order mode reads the order's receiver address, and other modes read the member address
        // record; both use id as the key.
        if(addressType == 1){
            getInfoByOrderId();
        }else{
            getInfoByAddressId();
        }
    }

    private void getInfoByAddressId() {
        Call call = RestClient.builder()
                .url("v1/member-address/detail")
                .loader(mContext)
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The two drawable ids are passed but showAddressInfo does not read them.
                        showAddressInfo(response, R.drawable.ic_as_idcard_1, R.drawable.ic_as_idcard_2);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Parses the detail JSON from the member address endpoint into the form. It copies the area
     * names and ids and the ID card photo values into fields so that a later save sends them back,
     * then marks the saved tags through initTagsView.
     */
    private void showAddressInfo(String response, int frontSign, int backSign) {
        JSONObject jsonObject = JSON.parseObject(response);
        JSONObject data = jsonObject.getJSONObject("data");
        String name = data.getString("name");
        String full_address = data.getString("full_address");
        String phone = data.getString("phone");
        String id_card = data.getString("id_card");
        String address = data.getString("address");
        String real_name = data.getString("real_name");
        mFfrontPhoto = data.getString("id_card_front");
        mBackPhoto = data.getString("id_card_back");
        // This local hides the field of the same name; only the switch below reflects it.
        int is_default = data.getIntValue("is_default");
        provinceId = data.getString("province_id");
        cityId = data.getString("city_id");
        countyId = data.getString("district_id");
        streetId = data.getString("street_id");
        province = data.getString("province");
        city = data.getString("city");
        county = data.getString("district");
        street = data.getString("street");
        addressTagId = data.getIntValue("address_tag");
        relationTagId = data.getIntValue("relation_tag");
        initTagsView();
        mSwitchCompat.setChecked(is_default == 0 ? false : true);
        mEdtDetailAddress.setText(address);
        mEdtName.setText(name);
        mEdtPhone.setText(phone);
        // A street that is null or empty is left out of the area text, while the other three names
        // are always joined.
        mTvArea.setText(province + city + county + (TextUtils.isEmpty(street)?"":street));
    }

    /**
     * Loads an order's receiver address. The ids come from receiver_-prefixed keys and the names
     * from plain keys, and no tags or default flag are read, because order mode hides those rows.
     */
    private void getInfoByOrderId() {
        Call call = RestClient.builder()
                .url("v1/order/get-address-by-order-id")
                .loader(mContext)
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String receiver_name = data.getString("receiver_name");
                        String receiver_address = data.getString("receiver_address");
                        String receiver_mobile = data.getString("receiver_mobile");
                        String receiver_idcard = data.getString("receiver_idcard");
                        String address = data.getString("address");
                        provinceId = data.getString("receiver_province_id");
                        cityId = data.getString("receiver_city_id");
                        countyId = data.getString("receiver_district_id");
                        streetId = data.getString("receiver_street_id");

                        province = data.getString("province");
                        city = data.getString("city");
                        county = data.getString("district");
                        street = data.getString("street");

                        mEdtDetailAddress.setText(address);
                        mEdtName.setText(receiver_name);
                        mEdtPhone.setText(receiver_mobile);
                        mTvArea.setText(province + city + county + (TextUtils.isEmpty(street)?"":street));

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Marks the loaded tag ids as selected in the shared lists and shows their text. The range
     * check 1..size skips 0 (none) and any id beyond the array, so an unknown id from the server
     * leaves the list alone, although its visibility flag below is still set by id > 0.
     */
    private void initTagsView() {
        if (addressTagId <= addressTags.size() && addressTagId > 0) {
            MultipleItemEntity addressTag = addressTags.get(addressTagId - 1);
            addressTag.setField(CommonOb.MultipleFields.STATUS, true);
            addressTags.set(addressTagId - 1, addressTag);
            String addressTagText = addressTag.getField(CommonOb.MultipleFields.TEXT);
            mTvAddressTagText.setText(addressTagText);
        }
        if (relationTagId <= relationTags.size() && relationTagId > 0) {
            MultipleItemEntity relationTag = relationTags.get(relationTagId - 1);
            relationTag.setField(CommonOb.MultipleFields.STATUS, true);
            relationTags.set(relationTagId - 1, relationTag);
            String relationTagText = relationTag.getField(CommonOb.MultipleFields.TEXT);
            mTvRelationTagText.setText(relationTagText);
        }
        mTvAddressTagText.setVisibility(addressTagId > 0 ? View.VISIBLE : View.GONE);
        mTvRelationTagText.setVisibility(relationTagId > 0 ? View.VISIBLE : View.GONE);
        // With no tag on either side, the placeholder is shown; otherwise the selected-tag row is
        // shown.
        if (addressTagId <= 0 && relationTagId <= 0) {
            mLayoutSelectedTag.setVisibility(View.GONE);
            mTvAddressTag.setVisibility(View.VISIBLE);
        } else {
            mLayoutSelectedTag.setVisibility(View.VISIBLE);
            mTvAddressTag.setVisibility(View.GONE);
        }
    }

    private void saveInfo() {
        // Order mode posts to the order endpoint and other modes to the member address endpoint,
        // mirroring getAddressInfo.
        if(addressType == 1){
            saveInfoByOrder();
        }else{
            saveInfoByAddress();
        }
    }

    /**
     * 保存地址
     */
    private void saveInfoByAddress() {

        // Sends the whole form as a raw body; with id 0 the server is asked to create a record,
        // and otherwise to update it. The default flag is sent as 1 or 0 from the switch.
        Call call = RestClient.builder()
                .url("v1/member-address/save")
                .loader(mContext)
                .params("id", id)
                .params("name", mEdtName.getText().toString())
                .params("phone", mEdtPhone.getText().toString())
                .params("province", province)
                .params("province_id", provinceId)
                .params("city", city)
                .params("city_id", cityId)
                .params("district", county)
                .params("district_id", countyId)
                .params("street", street)
                .params("street_id", streetId)
                .params("address", mEdtDetailAddress.getText().toString())
                .params("is_default", mSwitchCompat.isChecked() ? 1 : 0)
                .params("id_card_back", mBackPhoto)
                .params("id_card_front", mFfrontPhoto)
                .params("address_tag", addressTagId)
                .params("relation_tag", relationTagId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        MultipleEntityBuilder builder = MultipleItemEntity.builder();
                        // The event entity carries only id, name, phone and the full address text,
                        // which is built by plain concatenation of the area names and the detail
                        // line.
                        MultipleItemEntity entity = builder.setField(CommonOb.MultipleFields.ID, id)
                                .setField(CommonOb.AddressListFields.NAME, mEdtName.getText().toString())
                                .setField(CommonOb.AddressListFields.PHONE, AddressAddDelegate.this.mEdtPhone.getText().toString())
                                .setField(CommonOb.AddressListFields.FULL_ADDRESS, (province + city + county + street + mEdtDetailAddress.getText().toString()))
                                .build();
                        // The event key follows the record id: 0 posts add_address, and any other
                        // value posts update_address.
                        if (AddressAddDelegate.this.id != 0) {
                            EventBus.getDefault().post(new MessageEvent<>("update_address", entity));
                        } else {
                            EventBus.getDefault().post(new MessageEvent<>("add_address", entity));
                        }
                        AddressAddDelegate.this.finish();


                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }
    /**
     * 保存地址
     */
    private void saveInfoByOrder() {

        // Order updates send only the receiver name, phone, area ids and detail line; area names,
        // tags and ID card values are not part of this request.
        Call call = RestClient.builder()
                .url("v1/order/update-address-by-order-id")
                .loader(mContext)
                .params("id", id)
                .params("receiver_name", mEdtName.getText().toString())
                .params("receiver_mobile", mEdtPhone.getText().toString())
                .params("receiver_province_id", provinceId)
                .params("receiver_city_id", cityId)
                .params("receiver_district_id", countyId)
                .params("receiver_street_id", streetId)
                .params("address", mEdtDetailAddress.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        MultipleEntityBuilder builder = MultipleItemEntity.builder();
                        // position and listType go into the extend fields so the receiver of the
                        // event can locate the row it shows; the full address leaves out an empty
                        // street, as the area text does.
                        MultipleItemEntity entity = builder.setField(CommonOb.MultipleFields.ID, id)
                                .setField(CommonOb.ExtendFields.EXTEND_1, position)
                                .setField(CommonOb.ExtendFields.EXTEND_2, listType)
                                .setField(CommonOb.AddressListFields.NAME, mEdtName.getText().toString())
                                .setField(CommonOb.AddressListFields.PHONE, mEdtPhone.getText().toString())
                                .setField(CommonOb.AddressListFields.FULL_ADDRESS, province + city + county + (TextUtils.isEmpty(street)?"":street) + mEdtDetailAddress.getText().toString())
                                .build();
                        EventBus.getDefault().post(new MessageEvent<>("update_order_address", entity));
                        AddressAddDelegate.this.finish();


                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Checks the four required inputs in order and stops at the first empty one with its own
     * message. The phone is only tested for being non-empty, and the area is judged by the text of
     * tv_area, so it passes once any source has filled it.
     */
    private boolean checkForm() {
        String name = mEdtName.getText().toString();
        String phone = mEdtPhone.getText().toString();
        String area = mTvArea.getText().toString();
        String detailAddress = mEdtDetailAddress.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请填写收货人姓名");
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            showMessage("请填写正确格式的收货人电话");
            return false;
        }
        if (area.isEmpty()) {
            showMessage("请选择所在区域");
            return false;
        }
        if (detailAddress.isEmpty()) {
            showMessage("请填写详细地址");
            return false;
        }
        return true;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick carrying the contact request code is handled; a cancelled pick is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CONTACT) {
                if (data == null) {
                    showMessage("获取联系人出错,请手动填写吧");
                    return;
                }
                // Any failure while reading the contact, including a null return from
                // getPhoneContacts that makes info[1] throw, ends in the same prompt to type the
                // details by hand.
                try {
                    String[] info = getPhoneContacts(data.getData());
                    // Spaces are removed from the phone number before it goes into the form.
                    String phone = info[1].replace(" ", "");
                    mEdtName.setText(info[0]);
                    mEdtPhone.setText(TextUtils.isEmpty(phone) ? "" : phone.replace(" ", ""));
                } catch (Exception e) {
                    showMessage("获取联系人出错,请手动填写吧");
                    e.printStackTrace();
                }

            }

        }

    }

    /**
     * Reads the picked contact in two queries: the picked URI gives the display name and the
     * contact _ID, then the phone table filtered by CONTACT_ID gives the first number's DATA1. The
     * result is {name, phone}. A null cursor from either query returns null.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return  null;
        }
        cursor.moveToFirst();
        contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        Cursor cursor1 = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null);
        if (cursor1 == null) {
            return  null;
        }
        cursor1.moveToFirst();
        contact[1] = cursor1.getString(cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
        cursor1.close();
        cursor.close();
        return contact;
    }

    private void initBottomDialog() {
        // Registers this screen as both the selection and close listener, so onAddressSelected and
        // dialogclose receive the picker's events.
        dialog = new BottomDialog(mContext, "1");
        dialog.setTextSize(14);
        dialog.setTextSelectedColor(R.color.ec_text_red_c20114);
        dialog.setTextUnSelectedColor(R.color.ec_text_333333);
        dialog.setDialogDismisListener(this);
        dialog.setOnAddressSelectedListener(this);
    }

    @Override
    public void onAddressSelected(ChooseArea province, ChooseArea city, ChooseArea county, ChooseArea street, ChooseArea five) {
        provinceId = String.valueOf(province == null ? 0 : province.getId());
        cityId = String.valueOf(city == null ? 0 : city.getId());
        countyId = String.valueOf(county == null ? 0 : county.getId());
        streetId = String.valueOf(street == null ? 0 : street.getId());

        AddressAddDelegate.this.province = province == null ? "" : province.getName();
        AddressAddDelegate.this.city = city == null ? "" : city.getName();
        AddressAddDelegate.this.county = county == null ? "" : county.getName();
        AddressAddDelegate.this.street = street == null ? "" : street.getName();
        mTvArea.setText(this.province + this.city + this.county + this.street);
        if (dialog != null) {
            dialog.dismiss();
        }



    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Deletes the member address with the current id, posts member-address/del with that id and
     * closes the screen on success.
     */
    private void delete() {
        Call call = RestClient.builder()
                .url("v1/member-address/del")
                .loader(mContext)
                .params("id", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("删除地址成功");
                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.ID, id)
                                .build();
                        EventBus.getDefault().post(new MessageEvent<>("member-address/del", entity));
                        AddressAddDelegate.this.finish();
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Sends the pasted free text to the server parser and fills name, phone, area and detail line
     * from the result. Only province, city and county are set, from their *_code keys, so street
     * and streetId keep whatever value they had before.
     */
    private void addressIdentify() {

        Call call = RestClient.builder()
                .url("v1/area/address-parse")
                .loader(mContext)
                .params("address", mEdtAddress.getText().toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String real_name = data.getString("real_name");
                        String phone = data.getString("phone");
                        String full_address = data.getString("full_address");
                        province = data.getString("province");
                        provinceId = data.getString("province_code");
                        city = data.getString("city");
                        cityId = data.getString("city_code");
                        county = data.getString("county");
                        countyId = data.getString("county_code");
                        String address = data.getString("address");

                        mEdtDetailAddress.setText(address);
                        mTvArea.setText(province + city + county);
                        mEdtName.setText(real_name);
                        mEdtPhone.setText(phone);

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);

    }


    /**
     * Turns a string array resource into tag entries, each unselected with ID equal to its index
     * plus one. For example, the first string gets ID 1, which is the 1-based numbering that
     * showTagPop and initTagsView rely on.
     */
    private List<MultipleItemEntity> initTag(int relationTagResId) {
        String[] relations = this.getResources().getStringArray(relationTagResId);
        int size = relations.length;
        List<MultipleItemEntity> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String tag = relations[i];
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.TEXT, tag)
                    .setField(CommonOb.MultipleFields.ID, i + 1)
                    .setField(CommonOb.MultipleFields.STATUS, false)
                    .build();
            data.add(entity);
        }
        return data;
    }

    private void initTags() {
        addressTags.addAll(initTag(R.array.ec_array_address_tag_address));
        relationTags.addAll(initTag(R.array.ec_array_address_tag_relation));
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The action is read before the base handler runs; on sign_in an existing record is
        // reloaded after 500 ms so the fetch runs under the new session.
        String type = event.getAction();
        super.onMessageEvent(event);
        if ("sign_in".equals(type)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AddressAddDelegate.this.id != 0) {
                        AddressAddDelegate.this.getAddressInfo();
                    }
                }
            }, 500);

        }

    }
    /**
     * Request code that ties the contact pick started in readContact to its handling in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CONTACT = 0xA8;

    /**
     * Opens the system contact picker; a device with no app to handle the pick gets a message and
     * does not crash.
     */
    void readContact() {
        Intent contractIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        try {
            startActivityForResult(contractIntent, REQUEST_CODE_CONTACT);
        } catch (ActivityNotFoundException e) {
            showMessage("获取通讯录失败");
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the permission dispatcher, which decides whether
        // readContact or a denial handler runs.
        AddressAddDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    void onSaveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    void onReadContactPernissionDenied() {
        showMessage("不允许读取联系人信息");
    }

    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    void onReadContacteverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

}
