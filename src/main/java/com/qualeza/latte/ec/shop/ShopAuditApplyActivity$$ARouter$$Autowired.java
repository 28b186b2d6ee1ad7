/*
 * Sets ShopAuditApplyActivity's status from the intent's "status" int extra for ARouter, and keeps
 * the field's current value, zero by default, when the extra is absent.
 */
package com.qualeza.latte.ec.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAuditApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopAuditApplyActivity substitute = (ShopAuditApplyActivity)target;
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
