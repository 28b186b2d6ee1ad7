/*
 * Fills ReCallMeProgressActivity's id and score from the int extras "id" and "score" of its
 * launching intent. When an extra is absent, the field keeps its current value, which is 0 as
 * declared. It also looks up ARouter's SerializationService.
 */
package com.qualeza.latte.ec.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReCallMeProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReCallMeProgressActivity substitute = (ReCallMeProgressActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.score = substitute.getIntent().getIntExtra("score", substitute.score);
  }
}
