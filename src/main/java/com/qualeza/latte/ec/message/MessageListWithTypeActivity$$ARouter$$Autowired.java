/*
 * Copies the "type" int extra from the launching Intent into MessageListWithTypeActivity.type when
 * inject runs. It first looks up ARouter's SerializationService.
 */
package com.qualeza.latte.ec.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageListWithTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageListWithTypeActivity substitute = (MessageListWithTypeActivity)target;
    // The field's current value is the fallback, so a missing extra leaves type unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
