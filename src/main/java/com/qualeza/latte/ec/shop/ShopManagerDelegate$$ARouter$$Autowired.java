/*
 * Copies the "id" and "type" intent extras into a ShopManagerDelegate's store_id and type fields,
 * keeping each field's current value when its extra is absent, and also looks up ARouter's
 * SerializationService.
 */
package com.qualeza.latte.ec.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopManagerDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopManagerDelegate substitute = (ShopManagerDelegate)target;
    substitute.store_id = substitute.getIntent().getIntExtra("id", substitute.store_id);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
