/*
 * When ARouter injects JoinTuanActivity, copies the "id" and "type" intent extras into its groupSn
 * and type fields. Each field keeps its current value when the intent has no extras bundle or the
 * key is absent, so groupSn stays "" and type stays null.
 */
package com.qualeza.latte.ec.activity.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JoinTuanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JoinTuanActivity substitute = (JoinTuanActivity)target;
    substitute.groupSn = substitute.getIntent().getExtras() == null ? substitute.groupSn : substitute.getIntent().getExtras().getString("id", substitute.groupSn);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
