/*
 * Copies launch extras into an OrderDetailActivity. inject reads the target's current Intent and
 * sets orderId, order_sn, mPostion and mType from the keys "id", "order_sn", "postion" and "type".
 * Each field keeps its current value when its extra is missing. onNewIntent reruns it after
 * setIntent.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
    substitute.order_sn = substitute.getIntent().getExtras() == null ? substitute.order_sn : substitute.getIntent().getExtras().getString("order_sn", substitute.order_sn);
    substitute.mPostion = substitute.getIntent().getIntExtra("postion", substitute.mPostion);
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
