/*
 * Copies the activity_id and id_str intent extras into a MineLotteryListActivity passed to inject.
 * A field keeps its current value when the intent has no extras bundle or lacks that key.
 */
package com.qualeza.latte.ec.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineLotteryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineLotteryListActivity substitute = (MineLotteryListActivity)target;
    // getString with a default covers a missing key, and the null check covers a missing bundle,
    // so the field's initial empty string survives both cases.
    substitute.activity_id = substitute.getIntent().getExtras() == null ? substitute.activity_id : substitute.getIntent().getExtras().getString("activity_id", substitute.activity_id);
    substitute.id_str = substitute.getIntent().getExtras() == null ? substitute.id_str : substitute.getIntent().getExtras().getString("id_str", substitute.id_str);
  }
}
