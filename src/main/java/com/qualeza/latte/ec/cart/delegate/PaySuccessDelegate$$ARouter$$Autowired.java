/*
 * Copies launch Intent extras into a PaySuccessDelegate's package-visible fields. For the int and
 * boolean extras, the field's current value is the default, so a missing extra leaves that field
 * unchanged.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PaySuccessDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaySuccessDelegate substitute = (PaySuccessDelegate)target;
    substitute.orderId = substitute.getIntent().getIntExtra("orderId", substitute.orderId);
    // position has no default: a missing extra sets it to null, and the cast is unchecked.
    substitute.position = (ArrayList) substitute.getIntent().getSerializableExtra("position");
    substitute.path = substitute.getIntent().getIntExtra("path", substitute.path);
    substitute.isExchange = substitute.getIntent().getBooleanExtra("isExchange", substitute.isExchange);
    substitute.isCredit = substitute.getIntent().getBooleanExtra("isCredit", substitute.isCredit);
  }
}
