/*
 * Connects SystemConfigActivity's annotated fields and click handlers to the views in its layout,
 * and removes that link on request. The constructor looks up each view by id in a source view,
 * casts it to the field's type and assigns it to the activity. It wraps the three click targets in
 * debouncing listeners that call the activity's handlers. It keeps the activity and those three
 * views so that unbind can null every field and detach each listener; unbind may run only once.
 */
package com.tormevel.yrg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.joanzapata.iconify.widget.IconTextView;

public class SystemConfigActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private SystemConfigActivity target;

    /**
     * These hold the views that received click listeners, kept only so unbind can detach those
     * listeners again.
     */
    private View view7f0a0279;
    private View view7f0a00d8;
    private View view7f0a00d9;

    @UiThread
    public SystemConfigActivity_ViewBinding(SystemConfigActivity target) {
        // Binds against the activity's window decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemConfigActivity_ViewBinding(final SystemConfigActivity target, View source) {
        this.target = target;

        // Each findRequired call throws an exception naming the field when the id is missing from
        // source or the view has a different type, so the layout and the fields must stay in step.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // iconBack is both a field and the click target of onBackClick, so one lookup serves both
        // and the view is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        view7f0a0279 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // processed, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRadioOffline = Utils.findRequiredViewAsType(source, R.id.radioOffline, "field 'mRadioOffline'", RadioButton.class);
        target.mRadioOnPre = Utils.findRequiredViewAsType(source, R.id.radioOnPre, "field 'mRadioOnPre'", RadioButton.class);
        target.mRadioOnLine = Utils.findRequiredViewAsType(source, R.id.radioOnLine, "field 'mRadioOnLine'", RadioButton.class);
        target.mGroupApi = Utils.findRequiredViewAsType(source, R.id.groupApi, "field 'mGroupApi'", RadioGroup.class);
        target.mRadioWxExperience = Utils.findRequiredViewAsType(source, R.id.radioWxExperience, "field 'mRadioWxExperience'", RadioButton.class);
        target.mRadioWxDev = Utils.findRequiredViewAsType(source, R.id.radioWxDev, "field 'mRadioWxDev'", RadioButton.class);
        target.mRadioWxRelease = Utils.findRequiredViewAsType(source, R.id.radioWxRelease, "field 'mRadioWxRelease'", RadioButton.class);
        target.mGroupWx = Utils.findRequiredViewAsType(source, R.id.groupWx, "field 'mGroupWx'", RadioGroup.class);
        target.mRadioShareWechat = Utils.findRequiredViewAsType(source, R.id.radioShareWechat, "field 'mRadioShareWechat'", RadioButton.class);
        target.mRadioShareMini = Utils.findRequiredViewAsType(source, R.id.radioShareMini, "field 'mRadioShareMini'", RadioButton.class);
        target.mGroupShareType = Utils.findRequiredViewAsType(source, R.id.groupShareType, "field 'mGroupShareType'", RadioGroup.class);
        View view1 = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'onSaveClick'");
        target.mBtnSave = Utils.castView(view1, R.id.btnSave, "field 'mBtnSave'", Button.class);
        view7f0a00d8 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
        target.mRadioGoodStockNumber = Utils.findRequiredViewAsType(source, R.id.radioGoodStockNumber, "field 'mRadioGoodStockNumber'", RadioButton.class);
        target.mRadioGoodStockChar = Utils.findRequiredViewAsType(source, R.id.radioGoodStockChar, "field 'mRadioGoodStockChar'", RadioButton.class);
        target.mGroupGoodStock = Utils.findRequiredViewAsType(source, R.id.groupGoodStock, "field 'mGroupGoodStock'", RadioGroup.class);
        target.mEdtGoodNumber = Utils.findRequiredViewAsType(source, R.id.edtGoodNumber, "field 'mEdtGoodNumber'", EditText.class);
        // btnSaveApi has no field in the activity. Only its click is bound, so this is the only
        // place the view is held.
        view7f0a00d9 = Utils.findRequiredView(source, R.id.btnSaveApi, "method 'btnSaveApiClick'");
        view7f0a00d9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSaveApiClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemConfigActivity target = this.target;
        // A second call to unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views, so the activity must
        // not touch them after unbind.
        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mIconRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mRadioOffline = null;
        target.mRadioOnPre = null;
        target.mRadioOnLine = null;
        target.mGroupApi = null;
        target.mRadioWxExperience = null;
        target.mRadioWxDev = null;
        target.mRadioWxRelease = null;
        target.mGroupWx = null;
        target.mRadioShareWechat = null;
        target.mRadioShareMini = null;
        target.mGroupShareType = null;
        target.mBtnSave = null;
        target.mRadioGoodStockNumber = null;
        target.mRadioGoodStockChar = null;
        target.mGroupGoodStock = null;
        target.mEdtGoodNumber = null;

        // Removing the listeners means the kept views no longer reach the activity through the
        // handler callbacks.
        view7f0a0279.setOnClickListener(null);
        view7f0a0279 = null;
        view7f0a00d8.setOnClickListener(null);
        view7f0a00d8 = null;
        view7f0a00d9.setOnClickListener(null);
        view7f0a00d9 = null;
    }
}
