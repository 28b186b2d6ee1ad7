/*
 * Fills the delegate's convert field from its launching intent by looking up ARouter's
 * SerializationService and parsing the "data" string extra into a ReturnSupplementConvert. Without
 * a registered service the field is not assigned and only an error is logged.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.bean.ReturnSupplementConvert;

public class OrderReturnReconfirmApplyDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderReturnReconfirmApplyDelegate substitute = (OrderReturnReconfirmApplyDelegate)target;
    if (null != serializationService) {
        // The anonymous TypeWrapper subclass keeps the generic type, so the service is given
        // ReturnSupplementConvert as the target type rather than a raw Object.
        substitute.convert = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<ReturnSupplementConvert>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'convert' in class 'OrderReturnReconfirmApplyDelegate' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
