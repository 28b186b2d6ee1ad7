/*
 * Copies the extras of the intent that started a FlowDetailDelegate into its injected fields, and
 * keeps each field's current value when its extra is absent. inject casts its Object argument, so
 * it needs a FlowDetailDelegate whose intent is already set.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlowDetailDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlowDetailDelegate substitute = (FlowDetailDelegate)target;
    // With no extras bundle the field keeps its initializer. A bundle without the key also keeps
    // it, because the current value is passed as the default.
    substitute.expressCode = substitute.getIntent().getExtras() == null ? substitute.expressCode : substitute.getIntent().getExtras().getString("expressCode", substitute.expressCode);
    substitute.logisticsSn = substitute.getIntent().getExtras() == null ? substitute.logisticsSn : substitute.getIntent().getExtras().getString("logisticsSn", substitute.logisticsSn);
    substitute.order_sn = substitute.getIntent().getExtras() == null ? substitute.order_sn : substitute.getIntent().getExtras().getString("order_sn", substitute.order_sn);
    // getIntExtra falls back to the default by itself when there are no extras, so type needs no
    // null check and stays 1 unless the caller supplies it.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.logisticsStatus = substitute.getIntent().getExtras() == null ? substitute.logisticsStatus : substitute.getIntent().getExtras().getString("logisticsStatus", substitute.logisticsStatus);
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("imageUrl", substitute.imageUrl);
  }
}
