/*
 * Fills the cid and exchangeId string fields of a CouponClickSearchDelegate from its launch
 * intent's extras bundle. When the intent has no extras bundle, or the bundle lacks a key, that
 * field keeps its current value, so the empty-string defaults declared on the activity stay in
 * place.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponClickSearchDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponClickSearchDelegate substitute = (CouponClickSearchDelegate)target;
    substitute.cid = substitute.getIntent().getExtras() == null ? substitute.cid : substitute.getIntent().getExtras().getString("cid", substitute.cid);
    substitute.exchangeId = substitute.getIntent().getExtras() == null ? substitute.exchangeId : substitute.getIntent().getExtras().getString("exchangeId", substitute.exchangeId);
    
  }
}
