/*
 * Fills BindActivity's openid and hasGY fields from the launching Intent when ARouter injects it.
 * Each field keeps its current value when its extra is absent, and openid also keeps it when the
 * Intent carries no extras bundle.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindActivity substitute = (BindActivity)target;
    substitute.openid = substitute.getIntent().getExtras() == null ? substitute.openid : substitute.getIntent().getExtras().getString("openid", substitute.openid);
    substitute.hasGY = substitute.getIntent().getBooleanExtra("hasGY", substitute.hasGY);
  }
}
