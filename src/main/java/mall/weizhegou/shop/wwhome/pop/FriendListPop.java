/*
 * Shows the user's friends in a bottom popup 0.75 of AppUtil.getHeight tall, with pull-to-refresh
 * and paged load-more. The constructor builds the views and adapter in initView and then requests
 * the first page. getWwHomeFriendList converts each response into rows and replaces or appends
 * them, and the shared page counter decides which. Refresh and friend_add_success reset that
 * counter, while load-more reuses it. RxBus events can also refresh the list or patch one row.
 * dismiss cancels the recorded requests and drops both bus subscriptions before closing.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.rxbus2.RxBus;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.AppUtil;
import com.qualeza.latte.util.EmptyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.adapter.FriendListAdapter;
import mall.weizhegou.shop.wwhome.convert.WhomePopFriendConvert;
import mall.weizhegou.shop.wwhome.msg.ShareBean;
import mall.weizhegou.shop.wwhome.ui.FriendLoadMoreView;

import io.reactivex.disposables.CompositeDisposable;
import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class FriendListPop extends BasePopupWindow implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Each request made by getWwHomeFriendList is appended here and never removed, so dismiss can
     * cancel whichever ones are still pending.
     */
    public List<Call> mCalls = new ArrayList<>();
    /**
     * Holds the two RxBus subscriptions, one from the constructor and one from initView, so
     * dismiss can drop both with one clear.
     */
    private final CompositeDisposable mEvents = new CompositeDisposable();

    /**
     * Called when a row with status 0 is tapped; that case does not open a friend page.
     */
    public interface onInivitationListener {
        void onInivition();
    }

    private WhomePopFriendConvert converter;
    private FriendListAdapter mAdapter;
    private SmartRefreshLayout dialogPtr;
    private RecyclerView friendList;
    private Context context;
    private boolean isNewFriend;
    private BGABadgeLinearLayout hotShowLly;
    private String adUrl;
    private AppCompatImageView adImg;
    private ArrayList<String> shareInfo;
    private ShareBean shareBean;
    private onInivitationListener listener;
    /**
     * Passed to a new converter as a string on every successful response.
     */
    private long uid;

    public FriendListPop(Context context, boolean isNewFriend, String adUrl, long uid) {
        super(context);
        this.context = context;
        this.isNewFriend = isNewFriend;
        this.adUrl = adUrl;
        this.uid = uid;
        // The cast truncates: a height of 1921 gives 1440.75, so the popup is 1440 pixels tall.
        setHeight((int) (AppUtil.getHeight(context) * 0.75));
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
        // initView has to run before the first request, because the success and error handlers use
        // mAdapter and dialogPtr.
        initView();
        getWwHomeFriendList();
        // This subscription is disposed on dismiss, so it does not keep the popup after it closes.
        mEvents.add(RxBus.getDefault().toObservable(MessageEvent.class).subscribe(event -> {
            if (event.getAction() == RxBusAction.WEI_WEI_FRIEND_REFRESH) {
                if (dialogPtr != null) {
                    // autoRefresh runs the refresh header, which calls onRefresh and so reloads
                    // from page 1.
                    dialogPtr.autoRefresh();
                }
            } else if (event.getAction() == "stolen_y_water") {
                // the event carries the list position of the friend whose water was taken
                int position = (int) event.getData();
                MultipleItemEntity item = mAdapter.getItem(position);
                // Sets EXTEND_2 on that row to 0, and setData puts the item back at the same
                // position so the row is redrawn.
                item.setField(CommonOb.ExtendFields.EXTEND_2, 0);
                mAdapter.setData(position, item);
            }
        }, Throwable::printStackTrace));
    }

    /**
     * The next page to request. It starts at 1 and goes up only after a non-empty page, so an
     * empty reply makes the next load-more ask for the same page again.
     */
    private int page = 1;

    private void initView() {
        hotShowLly = findViewById(R.id.layoutRight);
        dialogPtr = findViewById(R.id.dialog_ptr);
        adImg = findViewById(R.id.dialog_friend_ad);
        // The ad image is loaded and shown only for a non-empty adUrl; otherwise it takes no
        // space.
        if (EmptyUtils.isNotEmpty(adUrl)) {
            GlideApp.with(context).load(adUrl).into(adImg);
            adImg.setVisibility(View.VISIBLE);
        } else {
            adImg.setVisibility(View.GONE);
        }
        dialogPtr.setOnRefreshListener(this);
        friendList = findViewById(R.id.dialog_friend_list);
        friendList.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new FriendListAdapter(new ArrayList<>());
        // Binding the load-more listener to the RecyclerView lets the adapter call
        // onLoadMoreRequested when the end of the list scrolls into view.
        mAdapter.setOnLoadMoreListener(this, friendList);
        mAdapter.setLoadMoreView(new FriendLoadMoreView());
        friendList.setAdapter(mAdapter);
        // The red point on the right-hand area reflects isNewFriend at creation;
        // friend_add_success events change it later.
        if (isNewFriend) {
            hotShowLly.showCirclePointBadge();
        } else {
            hotShowLly.hiddenBadge();
        }
        findViewById(R.id.iconClose).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        // Both extras are whatever setShareInfo and setShareBean last stored at tap time, and are
        // null if neither was called.
        findViewById(R.id.dialog_apply_friend).setOnClickListener(v -> ARouter.getInstance().build("/whome/home/friends/request").withStringArrayList("listInfo", shareInfo).withObject("shareBean", shareBean).navigation());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on row 0 are ignored.
            if (position == 0) {
                return;
            }
            if (adapter != null) {
                try {
                    // A row missing STATUS, or holding a value of another type, throws here; the
                    // catch only prints it, so such a tap does nothing.
                    MultipleItemEntity moduleData = (MultipleItemEntity) adapter.getData().get(position);
                    int status = (int) moduleData.getField(CommonOb.MultipleFields.STATUS);
                    // Status 0 goes to the invitation callback. Any other status opens the
                    // friend's page with their id, name, avatar and this row index.
                    if (status == 0) {
                        if (listener != null) {
                            listener.onInivition();
                        }
                    } else {
                        String userId = (String) moduleData.getField(CommonOb.CommonFields.USERID);
                        String name = (String) moduleData.getField(CommonOb.MultipleFields.NAME);
                        String avatar = (String) moduleData.getField(CommonOb.MultipleFields.IMAGE_URL);
                        ARouter.getInstance().build("/whome/other/page")
                                .withString("other_id", userId)
                                .withString("nickname", name)
                                .withString("avatar", avatar)
                                .withInt("friendListIndex", position)
                                .navigation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The ad image opens the find-friends page with the same share extras as the apply button.
        adImg.setOnClickListener(v -> ARouter.getInstance().build("/whome/home/friends/find").withStringArrayList("listInfo", shareInfo).withObject("shareBean", shareBean).navigation());
        // A second subscription, also disposed on dismiss. Resetting page to 1 reloads the list
        // from the start, and the boolean in the event chooses whether to hide or show the badge.
        mEvents.add(RxBus.getDefault().toObservable(MessageEvent.class).subscribe(event -> {
            if (event.getAction().equals("friend_add_success")) {
                page = 1;
                getWwHomeFriendList();
                // The event data must be a Boolean: true hides the badge, false shows it.
                if ((boolean) event.getData()) {
                    hotShowLly.hiddenBadge();
                } else {
                    hotShowLly.showCirclePointBadge();
                }
            }
        }));
    }

    public void setShareInfo(ArrayList<String> shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_friend_list_layout);
    }

    @Override
    public void dismiss() {
        // Already-cancelled calls are skipped.
        for (Call call : mCalls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        mEvents.clear();
        super.dismiss();
    }

    public void getWwHomeFriendList() {
        // Asks for 10 friends of the current page; the call is recorded so it can be cancelled.
        Call call = RestClient.builder().url("v1/wei-friend/my-friend")
                .params("page", page)
                .params("page_size", 10)
                .success(response -> {
                    if (dialogPtr != null) {
                        // Ends the refresh animation on every success, including load-more
                        // responses.
                        dialogPtr.finishRefresh();
                    }
                    converter = new WhomePopFriendConvert();
                    converter.setUid(String.valueOf(uid));
                    List<MultipleItemEntity> data = converter.setJsonData(response).convert();
                    // A null conversion result is treated as an empty page.
                    int size = data == null ? 0 : data.size();
                    if (size == 0) {
                        // loadMoreEnd(false) stops further load-more requests. On page 1 the list
                        // is also emptied, so a refresh that returns nothing clears old rows.
                        mAdapter.loadMoreEnd(false);
                        if (page == 1) {
                            mAdapter.setNewData(new ArrayList<>());
                        }
                    } else {
                        // Example: a refresh sets page to 1, the reply replaces the list and page
                        // becomes 2; the next load-more asks for page 2, appends it, and page
                        // becomes 3.
                        if (page == 1) {
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        mAdapter.loadMoreComplete();
                        page++;
                    }
                })
                .error(new GlobleSmartRefreshRecyclerError(mAdapter, dialogPtr))
                .build()
                .get();
        mCalls.add(call);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getWwHomeFriendList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Does not change page; it requests whatever page the last non-empty response left.
        getWwHomeFriendList();
    }

    public void setListener(onInivitationListener listener) {
        this.listener = listener;
    }
}
