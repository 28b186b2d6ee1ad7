/*
 * Fills the routed fields of SearchDelegate from the Intent that launched it: platformType comes
 * from an int extra and keyWork from the extras bundle, and each keeps its current value when its
 * extra is absent.
 */
package com.qualeza.latte.ec.main.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchDelegate substitute = (SearchDelegate)target;
    // getIntExtra falls back to the field's current value, which for this uninitialised int is 0
    // unless something set it earlier.
    substitute.platformType = substitute.getIntent().getIntExtra("platformType", substitute.platformType);
    substitute.keyWork = substitute.getIntent().getExtras() == null ? substitute.keyWork : substitute.getIntent().getExtras().getString("keyWork", substitute.keyWork);
  }
}
