/*
 * Injects route parameters into MineCanWithDrawActivity: inject reads the intent's int extra
 * "type", keeping the field's current value (1 by default) when the extra is absent, and must run
 * before onBindView reads type.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineCanWithDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineCanWithDrawActivity substitute = (MineCanWithDrawActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
