/*
 * Copies the "index" and "pathType" int extras from the launching intent into
 * MineWithDrawActivityV's fields; when an extra is absent, the field keeps its current value.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineWithDrawActivityV$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineWithDrawActivityV substitute = (MineWithDrawActivityV)target;
    // The field itself is the default, so with no extras both fields stay 0.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.pathType = substitute.getIntent().getIntExtra("pathType", substitute.pathType);
  }
}
