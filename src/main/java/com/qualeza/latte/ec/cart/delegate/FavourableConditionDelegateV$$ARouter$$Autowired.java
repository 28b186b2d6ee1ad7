/*
 * Reads the serializable "type" extra from the launching Intent of a FavourableConditionDelegateV
 * into its type field when ARouter injects the target, after first fetching ARouter's
 * SerializationService.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.config.CouponType;

public class FavourableConditionDelegateV$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FavourableConditionDelegateV substitute = (FavourableConditionDelegateV)target;
    // A missing extra leaves type null, and an extra of any other class throws ClassCastException
    // here.
    substitute.type = (CouponType) substitute.getIntent().getSerializableExtra("type");
  }
}
