/*
 * Connects the fragment's fields and click methods to the views in its inflated layout. The
 * constructor finds each view by id in source and stores it in the matching fragment field; a view
 * that is missing or of the wrong type fails with a message that names the field. The company,
 * commit and scan views get click listeners that call onCompanyClick, onCommitClick and onScan.
 * This object keeps references to those three views so unbind can remove the listeners later.
 * unbind sets all the fragment fields back to null and clears the listeners, so the fragment must
 * not touch its views after that. A second call to unbind throws IllegalStateException. The
 * constructor has to run after the layout is inflated and before the fragment reads any of these
 * fields.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class SendMeVBackFragment_ViewBinding implements Unbinder {
  private SendMeVBackFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View companyView;

  private View commitView;

  private View scanView;

  public SendMeVBackFragment_ViewBinding(final SendMeVBackFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCompany, "field 'mTvCompany' and method 'onCompanyClick'");
    target.mTvCompany = Utils.castView(view, R.id.tvCompany, "field 'mTvCompany'", AppCompatTextView.class);
    companyView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap does
    // not, for example, send two submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompanyClick();
      }
    });
    target.mEdtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'mEdtNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnCommit_1, "field 'mBtnCommit_1' and method 'onCommitClick'");
    target.mBtnCommit_1 = Utils.castView(view, R.id.btnCommit_1, "field 'mBtnCommit_1'", AppCompatButton.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick();
      }
    });
    target.mIconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'mIconSelect'", IconTextView.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'mTvAuth'", AppCompatTextView.class);
    target.authorShowlly = Utils.findRequiredViewAsType(source, R.id.login_author_lly, "field 'authorShowlly'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.imScan, "field 'imScan' and method 'onScan'");
    target.imScan = Utils.castView(view, R.id.imScan, "field 'imScan'", AppCompatImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScan();
      }
    });
  }

  @Override
  public void unbind() {
    SendMeVBackFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
    target.mEdtNumber = null;
    target.mBtnCommit_1 = null;
    target.mIconSelect = null;
    target.mTvAuth = null;
    target.authorShowlly = null;
    target.imScan = null;

    // Removing the listeners means the views no longer hold references to the fragment through
    // these click handlers.
    companyView.setOnClickListener(null);
    companyView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
