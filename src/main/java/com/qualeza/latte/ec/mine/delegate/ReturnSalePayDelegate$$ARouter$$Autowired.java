/*
 * Copies the launching Intent's "pick_id" extra into ReturnSalePayDelegate.pick_id. The field
 * keeps its current value when there are no extras or the key is absent. Before that, it looks up
 * ARouter's SerializationService.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReturnSalePayDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReturnSalePayDelegate substitute = (ReturnSalePayDelegate)target;
    substitute.pick_id = substitute.getIntent().getExtras() == null ? substitute.pick_id : substitute.getIntent().getExtras().getString("pick_id", substitute.pick_id);
  }
}
