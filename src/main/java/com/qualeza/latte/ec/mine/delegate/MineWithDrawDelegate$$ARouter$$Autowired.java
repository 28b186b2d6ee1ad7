/*
 * Fills MineWithDrawDelegate's money field from the "money" double extra of its launching Intent,
 * keeping the field's current value when the extra is absent; inject casts its argument, so it
 * must receive that activity.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineWithDrawDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineWithDrawDelegate substitute = (MineWithDrawDelegate)target;
    substitute.money = substitute.getIntent().getDoubleExtra("money", substitute.money);
  }
}
