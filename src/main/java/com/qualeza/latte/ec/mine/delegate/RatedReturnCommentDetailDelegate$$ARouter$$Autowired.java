/*
 * Reads the int intent extra "sale_id" into the target's sale_id field, keeping the field's
 * current value when the extra is absent.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RatedReturnCommentDetailDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not this activity fails here with a ClassCastException.
    RatedReturnCommentDetailDelegate substitute = (RatedReturnCommentDetailDelegate)target;
    substitute.sale_id = substitute.getIntent().getIntExtra("sale_id", substitute.sale_id);
  }
}
