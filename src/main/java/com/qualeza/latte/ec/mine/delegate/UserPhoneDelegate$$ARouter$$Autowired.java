/*
 * Fills the target screen's isNew field from the boolean intent extra "flag", keeping the field's
 * current value (false by default) when the extra is absent. The target must be a
 * UserPhoneDelegate, or the cast fails.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserPhoneDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserPhoneDelegate substitute = (UserPhoneDelegate)target;
    substitute.isNew = substitute.getIntent().getBooleanExtra("flag", substitute.isNew);
  }
}
