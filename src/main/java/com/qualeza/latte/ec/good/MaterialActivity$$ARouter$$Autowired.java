/*
 * Fills MaterialActivity's routed fields from its launching Intent. goodsId takes the int extra
 * "id" and keeps its current value when that extra is absent. dataObject is parsed from the string
 * extra "data" into a GoodMaterialConverObject by the SerializationService the router returns. If
 * no service is found, dataObject is left untouched and an error is logged.
 */
package com.qualeza.latte.ec.good;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;

public class MaterialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialActivity substitute = (MaterialActivity)target;
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);

    if (null != serializationService) {
      substitute.dataObject = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<GoodMaterialConverObject>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dataObject' in class 'MaterialActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
