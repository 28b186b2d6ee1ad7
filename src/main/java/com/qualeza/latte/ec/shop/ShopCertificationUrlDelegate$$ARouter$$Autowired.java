/*
 * Fills ShopCertificationUrlDelegate's title and url from the launching Intent's extras, read
 * under the keys "title" and "url". Each field keeps its current value when the Intent has no
 * extras or the key is missing.
 */
package com.qualeza.latte.ec.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopCertificationUrlDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopCertificationUrlDelegate substitute = (ShopCertificationUrlDelegate)target;
    // getExtras is checked first because it returns null when no extras were put. getString with a
    // default then falls back to the field's own value.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
