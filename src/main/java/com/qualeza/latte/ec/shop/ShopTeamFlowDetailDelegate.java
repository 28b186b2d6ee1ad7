/*
 * Activity showing browsing figures for one product. onBindView pads the toolbar, sets the title
 * and calls getGoodsDetail, which asks the product-browsing-detail endpoint for get_data_type 1
 * and the goods_id in good_id. The response then fills the counters, image, title and prices.
 * Every request's Call is added to the inherited mCalls list. getGoodsListFlow asks the same
 * endpoint for get_data_type 2 with a page number, and its success handler leaves the screen
 * unchanged.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.adapter.ShopTeamFlowDetailAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

public class ShopTeamFlowDetailDelegate extends BaseActivity {

    /**
     * Fields are package-visible because the binding class in this package assigns them directly
     * and nulls them on unbind.
     */
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.item_team_detail_img)
    AppCompatImageView mItemTeamDetailImg;
    @BindView(R2.id.item_team_detail_title)
    TextBoldView mItemTeamDetailTitle;
    @BindView(R2.id.item_team_detail_store)
    AppCompatTextView mItemTeamDetailStore;
    @BindView(R2.id.item_team_detail_store_desc)
    AppCompatTextView mItemTeamDetailStoreDesc;
    @BindView(R2.id.item_team_detail_shop)
    AppCompatTextView mItemTeamDetailShop;
    @BindView(R2.id.item_team_detail_shop_desc)
    AppCompatTextView mItemTeamDetailShopDesc;
    @BindView(R2.id.item_team_detail_cl)
    ConstraintLayout mItemTeamDetailCl;
    @BindView(R2.id.item_team_detail_list)
    RecyclerView mItemTeamDetailList;
    @BindView(R2.id.item_team_detail_share_cl)
    ConstraintLayout mItemTeamDetailShareCl;
    @BindView(R2.id.item_team_detail_brow)
    AppCompatTextView mItemTeamDetailBrow;
    @BindView(R2.id.item_team_detail_success)
    AppCompatTextView mItemTeamDetailSuccess;
    /**
     * Page number sent by getGoodsListFlow; it starts at 1 and nothing in this class changes it.
     */
    private int page = 1;
    private ShopTeamFlowDetailAdapter mAdapter;
    /**
     * Package-visible so the injector can write it. It is sent as the goods_id parameter and stays
     * null if nothing sets it.
     */
    String good_id;

    @Override
    public int setLayout() {
        return R.layout.activity_shop_team_flow_detail_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("浏览商品");
        getGoodsDetail();
    }

    /**
     * Wired to the back icon through the binding class; closes this activity.
     */
    @OnClick(R2.id.iconBack)
    public void onClick() {
        finish();
    }

    private void getGoodsDetail() {
        // The request is built and sent with get(). The success lambda receives the raw response
        // string, and GlobleError handles failures.
        Call call = RestClient.builder().url("v1/visitors/product-browsing-detail")
                .params("get_data_type", 1)
                .params("goods_id", good_id)
                .success(s -> {
                    // A missing or empty "data" object leaves the screen as laid out.
                    JSONObject data = JSON.parseObject(s);
                    JSONObject jsonObject = data.getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(jsonObject)) {
                        // Counters are read as strings, so numeric JSON values show as their text.
                        // Each label is overwritten only when its value passes
                        // EmptyUtils.isNotEmpty.
                        String deal_num = jsonObject.getString("deal_num");
                        String brow_num = jsonObject.getString("brow_num");
                        if (EmptyUtils.isNotEmpty(deal_num)) {
                            // Example: deal_num "12" gives "成交人数:12", while brow_num "30" gives
                            // "浏览人数30", since only the first label carries a colon.
                            mItemTeamDetailSuccess.setText("成交人数:" + deal_num);
                        }
                        if (EmptyUtils.isNotEmpty(brow_num)) {
                            mItemTeamDetailBrow.setText("浏览人数" + brow_num);
                        }
                        // Without a "goods" object only the counters show.
                        JSONObject goods = jsonObject.getJSONObject("goods");
                        if (goods == null) {
                            return;
                        }
                        String title = goods.getString("title");
                        String thumb = goods.getString("thumb");
                        String shop_price = goods.getString("shop_price");
                        String store_price = goods.getString("store_price");
                        String status_name = goods.getString("status_name");
                        // The thumbnail is loaded without an emptiness check. It is
                        // center-cropped, then given 4 pt corners converted to pixels with no
                        // margin on every corner, then center-cropped again.
                        GlideApp.with(mContext).load(thumb).apply(ImageOptionUtils.getNormalOptions()
                                .transforms(new CenterCrop(),
                                        new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 4), 0, RoundedCornersTransformation.CornerType.ALL),
                                        new CenterCrop())).into(mItemTeamDetailImg);

                        if (EmptyUtils.isNotEmpty(title)){
                            mItemTeamDetailTitle.setText(title);
                        }
                        // shop_price goes to the shop description view and store_price to the
                        // store description view; the label views beside them are not written
                        // here.
                        if (EmptyUtils.isNotEmpty(shop_price)){
                            mItemTeamDetailShopDesc.setText(shop_price);
                        }
                        if (EmptyUtils.isNotEmpty(store_price)){
                            mItemTeamDetailStoreDesc.setText(store_price);
                        }
                    }

                }).error(new GlobleError()).build().get();
        // The Call joins the inherited mCalls list with this screen's other requests.
        mCalls.add(call);
    }

    private void getGoodsListFlow() {
        // Same endpoint as getGoodsDetail but get_data_type 2 plus the page. Failures go to
        // GlobleRecyclerError with mAdapter as it stands when the request is built.
        Call call = RestClient.builder().url("v1/visitors/product-browsing-detail")
                .params("get_data_type", 2)
                .params("goods_id", good_id)
                .params("page", page)
                .success(s -> {
                }).error(new GlobleRecyclerError(mAdapter)).build().get();
        mCalls.add(call);
    }
}
