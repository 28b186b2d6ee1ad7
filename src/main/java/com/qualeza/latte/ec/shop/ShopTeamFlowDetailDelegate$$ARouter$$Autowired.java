/*
 * Fills ShopTeamFlowDetailDelegate.good_id from the launching intent's "goods_id" extra, keeping
 * the field's current value when there are no extras or the key is absent.
 */
package com.qualeza.latte.ec.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopTeamFlowDetailDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopTeamFlowDetailDelegate substitute = (ShopTeamFlowDetailDelegate)target;
    // Only requests built after inject runs send this id.
    substitute.good_id = substitute.getIntent().getExtras() == null ? substitute.good_id : substitute.getIntent().getExtras().getString("goods_id", substitute.good_id);
  }
}
