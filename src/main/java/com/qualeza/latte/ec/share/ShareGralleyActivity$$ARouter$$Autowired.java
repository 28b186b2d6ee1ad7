/*
 * Copies the launching intent's "shareImages" serializable extra into the target activity's
 * shareImages list. The cast fails at runtime if the target is not a ShareGralleyActivity, and the
 * list is null when the extra is absent.
 */
package com.qualeza.latte.ec.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ShareGralleyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareGralleyActivity substitute = (ShareGralleyActivity)target;
    substitute.shareImages = (ArrayList<String>)substitute.getIntent().getSerializableExtra("shareImages");
  }
}
