/*
 * Copies the boolean intent extra "isNight" into the isNight field of a WHomeCenterPageActivity,
 * keeping the field's current value when the extra is absent; a target of any other type fails the
 * cast.
 */
package mall.weizhegou.shop.wwhome.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WHomeCenterPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WHomeCenterPageActivity substitute = (WHomeCenterPageActivity)target;
    substitute.isNight = substitute.getIntent().getBooleanExtra("isNight", substitute.isNight);
  }
}
