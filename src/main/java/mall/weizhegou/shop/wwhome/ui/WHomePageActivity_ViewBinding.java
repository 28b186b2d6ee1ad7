/*
 * Finds the home page screen's views in a view tree and stores each one in a field of the given
 * WHomePageActivity. It also attaches click handlers to the back icon and the right icon, and
 * unbind later undoes all of it. Construction must happen after the activity's layout containing
 * these ids is in place; otherwise the first missing id throws. The object keeps the activity and
 * the two clickable views between construction and unbind, and unbind may run only once.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;
import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.ui.stoker.TickerView;
import mall.weizhegou.shop.wwhome.ui.widget.StrokeTextView;
import mall.weizhegou.shop.wwhome.ui.widget.WaterView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep this object and call unbind when
 * its views are no longer needed.
 */
public class WHomePageActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private WHomePageActivity target;

    /**
     * Holds the back icon view so that unbind can remove its click listener after the activity's
     * field for it has been nulled.
     */
    private View iconBackView;
    /**
     * Holds the right icon view for the same reason as iconBackView, for removing the share click
     * listener during unbind.
     */
    private View iconRightView;

    /**
     * Convenience constructor for an activity whose content is already set: every lookup is done
     * under the window's decor view.
     */
    public WHomePageActivity_ViewBinding(WHomePageActivity target) {
        // The decor view is the root of the whole window, so views from the activity's content
        // layout are all reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source and assigns the result to the matching activity field.
     * findRequiredViewAsType throws IllegalStateException if an id is absent or the view has
     * another class, and the quoted text names the field in that message. If R.id.ivGame exists
     * but is not a GifImageView, construction fails and names field 'mIvGame'. The activity fields
     * must therefore be reachable from this package.
     */
    public WHomePageActivity_ViewBinding(WHomePageActivity target, View source) {
        this.target = target;

        // Lookups run one after another, so a failure partway through leaves the earlier fields
        // set and the later ones unset.
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'mIvBg'", AppCompatImageView.class);
        target.mIvHousePlaceHolder = Utils.findRequiredViewAsType(source, R.id.ivHousePlaceHolder, "field 'mIvHousePlaceHolder'", AppCompatImageView.class);
        target.mIvHouse = Utils.findRequiredViewAsType(source, R.id.ivHouse, "field 'mIvHouse'", AppCompatImageView.class);
        target.mIvTree = Utils.findRequiredViewAsType(source, R.id.ivTree, "field 'mIvTree'", AppCompatImageView.class);
        // Uses plain findRequiredView with no type check, so any View class with this id is
        // accepted; the same applies to the four "hot" views further down.
        target.mIvTreeClick = Utils.findRequiredView(source, R.id.ivTree_click, "field 'mIvTreeClick'");
        target.ivWatering = Utils.findRequiredViewAsType(source, R.id.ivWatering, "field 'ivWatering'", AppCompatImageView.class);
        target.mLayoutForeground = Utils.findRequiredViewAsType(source, R.id.layoutForeground, "field 'mLayoutForeground'", ConstraintLayout.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", ConstraintLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // The view is found once and then used twice: it is cast into the typed field, and it
        // receives the click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        // castView checks that the found view really is an IconTextView and throws with this field
        // description if it is not.
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        // Kept in this object because unbind nulls target.mIconBack before it removes listeners.
        iconBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // onBackClick once rather than twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Calls through the constructor's target parameter, not this.target. The listener
                // therefore keeps a reference to the activity until unbind removes it.
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        View view1;
        // Same pattern as the back icon: one lookup feeds both the typed field and the click
        // wiring for shareMainPop.
        view1 = Utils.findRequiredView(source, R.id.iconRight, "field 'mIconRight' and method 'shareMainPop'");
        // The right icon must be a BGABadgeIconTextView; any other class here makes construction
        // throw.
        target.mIconRight = Utils.castView(view1, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
        iconRightView = view1;
        // Debounced like the back icon, so a burst of taps opens the share action once.
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.shareMainPop();
            }
        });
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mGuid1 = Utils.findRequiredViewAsType(source, R.id.guid1, "field 'mGuid1'", Guideline.class);
        target.mIvLevelBg = Utils.findRequiredViewAsType(source, R.id.ivLevelBg, "field 'mIvLevelBg'", AppCompatImageView.class);
        target.mIvLevelProgress = Utils.findRequiredViewAsType(source, R.id.ivLevelProgress, "field 'mIvLevelProgress'", AppCompatImageView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'mTvLevel'", TextBoldView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
        target.mIvRaiders = Utils.findRequiredViewAsType(source, R.id.ivRaiders, "field 'mIvRaiders'", AppCompatImageView.class);
        target.mIvGoHome = Utils.findRequiredViewAsType(source, R.id.ivGoHome, "field 'mIvGoHome'", AppCompatImageView.class);
        target.mIvOtherWatering = Utils.findRequiredViewAsType(source, R.id.ivOtherWatering, "field 'mIvOtherWatering'", AppCompatImageView.class);
        target.mIvDynamic = Utils.findRequiredViewAsType(source, R.id.ivDynamic, "field 'mIvDynamic'", AppCompatImageView.class);
        target.mIvEmail = Utils.findRequiredViewAsType(source, R.id.ivEmail, "field 'mIvEmail'", AppCompatImageView.class);
        target.mIvBuddy = Utils.findRequiredViewAsType(source, R.id.ivBuddy, "field 'mIvBuddy'", AppCompatImageView.class);
        target.mIvReceiveWater = Utils.findRequiredViewAsType(source, R.id.ivReceiveWater, "field 'mIvReceiveWater'", AppCompatImageView.class);
        target.mIvWaterWeight = Utils.findRequiredViewAsType(source, R.id.ivWaterWeight, "field 'mIvWaterWeight'", AppCompatImageView.class);
        target.mTvWaterWeight = Utils.findRequiredViewAsType(source, R.id.tvWaterWeight, "field 'mTvWaterWeight'", TextBoldView.class);
        target.lvWatering = Utils.findRequiredViewAsType(source, R.id.lvWatering, "field 'lvWatering'", LottieAnimationView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'mTvProgress'", StrokeTextView.class);
        target.mIvProgressBg = Utils.findRequiredViewAsType(source, R.id.ivProgressBg, "field 'mIvProgressBg'", AppCompatImageView.class);
        // The id is spelled ivProgressForeground while the field is mIvProgressForeGround;
        // searching by exact field name will not find the layout id.
        target.mIvProgressForeGround = Utils.findRequiredViewAsType(source, R.id.ivProgressForeground, "field 'mIvProgressForeGround'", AppCompatImageView.class);
        // The id tvWaterReceive must be a TickerView, while its cover view on the next line must
        // be a StrokeTextView; swapping the widget classes in the layout breaks binding.
        target.mTvWaterReceive = Utils.findRequiredViewAsType(source, R.id.tvWaterReceive, "field 'mTvWaterReceive'", TickerView.class);
        target.mTvWaterReceiveCover = Utils.findRequiredViewAsType(source, R.id.tvWaterReceive_cover, "field 'mTvWaterReceiveCover'", StrokeTextView.class);
        target.mTvWaterNotice = Utils.findRequiredViewAsType(source, R.id.tvWaterNotice, "field 'mTvWaterNotice'", StrokeTextView.class);
        target.ivKettle = Utils.findRequiredViewAsType(source, R.id.ivKettle, "field 'ivKettle'", AppCompatImageView.class);
        // Binds id auto_water to the field waterView. Here the id and field names differ
        // completely, so renaming either side needs both the layout and this line checked.
        target.waterView = Utils.findRequiredViewAsType(source, R.id.auto_water, "field 'waterView'", WaterView.class);
        target.mClKettle = Utils.findRequiredViewAsType(source, R.id.clKettle, "field 'mClKettle'", ConstraintLayout.class);
        // The four "hot" views are bound untyped, as plain View, unlike their neighbouring icons,
        // which must be AppCompatImageView.
        target.mIvDynamicHot = Utils.findRequiredView(source, R.id.ivDynamic_hot, "field 'mIvDynamicHot'");
        target.mIvEmailHot = Utils.findRequiredView(source, R.id.ivEmail_hot, "field 'mIvEmailHot'");
        target.mIvBuddyHot = Utils.findRequiredView(source, R.id.ivBuddy_hot, "field 'mIvBuddyHot'");
        target.mIvReceiveWaterHot = Utils.findRequiredView(source, R.id.ivReceiveWater_hot, "field 'mIvReceiveWaterHot'");
        target.mImLKettle = Utils.findRequiredViewAsType(source, R.id.imLKettle, "field 'mImLKettle'", LottieAnimationView.class);
        target.mIvWaterUp = Utils.findRequiredViewAsType(source, R.id.ivWaterUp, "field 'mIvWaterUp'", AppCompatImageView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
        target.countDownViewDesc = Utils.findRequiredViewAsType(source, R.id.countdownView_Desc, "field 'countDownViewDesc'", AppCompatTextView.class);
        // The guide frame and the "_map", "_click" and "guide_tip" views that follow are all
        // required, so the layout must contain them even when no guide is shown.
        target.mLayoutGuideFl = Utils.findRequiredViewAsType(source, R.id.layout_guide_fl, "field 'mLayoutGuideFl'", FrameLayout.class);
        target.mIvOtherWateringMap = Utils.findRequiredViewAsType(source, R.id.ivOtherWatering_map, "field 'mIvOtherWateringMap'", AppCompatImageView.class);
        target.mTvWaterWeightMap = Utils.findRequiredViewAsType(source, R.id.tvWaterWeight_map, "field 'mTvWaterWeightMap'", AppCompatTextView.class);
        target.mIvOtherWateringClick = Utils.findRequiredViewAsType(source, R.id.ivOtherWatering_click, "field 'mIvOtherWateringClick'", LottieAnimationView.class);
        target.mTvOtherWateringGuideTip = Utils.findRequiredViewAsType(source, R.id.tvOtherWatering_guide_tip, "field 'mTvOtherWateringGuideTip'", AppCompatTextView.class);
        target.mIvReceiveWaterMap = Utils.findRequiredViewAsType(source, R.id.ivReceiveWater_map, "field 'mIvReceiveWaterMap'", AppCompatImageView.class);
        target.mIvReceiveWaterClick = Utils.findRequiredViewAsType(source, R.id.ivReceiveWater_click, "field 'mIvReceiveWaterClick'", LottieAnimationView.class);
        target.mTvReceiveWaterGuideTip = Utils.findRequiredViewAsType(source, R.id.tvReceiveWater_guide_tip, "field 'mTvReceiveWaterGuideTip'", AppCompatTextView.class);
        target.mClKettleMap = Utils.findRequiredViewAsType(source, R.id.clKettle_map, "field 'mClKettleMap'", ConstraintLayout.class);
        target.mTvWaterReceiveMap = Utils.findRequiredViewAsType(source, R.id.tvWaterReceive_map, "field 'mTvWaterReceiveMap'", StrokeTextView.class);
        target.mTvWaterNoticeMap = Utils.findRequiredViewAsType(source, R.id.tvWaterNotice_map, "field 'mTvWaterNoticeMap'", StrokeTextView.class);
        target.mTvKettleGuideTip = Utils.findRequiredViewAsType(source, R.id.tvKettle_guide_tip, "field 'mTvKettleGuideTip'", AppCompatTextView.class);
        target.mTvKettleGuideTipOk = Utils.findRequiredViewAsType(source, R.id.tvKettle_guide_tip_ok, "field 'mTvKettleGuideTipOk'", AppCompatTextView.class);
        target.mIvKettleClickMap = Utils.findRequiredViewAsType(source, R.id.ivKettle_click_map, "field 'mIvKettleClickMap'", LottieAnimationView.class);
        target.mIvSquare = Utils.findRequiredViewAsType(source, R.id.ivSquare, "field 'mIvSquare'", AppCompatImageView.class);
        target.mIvOrChard = Utils.findRequiredViewAsType(source, R.id.ivOrChard, "field 'mIvOrChard'", AppCompatImageView.class);
        target.mIvGame = Utils.findRequiredViewAsType(source, R.id.ivGame, "field 'mIvGame'", GifImageView.class);
        target.mIvComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'mIvComment'", AppCompatImageView.class);
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'mIvRank'", AppCompatImageView.class);
        target.mClBubble = Utils.findRequiredViewAsType(source, R.id.clBubble, "field 'mClBubble'", ConstraintLayout.class);
        target.mIvTreeBubble = Utils.findRequiredViewAsType(source, R.id.ivTree_bubble, "field 'mIvTreeBubble'", ImageView.class);
        target.mTvTreeBubble = Utils.findRequiredViewAsType(source, R.id.tvTree_bubble, "field 'mTvTreeBubble'", AppCompatTextView.class);
        target.mWhomeNoticeCl = Utils.findRequiredViewAsType(source, R.id.whome_notice_cl, "field 'mWhomeNoticeCl'", ConstraintLayout.class);
        // This is the last lookup, so construction finishes only when every id above has been
        // found with the expected class.
        target.mSceneFrameContainer = Utils.findRequiredViewAsType(source, R.id.scene_frame_layout, "field 'mSceneFrameContainer'", FrameLayout.class);
    }

    /**
     * Releases the activity's references to its views and the listeners on the two clickable
     * views, so the views no longer point back to the activity through these bindings.
     */
    @Override
    public void unbind() {
        WHomePageActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so that even if a later step throws, a repeated call is
        // still rejected by the check above.
        this.target = null;

        // The fields are nulled in the same order they were bound; any field added to the
        // constructor needs a matching line here.
        target.mIvBg = null;
        target.mIvHousePlaceHolder = null;
        target.mIvHouse = null;
        target.mIvTree = null;
        target.mIvTreeClick = null;
        target.ivWatering = null;
        target.mLayoutForeground = null;
        target.mLayoutContent = null;
        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mIconRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mGuid1 = null;
        target.mIvLevelBg = null;
        target.mIvLevelProgress = null;
        target.mTvLevel = null;
        target.mIvAvatar = null;
        target.mIvRaiders = null;
        target.mIvGoHome = null;
        target.mIvOtherWatering = null;
        target.mIvDynamic = null;
        target.mIvEmail = null;
        target.mIvBuddy = null;
        target.mIvReceiveWater = null;
        target.mIvWaterWeight = null;
        target.mTvWaterWeight = null;
        target.lvWatering = null;
        target.mTvProgress = null;
        target.mIvProgressBg = null;
        target.mIvProgressForeGround = null;
        target.mTvWaterReceive = null;
        target.mTvWaterReceiveCover = null;
        target.mTvWaterNotice = null;
        target.ivKettle = null;
        target.waterView = null;
        target.mClKettle = null;
        target.mIvDynamicHot = null;
        target.mIvEmailHot = null;
        target.mIvBuddyHot = null;
        target.mIvReceiveWaterHot = null;
        target.mImLKettle = null;
        target.mIvWaterUp = null;
        target.countdownView = null;
        target.countDownViewDesc = null;
        target.mLayoutGuideFl = null;
        target.mIvOtherWateringMap = null;
        target.mTvWaterWeightMap = null;
        target.mIvOtherWateringClick = null;
        target.mTvOtherWateringGuideTip = null;
        target.mIvReceiveWaterMap = null;
        target.mIvReceiveWaterClick = null;
        target.mTvReceiveWaterGuideTip = null;
        target.mClKettleMap = null;
        target.mTvWaterReceiveMap = null;
        target.mTvWaterNoticeMap = null;
        target.mTvKettleGuideTip = null;
        target.mTvKettleGuideTipOk = null;
        target.mIvKettleClickMap = null;
        target.mIvSquare = null;
        target.mIvOrChard = null;
        target.mIvGame = null;
        target.mIvComment = null;
        target.mIvRank = null;
        target.mClBubble = null;
        target.mIvTreeBubble = null;
        target.mTvTreeBubble = null;
        target.mWhomeNoticeCl = null;
        target.mSceneFrameContainer = null;

        // Uses the saved iconBackView, because target.mIconBack is already null at this point.
        // Removing the listener releases its reference to the activity.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        // Clears the share listener in the same way. The field is then nulled, so this object
        // holds no view references after unbind.
        iconRightView.setOnClickListener(null);
        iconRightView = null;
    }
}
