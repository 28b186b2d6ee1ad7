/*
 * Copies the launch Intent's extras "openid", "avatarUrl", "nickName" and "flag" into the matching
 * fields of a SignWxBindPhoneGYActivity. Each field keeps the value it already holds when its key
 * is absent.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignWxBindPhoneGYActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignWxBindPhoneGYActivity substitute = (SignWxBindPhoneGYActivity)target;
    // With no extras Bundle the field keeps its value. Otherwise getString falls back to the
    // current value for a missing key, so the initial empty string survives when the sender omits
    // it.
    substitute.openid = substitute.getIntent().getExtras() == null ? substitute.openid : substitute.getIntent().getExtras().getString("openid", substitute.openid);
    substitute.avatarUrl = substitute.getIntent().getExtras() == null ? substitute.avatarUrl : substitute.getIntent().getExtras().getString("avatarUrl", substitute.avatarUrl);
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nickName", substitute.nickName);
    // getBooleanExtra needs no null check on extras, because it returns the given default (the
    // field's current value, false unless set) when there are no extras.
    substitute.flag = substitute.getIntent().getBooleanExtra("flag", substitute.flag);
  }
}
