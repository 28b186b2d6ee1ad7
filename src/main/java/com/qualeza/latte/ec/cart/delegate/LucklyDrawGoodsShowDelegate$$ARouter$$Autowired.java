/*
 * Copies the "activity_id" string extra from the launching intent into a
 * LucklyDrawGoodsShowDelegate's activity_id field.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LucklyDrawGoodsShowDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LucklyDrawGoodsShowDelegate substitute = (LucklyDrawGoodsShowDelegate)target;
    // If there is no extras bundle, or the bundle has no "activity_id" key, the field keeps the
    // value it already held, which is Java's default null unless it was set earlier.
    substitute.activity_id = substitute.getIntent().getExtras() == null ? substitute.activity_id : substitute.getIntent().getExtras().getString("activity_id", substitute.activity_id);
  }
}
