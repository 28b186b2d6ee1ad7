/*
 * Copies nickname, gender and birthday from a MineSetNicknameActivity's launching intent into its
 * fields, keeping each field's current value when that extra is absent.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineSetNicknameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineSetNicknameActivity substitute = (MineSetNicknameActivity)target;
    // getExtras() may return null, so the string fields are only read when a bundle exists. A
    // missing key falls back to the current value.
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
    // getIntExtra returns the given default when there is no extra, so this line needs no null
    // check.
    substitute.gender = substitute.getIntent().getIntExtra("gender", substitute.gender);
    substitute.birthday = substitute.getIntent().getExtras() == null ? substitute.birthday : substitute.getIntent().getExtras().getString("birthday", substitute.birthday);
  }
}
