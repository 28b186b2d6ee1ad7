/*
 * Copies the "appLive" int extra from the intent that started the target SignInPhoneActivity into
 * its appLive field when the router injects it, keeping the field's existing value if that extra
 * is absent.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInPhoneActivity substitute = (SignInPhoneActivity)target;
    substitute.appLive = substitute.getIntent().getIntExtra("appLive", substitute.appLive);
  }
}
