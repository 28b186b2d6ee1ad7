/*
 * Fills the fragment's isOrderSure and isComeSale fields from the "flag" and "isComeSale" booleans
 * in its arguments Bundle, after looking up a SerializationService through ARouter.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressListDelegateFragmentV$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListDelegateFragmentV substitute = (AddressListDelegateFragmentV)target;
    // getArguments() must be non-null here, and a key that is absent reads as false.
    substitute.isOrderSure = substitute.getArguments().getBoolean("flag");
    substitute.isComeSale = substitute.getArguments().getBoolean("isComeSale");
  }
}
