/*
 * Copies four launch-intent extras into CreditAuthActivity's fields, using each field's current
 * value as the default. The int fields type and goodId are read with getIntExtra. The strings
 * orderSn and orderId come from the extras bundle and stay untouched when the intent has no
 * bundle. CreditAuthActivity.onNewIntent runs this again through ARouter.inject after replacing
 * its intent.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditAuthActivity substitute = (CreditAuthActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.orderSn = substitute.getIntent().getExtras() == null ? substitute.orderSn : substitute.getIntent().getExtras().getString("orderSn", substitute.orderSn);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.goodId = substitute.getIntent().getIntExtra("goodId", substitute.goodId);
    
  }
}
