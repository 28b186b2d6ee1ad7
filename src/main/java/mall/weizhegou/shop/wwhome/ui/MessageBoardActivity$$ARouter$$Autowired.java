/*
 * Fills MessageBoardActivity's injected fields from the Intent that launched it. The int extra
 * "type" falls back to the field's current value when it is absent. The "other_info" extra is a
 * JSON string that the registered SerializationService parses into an OtherInfo. Without such a
 * service, other_info is left untouched and an error is logged.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import mall.weizhegou.shop.wwhome.msg.OtherInfo;

public class MessageBoardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageBoardActivity substitute = (MessageBoardActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    if (null != serializationService) {
        // The anonymous TypeWrapper subclass records OtherInfo as the target type that parseObject
        // should produce.
        substitute.other_info= serializationService.parseObject(substitute.getIntent().getStringExtra("other_info"),new TypeWrapper<OtherInfo>() {}.getType());}
        else {
          Log.e("ARouter::", "You want automatic inject the field 'other_info' in class 'MessageBoardActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }

  }
}
