/*
 * Activity screen for sending goods back: it reads an order payload passed as a JSON string in its
 * launch intent, lists the goods in it with a count, and fills the sender and receiver address
 * texts. onBindView runs setup in a fixed order: initGoodList sets adressId from the payload
 * before initFragment hands it to the first of two pager pages, and the indicator built by
 * initMagicIndicator is then bound to that pager. An address chosen elsewhere comes back as a
 * MessageEvent and replaces adressId and the tvSend* texts. The agreement line carries a tappable
 * span that opens the agreement page, and a toggle icon tracks whether it is accepted.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.ViewPager2Adapter;
import com.qualeza.latte.delegates.ViewPager2Helper;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.OrderReturnGoodListAdapter;
import com.qualeza.latte.ec.sign.SignUpAuthClickSpan;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SendBackDelegate1 extends BaseEcActivity {
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.good_list)
    RecyclerView goodList;
    @BindView(R2.id.tvAuth)
    AppCompatTextView mTvAuth;
    @BindView(R2.id.tvGoodNumber)
    AppCompatTextView mTvGoodNumber;
    @BindView(R2.id.iconSelect)
    IconTextView mIconSelect;
    @BindView(R2.id.vpGet)
    ViewPager2 viewPage;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.tvGetAdressShow)
    AppCompatTextView tvGetAdressShow;
    @BindView(R2.id.tvSendNameGet)
    AppCompatTextView tvSendNameGet;
    @BindView(R2.id.tvSendPhoneGet)
    AppCompatTextView tvSendPhoneGet;
    @BindView(R2.id.tvSendAdressGet)
    AppCompatTextView tvSendAdressGet;
    @BindView(R2.id.tvGetNameGet)
    AppCompatTextView tvGetNameGet;
    @BindView(R2.id.tvGetPhoneGet)
    AppCompatTextView tvGetPhoneGet;
    @BindView(R2.id.tvGetAdressGet)
    AppCompatTextView tvGetAdressGet;
    /**
     * Backing list handed to the adapter; rows are appended through mAdapter.addData, not added
     * here directly.
     */
    private List<MultipleItemEntity> data = new ArrayList<>();
    private OrderReturnGoodListAdapter mAdapter;
    private OptionsPickerView mOptionsPickerView = null;
    /**
     * Pager pages in tab order; index 0 and 1 must line up with the two entries of mTitles.
     */
    private ArrayList<Fragment> mDelegates = new ArrayList<>();
    protected SendMeBackFragment fragment;
    /**
     * Order id from the intent extra, 0 when the extra is absent; passed to both pages.
     */
    private int id;
    private int contentIndex = -1;
    /**
     * Address id, first taken from the payload's order.address_id, later overwritten by an address
     * picked through the event.
     */
    private int adressId;
    /**
     * Agreement sentence; both spans cover the part from 《 through 》.
     */
    private String auths = "我已阅读并且同意《服务协议》";
    /**
     * Agreement toggle state; starts true and each tap on mIconSelect flips it.
     */
    private boolean isSelected = true;
    private boolean isShow;
    private ArrayList<String> mTitles = new ArrayList<>(Arrays.asList("上门取件", "自己寄件"));
    private String array;
    /**
     * Only compared with 1 when opening the address list; it starts at -1.
     */
    private int cross_border = -1;

    /**
     * Builds the launch intent; "id" and "array" are the keys onBindView reads back.
     */
    public static Intent newInstance(Context context, int id, String array) {
        Intent intent = new Intent(context, SendBackDelegate1.class);
        intent.putExtra("id", id);
        intent.putExtra("array", array);
        return intent;
    }

    @OnClick(R2.id.iconBack)
    public void onBackClick() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_send_back_1;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("寄回");
        id = getIntent().getIntExtra("id", 0);
        array = getIntent().getStringExtra("array");
        // Must run before initFragment, because it sets the adressId that the first page receives.
        initGoodList(array);
        initMagicIndicator();
        initAuth();
        // Each tap flips isSelected and swaps the icon glyph and colour between the selected red
        // state and the unselected gray state.
        mIconSelect.setOnClickListener(v -> {
            if (!isSelected) {
                isSelected = true;
                mIconSelect.setText("{icon-648}");
                mIconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));

            } else {
                isSelected = false;
                mIconSelect.setText("{icon-647}");
                mIconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));
            }
        });
        // Opens the address list route; flag is true only when cross_border equals 1, and
        // isComeSale is always true from this screen.
        tvGetAdressShow.setOnClickListener(view -> ARouter.getInstance().build("/order/address/list/new")
                .withBoolean("flag", cross_border == 1).withBoolean("isComeSale", true).navigation());
        // Runs last so the pager gets the adressId read from the payload and binds to the
        // indicator already set up.
        initFragment();
    }

    /**
     * Expected payload shape is detail.sales holding a goods array and an order object; a null or
     * empty string returns before anything is built, leaving the list empty and adressId at 0.
     */
    private void initGoodList(String array) {
        if (EmptyUtils.isEmpty(array))
            return;
        JSONObject jsonObject = JSONObject.parseObject(array);
        JSONObject detail = jsonObject.getJSONObject("detail");
        JSONObject sales = detail.getJSONObject("sales");
        JSONArray goods = sales.getJSONArray("goods");
        JSONObject order = sales.getJSONObject("order");
        adressId = order.getIntValue("address_id");
        // A missing goods array counts as zero items, so the loop is skipped and the count shows
        // 0.
        int size = goods == null ? 0 : goods.size();
        // The adapter is attached before the loop so each addData call shows up in the list.
        mAdapter = new OrderReturnGoodListAdapter(R.layout.item_order_return_good_layout, data);
        goodList.setAdapter(mAdapter);
        goodList.setLayoutManager(new LinearLayoutManager(mContext));
        // Each goods entry becomes one row with name, SKU text, price, quantity, thumbnail and the
        // is_credit flag; getIntValue yields 0 for a missing numeric key.
        for (int i = 0; i < size; i++) {
            JSONObject goods1 = goods.getJSONObject(i);
            MultipleItemEntity itemEntity = MultipleItemEntity.builder().build();
            itemEntity.setField(CommonOb.CommonFields.TITLE, goods1.getString("goods_name"));
            itemEntity.setField(CommonOb.CommonFields.SUBTITLE, goods1.getString("sku_properties_name"));
            itemEntity.setField(CommonOb.CommonFields.PRICE, goods1.getString("sale_price"));
            itemEntity.setField(CommonOb.CommonFields.NUMBER, goods1.getIntValue("nums"));
            itemEntity.setField(CommonOb.MultipleFields.IMAGE_URL, goods1.getString("goods_thumb"));
            itemEntity.setField(CommonOb.GoodFields.IS_CREDIT, goods1.getIntValue("is_credit"));
            mAdapter.addData(itemEntity);
        }
        // The number of goods entries, e.g. 3, is formatted into the send_number_goods resource
        // string.
        String number = String.format(mContext.getResources().getString(R.string.send_number_goods), String.valueOf(size));
        mTvGoodNumber.setText(number);
        // The order's receiver fields fill the tvSend* views, while the receiver fields at the
        // sales level fill the tvGet* views.
        initAddressUi(order.getString("receiver_name"), order.getString("receiver_mobile"), order.getString("receiver_address"),
                sales.getString("receiver_name"), sales.getString("receiver_mobile"), sales.getString("receiver_address"));
    }

    /**
     * 地址
     */
    private void initAddressUi(String order_nameget, String order_phoneget, String order_adressget, String sales_nameget,
                               String sales_phoneget, String sales_adressget) {
        // Each view is set only for a non-empty value, so a blank field keeps whatever the layout
        // or an earlier call put there.
        if (EmptyUtils.isNotEmpty(order_nameget)) {
            tvSendNameGet.setText(order_nameget);
        }
        if (EmptyUtils.isNotEmpty(order_phoneget)) {
            tvSendPhoneGet.setText(order_phoneget);
        }
        if (EmptyUtils.isNotEmpty(order_adressget)) {
            tvSendAdressGet.setText(order_adressget);
        }
        if (EmptyUtils.isNotEmpty(sales_nameget)) {
            tvGetNameGet.setText(sales_nameget);
        }
        if (EmptyUtils.isNotEmpty(sales_phoneget)) {
            tvGetPhoneGet.setText(sales_phoneget);
        }
        if (EmptyUtils.isNotEmpty(sales_adressget)) {
            tvGetAdressGet.setText(sales_adressget);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only this action is handled here; other events reach just the base class.
        if ("action_sales_come_adrress".equals(event.getAction())) {
            MultipleItemEntity entity = (MultipleItemEntity) event.getData();
            // Overwrites adressId; the first pager page already received the earlier value when it
            // was created.
            adressId = entity.getField(CommonOb.MultipleFields.ID);
            String name = entity.getField(CommonOb.AddressListFields.NAME);
            String phone = entity.getField(CommonOb.AddressListFields.PHONE);
            String adress = entity.getField(CommonOb.AddressListFields.FULL_ADDRESS);

            // Same non-empty guard as initAddressUi; only the tvSend* views change.
            if (EmptyUtils.isNotEmpty(name)) {
                tvSendNameGet.setText(name);
            }
            if (EmptyUtils.isNotEmpty(phone)) {
                tvSendPhoneGet.setText(phone);
            }
            if (EmptyUtils.isNotEmpty(adress)) {
                tvSendAdressGet.setText(adress);
            }
        }
    }

    private void initAuth() {
        SpannableString spannableString = new SpannableString(auths);
        // With auths as given, 《 sits at index 8 and 》 at 13, so the colour span covers indices 8
        // up to 14, the six bracketed characters.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4183c4")), auths.indexOf("《"), auths.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SignUpAuthClickSpan clickSpan = new SignUpAuthClickSpan();
        clickSpan.setOnClickListener(view -> {
            // The agreement URL is the stored app_share_host preference plus a fixed fragment;
            // with no stored host it is just the fragment part.
            String authIn = LattePreference.getAppPreference().getString("app_share_host", "") + "#/protocol/register?form=app";
            startActivity(AuthDetailDelegate.newInstance(mContext, "服务协议", authIn));
        });
        spannableString.setSpan(clickSpan, auths.indexOf("《"), auths.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvAuth.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the click span; the transparent highlight
        // hides the pressed-text tint.
        mTvAuth.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAuth.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.getContentLeft();
                float textSize = 14;
                // Size is given in points, not sp.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT, textSize);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to the tapped page without a scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                float lineHeight = 1.5f;
                // The 1.5 pt line height is converted to pixels for the indicator.
                indicator.setLineHeight(AutoSizeUtils.pt2px(mContext, lineHeight));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    private void initFragment() {
        // Page 0 takes both id and adressId; page 1 takes only id.
        fragment = SendMeBackFragment.newInstance(id, adressId);
        SendMeVBackFragment fragment1 = SendMeVBackFragment.newInstance(id);

        mDelegates.add(fragment);
        mDelegates.add(fragment1);
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, mDelegates);
        viewPage.setAdapter(viewPager2Adapter);
        ViewPager2Helper.bind(magicIndicator, viewPage);
        // ViewPager2 holds its pages in an internal RecyclerView as child 0; raising its view
        // cache to the page count, here 2, keeps both pages' views from being recycled while
        // swiping.
        RecyclerView recyclerView = (RecyclerView) viewPage.getChildAt(0);
        int size = mDelegates.size();
        recyclerView.setItemViewCacheSize(size);
    }

    @Override
    public int getCrashScene() {
        return 172653;
    }
}
