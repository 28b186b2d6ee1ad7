/*
 * Copies the routing arguments into a GoodDetailCouponFragment, putting the Bundle ints "type" and
 * "id" into its type and goodsId fields. getArguments must be non-null when inject runs.
 */
package com.qualeza.latte.ec.good;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodDetailCouponFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodDetailCouponFragment substitute = (GoodDetailCouponFragment)target;
    // getInt returns 0 for a missing key. That overwrites the field default TYPE_COUPON, and since
    // 0 is not TYPE_COUPON the fragment would then load the exchange-free list.
    substitute.type = substitute.getArguments().getInt("type");
    substitute.goodsId = substitute.getArguments().getInt("id");
  }
}
