/*
 * Fills WHomePageActivity's isCenter flag from the launching intent's extra of the same key when
 * ARouter injection runs for that activity.
 */
package mall.weizhegou.shop.wwhome.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WHomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WHomePageActivity substitute = (WHomePageActivity)target;
    // The field itself is passed as the default, so a launch without the extra keeps the value the
    // field already had.
    substitute.isCenter = substitute.getIntent().getBooleanExtra("isCenter", substitute.isCenter);
  }
}
