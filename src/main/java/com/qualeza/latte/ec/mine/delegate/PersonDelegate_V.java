/*
 * Drives a personal-center screen built on one RecyclerView in a two-column staggered grid. Its
 * adapter holds an inflated header (avatar, balances, order badges, logistics flipper), a
 * service-grid entity of item type 996 whose LIST field is the shared setList, and optional notice
 * (995), activity banner (993) and recommended-goods items. onBindView builds the adapter, grid
 * and header in that order, then calls onRefresh, which starts several REST requests whose success
 * callbacks patch header views or adapter items in place; the recommendation request is delayed
 * one second. Most requests register their Call in mCalls, the list also handed to
 * IndexCallMannager. Event-bus messages re-run the member or statistics requests, and the share QR
 * bitmap stays cached in shareMini until a logout or sign-up event.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.config.call.IndexCallMannager;
import com.qualeza.latte.ec.listenner.PersonClickListener;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.main.dialog.TipShoperPopWindow;
import com.qualeza.latte.ec.mine.PersonServiceType;
import com.qualeza.latte.ec.mine.adapter.PersonAllAdapter;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

/**
 * 个人中心
 */
@RuntimePermissions
public class PersonDelegate_V extends BaseEcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TipShoperPopWindow.OnAgreeProtocal, View.OnClickListener {

    /**
     * Tag for the scroll and onStop debug logs.
     */
    private static final String TAG = "PersonDelegate_V";
    /**
     * Right-hand toolbar text; the scroll listener shows it only while the toolbar is white, that
     * is after more than 30 px of accumulated downward scroll.
     */
    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;

    /**
     * 标题栏左侧二维码按钮
     */
    @BindView(R2.id.layout_qr)
    RelativeLayout mLayoutLeft;
    @BindView(R2.id.icon_index_scan)
    IconTextView mIconIndexScan;
    /**
     * Pull-to-refresh container with this fragment as its listener; the member-info, statistics
     * and recommendation success callbacks each finish the refresh, so whichever returns first
     * ends the spinner.
     */
    @BindView(R2.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * header view
     */
    AppCompatImageView mIvTop, mIvAvatar;

    /**
     * Order badges filled by getUserInfo, each showing its count or hidden at zero, with counts
     * above 99 shown as "99+". The mapping does not follow the names alone: mIconUnPay shows
     * wait_pay_num, mIconUnSend wait_rec_num, mIconUnGet wait_eva_num, mIconUnService
     * wait_sales_num and mIconUnComment wait_review_num.
     */
    BGABadgeImageView mIconUnGet;
    BGABadgeImageView mIconUnPay;
    BGABadgeImageView mIconUnSend;
    BGABadgeImageView mIconUnService;
    BGABadgeImageView mIconUnComment;
    /**
     * Credit row shown only when order_data carries a non-empty notice_words, whose text goes into
     * tvCreditInfo; it is hidden if reading that value throws.
     */
    LinearLayoutCompat mLayoutCredit;
    AppCompatTextView tvCreditInfo;

    /**
     * Nickname; onClick compares its text with "未登录" to choose between the sign-in page and the
     * user center.
     */
    AppCompatTextView mTvNickName;
    /**
     * 会员编号
     */
    AppCompatTextView mTvNumber;
    /**
     * "New" tags: ivCollectNew follows collect_flag == 1 and ivCouponNewTag follows an expire_num
     * above zero, both from the statistics response.
     */
    AppCompatImageView ivCollectNew, ivCouponNewTag;

    /**
     * Looked up from the header; of these, member info only touches mTvSuperiorName, which it
     * hides on every load.
     */
    AppCompatTextView mTvShopTitle2, mTvSplit, mTvSuperiorName;

    /**
     * Coupon and collection counts from wei_num and collect_num, written as plain integers.
     */
    AppCompatTextView mTvCoupon, mTvCollect;
    /**
     * mTvMoney4 shows sale_compensate and mTvMoneyBalance shows wallet, both formatted to two
     * decimals by PayUtil.
     */
    AppCompatTextView mTvMoney4, mTvMoneyBalance, mTvMoney4Title;
    /**
     * 底部按钮布局
     */
    LinearLayoutCompat mLayoutBottom;
    /**
     * 物流滚动文字
     */
    ViewFlipper recyclerView;
    /**
     * 物流
     */
    View layoutLogistics;
    /**
     * 顶部活动提示
     */
    ConstraintLayout topTipsCl;

    /**
     * The single list of the screen; it carries the header view, service grid, notice, activity
     * banner and the paged recommended goods.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerViewList;

    /**
     * 我的通知，系统消息
     */
    @BindView(R2.id.item_bubble_mIconIndexMessage)
    IconTextView mIconIndexMessage;


    /**
     * Message entry; getMessageNumber shows a dot badge on it when the unread count is above zero
     * and hides it at zero.
     */
    @BindView(R2.id.layout_message)
    BGABadgeLinearLayout mLayoutRight;
    /**
     * 标题
     */
    @BindView(R2.id.tool_bar_index)
    Toolbar mTbIndex;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    private final int MAX_GRIDE_VIEW_NUMBER = 12;
    /**
     * Parallel to mNames: position i pairs the i-th id with the i-th name from the string array,
     * both filled in initRecycler.
     */
    private List<PersonServiceType> mIds = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    /**
     * Children of the service-grid entity; this same list instance is stored in that entity's LIST
     * field, so getStoreIndex can edit it here and write it back.
     */
    private List<MultipleItemEntity> setList = new ArrayList<>();

    /**
     * Created once in initDefualtViewConfig; later callbacks read and rewrite its data list by
     * scanning item types.
     */
    private PersonAllAdapter mAdapter;

    /**
     * When non-null, a PROFILE_WECHAT event stores the new wechat value in it and sets it at
     * adapter position 0.
     */
    protected MultipleItemEntity itemEntityHeader;
    private Activity mParentActivity;

    /**
     * Two-column vertical staggered layout set in initDefualtViewConfig.
     */
    private MyStaggeredGridLayoutManager manager;

    /**
     * 1-based recommendation page; onRefresh resets it to 1 and every parsed response, empty or
     * not, moves it on by one.
     */
    private int page = 1;
    /**
     * True while the "商品推荐" title item is in the list, so the first non-empty page does not add a
     * second title.
     */
    private boolean isAddGuess = false;

    /**
     * 头像
     */
    private String mAvatar = "";
    /**
     * 用户类型
     */
    private int type = -1;

    /**
     * 是否提交过
     */
    private int question_status = -1;

    /**
     * Set by logout and sign-up events; isReload is also set by sign-in and go_submit_action
     * events.
     */
    private boolean isLogout = true;
    private boolean isReload = false;
    private UserProfile profile;

    /**
     * 用户分享使用
     */
    private String mShareUserName = "", mShareAvatar = "";

    private int mServiceIndex = -1;
    /**
     * Share image URLs from the statistics response; the same instance is handed to the adapter
     * and to the share screen.
     */
    private ArrayList<String> mShareImgs = new ArrayList<>();
    /**
     * One entity per share image, pairing the image URL with the QR bitmap, the user name and the
     * avatar; filled by qrCode.
     */
    private List<MultipleItemEntity> shareDatas = new ArrayList<>();

    /**
     * Cached share QR bitmap; onLayoutQrClick builds it only while null, and logout or sign-up
     * events recycle and clear it so the next user gets a fresh one.
     */
    private Bitmap shareMini;
    /**
     * WeChat value from memberProfile, replaced by PROFILE_WECHAT events.
     */
    private String wechat = "";
    private boolean isExamDeal;

    /**
     * Makes onResume skip its refresh once, because onBindView has already called onRefresh for
     * the first display.
     */
    private boolean isFirstEnter = true;

    /**
     * Protocol popup created by checkStoreShoperInfo; onProtocalAgreeCommit dismisses it after the
     * answer is posted.
     */
    private TipShoperPopWindow tipShopPop;
    private Queue<BasePopupWindow> queue = new ConcurrentLinkedQueue<>();

    /**
     * Tracks whether the delivery notice item (type 995) is in the adapter, so showNotice neither
     * adds it twice nor tries to remove one that is not there.
     */
    private boolean isAddNotice = false;
    //活动id
    private String activity_id = "";
    //中奖id
    private String record_id = "";
    /**
     * Built with mCalls and mAdapter, so the SKU checks it runs share this screen's call list and
     * list data.
     */
    private IndexCallMannager indexCall;

    /**
     * 用户类型
     */
    private int userType = 1;
    /**
     * Member id from member info, 0 until that response arrives; it goes into the share URL, the
     * message-count query and the copied ID.
     */
    private int userId;
    private int isAuth;
    private int memberType;
    /**
     * Last unread count seen; the badge changes only when a new count differs, so a first response
     * of 0 leaves the badge alone.
     */
    private int msgNumber;


    @Override
    public Object setLayout() {
        return R.layout.delegate_person;
    }

    /**
     * Setup order matters: initDefualtViewConfig creates mAdapter, which initRecycler and
     * showMinHeaderAll both add to, and the header views must exist before onRefresh starts
     * requests whose callbacks write into them.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

        setStatusBarHeight(mLayoutToolbar);
        setLightStatusBar();

        // Pull-to-refresh is handled by this fragment's onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);


        initDefualtViewConfig();
        initRecycler();
        showMinHeaderAll();

        // Switches the toolbar between transparent and white as the list scrolls, showing mTvRight
        // only in the white state.
        recyclerViewList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Sum of the dy values since the list last came to rest at its top.
            int totalDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle, able to scroll down but not up means the list sits at its top; the toolbar
                // is reset and totalDy zeroed so the count restarts from the real top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                    if (mTbIndex != null) {
                        mTbIndex.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                        mTvRight.setVisibility(View.GONE);
                    }
                    totalDy = 0;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                Log.d(TAG, "onScrolled: dy=" + dy);
                Log.d(TAG, "onScrolled: totalDy=" + totalDy);
                // Example: scrolling down 20 px then 15 px gives totalDy 35, above 30, so the
                // toolbar turns white and mTvRight appears; scrolling back 10 px gives 25 and the
                // transparent state returns.
                if (totalDy > 30) {
                    mTbIndex.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    mTvRight.setVisibility(View.VISIBLE);
                } else {
                    mTbIndex.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    mTvRight.setVisibility(View.GONE);
                }
            }
        });

        // First load of every section; this is why onResume skips its refresh on the first resume.
        onRefresh(mSwipeRefreshLayout);

    }


    @OnClick(R2.id.layout_qr)
    void onQrClick() {
        onLayoutQrClick();
    }

    @OnClick(R2.id.layout_message)
    void onMessageClick() {
        ARouter.getInstance().build("/message/home").navigation();
    }

    /**
     * Reloads the whole screen: the share name and avatar come from the local profile, then member
     * info, activity notice, statistics, store status and logistics are requested at once, and
     * recommendations follow one second later from page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Share images are cleared here so the page starts without the previous share_imgs.
        mShareImgs.clear();
        // A failing profile lookup is only logged, so the requests below still start.
        try {
            UserProfile profile = DataBaseUtil.getUserInfo();
            mShareUserName = profile.getName();
            mShareAvatar = profile.getAvatar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getMemberInfo();
        getInfoActivity();
        getUserInfo();
        getStoreIndex();
        getLogisticsInfo();
        // Reset before the delayed call so its response is treated as page 1 and replaces the old
        // recommended items through removeRecommendData.
        page = 1;
        // new Handler() binds to the calling thread's looper, so the recommendation request starts
        // on that thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getCardRecommendList();
            }
        }, 1000);
        // Flipping stays stopped until showLogisticsInfo receives more than one logistics entry
        // and restarts it.
        recyclerView.stopFlipping();
    }


    /**
     * Creates the adapter with an empty list and sets the list's layout, decoration, item clicks
     * and load-more behaviour; it must run before initRecycler and showMinHeaderAll, which both
     * add to mAdapter.
     */
    private void initDefualtViewConfig() {
        List<MultipleItemEntity> setData = new ArrayList<>();
        mAdapter = new PersonAllAdapter(setData);
        // Receives the same mCalls list and adapter that this fragment uses.
        indexCall = new IndexCallMannager(mContext, mCalls, mAdapter);
        recyclerViewList.setAdapter(mAdapter);

        recyclerViewList.addItemDecoration(new SortGridDecoration(mContext, 8));
        mAdapter.setOnLoadMoreListener(this, recyclerViewList);

        // GAP_HANDLING_NONE stops the staggered manager from moving items between its two columns
        // to close gaps.
        manager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerViewList.setLayoutManager(manager);

        // Taps on list items are handled by PersonClickListener, which is given this fragment.
        recyclerViewList.addOnItemTouchListener(new PersonClickListener(this));


        ((SimpleItemAnimator) recyclerViewList.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnLoadMoreListener(this, recyclerViewList);
        // Load more starts off; removeRecommendData later calls disableLoadMoreIfNotFullPage after
        // replacing the data.
        mAdapter.setEnableLoadMore(false);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        ((SimpleItemAnimator) recyclerViewList.getItemAnimator()).setSupportsChangeAnimations(false);
        // QR taps from the adapter go to the storage-permission save path, and the info check is
        // routed by user type.
        mAdapter.setmServiceClickListenerV(new PersonAllAdapter.OnServiceClickListener() {
            @Override
            public void onQrClick(Bitmap bitmap) {
                qrClick(bitmap);
            }

            @Override
            public void checkInfo() {
                checkUserInfoByType();
            }
        });
    }

    /**
     * Builds the service grid from five icons, five ids and the names in
     * person_service_name_array, then wraps them in one full-width entity of type 996. The string
     * array must not have more than five entries, since the loop indexes IMGES and mIds by the
     * names' positions.
     */
    private void initRecycler() {
        mNames.clear();
        mIds.clear();
        setList.clear();
        final int[] IMGES = new int[]{
                R.mipmap.ec_icon_person_service_address,
                R.mipmap.ec_icon_person_service_footer,
                R.mipmap.ec_icon_person_service_service,
                R.mipmap.ec_icon_person_service_auth,
                R.mipmap.ec_icon_person_service_setting};
        final String[] NAMES = this.getResources().getStringArray(R.array.person_service_name_array);
        mNames.addAll(Arrays.asList(NAMES));
        mIds.add(PersonServiceType.ADDRESS);
        mIds.add(PersonServiceType.FOOTER);
        mIds.add(PersonServiceType.SERVICE);
        mIds.add(PersonServiceType.PROTOCOL);
        mIds.add(PersonServiceType.SETTING);

        // Each service item is type 109 with span 3, STATUS 1, empty EXTEND_1 and EXTEND_2, false
        // EXTEND_3 and TAG 0; lotteryEnter creates its entry with the same fields.
        for (int i = 0, len = NAMES.length; i < len; i++) {
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setItemType(109)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 3)
                    .setField(CommonOb.MultipleFields.ID, mIds.get(i))
                    .setField(CommonOb.MultipleFields.IMAGE_URL, IMGES[i])
                    .setField(CommonOb.MultipleFields.NAME, mNames.get(i))
                    .setField(CommonOb.MultipleFields.STATUS, 1)
                    .setField(CommonOb.ExtendFields.EXTEND_1, "")
                    .setField(CommonOb.ExtendFields.EXTEND_2, "")
                    .setField(CommonOb.ExtendFields.EXTEND_3, false)
                    .setField(CommonOb.MultipleFields.TAG, 0)
                    .build();
            setList.add(entity);
        }
        // setList itself goes into LIST, so later edits to setList are edits to this entity's
        // children.
        MultipleItemEntity gridEntity = MultipleItemEntity.builder()
                .setItemType(996)
                .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                .setField(CommonOb.MultipleFields.LIST, setList)
                .build();
        // Added at the end of the adapter data, below the header view.
        mAdapter.addData(gridEntity);
    }

    /**
     * Loads the lucky-activity notice: it toggles the prize entry in the service grid, shows or
     * hides the top tip in the header, and inserts, replaces or removes the activity banner item
     * (type 993). An empty data object changes nothing.
     */
    private void getInfoActivity() {
        Call call = RestClient.builder()
                .loader(getActivity())
                .url("v1/lucky-activity/center-notice")
                .params("type", 1)
                .success(s -> {
                    JSONObject response = JSON.parseObject(s);
                    JSONObject jsonObject = response.getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(jsonObject)) {
                        JSONObject activityObject = jsonObject.getJSONObject("lucky_activity");
                        // lucky_activity is read without a null check, so the response must
                        // contain it whenever data is present.
                        boolean is_notice = activityObject.getBooleanValue("is_notice");
                        boolean is_display_lucky_activity = activityObject.getBooleanValue("is_display_lucky_activity");
                        //我的奖品开启状态
                        JSONObject my_prize_switch = jsonObject.getJSONObject("my_prize_switch");
                        if (EmptyUtils.isNotEmpty(my_prize_switch)) {
                            // A switch of 1 adds or updates the prize entry; any other value, or a
                            // missing switch object, removes it.
                            if (my_prize_switch.getIntValue("my_prize_switch") == 1) {
                                //我的奖品,中奖纪录入口,开启
                                lotteryEnter(false);
                            } else {
                                //我的奖品,中奖纪录入口,关闭
                                lotteryEnter(true);
                            }
                        } else {
                            lotteryEnter(true);
                        }
                        // Kept in fields for the top tip's click handler and the banner item.
                        activity_id = activityObject.getString("activity_id");
                        record_id = activityObject.getString("record_id");
                        if (is_notice) {
                            // The margin grows only on a GONE to VISIBLE change, so repeated
                            // refreshes with is_notice true do not add it again. Example: a top
                            // margin of 10 px, a status bar title height of 60 px and 12 pt
                            // converting to 24 px give 94 px.
                            if (topTipsCl.getVisibility() == View.GONE) {
                                topTipsCl.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topTipsCl.getLayoutParams();
                                layoutParams.topMargin = getStatusBarTitle() + layoutParams.topMargin + AutoSizeUtils.pt2px(mContext, 12.0F);
                                topTipsCl.setLayoutParams(layoutParams);
                            }
                        } else {
                            topTipsCl.setVisibility(View.GONE);
                        }
                        // The banner takes the position of an existing 993 item if there is one,
                        // otherwise index 0 of the data, right below the header view.
                        if (is_display_lucky_activity) {
                            MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setItemType(993)
                                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, activityObject.getString("activity_banner"))
                                    .setField(CommonOb.MultipleFields.ID, activity_id)
                                    .setField(CommonOb.ExtendFields.EXTEND_1, record_id)
                                    .setField(CommonOb.ExtendFields.EXTEND_2, activityObject.getString("draw_prize_h5_url"))
                                    .build();
                            // Scans for the first 993 item; -1 means none was found.
                            int position = -1;
                            if (mAdapter != null) {
                                List<MultipleItemEntity> entities = mAdapter.getData();
                                if (entities != null && entities.size() > 0) {
                                    int size = entities == null ? 0 : entities.size();
                                    for (int i = 0; i < size; i++) {
                                        MultipleItemEntity multipleItemEntity = entities.get(i);
                                        if (EmptyUtils.isNotEmpty(multipleItemEntity)) {
                                            int itemType = multipleItemEntity.getItemType();
                                            if (itemType == 993) {
                                                position = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (position != -1) {
                                mAdapter.setData(position, entity);
                            } else {
                                mAdapter.addData(0, entity);
                            }

                        } else {
                            // Taken out when the server asks not to display the activity.
                            removeNoticeActivityItem();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        // Registered with the other calls of this screen in mCalls.
        mCalls.add(call);
    }

    /**
     * 移除活动项
     */
    private void removeNoticeActivityItem() {
        // Removes the first activity banner (type 993); nothing happens when none is found, and a
        // failing remove is ignored.
        int position = -1;
        if (mAdapter != null) {
            List<MultipleItemEntity> entities = mAdapter.getData();
            if (entities != null && entities.size() > 0) {
                int size = entities == null ? 0 : entities.size();
                for (int i = 0; i < size; i++) {
                    MultipleItemEntity multipleItemEntity = entities.get(i);
                    if (EmptyUtils.isNotEmpty(multipleItemEntity)) {
                        int itemType = multipleItemEntity.getItemType();
                        if (itemType == 993) {
                            position = i;
                            break;
                        }
                    }
                }
            }
        }
        if (position != -1) {
            try {
                mAdapter.remove(position);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 微微家园入口
     *
     * @param remove true 移除
     *               false 添加
     */
    private void weiwei_homeEnter(boolean remove, int flag) {
        // Adds, updates or removes the WEIHOME entry inside the 996 grid entity. For removal the
        // first WEIHOME child is dropped; otherwise an existing WEIHOME child gets flag in
        // EXTEND_2, or a new type 123 child is put first. The list is then re-sorted and set back
        // at the grid's adapter position.
        int index = 0;
        // index tracks the adapter data position of the entity being visited, so setData replaces
        // that exact item.
        for (MultipleItemEntity multipleItemEntity : mAdapter.getData()) {
            int itemType = multipleItemEntity.getItemType();
            if (itemType == 996) {
                List<MultipleItemEntity> allBeanList = multipleItemEntity.getField(CommonOb.MultipleFields.LIST);
                if (remove) {
                    int p = -1;
                    Iterator<MultipleItemEntity> iterator = allBeanList.iterator();
                    int _index = 0;
                    while (iterator.hasNext()) {
                        MultipleItemEntity next = iterator.next();
                        PersonServiceType id = next.getField(CommonOb.MultipleFields.ID);
                        if (id == PersonServiceType.WEIHOME) {
                            p = _index;
                            break;
                        }
                        _index++;
                    }
                    if (p != -1) {
                        allBeanList.remove(p);
                    }
                } else {
                    // The comparator orders only a WEIHOME and LOTTERY pair, by descending
                    // ordinal; all other pairs compare as equal, and Collections.sort is stable,
                    // so they keep their order. Example: with WEIHOME at ordinal 3 and LOTTERY at
                    // 5, compare(WEIHOME, LOTTERY) returns 2, so LOTTERY comes first.
                    Collections.sort(allBeanList, (o1, o2) -> {
                        PersonServiceType o1Id = o1.getField(CommonOb.MultipleFields.ID);
                        PersonServiceType o2Id = o2.getField(CommonOb.MultipleFields.ID);
                        if ((o2Id.equals(PersonServiceType.WEIHOME) && o1Id.equals(PersonServiceType.LOTTERY)) ||
                                (o1Id.equals(PersonServiceType.WEIHOME) && o2Id.equals(PersonServiceType.LOTTERY))) {
                            //倒序
                            return o2Id.ordinal() - o1Id.ordinal();
                        } else {
                            return 0;
                        }
                    });
                    int _index = 0;
                    for (MultipleItemEntity entity2 : allBeanList) {
                        PersonServiceType field = entity2.getField(CommonOb.MultipleFields.ID);
                        // return leaves the whole method, skipping the sort and setData below; the
                        // new flag sits in the same entity object the grid list already holds.
                        if (field == PersonServiceType.WEIHOME) {
                            entity2.setField(CommonOb.ExtendFields.EXTEND_2, flag);
                            allBeanList.set(_index, entity2);
                            return;
                        }
                        _index++;
                    }
                    // New WEIHOME child, put at the front before the closing sort.
                    MultipleItemEntity wb = MultipleItemEntity.builder()
                            .setItemType(123)
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 3)
                            .setField(CommonOb.MultipleFields.ID, PersonServiceType.WEIHOME)
                            .setField(CommonOb.MultipleFields.IMAGE_URL, R.mipmap.ec_icon_person_service_weiwei)
                            .setField(CommonOb.MultipleFields.NAME, "微微家园")
                            .setField(CommonOb.ExtendFields.EXTEND_2, flag)
                            .setField(CommonOb.MultipleFields.TAG, 0)
                            .build();
                    allBeanList.add(0, wb);
                }
                Collections.sort(allBeanList, (o1, o2) -> {
                    PersonServiceType o1Id = o1.getField(CommonOb.MultipleFields.ID);
                    PersonServiceType o2Id = o2.getField(CommonOb.MultipleFields.ID);
                    if ((o2Id.equals(PersonServiceType.WEIHOME) && o1Id.equals(PersonServiceType.LOTTERY)) ||
                            (o1Id.equals(PersonServiceType.WEIHOME) && o2Id.equals(PersonServiceType.LOTTERY))) {
                        //倒序
                        return o2Id.ordinal() - o1Id.ordinal();
                    } else {
                        return 0;
                    }
                });
                // Writes the list back and rebinds the grid at its adapter position.
                multipleItemEntity.setField(CommonOb.MultipleFields.LIST, allBeanList);
                mAdapter.setData(index, multipleItemEntity);
            }
            index++;
        }
    }

    /**
     * @param remove true-删除，false-添加
     */
    private void lotteryEnter(boolean remove) {
        // Same flow as weiwei_homeEnter for the LOTTERY child, which carries activity_id in
        // EXTEND_2: removal drops the first LOTTERY child; otherwise an existing one is updated in
        // place and the method returns, or a new type 109 child is put at the front, sorted and
        // set back.
        int index = 0;
        for (MultipleItemEntity multipleItemEntity : mAdapter.getData()) {
            int itemType = multipleItemEntity.getItemType();
            if (itemType == 996) {
                List<MultipleItemEntity> allBeanList = multipleItemEntity.getField(CommonOb.MultipleFields.LIST);
                if (remove) {

                    int p = -1;
                    int _index = 0;
                    Iterator<MultipleItemEntity> iterator = allBeanList.iterator();
                    while (iterator.hasNext()) {
                        MultipleItemEntity next = iterator.next();
                        PersonServiceType id = next.getField(CommonOb.MultipleFields.ID);
                        if (id == PersonServiceType.LOTTERY) {
                            p = _index;
                            break;
                        }
                        _index++;
                    }
                    if (p != -1) {
                        allBeanList.remove(p);
                    }
                } else {
                    Collections.sort(allBeanList, (o1, o2) -> {
                        PersonServiceType o1Id = o1.getField(CommonOb.MultipleFields.ID);
                        PersonServiceType o2Id = o2.getField(CommonOb.MultipleFields.ID);
                        if ((o2Id.equals(PersonServiceType.WEIHOME) && o1Id.equals(PersonServiceType.LOTTERY)) ||
                                (o1Id.equals(PersonServiceType.WEIHOME) && o2Id.equals(PersonServiceType.LOTTERY))) {
                            //倒序
                            return o2Id.ordinal() - o1Id.ordinal();
                        } else {
                            return 0;
                        }
                    });
                    int _index = 0;
                    for (MultipleItemEntity entity2 : allBeanList) {
                        PersonServiceType field = entity2.getField(CommonOb.MultipleFields.ID);
                        // As in weiwei_homeEnter, this return ends the method before the sort and
                        // setData below.
                        if (field == PersonServiceType.LOTTERY) {
                            entity2.setField(CommonOb.ExtendFields.EXTEND_2, activity_id);
                            allBeanList.set(_index, entity2);
                            return;
                        }
                        _index++;
                    }
                    MultipleItemEntity wb = MultipleItemEntity.builder()
                            .setItemType(109)
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 3)
                            .setField(CommonOb.MultipleFields.ID, PersonServiceType.LOTTERY)
                            .setField(CommonOb.MultipleFields.IMAGE_URL, R.mipmap.ec_icon_person_service_lottery)
                            .setField(CommonOb.MultipleFields.NAME, "我的奖品")
                            .setField(CommonOb.MultipleFields.STATUS, 1)
                            .setField(CommonOb.ExtendFields.EXTEND_1, "")
                            .setField(CommonOb.ExtendFields.EXTEND_2, activity_id)
                            .setField(CommonOb.ExtendFields.EXTEND_3, false)
                            .setField(CommonOb.MultipleFields.TAG, 0)
                            .build();
                    allBeanList.add(0, wb);

                }
                //微微家园和中奖在一起，这样写一下
                Collections.sort(allBeanList, (o1, o2) -> {
                    PersonServiceType o1Id = o1.getField(CommonOb.MultipleFields.ID);
                    PersonServiceType o2Id = o2.getField(CommonOb.MultipleFields.ID);
                    if ((o2Id.equals(PersonServiceType.WEIHOME) && o1Id.equals(PersonServiceType.LOTTERY)) ||
                            (o1Id.equals(PersonServiceType.WEIHOME) && o2Id.equals(PersonServiceType.LOTTERY))) {
                        //倒序
                        return o2Id.ordinal() - o1Id.ordinal();
                    } else {
                        return 0;
                    }
                });
                multipleItemEntity.setField(CommonOb.MultipleFields.LIST, allBeanList);
                mAdapter.setData(index, multipleItemEntity);
            }
            index++;
        }
    }


    /**
     * 请求方法
     */
    public void checkSku(int goodsId, int skuId, int num) {
        // Public entry for SKU checks; the request and its result handling live in
        // IndexCallMannager.
        indexCall.checkSku(goodsId, skuId, num);
    }

    /**
     * 获取推荐商品信息
     */
    private void getCardRecommendList() {
        // Loads one page of member recommendations. An empty page ends load more and, on page 1,
        // clears old items and the title; a non-empty page on page 1 first replaces old items,
        // then appends. Example: onRefresh sets page 1, that response moves it to 2, and the next
        // load-more request asks for page 2.
        Call call = RestClient.builder().url("v1/goods/category")
                .params("first_cat_id", 0)
                .params("page", page)
                .params("recommend", "member")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (mSwipeRefreshLayout != null) {
                                // Ends the pull-to-refresh spinner if the view still exists.
                                mSwipeRefreshLayout.finishRefresh();
                            }
                            JSONObject object = JSON.parseObject(response);

                            JSONObject data = object.getJSONObject("data");
                            JSONArray rows = data.getJSONArray("goodsList");
                            int size = rows == null ? 0 : rows.size();

                            // Adds the title once, before the first non-empty page's items.
                            if (!isAddGuess && size > 0) {
                                mAdapter.addData(IndexDataConver_BP.getBP_GusseLove_Title("商品推荐"));
                                isAddGuess = true;
                            }
                            List<MultipleItemEntity> entities = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                JSONObject obj = rows.getJSONObject(i);
                                List<MultipleItemEntity> children = new ArrayList<>();
                                // lable_list is the key as the server sends it; each label becomes
                                // a child entity of its goods item.
                                JSONArray labelList = obj.getJSONArray("lable_list");
                                int len = labelList == null ? 0 : labelList.size();
                                for (int j = 0; j < len; j++) {
                                    JSONObject objL = labelList.getJSONObject(j);
                                    MultipleItemEntity label = IndexDataConver_BP.getBP_GusseLove_Label(objL);
                                    children.add(label);
                                }
                                // The row index i is passed along with the goods object and its
                                // labels.
                                MultipleItemEntity entity = IndexDataConver_BP.getBP_GusseLove_Detail(obj, children, i);
                                entities.add(entity);
                            }
                            mAdapter.setMemberType(DataBaseUtil.getMemberType());
                            if (size == 0) {
                                // loadMoreEnd(true) ends paging; on page 1 the old recommended
                                // items and the title are removed with nothing to replace them.
                                mAdapter.loadMoreEnd(true);
                                if (page == 1) {
                                    removeRecommendData(true);
                                }
                            } else {
                                mAdapter.loadMoreComplete();
                                if (page == 1) {
                                    // On page 1 the old items go first and the title is put back,
                                    // so the new page does not stack on the previous refresh.
                                    removeRecommendData(false);
                                }
                                mAdapter.addData(entities);
                                mAdapter.notifyDataSetChanged();
                            }
                            // Advanced for empty pages too.
                            page++;

                        } catch (Exception e) {
                            // Parse failures are only logged; page is not advanced in that case.
                            e.printStackTrace();
                        }
                    }
                }).error(new GlobleSmartRefreshError(mSwipeRefreshLayout) {
                    @Override
                    public void onError(int code, String msg) {

                    }
                }).build().get();
        mCalls.add(call);
    }

    /**
     * 移除推荐数据
     */
    public void removeRecommendData(boolean isEnd) {
        // Removes every recommended item of type 8 or 9, then re-adds the title unless isEnd,
        // setting isAddGuess to match, and hands the list to setNewData. Walking backward keeps
        // unvisited indices valid: in [grid, 8, 9, 9] the removals at 3, 2 and 1 never shift an
        // index still to be checked.
        List<MultipleItemEntity> nowList = mAdapter.getData();
        for (int i = nowList.size() - 1; i >= 0; i--) {
            int type = nowList.get(i).getItemType();
            if (type == 8 || type == 9) {
                nowList.remove(i);
            }
        }
        if (!isEnd) {
            nowList.add(IndexDataConver_BP.getBP_GusseLove_Title("商品推荐"));
            isAddGuess = true;
        } else {
            isAddGuess = false;
        }
        mAdapter.setNewData(nowList);
        // Load more is turned off when the new data does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(recyclerViewList);
    }


    /**
     * Asks for the current value of page, which the last response already advanced.
     */
    @Override
    public void onLoadMoreRequested() {
        getCardRecommendList();
    }

    /**
     * 请求方法
     * 用户的基本信息
     */
    private void getMemberInfo() {
        // Loads member info into the notice item, stored preferences, header texts and avatar, and
        // the local UserProfile, then posts user_info and, if the type changed, USER_TYPE_CHANGE.
        // It also schedules checkHighLevel half a second later and requests the message count.
        // data, member, memberProfile and recruit are read without null checks.
        Call call = RestClient.builder().url("v1/member/member-info")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject object = jsonObject.getJSONObject("data");
                        JSONObject member = object.getJSONObject("member");
                        JSONObject memberProfile = object.getJSONObject("memberProfile");
                        JSONObject recruit = object.getJSONObject("recruit");

                        //设置公告
                        showNotice(object);

                        String username = member.getString("username");
                        String highName = member.getString("high_name");
                        mAvatar = memberProfile.getString("avatar");

                        //用户类型
                        type = member.getIntValue("type");

                        userType = type;
                        String type_name = member.getString("typeName");
                        if (TextUtils.isEmpty(type_name)) {
                            // Fallback label when typeName is empty: a type above 1 reads
                            // default_store_name, otherwise default_general_name; for example type
                            // 2 uses default_store_name.
                            type_name = member.getString(type > 1 ? "default_store_name" : "default_general_name");
                        }

                        //是否绑定手机号
                        boolean isBindPhone = member.getBooleanValue("is_bing_phone");
                        // Both flags are stored as the strings "true" or "false".
                        LattePreference.addCustomAppProfile("is_bing_generalize", String.valueOf(member.getBooleanValue("is_bing_generalize")));
                        LattePreference.addCustomAppProfile("isBindPhone", String.valueOf(isBindPhone));

                        // Runs on the calling thread's looper 500 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkHighLevel();
                            }
                        }, 500);
                        //分享码
                        String code = member.getString("code");
                        //售后金额
                        double sale_compensate = member.getDoubleValue("sale_compensate");
                        //账户余额
                        double wallet = member.getDoubleValue("wallet");
                        //电话
                        String phone = member.getString("phone");
                        //背景图
                        String bgimg = memberProfile.getString("bgimg");

                        // userId is set before getMessageNumber below, so the count query carries
                        // this member's id.
                        userId = member.getIntValue("id");
                        //补拍商品类型
                        int repai_type = member.getIntValue("repai_type");
                        //是否开启额度申请功能
                        int member_credit_open = member.getIntValue("member_credit_open");

                        //获取消息数量
                        getMessageNumber();

                        int normal_certify = member.getIntValue("generalize_id");

                        String credit_credit_notice = recruit.getString("img");

                        wechat = memberProfile.getString("wechat");

                        // Amounts are shown with two decimals.
                        mTvMoney4.setText(PayUtil.formatToNumber(sale_compensate, 2));
                        mTvMoneyBalance.setText(PayUtil.formatToNumber(wallet, 2));
                        mTvNumber.setText("ID:" + userId);

                        GlideApp.with(mContext)
                                .load(mAvatar)
                                .apply(ImageOptionUtils.getCircleAvatarOptions())
                                .into(mIvAvatar);

                        //高级商户
                        mTvSuperiorName.setVisibility(View.GONE);
                        mTvNickName.setText(username);

                        //默认值为1
                        int goodsQrCodePosition = 1;
                        // goodsQrCodePosition stays 1 when extra is missing, because the null
                        // extra makes getIntValue throw and the catch keeps the default.
                        try {
                            JSONObject extra = object.getJSONObject("extra");
                            goodsQrCodePosition = extra.getIntValue("goods_qrcode_position");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //更新用户信息
                        try {
                            UserProfile profile = DataBaseUtil.getUserInfo();
                            profile.setAvatar(mAvatar);
                            profile.setName(username);
                            profile.setHighName(highName);
                            profile.setTypeName(type_name);
                            profile.setMember_credit_open(member_credit_open);
                            profile.setShareStyle(goodsQrCodePosition);

                            // Read before setType so a change can be detected; for example a
                            // stored 1 and a new 2 posts USER_TYPE_CHANGE with 2.
                            int type_old = profile.getType();

                            profile.setRepaiType(repai_type);

                            profile.setType(type);

                            DatabaseManager.getInstance().getDao().update(profile);

                            // Posted on every successful load, whether or not anything changed.
                            EventBus.getDefault().post(new MessageEvent<String>("user_info", ""));

                            if (type_old != type) {
                                EventBus.getDefault().post(new MessageEvent<Integer>("USER_TYPE_CHANGE", type));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                })
                .error(new GlobleSmartRefreshError(mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Adds the delivery notice (type 995) right before the service grid when the switch is on and
     * it is not already shown, and removes it when the switch turns off. Example: with data
     * [banner, grid], j ends at 1 and the notice goes between them. deliver_goods_notify is read
     * without a null check.
     */
    private void showNotice(JSONObject object) {
        JSONObject deliver_goods_notify = object.getJSONObject("deliver_goods_notify");
        boolean open_switch = deliver_goods_notify.getBooleanValue("open_switch");
        if (open_switch && !isAddNotice) {
            JSONObject noticeData = deliver_goods_notify.getJSONObject("data");
            String noticeTitle = noticeData.getString("title");
            String noticeContent = noticeData.getString("content");
            MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setItemType(995)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 12)
                    .setField(CommonOb.MultipleFields.TITLE, noticeTitle)
                    .setField(CommonOb.MultipleFields.TEXT, noticeContent)
                    .build();
            int j = 0;
            for (MultipleItemEntity multipleItemEntity : mAdapter.getData()) {
                int itemType = multipleItemEntity.getItemType();
                if (itemType == 996) {
                    isAddNotice = true;
                    break;
                }
                j++;
            }
            mAdapter.addData(j, entity);
        } else if (!open_switch && isAddNotice) {
            //取消显示
            removeNoticeItem();
        }
    }

    /**
     * Removes the first notice item and clears isAddNotice only if the removal succeeds; a failing
     * removal is logged.
     */
    private void removeNoticeItem() {
        int j = 0;
        int itemType;
        for (MultipleItemEntity multipleItemEntity : mAdapter.getData()) {
            itemType = multipleItemEntity.getItemType();
            if (itemType == 995) {
                break;
            }
            j++;
        }
        try {
            mAdapter.remove(j);
            isAddNotice = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches event-bus actions. Order changes and cart_num refresh the statistics; pay_success
     * and balance_success refresh statistics and member info; upload_shop, withdraw_success,
     * upload_avatar, update_user_info and BING_GENERALIZE refresh member info; logout and sign_up
     * mark a reload and drop the QR bitmap; sign_in and go_submit_action mark a reload;
     * PROFILE_WECHAT updates the wechat value. The action must be non-null, since several checks
     * call equals on it.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        String action = event.getAction();
        if ("order_cancel".equals(action) || action.equals("order_get_good") || action.equals("order_cancel") ||
                action.equals("order_delete") || "order_detail_commit".equals(action) || "order_list_pay_success".equals(action) ||
                "order_delete".equals(action)
                || "order_get_success".equals(action) || "cart_num".equals(action)) {
            getUserInfo();

        } else if ("pay_success".equals(action) || "balance_success".equals(action)) {
            getUserInfo();
            getMemberInfo();

        } else if (!"upload_shop".equals(action) && !"withdraw_success".equals(action)
                && !"upload_avatar".equals(action) && !"update_user_info".equals(action) && !"BING_GENERALIZE".equals(action)) {
            if ("logout".equals(action) || "sign_up".equals(action)) {
                isLogout = true;
                isReload = true;
                // recycle frees the bitmap's pixels; clearing the field makes the next share build
                // a new QR for whoever signs in.
                if (shareMini != null) {
                    shareMini.recycle();
                    shareMini = null;
                }
            } else if (!"sign_in".equals(action) && !"go_submit_action".equals(action)) {
                if ("PROFILE_WECHAT".equals(action)) {
                    // The event data must be a String here.
                    wechat = (String) event.getData();
                    if (itemEntityHeader != null) {
                        itemEntityHeader.setField("wechat", wechat);
                        mAdapter.setData(0, itemEntityHeader);
                    }
                }
            } else {
                isReload = true;
            }
        } else {

            getMemberInfo();
        }
    }


    /**
     * Releases all video playback handled by GSYVideoManager whenever the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Later resumes reload the whole screen; the first one does not, since onBindView already did.
     * Signed-out users are sent to sign in, signed-in users get a fresh unread count.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstEnter) {
            onRefresh(mSwipeRefreshLayout);
            isFirstEnter = false;
        } else {
            isFirstEnter = false;
        }

        if (!AccountManager.isSignIn()) {
            NavigationUtil.nagationToSign(null, 0);
        } else {
            getMessageNumber();
        }

    }

    /**
     * 获取未读消息数量
     */
    private void getMessageNumber() {
        // Posts user_key and platform as a raw request; the badge is touched only when the count
        // changes. No error handler is set.
        Call call = RestClient.builder().url("v1/message/message-num")
                .params("user_key", String.valueOf(userId))
                .params("platform", "app")
                .success(s -> {
                    JSONObject object1 = JSON.parseObject(s);
                    JSONObject data = object1.getJSONObject("data");
                    int number = data.getIntValue("number");
                    if (msgNumber != number) {
                        msgNumber = number;
                        if (number > 0) {
                            mLayoutRight.showCirclePointBadge();
                        } else {
                            mLayoutRight.hiddenBadge();
                        }
                    }
                }).raw().build().postRaw();
        mCalls.add(call);
    }

    /**
     * 拉取统计信息
     */
    private void getUserInfo() {
        // Loads member statistics into the header: coupon and collection counts, order badges, the
        // credit notice, the share images and the WEIHOME switch. data, coupon and order_data are
        // read without null checks.
        Call call = RestClient.builder().url("v1/member/member-stat")
                .params("api_version", "1.0")
                .success(s -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.finishRefresh(false);
                    }
                    JSONObject object = JSON.parseObject(s);
                    JSONObject data = object.getJSONObject("data");

                    JSONObject coupon = data.getJSONObject("coupon");
                    int wei_num = coupon.getIntValue("wei_num");
                    //过期的优惠券数量
                    int expire_num = coupon.getIntValue("expire_num");

                    JSONObject orderCount = data.getJSONObject("order_data");
                    JSONObject jsonStoreData = data.getJSONObject("storeData");
                    JSONObject storeData = data.getJSONObject("profitData");

                    question_status = data.getIntValue("question_status");

                    int collect_num = data.getIntValue("collect_num");
                    //收藏商品是否显示新标识1:显示
                    int collect_flag = data.getIntValue("collect_flag");
                    int wait_pay_num = orderCount.getIntValue("wait_pay_num");
                    int wait_rec_num = orderCount.getIntValue("wait_rec_num");
                    int wait_eva_num = orderCount.getIntValue("wait_eva_num");
                    int wait_sales_num = orderCount.getIntValue("wait_sales_num");
                    int wait_review_num = orderCount.getIntValue("wait_review_num");
                    //待结算收益
                    double waitProfit = data.getDoubleValue("waitProfit");

                    try {
                        // notice_words is read inside try, so a failure hides the credit row
                        // instead of stopping the rest of the callback.
                        JSONObject orderData = data.getJSONObject("order_data");
                        String notice_words = orderData.getString("notice_words");
                        mLayoutCredit.setVisibility(!TextUtils.isEmpty(notice_words) ? View.VISIBLE : View.GONE);
                        tvCreditInfo.setText(notice_words);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mLayoutCredit.setVisibility(View.GONE);
                    }
                    if (wait_pay_num > 0) {
                        // Counts over 99 are capped: 150 shows "99+", 99 shows "99".
                        mIconUnPay.showTextBadge(wait_pay_num > 99 ? "99+" : String.valueOf(wait_pay_num));
                    } else {
                        mIconUnPay.hiddenBadge();
                    }
                    if (wait_rec_num > 0) {
                        mIconUnSend.showTextBadge(wait_rec_num > 99 ? "99+" : String.valueOf(wait_rec_num));
                    } else {
                        mIconUnSend.hiddenBadge();
                    }
                    if (wait_eva_num > 0) {
                        mIconUnGet.showTextBadge(wait_eva_num > 99 ? "99+" : String.valueOf(wait_eva_num));
                    } else {
                        mIconUnGet.hiddenBadge();
                    }
                    if (wait_sales_num > 0) {
                        mIconUnService.showTextBadge(wait_sales_num > 99 ? "99+" : String.valueOf(wait_sales_num));
                    } else {
                        mIconUnService.hiddenBadge();
                    }
                    if (wait_review_num > 0) {
                        mIconUnComment.showTextBadge(wait_review_num > 99 ? "99+" : String.valueOf(wait_review_num));
                    } else {
                        mIconUnComment.hiddenBadge();
                    }

                    mTvCollect.setText(String.valueOf(collect_num));
                    mTvCoupon.setText(String.valueOf(wei_num));
                    if (collect_flag == 1) {
                        ivCollectNew.setVisibility(View.VISIBLE);
                    } else {
                        ivCollectNew.setVisibility(View.GONE);
                    }

                    if (expire_num > 0) {
                        ivCouponNewTag.setVisibility(View.VISIBLE);
                    } else {
                        ivCouponNewTag.setVisibility(View.GONE);
                    }

                    // mShareImgs is refilled with these images, and the adapter receives the same
                    // list instance.
                    JSONArray shareImgs = data.getJSONArray("share_imgs");
                    mShareImgs.clear();
                    // A missing share_imgs array leaves the list empty.
                    int size = shareImgs == null ? 0 : shareImgs.size();
                    for (int i = 0; i < size; i++) {
                        String string = shareImgs.getString(i);
                        mShareImgs.add(string);
                    }
                    mAdapter.setmShareImgs(mShareImgs);

                    //weiwei_show_flag微微家园入口开关。1开 0关
                    int weiwei_show_flag = data.getIntValue("weiwei_show_flag");
                    int weiwei_new_flag = data.getIntValue("weiwei_new_flag");
                    // weiwei_show_flag 1 adds or updates the WEIHOME entry with weiwei_new_flag;
                    // any other value removes it.
                    if (weiwei_show_flag == 1) {
                        weiwei_homeEnter(false, weiwei_new_flag);
                    } else {
                        weiwei_homeEnter(true, weiwei_new_flag);
                    }
                }).error(new GlobleSmartRefreshError(mSwipeRefreshLayout))
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Builds the share QR bitmap and one share entity per image, then opens the share screen when
     * isShow is true. The QR encodes a poster share link that carries userId as both uid and
     * share_user, drawn black on white.
     */
    @SuppressWarnings("ConstantConditions")
    public void qrCode(boolean isShow) {
        String url = "h5/index.html?uid=" + userId + "&share_from=poster&app_type=android&share_user=" + userId;

        // ShareUtil turns the relative path into the full share link.
        String mShareUrl = ShareUtil.shareLink(1, url);

        // These locals shadow the fields of the same names, which stay unchanged here; a failed
        // profile lookup leaves them empty.
        String mShareUserName = "";
        String mShareAvatar = "";

        try {
            UserProfile profile = DataBaseUtil.getUserInfo();
            mShareUserName = profile.getName();
            mShareAvatar = profile.getAvatar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Square QR side: 70 pt converted to pixels for this screen.
        int zxingSize = AutoSizeUtils.pt2px(mContext, 70);
        shareMini = QRCodeUtil.createQRCodeBitmap(mShareUrl,
                zxingSize, zxingSize,
                "UTF-8", "H", "1",
                Color.BLACK, Color.WHITE);
        int size = mShareImgs.size();
        for (int i = 0; i < size; i++) {
            MultipleItemEntity itemEntity = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.IMAGE_URL, mShareImgs.get(i))
                    .setField(CommonOb.MultipleFields.TEXT, shareMini)
                    .setField(CommonOb.MultipleFields.NAME, mShareUserName)
                    .setField(CommonOb.MultipleFields.TITLE, mShareAvatar)
                    .build();
            shareDatas.add(itemEntity);
        }
        if (isShow) {
            showShareWindow();
        }
    }

    /**
     * 二维码图标的点击事件
     * 功能 分享
     */
    @SuppressWarnings("ConstantConditions")
    public void onLayoutQrClick() {
        // First tap builds the QR and shows the share screen; later taps reuse the cached bitmap
        // and show the screen directly.
        if (shareMini == null) {
            qrCode(true);
        } else {
            showShareWindow();
        }
    }

    /**
     * The share screen receives only the image URLs in mShareImgs.
     */
    private void showShareWindow() {
        ARouter.getInstance()
                .build("/share/home")
                .withStringArrayList("shareImages", mShareImgs)
                .navigation();
    }


    /**
     * 保存图片流程统一
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSaveBitmap(Bitmap bitmap, String name) {
        // Runs once the generated dispatcher has write-storage permission; it saves the bitmap
        // under name and shows the returned path.
        showMessage("图片保存成功到：" + new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap, name));
    }

    /**
     * Same save and message without the permission check.
     */
    void saveBitmap(Bitmap bitmap, String name) {
        showMessage("图片保存成功到：" + new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap, name));
    }


    /**
     * Android 6.0 后请求系统权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards results to the generated dispatcher, which then calls the annotated granted,
        // denied or never-ask method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PersonDelegate_VPermissionsDispatcher
                .onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * 提示用户权限的用法
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSaveShowRationale(PermissionRequest request) {
        // Shows the base class's rationale dialog with the pending request.
        showRationaleDialog(request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * The adapter's QR tap lands here; mAvatar is passed as the name argument of the save.
     */
    public void qrClick(Bitmap bitmap) {
        PersonDelegate_VPermissionsDispatcher.onSaveBitmapWithPermissionCheck(this, bitmap, mAvatar);
    }

    /**
     * Base-class hook; this screen answers false.
     */
    @Override
    protected boolean checkInviteCode() {
        return false;
    }


    /**
     * 按用户类型检查资料
     */
    private void checkUserInfoByType() {
        // A type above 1 goes to the protocol agreement check; other values, including -1 before
        // member info loads, go to the upgrade application status. Exceptions are only logged.
        try {
            if (type > 1) {
                getProtocalInfoAgree();
            } else {
                getUpgradeApplyStatus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //协议，是否阅读
    public void getProtocalInfoAgree() {
        // Asks whether the index_page protocol was agreed; any status other than 1 loads the
        // protocol text and shows the popup.
        RestClient
                .builder()
                .url("v1/protocol/agree-status")
                .params("position", "index_page")
                .raw()
                .success(s -> {
                    JSONObject object = JSON.parseObject(s);
                    JSONObject data = object.getJSONObject("data");
                    int status = data.getIntValue("status");
                    if (status != 1) {
                        checkStoreShoperInfo();
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }

    //协议
    private void checkStoreShoperInfo() {
        // Shows the first protocol's content in a popup whose agree or disagree answer comes back
        // to onAgreeOrDisagree; an empty list shows nothing.
        RestClient
                .builder()
                .url("v1/protocol/get-protocol")
                .params("position", "index_page")
                .raw()
                .success(s -> {
                    JSONObject object = JSON.parseObject(s);
                    JSONArray list = object.getJSONArray("data");
                    int length = list == null ? 0 : list.size();
                    if (length > 0) {
                        JSONObject obj = list.getJSONObject(0);
                        String content = obj.getString("protocol_content");
                        tipShopPop = new TipShoperPopWindow(mContext, content);
                        tipShopPop.setOnAgreeProtocal(this);
                        tipShopPop.showPopupWindow();
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }

    //升级申请状态
    public void getUpgradeApplyStatus() {
        // Routes by upgrade application: no data opens the apply page, status 0 the pending page
        // with reason and channel, status 1 the success page only when notify_num is not 0, and
        // any other status the failure page.
        Call call = RestClient.builder().url("v1/member-upgrade-apply/detail")
                .success(s -> {
                    JSONObject object = JSON.parseObject(s);
                    JSONObject data = object.getJSONObject("data");
                    if (EmptyUtils.isEmpty(data)) {
                        ARouter.getInstance().build("/mine/mine/apply").navigation();
                    } else {
                        int status = data.getIntValue("status");
                        int notify_num = data.getIntValue("notify_num");
                        String reason = data.getString("reason");
                        int channel = data.getIntValue("channel");
                        if (status == 0) {
                            ARouter.getInstance().build("/mine/mine/load")
                                    .withString("reason", reason)
                                    .withInt("come", channel)
                                    .navigation();
                        } else if (status == 1) {
                            if (notify_num != 0) {
                                ARouter.getInstance().build("/mine/mine/sucess").withString("reason", reason).navigation();//成功
                            }

                        } else {
                            ARouter.getInstance().build("/mine/mine/fail").withString("reason", reason).navigation();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Answers from the protocol popup are posted unchanged.
     */
    @Override
    public void onAgreeOrDisagree(int i) {
        onProtocalAgreeCommit(i);

    }

    /**
     * Posts the answer for index_page. On success the popup is dismissed, and a status of 0 signs
     * out: sign state is cleared, all database rows are deleted and a logout event is posted,
     * which onMessageEvent also handles. None of this runs if tipShopPop is null.
     */
    public void onProtocalAgreeCommit(int status) {
        RestClient
                .builder().url("v1/protocol/agree-protocol")
                .params("position", "index_page")
                .params("status", status)
                .raw()
                .success(s -> {
                    if (tipShopPop != null) {
                        if (tipShopPop.isShowing()) {
                            tipShopPop.dismiss();
                        }
                        if (status == 0) {
                            AccountManager.setSignState(false);
                            DatabaseManager.getInstance().getDao().deleteAll();
                            EventBus.getDefault().post(new MessageEvent<String>("logout", "退出登录"));
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }

    /**
     * 请求方法
     * 拉取物流信息
     */
    public void getLogisticsInfo() {
        // Loads logistics entries into seven extend fields each: image, content, time, title,
        // order number, express code and logistics number. No error handler is set.
        Call call = RestClient.builder().url("v1/member/get-logistic-info")
                .success(s -> {
                    JSONObject object = JSON.parseObject(s);
                    JSONArray list = object.getJSONArray("data");
                    int length = list == null ? 0 : list.size();
                    List<MultipleItemEntity> entities = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        JSONObject obj = list.getJSONObject(i);
                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                .setField(CommonOb.ExtendFields.EXTEND_1, obj.getString("goods_img"))
                                .setField(CommonOb.ExtendFields.EXTEND_2, obj.getString("logistic_content"))
                                .setField(CommonOb.ExtendFields.EXTEND_3, obj.getString("logistic_time"))
                                .setField(CommonOb.ExtendFields.EXTEND_4, obj.getString("logistic_title"))
                                .setField(CommonOb.ExtendFields.EXTEND_5, obj.getString("order_sn"))
                                .setField(CommonOb.ExtendFields.EXTEND_6, obj.getString("express_code"))
                                .setField(CommonOb.ExtendFields.EXTEND_7, obj.getString("logistics_sn"))
                                .build();
                        entities.add(entity);
                    }
                    showLogisticsInfo(entities);
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 请求方法
     * 拉取入驻状态
     */
    private void getStoreIndex() {
        // Reads store status and tips and applies them to the last child of the service grid, but
        // only when that child's id is SHOP_APPLY. verify_progress counts only when is_store is 0;
        // otherwise STATUS becomes -1. Failures are silent.
        Call call = RestClient.builder()
                .url("v1/member-store/index")
                .params("api_version", "3.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response);
                        JSONObject data = object.getJSONObject("data");
                        int is_store = data.getIntValue("is_store");
                        boolean show_dialog = data.getBooleanValue("show_dialog");
                        String tipTitle = "";
                        String tipContent = "";
                        if (data.containsKey("tips")) {
                            JSONObject tips = data.getJSONObject("tips");
                            tipTitle = tips.getString("title");
                            tipContent = tips.getString("content");
                        }
                        int status = -1;
                        if (data.containsKey("verify_progress") && is_store == 0) {
                            status = data.getIntValue("verify_progress");
                        }
                        int j = 0;
                        for (MultipleItemEntity multipleItemEntity : mAdapter.getData()) {
                            int itemType = multipleItemEntity.getItemType();
                            if (996 == itemType) {
                                // setList is the very list held in the grid entity's LIST field,
                                // so the edit shows once setData rebinds that position.
                                MultipleItemEntity allBean = setList.get(setList.size() - 1);
                                PersonServiceType field = allBean.getField(CommonOb.MultipleFields.ID);
                                if (PersonServiceType.SHOP_APPLY == field) {
                                    allBean.setField(CommonOb.MultipleFields.STATUS, status);
                                    allBean.setField(CommonOb.ExtendFields.EXTEND_1, tipTitle);
                                    allBean.setField(CommonOb.ExtendFields.EXTEND_2, tipContent);
                                    allBean.setField(CommonOb.ExtendFields.EXTEND_3, show_dialog);
                                    setList.set(setList.size() - 1, allBean);
                                    multipleItemEntity.setField(CommonOb.MultipleFields.LIST, setList);
                                    mAdapter.setData(j, multipleItemEntity);
                                    break;
                                }
                            }
                            j++;
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Header view added to the adapter in showMinHeaderAll.
     */
    View headerView;

    /**
     * Inflates the header without a parent, looks up its views, sends its clicks to onClick and
     * adds it to mAdapter as a header. It must run after mAdapter exists and before requests whose
     * callbacks write to these views.
     */
    private void showMinHeaderAll() {

        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_delegate_person_header_all, null, false);
        mIvTop = (AppCompatImageView) headerView.findViewById(R.id.ivTop);

        mLayoutCredit = (LinearLayoutCompat) headerView.findViewById(R.id.layoutCreditBuy);
        mIvAvatar = (AppCompatImageView) headerView.findViewById(R.id.ivAvatar);

        mTvNickName = (AppCompatTextView) headerView.findViewById(R.id.tvNickName);
        mTvNumber = (AppCompatTextView) headerView.findViewById(R.id.tvNumber);
        ivCollectNew = (AppCompatImageView) headerView.findViewById(R.id.ivCollectNewTag);
        ivCouponNewTag = (AppCompatImageView) headerView.findViewById(R.id.ivCouponNewTag);
        mTvCoupon = (AppCompatTextView) headerView.findViewById(R.id.tvCoupon);
        mTvCollect = (AppCompatTextView) headerView.findViewById(R.id.tvCollect);

        tvCreditInfo = (AppCompatTextView) headerView.findViewById(R.id.tvCreditInfo);
        mTvMoney4 = (AppCompatTextView) headerView.findViewById(R.id.tvMoney4);
        mTvMoneyBalance = (AppCompatTextView) headerView.findViewById(R.id.tvMoneyBalance);

        mLayoutBottom = (LinearLayoutCompat) headerView.findViewById(R.id.layoutBottom);
        mTvShopTitle2 = (AppCompatTextView) headerView.findViewById(R.id.tvShopTitle2);
        mTvSplit = (AppCompatTextView) headerView.findViewById(R.id.tvSplit);
        mTvSuperiorName = (AppCompatTextView) headerView.findViewById(R.id.tvSuperiorName);
        recyclerView = (ViewFlipper) headerView.findViewById(R.id.recycler);
        layoutLogistics = headerView.findViewById(R.id.layoutLogistics);
        mTvMoney4Title = (AppCompatTextView) headerView.findViewById(R.id.tvMoney4Title);

        topTipsCl = headerView.findViewById(R.id.item_person_notice_cl);
        mIconUnGet = (BGABadgeImageView) headerView.findViewById(R.id.iconUnGet);
        mIconUnPay = (BGABadgeImageView) headerView.findViewById(R.id.iconUnPay);
        mIconUnSend = (BGABadgeImageView) headerView.findViewById(R.id.iconUnSend);
        mIconUnService = (BGABadgeImageView) headerView.findViewById(R.id.iconUnService);
        mIconUnComment = (BGABadgeImageView) headerView.findViewById(R.id.iconUnComment);


        headerView.findViewById(R.id.layoutUnPay).setOnClickListener(this);
        headerView.findViewById(R.id.layoutUnSend).setOnClickListener(this);
        headerView.findViewById(R.id.layoutUnGet).setOnClickListener(this);
        headerView.findViewById(R.id.layoutUnComment).setOnClickListener(this);
        headerView.findViewById(R.id.layoutService).setOnClickListener(this);

        headerView.findViewById(R.id.tvOrderTitleAll).setOnClickListener(this);
        headerView.findViewById(R.id.iconOrderArrow).setOnClickListener(this);


        headerView.findViewById(R.id.layoutCode).setOnClickListener(this);
        headerView.findViewById(R.id.layoutCollect).setOnClickListener(this);
        headerView.findViewById(R.id.layoutCoupon).setOnClickListener(this);

        headerView.findViewById(R.id.layout2).setOnClickListener(this);
        headerView.findViewById(R.id.layout4).setOnClickListener(this);

        headerView.findViewById(R.id.layoutRefreshWechatInfo).setOnClickListener(this);

        mTvNumber.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);
        mTvNickName.setOnClickListener(this);
        topTipsCl.setOnClickListener(this);
        mAdapter.addHeaderView(headerView);

    }

    /**
     * Handles header clicks by view id: nickname and avatar go to the user center (or sign-in when
     * the nickname reads "未登录"), the tip opens the prize list with activity and record ids, the ID
     * views copy userId to the clipboard, and the order views open the order screens.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvNickName) {
            if ("未登录".equals(mTvNickName.getText().toString())) {
                NavigationUtil.nagationToSign(null, 0);
            } else {
                ARouter.getInstance().build("/mine/user/center").navigation();
            }
        } else if (id == R.id.layoutRefreshWechatInfo) {
            sncyWechat();
        } else if (id == R.id.item_person_notice_cl) {
            ARouter.getInstance()
                    .build("/mine/mine/lottery/list")
                    .withString("activity_id", EmptyUtils.isEmpty(activity_id) ? "" : activity_id)
                    .withString("id_str", EmptyUtils.isEmpty(record_id) ? "" : record_id)
                    .navigation();
        } else if (id == R.id.layout4) {
            ARouter.getInstance().build("/mine/wallet").withInt("type", 2).navigation();
        } else if (id == R.id.layout2) {
            ARouter.getInstance()
                    .build("/pages/Earnings/balance/balance").withInt("type", 1)
                    .navigation();
        } else if (id == R.id.layoutCoupon) {
            ARouter.getInstance().build("/pages/getCoupon/mine")
                    .withSerializable("type", CouponType.TYPE_MINE)
                    .navigation();

        } else if (id == R.id.layoutCollect) {
            ARouter.getInstance()
                    .build("/mine/collect")
                    .navigation();

        } else if (id == R.id.ivAvatar) {
            ARouter.getInstance().build("/mine/user/center").navigation();
        } else if (id == R.id.layoutCode || id == R.id.tvNumber) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("ID", String.valueOf(userId));
            clipboard.setPrimaryClip(clip);
            ToastUtils.show("复制成功");
        } else if (id == R.id.layoutUnPay) {
            // The int picks the order tab: 1 for layoutUnPay, 2 for layoutUnSend, 3 for
            // layoutUnGet, and 0 for the all-orders title or arrow.
            mContext.startActivity(OrderMineHomeDelegate.newInstance(mContext, 1));
        } else if (id == R.id.layoutUnSend) {
            mContext.startActivity(OrderMineHomeDelegate.newInstance(mContext, 2));
        } else if (id == R.id.layoutUnGet) {
            mContext.startActivity(OrderMineHomeDelegate.newInstance(mContext, 3));
        } else if (id == R.id.layoutUnComment) {
            //待评论
            ARouter.getInstance()
                    .build("/mine/mine/comment/list")
                    .navigation();
        } else if (id == R.id.layoutService) {
            mContext.startActivity(OrderReturnDelegate.newInstance(mContext));
        } else if (id == R.id.iconOrderArrow || id == R.id.tvOrderTitleAll) {
            mContext.startActivity(OrderMineHomeDelegate.newInstance(mContext, 0));
        }
    }


    /**
     * Rebuilds the logistics flipper: one inflated row per entry with image, address and time,
     * each opening the order-flow page with its order data. The section is hidden when the list is
     * null or empty, and flipping runs only with more than one row.
     */
    private void showLogisticsInfo(List<MultipleItemEntity> entities) {
        recyclerView.removeAllViews();
        if (entities != null && entities.size() > 0) {
            layoutLogistics.setVisibility(View.VISIBLE);

            LayoutInflater inflater = LayoutInflater.from(mContext);

            for (MultipleItemEntity entity : entities) {
                View itemView = inflater.inflate(R.layout.ec_item_person_logistics, null);
                AppCompatImageView ivLogisticsImage = (AppCompatImageView) itemView.findViewById(R.id.ivLogisticsImage);
                AppCompatTextView tvLogisticsAddress = (AppCompatTextView) itemView.findViewById(R.id.tvLogisticsAddress);
                AppCompatTextView tvLogisticsTime = (AppCompatTextView) itemView.findViewById(R.id.tvLogisticsTime);

                String image = entity.getField(CommonOb.ExtendFields.EXTEND_1);
                String address = entity.getField(CommonOb.ExtendFields.EXTEND_2);
                String time = entity.getField(CommonOb.ExtendFields.EXTEND_3);

                tvLogisticsTime.setText(time);
                tvLogisticsAddress.setText(address);

                GlideApp.with(mContext)
                        .load(image)
                        .apply(ImageOptionUtils.getNormalOptions())
                        .into(ivLogisticsImage);

                recyclerView.addView(itemView);

                // entity is fixed per loop pass, so each row's click uses its own entry.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String logisticsStatus = entity.getField(CommonOb.ExtendFields.EXTEND_4);
                        String order_sn = entity.getField(CommonOb.ExtendFields.EXTEND_5);
                        String expressCode = entity.getField(CommonOb.ExtendFields.EXTEND_6);
                        String logisticsSn = entity.getField(CommonOb.ExtendFields.EXTEND_7);

                        ARouter.getInstance()
                                .build("/mine/order/flow")
                                .withString("imageUrl", image)
                                .withString("logisticsStatus", logisticsStatus)
                                .withString("order_sn", order_sn)
                                .withString("expressCode", expressCode)
                                .withString("logisticsSn", logisticsSn)
                                .withInt("type", 2)
                                .navigation();
                    }
                });

            }
            // The attach listener restarts flipping when the flipper is attached to a window again
            // and stops it on detach.
            if (entities.size() > 1) {
                recyclerView.startFlipping();
                recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (recyclerView != null) {
                            recyclerView.startFlipping();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        if (recyclerView != null) {
                            recyclerView.stopFlipping();
                        }
                    }
                });
            } else {
                recyclerView.stopFlipping();
            }

        } else {
            layoutLogistics.setVisibility(View.GONE);
        }
    }


    /**
     * 请求方法
     * 从微信上更新微信信息
     */
    private void sncyWechat() {
        // Starts WeChat sign-in; the success string is sent on to sncyWechatInfo as wx_code, and a
        // failure shows its message.
        LatteWeChat.getInstance().onSignSuccess(new IWeChatSignInCallback() {

            @Override
            public void onSignInSuccess(String userInfo) {
                sncyWechatInfo(userInfo);
            }

            @Override
            public void onSignFail(String msg) {
                showMessage("微信失败信息：" + msg);
            }
        }).signIn();
    }

    /**
     * Syncs name and avatar from WeChat: shows the server message, redraws the avatar with a 2 pt
     * white border, saves name and avatar to the local profile and posts user_info.
     */
    private void sncyWechatInfo(String wx_code) {
        Call call = RestClient.builder().url("v1/member/sync-wechat-info")
                .params("type", "3")
                .params("api_version", "1.0")
                .params("wx_code", wx_code)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = JSON.parseObject(response);
                        String message = object.getString("message");
                        showMessage(message);
                        JSONObject data = object.getJSONObject("data");
                        String nickName = data.getString("nickname");
                        String avatar = data.getString("avatar");
                        mAvatar = avatar;
                        // Header and database updates share one try, so a failure in any step
                        // skips the rest and is only logged.
                        try {
                            GlideApp.with(mContext)
                                    .load(mAvatar)
                                    .apply(ImageOptionUtils.getCircleAvatarOptions().transform(new CropCircleWithBorderTransformation(AutoSizeUtils.pt2px(mContext, 2),
                                            ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF))))
                                    .into(mIvAvatar);
                            mTvNickName.setText(nickName);
                            UserProfile profile = DataBaseUtil.getUserInfo();
                            profile.setAvatar(avatar);
                            profile.setName(nickName);
                            DatabaseManager.getInstance().getDao().update(profile);
                            EventBus.getDefault().post(new MessageEvent<String>("user_info", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // The share name and avatar fields follow the new WeChat values and
                            // shareDatas is emptied; the next qrCode call builds its entries from
                            // the profile saved above.
                            mShareAvatar = avatar;
                            mShareUserName = nickName;
                            shareDatas.clear();
                            int j = 0;
                            for (MultipleItemEntity shareData : shareDatas) {
                                shareData.setField(CommonOb.MultipleFields.NAME, mShareUserName);
                                shareData.setField(CommonOb.MultipleFields.TITLE, mShareAvatar);
                                shareDatas.set(j, shareData);
                                j++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

}
