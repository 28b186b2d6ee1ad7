/*
 * Copies the string extras "name", "popContent" and "content" from SignInPopActivity's launching
 * intent into the fields of the same names. Each field keeps its current value when the intent has
 * no extras or the key is absent.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInPopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInPopActivity substitute = (SignInPopActivity)target;
    // getString with a default returns the field's existing value when the key is missing, so an
    // unset extra never overwrites a field with null.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.popContent = substitute.getIntent().getExtras() == null ? substitute.popContent : substitute.getIntent().getExtras().getString("popContent", substitute.popContent);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
  }
}
