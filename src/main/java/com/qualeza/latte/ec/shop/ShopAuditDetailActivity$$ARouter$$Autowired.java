/*
 * Copies launch extras from a ShopAuditDetailActivity's own intent into its fields, one key per
 * field, using the names on its Autowired annotations. A field whose key is absent keeps its
 * current value, so partial extras never clear the others. The target must be that activity type,
 * or the cast throws ClassCastException before any field is written.
 */
package com.qualeza.latte.ec.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAuditDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopAuditDetailActivity substitute = (ShopAuditDetailActivity)target;
    // getIntExtra uses the current status as its fallback. An intent without "status" therefore
    // leaves the field unchanged, which is 0 for a field nothing has set.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    // String fields check getExtras for null because it returns null when the intent carries no
    // extras at all. For example, extras holding only name="A" set name to "A" and leave avatar,
    // wx and the rest as they were.
    substitute.avatar = substitute.getIntent().getExtras() == null ? substitute.avatar : substitute.getIntent().getExtras().getString("avatar", substitute.avatar);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.time = substitute.getIntent().getExtras() == null ? substitute.time : substitute.getIntent().getExtras().getString("time", substitute.time);
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("uid", substitute.uid);
    substitute.wx = substitute.getIntent().getExtras() == null ? substitute.wx : substitute.getIntent().getExtras().getString("wx", substitute.wx);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.reason = substitute.getIntent().getExtras() == null ? substitute.reason : substitute.getIntent().getExtras().getString("reason", substitute.reason);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
