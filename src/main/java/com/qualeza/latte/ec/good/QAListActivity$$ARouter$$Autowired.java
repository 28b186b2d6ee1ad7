/*
 * Fills QAListActivity's id from the int extra named "id" on its launching intent, and keeps the
 * field's current value when that extra is absent.
 */
package com.qualeza.latte.ec.good;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QAListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QAListActivity substitute = (QAListActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
