/*
 * Fills the activity's mShareImgs field from the launching intent's "share" serializable extra.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AttentionListDelegate$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttentionListDelegate substitute = (AttentionListDelegate)target;
    // The unchecked cast leaves the field null when the intent has no "share" extra.
    substitute.mShareImgs = (ArrayList<String>) substitute.getIntent().getSerializableExtra("share");
  }
}
