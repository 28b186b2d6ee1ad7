/*
 * Copies the int intent extra "dataType" into ShopSearchActivity.dataType and keeps the field's
 * current value when the extra is absent. It also looks up ARouter's SerializationService into a
 * field before it casts the target.
 */
package com.qualeza.latte.ec.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopSearchActivity substitute = (ShopSearchActivity)target;
    substitute.dataType = substitute.getIntent().getIntExtra("dataType", substitute.dataType);
  }
}
