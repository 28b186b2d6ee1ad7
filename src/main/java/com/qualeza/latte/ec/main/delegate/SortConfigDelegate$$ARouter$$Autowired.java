/*
 * Copies the "title" and "paramsId" intent extras into SortConfigDelegate when it is injected, and
 * also looks up ARouter's SerializationService.
 */
package com.qualeza.latte.ec.main.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SortConfigDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SortConfigDelegate substitute = (SortConfigDelegate)target;
    // Each field keeps its current value when the intent has no extras or lacks that key.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.paramsId = substitute.getIntent().getExtras() == null ? substitute.paramsId : substitute.getIntent().getExtras().getString("paramsId", substitute.paramsId);
  }
}
