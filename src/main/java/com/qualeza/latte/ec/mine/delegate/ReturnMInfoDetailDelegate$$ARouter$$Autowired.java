/*
 * Copies the "sale_id" string extra from the intent that started the target delegate into its
 * sale_id field, so the route argument is set before the delegate reads it.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReturnMInfoDetailDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReturnMInfoDetailDelegate substitute = (ReturnMInfoDetailDelegate)target;
    // With no extras bundle, or no "sale_id" key, the field keeps the value it already held.
    substitute.sale_id = substitute.getIntent().getExtras() == null ? substitute.sale_id : substitute.getIntent().getExtras().getString("sale_id", substitute.sale_id);
  }
}
