/*
 * Copies extras from the target activity's launch intent into its fields when inject runs:
 * api_param and title as strings, the "toolbar" boolean into isShowToolbar, and the "wei_object"
 * string parsed by ARouter's SerializationService into a Wei_Object. A missing extra or missing
 * bundle leaves each field's current value in place.
 */
package com.qualeza.latte.ec.main.delegate;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import mall.weizhegou.shop.wwhome.msg.Wei_Object;

public class MemberGuideWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberGuideWebViewActivity substitute = (MemberGuideWebViewActivity)target;
    substitute.api_param = substitute.getIntent().getExtras() == null ? substitute.api_param : substitute.getIntent().getExtras().getString("api_param", substitute.api_param);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // Without a SerializationService, wei_object stays unchanged and only an error is logged.
    if (null != serializationService) {
      substitute.wei_object = serializationService.parseObject(substitute.getIntent().getStringExtra("wei_object"), new TypeWrapper<Wei_Object>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'wei_object' in class 'MemberGuideWebViewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The extra key here is "toolbar", not the field name.
    substitute.isShowToolbar = substitute.getIntent().getBooleanExtra("toolbar", substitute.isShowToolbar);
  }
}
