/*
 * Copies the "appLive" int and "hasGY" boolean extras of the launching intent into a
 * SignInCodeActivity. A field keeps its current value when its extra is absent. The target is cast
 * without a check, so it must be that activity.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInCodeActivity substitute = (SignInCodeActivity) target;
    substitute.appLive = substitute.getIntent().getIntExtra("appLive", substitute.appLive);
    substitute.hasGY = substitute.getIntent().getBooleanExtra("hasGY", substitute.hasGY);
  }
}
