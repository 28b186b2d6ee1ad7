/*
 * Copies the 'title' string extra of the launching intent into RecallDelegate.title, keeping the
 * field's existing value when the intent has no extras or no such key. The router's serialization
 * service is looked up again on each inject call.
 */
package com.qualeza.latte.ec.main.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecallDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecallDelegate substitute = (RecallDelegate)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    
  }
}
