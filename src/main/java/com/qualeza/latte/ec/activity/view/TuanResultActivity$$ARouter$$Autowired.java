/*
 * Fills a TuanResultActivity's groupSn, orderId and status from its launch intent. The string
 * extras "id" and "orderId" and the int extra "status" replace the fields only when present;
 * otherwise each field keeps its current value.
 */
package com.qualeza.latte.ec.activity.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TuanResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TuanResultActivity substitute = (TuanResultActivity)target;
    // getExtras() is null when the intent carries no extras, and then the field is left unchanged.
    substitute.groupSn = substitute.getIntent().getExtras() == null ? substitute.groupSn : substitute.getIntent().getExtras().getString("id", substitute.groupSn);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
