/*
 * Copies the "orderId" and "type" int extras from an OrderSuccessDelegate's launch intent into its
 * fields, after first looking up ARouter's SerializationService and keeping it in a field.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderSuccessDelegate$$ARouter$$Autowired implements ISyringe {
  private com.alibaba.android.arouter.facade.service.SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService.class);
    OrderSuccessDelegate substitute = (OrderSuccessDelegate)target;
    // Passing the field's current value as the default leaves orderId unchanged when the intent
    // carries no such extra; "type" is read the same way.
    substitute.orderId = substitute.getIntent().getIntExtra("orderId", substitute.orderId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
