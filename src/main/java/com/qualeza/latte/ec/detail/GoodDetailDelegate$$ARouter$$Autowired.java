/*
 * Fills fields of a GoodDetailDelegate from the extras of its launching Intent when ARouter
 * injection runs. If an extra is absent, the field's current value is passed as the default, so it
 * stays unchanged. The int and boolean fields use the Intent getters, which take a default
 * directly. The String fields first check getExtras() for null, since no Bundle may exist.
 */
package com.qualeza.latte.ec.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodDetailDelegate$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodDetailDelegate substitute = (GoodDetailDelegate)target;
        // Some keys differ from the field names: "id" fills goodsId, "properties" fills
        // mStandardSelectName and "sku_id" fills mSeletedSkuId.
        substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
        substitute.seckill_id = substitute.getIntent().getIntExtra("seckill_id", substitute.seckill_id);
        substitute.group_id = substitute.getIntent().getIntExtra("group_id", substitute.group_id);
        substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
        substitute.scene = substitute.getIntent().getExtras() == null ? substitute.scene : substitute.getIntent().getExtras().getString("scene", substitute.scene);
        substitute.isPt = substitute.getIntent().getBooleanExtra("isPt", substitute.isPt);
        substitute.video_url = substitute.getIntent().getExtras() == null ? substitute.video_url : substitute.getIntent().getExtras().getString("video_url", substitute.video_url);
        substitute.mStandardSelectName = substitute.getIntent().getExtras() == null ? substitute.mStandardSelectName : substitute.getIntent().getExtras().getString("properties", substitute.mStandardSelectName);
        substitute.mSeletedSkuId = substitute.getIntent().getExtras() == null ? substitute.mSeletedSkuId : substitute.getIntent().getExtras().getString("sku_id", substitute.mSeletedSkuId);
    }
}
