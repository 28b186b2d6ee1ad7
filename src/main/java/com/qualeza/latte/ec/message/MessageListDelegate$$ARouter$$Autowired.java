/*
 * Reads the int extra "type" from the launching intent into the delegate's type field, and keeps
 * the field's current value when that extra is absent.
 */
package com.qualeza.latte.ec.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageListDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageListDelegate substitute = (MessageListDelegate)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
