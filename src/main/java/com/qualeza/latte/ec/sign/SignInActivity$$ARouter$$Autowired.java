/*
 * Copies the appLive intent extra into SignInActivity.appLive when ARouter injects it; without
 * that extra the field keeps its current value, which starts at 0.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInActivity substitute = (SignInActivity)target;
    substitute.appLive = substitute.getIntent().getIntExtra("appLive", substitute.appLive);
  }
}
