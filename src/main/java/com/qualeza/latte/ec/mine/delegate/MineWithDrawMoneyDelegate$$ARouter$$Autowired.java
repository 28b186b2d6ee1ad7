package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills pathType from the "type" argument that newInstance stores, when this injector is run.
 */
public class MineWithDrawMoneyDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineWithDrawMoneyDelegate substitute = (MineWithDrawMoneyDelegate)target;
    // Missing keys give 0.
    substitute.pathType = substitute.getArguments().getInt("type");
  }
}
