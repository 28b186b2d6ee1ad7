/*
 * Runs the store home screen: binding fires requests for header data, popup names, profile,
 * message count, lottery and page configuration, and each response fills part of the header,
 * banner or lists. getMainConfig dispatches components by component_id into rpMainConfigAdapter
 * until the guess-love component (id 23), then into conventList for the grid adapter mAdapter,
 * with bottomConfigIndex marking the switch. showLimit builds the guess-love tabs and getGusseLove
 * pages their goods by oPage, while goods of later product modules wait in insetMap until a tab
 * runs out. Banner and tab colours set currentColor for the header. dataRefresh resets this shared
 * state and reissues the requests.
 */
package com.qualeza.latte.ec.main.delegate;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.activity.ViolationPopWindow;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ec.config.ItemTouchCallBack;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.config.RpNavigationUtil;
import com.qualeza.latte.ec.config.call.IndexCallMannager;
import com.qualeza.latte.ec.config.control.BpModeControl;
import com.qualeza.latte.ec.config.glide.CustomViewHolder;
import com.qualeza.latte.ec.config.util.ScreenUtils;
import com.qualeza.latte.ec.config.util.ViewShowCountUtils;
import com.qualeza.latte.ec.listenner.IndexClickListener3;
import com.qualeza.latte.ec.main.AppBarStateChangeListener;
import com.qualeza.latte.ec.main.SortNavigatorAdapter;
import com.qualeza.latte.ec.main.adapter.IndexRecyclerAdapter3;
import com.qualeza.latte.ec.main.adapter.MyCommonNavigatorAdapter;
import com.qualeza.latte.ec.main.adapter.RpMainConfigAdapter;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.main.convert.IndexDataConverter;
import com.qualeza.latte.ec.main.dialog.TipShoperPopWindow;
import com.qualeza.latte.ec.widget.CommonAcSharePop;
import com.qualeza.latte.ec.widget.IndexCouponWindow;
import com.qualeza.latte.ec.widget.IndexLatteryPop;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.IError;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.poupo.PopManager;
import com.qualeza.latte.poupo.Popi;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.ui.video.ListHomeJzvdStdV;
import com.qualeza.latte.ui.widget.MarqueeView;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.Rxtimer;
import com.qualeza.latte.util.log.LatteLogger;
import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.ms.banner.transformer.BackgroundToForegroundTransformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sunchen.netbus.annotation.NetSubscribe;
import com.sunchen.netbus.type.Mode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

public class IndexDelegate3 extends BaseEcFragment implements View.OnFocusChangeListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MyCommonNavigatorAdapter.ScrollViewAtPostion, TipShoperPopWindow.OnAgreeProtocal, SortNavigatorAdapter.OnTitleClickListener {
    public static final int MAIN_INDEX = 0;
    private static final String TAG = "IndexDelegate3";
    static boolean isTurning;
    /**
     * Names received from home-bottom; the popup runnable built in showNames reads them in order
     * through nameIndex.
     */
    List<String> mStrings = new ArrayList<>();
    /**
     * Share image URLs from the latest home-top response, replaced on each response and handed to
     * the /share/home route.
     */
    ArrayList<String> mShareImgs = new ArrayList<>();
    MultipleItemEntity pic1 = null;
    MultipleItemEntity pic2 = null;
    MultipleItemEntity pic3 = null;
    /**
     * Starts at -1 because the name runnable increments before reading, so its first popup uses
     * index 0; it wraps back to 0 once it reaches mStrings.size().
     */
    private int nameIndex = -1;
    private int nameIndex_other = 0;
    private int timeCount = 0;
    private MultipleItemEntity pic4 = null;
    /**
     * Vertical pixel offset of the name popup; the 227 default is replaced in onBindView by 76pt
     * converted to pixels plus the status bar height.
     */
    private int top = 227;
    @BindView(4728)
    ConstraintLayout mLayoutLeft;
    @BindView(4804)
    BGABadgeLinearLayout mLayoutRight;
    @BindView(4806)
    ConstraintLayout mlayoutRightCl;
    @BindView(5395)
    RecyclerView mRecyclerViewMain;
    @BindView(5705)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(4645)
    View mLayoutBanner;
    @BindView(5015)
    MagicIndicator mIndicator;
    @BindView(4736)
    LinearLayoutCompat mLayoutMagicIndicator;
    @BindView(5725)
    Toolbar mTbIndex;
    /**
     * Position of the selected guess-love tab: dataRefresh resets it to 0, showLimit sets it to
     * the first tab whose TAG is 1, and it is handed to MyCommonNavigatorAdapter as its starting
     * index.
     */
    private int currentTimeIndex = 0;
    /**
     * Set by notifcationUi and by the click_navigation event; the next onResume clears it, rereads
     * the member type from the database and redraws both adapters with it.
     */
    private boolean isRefresh = false;
    private boolean isSetNewData = false;
    /**
     * Pages for the navigation tabs after the first; only onTitleClick changes the page, since
     * initViewPager turns swiping off.
     */
    @BindView(5037)
    ViewPager2 mMainViewpager;
    @BindView(5017)
    View magicIndicatorLine;
    @BindView(4081)
    IconTextView mIconIndexMessage;
    @BindView(4144)
    IconTextView mIconIndexScan;
    @BindView(4859)
    LinearLayoutCompat mLayoutToolbar;
    @BindView(3734)
    RecyclerView layoutConfigList;
    @BindView(5272)
    ConstraintLayout popTopRoot;
    /**
     * Adapter of the two-column grid under the app bar; it receives conventList, the guess-love
     * goods and the spliced module goods.
     */
    private IndexRecyclerAdapter3 mAdapter;
    private MyStaggeredGridLayoutManager manager;
    private int page = 1;
    /**
     * Page number sent to home-like; getGusseLove increments it after each handled response, and
     * dataRefresh and scrollToPosition set it back to 1.
     */
    private int oPage = 1;
    private int alphaInt = 0;
    @BindView(3715)
    AppCompatImageView clickGifToRedImg;
    @BindView(3721)
    AppCompatImageView clickToCouponImg;
    /**
     * Guards showCoupon so the coupon popup is queued at most once; the sign_in event clears it.
     */
    private boolean isShowCoupon = false;
    private boolean isShowNewAccountCoupon = false;
    private int MAX_DEFUALT_INDEX = 2;
    private int MAX_GRIDE_VIEW_NUMBER = 12;
    private int currentPageIndex = 0;
    /**
     * Navigator adapter of the guess-love tabs, created by showLimit once tab titles arrive; until
     * then it is null, which is why the app-bar listener, scrollToTop and getGusseLove check it
     * first.
     */
    private MyCommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * True while the app bar sits in the IDLE (partly collapsed) state; the banner page listener
     * then leaves the toolbar colour alone and onPageSelected skips recolouring the header icons.
     */
    private boolean isVerticalScroll = false;
    private ViewShowCountUtils coutUtil = new ViewShowCountUtils();
    private long userId = 0;
    private MultipleItemEntity statisticItem = MultipleItemEntity.builder().build();
    private FragmentContainerHelper fragmentContainerHelper;
    private boolean isLoadLast = false;
    private SortNavigatorAdapter sortNavigatorAdapter;
    private boolean isTop = true;
    /**
     * Member level; values above 1 trigger the protocol agreement check, and it is pushed into
     * both adapters as their member type.
     */
    private int memberType = 1;
    /**
     * Items waiting to be shown in mAdapter, in component order. getMainConfig replaces it with a
     * new list on each call, the component handlers append to it, and it reaches mAdapter either
     * at the end of the config response or through getGusseLove when a tab has no more goods.
     */
    private List<MultipleItemEntity> conventList;
    private List<MultipleItemEntity> goodsList = new ArrayList<>();
    /**
     * Main-thread handler created in onBindView; every post and removal of the name popup
     * runnables goes through it.
     */
    private Handler mHandler;
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Weak references to each name popup shown, so onStop can dismiss any that are still alive
     * without keeping them reachable.
     */
    private List<WeakReference<PopupWindow>> mPopupWindows = new ArrayList<>();
    /**
     * Maps tab positions to offsets for changeLimitItem; the entries under guess and close are
     * shifted by the size difference whenever a swap happens.
     */
    private SparseIntArray indexs = new SparseIntArray();
    /**
     * True only after the app bar reports COLLAPSED while tabs exist, cleared on IDLE and by
     * scrollToTop(true); mirrored into commonNavigatorAdapter and used by showBanner_V to keep the
     * toolbar white.
     */
    private boolean isCanTop = false;
    /**
     * Last RecyclerView scroll state seen, so the coupon gif animates only when the state really
     * changes between idle and moving.
     */
    private int currentRecyclerStatue = 0;
    /**
     * Search word from home-top, shown as the hint of both search views and sent as keyWork when
     * either is tapped; null until that response arrives.
     */
    private String hintSearKey = null;
    /**
     * Lists keyed by tab position that changeLimitItem swaps in and out at the head of mAdapter's
     * data.
     */
    SparseArray<List<MultipleItemEntity>> skillDatas = new SparseArray<>();
    /**
     * Top banner items in the order of the banner's imgs array; each item's STATUS field is read
     * as a colour string, from which the page listener and onTitleNvColorChange derive header
     * colours.
     */
    private ArrayList<MultipleItemEntity> banners = new ArrayList<>();
    private boolean isLastScroll = false;
    /**
     * Lets the first home-top response after creation or after sign_in pass its data to
     * showCoupon; the response handler clears it.
     */
    boolean isCoupon = true;
    boolean isCouponNewCount = true;
    String request_id = "";
    private int userType = 1;
    /**
     * Visit record: onResume writes the page name and entered_at, onStop writes left_at, both in
     * whole seconds from System.currentTimeMillis() / 1000.
     */
    private JSONObject statObject = new JSONObject();
    /**
     * Cancelled in onPause and again in onDestroy.
     */
    private Rxtimer doubleAcTimer = new Rxtimer();
    private List<String> titleConfigList = null;
    /**
     * home_type of the selected guess-love tab sent to home-like; the value soon_close makes
     * getGusseLove lay the goods out with template 1.
     */
    private String titleKey = "show_today";
    /**
     * Template of the selected tab, taken from its SHARE_TEMPLATE field; getGusseLove gives goods
     * item type 77702 when it is 2 and 77703 otherwise.
     */
    private int c_tid = 2;
    /**
     * Current header background colour. The banner page listener, component 13 and
     * onTitleNvColorChange set it, and the app-bar EXPANDED state paints it back on the toolbar,
     * search row, navigation bar and author card.
     */
    private int currentColor;
    /**
     * Last tab position scrollToPosition acted on, so repeated calls for the same tab do not
     * refetch; dataRefresh resets it to -1 so the next selection always loads.
     */
    private int oldTitlePosition = -1;
    /**
     * Id of the component getMainConfig is currently handling. The goods requests read it while
     * their builders run, which happens synchronously inside that loop, so each request carries
     * the id of the component that issued it.
     */
    private int component_id = 0;
    /**
     * type parameter of the config request: index for the home page, empty when a navigation tab's
     * paramsId is set.
     */
    private String mainIndex = "index";
    /**
     * LINKPARAMS of the last navigation tab clicked, empty for the home tab; getMainConfig sends
     * it as id.
     */
    private String paramsId = "";

    /**
     * Adapter of layoutConfigList, which takes the configured components placed before the
     * guess-love component.
     */
    private RpMainConfigAdapter rpMainConfigAdapter;
    private int targetHeight = 120;
    /**
     * Header colour source chosen by component 13: when 1 the banner listener blends the colours
     * of neighbouring banners while swiping, otherwise the header keeps currentColor.
     */
    private int colorWay = 1;
    private SparseArray<Disposable> mTimers = new SparseArray<>();
    private SparseLongArray mTimes = new SparseLongArray();
    private List<MultipleItemEntity> mBottomConfig = new ArrayList<>();
    /**
     * Switch between the two lists: -1 means the guess-love component has not been met yet, so
     * components go straight into rpMainConfigAdapter; any other value sends them into conventList
     * for mAdapter. getMainConfig sets it to 0 when no component 23 exists, or to the index of
     * component 23 once it is reached, and dataRefresh sets it back to -1.
     */
    private int bottomConfigIndex = -1;
    private int close;
    private int guess;
    /**
     * Guess-love tabs whose show flag is 1, rebuilt by getGusseLoveTitle; getMainConfig checks
     * whether it is empty before pushing conventList itself, and the share click reads the entry
     * at the current tab index.
     */
    private List<MultipleItemEntity> titles = new ArrayList<>();
    /**
     * Goods lists of product modules placed after the guess-love component, keyed by module sort.
     * getCardRecommendList fills it, getGusseLove splices the lists into conventList when a tab
     * runs out and then clears it, and dataRefresh swaps in a new map.
     */
    private Map<Integer, List<MultipleItemEntity>> insetMap = new HashMap<>();
    /**
     * 0 after the list stopped with the bar collapsed and popTopRoot slid in, 1 after a drag;
     * slide-outs start only from 0, so a drag does not replay the hide animation.
     */
    private int overLoaderState = 1;
    /**
     * Ordinal of the last AppBarStateChangeListener.State, compared with COLLAPSED by the list
     * scroll listener.
     */
    private int myMagicState;
    private boolean isContainsNewAera = false;
    private boolean isNeedRefreshNewAera;
    private boolean isNotifyCommonAdapter;
    private boolean hasMenuItem;
    /**
     * Number of items in the last config response; getGusseLove compares bottomConfigIndex with
     * itemSize - 1 to tell whether the guess-love component is the last item.
     */
    private int itemSize;
    private int[] lastPosition;
    /**
     * Up to six goods of the current tab, attached to the tab item before the share popup opens;
     * cleared when a tab is switched or the page refreshes.
     */
    private List<MultipleItemEntity> shareList = new ArrayList<>();
    /**
     * Index of the last component with id 23 in the config response, or -1; with -1 the tab bar
     * stays hidden and showAnimationWithMagic does nothing.
     */
    private int otherIndex = -1;
    /**
     * Single drawable reused as the author card background, created on first use by
     * showCardChangeColor.
     */
    private GradientDrawable drawable;
    @BindView(5027)
    MagicIndicator mainMagicList;
    @BindView(5428)
    RelativeLayout rootView;
    @BindView(3911)
    SearchWithClearView mEtSearchView;
    @BindView(3912)
    SearchWithClearView mEtSearchHeaderView;
    @BindView(4945)
    LinearLayout llSearchLy;
    /**
     * Bitmap released and cleared by notifcationUi when the signed-in user changes.
     */
    private Bitmap shareMini;
    @BindView(3546)
    AppBarLayout mAppBar;
    @BindView(4232)
    Banner itemBanner;
    @BindView(5031)
    AppCompatTextView mainMessage;
    @BindView(5036)
    AppCompatTextView mainShare;
    private String userName;
    private String name;
    private String avatar;
    private UserProfile profile;
    @BindView(3743)
    CoordinatorLayout mCoordinatorLayout;
    private WeakHashMap<String, Long> mTimesMap = new WeakHashMap<>();
    private int startColor;
    private int endColor;
    @BindView(3597)
    AppCompatImageView authorAvatar;
    @BindView(3598)
    MarqueeView authorNameTitle;
    @BindView(6433)
    AppCompatImageView mTvTeamTitle;
    @BindView(3596)
    LinearLayoutCompat authorLlys;
    /**
     * Protocol popup created by checkStoreShoperInfo; onProtocalAgreeCommit dismisses it after the
     * server accepts the answer.
     */
    private TipShoperPopWindow tipShopPop;
    /**
     * Navigation entries after the first one; page n of mMainViewpager shows entry n, which is
     * navigation tab n + 1.
     */
    private List<MultipleItemEntity> mSortData = new ArrayList<>();
    private int appBarOffset;
    /**
     * Whether mRunnableNames is currently posted on mHandler; every post checks it is false and
     * every removal resets it, so the popup chain is not posted twice.
     */
    boolean runnableAdded;
    /**
     * Most recent dismiss task of a name popup, posted 2 seconds after that popup is shown.
     */
    Runnable mRunnableDismiss;
    /**
     * Self-reposting task that shows one name popup and schedules the next; null until the first
     * home-bottom response reaches showNames.
     */
    private Runnable mRunnableNames;
    AppCompatImageView topClickImg;
    private boolean isCloseTitleAdd;
    private boolean mStop;
    private boolean mHasRecord;
    private ViolationPopWindow vioPop;
    private PopupWindow popupWindow;
    /**
     * Helper built in initRecyclerView around mCalls and mAdapter; setMessage and checkSku forward
     * to it.
     */
    private IndexCallMannager indexCall;
    /**
     * Shut down, when present and still running, by dataRefresh and onDestroyView.
     */
    private ScheduledExecutorService mExecutorService;

    @Override
    public int getCrashScene() {
        return 172615;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_index_wzg_v;
    }

    /**
     * Binds the screen: starts the top, bottom, profile and message requests, builds both lists,
     * schedules the lottery popup, creates mHandler and loads the configuration for the current
     * paramsId. initRecyclerView runs before getMainConfig so both adapters exist when the config
     * response routes components into them.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        getIndexTop();
        getIndexBottom();
        initRecyclerView();
        getMemberTopInfo();
        setLightStatusBar();
        getMessageNumber();
        // The lottery request is issued 500 ms later on a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getLottery();
            }
        }, 500);
        setStatusBarHeight(mLayoutToolbar);
        // showNames and the video screen listeners post through mHandler, so it is assigned here
        // in the same binding pass, ahead of the callbacks that use it.
        mHandler = new Handler(Looper.getMainLooper());
        getMainConfig(paramsId);
        // Restyles the header for each app-bar state: IDLE (partly collapsed) turns the toolbar
        // white with dark text and the compact search, EXPANDED restores currentColor and the
        // large search, and COLLAPSED shows the tab bar divider on white once the tabs exist.
        // Pull-to-refresh is allowed only while expanded.
        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                myMagicState = state.ordinal();
                if (state == State.IDLE) {
                    isVerticalScroll = true;
                    if (mSwipeRefreshLayout != null) {
                        // Refresh is disabled while the bar is part way, so a downward pull moves
                        // the app bar instead of starting a refresh.
                        mSwipeRefreshLayout.setEnabled(false);
                    }
                    int colorId = Color.parseColor("#FFFFFF");
                    mTbIndex.setBackgroundColor(colorId);
                    mIconIndexMessage.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mainMessage.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mIconIndexScan.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    mainShare.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    authorNameTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                    authorNameTitle.getPaint().setFakeBoldText(true);
                    // The shop title is hidden in this state, and the header search takes its
                    // place.
                    authorNameTitle.setVisibility(View.GONE);
                    mEtSearchHeaderView.setVisibility(View.VISIBLE);
                    mEtSearchView.setVisibility(View.GONE);
                    isCanTop = false;
                    if (commonNavigatorAdapter != null) {
                        commonNavigatorAdapter.setCanTop(isCanTop);
                    }

                    if (magicIndicatorLine != null) {
                        magicIndicatorLine.setVisibility(View.GONE);
                    }
                    if (mIndicator != null) {
                        mIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_f5f5f5));
                    }
                    if (mLayoutMagicIndicator != null) {
                        mLayoutMagicIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_f5f5f5));
                    }
                } else if (state == State.EXPANDED) {
                    isVerticalScroll = false;
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setEnabled(true);
                    }
                    if (mTbIndex != null) {
                        // Expanded: the colour last taken from the banner or navigation goes back
                        // on every header surface.
                        mTbIndex.setBackgroundColor(currentColor);
                    }
                    if (llSearchLy != null) {
                        llSearchLy.setBackgroundColor(currentColor);
                    }
                    if (mainMagicList != null) {
                        mainMagicList.setBackgroundColor(currentColor);
                    }

                    showCardChangeColor(currentColor);
                    // White is applied first; changeColorByDrak below then switches the icons to
                    // dark text when currentColor is bright.
                    if (mIconIndexMessage != null) {
                        mIconIndexMessage.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    }
                    if (mainMessage != null) {
                        mainMessage.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    }
                    if (mIconIndexScan != null) {
                        mIconIndexScan.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    }
                    if (mainShare != null) {
                        mainShare.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    }
                    if (authorNameTitle != null) {
                        authorNameTitle.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                        authorNameTitle.setVisibility(View.VISIBLE);
                    }
                    mEtSearchView.setVisibility(View.VISIBLE);
                    mEtSearchHeaderView.setVisibility(View.GONE);

                    // For example white gives luminance 255, above 186, so the icons get dark
                    // text; #FF0000 gives about 76, so they stay white.
                    boolean isDark = isColorDark(currentColor);
                    changeColorByDrak(isDark);


                } else if (state == State.COLLAPSED) {
                    // The collapsed style is applied only once the guess-love tabs exist; without
                    // commonNavigatorAdapter the state is only recorded in myMagicState.
                    if (commonNavigatorAdapter != null) {
                        isCanTop = true;
                        if (commonNavigatorAdapter != null) {
                            commonNavigatorAdapter.setCanTop(isCanTop);
                        }
                        magicIndicatorLine.setVisibility(View.VISIBLE);
                        mIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                        mLayoutMagicIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                    }
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {

            }
        });

        // Recomputed because it depends on density and status bar height: 76pt converted to pixels
        // plus the status bar height is the y position of the name popup.
        top = AutoSizeUtils.pt2px(mContext, 76) + getStatusBarTitle();
        itemBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                // Banner clicks redirect through the item at the same position in banners, so
                // banners must hold the same pages that were handed to itemBanner.
                RpNavigationUtil.redirectTo(mContext, banners.get(position));
            }
        });
    }

    /**
     * Loads the cached user's name and avatar into the header from the local database before the
     * network profile arrives, then wires the share click.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDataBaseMannager();
        topClickImg = view.findViewById(R.id.click_to_top);
        initListener(view);

    }

    /**
     * Tapping popTopRoot shares the current guess-love tab: a signed-out user is sent to sign-in,
     * otherwise the tab item gets shareList and opens CommonAcSharePop, whose save callback goes
     * through the permissions dispatcher to saveBitmap.
     */
    private void initListener(View view) {
        ConstraintLayout mClsRoot = view.findViewById(R.id.pop_top_root);
        mClsRoot.setOnClickListener(v -> {
            if (commonNavigatorAdapter != null) {
                // The tab index comes from the navigator adapter; titles.get throws when it is
                // beyond titles, and the catch below swallows that.
                int currentTimeIndex = commonNavigatorAdapter.getCurrentTimeIndex();
                if (titles.size() > 0) {
                    try {
                        MultipleItemEntity obChild = titles.get(currentTimeIndex);
                        if (EmptyUtils.isNotEmpty(obChild)) {
                            boolean signIn = AccountManager.isSignIn();
                            if (!signIn) {
                                NavigationUtil.nagationToSign(null, 0);
                                return;
                            }
                            // shareList holds up to the first six goods of the current tab, as
                            // last filled by getGusseLove.
                            obChild.setField(CommonOb.MultipleFields.LIST, shareList);
                            CommonAcSharePop sharePop = new CommonAcSharePop(mContext, obChild);
                            sharePop.showPopupWindow();
                            // Saving the image needs storage permission, so the bitmap goes
                            // through the dispatcher, which calls saveBitmap once granted or one
                            // of the rationale, denied or never-ask handlers otherwise.
                            sharePop.setListener((bitmap, fileName) -> {
                                IndexDelegate3PermissionsDispatcher.saveBitmapWithPermissionCheck(IndexDelegate3.this, bitmap, fileName);
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Reads the member type from the local database; a type above 1 asks the server whether the
     * index-page protocol was accepted. Any exception is printed and ignored.
     */
    private void checkUserInfoByType() {
        try {
            memberType = DataBaseUtil.getMemberType();
            if (memberType > 1) {
                getProtocalInfoAgree();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same check, using the type delivered with the USER_TYPE_CHANGE event instead of the database
     * value.
     */
    private void checkUserInfoByType(int type) {
        try {
            memberType = type;
            if (type > 1) {
                getProtocalInfoAgree();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored profile; only when it carries an access token are its name and avatar
     * copied and drawn, otherwise the header waits for getMemberTopInfo.
     */
    private void initDataBaseMannager() {
        try {
            UserProfile profile = DataBaseUtil.getUserInfo();
            if (!TextUtils.isEmpty(profile.getAccessToken())) {
                userName = profile.getName();
                avatar = profile.getAvatar();
                initAuthorShopInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens the /share/home route with the current share images for a signed-in user, and the
     * sign-in flow otherwise.
     */
    @OnClick(4726)
    void onClickScanQrCode() {
        if (AccountManager.isSignIn()) {
            ARouter.getInstance().build("/share/home")
                    .withStringArrayList("shareImages", mShareImgs)
                    .navigation();
        } else {
            NavigationUtil.nagationToSign("", -1);
        }
    }

    /**
     * The right header area opens the message home route; its badge is set by showMsgCount.
     */
    @OnClick(4806)
    void onClickSearchCode() {
        ARouter.getInstance().build("/message/home")
                .navigation();
    }


    /**
     * Both search views open the same search route for platform type 2, passing the server hint as
     * keyWork, which is null before home-top answers.
     */
    @OnClick(3911)
    void onEdtSearchClick() {
        ARouter.getInstance().build("/pages/search/search")
                .withInt("platformType", 2)
                .withString("keyWork", hintSearKey)
                .navigation();
    }

    @OnClick(3912)
    void onEdtSearchHeaderClick() {
        ARouter.getInstance().build("/pages/search/search")
                .withInt("platformType", 2)
                .withString("keyWork", hintSearKey)
                .navigation();
    }


    /**
     * Sets up both lists: mAdapter on a two-span vertical staggered grid
     * (StaggeredGridLayoutManager.VERTICAL is 1) with load-more registered but off, and
     * rpMainConfigAdapter on a linear manager, plus the coupon gif scroll animation, video release
     * and full-screen hooks.
     */
    private void initRecyclerView() {
        // The coupon gif is loaded once here; getIndexTop decides whether it is visible.
        Glide.with(mContext).load(R.mipmap.gif_main_coupon).into(clickGifToRedImg);
        manager = new MyStaggeredGridLayoutManager(2, 1);
        mAdapter = IndexRecyclerAdapter3.create(new IndexDataConverter());
        // indexCall shares mCalls and mAdapter, so it has to be created after mAdapter.
        indexCall = new IndexCallMannager(mContext, mCalls, mAdapter);
        final ItemTouchCallBack callBack = new ItemTouchCallBack();
        callBack.setOnItemTouchListener(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callBack);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setHeaderMaxDragRate(1.5f);
        mRecyclerViewMain.setAdapter(mAdapter);
        mAdapter.setParentDelegate(this);
        mRecyclerViewMain.addItemDecoration(new SortGridDecoration(mContext, 77701));
        mRecyclerViewMain.setLayoutManager(manager);
        mRecyclerViewMain.setHasFixedSize(true);
        mRecyclerViewMain.addOnItemTouchListener(new IndexClickListener3(this));
        ((SimpleItemAnimator) mRecyclerViewMain.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnLoadMoreListener(this, mRecyclerViewMain);
        // Load-more stays off until getGusseLove gets a response; without tabs getMainConfig and
        // getGusseLoveTitle keep it off.
        mAdapter.setEnableLoadMore(false);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerViewMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // States are RecyclerView's 0 idle, 1 dragging and 2 settling. Leaving idle plays
                // the gif's in-animation, returning to idle plays the out-animation;
                // currentRecyclerStatue makes each play only on a real change, so a drag followed
                // by settling does not replay it.
                if (newState != 0) {
                    if (clickGifToRedImg != null && currentRecyclerStatue != newState) {
                        if (currentRecyclerStatue == 0 && (newState == 1 || newState == 2)) {
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.coupon_anim_set_in);
                            clickGifToRedImg.startAnimation(animation);
                        }
                        currentRecyclerStatue = newState;
                    }
                } else {
                    if (clickGifToRedImg != null && currentRecyclerStatue != newState) {
                        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.coupon_anim_set_out);
                        clickGifToRedImg.startAnimation(animation);
                        currentRecyclerStatue = newState;
                    }
                }
                // With the app bar collapsed, popTopRoot slides in when the list stops and slides
                // out on the next drag; overLoaderState keeps the slide-out from repeating while
                // it is already out.
                if (newState == 0) {
                    if (myMagicState == AppBarStateChangeListener.State.COLLAPSED.ordinal()) {
                        showAnimationWithMagic(popTopRoot, true);
                        overLoaderState = 0;
                    }
                } else if (newState == 1) {
                    if (myMagicState == AppBarStateChangeListener.State.COLLAPSED.ordinal()) {
                        if (overLoaderState == 0) {
                            showAnimationWithMagic(popTopRoot, false);
                        }
                        overLoaderState = 1;
                    }
                }
            }
        });

        rpMainConfigAdapter = new RpMainConfigAdapter(new ArrayList<MultipleItemEntity>(), this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Children are recycled when the list detaches from the window, releasing the config rows'
        // views.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        layoutConfigList.setLayoutManager(linearLayoutManager);
        layoutConfigList.setAdapter(rpMainConfigAdapter);
        // When a config row leaving the screen contains a GSY video player, all GSY videos are
        // released, so playback stops once its row scrolls away.
        layoutConfigList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    StandardGSYVideoPlayer videoplayer = view.findViewById(R.id.videoplayer);
                    if (videoplayer != null) {
                        GSYVideoManager.releaseAllVideos(); //滑动recyclerView 停止播放
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // While a video in either list is full screen the name popups are stopped; on exit they
        // restart after 3 seconds. runnableAdded keeps the two listeners from posting the chain
        // twice.
        mAdapter.setOnScreenListener(new ListHomeJzvdStdV.OnScreenListener() {
            @Override
            public void onScreenOpen() {
                Log.d(TAG, "mAdapter  onScreenOpen: ");
                if (runnableAdded) {
                    mHandler.removeCallbacks(mRunnableNames);
                    runnableAdded = false;
                }
            }

            @Override
            public void onScreenExit() {
                Log.d(TAG, "mAdapter  onScreenExit: ");
                if (!runnableAdded && mRunnableNames != null) {
                    mHandler.postDelayed(mRunnableNames, 3000);
                    runnableAdded = true;
                }
            }
        });
        rpMainConfigAdapter.setOnScreenListener(new ListHomeJzvdStdV.OnScreenListener() {
            @Override
            public void onScreenOpen() {
                Log.d(TAG, "rpMainConfigAdapter  onScreenOpen: ");
                if (runnableAdded) {
                    mHandler.removeCallbacks(mRunnableNames);
                    runnableAdded = false;
                }
            }

            @Override
            public void onScreenExit() {
                Log.d(TAG, "rpMainConfigAdapter onScreenExit: ");
                if (!runnableAdded && mRunnableNames != null) {
                    mHandler.postDelayed(mRunnableNames, 3000);
                    runnableAdded = true;
                }
            }
        });
    }

    /**
     * Fetches the member profile. If the server gives neither nickname nor avatar, the local
     * profile supplies them and its member type when it has a token, and initAuthorShopInfo draws
     * the header. Otherwise the server avatar and nickname with the shop suffix are drawn
     * directly, after which the fields are overwritten with the local profile values. Errors fall
     * back to initAuthorShopInfo with whatever the fields hold.
     */
    private void getMemberTopInfo() {
        Call call = RestClient.builder()
                .url("v1/member/member-profile")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject obj = JSON.parseObject(response).getJSONObject("data");
                        avatar = obj.getString("avatar");
                        userName = obj.getString("nickname");


                        UserProfile profile = DataBaseUtil.getUserInfo();

                        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(avatar)) {
                            if (!TextUtils.isEmpty(profile.getAccessToken())) {
                                IndexDelegate3.this.profile = profile;
                                avatar = IndexDelegate3.this.profile.getAvatar();
                                userName = IndexDelegate3.this.profile.getName();
                                memberType = IndexDelegate3.this.profile.getType();
                                if (mAdapter != null) {
                                    mAdapter.setMemberType(memberType);
                                }
                                if (rpMainConfigAdapter != null) {
                                    rpMainConfigAdapter.setmMemberType(memberType);
                                }
                            }
                            initAuthorShopInfo();
                        } else {

                            if (authorAvatar != null && mContext != null) {
                                try {
                                    GlideApp.with(mContext)
                                            .load(avatar)
                                            .apply(ImageOptionUtils.getCircleAvatarOptions().transform(
                                                    new CropCircleWithBorderTransformation(1, Color.parseColor("#FFFFFF"))))
                                            .into(authorAvatar);
                                    // Here the shop suffix is added for every member type;
                                    // initAuthorShopInfo instead omits it for member type 1.
                                    authorNameTitle.setText(userName + "的店铺");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The fields end up holding the local profile values, while the header
                            // shows the server values.
                            avatar = profile.getAvatar();
                            userName = profile.getName();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        initAuthorShopInfo();
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Refreshes userId and userType from the database, asks for the unread message count of that
     * user id with platform app as a raw body, and shows or hides the badge dot. Both error
     * callbacks ignore failures, leaving the badge as it was.
     */
    private void getMessageNumber() {
        UserProfile profile = DataBaseUtil.getUserInfo();
        userId = profile.getUserId();
        userType = profile.getType();
        Call call = RestClient.builder()
                .url("v1/message/message-num")
                .params("user_key", String.valueOf(userId))
                .params("platform", "app")
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject jsonData = object.getJSONObject("data");
                        int number = jsonData.getIntValue("number");
                        showMsgCount(number);
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onError(com.alibaba.fastjson.JSONObject jsonObject) {

                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * 优惠券
     */
    private void showCoupon(com.alibaba.fastjson.JSONObject obj) {
        // Queues the coupon popup when home-top returns a coupon thumb and none was shown yet: the
        // popup enters the Popi queue with id and priority 9, and its click opens the coupon route
        // and dismisses it. getIndexTop calls PopManager.showNextPopi right after this, on success
        // and on error.
        String thumb = obj.getJSONObject("coupon").getString("thumb");

        // An empty thumb means no coupon; isShowCoupon blocks a second popup until sign_in clears
        // it.
        if (!TextUtils.isEmpty(thumb) && !isShowCoupon) {
            isShowCoupon = true;
            IndexCouponWindow window = new IndexCouponWindow(mContext, thumb);
            window.setListener(new IndexCouponWindow.OnPicClickListener() {
                @Override
                public void onClick() {

                    ARouter.getInstance().build("/pages/getCoupon/getCoupon")
                            .navigation();
                    window.dismiss();
                }
            });

            Popi.getBuilder()
                    .setPopId(9)
                    .setPopDesc("优惠券")
                    .setPriority(9)
                    .setLayerView(window)
                    .build()
                    .pushToQueue();
        }
    }


    /**
     * Loads the names for the popup chain and ends the pull-to-refresh animation; errors are
     * ignored and showNames is then not called.
     */
    private void getIndexBottom() {
        RestClient.builder()
                .url("v1/index/home-bottom")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject jsonData = object.getJSONObject("data");
                        JSONArray jsonArray = jsonData.getJSONArray("names");
                        showNames(jsonArray);
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .build()
                .get();
    }


    /**
     * Load-more asks for the next oPage of the selected tab, appending to the grid.
     */
    @Override
    public void onLoadMoreRequested() {
        getGusseLove(titleKey, false, c_tid);
    }

    public void setLoadLast(boolean loadLast) {
        isLoadLast = loadLast;
    }

    /**
     * Routes by the member upgrade application: no data opens the apply page, status 0 the pending
     * page, status 1 the success page only while notify_num is non-zero, and any other status the
     * failure page; the server reason travels with every route except apply.
     */
    public void getUpgradeApplyStatus() {
        Call call = RestClient.builder()
                .url("v1/member-upgrade-apply/detail")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(response).getJSONObject("data");
                        if (EmptyUtils.isEmpty(object)) {
                            ARouter.getInstance().build("/mine/mine/apply").navigation();
                            return;
                        }
                        int status = object.getIntValue("status");
                        int notifyNum = object.getIntValue("notify_num");
                        final String reason = object.getString("reason");
                        if (status == 0) {
                            ARouter.getInstance().build("/mine/mine/load").withString("reason", reason)
                                    .navigation();
                        } else if (status == 1) {
                            if (notifyNum != 0) {
                                ARouter.getInstance().build("/mine/mine/sucess").withString("reason", reason)
                                        .navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/mine/mine/fail").withString("reason", reason)
                                    .navigation();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Asks whether the index-page protocol has been accepted; any status other than 1 loads and
     * shows the protocol text.
     */
    public void getProtocalInfoAgree() {
        RestClient.builder()
                .url("v1/protocol/agree-status")
                .params("position", "index_page")
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject jsonData = object.getJSONObject("data");
                        int status = jsonData.getIntValue("status");
                        if (status != 1) {
                            checkStoreShoperInfo();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }


    /**
     * Sends the user's answer for the index-page protocol. After success the popup is dismissed,
     * and a decline also clears the sign-in state, calls deleteAll on the DatabaseManager DAO and
     * posts the logout event that onMessageEvent handles. All of this happens only while
     * tipShopPop exists.
     */
    public void onProtocalAgreeCommit(int status) {
        //status 1  同意 0不同意
        RestClient.builder()
                .url("v1/protocol/agree-protocol")
                .params("position", "index_page")
                .params("status", status)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (tipShopPop != null) {
                            if (tipShopPop.isShowing()) {
                                tipShopPop.dismiss();
                            }
                            if (status == 0) {
                                AccountManager.setSignState(false);
                                //下线用户
                                DatabaseManager.getInstance().getDao().deleteAll();
                                EventBus.getDefault().post(new MessageEvent<String>("logout", "退出登录"));

                            }
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }


    /**
     * Appends the received names and, unless the chain is already posted, builds mRunnableNames
     * and starts it after 5 seconds. Each run advances nameIndex, shows a small popup over
     * mLayoutBanner at 12pt from the left and top from the top, dismisses it 2 seconds later and
     * reposts itself after a random delay.
     */
    private void showNames(JSONArray namesArray) {
        int size = namesArray == null ? 0 : namesArray.size();
        for (int i = 0; i < size; i++) {
            String name = namesArray.getString(i);
            mStrings.add(name);
        }

        if (!runnableAdded) {
            mRunnableNames = new Runnable() {
                @Override
                public void run() {
                    try {
                        Random random = new Random();
                        // nextInt is 6 to 15 and serves twice: as the seconds shown in the text
                        // and as the delay before the next popup. A draw of 3 gives 9, so the text
                        // says 9 seconds and the next popup follows 9000 ms later.
                        int nextInt = random.nextInt(10) + 6;
                        int nextInt_other = random.nextInt(10);
                        nameIndex++;
                        nameIndex_other++;
                        // Wraps the cursor: with 4 names it runs 0, 1, 2, 3, 0. With no names the
                        // index becomes 0 and the text is a fixed fallback name alone.
                        if (nameIndex >= mStrings.size()) {
                            nameIndex = 0;
                            nameIndex_other = 1;
                        }
                        // Inflated with the application context and no parent view, so the popup
                        // content takes no layout parameters from the fragment's view tree.
                        View inflate = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.dialog_index_radom, null);
                        AppCompatTextView textView = inflate.findViewById(R.id.tvRandom);
                        //设置虚拟姓名
                        textView.setText((mStrings.size() <= 0 ? "芭芭拉" : (mStrings.get(nameIndex)) + "于" + nextInt + "秒前购买了一件商品"));
                        PopupWindow popupWindow = new PopupWindow(mContext);
                        popupWindow.setContentView(inflate);
                        popupWindow.setBackgroundDrawable(null);
                        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setAnimationStyle(R.style.pop_animation);
                        // The popup is shown and tracked only while mLayoutBanner is bound;
                        // otherwise it is created and left unshown.
                        if (mLayoutBanner != null) {
                            popupWindow.showAtLocation(mLayoutBanner, Gravity.NO_GRAVITY, AutoSizeUtils.pt2px(mContext, 12), top);
                            mPopupWindows.add(new WeakReference<PopupWindow>(popupWindow));
                        }

                        mRunnableDismiss = new Runnable() {
                            @Override
                            public void run() {
                                if (popupWindow != null && popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                            }
                        };
                        mHandler.postDelayed(mRunnableDismiss, 2000);
                        // The chain continues from inside each run, so removing mRunnableNames
                        // from mHandler stops it; a dismiss task already posted still runs.
                        mHandler.postDelayed(mRunnableNames, nextInt * 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            mHandler.postDelayed(mRunnableNames, 5000);
            runnableAdded = true;
        }
    }


    /**
     * Shows the image full screen through BigImageShowUtils.
     */
    public void showImageBig(String url, View view) {
        BigImageShowUtils.showImageBig(url, mContext);
    }

    private void showCardMenu(AppCompatTextView titleView, AppCompatTextView subTitleView, AppCompatImageView imageView, String title, String subTitle, String imageUrl) {
        if (EmptyUtils.isNotEmpty(title)) {
            titleView.setText(title);
        }
        if (EmptyUtils.isNotEmpty(subTitle)) {
            subTitleView.setText(subTitle);
        }
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(imageView);
    }

    /***
     * 顶部轮播图，首图的 main_color 决定头部配色
     * */
    private void showBanner_V(com.alibaba.fastjson.JSONObject objParent, int templateId) {
        // Fills the top banner from a banner component: clears banners, sets side margins (none
        // for template 1, 12pt otherwise), converts each image, takes the first image's main_color
        // to set icon and navigation text contrast, and starts the banner with a page listener
        // that blends header colours while swiping. A null or empty object returns at once, and an
        // empty imgs array leaves the banner untouched.
        if (EmptyUtils.isEmpty(objParent)) return;
        if (banners != null && banners.size() > 0) {
            banners.clear();
        }
        JSONArray imgArray = objParent.getJSONArray("imgs");
        int imgLength = imgArray != null ? imgArray.size() : 0;

        if (imgLength > 0) {
            ConstraintLayout.LayoutParams lpr = (ConstraintLayout.LayoutParams) mLayoutBanner.getLayoutParams();
            int right = 0;
            int minLeft = 0;
            if (templateId == 1) {
                right = 0;
                minLeft = 0;
            } else {
                right = AutoSizeUtils.pt2px(mContext, 12);
                minLeft = AutoSizeUtils.pt2px(mContext, 12);
            }
            lpr.rightMargin = right;
            lpr.leftMargin = minLeft;

            mLayoutBanner.setLayoutParams(lpr);
            mLayoutBanner.setVisibility(View.VISIBLE);

            String strColor = "";
            for (int k = 0; k < imgLength; k++) {
                com.alibaba.fastjson.JSONObject objImg = imgArray.getJSONObject(k);
                String mainColorProperty = objImg.getString("main_color");
                // Only the first image's colour counts here; the others are read by the page
                // listener as pages scroll.
                if (k == 0) {
                    strColor = mainColorProperty;
                }
                MultipleItemEntity banner = IndexDataConver_BP.getBP_Banner(objImg);
                if (EmptyUtils.isNotEmpty(banner)) {
                    banners.add(banner);
                }
            }
            // While the bar is collapsed the toolbar stays white whatever the banner colour.
            if (isCanTop) {
                int mTopColor = Color.parseColor("#FFFFFF");
                mTbIndex.setBackgroundColor(mTopColor);
            }
            // A missing colour counts as white, which isColorDark treats as bright, so the icons
            // turn dark.
            if (TextUtils.isEmpty(strColor)) {
                strColor = "#FFFFFF";
            }
            boolean isDarkColor = isColorDark(Color.parseColor(strColor));
            if (sortNavigatorAdapter != null) {
                sortNavigatorAdapter.setDark(isDarkColor);
                sortNavigatorAdapter.notifyDataSetChanged();
            }
            changeColorByDrak(isDarkColor);
            /**banner处理*/
            int width = ScreenUtils.getScreenWidth(mContext) - right - minLeft;
            // Each page is as wide as the screen minus both margins and 150pt tall; on a 1080 px
            // screen where 12pt is 36 px, a template other than 1 gives 1080 - 72 = 1008 px.
            int height = AutoSizeUtils.pt2px(mContext, 150);
            itemBanner.setBannerStyle(6);
            itemBanner.setIndicatorGravity(6);
            itemBanner.setPages(banners, new CustomViewHolder(width, height));
            itemBanner.setPageTransformer(true, new BackgroundToForegroundTransformer());
            itemBanner.setCurrentPage(0);
            itemBanner.start();
            // Blends the current page's colour toward the next one by positionOffset, wrapping
            // from the last page to the first; halfway between a red and a blue page the header
            // sits between the two. currentColor is set to the current page's own colour on every
            // callback, so the EXPANDED state restores it.
            itemBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    int nextPosition = position + 1;
                    if (mTbIndex != null && banners.size() > 0) {
                        int color = 0;
                        // With colorWay other than 1 the header keeps currentColor while swiping.
                        if (colorWay == 1) {
                            String strColor = (String) banners.get(position).getField(CommonOb.MultipleFields.STATUS);
                            if (nextPosition >= banners.size()) {
                                nextPosition = 0;
                            }
                            String endColor = (String) banners.get(nextPosition).getField(CommonOb.MultipleFields.STATUS);
                            if (EmptyUtils.isEmpty(endColor)) {
                                endColor = "#FFFFFF";
                            }
                            if (TextUtils.isEmpty(strColor)) {
                                strColor = "#FFFFFF";

                            }
                            currentColor = Color.parseColor(strColor);
                            int endIndicatorColor = Color.parseColor(endColor);
                            color = (int) evaluator.evaluate(positionOffset, currentColor, endIndicatorColor);
                        } else {
                            color = currentColor;
                        }
                        // The toolbar follows the banner only while isVerticalScroll is false, but
                        // the navigation bar, search row and author card always follow.
                        if (!isVerticalScroll) {
                            mTbIndex.setBackgroundColor(color);
                        }
                        mainMagicList.setBackgroundColor(color);
                        llSearchLy.setBackgroundColor(color);

                        showCardChangeColor(color);
                    }
                }

                // Recomputes text contrast from the newly selected page's colour for the
                // navigation bar and, unless isVerticalScroll is set, for the header icons.
                @Override
                public void onPageSelected(int position) {
                    String next = (String) banners.get(position).getField(CommonOb.MultipleFields.STATUS);
                    if (TextUtils.isEmpty(next)) {
                        next = "#FFFFFF";
                    }
                    boolean isDark = isColorDark(Color.parseColor(next));
                    sortNavigatorAdapter.setDark(isDark);
                    sortNavigatorAdapter.notifyDataSetChanged();
                    if (!isVerticalScroll) {
                        changeColorByDrak(isDark);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // A single image does not auto-play.
            if (imgLength <= 1) {
                itemBanner.setAutoPlay(false);
            } else {
                itemBanner.setAutoPlay(true);
            }

        }

    }

    /**
     * Sets the four header texts and the shop title to dark when the flag is true (bright
     * background) and to white otherwise.
     */
    private void changeColorByDrak(boolean isDarkColor) {
        if (isDarkColor) {
            mIconIndexMessage.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            mainMessage.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            mIconIndexScan.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            mainShare.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            authorNameTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
        } else {
            mIconIndexMessage.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            mainMessage.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            mIconIndexScan.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            mainShare.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            authorNameTitle.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        }
    }

    /**
     * Paints the author card background with the given colour, rounding only its bottom corners by
     * 16pt: the radii array runs top-left, top-right, bottom-right, bottom-left, each as an x and
     * y pair.
     */
    private void showCardChangeColor(int color) {
        if (drawable == null) {
            drawable = new GradientDrawable();
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{color, ContextCompat.getColor(mContext, R.color.ec_color_f5f5f5)});
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, AutoSizeUtils.pt2px(mContext, 16), AutoSizeUtils.pt2px(mContext, 16), AutoSizeUtils.pt2px(mContext, 16), AutoSizeUtils.pt2px(mContext, 16)});
        drawable.setColor(color);
        if (authorLlys != null) {
            authorLlys.setBackground(drawable);
        }
    }

    /**
     * True means the colour is light, and changeColorByDrak then uses dark text. For #FFCC00 the
     * value is 0.299 x 255 + 0.587 x 204 + 0, about 196, so true; for #3366CC it is about 15.2 +
     * 59.9 + 23.3, about 98, so false. Alpha is ignored.
     */
    private boolean isColorDark(int color) {
        // Get the red, green, and blue components of the color
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // Weighted brightness of the color
        double luminance = 0.299 * red + 0.587 * green + 0.114 * blue;

        // Bright colors (above 186) need dark text on top
        return luminance > 186;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Focus on the registered view opens search for platform type 2, without the hint.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ARouter.getInstance().build("/pages/search/search").withInt("platformType", 2).navigation();
        }
    }

    /**
     * Called through the permissions dispatcher once storage access is granted; writes the bitmap
     * through ShareBitmapLayout and shows the path it returns.
     */
    void saveBitmap(Bitmap bitmap, String fileName) {
        showMessage("图片保存成功到：" + new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap, fileName));
    }

    /**
     * Forwards permission results to the dispatcher so it can call saveBitmap or one of the
     * handlers below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        IndexDelegate3PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Hands the pending permission request to showRationaleDialog, which lets the user proceed or
     * cancel.
     */
    void saveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    void onSavePerinissionDenied() {
        showMessage("权限被拒绝");
    }

    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * Pull-to-refresh reloads everything through dataRefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dataRefresh();
    }

    /**
     * Resets paging and routing state, then reissues every loader. bottomConfigIndex goes back to
     * -1, so the new config response again sends the top components to rpMainConfigAdapter, which
     * it clears; insetMap is replaced and both page counters return to 1; the grid and conventList
     * are emptied before the requests go out, so their responses start from empty lists.
     */
    public void dataRefresh() {
        timeCount = 0;
        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            mExecutorService.shutdownNow();
        }
        insetMap = new HashMap<>();
        currentTimeIndex = 0;
        oldTitlePosition = -1;
        page = 1;
        oPage = 1;
        bottomConfigIndex = -1;
        isLoadLast = false;
        isCloseTitleAdd = false;
        isLastScroll = false;
        mAdapter.setEnableLoadMore(false);
        getMemberTopInfo();
        shareList.clear();
        if (mAdapter != null) {
            mAdapter.setNewData(new ArrayList<MultipleItemEntity>());
            conventList.clear();
        }
        getIndexTop();
        getIndexBottom();
        getUserInfo();
        getMessageNumber();
        getLottery();
        getMainConfig(paramsId);
    }

    /**
     * Copies the member type from the database into the field and both adapters, so rows render
     * for the current level.
     */
    private void getUserInfo() {
        int memberType = DataBaseUtil.getMemberType();
        this.memberType = memberType;
        if (mAdapter != null) {
            mAdapter.setMemberType(memberType);
        }
        if (null != rpMainConfigAdapter) {
            rpMainConfigAdapter.setmMemberType(this.memberType);
        }
    }


    /**
     * On return: rereads the member type when isRefresh was set, restarts the name popup chain
     * after 3 seconds, stamps entered_at in seconds and resumes banner auto-play.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            //获取用户信息
            memberType = DataBaseUtil.getMemberType();
            if (mAdapter != null) {
                mAdapter.setMemberType(memberType);
                mAdapter.notifyDataSetChanged();
            }
            if (null != rpMainConfigAdapter) {
                rpMainConfigAdapter.setmMemberType(this.memberType);
                rpMainConfigAdapter.notifyDataSetChanged();
            }
        }
        if (!runnableAdded && mRunnableNames != null) {
            mHandler.postDelayed(mRunnableNames, 3000);
            runnableAdded = true;
        }
        try {
            statObject.put("page", "index");
            statObject.put("entered_at", (System.currentTimeMillis() / 1000));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        itemBanner.startAutoPlay();
    }

    /**
     * Dismisses every name popup still reachable and records left_at; popups already collected are
     * skipped by the null check.
     */
    @Override
    public void onStop() {
        super.onStop();
        int windowSize = mPopupWindows.size();
        for (int i = 0; i < windowSize; i++) {
            WeakReference<PopupWindow> popupWindowWeakReference = mPopupWindows.get(i);
            if (popupWindowWeakReference.get() != null) {
                popupWindowWeakReference.get().dismiss();
            }
        }

        try {
            statObject.put("left_at", ((System.currentTimeMillis()) / 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the banner and any GSY video, cancels doubleAcTimer and removes the popup chain, so no
     * popup appears while the page is not in front; onResume posts it again.
     */
    @Override
    public void onPause() {
        //停止循环banner   GSY 视频
        itemBanner.stopAutoPlay();
        GSYVideoManager.releaseAllVideos();

        try {
            if (doubleAcTimer != null) {
                doubleAcTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
        if (runnableAdded) {
            mHandler.removeCallbacks(mRunnableNames);
            runnableAdded = false;
        }

    }

    /**
     * Disposes every countdown Disposable the two adapters expose, so those timers stop with the
     * fragment; errors while doing so are printed and skipped.
     */
    @Override
    public void onDestroy() {
        if (doubleAcTimer != null) {
            doubleAcTimer.cancel();
        }
        try {
            if (null != rpMainConfigAdapter) {
                SparseArray<Disposable> timers = rpMainConfigAdapter.getTimers();
                if (timers != null) {
                    clearTimer(timers);
                }
            }
            if (null != mAdapter) {
                SparseArray<Disposable> timers1 = mAdapter.getTimers();
                if (timers1 != null) {
                    clearTimer(timers1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Disposes each live entry; null or already disposed entries are skipped, and the array itself
     * is left as is.
     */
    private void clearTimer(SparseArray<Disposable> timers) {
        for (int i = 0; i < timers.size(); i++) {
            Disposable disposable = timers.valueAt(i);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();//释放倒计时
            }
        }
    }

    /**
     * 消息数量显示
     */
    private void showMsgCount(int count) {
        // Shows a dot badge for any positive count and hides it for zero or negative counts.
        if (count > 0) {
            mLayoutRight.showCirclePointBadge();
        } else {
            mLayoutRight.hiddenBadge();
        }
    }

    /**
     * Reacts to app-wide EventBus actions: sign_in resets coupon state, clears the header, checks
     * the protocol and refreshes the page 2 seconds later; logout clears the header and refreshes
     * after 1 second only when isNeedRefreshNewAera is set; message and profile actions reload
     * their data; click_top with 0 scrolls to the top; home_name starts or stops the name popups.
     */
    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        String action = msg.getAction();
        if (action.equals("sign_in")) {
            isCouponNewCount = true;
            isCoupon = true;
            isShowCoupon = false;
            notifcationUi();
            checkUserInfoByType();
            memberType = DataBaseUtil.getMemberType();
            if (isContainsNewAera) {
                isNeedRefreshNewAera = true;
            } else {
                isNeedRefreshNewAera = false;
            }
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataRefresh();
                    }
                }, 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("USER_TYPE_CHANGE")) {
            // The event data must be an Integer here and for click_top, and a Boolean for
            // home_name below; other types fail the cast.
            int data = (int) msg.getData();
            checkUserInfoByType(data);
        } else if (action.equals("logout_token") || action.equals("logout")) {
            notifcationUi();
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isNeedRefreshNewAera) {
                            dataRefresh();
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("message_num_refresh")) {
            getMessageNumber();
        } else if (action.equals("message_num_refresh_all")) {
            getMessageNumber();
        } else if (action.equals("user_info")) {
            getMemberTopInfo();
        } else if (action.equals("click_top")) {
            int index = (int) msg.getData();
            if (index == 0) {
                scrollToTop(true);
            }
        } else if ("click_navigation".equals(action)) {
            // Marks the next onResume to reread the member type and requests the lottery popup
            // again.
            isRefresh = true;
            getLottery();
        } else if (action.equals("home_refresh")) {
            if (isContainsNewAera) {
                isNeedRefreshNewAera = true;
            } else {
                isNeedRefreshNewAera = false;
            }
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isNeedRefreshNewAera) {
                            dataRefresh();
                        }
                    }
                }, 1500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("home_name")) {
            if ((boolean) msg.getData()) {
                if (!runnableAdded && mRunnableNames != null) {
                    mHandler.postDelayed(mRunnableNames, 3000);
                    runnableAdded = true;
                }
            } else {
                if (runnableAdded) {
                    mHandler.removeCallbacks(mRunnableNames);
                    runnableAdded = false;
                }

            }

        }
    }

    /**
     * Clears user-specific header state after sign-in or sign-out: hides the message badge,
     * empties name and avatar, flags onResume to reread the member type, frees shareMini and
     * reloads the profile.
     */
    private void notifcationUi() {
        mLayoutRight.hiddenBadge();
        avatar = "";
        userName = "";
        LatteLogger.d("ztt:isRefresh = onMessageEvent" + isRefresh);
        isRefresh = true;
        if (shareMini != null) {
            shareMini.recycle();
            shareMini = null;
        }
        getMemberTopInfo();
    }

    /**
     * Loads the protocol text and shows the first entry in TipShoperPopWindow, with this fragment
     * receiving the answer through onAgreeOrDisagree; an empty data array shows nothing.
     */
    private void checkStoreShoperInfo() {
        RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "index_page")
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        int size = jsonArray == null ? 0 : jsonArray.size();
                        if (size > 0) {
                            com.alibaba.fastjson.JSONObject object = jsonArray.getJSONObject(0);
                            String protocal = object.getString("protocol_content");
                            tipShopPop = new TipShoperPopWindow(mContext, protocal);
                            tipShopPop.setOnAgreeProtocal(IndexDelegate3.this);
                            tipShopPop.showPopupWindow();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }


    /**
     * Detaches the refresh listener so the refresh layout no longer calls back into this fragment
     * once its views go, and stops the executor if one is running.
     */
    @Override
    public void onDestroyView() {
        mSwipeRefreshLayout.setOnRefreshListener(null);
        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            mExecutorService.shutdownNow();
        }
        super.onDestroyView();
    }

    /**
     * 获取主配置信息
     */
    private void getMainConfig(String paramsId) {
        // Loads the page configuration (home when paramsId is empty, otherwise a tab's page) and
        // builds the screen from its items in order. A first pass finds the component 23 index,
        // which decides whether the tab bar shows; the second pass dispatches each item by
        // component_id, into rpMainConfigAdapter while bottomConfigIndex is -1 and into
        // conventList afterwards; finally conventList is pushed into mAdapter.
        if (EmptyUtils.isNotEmpty(paramsId)) {
            mainIndex = "";
        } else {
            mainIndex = "index";
        }
        //type index首页
        conventList = new ArrayList<>();
        Call call = RestClient.builder()
                .url("v1/market-activity/detail")
                .params("id", paramsId)
                .params("type", mainIndex)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        if (rpMainConfigAdapter != null) {
                            // The config list is emptied only when routing starts from scratch, as
                            // on the first load and after every dataRefresh.
                            if (bottomConfigIndex == -1) {
                                rpMainConfigAdapter.setNewData(new ArrayList<MultipleItemEntity>());
                            }
                        }
                        com.alibaba.fastjson.JSONObject jSonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        com.alibaba.fastjson.JSONObject jsonObject = jSonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("items");
                        itemSize = jsonArray == null ? 0 : jsonArray.size();
                        otherIndex = -1;
                        /**判断是否有栏目列表**/
                        for (int j = 0; j < itemSize; j++) {
                            com.alibaba.fastjson.JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                            int component_id = jsonObject1.getIntValue("component_id");
                            if (component_id == 23) {
                                otherIndex = j;
                            }
                        }
                        // Without a guess-love component everything goes to the grid:
                        // bottomConfigIndex becomes 0 before the second pass, so no item reaches
                        // rpMainConfigAdapter, and load-more stays off.
                        if (otherIndex == -1) {
                            mLayoutMagicIndicator.setVisibility(View.GONE);
                            magicIndicatorLine.setVisibility(View.GONE);
                            if (bottomConfigIndex == -1) {
                                bottomConfigIndex = 0;
                            }
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mLayoutMagicIndicator.setVisibility(View.VISIBLE);
                            magicIndicatorLine.setVisibility(View.GONE);
                        }
                        // Counts the time-limit modules; the first one receives 1.
                        int timeLimitNumber = 0;
                        for (int i = 0; i < itemSize; i++) {
                            com.alibaba.fastjson.JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            int component_id = jsonObject1.getIntValue("component_id");
                            // Stored before dispatch so the goods requests built inside the
                            // handlers below send this item's id.
                            IndexDelegate3.this.component_id = component_id;
                            com.alibaba.fastjson.JSONObject contentJson = jsonObject1.getJSONObject("content");
                            int sort = jsonObject1.getIntValue("sort");
                            if (component_id == 4) {   //banner图片
                                int templateId = contentJson.getIntValue("template_id");
                                // A banner with sort 2 becomes the top banner and shows the author
                                // card; any other banner becomes a list row, and the author card
                                // is hidden while mLayoutBanner is GONE.
                                if (sort == 2) {
                                    showBanner_V(contentJson, templateId);
                                    authorLlys.setVisibility(View.VISIBLE);
                                } else {
                                    if (mLayoutBanner.getVisibility() == View.GONE) {
                                        authorLlys.setVisibility(View.GONE);
                                    }
                                    if (bottomConfigIndex != -1) {
                                        showConfigBanner(contentJson, mAdapter);
                                    } else {
                                        showConfigBanner(contentJson, rpMainConfigAdapter);
                                    }
                                }
                            } else if (component_id == 23) { //猜你喜欢
                                // From this item on bottomConfigIndex is no longer -1, so every
                                // later component lands in conventList; the tab titles load
                                // asynchronously.
                                bottomConfigIndex = i;
                                getGusseLoveTitle();
                            } else if (component_id == 2) {  //导航
                                // This pattern repeats for the plain components: the item built by
                                // BpModeControl goes to conventList after the guess-love component
                                // and straight into rpMainConfigAdapter before it.
                                MultipleItemEntity nvItemModel = BpModeControl.getNvItemModel(contentJson);
                                if (bottomConfigIndex != -1) {
                                    conventList.add(nvItemModel);
                                } else {
                                    if (rpMainConfigAdapter != null)
                                        rpMainConfigAdapter.addData(nvItemModel);
                                }
                            } else if (component_id == 5) {  //优惠券
                                if (bottomConfigIndex != -1) {
                                    getConfigCouponInfo(contentJson, mAdapter);
                                } else {
                                    getConfigCouponInfo(contentJson, rpMainConfigAdapter);
                                }
                            } else if (component_id == 11) {  //三个搜索框

                            } else if (component_id == 13) {  //导航
                                // Component 13 builds the top navigation bar. With colour way 2
                                // the first entry's font colour becomes currentColor and is
                                // painted over the header, author card and icon contrast at once.
                                CommonNavigator tempCommonNavigator = null;
                                FragmentContainerHelper tempFragmentContainerHelper = null;
                                tempCommonNavigator = new CommonNavigator(mContext);
                                colorWay = contentJson.getIntValue("backgroundColorWay");  //1:取第一张图的main_color (渐变取值),2：纯色取值
                                List<MultipleItemEntity> nvEntities = BpModeControl.getNavItemModel(contentJson);


                                if (colorWay == 2) {
                                    if (nvEntities != null && nvEntities.size() > 0) {
                                        MultipleItemEntity firstNv = nvEntities.get(0);
                                        if (EmptyUtils.isNotEmpty(firstNv)) {
                                            String colorStr = (String) firstNv.getField(CommonOb.FontConfig.FONT_COLOR);
                                            if (EmptyUtils.isNotEmpty(colorStr)) {
                                                currentColor = Color.parseColor(colorStr);
                                                if (EmptyUtils.isNotEmpty(currentColor)) {
                                                    mainMagicList.setBackgroundColor(currentColor);
                                                    llSearchLy.setBackgroundColor(currentColor);
                                                    mTbIndex.setBackgroundColor(currentColor);
                                                    showCardChangeColor(currentColor);
                                                    boolean darkColor = isColorDark(currentColor);
                                                    changeColorByDrak(darkColor);
                                                }
                                            }
                                        }
                                    }
                                }
                                tempFragmentContainerHelper = new FragmentContainerHelper();
                                sortNavigatorAdapter = new SortNavigatorAdapter(mContext, nvEntities, tempFragmentContainerHelper);
                                sortNavigatorAdapter.setmListener(IndexDelegate3.this);
                                tempCommonNavigator.setAdapter(sortNavigatorAdapter);
                                mainMagicList.setNavigator(tempCommonNavigator);
                                tempFragmentContainerHelper.attachMagicIndicator(mainMagicList);
                                // More than one entry shows the bar; five or more make it
                                // scrollable, fewer stretch the entries evenly across the width in
                                // adjust mode.
                                int nvSize = nvEntities == null ? 0 : nvEntities.size();
                                if (nvSize > 1) {
                                    mainMagicList.setVisibility(View.VISIBLE);
                                } else {
                                    mainMagicList.setVisibility(View.GONE);
                                }
                                if (nvSize >= 5) {
                                    tempCommonNavigator.setAdjustMode(false);
                                } else {
                                    tempCommonNavigator.setAdjustMode(true);
                                }
                                tempCommonNavigator.notifyDataSetChanged();
                                // mSortData keeps every entry but the first, since entry 0 is this
                                // home page; with two or more entries the ViewPager2 is set up so
                                // page n shows entry n + 1.
                                mSortData.clear();
                                mSortData.addAll(nvEntities);
                                if (nvEntities != null && nvEntities.size() > 1) {
                                    mSortData.remove(0);
                                    initViewPager();
                                }


                            } else if (component_id == 14) {  //5*2 图片设置
                                MultipleItemEntity spaceItem = BpModeControl.getSpaceItem(contentJson);
                                if (bottomConfigIndex != -1) {
                                    conventList.add(spaceItem);
                                } else {
                                    if (rpMainConfigAdapter != null)
                                        rpMainConfigAdapter.addData(spaceItem);
                                }
                            } else if (component_id == 3) {  //魔方
                                MultipleItemEntity mofangItem = BpModeControl.getMofangItem(contentJson);
                                if (bottomConfigIndex != -1) {
                                    conventList.add(mofangItem);
                                } else {
                                    if (rpMainConfigAdapter != null)
                                        rpMainConfigAdapter.addData(mofangItem);
                                }
                            } else if (component_id == 6) {  //游戏区---其实是导航二
                                MultipleItemEntity titleItemV2 = BpModeControl.getTitleItem(contentJson);
                                if (bottomConfigIndex != -1) {
                                    conventList.add(titleItemV2);
                                } else {
                                    if (rpMainConfigAdapter != null)
                                        rpMainConfigAdapter.addData(titleItemV2);
                                }
                            } else if (component_id == 7) {  //商品信息
                                // Product modules pass their target adapter so getConfigGoodsInfo
                                // can choose between conventList and a direct add, and
                                // getCardRecommendList later between filling and deferring the
                                // goods.
                                if (bottomConfigIndex != -1) {
                                    getConfigGoodsInfo(sort, contentJson, mAdapter);
                                } else {
                                    getConfigGoodsInfo(sort, contentJson, rpMainConfigAdapter);
                                }
                            } else if (component_id == 9) {  //单个限时抢购
                                if (bottomConfigIndex != -1) {
                                    getConfigTimeLimitInfo(sort + "", contentJson, ++timeLimitNumber, mAdapter);
                                } else {
                                    getConfigTimeLimitInfo(sort + "", contentJson, ++timeLimitNumber, rpMainConfigAdapter);
                                }
                            } else if (component_id == 16) {  //公告
                                // Notices are added only when the converter returns a non-empty
                                // item.
                                MultipleItemEntity noticeItem = BpModeControl.getNoticeItem(contentJson);
                                if (bottomConfigIndex != -1) {
                                    if (EmptyUtils.isNotEmpty(noticeItem)) {
                                        conventList.add(noticeItem);
                                    }
                                } else {
                                    if (rpMainConfigAdapter != null) {
                                        if (EmptyUtils.isNotEmpty(noticeItem)) {
                                            rpMainConfigAdapter.addData(noticeItem);
                                        }
                                    }
                                }
                            } else if (component_id == 15) {  //图片
                                MultipleItemEntity imgItem = BpModeControl.getImgItem(contentJson);
                                if (bottomConfigIndex != -1) {
                                    conventList.add(imgItem);
                                } else {
                                    if (rpMainConfigAdapter != null)
                                        rpMainConfigAdapter.addData(imgItem);
                                }
                            } else if (component_id == 17) {  //联系我们

                            } else if (component_id == 18) {  //入驻7大特权
                                MultipleItemEntity specialItem = BpModeControl.getSpecialItem(mContext, contentJson);
                                if (bottomConfigIndex != -1) {
                                    conventList.add(specialItem);
                                    findSpecialLiving(contentJson, specialItem, mAdapter);
                                } else {
                                    if (rpMainConfigAdapter != null)
                                        rpMainConfigAdapter.addData(specialItem);
                                    findSpecialLiving(contentJson, specialItem, rpMainConfigAdapter);
                                }
                            } else if (component_id == 19) {   //底部距离
                                MultipleItemEntity watchItem = BpModeControl.getWatchItem(contentJson);
                                if (bottomConfigIndex != -1) {
                                    conventList.add(watchItem);
                                } else {
                                    if (rpMainConfigAdapter != null)
                                        rpMainConfigAdapter.addData(watchItem);
                                }
                            } else if (component_id == 20) {   //直播（场景）

                            } else if (component_id == 21) {
                                //弹窗
                                MultipleItemEntity mp21 = BpModeControl.getCustomImgClick(contentJson);
                                if (bottomConfigIndex != -1) {
                                    conventList.add(mp21);
                                } else {
                                    if (rpMainConfigAdapter != null)
                                        rpMainConfigAdapter.addData(mp21);
                                }
                            } else if (component_id == 22) {
                                // Component 22 creates a subject row whose goods arrive through
                                // getCardRecommendListBySubject.
                                if (bottomConfigIndex != -1) {
                                    getSpecialSubjectInfo(contentJson, mAdapter);
                                } else {
                                    getSpecialSubjectInfo(contentJson, rpMainConfigAdapter);
                                }
                            }
                        }
                        // Without tabs conventList goes to the grid now. With tabs it is added
                        // here only while titles is still empty, before any tab list has arrived;
                        // otherwise getGusseLove adds it when the selected tab runs out of goods.
                        if (otherIndex == -1) {
                            mAdapter.addData(conventList);
                        } else {
                            if (titles.size() == 0) {
                                mAdapter.addData(conventList);
                            }
                        }
                    }
                })
                .error(new GlobleError())

                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * 商品模块
     *
     * @param sort
     * @param obj
     * @param adapter
     */
    private void getConfigGoodsInfo(int sort, com.alibaba.fastjson.JSONObject obj, BaseMultiItemQuickAdapter adapter) {
        // Creates the container row of a product module and requests its goods. template_id 1, 2,
        // 3, 4, 6 and 7 map to item types 777000, 777002, 777003, 777004, 777006 and 777007, and
        // anything else, 5 included, to 777000. EXTEND_98 stores the module's sort, which
        // getCardRecommendList uses to defer goods and getGusseLove to find where to splice them.
        int templateId = obj.getIntValue("template_id");
        StringBuffer goodsChoosed = getIdsByKey(obj, "goodsChoosed");
        StringBuffer goodsLabels = getIdsByKey(obj, "goodsLabels");
        StringBuffer goodsCats = getIdsByKey(obj, "goodsCats");
        StringBuffer goodsShops = getIdsByKey(obj, "goodsShops");
        boolean isShowType = obj.getBoolean("showPre").booleanValue();
        String goodsNum = obj.getString("goodsNum");
        com.alibaba.fastjson.JSONObject formatParams = obj.getJSONObject("formatParams");
        WeakHashMap<String, Object> params = null;
        // formatParams becomes the request query, with null values sent as empty strings; without
        // formatParams the request goes out with an empty map.
        if (EmptyUtils.isNotEmpty(formatParams)) {
            params = new WeakHashMap<>();
            Set<Map.Entry<String, Object>> entries = formatParams.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (entry.getValue() == null) {
                    params.put(entry.getKey(), "");
                } else {
                    params.put(entry.getKey(), entry.getValue());
                }
            }

        }
        MultipleItemEntity container = MultipleItemEntity.builder().build();
        if (templateId == 1) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 777000);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, templateId);
        } else if (templateId == 2) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 777002);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, templateId);
        } else if (templateId == 3) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 777003);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, templateId);
        } else if (templateId == 4) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 777004);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, templateId);
        } else if (templateId == 6) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 777006);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, templateId);
        } else if (templateId == 7) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 777007);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, templateId);
        } else {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 777000);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, templateId);
        }
        // With a null adapter no container is placed anywhere, though the goods request is still
        // sent.
        if (adapter != null) {
            container.setField(CommonOb.MultipleFields.LIST, new ArrayList<>());
            container.setField(CommonOb.ExtendFields.EXTEND_98,sort);
            // Grid-bound containers are collected in conventList so they appear together, in
            // component order, when the list is pushed; config-list containers are added directly.
            if (adapter instanceof IndexRecyclerAdapter3) {
                conventList.add(container);
            } else {
                adapter.addData(container);
            }
        }

        getCardRecommendList(sort + "", templateId, container, params, adapter);

    }

    /**
     * Loads the guess-love tab list. Each tab stores its names, home_type as ID, default flag as
     * TAG, template as SHARE_TEMPLATE and its share settings; only tabs with show equal to 1 are
     * kept. showLimit runs before getGusseLove because it picks titleKey and c_tid from the
     * default tab, which that request then uses.
     */
    private void getGusseLoveTitle() {
        Call call = RestClient.builder()
                .url("v1/index/home-like-table")
                .params("api_version", "1.2")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(response);
                        JSONArray selectDatas = jo.getJSONArray("data");
                        // A fresh list replaces titles, so tabs from a previous response are
                        // dropped.
                        titles = new ArrayList<>();
                        int titSize = selectDatas == null ? 0 : selectDatas.size();
                        for (int i = 0; i < titSize; i++) {
                            com.alibaba.fastjson.JSONObject o1 = selectDatas.getJSONObject(i);
                            MultipleItemEntity titCh = MultipleItemEntity.builder().build();
                            titCh.setField(CommonOb.MultipleFields.NAME, o1.getString("tab_name"));
                            titCh.setField(CommonOb.MultipleFields.SUBTITLE, o1.getString("sub_name"));
                            titCh.setField(CommonOb.MultipleFields.STATUS, 2);
                            titCh.setField(CommonOb.CommonFields.ID, o1.getString("home_type_value"));
                            titCh.setField(CommonOb.MultipleFields.TAG, o1.getIntValue("default"));
                            titCh.setField(CommonOb.Share.SHARE_ID, o1.getString("share_id"));
                            titCh.setField(CommonOb.Share.SHARE_IMG, o1.getString("share_img"));
                            titCh.setField(CommonOb.Share.SHARE_TITLE, o1.getString("share_title"));
                            titCh.setField(CommonOb.Share.SHARE_CONTENT, o1.getString("share_content"));
                            titCh.setField(CommonOb.Share.SHARE_TEMPLATE, o1.getIntValue("template_id"));  //样式
                            titCh.setField(CommonOb.Share.SHARE_BACKGROUND, o1.getString("share_background_img"));  //背景
                            titCh.setField(CommonOb.Share.SHARE_CUSTOM, o1.getString("custom_share_img"));   //自定义图片
                            titCh.setField(CommonOb.Share.SHARE_IS_SHOW_IMG, o1.getIntValue("is_show_share_img"));
                            titCh.setField(CommonOb.Share.SHARE_END, o1.getString("end_at"));
                            titCh.setField(CommonOb.Share.SHARE_BACKGROUND_COLOR, o1.getString("background_color"));


                            int show = o1.getIntValue("show");
                            if (show == 1) {
                                titles.add(titCh);
                            }
                        }
                        if (titles.size() > 0) {
                            showLimit(new ArrayList<>(), titles);
                            getGusseLove(titleKey, true, c_tid);
                        } else {
                            // No visible tab leaves load-more off and the grid without guess-love
                            // goods.
                            mAdapter.setEnableLoadMore(false);
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Loads one page of ten goods for a tab and updates the grid. isChange true means a tab was
     * just selected: shareList restarts and the page replaces the grid, while false appends for
     * load-more. An empty page ends the tab and may publish conventList with the deferred module
     * goods instead. oPage advances after each handled response.
     */
    public void getGusseLove(String homeType, boolean isChange, int c_tid) {
        RestClient.builder()
                .url("v1/index/home-like")
                .params("page", oPage)
                .params("home_type", homeType)
                .params("pageSize", 10)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Load-more is turned on by any response; the error handler does the same.
                        mAdapter.setEnableLoadMore(true);
                        if (isChange) {
                            shareList.clear();
                        }
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        try {
                            com.alibaba.fastjson.JSONObject jsonData = JSON.parseObject(response).getJSONObject("data");
                            JSONArray likeList = jsonData.getJSONArray("like_list");
                            String tabName = jsonData.getString("name");
                            String subName = jsonData.getString("sub_name");
                            // The selected tab's name and subtitle are refreshed from the
                            // response, so the indicator shows the server's wording.
                            if (commonNavigatorAdapter != null) {
                                List<MultipleItemEntity> allTitles = commonNavigatorAdapter.getAllTitles();
                                int currentTimeIndex = commonNavigatorAdapter.getCurrentTimeIndex();
                                if (currentTimeIndex != -1) {
                                    MultipleItemEntity titleItem = allTitles.get(currentTimeIndex);
                                    titleItem.setField(CommonOb.MultipleFields.NAME, tabName);
                                    titleItem.setField(CommonOb.MultipleFields.SUBTITLE, subName);
                                    titleItem.setField(CommonOb.MultipleFields.STATUS, 2);
                                }
                            }
                            int len = likeList == null ? 0 : likeList.size();
                            List<MultipleItemEntity> datas = new ArrayList<>();
                            List<MultipleItemEntity> goods = new ArrayList<>();
                            // soon_close forces template 1 and item type 77701; other tabs use
                            // c_tid, with 2 giving 77702 and anything else 77703.
                            boolean isSoonClose = titleKey.equals("soon_close");
                            for (int i = 0; i < len; i++) {
                                com.alibaba.fastjson.JSONObject childJsonObject = likeList.getJSONObject(i);
                                List<MultipleItemEntity> labels = new ArrayList<>();
                                JSONArray objLabelArray = childJsonObject.getJSONArray("lable_list");
                                int labelSize = objLabelArray == null ? 0 : objLabelArray.size();
                                for (int j = 0; j < labelSize; j++) {
                                    labels.add(IndexDataConver_BP.getBP_GusseLove_Label(objLabelArray.getJSONObject(j)));
                                }
                                MultipleItemEntity goodsItem;
                                if (isSoonClose) {
                                    goodsItem = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, 1);
                                    goodsItem.setField(CommonOb.MultipleFields.ITEM_TYPE, 77701);
                                } else {
                                    goodsItem = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, c_tid);
                                    if (c_tid == 2) {
                                        goodsItem.setField(CommonOb.MultipleFields.ITEM_TYPE, 77702);
                                    } else {
                                        goodsItem.setField(CommonOb.MultipleFields.ITEM_TYPE, 77703);
                                    }
                                }
                                goods.add(goodsItem);
                            }
                            // Keeps at most six goods per page for sharing: 10 goods add 6, 4
                            // goods add 4. On load-more the list grows by up to six per page.
                            shareList.addAll(goods.subList(0, Math.min(6, goods.size())));
                            if (goods.size() > 0) {
                                datas = goods;
                            }
                            if (datas.size() == 0) {
                                // An empty page, when the guess-love component is not the last
                                // config item, publishes the modules after it. Each deferred list
                                // in insetMap is inserted into conventList at the index of the
                                // module whose EXTEND_98 matches its sort, so its goods sit just
                                // before that module row; conventList then replaces the grid on
                                // page 1 or is appended on later pages.
                                if (len < 10 && bottomConfigIndex != -1 && bottomConfigIndex != itemSize - 1) {
                                    // 把等待插入的商品列表放回各自的商品模块位置
                                    if (insetMap.size() > 0) {
                                        for (Integer sort : insetMap.keySet()) {
                                            int conventSize = conventList == null ? 0 : conventList.size();
                                            int insetPosition = -1;
                                            for (int i = 0; i < conventSize; i++) {
                                                MultipleItemEntity item = conventList.get(i);
                                                if (item.containsKey(CommonOb.ExtendFields.EXTEND_98)) {
                                                    int itemSort = (int) item.getField(CommonOb.ExtendFields.EXTEND_98);
                                                    if (sort == itemSort) {
                                                        insetPosition = i;
                                                    }
                                                }
                                            }
                                            if (insetPosition != -1) {
                                                conventList.addAll(insetPosition, insetMap.get(sort));
                                            }
                                        }
                                    }
                                    if (oPage == 1) {
                                        mAdapter.setNewData(conventList);
                                    } else {
                                        mAdapter.addData(conventList);
                                    }
                                    // Cleared after publishing so deferred lists are spliced only
                                    // once.
                                    insetMap.clear();
                                } else if (isChange) {
                                    mAdapter.setNewData(datas);
                                }
                                // Either way the adapter is told there is nothing more to load.
                                mAdapter.loadMoreEnd();
                            } else {
                                if (isChange) {
                                    mAdapter.setNewData(datas);
                                } else {
                                    mAdapter.addData(datas);
                                }
                                mAdapter.loadMoreComplete();
                            }
                            // Incremented even for an empty page, so a later load-more asks for
                            // the page after it.
                            oPage++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (mAdapter != null) {
                            mAdapter.setEnableLoadMore(true);
                        }
                    }
                })
                .build()
                .get();
    }

    /**
     * Builds the guess-love indicator from the tab list (its only caller passes an empty first
     * list) and selects the first tab with TAG 1, copying its home_type and template into titleKey
     * and c_tid. Without a default tab currentTimeIndex keeps its previous value, 0 after a
     * refresh.
     */
    private void showLimit(List<MultipleItemEntity> titles, List<MultipleItemEntity> mainAreaTitles) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        fragmentContainerHelper = new FragmentContainerHelper();
        // The adapter receives currentTimeIndex before the loop below updates it; the updated
        // index reaches the indicator through handlePageSelected.
        commonNavigatorAdapter = new MyCommonNavigatorAdapter(mContext, titles, mainAreaTitles, mAdapter, fragmentContainerHelper, currentTimeIndex);
        commonNavigatorAdapter.setScrollToPosition(this);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(mIndicator);
        int size = mainAreaTitles == null ? 0 : mainAreaTitles.size();
        for (int i = 0; i < size; i++) {
            MultipleItemEntity multipleItemEntity = mainAreaTitles.get(i);
            // TAG was stored from getIntValue, so the cast to int holds for these items.
            int itemTag = (int) multipleItemEntity.getField(CommonOb.MultipleFields.TAG);
            if (itemTag == 1) {
                titleKey = (String) multipleItemEntity.getField(CommonOb.CommonFields.ID);
                c_tid = (int) multipleItemEntity.getField(CommonOb.Share.SHARE_TEMPLATE);
                currentTimeIndex = i;
                break;
            }
        }
        fragmentContainerHelper.handlePageSelected(currentTimeIndex);
    }

    /**
     * 广告配置
     */
    private void showConfigBanner(com.alibaba.fastjson.JSONObject contentJson, BaseMultiItemQuickAdapter adapter) {
        // Builds a banner row (item type 44401) from a banner component that is not the top
        // banner: margin values 0 for template 1 and 12 otherwise are stored for the adapter, each
        // converted image carries the template in EXTEND_1, and the row is kept only when at least
        // one image converted. A row for RpMainConfigAdapter is added to rpMainConfigAdapter
        // directly; any other target goes to conventList.
        JSONArray imgs = contentJson.getJSONArray("imgs");
        int tempId = contentJson.getIntValue("template_id");
        int imgLength = imgs == null ? 0 : imgs.size();
        List<MultipleItemEntity> banners = new ArrayList<>();
        if (imgLength != 0) {
            MultipleItemEntity container = MultipleItemEntity.builder().build();
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 44401);
            if (tempId == 1) {
                container.setField(CommonOb.MultipleFields.LEFT, 0);
                container.setField(CommonOb.MultipleFields.RIGHT, 0);
            } else {
                container.setField(CommonOb.MultipleFields.LEFT, 12);
                container.setField(CommonOb.MultipleFields.RIGHT, 12);
            }
            for (int i = 0; i < imgLength; i++) {
                com.alibaba.fastjson.JSONObject jsonObject1 = imgs.getJSONObject(i);
                MultipleItemEntity noticeItem = IndexDataConver_BP.getBP_Banner(jsonObject1);
                if (EmptyUtils.isNotEmpty(noticeItem)) {
                    noticeItem.setField(CommonOb.ExtendFields.EXTEND_1, tempId);
                    banners.add(noticeItem);
                }
            }
            container.setField(CommonOb.CommonFields.LIST, banners);
            if (adapter instanceof RpMainConfigAdapter) {
                if (banners.size() > 0) {
                    rpMainConfigAdapter.addData(container);
                }
            } else {
                if (banners.size() > 0) {
                    conventList.add(container);
                }
            }
        }

    }

    private void findSpecialLiving(com.alibaba.fastjson.JSONObject contentJson, MultipleItemEntity dataP, BaseMultiItemQuickAdapter adapterTwo) {
        JSONArray imgsLeft = contentJson.getJSONArray("imgsLeft");
        int leftSize = imgsLeft == null ? 0 : imgsLeft.size();
        StringBuffer stringBuffer = new StringBuffer();
        List<String> idsTemp = new ArrayList<>();
        for (int i = 0; i < leftSize; i++) {   // 主播拆解
            com.alibaba.fastjson.JSONObject jsonObject = imgsLeft.getJSONObject(i);
            String linkType = jsonObject.getString("linkType");
            if (EmptyUtils.isNotEmpty(linkType) && linkType.equals("liveplay")) {
                String linkParams = jsonObject.getString("linkParams");
                idsTemp.add(linkParams);
            }
        }
        if (idsTemp.size() > 0) {
            int length = idsTemp.size();
            for (int i = 0; i < length; i++) {
                if (i == length - 1) {
                    stringBuffer.append(idsTemp.get(i));
                } else {
                    stringBuffer.append(idsTemp.get(i)).append(",");
                }
            }

        }
        EmptyUtils.isNotEmpty(stringBuffer.toString());

    }

    /**
     * Joins the string values of the array under strKey with commas and no trailing comma:
     * ["3","8","15"] gives 3,8,15. A missing key or empty array gives an empty buffer.
     */
    private StringBuffer getIdsByKey(com.alibaba.fastjson.JSONObject contentJson, String strKey) {
        JSONArray objLabelArray = contentJson.getJSONArray(strKey);
        int labelSize = objLabelArray == null ? 0 : objLabelArray.size();
        StringBuffer labelIds = new StringBuffer();
        for (int i = 0; i < labelSize; i++) {
            String id = objLabelArray.getString(i);
            if (i == labelSize - 1) {
                labelIds.append(id);
            } else {
                labelIds.append(id).append(",");
            }
        }
        return labelIds;
    }

    /***
     * 限时闪购
     * */
    private void getConfigTimeLimitInfo(String index, com.alibaba.fastjson.JSONObject jsonData, int length, BaseMultiItemQuickAdapter adapter) {
        // Adds a flash-sale module row (item type 999001) and requests its goods. The remaining
        // time is end_at minus System.currentTimeMillis(): an end_at 60,000 above the current
        // millisecond count gives 60000. The same sort string keys the adapter's timer and is
        // stored in EXTEND_15, next to the duration in EXTEND_1.
        int tempId = jsonData.getIntValue("template_id");
        long endTime = jsonData.getLongValue("end_at");
        boolean isShowType = jsonData.getBoolean("showPre").booleanValue();
        String goodsNum = jsonData.getString("goodsNum");
        long currentTime = System.currentTimeMillis();
        long timerS = endTime - currentTime;
        if (adapter != null) {
            // The duration goes to whichever adapter will show the row, under the module's sort
            // string.
            if (adapter instanceof IndexRecyclerAdapter3) {
                ((IndexRecyclerAdapter3) adapter).initTimerV(index, timerS);

            } else if (adapter instanceof RpMainConfigAdapter) {
                ((RpMainConfigAdapter) adapter).initTimerV(index, timerS);

            }
        }

        boolean isCountdown = jsonData.getBooleanValue("isCountdown");
        StringBuffer goodsChoosed = getIdsByKey(jsonData, "goodsChoosed");
        StringBuffer goodsLabels = getIdsByKey(jsonData, "goodsLabels");
        StringBuffer goodsCats = getIdsByKey(jsonData, "goodsCats");
        StringBuffer goodsShops = getIdsByKey(jsonData, "goodsShops");

        boolean isTitle = jsonData.getBoolean("titleIsColorful");
        com.alibaba.fastjson.JSONObject formatParams = jsonData.getJSONObject("formatParams");
        /***最终参数*/
        WeakHashMap<String, Object> params = null;
        if (EmptyUtils.isNotEmpty(formatParams)) {
            params = new WeakHashMap<>();
            Set<Map.Entry<String, Object>> entries = formatParams.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (entry.getValue() == null) {
                    params.put(entry.getKey(), "");
                } else {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        MultipleItemEntity container = MultipleItemEntity.builder().build();
        container.setField(CommonOb.MultipleFields.ITEM_TYPE, 999001); //整体模块
        container.setField(CommonOb.MultipleFields.LIST, new ArrayList<>());//子类内容
        container.setField(CommonOb.MultipleFields.STATUS, isTitle);  //是否是主标题着色
        container.setField(CommonOb.ExtendFields.EXTEND_1, timerS);  //倒计时默认时长
        container.setField(CommonOb.ExtendFields.EXTEND_13, isCountdown);
        String linkParams = jsonData.getString("linkParams");
        String linkType = jsonData.getString("linkType");
        boolean link = jsonData.getBooleanValue("link");
        container.setField(CommonOb.CommonFields.LINKPARAMS, linkParams);  //当前楼层的link数据
        container.setField(CommonOb.CommonFields.LINKTYPE, linkType);
        container.setField(CommonOb.ExtendFields.EXTEND_14, link);
        container.setField(CommonOb.ExtendFields.EXTEND_15, index);  //唯一标识
        // A counting-down module is shown only while time remains; with the countdown off it is
        // shown whatever end_at says. The goods request below is sent in both cases.
        if (isCountdown) {
            if (timerS > 0) {
                if (adapter instanceof IndexRecyclerAdapter3) {
                    conventList.add(container);
                } else {
                    adapter.addData(container);
                }
            }
        } else {
            if (adapter instanceof IndexRecyclerAdapter3) {
                conventList.add(container);
            } else {
                adapter.addData(container);
            }
        }
        getCardRecommendList(index, tempId, container, params, adapter);

    }


    /**
     * 优惠券配置
     */
    private void getConfigCouponInfo(com.alibaba.fastjson.JSONObject objData, BaseMultiItemQuickAdapter adapter) {
        // Adds a coupon row and fetches its coupons. The chosen ids are joined with commas, and
        // template 1, 2 or 3 selects item type 555001, 555002 or 555003; for any other template no
        // coupon request is sent.
        int tempId = objData.getIntValue("template_id");
        JSONArray couponChoosed = objData.getJSONArray("couponChoosed");
        int couponLength = couponChoosed == null ? 0 : couponChoosed.size();
        StringBuffer couponsIds = new StringBuffer();
        for (int i = 0; i < couponLength; i++) {
            String strCoupon = couponChoosed.getString(i);
            if (i != couponLength - 1) {
                couponsIds.append(strCoupon).append(",");
            } else {
                couponsIds.append(strCoupon);
            }
        }
        MultipleItemEntity container = MultipleItemEntity.builder().build();
        List<Integer> tempIds = new ArrayList<>();
        if (tempId == 1) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 555001);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, tempId);
            tempIds.add(555001);
        } else if (tempId == 2) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 555002);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, tempId);
            tempIds.add(555002);
        } else if (tempId == 3) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 555003);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, tempId);
            tempIds.add(555003);
        }
        if (adapter != null) {
            container.setField(CommonOb.MultipleFields.LIST, new ArrayList<>());
            if (adapter instanceof IndexRecyclerAdapter3) {
                conventList.add(container);
            } else {
                adapter.addData(container);
            }
        }
        if (tempIds.size() > 0) {
            getCouponList(couponsIds.toString(), tempId, container, adapter);
        }

    }

    /**
     * Fetches the chosen coupons and converts each with item type 55501, 55502 or 55503 by
     * template. The list is stored on the container, and the row at the container's POSITION is
     * redrawn only when that field is set.
     */
    private void getCouponList(String ids, int tempId, MultipleItemEntity container, BaseMultiItemQuickAdapter adapter) {
        Call call = RestClient.builder()
                .url("v1/market-activity/coupon-list")
                .params("coupon_ids", ids)
                .params("template_id", tempId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(response);
                        JSONArray jsonData = jo.getJSONArray("data");
                        int size = jsonData == null ? 0 : jsonData.size();
                        List<MultipleItemEntity> datas = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            com.alibaba.fastjson.JSONObject jsonObject = jsonData.getJSONObject(i);
                            if (tempId == 1) {
                                MultipleItemEntity couponItem = BpModeControl.getCouponItem(jsonObject, 55501);
                                datas.add(couponItem);
                            } else if (tempId == 2) {
                                MultipleItemEntity couponItem = BpModeControl.getCouponItem(jsonObject, 55502);
                                datas.add(couponItem);
                            } else if (tempId == 3) {
                                MultipleItemEntity couponItem = BpModeControl.getCouponItem(jsonObject, 55503);
                                datas.add(couponItem);
                            }
                        }
                        if (adapter != null) {
                            container.setField(CommonOb.CommonFields.LIST, datas);

                            Object field = container.getField(CommonOb.MultipleFields.POSITION);
                            if (EmptyUtils.isNotEmpty(field)) {
                                adapter.notifyItemChanged((int) field);
                            }
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Builds a subject row carrying its link, image and app colour; template 1 gives item type
     * 22222201 and every other template 22222202. The row joins conventList or the config adapter
     * like the other modules, and its goods come from getCardRecommendListBySubject.
     */
    private void getSpecialSubjectInfo(com.alibaba.fastjson.JSONObject objData, BaseMultiItemQuickAdapter adapter) {
        int tempId = objData.getIntValue("template_id");   //样式ID
        String img = objData.getString("img");
        com.alibaba.fastjson.JSONObject formatParams = objData.getJSONObject("formatParams");
        WeakHashMap<String, Object> params = null;
        if (EmptyUtils.isNotEmpty(formatParams)) {
            params = new WeakHashMap<>();
            Set<Map.Entry<String, Object>> entries = formatParams.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (entry.getValue() == null) {
                    params.put(entry.getKey(), "");
                } else {
                    params.put(entry.getKey(), entry.getValue());
                }
            }

        }

        MultipleItemEntity container = MultipleItemEntity.builder().build();
        String linkParams = objData.getString("linkParams");
        String linkType = objData.getString("linkType");

        container.setField(CommonOb.CommonFields.LINKPARAMS, linkParams);
        container.setField(CommonOb.CommonFields.LINKTYPE, linkType);
        container.setField(CommonOb.MultipleFields.IMAGE_URL, img);
        String appUseColor = objData.getString("app_use_color");
        container.setField(CommonOb.FontConfig.FONT_COLOR, appUseColor);
        if (tempId == 1) {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 22222201);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, tempId);
        } else {
            container.setField(CommonOb.MultipleFields.ITEM_TYPE, 22222202);
            container.setField(CommonOb.CommonFields.TEMPLATE_ID, tempId);
        }
        if (adapter != null) {
            container.setField(CommonOb.MultipleFields.LIST, new ArrayList<>());
            if (adapter instanceof IndexRecyclerAdapter3) {
                conventList.add(container);
            } else {
                adapter.addData(container);
            }
        }

        getCardRecommendListBySubject(tempId, container, params, adapter);

    }

    /**
     * Loads goods for a subject row with the formatParams query. Three or fewer goods use item
     * types 7770772 or 7770773, more than three use 7770771 or 7770774, template 1 taking the
     * first of each pair; the last good is marked last in EXTEND_22. With a link type and more
     * than three goods a see-more tile (7770777) is appended, 175 high with offset 36 for template
     * 1, otherwise 165 and 0.
     */
    private void getCardRecommendListBySubject(int tempId, MultipleItemEntity container, WeakHashMap<String, Object> params, BaseMultiItemQuickAdapter adapter) {
        Call call = RestClient.builder()
                .url("v1/goods/category")
                .params(params == null ? new WeakHashMap() : params)
                .params("component_id", component_id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.finishRefresh();
                            }
                            com.alibaba.fastjson.JSONObject jo = JSON.parseObject(response);
                            com.alibaba.fastjson.JSONObject jsonData = jo.getJSONObject("data");
                            JSONArray jsonArray = jsonData.getJSONArray("goodsList");
                            int len = jsonArray == null ? 0 : jsonArray.size();
                            List<MultipleItemEntity> datas = new ArrayList<>();
                            for (int i = 0; i < len; i++) {
                                com.alibaba.fastjson.JSONObject childJsonObject = jsonArray.getJSONObject(i);
                                List<MultipleItemEntity> labels = new ArrayList<>();
                                JSONArray objLabelArray = childJsonObject.getJSONArray("lable_list");
                                int labelSize = objLabelArray == null ? 0 : objLabelArray.size();
                                for (int j = 0; j < labelSize; j++) {
                                    com.alibaba.fastjson.JSONObject jsonObject = objLabelArray.getJSONObject(j);
                                    MultipleItemEntity bp_GusseLove_label = IndexDataConver_BP.getBP_GusseLove_Label(jsonObject);
                                    labels.add(bp_GusseLove_label);
                                }
                                MultipleItemEntity bp_GusseLove_detail = IndexDataConver_BP.getBP_GusseLove_Detail_NOVideo(childJsonObject, labels);
                                if (len <= 3) {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, 4);
                                    if (tempId == 1) {
                                        bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 7770772);
                                    } else {
                                        bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 7770773);
                                    }
                                } else {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, 4);
                                    if (tempId == 1) {
                                        bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 7770771);
                                    } else {
                                        bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 7770774);
                                        bp_GusseLove_detail.setField(CommonOb.ExtendFields.EXTEND_12,"change");
                                    }
                                }
                                datas.add(bp_GusseLove_detail);
                                if (i == len - 1) {
                                    bp_GusseLove_detail.setField(CommonOb.ExtendFields.EXTEND_22,"last");
                                }
                            }
                            /***替换成查看更多*/
                            String linkType = (String) container.getField(CommonOb.MultipleFields.LINKTYPE);
                            if (EmptyUtils.isNotEmpty(linkType)) {
                                if (len > 3) {
                                    MultipleItemEntity bpmdCheckMore = MultipleItemEntity.builder().build();
                                    bpmdCheckMore.setField(CommonOb.MultipleFields.ITEM_TYPE, 7770777);
                                    int defaultHeight = tempId == 1 ? 175 : 165;
                                    int offset = tempId == 1 ? 36 : 0;
                                    bpmdCheckMore.setField(CommonOb.ExtendFields.EXTEND_1, defaultHeight);
                                    bpmdCheckMore.setField(CommonOb.ExtendFields.EXTEND_2, offset);
                                    bpmdCheckMore.setField(CommonOb.CommonFields.LINKTYPE, linkType);
                                    bpmdCheckMore.setField(CommonOb.CommonFields.ID, -1);
                                    bpmdCheckMore.setField(CommonOb.CommonFields.LINKPARAMS, container.getField(CommonOb.CommonFields.LINKPARAMS));
                                    datas.add(bpmdCheckMore);
                                }
                            }
                            // The goods list is stored on the container; with goods the row at
                            // POSITION is redrawn, and an empty result removes the row at POSITION
                            // from the adapter.
                            if (adapter != null) {
                                container.setField(CommonOb.CommonFields.LIST, datas);

                                Object field = container.getField(CommonOb.MultipleFields.POSITION);
                                if (EmptyUtils.isNotEmpty(field) && datas.size() > 0) {
                                    adapter.notifyItemChanged((int) field);
                                } else {
                                    adapter.remove((int) field);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .error(new GlobleRecyclerError(adapter))
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * 按模板拉取商品模块的商品列表
     */
    private void getCardRecommendList(String index, int temp_id, MultipleItemEntity container, WeakHashMap<String, Object> params, BaseMultiItemQuickAdapter adapter) {
        // Loads goods for a product or flash-sale row. template_id 1 to 7 select item types 77701
        // to 77707 through the converter's image rule, while any other template uses the plain
        // conversion with type 77705. The list is normally stored on the container and its row
        // redrawn at POSITION.
        Call call = RestClient.builder()
                .url("v1/goods/category")
                .params(params == null ? new WeakHashMap() : params)
                .params("component_id", component_id)
                .params("template_id", temp_id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.finishRefresh();
                            }
                            com.alibaba.fastjson.JSONObject jo = JSON.parseObject(response);
                            com.alibaba.fastjson.JSONObject jsonData = jo.getJSONObject("data");
                            JSONArray jsonArray = jsonData.getJSONArray("goodsList");
                            int len = jsonArray == null ? 0 : jsonArray.size();
                            List<MultipleItemEntity> datas = new ArrayList<>();
                            for (int i = 0; i < len; i++) {
                                com.alibaba.fastjson.JSONObject childJsonObject = jsonArray.getJSONObject(i);
                                List<MultipleItemEntity> labels = new ArrayList<>();
                                JSONArray objLabelArray = childJsonObject.getJSONArray("lable_list");
                                int labelSize = objLabelArray == null ? 0 : objLabelArray.size();
                                for (int j = 0; j < labelSize; j++) {
                                    com.alibaba.fastjson.JSONObject jsonObject = objLabelArray.getJSONObject(j);
                                    MultipleItemEntity bp_GusseLove_label = IndexDataConver_BP.getBP_GusseLove_Label(jsonObject);
                                    labels.add(bp_GusseLove_label);
                                }
                                MultipleItemEntity bp_GusseLove_detail = IndexDataConver_BP.getBP_GusseLove_Detail_NOVideo(childJsonObject, labels);
                                if (temp_id == 1) {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, temp_id);
                                    bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 77701);
                                } else if (temp_id == 2) {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, temp_id);
                                    bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 77702);
                                } else if (temp_id == 3) {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, temp_id);
                                    bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 77703);
                                } else if (temp_id == 4) {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, temp_id);
                                    bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 77704);
                                } else if (temp_id == 5) {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, temp_id);
                                    bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 77705);
                                } else if (temp_id == 6) {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, temp_id);
                                    bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 77706);
                                } else if (temp_id == 7) {
                                    bp_GusseLove_detail = IndexDataConver_BP.丹姐商品模块图片展示规则(childJsonObject, labels, temp_id);
                                    bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 77707);
                                } else {
                                    bp_GusseLove_detail.setField(CommonOb.MultipleFields.ITEM_TYPE, 77705);
                                }
                                datas.add(bp_GusseLove_detail);

                            }
                            // Product modules (marked with EXTEND_98) using templates other than
                            // 4, 6 and 7 are deferred when their sort is above bottomConfigIndex
                            // and bottomConfigIndex is not 0: with guess-love at index 3, a module
                            // of sort 5 goes into insetMap for getGusseLove and one of sort 2 is
                            // filled now. bottomConfigIndex is read when the response arrives, not
                            // when the request was made.
                            if (container.containsKey(CommonOb.ExtendFields.EXTEND_98)) {
                                if (temp_id == 4 || temp_id == 6 || temp_id == 7) {
                                    if (adapter != null) {
                                        container.setField(CommonOb.CommonFields.LIST, datas);
                                        Object field = container.getField(CommonOb.MultipleFields.POSITION);
                                        if (EmptyUtils.isNotEmpty(field)) {
                                            adapter.notifyItemChanged((int) field);
                                        }
                                    }
                                } else {
                                    if (Integer.valueOf(index) > bottomConfigIndex && bottomConfigIndex != 0) {
                                        insetMap.put(Integer.valueOf(index), datas);
                                    } else {
                                        if (adapter != null) {
                                            container.setField(CommonOb.CommonFields.LIST, datas);
                                            Object field = container.getField(CommonOb.MultipleFields.POSITION);
                                            if (EmptyUtils.isNotEmpty(field)) {
                                                adapter.notifyItemChanged((int) field);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Rows without EXTEND_98, such as the flash-sale ones, are filled
                                // at once.
                                if (adapter != null) {
                                    container.setField(CommonOb.CommonFields.LIST, datas);
                                    Object field = container.getField(CommonOb.MultipleFields.POSITION);
                                    if (EmptyUtils.isNotEmpty(field)) {
                                        adapter.notifyItemChanged((int) field);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .error(new GlobleRecyclerError(adapter))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Forwards to IndexCallMannager, which was built with this fragment's mCalls and mAdapter.
     */
    public void setMessage(int userId, int taskId, MultipleItemEntity itemData, int msgType) {
        indexCall.setMessage(userId,taskId,itemData,msgType);
    }

    /**
     * Forwards the SKU check to the same IndexCallMannager.
     */
    public void checkSku(int userId, int goodsId, int status) {
        indexCall.checkSku(userId,goodsId,status);
    }


    /**
     * 初始化用户信息 如果无数据则用默认显示
     */
    private void initAuthorShopInfo() {
        // Draws the header avatar and shop title from the fields. The title is the guest label
        // when signed out with no known name, empty when signed in without a name, the bare name
        // for member type 1, and the name with the shop suffix for other types. A null avatar
        // becomes an empty string before Glide loads it with a circular crop and a 1 px white
        // border.
        String userName = AccountManager.isSignIn() ? "" : "游客模式";
        if (!EmptyUtils.isEmpty(this.userName)) {
            if (DataBaseUtil.getMemberType() == 1) {
                userName = this.userName;
            } else {
                userName = this.userName + "的店铺";
            }
        }
        if (EmptyUtils.isEmpty(avatar)) {
            avatar = "";
        }

        if (authorAvatar != null && mContext != null) {
            try {
                GlideApp.with(mContext)
                        .load(avatar)
                        .apply(ImageOptionUtils.getCircleAvatarOptions().transform(
                                new CropCircleWithBorderTransformation(1, Color.parseColor("#FFFFFF"))))
                        .into(authorAvatar);
                authorNameTitle.setText(userName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private int getRGBColor(int currentColor, float mAlpha) {
        int red = (currentColor & 0xff0000) >> 16;
        int green = (currentColor & 0x00ff00) >> 8;
        int blue = (currentColor & 0x0000ff);
        currentColor = Color.argb((int) (mAlpha * 255), red, green, blue);
        return currentColor;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * With true, expands the app bar (offset 0), moves the grid back to its first item, restores
     * the tab bar's grey style and slides popTopRoot out if it was in; with false, collapses the
     * bar by setting the offset to minus its height. Nothing happens unless the app bar uses
     * AppBarLayout.Behavior.
     */
    public void scrollToTop(boolean isZid) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (isZid) {
                if (commonNavigatorAdapter != null) {
                    int lastFirstIndex = commonNavigatorAdapter.getLastFirstIndex();
                    mIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_f5f5f5));
                    mLayoutMagicIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_f5f5f5));
                    magicIndicatorLine.setVisibility(View.GONE);
                    isVerticalScroll = false;
                    isCanTop = false;
                    commonNavigatorAdapter.setCanTop(isCanTop);
                    isNotifyCommonAdapter = true;
                }
                // Both the RecyclerView and its layout manager are asked for position 0; the
                // manager call also pins the offset at 0.
                mRecyclerViewMain.scrollToPosition(0);
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                if (mRecyclerViewMain != null) {
                    MyStaggeredGridLayoutManager layoutManager = (MyStaggeredGridLayoutManager) mRecyclerViewMain.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                }
                if (popTopRoot != null) {
                    if (overLoaderState == 0) {
                        showAnimationWithMagic(popTopRoot, false);
                    }
                }
            } else {
                appBarLayoutBehavior.setTopAndBottomOffset(-mAppBar.getHeight());
            }
        }
    }


    /**
     * Turns pull-to-refresh and dragging of the app bar itself on or off together; onTitleClick
     * enables both for the home tab and disables them for child pages.
     */
    private void appScroll(boolean canScroll) {
        mSwipeRefreshLayout.setEnableRefresh(canScroll);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();//获取Behavior---AppBarLayout.Behavior
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return canScroll;
                }
            });
        }
    }

    /**
     * Called by the tab navigator on selection: a new position scrolls the grid to the top and
     * reloads page 1 of the tab at the navigator's current index, replacing the grid. The position
     * argument only detects repeats; the tab itself is read from getCurrentTimeIndex.
     */
    @Override
    public void scrollToPosition(int position, boolean isTopPosition) {
        Log.d(TAG, "scrollToPosition: " + position);
        if (oldTitlePosition != position) {
            oldTitlePosition = position;
            if (commonNavigatorAdapter != null) {
                mRecyclerViewMain.scrollToPosition(0);
                int currentTimeIndex = commonNavigatorAdapter.getCurrentTimeIndex();
                if (currentTimeIndex != -1) {
                    List<MultipleItemEntity> allTitles = commonNavigatorAdapter.getAllTitles();
                    if (allTitles != null && allTitles.size() > 0) {
                        MultipleItemEntity multipleItemEntity = allTitles.get(currentTimeIndex);
                        if (EmptyUtils.isNotEmpty(multipleItemEntity)) {
                            titleKey = (String) multipleItemEntity.getField(CommonOb.CommonFields.ID);
                            c_tid = (int) multipleItemEntity.getField(CommonOb.Share.SHARE_TEMPLATE);  //样式
                            oPage = 1;
                            getGusseLove(titleKey, true, c_tid);
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the list of one tab position for another at the head of mAdapter's data and redraws
     * from 0 to the end, then shifts the offsets stored under guess and close by the size
     * difference: removing 4 items and adding 6 raises each by 2. The grid then scrolls back to
     * its first item.
     */
    @Override
    public void changeLimitItem(int oldPosition, int newPosition, boolean isToChild) {
        List<MultipleItemEntity> swipRemove = skillDatas.get(oldPosition);
        List<MultipleItemEntity> swipAdd = skillDatas.get(newPosition);
        List<MultipleItemEntity> adapterDatas = mAdapter.getData();
        if (oldPosition != -1) {
            adapterDatas.removeAll(swipRemove);
        }
        adapterDatas.addAll(0, swipAdd);
        mAdapter.notifyItemRangeChanged(0, adapterDatas.size());
        indexs.delete(oldPosition);
        indexs.put(newPosition, 0);
        if (indexs.indexOfKey(guess) >= 0) { //猜你喜欢
            int value = indexs.get(guess);
            int addlength = swipAdd.size();
            int removeLength = swipRemove.size();
            value = value - (removeLength - addlength);
            indexs.put(guess, value);
        }
        if (indexs.indexOfKey(close) >= 0) {
            int value = indexs.get(close);
            int addlength = swipAdd.size();
            int removeLength = swipRemove.size();
            value = value - (removeLength - addlength);
            indexs.put(close, value);
        }
        if (mRecyclerViewMain != null) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecyclerViewMain.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }


    }

    /**
     * The protocol popup's answer goes straight to the server.
     */
    @Override
    public void onAgreeOrDisagree(int index) {
        onProtocalAgreeCommit(index);
    }

    /**
     * 首页抽奖提示
     * */
    private void getLottery() {
        // Shows the lottery popup with id and priority 7 right away through show(), unlike the
        // coupon popup, which is queued; only a non-empty pop_up_img produces it. The response
        // also ends the refresh animation.
        RestClient.builder()
                .url("v1/index/pop-up")
                .params("type", 1)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        com.alibaba.fastjson.JSONObject jo = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject jsonObject = jo.getJSONObject("data");
                        String imgUrl = jsonObject.getString("pop_up_img");
                        String activityId = jsonObject.getString("activity_id");
                        String draw_prize_h5_url = jsonObject.getString("draw_prize_h5_url");
                        if (!TextUtils.isEmpty(imgUrl)) {
                            IndexLatteryPop pop = new IndexLatteryPop(mContext, imgUrl, activityId, draw_prize_h5_url);
                            Popi.getBuilder()
                                    .setLayerView(pop)
                                    .setPopId(7)
                                    .setPopDesc("获得抽奖券")
                                    .setPriority(7)
                                    .build()
                                    .show();
                        }

                    }
                })
                .build()
                .get();
    }


    private void mainConfigGoodsDataSet(List<MultipleItemEntity> mGoodDatas, int type) {
        List<MultipleItemEntity> childsList = rpMainConfigAdapter.getData();
        int goodsPosition = -1;
        int childsSize = childsList.size();
        for (int i = 0; i < childsSize; i++) {
            if (childsList.get(i).getItemType() == type) {
                goodsPosition = i;
                break;
            }
        }
        MultipleItemEntity childChild = rpMainConfigAdapter.getData().get(goodsPosition);
        if (EmptyUtils.isNotEmpty(childChild)) {
            childChild.setField(CommonOb.CommonFields.LIST, mGoodDatas);
            rpMainConfigAdapter.setData(goodsPosition, childChild);
        }
    }


    /**
     * Claims a coupon by id with a loading indicator. On error code 40011 the row's container is
     * switched to CouponType.TYPE_MINE_DOING and set back at currentPosition before the default
     * error handling runs.
     */
    public void getCouponExchange(int id, int currentPosition, BaseMultiItemQuickAdapter adapter, MultipleItemEntity container) {  //没领取过的领取
        Call call = RestClient.builder()
                .url("v1/coupon/ajax-get")
                .loader(mContext)
                .params("ids", id)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("领取成功");
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        if (code == 40011) {
                            container.setField(CommonOb.MultipleFields.STATUS, CouponType.TYPE_MINE_DOING);
                            adapter.setData(currentPosition, container);
                        }
                        super.onError(code, msg);
                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Switches the top navigation: tab 0 shows the home content, resumes banner auto-play and lets
     * the app bar drag and refresh; any other tab shows ViewPager2 page itemIndex - 1 shifted down
     * 46pt, scrolls the app bar view by 48pt and locks dragging and refresh. paramsId keeps the
     * tab's LINKPARAMS, and onTitleNvColorChange recolours the header on every call.
     */
    @Override
    public void onTitleClick(int itemIndex, MultipleItemEntity childParent) {
        if (EmptyUtils.isNotEmpty(childParent)) {
            paramsId = (String) childParent.getField(CommonOb.CommonFields.LINKPARAMS);
            if (EmptyUtils.isEmpty(paramsId)) {
                paramsId = "";
            }
            if (itemBanner != null) {
                // Auto-play runs only while the home tab, which holds the banner, is selected.
                if (itemIndex == 0) {
                    itemBanner.startAutoPlay();
                } else {
                    itemBanner.stopAutoPlay();
                }
            }
            if (itemIndex == 0) {
                mMainViewpager.setVisibility(View.GONE);
                scrollToTop(true);
                mAppBar.scrollTo(0, 0);
                mEtSearchHeaderView.setVisibility(View.GONE);
                authorNameTitle.setVisibility(View.VISIBLE);
                appScroll(true);
            } else {
                mMainViewpager.setVisibility(View.VISIBLE);
                mMainViewpager.setCurrentItem(itemIndex - 1, false);
                scrollToTop(true);
                mMainViewpager.setTranslationY(AutoSizeUtils.pt2px(mContext, 46));
                mAppBar.scrollTo(0, AutoSizeUtils.pt2px(mContext, 48));
                mEtSearchHeaderView.setVisibility(View.VISIBLE);
                authorNameTitle.setVisibility(View.GONE);
                appScroll(false);
            }
        }
        onTitleNvColorChange(itemIndex);
    }

    /**
     * Chooses the header colour for a navigation tab: for tab 0 the first entry's font colour when
     * colorWay is 2 or the first banner's colour when it is 1, for other tabs the tab's own font
     * colour when set. The colour then goes on the navigation bar, search row, toolbar and author
     * card, and its brightness picks dark or light text.
     */
    private void onTitleNvColorChange(int itemIndex) {
        if (sortNavigatorAdapter != null) {
            List<MultipleItemEntity> data = sortNavigatorAdapter.getData();
            if (data != null && data.size() > 0) {
                if (itemIndex == 0) {
                    if (colorWay == 2) {
                        MultipleItemEntity nvItem = data.get(itemIndex);
                        String colorStr = (String) nvItem.getField(CommonOb.FontConfig.FONT_COLOR);
                        if (EmptyUtils.isNotEmpty(colorStr)) {
                            currentColor = Color.parseColor(colorStr);
                        }
                    } else if (colorWay == 1) {

                        if (banners != null && banners.size() > 0) {
                            // The first banner's STATUS colour string is parsed as it is, so it
                            // has to be present on that banner.
                            currentColor = Color.parseColor((String) banners.get(0).getField(CommonOb.MultipleFields.STATUS));
                        }
                    }
                    if (EmptyUtils.isNotEmpty(currentColor)) {
                        mainMagicList.setBackgroundColor(currentColor);
                        llSearchLy.setBackgroundColor(currentColor);
                        mTbIndex.setBackgroundColor(currentColor);
                        showCardChangeColor(currentColor);
                        boolean darkColor = isColorDark(currentColor);
                        sortNavigatorAdapter.setDark(darkColor);
                        sortNavigatorAdapter.notifyDataSetChanged();
                        changeColorByDrak(darkColor);
                    }

                } else {
                    MultipleItemEntity childItem = data.get(itemIndex);
                    String colorStr = (String) childItem.getField(CommonOb.FontConfig.FONT_COLOR);

                    if (EmptyUtils.isNotEmpty(colorStr)) {
                        currentColor = Color.parseColor(colorStr);
                        if (EmptyUtils.isNotEmpty(currentColor)) {
                            mainMagicList.setBackgroundColor(currentColor);
                            llSearchLy.setBackgroundColor(currentColor);
                            mTbIndex.setBackgroundColor(currentColor);
                            showCardChangeColor(currentColor);
                            boolean darkColor = isColorDark(currentColor);
                            sortNavigatorAdapter.setDark(darkColor);
                            sortNavigatorAdapter.notifyDataSetChanged();
                            changeColorByDrak(darkColor);
                        }
                    }
                }
            }
        }
    }


    /**
     * Slides popTopRoot in (reverse true: from 24pt above, alpha 0 to 1) or out (up 24pt while
     * fading to 0) over 300 ms with linear timing. The animation always plays on popTopRoot; the
     * view argument is checked, made visible and used for its context. Nothing happens without a
     * guess-love component.
     */
    private void showAnimationWithMagic(View view, boolean reverse) {
        if (otherIndex == -1) return;
        if (view != null) {
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
            if (reverse) {
                YoYo.with(new BaseViewAnimator() {
                    @Override
                    protected void prepare(View target) {
                        getAnimatorAgent().playTogether(

                                ObjectAnimator.ofFloat(target, "translationY", -AutoSizeUtils.pt2px(view.getContext(), 24), 0),
                                ObjectAnimator.ofFloat(target, "alpha", 0, 1)
                        );
                    }
                }).duration(300)
                        .interpolate(new LinearInterpolator())
                        .playOn(popTopRoot);
            } else {
                YoYo.with(new BaseViewAnimator() {
                    @Override
                    protected void prepare(View target) {
                        getAnimatorAgent().playTogether(
                                ObjectAnimator.ofFloat(target, "translationY", 0, -AutoSizeUtils.pt2px(view.getContext(), 24)),
                                ObjectAnimator.ofFloat(target, "alpha", 1, 0)
                        );
                    }
                }).duration(300)
                        .interpolate(new LinearInterpolator())
                        .playOn(popTopRoot);
            }
        }
    }


    /**
     * Loads the header data: the first response after creation or sign-in may queue the coupon
     * popup, share images are replaced, the search hint is set when present, and the coupon gif is
     * shown or hidden by show_coupon with a click opening the /pages/getCoupon/mine route.
     * showNextPopi runs on success and error alike, so the popup queue moves on even when this
     * request fails.
     */
    private void getIndexTop() {
        RestClient.builder()
                .url("v1/index/home-top")
                .params("api_version", "1.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject jsonData = object.getJSONObject("data");
                        if (isCoupon) {
                            showCoupon(jsonData);
                            isCoupon = false;
                        }

                        JSONArray shareImgs = jsonData.getJSONArray("share_imgs");
                        int size = shareImgs == null ? 0 : shareImgs.size();
                        mShareImgs.clear();
                        for (int i = 0; i < size; i++) {
                            String url = shareImgs.getString(i);
                            mShareImgs.add(url);
                        }

                        boolean isLinkCoupon = jsonData.getBooleanValue("show_coupon");
                        com.alibaba.fastjson.JSONObject jSearchWord = jsonData.getJSONObject("search_word");
                        if (EmptyUtils.isNotEmpty(jSearchWord)) {
                            hintSearKey = jSearchWord.getString("name");
                            if (EmptyUtils.isNotEmpty(hintSearKey)) {
                                mEtSearchView.setSearchHint(hintSearKey);
                                mEtSearchHeaderView.setSearchHint(hintSearKey);
                            }
                        }
                        if (isLinkCoupon) {
                            clickGifToRedImg.setVisibility(View.VISIBLE);
                        } else {
                            clickGifToRedImg.setVisibility(View.GONE);
                        }
                        clickGifToRedImg.setOnClickListener(v -> {
                            ARouter.getInstance().build("/pages/getCoupon/mine").navigation();
                        });
                        PopManager.getInstance().showNextPopi();
                    }
                })
                .error(new GlobleError(){
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        PopManager.getInstance().showNextPopi();
                    }
                })
                .build()
                .get();
    }

    private void initTimerV(String key, long timerS) { //timer key
        if (timerS < 0) {
            timerS = 0;
        }
        int keyPosition = Integer.valueOf(key);
        long totalSeconds = timerS / 1000;
        int countS = (int) totalSeconds;

        Disposable disposable =
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .takeWhile(new Predicate<Long>() {
                            @Override
                            public boolean test(Long aLong) throws Exception {
                                return aLong > countS || mStop;
                            }
                        })
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return countS - aLong;
                            }
                        })
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                Log.d("IndexRecyclerAdapter3", "accept: " + aLong);
                                if (!mTimesMap.containsKey(key)) {
                                    // mTimesMap stores the remaining time per key back in
                                    // milliseconds. A weak-keyed map is used, so entries may
                                    // vanish once the key string is unreferenced.
                                    mTimesMap.put(key, aLong * 1000);
                                } else {
                                    mTimesMap.put(key, aLong * 1000);
                                }
                            }
                        });
        mTimers.put(Integer.valueOf(keyPosition), disposable);
    }

    /**
     * Supplies one HomeIndexChildFragment per entry of mSortData, built from the entry's
     * LINKPARAMS with 0 as its second argument; the page count follows mSortData's size at each
     * call.
     */
    private class MyViewPagerAdapter extends FragmentStateAdapter {


        public MyViewPagerAdapter(FragmentActivity fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            MultipleItemEntity sortItem = mSortData.get(position);
            String paramsId = (String) sortItem.getField(CommonOb.CommonFields.LINKPARAMS);
            return HomeIndexChildFragment.newInstance(paramsId, 0);
        }

        @Override
        public int getItemCount() {
            return mSortData.size();
        }
    }

    /**
     * Attaches a new page adapter owned by the host activity and turns off swiping, so pages
     * change only through onTitleClick.
     */
    private void initViewPager() {
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getActivity());
        mMainViewpager.setAdapter(adapter);
        mMainViewpager.setUserInputEnabled(false);
    }

    @NetSubscribe(mode = Mode.NONE)
    public void netNotChange() {
    }
}
