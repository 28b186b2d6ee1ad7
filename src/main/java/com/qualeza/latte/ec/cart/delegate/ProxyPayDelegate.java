/*
 * Shows a screen for asking someone else to pay an order: it loads the order's goods from the
 * server, lists them, and lets the user share a link for the other person to pay. Route extras
 * supply the order id, the amount, the user name and the goods picture. onBindView fills the fixed
 * texts, builds the share-link base in mUrl and then calls getData. getData's success callback
 * turns the order lines into list items and installs the adapter. Tapping the commit view calls
 * commit_share, which shares mUrl plus the order id with a title built from the name and amount.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.detail.PayProxyAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ShareUtil;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Registered with ARouter under this path, so other screens open it by path and pass the extras
 * named by the KEY_ constants.
 */
@Route(path = "/pay/proxy")
public class ProxyPayDelegate extends BaseEcActivity {
    public static final String KEY_PROXY_ORDER = "pay_id";
    public static final String KEY_PROXY_MONEY = "pay_money";
    public static final String KEY_PROXY_PIC = "key_proxy_pic";
    public static final String KEY_PROXY_USERNAME = "username";
    /**
     * Fills the %s placeholder of both warning strings in onBindView.
     */
    private static final String DEFUALT_ACTION="微信";
    public String mUrl="h5/index.html#/payForAnotherFriend?order_id=";
    private static final String ONLY_IMGURL="http://onlyimg_defualt";
    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.proxy_share_img)
    AppCompatImageView proxyShareImg;
    @BindView(R2.id.proxy_title_waring)
    AppCompatTextView proxyTitleWaring;
    @BindView(R2.id.proxy_title_money)
    AppCompatTextView proxyTitleMoney;
    @BindView(R2.id.proxy_commit)
    AppCompatTextView proxyCommit;
    @BindView(R2.id.proxy_title_tip)
    AppCompatTextView proxyTitleTip;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutTaoolbar;
    @BindView(R2.id.proxy_list)
    RecyclerView mRecyclerview;
    /**
     * Injected from the route's extras; any of these stays null when the caller omits its key.
     */
    @Autowired(name=KEY_PROXY_MONEY)
    String pay_money;
    @Autowired(name=KEY_PROXY_ORDER)
    String pay_id;
    @Autowired(name=KEY_PROXY_USERNAME)
    String username;
    @Autowired(name=KEY_PROXY_PIC)
    String goodPic;
    /**
     * Created anew on each successful load, and null until the first response arrives.
     */
    private PayProxyAdapter mAdapter;
    @Override
    public int setLayout() {
        return R.layout.delegate_proxy_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(layoutTaoolbar);
        tvTitle.setText("发起代付请求");
        proxyTitleWaring.setText(String.format(getResources().getString(R.string.proxy_waring_title),DEFUALT_ACTION));
        proxyTitleTip.setText(String.format(getResources().getString(R.string.proxy_waring_tip),DEFUALT_ACTION));
        proxyTitleMoney.setText(pay_money);
        // Replaces the initial relative path in mUrl; commit_share appends pay_id to this value,
        // so the shared link carries the order id after order_id=.
        mUrl= ShareUtil.shareLink(1,"h5/index.html#/payForAnotherFriend?order_id=");
        // Runs last, after the fixed texts are set; the list stays empty until the request
        // succeeds.
        getData();
    }

    /**
     * Requests the order by pay_id with api_version 3.0 and, on success, rebuilds the goods list;
     * failures go to GlobleError.
     */
    private void getData() {
         Call call = RestClient.builder()
                .url("v1/order/pay-order")
                .loader(mContext)
                .params("id", pay_id)
                .params("api_version", "3.0")
                .success(
                        new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                            //代付请求要显示的数据
                                List<MultipleItemEntity> list=new ArrayList<>();
                                JSONObject object = JSONObject.parseObject(response);
                                // Expects data.detail.orderExtend to be present in the response;
                                // each element is one ordered goods line.
                                JSONArray order_extends=object.getJSONObject("data").getJSONObject("detail").getJSONArray("orderExtend");
                                for (int i = 0; i < order_extends.size(); i++) {
                                    StringBuffer buffer=new StringBuffer();
                                    JSONObject order_extend = order_extends.getJSONObject(i);
                                    // Builds the price column as price, four spaces, X, then the
                                    // count: shop_price 12.50 with nums 3 gives "12.50    X3", and
                                    // a missing nums reads as 0.
                                    String price = buffer.append(order_extend.getString("shop_price")).append("    X")
                                    .append(order_extend.getIntValue("nums")).toString();
                                    MultipleItemEntity extend=MultipleItemEntity.builder()
                                            .setField(CommonOb.MultipleFields.TAG, order_extend.getString("goods_thumb"))
                                            .setField(CommonOb.MultipleFields.TITLE, order_extend.getString("goods_name"))
                                            .setField(CommonOb.MultipleFields.PRICE, price)
                                            .build();
                                    list.add(extend);
                                 }
                                // Layout manager and adapter are set inside the callback, so each
                                // successful load replaces the whole list rather than appending to
                                // it.
                                final LinearLayoutManager manager = new LinearLayoutManager(mContext);
                                mRecyclerview.setLayoutManager(manager);
                                mAdapter =new PayProxyAdapter(R.layout.item_pay_proxy_layout,list);
                                mRecyclerview.setAdapter(mAdapter);
                            }
                        }
                )
                .error(new GlobleError())
                .build()
                .get();
        // Stored in mCalls, the call list held by BaseEcActivity.
        mCalls.add(call);
    }

    @OnClick(R2.id.iconBack)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R2.id.proxy_commit)
    public void commit_share(){
        //发起代付分享
        String title = String.format(getString(R.string.ec_pay_share), username, pay_money);
        // The subtitle names the installed app, as read through AppUtils.
        String subTitle = String.format(getString(R.string.ec_pay_share_subtitlle), AppUtils.getAppName());
        // Shares a web page whose link is mUrl followed by the order id, with goodPic as its
        // image.
        ShareUtil.shareWeb(mUrl+pay_id, title, subTitle, goodPic);
    }
}
