/*
 * Fills the convert field of a ChooseFavourableConditionDelege from its launching intent. inject
 * looks up ARouter's SerializationService on each call and, when one is registered, parses the
 * intent's "data" string extra into a GoodsConvert; with no service it only logs an error and
 * leaves convert untouched.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.bean.GoodsConvert;

public class ChooseFavourableConditionDelege$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseFavourableConditionDelege substitute = (ChooseFavourableConditionDelege)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full GoodsConvert type to the parser.
      substitute.convert = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<GoodsConvert>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'convert' in class 'ChooseFavourableConditionDelege' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
