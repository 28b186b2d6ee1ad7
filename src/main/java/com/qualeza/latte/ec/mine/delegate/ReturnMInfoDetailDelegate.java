/*
 * Screen that shows where the refunded money for one sale went. When the view binds, it sets up
 * the toolbar, finds the summary views and builds an empty list, then requests
 * "v1/sales/refund-money-gone" with sale_id. The success callback fills four summary text views
 * and replaces the list with one entity per record. Tapping a row's icon opens a popup with that
 * record's tip title and content. The request reads sale_id at bind time, so the field must
 * already hold its value then.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.ReturnMInfoAdapter;
import com.qualeza.latte.ec.mine.dialog.ReturnMITipPopWindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Route(path = "/order/sale/money")
public class ReturnMInfoDetailDelegate extends BaseEcActivity {
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.returnMoneyList)
    RecyclerView mList;
    @Autowired
    public String sale_id;
    TextBoldView typeNameTv;
    /**
     * These summary views are looked up by hand in initView rather than bound, so they are null
     * until initView runs; the success callback writes to them.
     */
    AppCompatTextView typeDescTv,moneyTv,accountTv;
    /**
     * Starts empty, gets its whole list replaced on each successful response, and is also handed
     * to the error handler.
     */
    private ReturnMInfoAdapter adapter;
    @Override
    public int setLayout() {
        return R.layout.activtiy_return_money_info_layout;
    }

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("钱款去向");
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
        // The right icon opens the quick-tools popup, and onMessageNumberShow drives its badge.
        mIconRight.setOnClickListener(v -> showQuickToolsPop());
        // initView must run before getInfoData, because the success callback uses the adapter and
        // the summary views that initView sets.
        initView();
        getInfoData();
    }

    private void initView(){
        typeNameTv=findViewById(R.id.returnTypeName);
        typeDescTv=findViewById(R.id.returnTypeDesc);
        moneyTv=findViewById(R.id.returnMoneyDesc);
        accountTv=findViewById(R.id.returnAccountDesc);
        mList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new ReturnMInfoAdapter(new ArrayList<MultipleItemEntity>());
        mList.setAdapter(adapter);
        // Only taps on a row's icon child react. The popup text comes from EXTEND_1 and EXTEND_2,
        // which getInfoData fills from tip_title and tip_content.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if(view.getId()==R.id.item_rmi_icon){
                MultipleItemEntity entity=(MultipleItemEntity) adapter1.getData().get(position);
                if(EmptyUtils.isNotEmpty(entity)){
                    String tip_title=(String)entity.getField(CommonOb.ExtendFields.EXTEND_1);
                    String tip_content=(String)entity.getField(CommonOb.ExtendFields.EXTEND_2);
                    // A new popup is built on each tap, and the field then points to the latest
                    // one.
                    returnMITipPopWindow=new ReturnMITipPopWindow(mContext,tip_title,tip_content);
                    returnMITipPopWindow.showPopupWindow();
                }
            }
        });
    }
    private void getInfoData(){
        // The returned call is added to mCalls along with the activity's other requests.
        Call call= RestClient.builder()
                .url("v1/sales/refund-money-gone")
                .params("sale_id",sale_id)
                .raw()
                .success(response -> {
                    // Parses the raw body and reads every value below from its data object.
                    JSONObject object=JSON.parseObject(response);
                    object=object.getJSONObject("data");
                    String refund_status_name=object.getString("refund_status_name");
                    String refund_status_desc=object.getString("refund_status_desc");
                    String refund_fee=object.getString("refund_fee");
                    String pay_type_name=object.getString("pay_type_name");
                    JSONArray records=object.getJSONArray("records");
                    List<MultipleItemEntity> data=new ArrayList<>();
                    // A missing records array counts as zero records, so the list is cleared
                    // instead of keeping old rows.
                    int size=records==null?0:records.size();
                    for(int i=0;i<size;i++){
                        MultipleItemEntity entity=MultipleItemEntity.builder().build();
                        // the first record uses its own item layout
                        if(i==0){
                            entity.setField(CommonOb.MultipleFields.ITEM_TYPE, 111191);
                        }else{
                            entity.setField(CommonOb.MultipleFields.ITEM_TYPE, 111192);
                        }
                        JSONObject record=records.getJSONObject(i);
                        entity.setField(CommonOb.CommonFields.TITLE,record.getString("title"));
                        entity.setField(CommonOb.CommonFields.TEXT,record.getString("content"));
                        // getIntValue turns a missing tip_show into 0.
                        entity.setField(CommonOb.MultipleFields.STATUS,record.getIntValue("tip_show"));
                        entity.setField(CommonOb.ExtendFields.EXTEND_1,record.getString("tip_title"));
                        entity.setField(CommonOb.ExtendFields.EXTEND_2,record.getString("tip_content"));
                        data.add(entity);
                    }
                    // A summary view is overwritten only when EmptyUtils reports its value as
                    // non-empty; otherwise the text already in the layout stays.
                    if(EmptyUtils.isNotEmpty(refund_status_name)){
                        typeNameTv.setText(refund_status_name);
                    }
                    if(EmptyUtils.isNotEmpty(refund_status_desc)){
                        typeDescTv.setText(refund_status_desc);
                    }
                    if(EmptyUtils.isNotEmpty(refund_fee)){
                        moneyTv.setText(refund_fee);
                    }
                    if(EmptyUtils.isNotEmpty(pay_type_name)){
                        accountTv.setText(pay_type_name);
                    }
                    // Replaces the adapter's whole list. For example, three records give one row
                    // of the first item type followed by two rows of the second.
                    adapter.setNewData(data);
                }).error(new GlobleRecyclerError(adapter)).build().get();
        mCalls.add(call);
    }
    @Override
    protected void onMessageNumberShow(int messageNumber) {
        // Any positive count shows a plain dot, not the number; zero or a negative count hides the
        // badge.
        if (messageNumber > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }
    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }
    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }
    /**
     * The tip popup most recently opened from the list; it is assigned in the row-click handler.
     */
    private ReturnMITipPopWindow returnMITipPopWindow;
}
