/*
 * Fills the injectable fields of a RatingReturnCommentDelegate from its launching Intent: sale_id
 * and position as int extras, and item as a string extra parsed into an AutoConverObject through
 * ARouter's SerializationService. If no such service is found, item is left untouched and an error
 * is logged. This must run before item is read, since the screen dereferences it while building
 * its list.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.bean.AutoConverObject;

public class RatingReturnCommentDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call; the result is null when no SerializationService
    // implementation is registered, which sends control to the log branch.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RatingReturnCommentDelegate substitute = (RatingReturnCommentDelegate)target;
    // The current field value is the fallback, so a missing extra keeps 0 on a fresh instance; for
    // position that means 0, not -1.
    substitute.sale_id = substitute.getIntent().getIntExtra("sale_id", substitute.sale_id);

    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type AutoConverObject at runtime so
      // the parser knows what to build.
      substitute.item = serializationService.parseObject(substitute.getIntent().getStringExtra("item"), new TypeWrapper<AutoConverObject>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'RatingReturnCommentDelegate' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
