/*
 * Runs the garden home screen: it binds the scene's views, loads home state from REST endpoints,
 * keeps a WebSocket open for server pushes, and shows popups by queueing them through PopManager
 * with a priority. onBindView reads the stored user through initUserInfo, which also opens the
 * socket. It then calls init_WwhomeInfo, which either stops at a maintenance or fruit-pickup
 * popup, or routes to the protocol flow, the tree choice, or init_WwHomeBaseInfo.
 * init_WwHomeBaseInfo fills levels, kettle, water and avatar, then chains growUpTimeOut,
 * onSignInTask and app_initWwHomeActionTip. Pushed socket messages and the watering response both
 * go through showFunctionAll, which updates the same views on the main thread. A 15-second
 * Rxtimer, cancelled in onPause and restarted in onRestart, plays tree bubbles from treeMap, while
 * the end of the watering animation plays bubbles from waterMap.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;
import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.poupo.PopManager;
import com.qualeza.latte.poupo.Popi;
import com.qualeza.latte.rxbus2.RxBus;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.AssetsUtils;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.Rxtimer;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.log.LatteLogger;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;
import com.sunchen.netbus.annotation.NetSubscribe;
import com.sunchen.netbus.type.Mode;
import com.sunchen.netbus.type.NetType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.anim.TreeTouch;
import mall.weizhegou.shop.wwhome.bean.WwNoticeBean;
import mall.weizhegou.shop.wwhome.common.TreeAction;
import mall.weizhegou.shop.wwhome.msg.MsgWwCode;
import mall.weizhegou.shop.wwhome.msg.OtherInfo;
import mall.weizhegou.shop.wwhome.msg.PersonMsg;
import mall.weizhegou.shop.wwhome.msg.ShareBean;
import mall.weizhegou.shop.wwhome.msg.WCommentMessage;
import mall.weizhegou.shop.wwhome.msg.WISocketConnectListener;
import mall.weizhegou.shop.wwhome.msg.WactionMessage;
import mall.weizhegou.shop.wwhome.msg.Wmessage;
import mall.weizhegou.shop.wwhome.msg.WwSocketListener;
import mall.weizhegou.shop.wwhome.pop.AddressTipPop;
import mall.weizhegou.shop.wwhome.pop.ChooseTreePop;
import mall.weizhegou.shop.wwhome.pop.DynamicPopList;
import mall.weizhegou.shop.wwhome.pop.FriendListPop;
import mall.weizhegou.shop.wwhome.pop.MainLoadingPop;
import mall.weizhegou.shop.wwhome.pop.OkPop;
import mall.weizhegou.shop.wwhome.pop.OldFriendPop;
import mall.weizhegou.shop.wwhome.pop.OrCardPop;
import mall.weizhegou.shop.wwhome.pop.RulePop;
import mall.weizhegou.shop.wwhome.pop.SignInTipPop;
import mall.weizhegou.shop.wwhome.pop.TasListPop;
import mall.weizhegou.shop.wwhome.pop.TaskTipPop;
import mall.weizhegou.shop.wwhome.pop.WaterUpPop;
import mall.weizhegou.shop.wwhome.pop.WeiCommonSharePop;
import mall.weizhegou.shop.wwhome.pop.WwCommonTipPop;
import mall.weizhegou.shop.wwhome.pop.WwCouponPop;
import mall.weizhegou.shop.wwhome.ui.stoker.TickerView;
import mall.weizhegou.shop.wwhome.ui.widget.StrokeTextView;
import mall.weizhegou.shop.wwhome.ui.widget.WaterView;
import mall.weizhegou.shop.wwhome.util.AddCartAnimation;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

/**
 * Reached through ARouter by this path, which the go-home button also targets. CustomAdapt hands
 * AndroidAutoSize the scaling basis returned by isBaseOnWidth and getSizeInDp.
 * WISocketConnectListener lets the WwSocketListener created in initCWebSocket report back to this
 * activity.
 */
@Route(path = "/whome/home/page")
public class WHomePageActivity extends BaseActivity implements CustomAdapt, WISocketConnectListener {
    private static final String TAG = "WHomePageActivity";
    /**
     * ButterKnife fills each field from the numeric view id in its annotation, and the code reads
     * them from onBindView onward. Several handlers below still null-check them, because delayed
     * runnables and socket callbacks can fire after the views are gone.
     */
    @BindView(2835)
    IconTextView mIconBack;
    @BindView(3458)
    AppCompatTextView mTvTitle;
    @BindView(2838)
    BGABadgeIconTextView mIconRight;
    @BindView(3438)
    AppCompatTextView mTvRight;
    @BindView(3377)
    Toolbar mToolbar;
    @BindView(2986)
    RelativeLayout mLayoutToolbar;
    /**
     * The wave is started at a fixed level of 0.5 in init_WwHomeBaseInfo, and is stopped and
     * dropped in onDestroy.
     */
    @BindView(2656)
    WaterView waterView;
    @BindView(2902)
    AppCompatImageView mIvAvatar;
    @BindView(2924)
    AppCompatImageView mIvLevelBg;
    @BindView(2925)
    AppCompatImageView mIvLevelProgress;
    @BindView(3416)
    TextBoldView mTvLevel;
    @BindView(2933)
    AppCompatImageView mIvProgressBg;
    @BindView(2934)
    AppCompatImageView mIvProgressForeGround;
    @BindView(3431)
    StrokeTextView mTvProgress;
    @BindView(2951)
    AppCompatImageView ivWatering;
    /**
     * Counts down the kettle's limited time, which is given in seconds and started in
     * milliseconds. When the count reaches zero, the listener set in showHomeMineOrOther reloads
     * init_WwHomeBaseInfo.
     */
    @BindView(2729)
    CountdownView countdownView;
    @BindView(2921)
    AppCompatImageView ivKettle;
    @BindView(2949)
    AppCompatImageView mIvWaterUp;
    @BindView(2950)
    AppCompatImageView mIvWaterWeight;
    @BindView(3472)
    TextBoldView mTvWaterWeight;
    /**
     * Shows the water that can be collected, written as a number followed by "g", both from the
     * base-info response and from socket water messages.
     */
    @BindView(3469)
    TickerView mTvWaterReceive;
    @BindView(2945)
    AppCompatImageView mIvTree;
    @BindView(2918)
    AppCompatImageView mIvHouse;
    @BindView(2919)
    AppCompatImageView mIvHousePlaceHolder;
    @BindView(2946)
    ImageView mIvTreeBubble;
    @BindView(3461)
    AppCompatTextView mTvTreeBubble;
    @BindView(2709)
    ConstraintLayout mClBubble;
    /**
     * These views, together with the *Click, *Map and *GuideTip views below, make up the
     * first-visit guide overlay inside mLayoutGuideFl. The three onGuideTo* methods show and hide
     * them one step at a time.
     */
    @BindView(3435)
    AppCompatTextView mTvReceiveWaterGuideTip;
    @BindView(2938)
    LottieAnimationView mIvReceiveWaterClick;
    @BindView(2940)
    AppCompatImageView mIvReceiveWaterMap;
    @BindView(3426)
    AppCompatTextView mTvOtherWateringGuideTip;
    @BindView(2930)
    LottieAnimationView mIvOtherWateringClick;
    @BindView(2931)
    AppCompatImageView mIvOtherWateringMap;
    @BindView(3466)
    StrokeTextView mTvWaterNoticeMap;
    @BindView(3414)
    AppCompatTextView mTvKettleGuideTip;
    @BindView(3415)
    AppCompatTextView mTvKettleGuideTipOk;
    @BindView(2922)
    LottieAnimationView mIvKettleClickMap;
    @BindView(3473)
    AppCompatTextView mTvWaterWeightMap;
    @BindView(3471)
    StrokeTextView mTvWaterReceiveMap;
    @BindView(3465)
    StrokeTextView mTvWaterNotice;
    /**
     * Tap area for the tree. showTree installs its listener, which shakes mIvTree and asks for a
     * tree bubble.
     */
    @BindView(2947)
    View mIvTreeClick;
    @BindView(2913)
    AppCompatImageView mIvEmail;
    @BindView(2917)
    AppCompatImageView mIvGoHome;
    @BindView(2904)
    AppCompatImageView mIvBuddy;
    /**
     * The *Hot views are red-dot markers. changeHotShowTip sets them from the base-info flags, and
     * the status branches of showFunctionAll change them when messages are pushed.
     */
    @BindView(2905)
    View mIvBuddyHot;
    @BindView(2937)
    AppCompatImageView mIvReceiveWater;
    @BindView(2939)
    View mIvReceiveWaterHot;
    @BindView(2914)
    View mIvEmailHot;
    @BindView(2911)
    AppCompatImageView mIvDynamic;
    @BindView(2912)
    View mIvDynamicHot;
    @BindView(2916)
    GifImageView mIvGame;
    @BindView(2996)
    FrameLayout mLayoutGuideFl;
    /**
     * Plays the watering animation. The listener added in initEventAnimator uses its start and end
     * to set isEndWater, which the watering buttons check before calling the API again.
     */
    @BindView(3033)
    LottieAnimationView lvWatering;
    /**
     * The looping "hand" animation over the kettle, shown or hidden by showAndHideWaterHands
     * according to hands_show.
     */
    @BindView(2845)
    LottieAnimationView mImLKettle;
    /**
     * Floating "+N" text that showWaterChange fades out after water is collected.
     */
    @BindView(3470)
    StrokeTextView mTvWaterReceiveCover;
    /**
     * Holds the cloud layer inflated by the two scene-switch animations.
     */
    @BindView(3253)
    FrameLayout mSceneFrameContainer;
    /**
     * Banner for scrolling notices. initNoticeShow fills it from noticeList one entry at a time.
     */
    @BindView(3544)
    ConstraintLayout mWhomeNoticeCl;
    @BindView(2710)
    ConstraintLayout mClKettle;
    @BindView(2711)
    ConstraintLayout mClKettleMap;
    @BindView(2936)
    AppCompatImageView mIvRank;
    @BindView(2935)
    AppCompatImageView mIvRaiders;
    @BindView(2942)
    AppCompatImageView mIvSquare;
    @BindView(2928)
    AppCompatImageView mIvOrChard;
    @BindView(2909)
    AppCompatImageView mIvComment;
    @BindView(2929)
    AppCompatImageView mIvOtherWatering;

    @BindView(2730)
    AppCompatTextView countDownViewDesc;
    @BindView(2970)
    ConstraintLayout mLayoutContent;
    @BindView(2973)
    ConstraintLayout mLayoutForeground;
    @BindView(2903)
    AppCompatImageView mIvBg;
    @BindView(2821)
    Guideline mGuid1;


    /**
     * The fruit-pickup popup. It is built at most once, and reused by init_WwhomeInfo and by
     * level-50 tree messages. The tree_address_choose event dismisses it and clears it to null, so
     * the next use builds a new one.
     */
    private AddressTipPop addressTipPop;

    /**
     * Socket state. initCWebSocket replaces all four fields together, and onFailure and onDestroy
     * close mWebSocket. Outgoing sends from parseText, parseActionDone and the comments event
     * happen only while mWebSocket is non-null; otherwise the message is dropped.
     */
    private WwSocketListener mCWebSocketListenner;
    private OkHttpClient okHttpClient;
    private Request request;
    /**
     * Identity of the signed-in user, built in initUserInfo. Every outgoing socket message copies
     * its auth key, name, avatar and id.
     */
    private PersonMsg personMsg;
    private String token = "";
    private String userName = "";
    private String mAvatar = "";
    private WebSocket mWebSocket;
    /**
     * Holds the signed-in user's id at first, and the other_id extra on a friend's page. Every
     * host_uid and uid sent to the server and both ids in initShareBean come from this field.
     */
    private long userid;
    /**
     * 用户是否已有家园，false 时走新手指引
     */
    private boolean hasHome = true;
    /**
     * wei_activity_id is the lucky-draw activity id from init-home; when it is empty or "0",
     * mIvGame is hidden. otherInfo is built from member_data by init_WwHomeBaseInfo and passed to
     * the message board.
     */
    String wei_activity_id;
    OtherInfo otherInfo;
    /**
     * 是否打开指引浇水的弹窗
     */
    private boolean isOpenWater = false;
    /**
     * Raw water amounts from the server. real_water_num decides whether mTvWaterNotice is visible.
     * A non-zero real_kettle_water_num pushed over the socket re-enables the watering button.
     */
    protected int real_water_num = 0;
    private int real_kettle_water_num = 0;

    /**
     * Stays -1 until init-home or the base-info response supplies it, and is passed to
     * AddressTipPop as the tree record.
     */
    private int tree_id = -1;
    /**
     * Image for the friend list, taken from init-home's friend_list_img and handed to
     * FriendListPop.
     */
    private String adUrl = "";

    /**
     * 是否处于选择果树流程
     */
    private boolean isChooseAddress = false;
    /**
     * Share settings with defaults that init-home overwrites. initShareBean copies all three into
     * every ShareBean, so popups opened before init-home answers get these defaults.
     */
    private String mp = "wechat";
    private int share_friend_flag = 1;
    private int isShareWx = 1;

    /**
     * 是否允许播放果树气泡
     */
    boolean isNextAction = true;

    /**
     * The task-list popup opened last. Both the receive-water button and the guide create a new
     * instance each time.
     */
    TasListPop pop;

    /**
     * A single network-error popup that onFailure creates once and shows again on later failures.
     * wwCouponPop below is likewise created at most once, by app_initWwHome, when the join
     * response carries a coupon.
     */
    protected OkPop ImokPop;

    protected WwCouponPop wwCouponPop;


    @Override
    public int setLayout() {
        return R.layout.activity_w_home_page;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        getWindow();
        //设置toolbar高度
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("微微家园");

        // The loading popup is queued with priority 1, ahead of every other popup in this class
        // (ids and priorities 2 through 9), which wait until it closes.
        MainLoadingPop loadingPop = new MainLoadingPop(mContext);
        Popi build = Popi.getBuilder()
                .setPopId(1)
                .setPopDesc("进度弹窗")
                .setPriority(1)
                .setLayerView(loadingPop)
                .build();
        build.pushToQueue();
        PopManager.getInstance().showNextPopi();
        // initUserInfo runs before the other_id check. personMsg therefore keeps the signed-in
        // user's id, and the override below changes only userid, the host used by the REST calls
        // and share beans.
        initUserInfo();
        // a friend's garden (WHomeOtherPageActivity): the friend is the host of its calls
        if (getIntent().hasExtra("other_id")) {
            isMineHome = false;
            // Long.parseLong throws NumberFormatException if the extra is missing its string value
            // or is not a plain decimal number.
            userid = Long.parseLong(getIntent().getStringExtra("other_id"));
        }
        //数据初始化
        init_WwhomeInfo();
        //首页图标显示
        showHomeMineOrOther();

        // init_WwhomeInfo answers asynchronously, so this line reads the "wei_person" flag stored
        // by an earlier response. onSignInTask reads it again once the sign-in data has arrived.
        hasHome = LattePreference.getAppFlag("wei_person");

        mTvWaterReceive.setBlurMaskFilter(BlurMaskFilter.Blur.SOLID, 10 * 1000);

        // Every 15 s, offers a tree bubble the same way a tap on the tree does. onPause cancels
        // the timer and onRestart starts a new one, so bubbles play only while the page is in the
        // foreground.
        rxtimer.interval(15 * 1000, aLong -> {
            planActionTree(treeMap, true, oldRandomList, valueList);
        });
    }

    @Override
    protected void onRestart() {
        // On coming back to this page, the clouds part only if the WEI_WEI_CENTER_GO event set
        // isCenter. Base info is reloaded unless isChooseAddress is true; initChooseTree and the
        // tree_address_choose event set it, and applyTreeCommit clears it. The bubble timer is
        // restarted last.
        super.onRestart();

        if (isCenter) {
            initSceneOldFuction();
        }
        if (!isChooseAddress) {
            //基础数据接口
            init_WwHomeBaseInfo();
        }

        rxtimer.interval(15 * 1000, aLong -> {
            planActionTree(treeMap, true, oldRandomList, valueList);
        });

    }


    /**
     * Shared by onBindView, onRestart, onPause and onDestroy. Each interval call starts a new
     * schedule, and cancel stops it.
     */
    private Rxtimer rxtimer = new Rxtimer();

    @Override
    protected void onPause() {
        super.onPause();
        if (rxtimer != null) {
            rxtimer.cancel();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    public boolean isCenter;

    /**
     * ## 场景模式切换动画二
     */
    private void initSceneOldOutFuction() {
        // Inflates a new cloud layer into mSceneFrameContainer and slides the front and back
        // clouds in from opposite sides. Only the back cloud's animation has a listener, so its
        // end decides when the base scene opens.
        View cloudView = LayoutInflater.from(mContext).inflate(R.layout.scene_cloud_layout, null);

        AppCompatImageView ivCloudF = cloudView.findViewById(R.id.ivCloudF);
        AppCompatImageView ivCloudB = cloudView.findViewById(R.id.ivCloudB);
        ivCloudF.setVisibility(View.VISIBLE);
        ivCloudB.setVisibility(View.VISIBLE);
        mSceneFrameContainer.addView(cloudView);

        Animation  animation_f = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_left);
        animation_f.start();

        Animation animation_b = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_right);
        animation_b.start();


        animation_b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // mIvSquare stays disabled from the start of the slide until 1500 ms after
                // navigation, so another tap cannot start a second transition in the meantime.
                mIvSquare.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mSceneFrameContainer != null) {
                    mSceneFrameContainer.removeView(mSceneFrameContainer);

                    // Opens the base scene with the current day/night flag.
                    // overridePendingTransition(0, 0) removes the default window animation, so the
                    // clouds alone cover the switch.
                    ARouter.getInstance()
                            .build("/whome/home/base")
                            .withBoolean("isNight", isNight)
                            .navigation();
                    overridePendingTransition(0, 0);

                    // The clouds are hidden and the square button is re-enabled 1.5 s after
                    // leaving. The null checks cover views that may be gone by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ivCloudF != null) {
                                ivCloudF.setVisibility(View.GONE);
                            }
                            if (ivCloudB != null) {
                                ivCloudB.setVisibility(View.GONE);
                            }
                            if (mIvSquare != null) {
                                mIvSquare.setEnabled(true);
                            }
                        }
                    }, 1500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        ivCloudF.startAnimation(animation_f);
        ivCloudB.startAnimation(animation_b);
    }


    /**
     * ## 场景模式切换动画一
     */
    private void initSceneOldFuction() {
        // The reverse effect: a new cloud layer slides out to both sides. When the back cloud
        // finishes, isCenter is cleared, so the next onRestart does not play it again.
        View cloudView = LayoutInflater.from(mContext).inflate(R.layout.scene_cloud_layout, null);

        AppCompatImageView ivCloudF = cloudView.findViewById(R.id.ivCloudF);
        AppCompatImageView ivCloudB = cloudView.findViewById(R.id.ivCloudB);
        ivCloudF.setVisibility(View.VISIBLE);
        ivCloudB.setVisibility(View.VISIBLE);
        mSceneFrameContainer.addView(cloudView);

        Animation  animation_f = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_left);
        animation_f.start();

        Animation animation_b = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
        animation_b.start();

        animation_b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mSceneFrameContainer != null) {
                    ivCloudF.setVisibility(View.GONE);
                    ivCloudB.setVisibility(View.GONE);
                    mSceneFrameContainer.removeView(mSceneFrameContainer);
                    isCenter = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        ivCloudF.startAnimation(animation_f);
        ivCloudB.startAnimation(animation_b);

    }

    /**
     * 场景效果设置
     */
    private void showLightOrNight() {
        // isNight comes from init-home's is_night (1 means night). It picks the night or day art
        // for the sky, the house and the foreground.
        if (isNight) {
            //黑夜
            mLayoutContent.setBackgroundResource(R.mipmap.whome_home_bg_night);
            mIvHouse.setImageResource(R.mipmap.whome_home_house_night);
            mLayoutForeground.setBackgroundResource(R.mipmap.whome_home_bottom_bg_night);
        } else {
            //白天
            mLayoutContent.setBackgroundResource(R.mipmap.whome_home_bg_day);
            mIvHouse.setImageResource(R.mipmap.whome_home_house);
            mLayoutForeground.setBackgroundResource(R.mipmap.whome_home_bottom_bg);

        }

        // The aspect ratio is overridden only when the screen is exactly 1080 px wide: 1080×2340
        // gives h,375:667, while 1080×1920 gives h,375:550. Screens of any other width keep the
        // ratio set in the layout.
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindow().getWindowManager().getDefaultDisplay().getHeight();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayoutForeground.getLayoutParams();


        if (width == 1080) {
            if (height > 1920) {
                layoutParams.dimensionRatio = "h,375:667";
            } else {
                layoutParams.dimensionRatio = "h,375:550";
            }
        }

        mLayoutForeground.setLayoutParams(layoutParams);
    }


    /**
     * 首页图标显示控制
     */
    private void showHomeMineOrOther() {

        // On your own home the full icon set and the watering and collection controls are shown,
        // while the "water a friend" and "go home" buttons are hidden; on a friend's page it is
        // the other way round. The progress bar and the tree are shown in both cases. The method
        // also installs all the click listeners below, so each call replaces them.
        if (isMineHome) {
            mIvRaiders.setVisibility(View.VISIBLE);
            mIvSquare.setVisibility(View.VISIBLE);
            mIvOrChard.setVisibility(View.VISIBLE);
            mIvComment.setVisibility(View.VISIBLE);
            mIvRank.setVisibility(View.VISIBLE);
            mIvDynamic.setVisibility(View.VISIBLE);
            mIvBuddy.setVisibility(View.VISIBLE);
            mIvWaterWeight.setVisibility(View.VISIBLE);
            mTvWaterWeight.setVisibility(View.VISIBLE);
            mIvReceiveWater.setVisibility(View.VISIBLE);

            mIvOtherWatering.setVisibility(View.GONE);
            mIvGoHome.setVisibility(View.GONE);
        } else {

            mIvSquare.setVisibility(View.GONE);
            mIvRaiders.setVisibility(View.GONE);
            mIvDynamic.setVisibility(View.GONE);
            mIvOrChard.setVisibility(View.GONE);
            mIvComment.setVisibility(View.GONE);
            mIvRank.setVisibility(View.GONE);
            mIvBuddy.setVisibility(View.GONE);
            mIvWaterWeight.setVisibility(View.GONE);
            mTvWaterWeight.setVisibility(View.GONE);
            mIvReceiveWater.setVisibility(View.GONE);

            mIvOtherWatering.setVisibility(View.VISIBLE);
            mIvGoHome.setVisibility(View.VISIBLE);
        }

        mIvProgressBg.setVisibility(View.VISIBLE);
        mIvProgressForeGround.setVisibility(View.VISIBLE);
        mTvProgress.setVisibility(View.VISIBLE);
        mIvTree.setVisibility(View.VISIBLE);


        initEventAnimator();

        // The button is disabled at once and re-enabled by the end of the watering animation, by a
        // failed watering call, or by a pushed kettle message with non-zero water. While
        // isEndWater is false, a tap therefore does not send a second watering call.
        mIvWaterWeight.setOnClickListener(v -> {
            mIvWaterWeight.setEnabled(false);
            if (isEndWater) {
                wateringTree();
            }
            // For a user without a home, tapping the real button also closes the watering guide
            // overlay, so the guide cannot stay open over the page.
            if (!hasHome) {
                mLayoutGuideFl.setVisibility(View.GONE);
                mIvOtherWateringMap.setVisibility(View.GONE);
                mIvOtherWateringClick.setVisibility(View.GONE);
                mTvOtherWateringGuideTip.setVisibility(View.GONE);
                mTvWaterWeightMap.setVisibility(View.GONE);
            }
        });
        // a friend's page: 浇水 waters her tree, 回家 opens the own page afresh in place of the
        // pages over it
        mIvOtherWatering.setOnClickListener(v -> {
            if (isEndWater) {
                wateringTree();
            }
        });
        mIvGoHome.setOnClickListener(v -> ARouter.getInstance().build("/whome/home/page")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation());

        // Only checks that shareMap is non-null. Before the tips response arrives, the map is
        // empty, and the popup receives null share info for friends_sharing.
        mIvReceiveWater.setOnClickListener(v -> {
            if (shareMap != null) {
                ArrayList<String> shareInfo = shareMap.get("friends_sharing");
                ShareBean shareBean = initShareBean(1);
                ShareBean shareBean2 = initShareBean(2);
                pop = new TasListPop(mContext, false);
                pop.setFriendBean(shareBean);
                pop.setShareInfo(shareInfo);
                pop.setShareBean(shareBean2);
                pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        showAndHideWaterHands();
                    }
                });
                // Closing the popup re-evaluates the kettle hand, because the server's show_hands
                // value may have changed while it was open.
                pop.setListener(new WHomePageActivityGuideListener(this));
                pop.showPopupWindow();
            }
        });


        mIvBuddy.setOnClickListener(v -> {
            openFriedPop();
        });


        // Choosing an entry in the dynamic list sends it over the socket through parseActionDone,
        // as a like/mark message.
        mIvDynamic.setOnClickListener(v -> {
            //动态
            DynamicPopList dynamicPopList = new DynamicPopList(mContext);
            dynamicPopList.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showAndHideWaterHands();
                }
            });
            dynamicPopList.setListener((entity, type) -> parseActionDone(entity));
            dynamicPopList.showPopupWindow();
        });


        // The real kettle and its guide copy float with the same animation, so the guide overlay
        // lines up with the kettle underneath.
        AddCartAnimation.floatAnim(mClKettle, 0);
        AddCartAnimation.floatAnim(mClKettleMap, 0);

        // Tapping the kettle collects its water through get-water, and showWaterChange then
        // animates the gain.
        mClKettle.setOnClickListener(v -> stolenAndStealWater());


        mIvOrChard.setOnClickListener(v -> {
            new OrCardPop(mContext, "", "").showPopupWindow();
        });


        // The square icon starts the cloud transition to the base scene.
        mIvSquare.setOnClickListener(v -> {
            initSceneOldOutFuction();
        });


        mIvRaiders.setOnClickListener(v -> {
            // ShareUtil.shareLink(1, path) builds the full guide URL, which the webview route
            // loads under the title passed here.
            String linkUrl = ShareUtil.shareLink(1, "h5/index.html#/weiwei/raiders");

            ARouter.getInstance()
                    .build("/page/index/guide/webview/newpeople")
                    .withString("api_param", linkUrl)
                    .withString("title", "攻略")
                    .navigation();
        });

        mIvWaterUp.setOnClickListener(v -> {
            // The popup's title, text and state come from the last base-info response (state 0
            // while the kettle is not yet earned, 1 when it can be claimed). Confirming closes the
            // popup and claims the kettle through waterUpLevel.
            WaterUpPop waterUpPop = new WaterUpPop(mContext, water_up_title, water_up_desc, water_up_statue);
            waterUpPop.setListener(() -> {
                if (waterUpPop.isShowing()) {
                    waterUpPop.dismiss();
                }
                waterUpLevel();
            });
            waterUpPop.showPopupWindow();
        });


        // When the kettle timer runs out, the base data is reloaded, so the kettle art and state
        // follow the server again.
        countdownView.setOnCountdownEndListener(view -> {
            init_WwHomeBaseInfo();
        });


        mIvGame.setOnClickListener(v -> {
            navigationToLucky();
        });

        // The board opens in mine or other mode and receives otherInfo, which stays null until
        // init_WwHomeBaseInfo has answered.
        mIvEmail.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/whome/home/message_board")
                    .withInt("type", isMineHome ? MessageBoardActivity.TYPE_MINE : MessageBoardActivity.TYPE_OTHER)
                    .withObject("other_info", otherInfo)
                    .navigation();

            // If the unread dot was showing, it is hidden and a read receipt is sent over the
            // socket with the MSG_EMAIL_REMARK type.
            if (EmptyUtils.isNotEmpty(mIvEmailHot) && mIvEmailHot.getVisibility() == View.VISIBLE) {
                mIvEmailHot.setVisibility(View.GONE);
                parseText("留言消息已读", MsgWwCode.MSG_TO.MSG_EMAIL_REMARK);
            }
        });

        mIvComment.setOnClickListener(v -> ARouter.getInstance()
                .build("/whome/home/comment/list")
                .navigation());

        mIvRank.setOnClickListener(v -> ARouter.getInstance()
                .build("/whome/home/rank/list")
                .navigation());
    }


    /**
     * 抽奖活动跳转
     */

    private String resultDrawAc = "";

    /**
     * resultDrawAc stays empty until init-home builds it, so a tap before that opens the webview
     * with an empty address.
     */
    final void navigationToLucky() {
        ARouter.getInstance()
                .build("/page/index/guide/webview/newpeople")
                .withString("api_param", resultDrawAc)
                .withString("title", "")
                .navigation();
    }

    /**
     * 好友跳转
     */
    final void openFriedPop() {
        // The friend popup learns whether the friend dot was lit, and the dot is cleared when the
        // popup closes. Nothing opens while shareMap is empty, that is, until the tips response
        // has filled it.
        boolean isShow = mIvBuddyHot.getVisibility() == View.VISIBLE;
        if (shareMap != null && shareMap.size() > 0) {
            ArrayList<String> shareInfo = shareMap.get("friends_sharing");
            ShareBean shareBean = initShareBean(1);

            FriendListPop friendListPop = new FriendListPop(mContext, isShow, adUrl, userid);
            friendListPop.setShareBean(shareBean);
            friendListPop.setShareInfo(shareInfo);
            friendListPop.setListener(() -> initInvitationActivity());
            friendListPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mIvBuddyHot.setVisibility(View.GONE);
                }
            });
            friendListPop.showPopupWindow();
        }
    }


    /**
     * Claims the upgraded kettle. On success the page switches to the level-2 watering icon, hides
     * the upgrade button, shows the countdown and swaps the kettle image inside the watering
     * animation.
     */
    private void waterUpLevel() {
        final Call call = RestClient.builder()
                .url("v1/wei-garden/receive-kettle")
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    //限时时间
                    long limitedTime = jsonData.getLongValue("limited_time");
                    mIvWaterWeight.setImageResource(R.mipmap.whome_water_level_2);
                    mIvWaterUp.setVisibility(View.GONE);

                    if (countdownView.getVisibility() == View.GONE) {
                        countdownView.setVisibility(View.VISIBLE);
                        countDownViewDesc.setVisibility(View.VISIBLE);
                    }

                    // limited_time is in seconds: for example, 3600 starts a 3,600,000 ms
                    // countdown.
                    countdownView.start(limitedTime * 1000);

                    // Lottie's updateBitmap replaces the image asset with id water_key_id. The
                    // "_s" asset is used once the kettle has been claimed, the plain one
                    // otherwise.
                    lvWatering.updateBitmap(water_key_id, AssetsUtils.getAssetsBitmap(mContext, WATER_UP_LOTTILE_S));

                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * 成长超时
     **/
    private void growUpTimeOut() {
        // Asks the server whether to warn the host about slow growth. A status of 0 shows nothing.
        // Any other status opens an OkPop, whose confirm button closes it and reloads
        // init_WwhomeInfo.
        final Call call = RestClient.builder()
                .url("v1/wei-handle/warn-user")
                .params("host_uid", userid)
                .raw()
                .success(response -> {
                    //status 为 0 时不提示
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(jsonData)) {
                        int status = jsonData.getIntValue("status");
                        if (status != 0) {
                            String title = jsonData.getString("title");
                            String content = jsonData.getString("content");

                            int type = -1;
                            OkPop okPop = new OkPop(mContext, type, title, content);
                            okPop.setListener(() -> {
                                if (okPop.isShowing()) {
                                    okPop.dismiss();
                                    init_WwhomeInfo();
                                }
                            });
                            okPop.showPopupWindow();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();

        mCalls.add(call);
    }


    /**
     * 更新水壶
     *
     * @param oldWaterNum
     * @param waterNum
     */
    private void showWaterChange(int oldWaterNum, int waterNum) {
        // Shows the difference as the gain and the new value as the total. stolenAndStealWater
        // passes (get_experience, 0), so an amount of 30 shows "+30", the counter reads "0g", and
        // the hand animation stops when the fade ends.
        mTvWaterReceiveCover.setText("+" + (oldWaterNum - waterNum));
        mTvWaterReceiveCover.setVisibility(View.VISIBLE);
        AddCartAnimation.floatAlpha(mTvWaterReceiveCover, () -> {
            if (mImLKettle != null) {
                mImLKettle.pauseAnimation();
                mImLKettle.clearAnimation();
                mImLKettle.setVisibility(View.GONE);
            }
        });
        mTvWaterReceive.setText(String.valueOf(waterNum) + "g");
    }


    private boolean isEndWater = true;

    /**
     * Registers the watering animation's listener. At the start, further watering is blocked; at
     * the end, it is unblocked, the button is re-enabled and a watering bubble is offered.
     */
    private void initEventAnimator() {
        lvWatering.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isEndWater = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // During the first-visit guide (no home yet, started by onGuideToWatering), the
                // end of the first watering moves the guide to the kettle step.
                if (!hasHome) {
                    if (isOpenWater) {
                        onGuideToRechargeWater();
                    }
                }

                isEndWater = true;
                if (mIvWaterWeight != null) {
                    mIvWaterWeight.setEnabled(true);
                }
                // Watering bubbles use type false, so an existing queued tip shows with a 75%
                // chance, and an unqueued category is picked at random.
                planActionTree(waterMap, false, oldRandomWaterList, valueWaterList);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Holds 10, 20, 30 or 40 from tree_level, or a tip popup's callback. Any other value,
     * including the starting 998, makes showTree draw the "no tree yet" art.
     */
    private int mTreeStatus = 998;

    /**
     * 10   幼苗期
     * 20   成熟期
     * 30   开花期
     * 40   结果期
     **/
    private void showTree() {
        // Each growth stage sets its picture, aspect ratio and width share: seedling 0.43 at
        // 162:133, mature 0.44 at 164:239, and both flowering and fruiting 0.74 at 280:297. For
        // example, on a 400 px wide parent a flowering tree is 296 px wide and 314 px tall.
        int treeResId;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvTree.getLayoutParams();
        switch (mTreeStatus) {
            case 10:
                //幼苗期
                treeResId = R.mipmap.whome_home_tree_seedling_stage;
                layoutParams.dimensionRatio = "h,162:133";
                layoutParams.matchConstraintPercentWidth = 0.43f;
                break;
            case 20:
                //成熟期
                treeResId = R.mipmap.whome_home_tree_mature_stage;
                layoutParams.dimensionRatio = "h,164:239";
                layoutParams.matchConstraintPercentWidth = 0.44f;
                break;
            case 30:
                //开花期
                treeResId = R.mipmap.whome_home_tree_flowering_period;
                layoutParams.dimensionRatio = "h,280:297";
                layoutParams.matchConstraintPercentWidth = 0.74f;
                break;
            case 40:
                //结果期
                treeResId = R.mipmap.whome_home_tree_result_period;
                layoutParams.dimensionRatio = "h,280:297";
                layoutParams.matchConstraintPercentWidth = 0.74f;
                break;
            default:
                //还没有领取过果树
                treeResId = R.mipmap.whome_home_tree_none;
                layoutParams.dimensionRatio = "h,144:66";
                layoutParams.matchConstraintPercentWidth = 0.43f;
                break;
        }

        mIvTree.setLayoutParams(layoutParams);
        mIvTree.setImageResource(treeResId);
        // The listener is installed again on every showTree call. openActionClick runs when the
        // shake starts, so tapping the tree also re-enables the home buttons that onCloseClick
        // disabled during the guide.
        mIvTreeClick.setOnClickListener(v -> {
            //抖动动画
            YoYo.with(new TreeTouch())
                    .duration(800)
                    .delay(0)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            openActionClick();
                        }


                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(mIvTree);
            // A tree tap asks for a bubble straight away, next to the 15 s timer, and both share
            // oldRandomList and valueList.
            planActionTree(treeMap, true, oldRandomList, valueList);
        });
    }


    /**
     * 果树气泡展示
     *
     * @param msg 果树气泡msg
     */
    private void showBubbleMsg(String msg) {
        // The bubble container is made visible even when msg is empty; in that case nothing is
        // animated and nothing hides it.
        if (mClBubble != null) {
            mClBubble.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isNotEmpty(msg) && mTvTreeBubble != null) {
            mTvTreeBubble.setText(msg);
            String message = mTvTreeBubble.getText().toString();
            // The display time grows with the text at 150 ms per character: a 12-character tip
            // stays 1800 ms after its 300 ms zoom-in. The 800 ms default applies only if the shown
            // text is empty.
            long lenghTime = 800;
            if (EmptyUtils.isNotEmpty(message)) {
                lenghTime = message.length() * 150;
            }
            //气泡按文字长度停留
            final long showTime = lenghTime;
            YoYo.with(Techniques.ZoomIn)
                    .duration(300)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Hides the bubble once showTime has passed after the zoom-in ends.
                            // The null check covers a view that is already gone.
                            new Handler().postDelayed(() -> {
                                if (mClBubble != null) {
                                    mClBubble.setVisibility(View.GONE);
                                }
                            }, showTime);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(mClBubble);
        }
    }

    /**
     * 开启或者放置特定气泡
     *
     * @param type            true:点击果树  false:浇水后随机播放气泡
     * @param oldRandomList   已播放过的分类下标
     * @param bubbleQueue 待展示的气泡文案
     */
    private void planActionTree(Map<String, List<String>> valueMap, boolean type, List<Integer> oldRandomList, LinkedList<String> bubbleQueue) {
        // The queue holds the tips of one category. While it still has entries they are shown one
        // per call. Once it is empty, a category index is picked, marked used in oldRandomList,
        // and all its tips are queued in shuffled order. When every category is marked used and
        // the queue is empty, the used list is cleared and the cycle starts again.
        if (!isNextAction) {
            return;
        }
        if (valueMap != null) {
            Set<String> mapKeySet = valueMap.keySet();

            // Example: treeMap with four keys, oldRandomList [0, 1, 2, 3] and an empty queue; the
            // list is cleared, so all four categories can be picked again.
            if (oldRandomList.size() == mapKeySet.size() && bubbleQueue.size() == 0) {
                oldRandomList.clear();
            }

            if (bubbleQueue.size() > 0) {
                //点击气泡提示
                if (type) {
                    showBubbleMsg(bubbleQueue.pop());
                } else {
                    //75%的概率出现随机气泡
                    int i = (new Random().nextInt(100) % 100) + 1;
                    if (i > 25) {
                        showBubbleMsg(bubbleQueue.pop());
                    }
                }
                return;
            }


            if (mapKeySet != null && mapKeySet.size() > 0) {
                int mapSize = mapKeySet.size();
                int randomSkip = -1;

                // For taps, the indexes 0 to n-1 are shuffled and popped until one is not yet in
                // oldRandomList. For example, with oldRandomList [0, 2] and the order [2, 3, 0,
                // 1], index 2 is skipped and 3 is chosen.
                if (type) {
                    LinkedList<Integer> shuffledIndexes = new LinkedList<>();
                    if (valueMap != null && valueMap.size() > 0) {
                        int categoryCount = valueMap.size();
                        for (int index = 0; index < categoryCount; index++) {
                            shuffledIndexes.add(index);
                        }
                        //点击气泡提示
                        Collections.shuffle(shuffledIndexes);
                        randomSkip = shuffledIndexes.pop();
                        while (oldRandomList.contains(randomSkip)) {
                            if (shuffledIndexes.size() > 0) {
                                randomSkip = shuffledIndexes.pop();
                            }
                        }

                    }
                } else {
                    // Watering picks any index from 0 to mapSize-1 without consulting the used
                    // list. If the index is already used, the check below shows nothing this time.
                    Random rand = new Random();
                    randomSkip = rand.nextInt(mapSize);
                }

                if (-1 != randomSkip && !oldRandomList.contains(randomSkip)) {
                    oldRandomList.add(randomSkip);

                    // The index chooses a category key in a fixed order, not the map's own order:
                    // 1 guidance_function, 2 wzg_platform, 3 honey_words, while 0 and any other
                    // index give tree_emotion.
                    String randomKey = "tree_emotion";
                    switch (randomSkip) {
                        case 1:
                            randomKey = "guidance_function";
                            break;
                        case 2:
                            randomKey = "wzg_platform";
                            break;
                        case 3:
                            randomKey = "honey_words";
                            break;
                        default:
                            randomKey = "tree_emotion";
                            break;
                    }

                    // The matching category's tips are appended to the queue, which is then
                    // shuffled. A category with an empty tip list leaves the queue empty, so
                    // nothing is shown for it.
                    for (Map.Entry<String, List<String>> entry : valueMap.entrySet()) {
                        if (randomKey.equals(entry.getKey())) {
                            bubbleQueue.addAll(entry.getValue());
                            Collections.shuffle(bubbleQueue);
                        }
                    }

                    if (bubbleQueue.size() > 0) {
                        showBubbleMsg(bubbleQueue.pop());
                    }
                }
            }

        }
    }


    /**
     * mIconBack
     */
    @OnClick(2835)
    void onBackClick() {
        // Same as the system back key: onBackPressed ends the activity with finishAfterTransition.
        onBackPressed();
    }

    /**
     * 当前领取果实指引
     */
    private void onGuideToReceiveWater() {
        // Last guide step. isOpenWater is cleared so later watering animations no longer re-enter
        // the guide. Tapping the hand opens the task list in guide mode, with the guide-close
        // listener.
        isOpenWater = false;
        mLayoutGuideFl.setVisibility(View.VISIBLE);
        mIvReceiveWaterMap.setVisibility(View.VISIBLE);
        mIvReceiveWaterClick.setVisibility(View.VISIBLE);
        mTvReceiveWaterGuideTip.setVisibility(View.VISIBLE);

        mIvReceiveWaterClick.setOnClickListener(v -> {
            mIvReceiveWaterMap.setVisibility(View.GONE);
            mIvReceiveWaterClick.setVisibility(View.GONE);
            mTvReceiveWaterGuideTip.setVisibility(View.GONE);

            final ShareBean shareBean = initShareBean(1);
            final ShareBean shareBean2 = initShareBean(2);
            //初始弹窗
            pop = new TasListPop(mContext, true);
            pop.setShareBean(shareBean2);
            pop.setFriendBean(shareBean);
            pop.setShareInfo(shareMap.get("friends_sharing"));
            pop.setListener(new WHomePageActivityGuideCloseListener(this));

            pop.showPopupWindow();
            pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        });

    }

    /**
     * 当前浇水指引
     */
    private void onGuideToWatering() {
        // First guide step, reached through needHelpToGuide after sign-in. isOpenWater makes the
        // end of the watering animation call onGuideToRechargeWater; tapping the hand closes this
        // overlay and waters the tree for real.
        isOpenWater = true;
        mLayoutGuideFl.setVisibility(View.VISIBLE);
        mIvOtherWateringMap.setVisibility(View.VISIBLE);
        mTvWaterWeightMap.setVisibility(View.VISIBLE);
        mIvOtherWateringClick.setVisibility(View.VISIBLE);
        mTvOtherWateringGuideTip.setVisibility(View.VISIBLE);
        mIvOtherWateringClick.setOnClickListener(v -> {
            mLayoutGuideFl.setVisibility(View.GONE);
            mIvOtherWateringMap.setVisibility(View.GONE);
            mIvOtherWateringClick.setVisibility(View.GONE);
            mTvOtherWateringGuideTip.setVisibility(View.GONE);

            mTvWaterWeightMap.setVisibility(View.GONE);
            //浇水
            wateringTree();
        });

    }

    /**
     * 浇水后指引 领取新水壶
     */
    private void onGuideToRechargeWater() {
        // Middle guide step. The real kettle is hidden behind its overlay copy, and tapping the
        // copy restores the real kettle and moves on to onGuideToReceiveWater.
        mClKettle.setVisibility(View.GONE);
        mLayoutGuideFl.setVisibility(View.VISIBLE);
        mClKettleMap.setVisibility(View.VISIBLE);
        mTvKettleGuideTip.setVisibility(View.VISIBLE);
        mTvKettleGuideTipOk.setVisibility(View.VISIBLE);
        mIvKettleClickMap.setVisibility(View.VISIBLE);
        mTvWaterNoticeMap.setVisibility(View.VISIBLE);

        mIvKettleClickMap.setOnClickListener(v -> {
            mLayoutGuideFl.setVisibility(View.GONE);
            mClKettleMap.setVisibility(View.GONE);
            mTvKettleGuideTip.setVisibility(View.GONE);
            mTvKettleGuideTipOk.setVisibility(View.GONE);
            mIvKettleClickMap.setVisibility(View.GONE);
            mTvWaterNoticeMap.setVisibility(View.GONE);
            mClKettle.setVisibility(View.VISIBLE);
            onGuideToReceiveWater();
        });
    }


    /**
     * 协议更新状态
     */
    public void getProtocalInfoAgree() {
        // Only used when the user has no home. A status of 1 means the protocol is already
        // accepted and nothing happens; any other status fetches the protocol text.
        final Call call = RestClient.builder()
                .url("v1/protocol/agree-status")
                .params("position", "weiwei_home_page")
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    int status = jsonData.getIntValue("status");
                    if (status != 1) {
                        checkWwProtoclInfo();
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * 协议检查
     */
    private void checkWwProtoclInfo() {
        // Shows the first entry of the protocol list, if any, as the priority-3 popup. Accepting
        // joins the home (app_initWwHome) and opens the tree choice; declining ends the page
        // through the isOk callback.
        final Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "weiwei_home_page")
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    int size = jsonArray == null ? 0 : jsonArray.size();
                    //协议集合有数据，走协议弹窗
                    if (size > 0) {
                        //协议集合
                        JSONObject jsonObjectRule = jsonArray.getJSONObject(0);
                        String url = jsonObjectRule.getString("protocol_content");
                        String popTitle = jsonObjectRule.getString("protocol_name");
                        final RulePop rulePop = new RulePop(mContext, url, popTitle);
                        // onCloseRule only dismisses. The dismiss callback then reports isOk, and
                        // a false value leaves the page.
                        rulePop.setListener(new RulePop.OnClickCommit() {
                            @Override
                            public void onApplyCommit() {
                                if (rulePop.isShowing()) {
                                    rulePop.dismiss();
                                    app_initWwHome();
                                    initChooseTree();
                                }
                            }

                            @Override
                            public void onCloseRule() {
                                rulePop.dismiss();
                            }
                        });

                        rulePop.setOnOkDisMissListener(isOk -> {
                            if (!isOk) {
                                onBackPressed();
                            }
                        });

                        Popi build = Popi.getBuilder()
                                .setPopId(3)
                                .setPopDesc("协议")
                                .setPriority(3)
                                .setLayerView(rulePop)
                                .build();
                        build.pushToQueue();
                        PopManager.getInstance().showNextPopi();

                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * wei-home/init-home
     */
    private void init_WwhomeInfo() {
        // Starts the home flow for userid. The response is checked in order: maintenance ends the
        // flow, then pending fruit ends it, then the optional returning-user popup is queued, and
        // finally the flow branches on whether a home exists. Each early return also skips the
        // day/night update at the end.
        final Call call = RestClient.builder()
                .url("v1/wei-home/init-home")
                .params("uid", userid)
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    final JSONObject jsonData = jsonObject.getJSONObject("data");

                    int isNight = jsonData.getIntValue("is_night");
                    int isExistHome = jsonData.getIntValue("is_exist_home");

                    //果树记录ID
                    tree_id = jsonData.getIntValue("fruit_record_id");
                    //图片
                    adUrl = jsonData.getString("friend_list_img");
                    /**
                     * "is_wait_receive":0,不存在待领取水果，1存在待领取水果
                     */
                    int waitReceive = jsonData.getIntValue("is_wait_receive");

                    //分享类型
                    mp = jsonData.getString("wei_share_type");
                    // Share settings for initShareBean: the share type, the flag for the
                    // invite-friends entry, and whether sharing to Moments is offered.
                    share_friend_flag = jsonData.getIntValue("show_invite_friends_flag");
                    //分享地址mp
                    String wei_share_mp_field = jsonData.getString("wei_share_mp");
                    //分享地址wx
                    String wei_share_wechat = jsonData.getString("wei_share_wechat");
                    isShareWx = jsonData.getIntValue("wei_share_wechat_moments");

                    // The share addresses are saved in app preferences and the share type is set
                    // in the Latte configuration, so code outside this page reads the same values.
                    LattePreference.addCustomAppProfile("wei_share_mp", wei_share_mp_field);
                    LattePreference.addCustomAppProfile("wei_share_wechat", wei_share_wechat);

                    Latte.getConfigurator().WithWeiShareType(mp);

                    JSONObject jsonMaintain = jsonData.getJSONObject("wei_home_maintain_switch");

                    wei_activity_id = jsonData.getString("wei_lucky_activity_id");
                    // Builds "h5/index.html#/weiwei/draw?id=<activity id>&token=<token>".
                    // ShareUtil.shareLink(1, ...) turns it into the address opened by
                    // navigationToLucky.
                    StringBuffer stringBuffer = new StringBuffer();
                    String draw_ac = "h5/index.html#/weiwei/draw";
                    String draw_ac_url = stringBuffer.append(draw_ac)
                            .append("?")
                            .append("id=").append(wei_activity_id)
                            .append("&token=").append(token).toString();

                    resultDrawAc = ShareUtil.shareLink(1, draw_ac_url);


                    // An empty id counts as 0 and hides the game icon, and so does "0". Any other
                    // number shows the icon.
                    int activity_id = 0;
                    if (EmptyUtils.isNotEmpty(wei_activity_id)) {
                        activity_id = Integer.valueOf(wei_activity_id);
                    }
                    if (activity_id == 0) {
                        mIvGame.setVisibility(View.GONE);
                    } else {
                        mIvGame.setVisibility(View.VISIBLE);
                    }

                    // When switch is 1, only the maintenance notice is queued (priority 2) and the
                    // method returns, so no other home data from this response is applied.
                    // Confirming the notice leaves the page.
                    if (EmptyUtils.isNotEmpty(jsonMaintain) && jsonMaintain.getIntValue("switch") == 1) {
                        String title = jsonMaintain.getString("title");
                        String mainintaMsg = jsonMaintain.getString("content");
                        int type = -1;
                        OkPop okPop = new OkPop(mContext, type, title, mainintaMsg);
                        okPop.setListener(() -> {
                            if (okPop.isShowing()) {
                                okPop.dismiss();
                                onBackPressed();
                            }
                        });
                        Popi build = Popi.getBuilder()
                                .setPopId(2)
                                .setPopDesc("平台维护")
                                .setPriority(2)
                                .setLayerView(okPop)
                                .build();
                        build.pushToQueue();
                        PopManager.getInstance().showNextPopi();
                        return;
                    }

                    // A fruit waiting to be collected queues the pickup popup (priority 6) and
                    // stops the flow here. The popup's own listener leaves the page.
                    if (waitReceive != 0) {
                        //是否选择地址弹窗
                        JSONObject jsonObjectWait = jsonData.getJSONObject("fruit_growth_info");
                        String title = jsonObjectWait.getString("be_message");
                        String message = jsonObjectWait.getString("be_num");
                        JSONObject jsonObjectExtra = jsonObjectWait.getJSONObject("be_extra");


                        if (EmptyUtils.isNotEmpty(jsonObjectExtra)) {
                            int level = jsonObjectExtra.getIntValue("level");
                            String resUrl = jsonObjectExtra.getString("level_picture");
                            String contentMsg = jsonObjectExtra.getString("desc");

                            // The popup is built only once, so a second init-home response keeps
                            // the first texts and tree id.
                            if (addressTipPop == null) {
                                addressTipPop = new AddressTipPop(mContext, resUrl, title, contentMsg, message, tree_id);
                                addressTipPop.setListener(() -> {
                                    onBackPressed();
                                });

                            }
                        }

                        Popi addressPopi = Popi.getBuilder()
                                .setPopId(6)
                                .setPopDesc("领水果")
                                .setPriority(6)
                                .setLayerView(addressTipPop)
                                .build();
                        addressPopi.pushToQueue();
                        PopManager.getInstance().showNextPopi();
                        return;
                    }

                    //老弟功能弹窗
                    JSONObject old_silent_user = jsonData.getJSONObject("wei_silent_user");
                    // A non-zero switch queues a popup with the returned experience text (priority
                    // 8). The flow continues after queueing it.
                    if (EmptyUtils.isNotEmpty(old_silent_user)) {
                        int old_silent_user_show = old_silent_user.getIntValue("switch");
                        if (old_silent_user_show != 0) {
                            String experience = old_silent_user.getString("experience");
                            OldFriendPop oldFriendPop = new OldFriendPop(mContext, experience);
                            Popi old_friend_pop = Popi.getBuilder()
                                    .setPopId(8)
                                    .setPopDesc("运营")
                                    .setPriority(8)
                                    .setLayerView(oldFriendPop)
                                    .build();
                            old_friend_pop.pushToQueue();
                            PopManager.getInstance().showNextPopi();

                        }
                    }

                    // The "wei_person" flag records whether a home exists; onSignInTask and
                    // onBindView read it back into hasHome.
                    if (isExistHome != EXIST_HOME) {
                        //用户还没有家园，走协议弹窗
                        LattePreference.setAppFlag("wei_person", false);

                        getProtocalInfoAgree();
                    } else {
                        LattePreference.setAppFlag("wei_person", true);
                        //0 代表没领取过果树
                        int treeReceive = jsonData.getIntValue("is_receive_tree");

                        if (treeReceive == 0) {
                            initChooseTree();
                        } else {
                            initTreeInfo(jsonData);
                            init_WwHomeBaseInfo();
                        }

                    }

                    // Reached only when neither early return fired. is_night equal to 1 selects
                    // the night art.
                    this.isNight = isNight == NIGHT_HOME;
                    showLightOrNight();
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * 果树初始化选择果树弹窗
     */
    final void initChooseTree() {
        // Marks that tree choice is in progress, so onRestart does not reload base data. Picking a
        // tree posts choice-tree; declining leaves the page.
        isChooseAddress = true;
        ChooseTreePop chooseTreePop = new ChooseTreePop(mContext);
        chooseTreePop.setListener(id -> applyTreeCommit(id));
        chooseTreePop.setOnDismissListener(new WHomePageActivityCouponDismissListener(this));


        chooseTreePop.setOkListener(isOk -> {
            if (!isOk) {
                onBackPressed();
            }
        });
        Popi buildChooseTree = Popi.getBuilder()
                .setPopId(4)
                .setPopDesc("选择水果")
                .setPriority(4)
                .setLayerView(chooseTreePop)
                .build();
        buildChooseTree.pushToQueue();
        PopManager.getInstance().showNextPopi();

    }

    /**
     * Any tree_level other than the four stages is stored as 998, which shows the empty-plot art.
     */
    final void initTreeInfo(JSONObject jsonData) {
        int treeLevel = jsonData.getIntValue("tree_level");

        if (treeLevel == 10) {
            mTreeStatus = 10;
        } else if (treeLevel == 20) {
            mTreeStatus = 20;
        } else if (treeLevel == 30) {
            mTreeStatus = 30;
        } else if (treeLevel == 40) {
            mTreeStatus = 40;
        } else {
            mTreeStatus = 998;
        }


        showTree();
    }


    /**
     * 应用选择果树提交
     *
     * @param id
     */
    private void applyTreeCommit(String id) {
        // Posts the chosen tree id. On success it clears isChooseAddress and loads the base data
        // that fills the screen.
        final Call call = RestClient.builder()
                .url("v1/wei-home/choice-tree")
                .params("id", id)
                .raw()
                .success(response -> {
                    isChooseAddress = false;
                    init_WwHomeBaseInfo();
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * 如何帮助用户指引
     */
    private void needHelpToGuide() {
        // Entry to the new-user guide from the sign-in popup: the home buttons are disabled first,
        // so only the guide overlay reacts, and then the watering step is shown.
        onCloseClick();
        onGuideToWatering();
    }

    /**
     * 开启首页按钮点击
     */
    final void openActionClick() {
        // Re-enables the five buttons that onCloseClick disables; it is called when the tree shake
        // starts.
        mIvTreeClick.setEnabled(true);
        mIvWaterWeight.setEnabled(true);
        mIvReceiveWater.setEnabled(true);
        mIvBuddy.setEnabled(true);
        mIvDynamic.setEnabled(true);
    }

    /**
     * 关闭首页按钮点击
     */
    private void onCloseClick() {

        mIvTreeClick.setEnabled(false);
        mIvWaterWeight.setEnabled(false);
        mIvReceiveWater.setEnabled(false);
        mIvBuddy.setEnabled(false);
        mIvDynamic.setEnabled(false);

    }


    /**
     * 订单弹窗
     */
    private void showOrderPop(JSONObject jsonObject) {
        // An empty order_data shows nothing. Otherwise the congratulation popup is queued at
        // priority 9, and its button reports the order task through notificationTask.
        if (EmptyUtils.isNotEmpty(jsonObject)) {
            String congratulations_words = jsonObject.getString("congratulations_words");
            String gift_water_words = jsonObject.getString("gift_water_words");
            String notice_words = jsonObject.getString("notice_words");
            TaskTipPop taskTipPop = new TaskTipPop(mContext,
                    congratulations_words,
                    gift_water_words,
                    notice_words);

            taskTipPop.setListener(() -> {
                if (taskTipPop.isShowing()) {
                    taskTipPop.dismiss();
                }
                notificationTask();
            });

            Popi build = Popi.getBuilder()
                    .setPopId(9)
                    .setPopDesc("订单弹窗")
                    .setPriority(9)
                    .setLayerView(taskTipPop)
                    .build();
            build.pushToQueue();
            PopManager.getInstance().showNextPopi();
        }

    }

    /**
     * 通知任务完成
     */
    private void notificationTask() {
        // Reports task type TYPE_P_5 as received. The response is ignored.
        final Call call = RestClient.builder()
                .url("v1/wei-task/receive-type-task")
                .params("task_type", TasListPop.PopTaskType.TYPE_P_5)
                .raw()
                .success(response -> {
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * 果园基础数据
     */
    final void init_WwHomeBaseInfo() {
        // Loads the garden's base data. It is called after tree choice, on restart, when the
        // kettle countdown ends, from init-home for a home with a tree, and on the
        // tree_address_choose event. Each run also triggers the order popup, the growth warning,
        // the sign-in check and the tip download.
        final Call call = RestClient.builder()
                .url("v1/wei-garden/home")
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject jsonData = jsonObject.getJSONObject("data");

                    //经验
                    JSONObject experienceData = jsonData.getJSONObject("experience_data");
                    //经验进度
                    JSONObject progressData = jsonData.getJSONObject("progress_data");
                    //接水统计
                    JSONObject receiveData = jsonData.getJSONObject("receive_data");
                    //会员信息
                    JSONObject memberData = jsonData.getJSONObject("member_data");
                    //订单信息
                    JSONObject orderData = jsonData.getJSONObject("order_data");

                    //水壶
                    JSONObject kettleData = jsonData.getJSONObject("kettle_data");

                    //果树ID
                    tree_id = jsonData.getIntValue("tree_id");

                    //订单弹窗
                    showOrderPop(orderData);

                    /**
                     * 等级内容---经验值
                     */
                    String experienceLevel = experienceData.getString("level");
                    //果树初始化状态
                    initTreeInfo(jsonData);
                    //给等级内容赋值
                    if (EmptyUtils.isNotEmpty(experienceLevel)) {
                        // The level text changes only when the server sends a non-empty value;
                        // otherwise the previous text stays.
                        mTvLevel.setText(experienceLevel);
                    }
                    //经验进度
                    float experienceExp = experienceData.getFloatValue("num_percent");
                    // The experience bar uses the level variant, which treats anything up to 10%
                    // as 1% and subtracts a 19 pt margin from the track.
                    changeLevelProgress_byLevel(experienceExp, mIvLevelBg, mIvLevelProgress);

                    /**
                     * 经验备注
                     */
                    String noticeWordsExp = progressData.getString("notice_words");
                    // An empty notice hides the progress label instead of leaving old text on
                    // screen.
                    if (EmptyUtils.isNotEmpty(noticeWordsExp)) {
                        mTvProgress.setText(noticeWordsExp);
                        mTvProgress.setColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                        mTvProgress.setVisibility(View.VISIBLE);
                    } else {
                        mTvProgress.setVisibility(View.GONE);
                    }

                    /**
                     * 等级进度
                     */
                    float experienceNum = progressData.getFloatValue("num_percent");
                    // The growth bar fills its full track, and only an exact 0% is raised to 1%.
                    changeLevelProgress(experienceNum, mIvProgressBg, mIvProgressForeGround);
                    waterView.setmWaterLevel(0.5f);
                    waterView.startWave();
                    // The kettle state picks the upgrade button art, the popup texts and the
                    // watering animation image. -1 (not earned) and 0 (claimable) hide the
                    // countdown and set water_up_statue to 0 and 1; 1 (claimed) shows the level-2
                    // icon and starts the countdown. Without kettle_data the page falls back to
                    // the plain kettle with no countdown.
                    if (EmptyUtils.isNotEmpty(kettleData)) {
                        /**
                         * 水壶--- -1:未获得,  0:可领取  1:已领取
                         */
                        int status = kettleData.getIntValue("status");
                        /**
                         * 水壶initData
                         */
                        String kettleName = kettleData.getString("name");
                        String kettleDay = kettleData.getString("day");
                        String kettleNum = kettleData.getString("num");

                        if (status == -1) {
                            //还未获得
                            mIvWaterUp.setVisibility(View.VISIBLE);
                            mIvWaterUp.setImageResource(R.mipmap.whome_home_water_up);
                            water_up_title = String.format(mContext.getResources().getString(R.string.pop_water_up_no_title), kettleName);
                            water_up_desc = String.format(mContext.getResources().getString(R.string.pop_water_up_no_desc), kettleNum);
                            water_up_statue = 0;
                            countdownView.setVisibility(View.GONE);
                            countDownViewDesc.setVisibility(View.GONE);
                            mIvWaterWeight.setImageResource(R.mipmap.whome_home_watering);
                            lvWatering.updateBitmap(water_key_id, AssetsUtils.getAssetsBitmap(mContext, WATER_UP_LOTTILE_C));
                        } else if (status == 0) {
                            //可领取
                            mIvWaterUp.setVisibility(View.VISIBLE);
                            mIvWaterUp.setImageResource(R.mipmap.whome_home_water_up_get);
                            water_up_title = String.format(mContext.getResources().getString(R.string.pop_water_up_title), kettleName);
                            water_up_desc = String.format(mContext.getResources().getString(R.string.pop_water_up_desc), kettleNum, kettleDay);
                            countdownView.setVisibility(View.GONE);
                            countDownViewDesc.setVisibility(View.GONE);
                            water_up_statue = 1;
                            mIvWaterWeight.setImageResource(R.mipmap.whome_home_watering);

                            lvWatering.updateBitmap(water_key_id, AssetsUtils.getAssetsBitmap(mContext, WATER_UP_LOTTILE_C));
                        } else if (status == 1) {
                            mIvWaterUp.setVisibility(View.GONE);
                            mIvWaterWeight.setImageResource(R.mipmap.whome_water_level_2);
                            //已领取，展示倒计时
                            countdownView.setVisibility(View.VISIBLE);
                            countDownViewDesc.setVisibility(View.VISIBLE);
                            long limitedTime = kettleData.getLongValue("limited_time");
                            lvWatering.updateBitmap(water_key_id, AssetsUtils.getAssetsBitmap(mContext, WATER_UP_LOTTILE_S));
                            countdownView.start(limitedTime * 1000);
                        }
                    } else {
                        mIvWaterUp.setVisibility(View.GONE);
                        countdownView.setVisibility(View.GONE);
                        countDownViewDesc.setVisibility(View.GONE);
                        mIvWaterWeight.setImageResource(R.mipmap.whome_home_watering);
                    }

                    // water_num is the display text for collectible water; real_water_num below is
                    // the number that decides whether the notice line is visible.
                    String dateTitle = receiveData.getString("water_num");

                    real_water_num = receiveData.getIntValue("real_water_num");
                    if (real_water_num > 0) {
                        mTvWaterNotice.setVisibility(View.VISIBLE);
                    } else {
                        mTvWaterNotice.setVisibility(View.INVISIBLE);
                    }

                    // show_hands 0 hides the kettle hand, and any other value shows it looping.
                    hands_show = receiveData.getIntValue("show_hands");
                    //果树小手出现与隐藏
                    showAndHideWaterHands();

                    String dateTime = receiveData.getString("notice_words");
                    if (EmptyUtils.isNotEmpty(dateTime)) {
                        mTvWaterNotice.setText(dateTime);
                        mTvWaterNotice.setColor(Color.parseColor("#127597"));
                    }


                    // The collectible-water text is copied to the main counter, to the fading
                    // cover and to the guide overlay, so all three match.
                    if (EmptyUtils.isNotEmpty(dateTitle)) {
                        mTvWaterReceive.setText(dateTitle);
                        mTvWaterReceiveCover.setText(dateTitle);
                        mTvWaterReceiveCover.setColor(Color.parseColor("#127597"));
                        mTvWaterReceiveMap.setText(dateTitle);
                        mTvWaterReceiveMap.setColor(Color.parseColor("#127597"));
                    }

                    // kettle_water_num is the text shown on the watering button and its guide
                    // copy.
                    String waterNum = jsonData.getString("kettle_water_num");
                    real_kettle_water_num = jsonData.getIntValue("real_kettle_water_num");

                    if (EmptyUtils.isNotEmpty(waterNum)) {
                        mTvWaterWeight.setText(waterNum);
                        mTvWaterWeightMap.setText(waterNum);
                    }

                    // record_status, friend_status and water_status set the dynamic, friend and
                    // receive-water dots.
                    changeHotShowTip(jsonData);

                    /**
                     * 好友msg
                     */
                    String avatar = memberData.getString("avatar");
                    // The host's profile is kept in otherInfo for the message board, and their
                    // avatar replaces the default picture with a 2 pt white circular border.
                    String to_person_id = memberData.getString("id");
                    String nickName = memberData.getString("nickname");

                    otherInfo = new OtherInfo();
                    otherInfo.to_person_id = to_person_id;
                    otherInfo.to_person_head_picture = avatar;
                    otherInfo.to_person_name = nickName;


                    GlideApp.with(mContext)
                            .load(avatar)
                            .apply(ImageOptionUtils.getNormalOptions().transform(
                                    new CropCircleWithBorderTransformation(
                                            AutoSizeUtils.pt2px(mContext, 2),
                                            ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF)))
                            )
                            .into(mIvAvatar);

                    // The follow-up calls run in parallel, each adding its own call to mCalls.
                    growUpTimeOut();
                    //签到弹窗
                    onSignInTask();

                    //每日提示语接口
                    app_initWwHomeActionTip();
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Built once, by onSignInTask or testSignIn, and reused. Its texts and hasHome flag are fixed
     * at construction, and only its listener is set again on each use.
     */
    SignInTipPop signInTipPop;

    //签到弹窗测试入口，暂时不使用
    private void testSignIn() {
        // Runs the sign-in flow with fixed texts and hasHome forced to false, which also changes
        // the field used by the watering button.
        hasHome = false;
        if (signInTipPop == null) {
            signInTipPop = new SignInTipPop(mContext, "title", "content", "content_2", hasHome);
        }
        signInTipPop.setListener(() -> {
            if (signInTipPop.isShowing()) {
                signInTipPop.dismiss();
            }
            if (!hasHome) {
                needHelpToGuide();
            }

            onSignInTask_Get();

        });
        Popi build = Popi.getBuilder()
                .setPopId(7)
                .setPopDesc("签到")
                .setPriority(7)
                .setLayerView(signInTipPop)
                .build();
        build.pushToQueue();
        PopManager.getInstance().showNextPopi();
    }


    /**
     * 小手出现与隐藏
     */
    private void showAndHideWaterHands() {
        // Show_Hands_False (0) stops, clears and hides the hand. Any other value restarts it
        // looping.
        if (hands_show == Show_Hands_False) {
            if (mImLKettle != null) {
                mImLKettle.pauseAnimation();
                mImLKettle.clearAnimation();
                mImLKettle.setVisibility(View.GONE);
            }
        } else {
            if (mImLKettle != null) {
                mImLKettle.playAnimation();
                mImLKettle.loop(true);
                mImLKettle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 切换小红点
     *
     * @param jsonData
     */
    private void changeHotShowTip(JSONObject jsonData) {
        // Each status turns its dot on when non-zero and off when zero.
        int recordStatus = jsonData.getIntValue("record_status");
        int friendStatus = jsonData.getIntValue("friend_status");
        int waterStatus = jsonData.getIntValue("water_status");
        if (recordStatus != 0) {
            mIvDynamicHot.setVisibility(View.VISIBLE);
        } else {
            mIvDynamicHot.setVisibility(View.GONE);
        }
        if (friendStatus != 0) {
            mIvBuddyHot.setVisibility(View.VISIBLE);
        } else {
            mIvBuddyHot.setVisibility(View.GONE);
        }
        if (waterStatus != 0) {
            mIvReceiveWaterHot.setVisibility(View.VISIBLE);
        } else {
            mIvReceiveWaterHot.setVisibility(View.GONE);
        }
    }


    /**
     * 进度条动画
     *
     * @param percent      百分比
     * @param bgView       进度背景
     * @param progressView 进度前景
     */
    private void changeLevelProgress(float percent, AppCompatImageView bgView, AppCompatImageView progressView) {
        // The percent is scaled to a fraction and rounded down to two places: 37.5 becomes 0.37,
        // and on a 300 px track the bar grows to 111 px. Exactly 0 becomes 0.01, so a sliver
        // always shows.
        double progress = new BigDecimal(percent / 100f).setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
        if (progress == 0) {
            progress = 0.01;
        }
        if (bgView != null && progressView != null) {
            // The bar is animated over 1 s from its current width to the target width, so later
            // updates continue from where the last one stopped.
            int startWidth = progressView.getWidth();
            bgView.measure(bgView.getLayoutParams().width, bgView.getLayoutParams().height);
            int endWidth = (int) (bgView.getWidth() * progress);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressView.getLayoutParams();
            layoutParams.width = endWidth;
            ValueAnimator animator = ValueAnimator.ofInt(startWidth, endWidth);
            animator.addUpdateListener(animation -> {
                layoutParams.width = (int) animation.getAnimatedValue();
                progressView.setLayoutParams(layoutParams);
            });
            animator.setDuration(1000);
            animator.start();
        }
    }

    /**
     * 等级进度条动画
     *
     * @param percent      百分比
     * @param bgView       进度背景
     * @param progressView 进度前景
     */
    private void changeLevelProgress_byLevel(float percent, AppCompatImageView bgView, AppCompatImageView progressView) {
        // Here 10% or less is shown as 1%: 8 gives 0.01, and 55 gives 0.55. The target is 0.55 ×
        // (track width − 19 pt in pixels).
        double progress = new BigDecimal(percent / 100f).setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
        if (progress <= 0.1) {
            progress = 0.01;
        }
        if (bgView != null && progressView != null) {
            int startWidth = progressView.getWidth();
            bgView.measure(bgView.getLayoutParams().width, bgView.getLayoutParams().height);
            int endWidth = (int) ((bgView.getWidth() - AutoSizeUtils.pt2px(mContext, 19)) * progress);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressView.getLayoutParams();
            layoutParams.width = endWidth;
            ValueAnimator animator = ValueAnimator.ofInt(startWidth, endWidth);
            animator.addUpdateListener(animation -> {
                layoutParams.width = (int) animation.getAnimatedValue();
                progressView.setLayoutParams(layoutParams);
            });
            animator.setDuration(1000);
            animator.start();
        }
    }


    /**
     * AndroidAutoSize adapts this page by screen height against a design height of 812 dp, not by
     * width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812f;
    }


    /**
     * Server codes compared with is_night and is_exist_home: 1 means night and 1 means the home
     * exists.
     */
    private static final int NIGHT_HOME = 1;
    private static final int EXIST_HOME = 1;
    private boolean isNight = true;
    private boolean isMineHome = true;
    /**
     * The socket address is read from the Latte configuration key w_api_im when the activity is
     * created.
     */
    private String cwebSocketUr = (String) Latte.getConfiguration("w_api_im");

    /**
     * 是否显示小手
     */
    private int hands_show = 0;
    /**
     * hands_show holds show_hands, and the hand is hidden only for this value.
     */
    private final static int Show_Hands_False = 0;

    /**
     * water_up_title, water_up_desc and water_up_statue are written by init_WwHomeBaseInfo and
     * read when the upgrade popup opens.
     */
    private String water_up_title;
    private String water_up_desc;
    /**
     * Asset images swapped into the watering animation's image slot water_key_id: the first before
     * the kettle is claimed, the second after.
     */
    private final String WATER_UP_LOTTILE_C = "images/img_sh.png";
    private final String WATER_UP_LOTTILE_S = "images/img_sh_s.png";
    private int water_up_statue = 0;

    /**
     * 水壶key
     */
    private String water_key_id = "image_0";


    @Override
    public void onDestroy() {

        // Stops the wave, the socket heartbeat, the socket itself (close code 1000, normal
        // closure) and the bubble timer before the base class is destroyed, so none of them keeps
        // running or calling back into a finished screen.
        waterView.stopWave();
        waterView = null;

        if (mCWebSocketListenner != null) {
            mCWebSocketListenner.onCancelHeat();
        }
        if (mWebSocket != null) {
            mWebSocket.close(1000, "会话结束");
        }
        if (rxtimer != null) {
            rxtimer.cancel();
        }

        mCWebSocketListenner = null;
        mWebSocket = null;
        super.onDestroy();
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Handles bus events. tree_address_choose closes the pickup popup with its listener
        // removed and reloads home and base data; WEI_WEI_CENTER_GO records whether the scene page
        // was opened; sign_in reloads the user and the home; WEI_WEI_COMMENTS_GO sends a comment.
        if(event.getAction() == "tree_address_choose"){
            if (addressTipPop != null) {
                addressTipPop.setListener(null);
                addressTipPop.dismiss();
                addressTipPop = null;
            }
            isChooseAddress = true;
            init_WwhomeInfo();
            showHomeMineOrOther();
            // the garden without its tree: its art and progress as the server now tells them
            init_WwHomeBaseInfo();
        }else if(event.getAction() == RxBusAction.WEI_WEI_CENTER_GO){
            // The event data must be a Boolean, because the cast unboxes it directly.
            isCenter = (boolean)event.getData();
        }else if(event.getAction() == "sign_in"){
            initUserInfo();
            init_WwhomeInfo();
            showHomeMineOrOther();
        }else if(event.getAction() == RxBusAction.WEI_WEI_COMMENTS_GO){
            // The comment object is serialised to JSON with fastjson and sent as is; without a
            // socket it is dropped.
            if (mWebSocket != null) {
                final WCommentMessage wCommentMessage = (WCommentMessage) event.getData();
                final String message = JSON.toJSONString(wCommentMessage);
                mWebSocket.send(message);
                LatteLogger.d("message sent");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Every back path on this page, including maintenance, declined protocol and fruit pickup,
        // ends the activity through finishAfterTransition.
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Bound to the same view id as mIconRight: the toolbar's right icon opens activity sharing.
     */
    @OnClick(2838)
    public void shareMainPop() {
        initInvitationActivity();
    }


    /**
     * Uses activity_sharing with invite type 3. Nothing opens while shareMap is empty.
     */
    private void initInvitationActivity() {
        if (shareMap != null && shareMap.size() > 0) {
            List<String> shareInfo = shareMap.get("activity_sharing");
            ShareBean shareBean = initShareBean(3);
            WeiCommonSharePop weiCommonSharePop = new WeiCommonSharePop(mContext, shareInfo, shareBean, 3);
            weiCommonSharePop.showPopupWindow();
        }
    }


    /**
     * Invite types used here: 1 for friend invites, 2 for the task-list share, 3 for the activity
     * share. Both ids are userid, so on a friend's page they hold the friend's id.
     */
    private ShareBean initShareBean(int type) {
        final ShareBean shareBean = new ShareBean();
        shareBean.setInvite_type(type);
        shareBean.setRid(String.valueOf(userid));
        shareBean.setUid(String.valueOf(userid));
        shareBean.setShareType(mp);
        shareBean.setShareWex(isShareWx);
        shareBean.setShow_friend_flag(share_friend_flag);
        return shareBean;
    }


    private void initUserInfo() {
        // Reads the stored profile. With a token, it builds personMsg, shows the default avatar
        // and opens the socket. Without one, or if reading fails while no token has been loaded
        // yet, it routes to sign-in with appLive 0.
        try {
            final UserProfile profile = DataBaseUtil.getUserInfo();
            if (!TextUtils.isEmpty(profile.getAccessToken())) {
                //我的Token
                token = profile.getAccessToken();
                mAvatar = profile.getAvatar();
                userid = profile.getUserId();
                userName = profile.getName();
                personMsg = new PersonMsg();
                personMsg.auth_key = token;
                personMsg.person_id = userid;
                personMsg.person_head_picture = mAvatar;
                personMsg.person_name = userName;

                // A placeholder avatar with a 3 pt white ring, shown until base data loads the
                // host's picture.
                GlideApp.with(mContext)
                        .load(R.mipmap.core_icon_default_avatar)
                        .apply(ImageOptionUtils.getNormalOptions().transform(
                                new CropCircleWithBorderTransformation(
                                        AutoSizeUtils.pt2px(mContext, 3),
                                        ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF)))
                        )
                        .into(mIvAvatar);
                initCWebSocket();
            } else {
                ARouter.getInstance()
                        .build("/mine/new/sign")
                        .withInt("appLive", 0)
                        .navigation();
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (EmptyUtils.isEmpty(token)) {
                ARouter.getInstance()
                        .build("/mine/new/sign")
                        .withInt("appLive", 0)
                        .navigation();
            }
        }
    }


    final void initCWebSocket() {
        // Stops the old listener's heartbeat, then builds a new client with 30 s timeouts and
        // opens a new socket to cwebSocketUr. The listener receives personMsg, so the socket is
        // tied to the signed-in user. Called at start-up and after a network-error popup is
        // confirmed.
        if (mCWebSocketListenner != null) {
            mCWebSocketListenner.onCancelHeat();
        }
        this.okHttpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        this.request = new Request.Builder().url(cwebSocketUr).build();

        mCWebSocketListenner = new WwSocketListener(personMsg, this);
        mWebSocket = okHttpClient.newWebSocket(request, mCWebSocketListenner);
        okHttpClient.dispatcher().executorService().shutdown();
    }


    /**
     * Open, close and reconnect notices from the socket listener are not acted on here.
     */
    @Override
    public void onOpen(boolean isSuccess, Response response) {
    }

    @Override
    public void onClose(int code, String reason) {

    }

    @Override
    public void onReConnect() {

    }


    /**
     * 浇水api  "v1/wei-handle/water-tree",
     */
    private void wateringTree() {
        // Waters the host's tree. Each non-empty entry of the data.msg array goes through
        // showFunctionAll, so level, water and dot changes are applied at once. The watering
        // animation then plays once, but only when msg is present.
        final Call call = RestClient.builder()
                .url("v1/wei-handle/water-tree")
                .params("host_uid", userid)
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject object = jsonObject.getJSONObject("data");
                    JSONArray msgArray = object.getJSONArray("msg");
                    int size = msgArray == null ? 0 : msgArray.size();
                    if (msgArray != null) {
                        if (size > 0) {
                            for (int index = 0; index < size; index++) {
                                JSONObject jsonMsg = msgArray.getJSONObject(index);
                                if (EmptyUtils.isNotEmpty(jsonMsg)) {
                                    showFunctionAll(jsonMsg);
                                }
                            }
                        }

                        lvWatering.setRepeatCount(0);
                        lvWatering.playAnimation();
                    }
                })
                .error(new GlobleError() {
                    // After reporting the error through the base GlobleError, the watering button
                    // is re-enabled, because the animation that would do it never starts.
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (mIvWaterWeight != null) {
                            mIvWaterWeight.setEnabled(true);
                        }
                    }
                })
                .build()
                .postRaw();

        mCalls.add(call);
    }


    /**
     * 领取水壶中的水
     * v1/wei-handle/get-water
     */
    private void stolenAndStealWater() {
        // Collects the kettle's water for the host and shows get_experience as the gain.
        final Call call = RestClient.builder()
                .url("v1/wei-handle/get-water")
                .params("host_uid", userid)
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject object = jsonObject.getJSONObject("data");
                    int get_experience = object.getIntValue("get_experience");
                    showWaterChange(get_experience, 0);
                })
                .error(new GlobleError())
                .build()
                .postRaw();

        mCalls.add(call);
    }


    /**
     * Packs pic_mark and words into an item entity and posts it on RxBus as WEI_WEI_ACTION_DONE,
     * on the main thread.
     */
    private void showActionDone(JSONObject jsonMsg) {
        if (EmptyUtils.isNotEmpty(jsonMsg)) {
            String pic_mark = jsonMsg.getString("pic_mark");
            String words = jsonMsg.getString("words");
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .build();
            entity.setField(CommonOb.MultipleFields.IMAGE_URL, pic_mark);
            entity.setField(CommonOb.MultipleFields.TEXT, words);
            runOnUiThread(new Runnable() {


                @Override
                public void run() {
                    RxBus.getDefault().post(new MessageEvent(RxBusAction.WEI_WEI_ACTION_DONE, entity));
                }
            });
        }
    }


    /**
     * Only tree-mature messages are queued for the scrolling banner, with their name, avatar and
     * text.
     */
    private void showNoticeMessage(JSONObject jsonMessage) {
        if (EmptyUtils.isNotEmpty(jsonMessage)) {
            int be_type = jsonMessage.getIntValue("be_type");
            if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_TREE_MATURE) {
                JSONObject jsonObjectMsg = jsonMessage.getJSONObject("be_extra");
                String name = jsonObjectMsg.getString("person_name");
                String head = jsonObjectMsg.getString("person_head_picture");
                String text = jsonObjectMsg.getString("desc");
                WwNoticeBean wwNoticeBean = new WwNoticeBean();
                wwNoticeBean.head = head;
                wwNoticeBean.name = name;
                wwNoticeBean.text = text;
                noticeList.add(wwNoticeBean);
                initNoticeShow();
            }
        }
    }

    /**
     * 滚动通知队列
     */
    Queue<WwNoticeBean> noticeList = new LinkedList<>();
    /**
     * 当前一条通知是否已播放完
     */
    boolean isSignleOver = true;

    /**
     * Plays the banner queue one entry at a time. isSignleOver blocks a second run while one entry
     * is animating, and the animation end resets it and calls this method again. With an empty
     * queue nothing is shown.
     */
    final void initNoticeShow() {
        final Animation xAnimation = AnimationUtils.loadAnimation(mContext, R.anim.right_in_left_out);
        if (noticeList != null && noticeList.size() > 0 && isSignleOver) {
            isSignleOver = false;
            final AppCompatTextView contentTv = mWhomeNoticeCl.findViewById(R.id.whome_notice_text);
            final AppCompatImageView ivNotice = mWhomeNoticeCl.findViewById(R.id.whome_notice_iv);

            xAnimation.setInterpolator(new LinearInterpolator());
            runOnUiThread(() -> {
                // The head of the queue is taken on the main thread. The banner shows the name
                // directly followed by the text, with the avatar in a circle.
                final WwNoticeBean bean = noticeList.poll();
                if (EmptyUtils.isNotEmpty(bean)) {
                    String mesage = new StringBuffer()
                            .append(bean.name)
                            .append(bean.text)
                            .toString();

                    contentTv.setText(mesage);
                    Glide.with(mContext)
                            .load(bean.head)
                            .apply(ImageOptionUtils.getCircleAvatarOptions())
                            .into(ivNotice);

                    mWhomeNoticeCl.setVisibility(View.VISIBLE);
                    mWhomeNoticeCl.startAnimation(xAnimation);
                    xAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hiding the banner and freeing the flag before the recursive call
                            // lets the next queued notice start at once.
                            mWhomeNoticeCl.setVisibility(View.GONE);
                            isSignleOver = true;
                            //播放下一条
                            initNoticeShow();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });
        } else if (xAnimation != null) {
            xAnimation.cancel();
        }
    }

    //消息体
    @Override
    public void onReceiveMessage(final String payload) {
        // Parses each pushed frame and dispatches on msg_type. Every change to the screen is
        // posted with runOnUiThread, so it happens on the main thread whatever thread delivers the
        // frame.
        final JSONObject jsonOb = JSON.parseObject(payload);
        if (EmptyUtils.isNotEmpty(jsonOb)) {
            int type = jsonOb.getIntValue("msg_type");

            switch (type) {
                /**
                 * 提示消息 10000
                 */
                case MsgWwCode.MSG_TO.MSG_TYPE_SYSTEM:
                    final String waterMessage = jsonOb.getString("message");
                    // A system message only shows its text as a short message.
                    runOnUiThread(() -> {
                        showMessage(waterMessage);

                    });

                    break;

                /**
                 * 邀请消息 21200，刷新评论后继续按评论提示处理
                 */
                case MsgWwCode.MSG_TO.MSG_TYPE_NEW_COMMENTS:
                    // A new-comments frame asks the comment list to refresh, then falls into the
                    // next case, so the same frame also posts its message as a comment tip.
                    runOnUiThread(new Runnable() {


                        @Override
                        public void run() {
                            EventBus.getDefault().post(new MessageEvent(RxBusAction.WEI_WEI_COMMENT_FRESH, null));
                        }
                    });
                    // falls through

                /**
                 * 评论提示消息 10099
                 */
                case 10099:
                    final String commentText = jsonOb.getString("message");
                    runOnUiThread(() -> {
                        //通知评论事件
                        EventBus.getDefault().post(new MessageEvent(RxBusAction.WEI_WEI_COMMENT_TIP, commentText));
                    });
                    break;

                /**
                 * 全部消息 21000
                 */
                case MsgWwCode.MSG_TO.MSG_TYPE_NORMAL:
                    // Normal frames carry one status object. Any exception while applying it is
                    // printed and does not break the message loop.
                    JSONObject jsonOBGift = jsonOb.getJSONObject("message");
                    try {
                        showFunctionAll(jsonOBGift);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                /**
                 * 老弟功能来了 20001
                 */
                case 20001:
                    // Frame type 20001 is answered over the socket with type 20002 and a fixed
                    // text.
                    String experienceStr = "来了老弟";
                    parseText(experienceStr, 20002);

                    break;

                /**
                 * 动态互动消息 21300
                 */
                case MsgWwCode.MSG_TO.MSG_TYPE_LIKE_MARK:
                    // Like/mark frames are forwarded to RxBus as WEI_WEI_ACTION_DONE through
                    // showActionDone.
                    JSONObject jsonMessage = jsonOb.getJSONObject("message");
                    showActionDone(jsonMessage);

                    break;

                /**
                 * 滚动通知消息 21500
                 */
                case MsgWwCode.MSG_TO.MSG_TYPE_TREE_MATURE:
                    showNoticeMessage(jsonOb.getJSONObject("message"));
                    break;

                default:
                    break;
            }

        }

    }


    /**
     * 处理服务端推送的各类状态变化
     *
     * @param jsonData 消息体
     */
    private void showFunctionAll(JSONObject jsonData) {
        // Applies one server status object by its be_type: collectible water, kettle water, level,
        // growth, the four red dots, or a tree-level popup. Unknown types are ignored. Values are
        // read from the JSON first, and the view changes are posted to the main thread.
        if (EmptyUtils.isNotEmpty(jsonData)) {
            int be_type = jsonData.getIntValue("be_type");
            String be_num = jsonData.getString("be_num");
            // The water update rewrites the counters with a "g" suffix and, when be_message is
            // present, the notice line and its guide copy. It then re-evaluates the hand, since
            // show_hands may have changed.
            if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_GET_WATER_NUM) {
                //可领取的水
                runOnUiThread(() -> {
                    JSONObject jsonExtra = jsonData.getJSONObject("be_extra");
                    String be_message = jsonData.getString("be_message");
                    if (EmptyUtils.isNotEmpty(jsonExtra)) {
                        int realWaterNum = jsonExtra.getIntValue("real_water_num");
                        hands_show = jsonExtra.getIntValue("show_hands");
                        if (mTvWaterReceive != null) {
                            mTvWaterReceive.setText(realWaterNum + "g");
                        }
                        if (mTvWaterReceiveMap != null) {
                            mTvWaterReceiveMap.setText(realWaterNum + "g");
                        }
                        real_water_num = realWaterNum;
                        if (EmptyUtils.isNotEmpty(be_message) && mTvWaterNotice != null) {
                            mTvWaterNotice.setText(be_message);
                            mTvWaterNotice.setColor(Color.parseColor("#127597"));
                            mTvWaterNotice.setVisibility(View.VISIBLE);
                            mTvWaterNoticeMap.setText(be_message);
                            mTvWaterNoticeMap.setColor(Color.parseColor("#127597"));
                        } else if (mTvWaterNotice != null) {
                            mTvWaterNotice.setVisibility(View.INVISIBLE);
                        }
                        showAndHideWaterHands();
                    }
                });
            } else if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_TOTAL_WATER_NUM) {
                //水壶水量
                runOnUiThread(() -> {
                    // An empty be_num leaves the kettle amount as it was. A non-zero real kettle
                    // amount re-enables the watering button.
                    if (EmptyUtils.isNotEmpty(be_num) && mTvWaterWeight != null) {
                        mTvWaterWeight.setText(be_num);
                        mTvWaterWeightMap.setText(be_num);
                    }
                    JSONObject jsonExtra = jsonData.getJSONObject("be_extra");
                    if (EmptyUtils.isNotEmpty(jsonExtra)) {
                        real_kettle_water_num = jsonExtra.getIntValue("real_kettle_water_num");
                        if (real_kettle_water_num != 0 && mIvWaterWeight != null) {
                            mIvWaterWeight.setEnabled(true);
                        }
                    }
                });
            } else if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_EXPERIENCE_NUM) {
                //等级
                int levelNum = jsonData.getIntValue("be_num");
                // be_num is the experience percentage for the level bar, and be_message the new
                // level text.
                String be_message = jsonData.getString("be_message");
                runOnUiThread(() -> {
                    changeLevelProgress_byLevel(levelNum, mIvLevelBg, mIvLevelProgress);
                    mTvLevel.setText(be_message);
                });
            } else if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_LEVEL_NUM) {
                //成长进度
                float progressNum = jsonData.getFloatValue("be_num");
                // be_num is the growth percentage; an empty be_message hides the growth label.
                String be_message = jsonData.getString("be_message");
                runOnUiThread(() -> {
                    changeLevelProgress(progressNum, mIvProgressBg, mIvProgressForeGround);
                    if (mTvProgress != null) {
                        if (EmptyUtils.isNotEmpty(be_message)) {
                            mTvProgress.setText(be_message);
                            mTvProgress.setColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                            mTvProgress.setVisibility(View.VISIBLE);
                        } else {
                            mTvProgress.setVisibility(View.GONE);
                        }
                    }
                });
            } else if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_COMMENTS_NUM) {
                //留言红点
                int status = jsonData.getIntValue("be_num");
                // Each status branch turns its dot on for a non-zero be_num and off for zero.
                runOnUiThread(() -> {
                    if (mIvEmailHot != null) {
                        if (status != 0) {
                            mIvEmailHot.setVisibility(View.VISIBLE);
                        } else {
                            mIvEmailHot.setVisibility(View.GONE);
                        }
                    }
                });
            } else if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_WATER_STATUS) {
                //领水红点
                int status = jsonData.getIntValue("be_num");
                runOnUiThread(() -> {
                    if (mIvReceiveWaterHot != null) {
                        if (status != 0) {
                            mIvReceiveWaterHot.setVisibility(View.VISIBLE);
                        } else {
                            mIvReceiveWaterHot.setVisibility(View.GONE);
                        }
                    }
                });
            } else if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_MSG_STATUS) {
                //动态红点
                int status = jsonData.getIntValue("be_num");
                runOnUiThread(() -> {
                    if (mIvDynamicHot != null) {
                        if (status != 0) {
                            mIvDynamicHot.setVisibility(View.VISIBLE);
                        } else {
                            mIvDynamicHot.setVisibility(View.GONE);
                        }
                    }
                });
            } else if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_FRIEND_STATUS) {
                //好友红点
                int status = jsonData.getIntValue("be_num");
                runOnUiThread(() -> {
                    if (mIvBuddyHot != null) {
                        if (status != 0) {
                            mIvBuddyHot.setVisibility(View.VISIBLE);
                        } else {
                            mIvBuddyHot.setVisibility(View.GONE);
                        }
                    }
                });
            } else if (be_type == MsgWwCode.BE_MSG_TYPE.BE_TYPE_SHOW_WINDOW) {
                //果树升级
                String be_message = jsonData.getString("be_message");
                // Tree-level popups need be_extra. Level 50 shows the fruit-pickup popup, reusing
                // an existing instance. Other levels show a tip whose button hands back the stage
                // to draw, which replaces mTreeStatus before showTree redraws.
                String be_num_str = jsonData.getString("be_num");
                JSONObject jsonExtra = jsonData.getJSONObject("be_extra");
                if (EmptyUtils.isNotEmpty(jsonExtra)) {
                    int level = jsonExtra.getIntValue("level");
                    String levelPicture = jsonExtra.getString("level_picture");
                    String desc = jsonExtra.getString("desc");
                    runOnUiThread(() -> {
                        if (mContext != null) {
                            if (level == 50) {
                                if (addressTipPop == null) {
                                    addressTipPop = new AddressTipPop(mContext, levelPicture, be_message, desc, be_num_str, tree_id);
                                    addressTipPop.setListener(() -> onBackPressed());
                                }
                                addressTipPop.showPopupWindow();
                            } else {
                                WwCommonTipPop tipPop = new WwCommonTipPop(mContext, level, be_message, be_num_str, levelPicture);
                                tipPop.setListener(treeStatus -> {
                                    if (tipPop.isShowing()) {
                                        tipPop.dismiss();
                                    }
                                    this.mTreeStatus = treeStatus;
                                    showTree();
                                });
                                tipPop.showPopupWindow();
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Sends a text frame of the given type. The signed-in user's identity is included when
     * personMsg exists, and the device type is always "android". Without a socket the frame is
     * dropped.
     */
    private void parseText(String messageStr, int messageType) {
        Wmessage wmessage = new Wmessage();
        if (EmptyUtils.isNotEmpty(personMsg)) {
            wmessage.setAuth_key(personMsg.auth_key);
            wmessage.setPerson_name(personMsg.person_name);
            wmessage.setPerson_head_picture(personMsg.person_head_picture);
            wmessage.setPerson_id(personMsg.person_id);
        }
        wmessage.setDevice_type("android");
        wmessage.setMsg_type(messageType);
        wmessage.setMessage(messageStr);
        if (mWebSocket != null) {
            final String message = JSON.toJSONString(wmessage);
            mWebSocket.send(message);
            LatteLogger.d("message sent, type:" + messageType);
        }
    }


    /**
     * Turns a dynamic-list entry into a like/mark frame. The target post and person are filled in
     * only when personMsg exists, together with the sender's identity.
     */
    private void parseActionDone(MultipleItemEntity entity) {
        int wzg_dynamic_id = entity.getField(CommonOb.CommonFields.ID);
        String to_person_id = entity.getField(CommonOb.MultipleFields.USERID);
        String to_person_head_picture = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        String to_person_name = entity.getField(CommonOb.MultipleFields.NAME);
        String desc = entity.getField(CommonOb.GoodFields.NUMBER);
        WactionMessage wactionMessage = new WactionMessage();
        if (EmptyUtils.isNotEmpty(personMsg)) {
            wactionMessage.setAuth_key(personMsg.auth_key);
            wactionMessage.setPerson_name(personMsg.person_name);
            wactionMessage.setPerson_head_picture(personMsg.person_head_picture);
            wactionMessage.setPerson_id(personMsg.person_id);

            wactionMessage.wzg_dynamic_id = String.valueOf(wzg_dynamic_id);
            wactionMessage.to_person_id = to_person_id;
            wactionMessage.to_person_name = to_person_name;
            wactionMessage.to_person_head_picture = to_person_head_picture;
            wactionMessage.desc = desc;

        }
        wactionMessage.setDevice_type("android");
        wactionMessage.setMsg_type(MsgWwCode.MSG_TO.MSG_TYPE_LIKE_MARK);
        wactionMessage.setMessage("nmsl");
        if (mWebSocket != null) {
            final String message = JSON.toJSONString(wactionMessage);
            mWebSocket.send(message);
            LatteLogger.d("message sent, type:" + MsgWwCode.MSG_TO.MSG_TYPE_LIKE_MARK);
        }
    }

    @Override
    public void onFailure(Response response, Throwable t) {
        // Failures whose text names a certificate trust-anchor or chain-validation error are
        // ignored without any UI. Any other failure stops the heartbeat, closes the socket and
        // shows the network popup.
        if (EmptyUtils.isNotEmpty(t)) {
            String msg = t.toString();
            if (EmptyUtils.isNotEmpty(msg)) {
                if (msg.contains("Trust anchor for certification") || msg.contains("javax.net.ssl.SSLHandshakeException: Chain validation failed")) {
                    return;
                }
            }
        }

        runOnUiThread(() -> {
            EmptyUtils.isNotEmpty(t);
            if (mCWebSocketListenner != null) {
                mCWebSocketListenner.onCancelHeat();
            }
            if (mWebSocket != null) {
                mWebSocket.close(1000, "会话结束");
            }

            if (mContext != null) {

                if (ImokPop == null) {
                    ImokPop = new OkPop(mContext, -1, "网络异常", "哎呀，网络正在开小差～");
                }
                // Confirming reconnects only when the device is online; otherwise it shows
                // "network error" and leaves the popup open.
                ImokPop.setListener(() -> {
                    if (NetworkUtils.isConnected()) {
                        if (ImokPop.isShowing()) {
                            ImokPop.dismiss();
                        }
                        initCWebSocket();
                    } else {
                        showMessage("网络异常");
                    }
                });
                ImokPop.showPopupWindow();
            }
        });

    }


    /**
     * Tip maps keyed by category, rebuilt by app_initWwHomeActionTip: waterMap feeds bubbles after
     * watering and treeMap feeds bubbles from taps and the timer. shareMap holds the
     * activity_sharing and friends_sharing lists and is empty until the tips response arrives.
     */
    private Map<String, List<String>> waterMap = new HashMap<>();//浇水气泡文案
    private Map<String, List<String>> treeMap = new HashMap<>();//点击果树气泡文案
    private Map<String, ArrayList<String>> shareMap = new HashMap<>();
    /**
     * The used category indexes and the pending tips for tree bubbles. They are kept apart from
     * the watering pair below, so each bubble source cycles through its categories on its own.
     */
    private List<Integer> oldRandomList = new ArrayList<>();
    private LinkedList<String> valueList = new LinkedList<>();

    private List<Integer> oldRandomWaterList = new ArrayList<>();
    private LinkedList<String> valueWaterList = new LinkedList<>();

    /**
     * 提示语接口
     * wei-home/tips
     */
    private void app_initWwHomeActionTip() {
        // Downloads the share data and the bubble texts. The three maps are replaced with new
        // ones, while the used-index lists and queues are kept.
        final Call call = RestClient.builder()
                .url("v1/wei-home/tips")
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    //分享信息
                    JSONObject shareJson = jsonObjectData.getJSONObject("wei_home_share");

                    //浇水口令
                    JSONObject waterActionJson = jsonObjectData.getJSONObject(TreeAction.wei_home_watering.class.getSimpleName());
                    //点击气泡口令
                    JSONObject treeActionJson = jsonObjectData.getJSONObject(TreeAction.wei_home_touch_tree.class.getSimpleName());

                    /**
                     * 分享
                     **/
                    shareMap = new HashMap<>();
                    //活动分享
                    acceptShareInfo("activity_sharing", shareJson);
                    //好友分享
                    acceptShareInfo("friends_sharing", shareJson);

                    // For each of the four categories, the watering and touch tips fill their own
                    // map. A missing JSON block leaves that map without the key, and a missing
                    // array stores an empty list.
                    waterMap = new HashMap<>();
                    treeMap = new HashMap<>();
                    //情商
                    mapConvertTipInfo("tree_emotion", waterActionJson, waterMap);
                    //生态
                    mapConvertTipInfo("guidance_function", waterActionJson, waterMap);
                    //微微
                    mapConvertTipInfo("wzg_platform", waterActionJson, waterMap);
                    //名言
                    mapConvertTipInfo("honey_words", waterActionJson, waterMap);

                    //情商
                    mapConvertTipInfo("tree_emotion", treeActionJson, treeMap);
                    //生态
                    mapConvertTipInfo("guidance_function", treeActionJson, treeMap);
                    //微微
                    mapConvertTipInfo("wzg_platform", treeActionJson, treeMap);
                    //名言
                    mapConvertTipInfo("honey_words", treeActionJson, treeMap);


                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);

    }


    /**
     * 分享信息体系
     *
     * @param entityKey
     * @param jsonData
     */
    private void acceptShareInfo(String entityKey, JSONObject jsonData) {
        // The list order is fixed — description, thumbnail, title, URL — and the share popups read
        // it by that order. A missing object stores an empty list under the key.
        final JSONObject shareObject = jsonData.getJSONObject(entityKey);
        final ArrayList<String> shareList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(shareObject)) {
            final String share_description = shareObject.getString("share_description");//分享描述
            final String share_thumb = shareObject.getString("share_thumb");//分享图标
            final String share_title = shareObject.getString("share_title");//分享标题
            final String share_url = shareObject.getString("share_url");//分享网址

            shareList.add(share_description);
            shareList.add(share_thumb);
            shareList.add(share_title);
            shareList.add(share_url);
        }
        shareMap.put(entityKey, shareList);
    }

    /**
     * @param key      键
     * @param jsonData 浇水/点击气泡所有体系 json
     * @param valueMap 浇水/点击气泡键值对
     */
    public void mapConvertTipInfo(String key, JSONObject jsonData, Map valueMap) {
        // Every array element is cast to String, so the server must send plain strings. A null
        // jsonData leaves valueMap unchanged.
        if (EmptyUtils.isNotEmpty(jsonData)) {
            JSONArray tipArray = jsonData.getJSONArray(key);
            int tipCount = tipArray == null ? 0 : tipArray.size();
            List<String> tipList = new ArrayList<>();
            for (int index = 0; index < tipCount; index++) {
                String string = (String) tipArray.get(index);
                tipList.add(string);
            }
            //键值对
            valueMap.put(key, tipList);
        }
    }


    /**
     * 新人信息领取 join-wei-home
     */
    final void app_initWwHome() {
        // Joins the home after the protocol is accepted. A coupon in the response becomes an
        // entity for WwCouponPop, built at most once. The protocol agreement is posted whether or
        // not there is a coupon.
        final Call call = RestClient.builder()
                .url("v1/wei-home/join-wei-home")
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);

                    final JSONObject jsonData = jsonObject.getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(jsonData)) {
                        final JSONObject jsonCoupon = jsonData.getJSONObject("coupon");
                        if (EmptyUtils.isNotEmpty(jsonCoupon)) {
                            final MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .build();
                            String name = jsonCoupon.getString("name");// 优惠券名称
                            String money = jsonCoupon.getString("money");//优惠券金额
                            String award_remark = jsonCoupon.getString("award_remark");//备注
                            String count = jsonCoupon.getString("count");

                            entity.setField(CommonOb.MultipleFields.NAME, name);
                            entity.setField(CommonOb.MultipleFields.TITLE, money);
                            entity.setField(CommonOb.MultipleFields.SUBTITLE, award_remark);
                            entity.setField(CommonOb.ShopCartItemFields.COUNT, count);

                            if (wwCouponPop == null) {
                                wwCouponPop = new WwCouponPop(mContext, entity);
                            }

                        }
                    }
                    onProtocalAgreeCommit(1);
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * Posts acceptance of the index_page protocol with status 1; the code argument is not read,
     * and the response is ignored.
     */
    public void onProtocalAgreeCommit(int code) {
        final Call call = RestClient.builder()
                .url("v1/protocol/agree-protocol")
                .params("position", "index_page")
                .params("status", 1)
                .raw()
                .success(response -> {

                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * 用户老弟功能进入签到弹窗
     */
    private void onSignInTask() {
        // Asks whether the daily sign-in popup applies to the host. A non-zero status queues it at
        // priority 7. hasHome is read again first, so the popup and its guide use the flag stored
        // by the latest init-home response.
        final Call call = RestClient.builder()
                .url("v1/wei-handle/day-task")
                .params("host_uid", userid)
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    final JSONObject jsonData = jsonObject.getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(jsonData)) {
                        int status = jsonData.getIntValue("status");
                        String title = jsonData.getString("title");
                        String content1 = jsonData.getString("content1");
                        String content2 = jsonData.getString("content2");
                        if (status != 0) {
                            hasHome = LattePreference.getAppFlag("wei_person");
                            if (signInTipPop == null) {
                                signInTipPop = new SignInTipPop(mContext, title, content1, content2, hasHome);
                            }
                            // The listener is set again on each call. Confirming dismisses the
                            // popup, starts the guide for a user with no home, and claims the
                            // day's task through onSignInTask_Get.
                            signInTipPop.setListener(() -> {
                                if (signInTipPop.isShowing()) {
                                    signInTipPop.dismiss();
                                }
                                if (!hasHome) {
                                    needHelpToGuide();
                                }

                                onSignInTask_Get();
                            });

                            Popi build = Popi.getBuilder()
                                    .setPopId(7)
                                    .setPopDesc("签到")
                                    .setPriority(7)
                                    .setLayerView(signInTipPop)
                                    .build();
                            build.pushToQueue();
                            PopManager.getInstance().showNextPopi();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Claims the daily sign-in task for the host; the response is ignored.
     */
    private void onSignInTask_Get() {
        final Call call = RestClient.builder()
                .url("v1/wei-handle/get-day-task")
                .params("host_uid", userid)
                .raw()
                .success(response -> {

                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }


    /**
     * Called on every network change. When the device is offline, it shows a new network-error
     * popup each time. Confirming reconnects the socket if the device is online again, or shows
     * "network error" and keeps the popup.
     */
    @NetSubscribe(mode = Mode.AUTO)
    public void netChange(NetType type) {
        if (!NetworkUtils.isConnected()) {
            runOnUiThread(() -> {
                OkPop okPop = new OkPop(mContext, -1, "网络异常", "哎呀，网络正在开小差～");
                okPop.setListener(() -> {

                    if (NetworkUtils.isConnected()) {
                        if (okPop.isShowing()) {
                            okPop.dismiss();
                        }
                        initCWebSocket();
                    } else {
                        showMessage("网络异常");
                    }
                });
                okPop.showPopupWindow();
            });
        }
    }
}
