/*
 * Copies intent extras into a RatingCommentDelegate's routed fields when ARouter injects it.
 * order_id and position are read as ints, falling back to each field's current value. item is
 * parsed from a string extra through a SerializationService that is looked up from ARouter on
 * every call; without that service, item is left as it was and an error is logged.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.bean.AutoConverObject;

public class RatingCommentDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RatingCommentDelegate substitute = (RatingCommentDelegate)target;
    substitute.order_id = substitute.getIntent().getIntExtra("order_id", substitute.order_id);
    // Alias the parameter 'item' to field 'item' in class 'RatingCommentDelegate'
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic AutoConverObject type available at
      // runtime, so the service knows which type to build.
      substitute.item = serializationService.<AutoConverObject>parseObject(substitute.getIntent().getStringExtra("item"), new TypeWrapper<AutoConverObject>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'RatingCommentDelegate' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
