/*
 * Fills RatedDetailCommentDelegate's order_id from the launching intent when the router injects
 * into it.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RatedDetailCommentDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RatedDetailCommentDelegate substitute = (RatedDetailCommentDelegate)target;
    // When the extra is absent, the field's current value is the default, so the field stays
    // unchanged (0 for a fresh int field).
    substitute.order_id = substitute.getIntent().getIntExtra("order_id", substitute.order_id);
  }
}
