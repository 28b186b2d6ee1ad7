/*
 * Lets the user choose where a withdrawal goes, either an Alipay account or WeChat, and passes the
 * choice back over EventBus. Tapping a header toggles its info panel and closes the other one.
 * Each commit button checks its inputs, posts a "way_choose" MessageEvent that carries a
 * MultipleItemEntity, and then closes the screen. Only subscribers registered when the event is
 * posted receive it.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

public class WithDrawWayActivity extends BaseEcActivity {

    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle=null;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack = null;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar=null;
    @BindView(R2.id.layoutWx)
    LinearLayoutCompat mLayoutWx = null;
    @BindView(R2.id.layoutAlipay)
    LinearLayoutCompat mLayoutAlipay = null;
    @BindView(R2.id.edtAccount)
    AppCompatEditText mEdtAccount = null;
    @BindView(R2.id.edtName)
    AppCompatEditText mEdtName=null;
    @BindView(R2.id.edtNameWx)
    AppCompatEditText mEdtNameWx=null;
    /**
     * Expandable detail panels, one under each header; onWxClick and onAlipayClick close the other
     * panel whenever one is opened.
     */
    @BindView(R2.id.layoutAlipayInfo)
    LinearLayoutCompat mLayoutAlipayInfo = null;
    @BindView(R2.id.layoutWxInfo)
    LinearLayoutCompat mLayoutWxInfo = null;
    @BindView(R2.id.iconAlipayArrow)
    IconTextView mIconAlipayArrow = null;
    @BindView(R2.id.iconWxArrow)
    IconTextView mIconWxArrow = null;

    @Override
    public int setLayout() {
        return R.layout.activity_with_draw_way;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("选择提现方式");
        setStatusBarHeight(mLayoutToolbar);

    }
    @OnClick(R2.id.iconBack)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R2.id.btnCommit)
    public void onCommitClicked() {
        // TextUtils.isEmpty rejects only null or zero-length text, so an account made only of
        // spaces passes and is sent exactly as typed.
        final String account = mEdtAccount.getText().toString();
        final String name = mEdtName.getText().toString();
        if (TextUtils.isEmpty(account)){
            showMessage("请填写提现账号");
            return;
        }
        if(TextUtils.isEmpty(name)){
            showMessage("请填写提现账号对应的名字");
            return;
        }

        // ID 2 marks the Alipay choice for the receiver; TITLE carries the account and TEXT the
        // holder's name.
        MultipleItemEntity multipleItemEntity=MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ID,2)
                .setField(CommonOb.MultipleFields.NAME,"支付宝")
                .setField(CommonOb.MultipleFields.TITLE,account)
                .setField(CommonOb.MultipleFields.TEXT,name)
                .build();
        EventBus.getDefault().post(new MessageEvent<>("way_choose",multipleItemEntity));
        finish();
    }
    @OnClick(R2.id.btnCommitWx)
    public void onCommitWxClicked(){
        final String name = mEdtNameWx.getText().toString();
        if(TextUtils.isEmpty(name)){
            showMessage("请填写提现账号对应的名字");
            return;
        }
        // ID 3 marks WeChat; this path has no account input, so TITLE is set to an empty string
        // rather than left unset.
        MultipleItemEntity multipleItemEntity=MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.ID,3)
                .setField(CommonOb.MultipleFields.NAME,"微信")
                .setField(CommonOb.MultipleFields.TITLE,"")
                .setField(CommonOb.MultipleFields.TEXT,name)
                .build();
        // Same action name as the Alipay path, so a receiver can tell the two apart only by ID and
        // NAME.
        EventBus.getDefault().post(new MessageEvent<>("way_choose",multipleItemEntity));
        finish();
    }

    @OnClick(R2.id.layoutWx)
    void onWxClick() {
        // A visible panel collapses and its arrow resets; otherwise the panel opens, its arrow
        // switches icon, and the Alipay panel is forced closed. GONE rather than INVISIBLE gives
        // up the collapsed panel's space.
        if (mLayoutWxInfo.getVisibility() == View.VISIBLE) {
            mLayoutWxInfo.setVisibility(View.GONE);
            mIconWxArrow.setText("{icon-arrow-right}");
        } else {
            mLayoutWxInfo.setVisibility(View.VISIBLE);
            mIconWxArrow.setText("{icon-651}");
            mLayoutAlipayInfo.setVisibility(View.GONE);
            mIconAlipayArrow.setText("{icon-arrow-right}");
        }
    }
    @OnClick(R2.id.layoutAlipay)
    void onAlipayClick() {
        // Mirror of onWxClick with the two panels swapped.
        if (mLayoutAlipayInfo.getVisibility() == View.VISIBLE) {
            mLayoutAlipayInfo.setVisibility(View.GONE);
            mIconAlipayArrow.setText("{icon-arrow-right}");
        } else {
            mLayoutAlipayInfo.setVisibility(View.VISIBLE);
            mIconAlipayArrow.setText("{icon-651}");
            mLayoutWxInfo.setVisibility(View.GONE);
            mIconWxArrow.setText("{icon-arrow-right}");
        }
    }
}
