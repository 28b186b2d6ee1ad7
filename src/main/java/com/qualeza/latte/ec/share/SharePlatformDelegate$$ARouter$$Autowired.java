/*
 * Copies the launching Intent's extras into fields of a SharePlatformDelegate passed in as an
 * Object. Each field falls back to its current value when its extra is missing, so the field's
 * default or an earlier injected value is kept. The "data" extra is parsed as JSON only when a
 * SerializationService can be found; otherwise an error is logged and dataObject is left as it
 * was.
 */
package com.qualeza.latte.ec.share;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;

public class SharePlatformDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so one registered after an earlier call
    // is still picked up.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SharePlatformDelegate substitute = (SharePlatformDelegate)target;
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
    // getExtras() can be null when the Intent has no extras at all, so the null check keeps the
    // current groupSn instead of failing.
    substitute.groupSn = substitute.getIntent().getExtras() == null ? substitute.groupSn : substitute.getIntent().getExtras().getString("groupSn", substitute.groupSn);
    if (null != serializationService) {
      // The TypeWrapper subclass keeps the generic type GoodMaterialConverObject at runtime so the
      // parser knows what to build.
      substitute.dataObject = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<GoodMaterialConverObject>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dataObject' in class 'SharePlatformDelegate' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.sharePosition = substitute.getIntent().getExtras() == null ? substitute.sharePosition : substitute.getIntent().getExtras().getString("sharePosition", substitute.sharePosition);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
