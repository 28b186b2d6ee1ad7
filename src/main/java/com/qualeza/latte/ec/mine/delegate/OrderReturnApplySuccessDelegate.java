/*
 * Shows the confirmation screen after a return application is submitted and offers ways to leave
 * it. newInstance packs a return id and an order id into a nested bundle, and onBindView reads
 * them back and sets the title. The detail button opens ReturnDetailDelegate with those ids and
 * closes this screen. The complete and home buttons post "main_index" events on EventBus with
 * different index types.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;

import org.greenrobot.eventbus.EventBus;

public class OrderReturnApplySuccessDelegate extends BaseEcActivity {
  @BindView(R2.id.layoutToolbar)
  View mLayoutToolbar = null;
  @BindView(R2.id.tvTitle)
  AppCompatTextView mTvTitle = null;

  /**
   * Both ids stay 0 until onBindView reads them from the intent.
   */
  private int id;
  private int orderId;

  @OnClick(R2.id.tvShowDetail)
  public void onShowDetail() {
    // Passes id then orderId, then finishes so that going back from the detail screen skips this
    // confirmation.
    startActivity(ReturnDetailDelegate.newInstance(mContext, id, orderId));
    this.finish();
  }

  @OnClick(R2.id.iconBack)
  public void onBackClick() {
    this.finish();
  }

  @OnClick(R2.id.btnComplete)
  public void onCompleteClick() {
    // Only posts the event; this screen does not finish itself here.
    EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_MINE_WITH_SHOP));
  }

  @OnClick(R2.id.tvShowHome)
  public void onHomeClick() {
    // 首页
    EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
  }

  /**
   * Nests the two ints under a "bundle" extra, and onBindView reads that extra back with the same
   * keys.
   */
  public static Intent newInstance(Context context, int id, int orderId) {
    Intent intent = new Intent(context, OrderReturnApplySuccessDelegate.class);
    Bundle args = new Bundle();
    args.putInt("id", id);
    args.putInt("orderId", orderId);
    intent.putExtra("bundle", args);
    return intent;
  }

  @Override
  public int setLayout() {
    return R.layout.delegate_order_return_apply_success;
  }

  @Override
  public void onBindView(Bundle savedInstanceState) {
    mTvTitle.setText("提交成功");

    setStatusBarHeight(mLayoutToolbar);
    // The intent must come from newInstance; without the "bundle" extra, args is null and the
    // getInt calls fail.
    Bundle args = getIntent().getBundleExtra("bundle");
    id = args.getInt("id");
    orderId = args.getInt("orderId");
  }
}
