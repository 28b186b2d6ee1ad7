/*
 * Copies intent extras onto an AddressListDelegateV. inject casts the target and reads the boolean
 * extras "flag" and "isComeSale" and the int extras "type" and "tree_id". Each read defaults to
 * the field's current value, so a missing extra leaves that field unchanged.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressListDelegateV$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListDelegateV substitute = (AddressListDelegateV)target;
    // This must run before onBindView, which copies isOrderSure and isComeSale into the adapter
    // only once.
    substitute.isOrderSure = substitute.getIntent().getBooleanExtra("flag", substitute.isOrderSure);
    substitute.isComeSale = substitute.getIntent().getBooleanExtra("isComeSale", substitute.isComeSale);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.tree_id = substitute.getIntent().getIntExtra("tree_id", substitute.tree_id);
  }
}
