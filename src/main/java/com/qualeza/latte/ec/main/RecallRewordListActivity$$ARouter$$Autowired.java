/*
 * Copies the launching intent's int extra "id" into RecallRewordListActivity.activityId, and keeps
 * the field's current value (0 by default) when the extra is missing.
 */
package com.qualeza.latte.ec.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecallRewordListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecallRewordListActivity substitute = (RecallRewordListActivity)target;
    substitute.activityId = substitute.getIntent().getIntExtra("id", substitute.activityId);
  }
}
