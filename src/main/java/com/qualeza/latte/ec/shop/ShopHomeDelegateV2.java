/*
 * Drives a shop owner's home screen: a pull-to-refresh list whose header shows store balances, a
 * notice marquee, an invite code, a date-range tab strip, four statistics and a promotional config
 * block. Each refresh runs onRefresh, whether the user pulls, onBindView starts it or onResume
 * calls it. onRefresh fetches the store summary, rebuilds the date tabs from the local database,
 * loads the config block, syncs date types from the server and, after a short delay, loads
 * statistics for the selected date type. The selected type is held in mCurrentDateType and in the
 * status flag of the stored ShopDateType rows, and every statistics request reads it. Other
 * handlers fetch the signing status and open certification pages, and a generated permissions
 * dispatcher gates saving a share image.
 */
package com.qualeza.latte.ec.shop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.ShopDateType;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.main.adapter.IndexConfigAdapter;
import com.qualeza.latte.ec.shop.adapter.ShopDateNavigatorAdapter;
import com.qualeza.latte.ec.shop.adapter.ShopHomeAdapter;
import com.qualeza.latte.ec.shop.adapter.ShopHomeBottomAdapter;
import com.qualeza.latte.ec.widget.ShopHomeNoticePop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.ItemType;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.marqueeview.MarqueeView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The PermissionsDispatcher annotation makes the library generate
 * ShopHomeDelegateV2PermissionsDispatcher, which wraps saveBitmap in a storage permission check
 * and routes permission results to the rationale, denied and never-ask handlers below.
 */
@RuntimePermissions
public class ShopHomeDelegateV2 extends BaseEcFragment implements OnRefreshListener {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.iv_setting)
    IconTextView mIvSetting;
    @BindView(R2.id.iv_share)
    IconTextView mIvShare;
    @BindView(R2.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R2.id.ll_top)
    ConstraintLayout mLayoutTop;
    /**
     * Signing tip shown by the member child fragment; both strings keep their previous values when
     * a store response has no "tips" object.
     */
    private String tipTitle, content;
    /**
     * Backs mRecyclerView and also carries the inflated header; its data items get per-refresh
     * fields written into them by getStoreIndex.
     */
    ShopHomeAdapter mAdapter;
    AppCompatTextView mTvOrderNumber, mTvOrderNumberTitle;
    AppCompatTextView mTvSales, mTvSalesTitle;
    AppCompatTextView mTvVisitorPeople, mTvVisitorPeopleTitle;
    AppCompatTextView mTvAddPeople, mTvPeopleTitle;
    /**
     * Built from the last store response's "notice" object and handed to NavigationUtil when the
     * notice row is tapped; stays null until a response with a notice arrives.
     */
    private MultipleItemEntity notticeItme;
    LinearLayoutCompat mLayoutNotice;
    MarqueeView mItemControlMarquee;
    AppCompatTextView mTvInvitePeople;
    AppCompatImageView mIvAvatar;
    AppCompatTextView mTvCode;
    LinearLayoutCompat mTvInviteCode;
    AppCompatTextView mTvWaitProfit;//待结算奖励金
    LinearLayoutCompat mLayoutCanWithdraw;
    AppCompatTextView mTvCanWithDraw;//可提现奖金
    AppCompatTextView mTvNotice;

    /**
     * Recreated on every getSpeicalConfig call over the shared configSpecialList, then attached to
     * listConfig once the response or error arrives.
     */
    private IndexConfigAdapter mConfigAdapter;

    /**
     * Filled from DataBaseUtil when the store summary loads; the invite-code row copies this
     * value, so before the first response it copies 0.
     */
    private long userId;

    private boolean isRefresh;

    private int is_store;//是否是店铺，0 时显示申请入口

    private Drawable popToplogo;
    private String bottomText = "";
    private int verify_progress;
    /**
     * Store id from the summary response, passed to the settings page; 0 until the summary has
     * loaded.
     */
    private int storeId;

    private String labour_download_notice_detail = "";
    private String labour_android_download_url;
    private int labour_download_notice_switch;
    private int dpi;
    private int width;
    private int height;
    private MediaProjectionManager mediaProjectionManager;
    private ShopDateNavigatorAdapter adapter;
    /**
     * Date tabs currently shown, reloaded from the database by showDateType and rebuilt from the
     * server by getDateType; the tab click handler rewrites the status of each entry in place.
     */
    private List<ShopDateType> shopDateTypeList = new ArrayList<>();
    /**
     * Date type sent as "type" to every statistics endpoint; this starting value is used only
     * until a stored or fetched list marks a selected entry.
     */
    private long mCurrentDateType = 3L;
    private String mCurrentDateDes = "今日";
    private ShopHomeBottomAdapter bottomAdapter;
    /**
     * Holds at most one entity, the config block for the latest special-config response; cleared
     * at the start of each request and again before the result is added.
     */
    private List<MultipleItemEntity> configSpecialList = new ArrayList<>();

    RecyclerView listConfig;
    MagicIndicator mIndicatorDate;

    /**
     * Found in the inflated header rather than bound by ButterKnife, like the other header views,
     * because the header is not part of the fragment's own layout.
     */
    LinearLayoutCompat mLayoutWaitProfit;//待释放奖励
    LinearLayout mLayoutNoticeTop;//通知


    /**
     * Possible values of the "plate_index" field in the special-config response; each selects one
     * item type for the config block.
     */
    public static final String CONFIG_STYLE_1 = "style_1_1";
    public static final String CONFIG_STYLE_2_1 = "style_2_1";
    public static final String CONFIG_STYLE_2_2 = "style_2_2";
    public static final String CONFIG_STYLE_3_1 = "style_3_1";
    public static final String CONFIG_STYLE_3_2 = "style_3_2";
    public static final String CONFIG_STYLE_3_3 = "style_3_3";

    /**
     * Plain factory with no arguments; the fragment reads nothing from a Bundle.
     */
    public static ShopHomeDelegateV2 newInstance() {
        return new ShopHomeDelegateV2();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_shop_home_v2;
    }

    /**
     * Wires the list, header, date tabs and refresh in an order the code needs: the adapter must
     * exist before headerView adds the header, headerView must find mIndicatorDate before
     * showDateType uses it, and the refresh listener must be set before autoRefresh so the first
     * automatic refresh reaches onRefresh.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setLightStatusBar();
        setStatusBarHeight(mLayoutTop);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Seeds the adapter with one empty entity so the single body row exists; getStoreIndex
        // later writes its pending-verify count and recall switch into every item, which here
        // means this one.
        List<MultipleItemEntity> entities = new ArrayList<>();
        entities.add(MultipleItemEntity.builder().build());
        mAdapter = new ShopHomeAdapter(R.layout.item_shop_home, entities);
        mRecyclerView.setAdapter(mAdapter);
        // Tracks the running scroll offset to switch the toolbar between transparent and white.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int totalDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalDy sums every delta since the listener was added, so it is the distance
                // from the top only while no rows are inserted above; for example, scrolling 20
                // then 15 gives 35 and a white toolbar, and scrolling back 10 gives 25 and a
                // transparent one.
                totalDy += dy;
                if (totalDy > 30) {
                    mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                } else {
                    mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                }
            }
        });
        headerView();
        showDateType();
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.autoRefresh();
    }

    /**
     * Inflates the header without a parent, looks up all its views, attaches it to mAdapter and
     * installs the click routes; it runs once from onBindView, and every header field assignment
     * here must happen before any network callback writes to those views.
     */
    public void headerView() {
        View headerLayout = LayoutInflater.from(mContext).inflate(R.layout.delegate_shop_home_header, null);
        mTvWaitProfit = headerLayout.findViewById(R.id.tvWaitProfit);
        mLayoutWaitProfit = headerLayout.findViewById(R.id.layoutWaitProfit);
        mTvCanWithDraw = headerLayout.findViewById(R.id.tvCanWithDraw);
        mLayoutCanWithdraw = headerLayout.findViewById(R.id.layoutCanWithdraw);
        mItemControlMarquee = headerLayout.findViewById(R.id.item_control_marquee);
        mLayoutNotice = headerLayout.findViewById(R.id.layoutNotice);
        mTvOrderNumber = headerLayout.findViewById(R.id.tvOrderNumber);
        mTvSales = headerLayout.findViewById(R.id.tvSales);
        mTvVisitorPeople = headerLayout.findViewById(R.id.tvVisitorPeople);
        mTvAddPeople = headerLayout.findViewById(R.id.tvAddPeople);
        mTvOrderNumberTitle = headerLayout.findViewById(R.id.tvOrderNumberTitle);
        mTvSalesTitle = headerLayout.findViewById(R.id.tvSalesTitle);
        mTvVisitorPeopleTitle = headerLayout.findViewById(R.id.tvVisitorPeopleTitle);
        mTvPeopleTitle = headerLayout.findViewById(R.id.tvPeopleTitle);
        mTvInvitePeople = headerLayout.findViewById(R.id.tvInvitePeople);
        mTvInviteCode = headerLayout.findViewById(R.id.tvInviteCode);
        mTvCode = headerLayout.findViewById(R.id.tvCode);
        mIvAvatar = headerLayout.findViewById(R.id.ivAvatar);
        mTvNotice = headerLayout.findViewById(R.id.tvNotice);
        mLayoutNoticeTop = headerLayout.findViewById(R.id.layoutNoticeTop);
        mIndicatorDate = headerLayout.findViewById(R.id.indicatorDate);
        listConfig = headerLayout.findViewById(R.id.list_config);

        mAdapter.addHeaderView(headerLayout);

        // The order-count and sales figures and their titles all open the shop order page with
        // type 1.
        mTvOrderNumberTitle.setOnClickListener((v) ->
                ARouter.getInstance().build("/shop/order").withInt("type", 1).navigation()
        );
        mTvOrderNumber.setOnClickListener((v) ->
                ARouter.getInstance().build("/shop/order").withInt("type", 1).navigation()
        );
        mTvSalesTitle.setOnClickListener((v) ->
                ARouter.getInstance().build("/shop/order").withInt("type", 1).navigation()
        );
        mTvSales.setOnClickListener((v) ->
                ARouter.getInstance().build("/shop/order").withInt("type", 1).navigation()
        );

        // The visitor and new-member figures and titles open the attention list, each passing a
        // new empty list under "share".
        mTvAddPeople.setOnClickListener((v) -> {
            ARouter.getInstance().build("/mine/attention/list").withSerializable("share", new ArrayList<>()).navigation();
        });
        mTvVisitorPeopleTitle.setOnClickListener((v) -> {
            ARouter.getInstance().build("/mine/attention/list").withSerializable("share", new ArrayList<>()).navigation();
        });
        mTvVisitorPeople.setOnClickListener((v) -> {
            ARouter.getInstance().build("/mine/attention/list").withSerializable("share", new ArrayList<>()).navigation();
        });
        mTvPeopleTitle.setOnClickListener((v) -> {
            ARouter.getInstance().build("/mine/attention/list").withSerializable("share", new ArrayList<>()).navigation();
        });
        mLayoutCanWithdraw.setOnClickListener((v) -> {
            ARouter.getInstance().build("/shop/budget").navigation();
        });
        // Builds the popup from the labour notice fields as they are at tap time, treating a
        // switch value of 1 as enabled.
        mLayoutNoticeTop.setOnClickListener(v -> {
            ShopHomeNoticePop pop = new ShopHomeNoticePop(mContext, labour_download_notice_detail, labour_download_notice_switch == 1, labour_android_download_url);
            pop.showPopupWindow();
        });
        mLayoutWaitProfit.setOnClickListener(v -> {
            ARouter.getInstance().build("/shop/budget/profit").withInt("index", 1).navigation();
        });

        // Does nothing until a store response has supplied a notice; otherwise the stored notice
        // entity decides the destination through NavigationUtil.
        mLayoutNotice.setOnClickListener(v -> {
            if (notticeItme != null) {
                String url = (String) notticeItme.getField(CommonOb.MultipleFields.TEXT);
                String tag = (String) notticeItme.getField(CommonOb.MultipleFields.TAG);
                NavigationUtil.redirt(mContext, notticeItme);
            }
        });
        // Copies userId as plain text to the system clipboard, so the copied code is whatever the
        // last store response stored.
        mTvInviteCode.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("邀请码", String.valueOf(userId)));
            ToastUtils.show("复制成功");
        });

    }


    /**
     * Loads the store summary and fans it out to the header, the member child fragment and the
     * adapter items; the request is added to mCalls like every other request here.
     */
    private void getStoreIndex() {
        Call call = RestClient.builder()
                .url("v1/member-store/index")
                .params("api_version", "3.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The refresh indicator is finished before any parsing, so it stops even
                        // when a later field read throws; the null check covers a callback that
                        // arrives after the views are unbound.
                        if (mSmartRefresh != null) {
                            mSmartRefresh.finishRefresh();
                        }
                        // A response without "data" leaves store null and the following reads
                        // fail, so the whole handler relies on that object being present.
                        JSONObject store = JSON.parseObject(response).getJSONObject("data");
                        String avatar = store.getString("avatar");
                        String store_name = store.getString("store_name");
                        String store_phone = store.getString("store_phone");
                        String logo = store.getString("avatar");
                        String wx = store.getString("superior_wechat");
                        String description = store.getString("description");
                        boolean show_dialog = store.getBooleanValue("show_dialog");
                        if (store.containsKey("tips")) {
                            JSONObject tips = store.getJSONObject("tips");
                            tipTitle = tips.getString("title");
                            content = tips.getString("content");
                        }
                        GlideApp.with(mContext)
                                .load(logo)
                                .apply(ImageOptionUtils.getCircleAvatarOptions())
                                .into(mIvAvatar);
                        // A non-shop member (is_store 0) gets the member child fragment,
                        // configured by verify_progress; a shop owner gets that fragment removed
                        // if a previous response had added it.
                        is_store = store.getIntValue("is_store");
                        if (is_store == 0) {
                            verify_progress = store.getIntValue("verify_progress");
                            // Each audit status sets the bottom button text and pop-up logo; 0 and
                            // unknown values leave both as they were from the previous response.
                            switch (verify_progress) {
                                case 0:
                                    break;
                                case ShopAuditStatus.STATUS_NOT_APPLY:
                                    bottomText = "立即申请加入";
                                    popToplogo = ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_shop_audit_not_apply);
                                    break;
                                case ShopAuditStatus.STATUS_APPLYING:
                                    bottomText = "加速审核";
                                    popToplogo = ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_shop_audit_applying);
                                    break;
                                case ShopAuditStatus.STATUS_AUDIT_FAILURE:
                                    popToplogo = ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_shop_audit_failure);
                                    bottomText = "重新申请";
                                    break;
                                case ShopAuditStatus.STATUS_AUDIT_TIMEOUT:
                                    popToplogo = ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_shop_audit_timeout);
                                    bottomText = "重新申请";
                                    break;
                                case ShopAuditStatus.STATUS_AUDIT_SUCCESS_NOT_CERTIFIED:
                                    popToplogo = ContextCompat.getDrawable(mContext, R.mipmap.ec_icon_shop_audit_success);
                                    bottomText = "去认证成为店主";
                                    break;
                                default:
                                    break;
                            }
                            ShopHomeMemberDelegateV shopHomeMemberDelegateV = ShopHomeMemberDelegateV.newInstance();
                            // commitNowAllowingStateLoss runs the replace synchronously, so the
                            // fragment is in place when setData is called right after; the
                            // state-loss variant lets the commit proceed even when the response
                            // arrives after the activity saved its state.
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.fragmentMember, shopHomeMemberDelegateV, "member")
                                    .commitNowAllowingStateLoss();
                            shopHomeMemberDelegateV.setData(verify_progress, tipTitle, content, show_dialog);
                        } else {
                            // Looks the member fragment up by the same "member" tag used when
                            // adding it, so a later shop-owner response can remove it.
                            Fragment member = getChildFragmentManager().findFragmentByTag("member");
                            if (member != null) {
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .remove(member).commitNowAllowingStateLoss();
                            }
                        }
                        // Writes the pending-verify count into each adapter item and re-sets it so
                        // the adapter rebinds; with the single seeded item this updates one row.
                        if (store.containsKey("wait_verify_count")) {
                            int wait_verify_count = store.getIntValue("wait_verify_count");
                            List<MultipleItemEntity> allData = mAdapter.getData();
                            int index = 0;
                            for (MultipleItemEntity data : allData) {
                                data.setField(CommonOb.MultipleFields.TEXT, wait_verify_count);
                                mAdapter.setData(index, data);
                                index++;
                            }
                        }
                        String wait_pay_balance = store.getString("wait_pay_balance");
                        String balance = store.getString("balance");

                        // The notice row is hidden when the response has no "notice" object or its
                        // title is empty; otherwise the title scrolls in the marquee and the rest
                        // of the object becomes notticeItme for the click handler.
                        if (store.containsKey("notice")) {
                            JSONObject notice = store.getJSONObject("notice");
                            //公告
                            String title = notice.getString("title");
                            if (TextUtils.isEmpty(title)) {
                                mLayoutNotice.setVisibility(View.GONE);
                            } else {
                                mLayoutNotice.setVisibility(View.VISIBLE);
                                mItemControlMarquee.startWithText(title);
                            }
                            String banner = notice.getString("banner");
                            String goto_url = notice.getString("goto_url");
                            String type = notice.getString("type");
                            String param = notice.getString("param");
                            String name = notice.getString("name");
                            notticeItme = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, banner)
                                    .setField(CommonOb.MultipleFields.TEXT, goto_url)
                                    .setField(CommonOb.MultipleFields.TAG, type)
                                    .setField(CommonOb.MultipleFields.ID, param)
                                    .setField(CommonOb.MultipleFields.NAME, name)
                                    .build();
                        } else {
                            mLayoutNotice.setVisibility(View.GONE);
                        }

                        // The top labour-notice bar is hidden on every store refresh, whatever its
                        // previous state.
                        mLayoutNoticeTop.setVisibility(View.GONE);
                        storeId = store.getIntValue("id");
                        mTvInvitePeople.setText(store_name);
                        // Both balances are shown with a smaller currency sign through
                        // getPriceString.
                        mTvWaitProfit.setText(getPriceString(wait_pay_balance));

                        mTvCanWithDraw.setText(getPriceString(balance));

                        userId = DataBaseUtil.getUserId();
                        mTvCode.setText("邀请码：" + userId);

                        // The recall switch is copied into each adapter item's EXTEND_1 field,
                        // using the same rewrite-and-reset loop as the verify count.
                        int recall_activity_switch = store.getIntValue("recall_activity_switch");
                        List<MultipleItemEntity> allData = mAdapter.getData();
                        int index = 0;
                        for (MultipleItemEntity data : allData) {
                            data.setField(CommonOb.ExtendFields.EXTEND_1, recall_activity_switch);
                            mAdapter.setData(index, data);
                            index++;
                        }

                    }


                })
                .error(new GlobleSmartRefreshError(mSmartRefresh) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if ("当前用户不是店主".equals(msg)) {
                            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    private MultipleItemEntity addDataItem(JSONObject item) {
        String left = item.getString("profit");
        String price = item.getString("order_num");
        String right = item.getString("increase_team_count");
        return MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.LEFT, left)
                .setField(CommonOb.MultipleFields.PRICE, price)
                .setField(CommonOb.MultipleFields.RIGHT, right)
                .build();
    }

    /**
     * Starts every load for the screen; showDateType runs before the delayed getRemoteStatistics
     * so the statistics requests, posted 500 ms later, use the type selected in the stored date
     * list, while getDateType may replace that list and trigger another statistics load.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getStoreIndex();
        showDateType();
        getSpeicalConfig();
        getDateType();
        getRemoteStatistics();//get it later
    }

    /**
     * 设置数值格式
     */
    private SpannableString getPriceString(String data) {
        // Prefixes the amount with a currency sign and shrinks only that first character to 60
        // percent; for "12.50" the result is "¥12.50" with the sign drawn smaller than the digits.
        SpannableString spannableString = new SpannableString("¥" + data);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);//字体大小
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Reacts to app-wide events by action string; only "shop_certification_refresh" issues a
     * request here, reloading the signing status that the certification click handlers read.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if ("sign_in".equals(action)) {
            isRefresh = true;
        } else if ("upload_shop".equals(action)) {
            isRefresh = true;
        } else if ("shop_certification_refresh".equals(action)) {
            getSignStatus();
        } else if ("SHOP_AUDIT_REFRESH".equals(action)) {
            isRefresh = true;
        }
    }

    /**
     * Calls onRefresh directly rather than autoRefresh, so every return to the screen reloads all
     * data without showing the pull-down animation.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh(mSmartRefresh);
    }

    /**
     * Opens shop settings with the member type from the database and storeId, which is 0 until the
     * store summary has loaded.
     */
    @OnClick(R2.id.iv_setting)
    public void onShopClick() {
        ARouter.getInstance().build("/shop/setting")
                .withInt("type", DataBaseUtil.getMemberType())
                .withInt("id", storeId)
                .navigation();
    }

    @OnClick(R2.id.iv_share)
    public void onShareClick() {
        ARouter.getInstance().build("/shop/share").navigation();
    }


    /**
     * Picks the next certification step from isAuth and isSign: when authenticated, a sign status
     * of 10 opens the signed-document share, -1 or -2 restart registration, 1 only shows a wait
     * message and any other value fetches the signing URL; when not authenticated it always starts
     * registration. Before getSignStatus has answered both fields are 0, so it starts
     * registration.
     */
    public void onCertificationClick() {
        if (isAuth == 1) {
            if (isSign == 10) {
                getSignDetail();
            } else if (isSign == -1 || isSign == -2) {
                getCertificationAddress();
            } else if (isSign == 1) {
                showMessage("签约中，请耐心等待");
            } else {
                getSignAddress();
            }
        } else {
            getCertificationAddress();
        }
    }

    /**
     * Same decision table as onCertificationClick except that a sign status of 10 opens the
     * certification success page directly instead of requesting the sign detail.
     */
    public void onCertification1Click() {
        if (isAuth == 1) {
            if (isSign == 10) {
                ARouter.getInstance().build("/shop/certification/success").navigation();
            } else if (isSign == -1 || isSign == -2) {
                getCertificationAddress();
            } else if (isSign == 1) {
                showMessage("签约中，请耐心等待");
            } else {
                getSignAddress();
            }
        } else {
            getCertificationAddress();
        }
    }

    /**
     * 获取签约状态
     */

    private int isAuth;
    /**
     * Both values come only from getSignStatus and default to 0, which the click handlers treat as
     * not authenticated.
     */
    private int isSign;

    /**
     * Only stores is_auth and is_sign; nothing on screen changes until a certification click reads
     * them.
     */
    private void getSignStatus() {
        Call call = RestClient.builder()
                .url("v1/protocol/sign-status")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        isAuth = data.getIntValue("is_auth");
                        isSign = data.getIntValue("is_sign");
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 获取签约或者重新认证的地址
     */

    private void getSignAddress() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-sign-url")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String url = data.getString("url");
                        int status = data.getIntValue("status");
                        ARouter.getInstance().build("/shop/certification/url").withString("title", "签约认证").withString("url", url).navigation();
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 账号认证注册
     */

    private void getCertificationAddress() {
        Call call = RestClient.builder()
                .url("v1/protocol/sign-register")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String url = data.getString("url");
                        int status = data.getIntValue("status");
                        ARouter.getInstance().build("/shop/certification/url").withString("title", "认证注册").withString("url", url).navigation();
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 获取分享
     */

    private void getSignDetail() {
        Call call = RestClient.builder()
                .url("v1/protocol/sign-detail")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ARouter.getInstance().build("/shop/certification/share").withString("data", response).navigation();
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Only reachable through the generated permission-check wrapper, which calls it once
     * write-storage access is granted; it writes the bitmap through ShareBitmapLayout and shows
     * the returned path.
     */
    @NeedsPermission(WRITE_EXTERNAL_STORAGE)
    void saveBitmap(Bitmap bitmap) {
        String path = new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap, "");
        showMessage("图片保存成功到：" + path);
    }

    /**
     * Android6.0之后需要动态申请权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to the generated dispatcher, which calls saveBitmap,
        // onSavePernissionDenied or onSaveNeverAskAgain depending on the grant results.
        ShopHomeDelegateV2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Called by the dispatcher before asking again; the base class dialog receives the request so
     * the user can proceed or cancel.
     */
    @OnShowRationale(WRITE_EXTERNAL_STORAGE)
    void onSaveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    @OnPermissionDenied(WRITE_EXTERNAL_STORAGE)
    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    @OnNeverAskAgain(WRITE_EXTERNAL_STORAGE)
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

//================================================获取公告=================================================================================================================================================================================================

    private void getNotice() {
        Call call = RestClient.builder()
                .url("v1/popup/labour-notice-status")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        int status = data.getIntValue("status");
                        if (status == 1) {
                            String notice = data.getString("labour_download_notice");
                            labour_download_notice_detail = data.getString("labour_download_notice_detail");
                            labour_android_download_url = data.getString("labour_android_download_url");
                            labour_download_notice_switch = data.getIntValue("labour_download_notice_switch");
                            mTvNotice.setText(notice);
                            mLayoutNoticeTop.setVisibility(View.VISIBLE);
                        } else {
                            mLayoutNoticeTop.setVisibility(View.GONE);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

//================================================获取月销售额=================================================================================================================================================================================================

    private void getMonthSales() {
        Call call = RestClient.builder()
                .url("v2/member-store/order-amount")
                .params("type", mCurrentDateType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String order_amount = data.getString("order_amount");
                        String order_amount_desc = data.getString("order_amount_desc");
                        // The value view is checked for null so a response arriving before the
                        // header exists does nothing.
                        if (mTvSales != null) {
                            mTvSales.setText(TextUtils.isEmpty(order_amount) ? "0" : order_amount);
                            mTvSalesTitle.setText(order_amount_desc);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

//================================================获取团队人员=================================================================================================================================================================================================

    private void getPeopleNumber() {
        Call call = RestClient.builder()
                .url("v2/member-store/people-num")
                .params("type", mCurrentDateType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String team_people_count = data.getString("team_people_count");
                        String team_people_count_desc = data.getString("team_people_count_desc");
                        if (mTvAddPeople != null) {
                            mTvAddPeople.setText(TextUtils.isEmpty(team_people_count) ? "0" : team_people_count);
                            mTvPeopleTitle.setText(team_people_count_desc);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

//================================================获取订单量=================================================================================================================================================================================================

    /**
     * 获取订单量
     */

    private void getOrderNumber() {
        Call call = RestClient.builder()
                .url("v2/member-store/achievement")
                .params("type", mCurrentDateType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String order_count = data.getString("order_count");
                        String order_count_desc = data.getString("order_count_desc");
                        if (mTvOrderNumber != null) {
                            mTvOrderNumber.setText(TextUtils.isEmpty(order_count) ? "0" : order_count);
                            mTvOrderNumberTitle.setText(order_count_desc);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

//================================================获取访问量=================================================================================================================================================================================================

    /**
     * 获取访问量
     */
    private void getVisitorNumber() {
        Call call = RestClient.builder()
                .url("v2/member-store/visitor-num")
                .params("type", mCurrentDateType)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String visit_count = data.getString("visit_count");
                        String visit_count_desc = data.getString("visit_count_desc");
                        if (mTvVisitorPeople != null) {
                            mTvVisitorPeople.setText(TextUtils.isEmpty(visit_count) ? "0" : visit_count);
                            mTvVisitorPeopleTitle.setText(visit_count_desc);
                        }
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

//================================================获取时间=================================================================================================================================================================================================

    /**
     * 获取时间列表
     */

    private void getDateType() {
        Call call = RestClient.builder()
                .url("v2/member-store/stat-date-type")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The shared list is rebuilt from the response; a missing "data" array
                        // gives size 0, which saves an empty list.
                        shopDateTypeList.clear();
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray data = jsonObject.getJSONArray("data");
                        int size = data == null ? 0 : data.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject itemObject = data.getJSONObject(i);
                            long type = itemObject.getLongValue("type");
                            String desc = itemObject.getString("desc");
                            JSONObject date = itemObject.getJSONObject("date");
                            String start_time = "" + date.getLongValue("start_time");
                            String end_time = "" + date.getLongValue("end_time");
                            // Ids are positions starting at 1, and an entry is marked selected
                            // when its type equals the one currently in use, so the user's choice
                            // survives the server refresh.
                            ShopDateType shopDateType = new ShopDateType(i + 1, (int) type, desc, start_time, end_time, mCurrentDateType == type ? 1 : 0, null);
                            shopDateTypeList.add(shopDateType);
                        }
                        // The stored list is read before updateShopDateType overwrites it;
                        // reversing these two calls would compare the fresh list with itself and
                        // never reload.
                        List<ShopDateType> shopDateType = DataBaseUtil.getShopDateType();

                        DataBaseUtil.updateShopDateType(shopDateTypeList);

                        // compare the stored types with the fresh ones and reload if they differ
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Types are compared position by position; for example, stored
                                    // types 3, 4, 5 against fresh 3, 4, 6 mismatch at the third
                                    // entry and reload once. A size difference or any exception
                                    // during the comparison also reloads.
                                    if (shopDateTypeList.size() == shopDateType.size()) {
                                        int i = 0;
                                        for (ShopDateType type : shopDateType) {
                                            ShopDateType current = shopDateTypeList.get(i);
                                            if (type.getType() != current.getType()) {
                                                againData();
                                                break;
                                            }
                                            i++;
                                        }
                                    } else {
                                        againData();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    againData();
                                }
                            }
                        }).start();
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Puts the reload on the UI thread because the comparison runs on a background thread; when
     * the fragment is no longer attached to an activity the reload is skipped.
     */
    private void againData(){
        Activity activity = getActivity();
        if (activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDateType();
                    getRemoteStatistics();
                }
            });
        }
    }

    /**
     * Rebuilds the tabs from the database and picks the selected type: the last entry whose status
     * is 1 wins because the loop does not stop at the first match.
     */
    private void showDateType() {
        shopDateTypeList.clear();
        int currentIndex = -1;
        int i = 0;
        List<ShopDateType> shopDateType = DataBaseUtil.getShopDateType();
        shopDateTypeList.addAll(shopDateType);
        for (ShopDateType type : shopDateType) {
            if (type.getStatus() == 1) {
                mCurrentDateType = type.getType();
                mCurrentDateDes = type.getDesc();
                currentIndex = i;
            }
            i++;
        }
        // With no entry marked, the first one becomes selected; with an empty list currentIndex
        // stays -1 and mCurrentDateType keeps its earlier value.
        if (currentIndex == -1 && shopDateTypeList.size() > 0) {
            ShopDateType shopDateType1 = shopDateTypeList.get(0);
            mCurrentDateType = shopDateType1.getType();
            mCurrentDateDes = shopDateType1.getDesc();
            currentIndex = 0;
        }
        // A single tab or none hides the strip, but the navigator is still built.
        mIndicatorDate.setVisibility(shopDateTypeList.size() <= 1 ? View.GONE : View.VISIBLE);
        initMagic(shopDateTypeList, currentIndex);
    }

    /**
     * Builds a new navigator and adapter on every call, so repeated refreshes replace rather than
     * add tabs.
     */
    private void initMagic(List<ShopDateType> shopDateTypeList, int currentIndex) {
        CommonNavigator mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setAdjustMode(true);
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper(mIndicatorDate);
        // A tab click sets status 1 only on the clicked position and 0 on all others, saves the
        // list and reloads statistics, so the choice is restored by showDateType on the next
        // refresh.
        adapter = new ShopDateNavigatorAdapter(mCommonNavigator, mFragmentContainerHelper, mContext, shopDateTypeList, new ShopDateNavigatorAdapter.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position, ShopDateType shopDateType) {
                int i = 0;
                for (ShopDateType type : ShopHomeDelegateV2.this.shopDateTypeList) {
                    if (i != position) {
                        type.setStatus(0);
                    } else {
                        type.setStatus(1);
                        mCurrentDateType = type.getType();
                        mCurrentDateDes = type.getDesc();
                    }
                    ShopHomeDelegateV2.this.shopDateTypeList.set(i, type);
                    i++;
                }
                DataBaseUtil.updateShopDateType(ShopHomeDelegateV2.this.shopDateTypeList);
                getRemoteStatistics();
            }
        });
        mCommonNavigator.setAdapter(adapter);
        mIndicatorDate.setNavigator(mCommonNavigator);
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        // Draws a thin divider 1 pt wide and 26 pt tall between tabs; the sizes come from
        // overriding the intrinsic size because a ColorDrawable has none of its own.
        titleContainer.setDividerDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.ec_color_bg_e5e5e5)) {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.pt2px(mContext, 1.0f);
            }

            @Override
            public int getIntrinsicHeight() {
                return AutoSizeUtils.pt2px(mContext, 26.0f);
            }
        });
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // 默认切换
        mFragmentContainerHelper.handlePageSelected(currentIndex);
    }

    /**
     * Waits 500 ms on the main thread before sending the four statistics requests; each call posts
     * its own batch, and all of them read mCurrentDateType when they run.
     */
    private void getRemoteStatistics() {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getVisitorNumber();
                getOrderNumber();
                getPeopleNumber();
                getMonthSales();
            }
        }, 500);
    }

//================================================获取配置=================================================================================================================================================================================================

    /**
     * 获取今日专享配置
     */

    public void getSpeicalConfig() {
        mConfigAdapter = new IndexConfigAdapter(configSpecialList);
        configSpecialList.clear();
        Call call = RestClient.builder()
                .url("v1/index/special-active-config")
                .params("page_type", 2)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        String json = response;
                        JSONObject jsonObject = JSON.parseObject(json);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String page_type = data.getString("plate_type");
                        String plate_index = data.getString("plate_index");
                        JSONArray content = data.getJSONArray("content");
                        int size = content == null ? 0 : content.size();
                        List<MultipleItemEntity> config = new ArrayList<>();
                        // The current user id is stored in EXTEND_1 of each config item.
                        long userId = DataBaseUtil.getUserId();
                        for (int i = 0; i < size; i++) {
                            JSONObject item = content.getJSONObject(i);
                            String type = item.getString("type");
                            String param = item.getString("param");
                            String image = item.getString("image");
                            int way = item.getIntValue("way");
                            String name = item.getString("name");
                            String target_id = item.getString("target_id");
                            MultipleItemEntity item1 = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, image)
                                    .setField(CommonOb.MultipleFields.TAG, type)
                                    .setField(CommonOb.MultipleFields.ID, param)
                                    .setField(CommonOb.MultipleFields.NAME, name)
                                    .setField(CommonOb.MultipleFields.WAY, way)
                                    .setField(CommonOb.ExtendFields.EXTEND_1, userId)
                                    .build();

                            config.add(item1);
                        }
                        MultipleItemEntity lastItem;
                        // With no plate_index the list, already cleared when the request started,
                        // is attached empty and the content items are dropped.
                        if (EmptyUtils.isEmpty(plate_index)) {
                            mConfigAdapter.setNewData(configSpecialList);
                            listConfig.setAdapter(mConfigAdapter);
                            listConfig.setLayoutManager(new LinearLayoutManager(mContext));
                            return;
                        }
                        // plate_index chooses the item type of the single wrapper entity that
                        // holds all content items; for example "style_2_1" with two items gives
                        // one INDEX_CONFIG_STYLE_2_1 entity whose LIST field holds both.
                        switch (plate_index) {
                            case CONFIG_STYLE_1:
                                lastItem = MultipleItemEntity.builder()
                                        .setItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_1)
                                        .setField(CommonOb.MultipleFields.LIST, config)
                                        .build();
                                break;
                            case CONFIG_STYLE_2_1:
                                lastItem = MultipleItemEntity.builder()
                                        .setItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_2_1)
                                        .setField(CommonOb.MultipleFields.LIST, config)
                                        .build();
                                break;
                            case CONFIG_STYLE_2_2:
                                lastItem = MultipleItemEntity.builder()
                                        .setItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_2_2)
                                        .setField(CommonOb.MultipleFields.LIST, config)
                                        .build();
                                break;
                            case CONFIG_STYLE_3_1:
                                lastItem = MultipleItemEntity.builder()
                                        .setItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_3_1)
                                        .setField(CommonOb.MultipleFields.LIST, config)
                                        .build();
                                break;
                            case CONFIG_STYLE_3_2:
                                lastItem = MultipleItemEntity.builder()
                                        .setItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_3_2)
                                        .setField(CommonOb.MultipleFields.LIST, config)
                                        .build();
                                break;
                            case CONFIG_STYLE_3_3:
                                lastItem = MultipleItemEntity.builder()
                                        .setItemType(ItemType.ConfigType.INDEX_CONFIG_STYLE_3_3)
                                        .setField(CommonOb.MultipleFields.LIST, config)
                                        .build();
                                break;
                            default:
                                lastItem = null;
                                break;
                        }
                        // The list is reset so only this response's entry is shown. An unknown
                        // style adds no entry.
                        configSpecialList.clear();
                        if (lastItem != null) {
                            configSpecialList.add(lastItem);
                        }

                        mConfigAdapter.setNewData(configSpecialList);
                        // The adapter and a vertical layout manager are set again on every
                        // response because mConfigAdapter is a new instance each time.
                        listConfig.setAdapter(mConfigAdapter);
                        listConfig.setLayoutManager(new LinearLayoutManager(mContext));
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {

                        mConfigAdapter.setNewData(configSpecialList);
                        listConfig.setAdapter(mConfigAdapter);
                        listConfig.setLayoutManager(new LinearLayoutManager(mContext));
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public int getCrashScene() {
        return 172619;
    }
}
