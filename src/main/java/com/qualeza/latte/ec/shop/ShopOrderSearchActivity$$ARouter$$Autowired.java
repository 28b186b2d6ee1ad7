/*
 * Copies navigation extras into ShopOrderSearchActivity: orderType from the int extra "orderType"
 * and order_uid from the string extra "uid", in each case keeping the field's current value when
 * the extra is absent.
 */
package com.qualeza.latte.ec.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopOrderSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopOrderSearchActivity substitute = (ShopOrderSearchActivity)target;
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", substitute.orderType);

    // Checks for a null extras bundle first, so a launch with no extras leaves order_uid
    // unchanged.
    substitute.order_uid = substitute.getIntent().getExtras() == null ? substitute.order_uid : substitute.getIntent().getExtras().getString("uid", substitute.order_uid);
  }
}
