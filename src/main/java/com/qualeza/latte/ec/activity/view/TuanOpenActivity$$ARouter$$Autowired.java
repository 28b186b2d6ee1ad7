/*
 * Fills TuanOpenActivity.groupSn from the launching intent. inject reads the "id" string extra,
 * and keeps the field's current value when the intent has no extras or no such key.
 */
package com.qualeza.latte.ec.activity.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TuanOpenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TuanOpenActivity substitute = (TuanOpenActivity)target;
    substitute.groupSn = substitute.getIntent().getExtras() == null ? substitute.groupSn : substitute.getIntent().getExtras().getString("id", substitute.groupSn);
  }
}
