package com.qualeza.latte.ec.message;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.bean.ServiceGoods;
import com.qualeza.latte.ec.message.conver.ServiceData;

public class ServiceDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceDelegate substitute = (ServiceDelegate)target;
    if (null != serializationService) {
        substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<ServiceData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ServiceDelegate' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
        substitute.goods = serializationService.parseObject(substitute.getIntent().getStringExtra("goods"), new TypeWrapper<ServiceGoods>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'goods' in class 'ServiceDelegate' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
