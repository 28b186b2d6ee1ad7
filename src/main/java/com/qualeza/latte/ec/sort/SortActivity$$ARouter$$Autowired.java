/*
 * Copies the launch intent's "activeItem" int extra into a SortActivity's sortId when ARouter
 * injects its arguments.
 */
package com.qualeza.latte.ec.sort;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SortActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SortActivity substitute = (SortActivity)target;
    // The current sortId is the fallback value, so a missing "activeItem" extra leaves the field
    // as it was (0 unless set elsewhere).
    substitute.sortId = substitute.getIntent().getIntExtra("activeItem", substitute.sortId);
  }
}
