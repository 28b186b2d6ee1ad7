/*
 * Fills ShopMemberStatusActivity's four launch fields from its Intent extras and keeps each
 * field's current value when the extra is absent.
 */
package com.qualeza.latte.ec.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopMemberStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject gets any other object.
    ShopMemberStatusActivity substitute = (ShopMemberStatusActivity)target;
    // The current field value is the fallback, so an int field with no extra stays at its Java
    // default of 0.
    substitute.verify_progress = substitute.getIntent().getIntExtra("verify_progress", substitute.verify_progress);
    // Strings are read through the extras Bundle. When the Intent has no extras at all, the field
    // is left unchanged rather than read.
    substitute.tipTitle = substitute.getIntent().getExtras() == null ? substitute.tipTitle : substitute.getIntent().getExtras().getString("tipTitle", substitute.tipTitle);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.show_dialog = substitute.getIntent().getBooleanExtra("show_dialog", substitute.show_dialog);
  }
}
