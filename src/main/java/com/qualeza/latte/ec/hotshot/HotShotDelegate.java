/*
 * Shows a tab of time-slotted flash-sale goods followed by a guess-you-like list, in a two-column
 * staggered grid under a tab strip whose tabs jump to each section and follow scrolling.
 * onBindView builds the recycler and calls getList. getList loads the time slots, builds the tab
 * titles and shows the goods of the checked slot, then calls getGusseLove from both its success
 * and error paths to append the guess-you-like title and goods. The sparse map indexs links each
 * tab index to the adapter position where that tab's section starts: the scroll listener reads it
 * to highlight a tab, scrollToPosition reads it to jump, and changeLimitItem and getGusseLove
 * rewrite it. Sign-in, logout, type-change and navigation events only set a flag, and the reload
 * runs on the next onResume.
 */
package com.qualeza.latte.ec.hotshot;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.main.adapter.HotCommonNavigatorAdapter;
import com.qualeza.latte.ec.main.convert.BP.IndexDataConver_BP;
import com.qualeza.latte.ec.main.convert.IndexDataConverter;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ec.widget.SortGridDecoration;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.util.TimeUtils;
import com.hjq.toast.ToastUtils;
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

import retrofit2.Call;

/**
 * 热拍tab
 */
public class HotShotDelegate extends BaseEcFragment implements
        OnRefreshListener, HotCommonNavigatorAdapter.ScrollViewAtPostion,  BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener{

    private static final String TAG = "HotShotDelegate";

    @BindView(R2.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recyclerView_limit)
    RecyclerView mRecyclerView;
    @BindView(R2.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.iv_title)
    AppCompatImageView mIvTitle;
    @BindView(R2.id.et_search_view)
    SearchWithClearView mEtSearchView;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    /**
     * Two-column layout manager; scrollToPosition and changeLimitItem cast the recycler's manager
     * back to this type to scroll with an offset.
     */
    private MyStaggeredGridLayoutManager manager;
    /**
     * Set by onMessageEvent and cleared by onResume, which then reloads once, so several events
     * before one resume cause a single reload.
     */
    private  boolean isRefresh;
    /**
     * Recreated by every initMagicIndicator call and moves the tab highlight; it stays null until
     * a slot response has reached initMagicIndicator, and the scroll listener and getList use
     * whichever instance is current.
     */
    private FragmentContainerHelper fragmentContainerHelper;

    private HotShotAdapter mAdapter;
    /**
     * Placeholder grid shown over the recycler from initRecycler until a successful getList hides
     * it.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Rebuilt on each slot load and holds the tab titles, so getCount() minus one is the
     * guess-you-like tab's index once addLastTitles has run.
     */
    private HotCommonNavigatorAdapter commonNavigatorAdapter;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.rootView)
    RelativeLayout rootView;

    //当前选中的时间位置
    private int currentTimeIndex ;
    //锚点的信息，记录时间标题位置
    private SparseIntArray indexs = new SparseIntArray();
    /**
     * Goods of each time slot keyed by slot index, as built by IndexDataConverter; changeLimitItem
     * moves whole lists from here into the adapter and removes old ones by element equality.
     */
    SparseArray<List<MultipleItemEntity>> skillDatas = new SparseArray<>();
    /**
     * Makes getGusseLove add the guess-you-like tab, anchor and section title only once per
     * refresh; onRefresh sets it back to false.
     */
    private boolean isAddGuess;
    /**
     * False until getGusseLove installs the no-data empty view; getList sets it back to false when
     * no slot is current, so its blank FrameLayout is later replaced by that view.
     */
    private boolean isSettingEmpty;
    /**
     * Starts true and a successful getList sets it false; while true, getGusseLove replaces the
     * adapter data instead of appending, as on a first load whose slot request failed.
     */
    private boolean isSetNewData = true;

    @Override
    public Object setLayout() {
        return R.layout.delegate_hot_shot_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Pull-to-refresh is handled by this fragment's onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setStatusBarHeight(mLayoutToolbar);
        // Search box height of 18 AutoSize pt units, converted to pixels for the white background.
        int search_height = AutoSizeUtils.pt2px(mContext, 18);
        mEtSearchView.setBackGround(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF), search_height);
        // A newly created view has a recycler with no adapter yet, so it is set up again.
        if (mAdapter == null || mRecyclerView.getAdapter() == null) {
            initRecycler();
        }
        // Loads on every view bind; getList goes on to getGusseLove.
        getList();
    }

    @OnClick(R2.id.et_search_view)
    void onSearchClick() {
        // Opens the search page, passing platformType 2.
        ARouter.getInstance().build("/pages/search/search")
                .withInt("platformType", 2)
                .navigation();
    }

    /**
     * Sets up the adapter, skeleton, two-column grid, click listeners and the scroll listener that
     * keeps the tab strip in step.
     */
    private void initRecycler() {
        // Starts empty; getList and getGusseLove fill it.
        mAdapter = new HotShotAdapter(new ArrayList<>());
        // The skeleton wraps the real adapter and shows the placeholder layout full-span until
        // hide() restores mAdapter.
        skeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .shimmer(false)
                .color(R.color.ec_color_skeleton)
                .load(R.layout.skeleton_index_limit_time_vertical_item_new)
                .fullSpan(true)
                .show();
        mRecyclerView.addItemDecoration(new SortGridDecoration(mContext, 8));
        // Two vertical spans; GAP_HANDLING_NONE stops the manager from moving items between spans
        // to fill gaps.
        manager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Button taps inside an item go to onItemChildClick, taps on the whole item go to
        // onItemClick.
        mAdapter.setOnItemChildClickListener(HotShotDelegate.this);
        mAdapter.setOnItemClickListener(this);

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Highlights the tab whose section contains the first visible item, found by walking the
        // anchors in indexs.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //重新开启点击变化
                if (commonNavigatorAdapter != null && !commonNavigatorAdapter.isClick()){
                    // This runs only when isClick() is false.
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)recyclerView.getLayoutManager();
                    int[] result = new int[]{0, 0};
                    if(layoutManager!=null){
                        try {
                            int m = 0;
                            int n, p, q;
                            // First visible position in each of the two spans; only the first
                            // span's value n is used, and -1 means that span shows nothing.
                            final int[] firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(result);
                            if (firstVisibleItemPositions.length > 0) {
                                int[] iArr = firstVisibleItemPositions;
                                n = iArr[0];
                                commonNavigatorAdapter.setClick(false);
                                int length = indexs == null? 0 : indexs.size();
                                // SparseIntArray walks keys in ascending tab order; when anchor
                                // positions rise with their keys, the first anchor beyond n means
                                // n belongs to the tab before it.
                                for (int i = 0; i < length; i++){
                                    m =indexs.valueAt(i);
                                    // Example with anchors {2:0, 5:20}: n=10 fails this test at
                                    // i=0 (m=0) and the range check below selects tab 2 since 10 <
                                    // 20; n=25 reaches i=1, the last anchor with m=20, and selects
                                    // tab 5.
                                    if (n != -1 && n < m){
                                        q = i - 1;
                                        // Before the first anchor there is no earlier tab, so the
                                        // highlight is left as it is.
                                        if (q < 0){
                                            return;
                                        }
                                        fragmentContainerHelper.handlePageSelected(indexs.keyAt(q), true);
                                        return;
                                    }
                                    if (n <= 0){//如果是第一行
                                        // At the very top the first anchor's tab is selected.
                                        fragmentContainerHelper.handlePageSelected(indexs.keyAt(i), true);
                                        return;
                                    }
                                    if ( n != -1 && n >= m){
                                        q = length - 1;
                                        if (i < q){
                                            p = indexs.valueAt(i + 1);
                                            if (n < p){
                                                fragmentContainerHelper.handlePageSelected(indexs.keyAt(i));
                                                return;
                                            }
                                        }else if (i == q){
                                            fragmentContainerHelper.handlePageSelected(indexs.keyAt(i));
                                            return;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in the lookup is only logged and the highlight stays
                            // unchanged.
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Reads data.member.repai_type, saves it on the stored user profile when an access token is
     * present, and hands it to the adapter, whose member type onItemChildClick checks to pick
     * sharing or add-to-cart.
     */
    private void getMemberInfo(){
        Call call = RestClient.builder().url("v1/member/member-info").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (mSwipeRefreshLayout != null){
                    mSwipeRefreshLayout.finishRefresh();
                }

                JSONObject memberObject = JSON.parseObject(response).getJSONObject("data").getJSONObject("member");
                // fastjson's getIntValue gives 0 when the key is absent.
                int member_type = memberObject.getIntValue("repai_type");
                try {
                    UserProfile userInfo = DataBaseUtil.getUserInfo();
                    if (!TextUtils.isEmpty(userInfo.getAccessToken())) {
                        // A changed type is announced before saving, and this fragment's
                        // onMessageEvent answers HOT_TYPE_CHANGE by scheduling a reload.
                        if (userInfo.getRepaiType() != member_type){
                            EventBus.getDefault().post(new MessageEvent<>("HOT_TYPE_CHANGE", member_type));
                        }
                        userInfo.setRepaiType(member_type);
                        DatabaseManager.getInstance().getDao().update(userInfo);
                        EventBus.getDefault().post(new MessageEvent<>("user_info", ""));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the adapter gets the type even when the profile update
                // fails.
                mAdapter.setMemberType(member_type);

            }
        }).error(new GlobleSmartRefreshError(mSwipeRefreshLayout)).build().get();
        // Added to the base fragment's mCalls list with the other requests.
        mCalls.add(call);
    }

    /**
     * Resets the per-load state so getList picks the checked slot again and getGusseLove adds the
     * guess-you-like tab and anchor again; the refreshLayout argument is not read.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isAddGuess = false;
        currentTimeIndex = -1;
        indexs.clear();
        getList();
    }

    /**
     * 首页数据 限时购
     */
    private void getList() {
        //首页数据 限时购
        RestClient.builder().url("v1/index/seckill-list-repai").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // Hides the placeholder and ends the refresh spinner before the list is built.
                if (skeletonScreen != null){
                    skeletonScreen.hide();
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                }
                //获取时间
                IndexDataConverter converter = new IndexDataConverter();
                // Slot goods keyed by slot index, parsed apart from the title loop below.
                skillDatas = converter.convertKillDataIndex(response);

                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray response_data = jsonObject.getJSONArray("data");
                    // A missing data array means zero slots and no titles.
                    int size = response_data == null ? 0 : response_data.size();

                    List<MultipleItemEntity> mTitles = new ArrayList<>();
                    List<MultipleItemEntity> mViews = new ArrayList<>();

                    for (int i = 0; i < size; i++) {
                        MultipleItemEntity entity = MultipleItemEntity.builder().build();
                        JSONObject object = response_data.getJSONObject(i);
                        int isChecked = object.getIntValue("is_checked");
                        JSONArray goodsData = object.getJSONArray("goodsData");
                        int length = goodsData == null ? 0 : goodsData.size();
                        String name = object.getString("name");
                        String sub_name = object.getString("sub_name");
                        entity.setField(CommonOb.MultipleFields.NAME,name);
                        entity.setField(CommonOb.MultipleFields.SUBTITLE,sub_name);
                        //如果当前字段为1
                        if (isChecked == 1 ){
                            // If several slots are checked the last one becomes current; each gets
                            // anchor 0 because the shown slot's goods start at position 0.
                            currentTimeIndex = i;
                            indexs.put(i, 0);
                        }
                        mTitles.add(entity);
                    }
                    // With no checked slot, falls back to the first slot when any slot goods
                    // exist; otherwise currentTimeIndex stays -1.
                    if (currentTimeIndex == -1 && skillDatas.size() > 0) {
                        currentTimeIndex = 0;
                        indexs.put(0, 0);
                    }
                    // mViews is passed empty.
                    initMagicIndicator(mTitles, mViews);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<MultipleItemEntity> changeHeaderDatas;
                // Shows only the current slot's goods; a slot with no goods list shows an empty
                // list but keeps its tab selected.
                if (currentTimeIndex != -1) {
                    changeHeaderDatas = skillDatas.get(currentTimeIndex);
                    if (changeHeaderDatas == null) {
                        changeHeaderDatas = new ArrayList<>();
                    }
                    mAdapter.replaceData(changeHeaderDatas);
                    fragmentContainerHelper.handlePageSelected(currentTimeIndex);
                    // Slot data is now in place, so getGusseLove appends after it instead of
                    // replacing it.
                    isSetNewData = false;
                } else {
                    mAdapter.replaceData(new ArrayList<>());
                    // A bare FrameLayout shows nothing until getGusseLove, finding isSettingEmpty
                    // false, installs the no-data layout.
                    FrameLayout layout1 = new FrameLayout(mContext);
                    mAdapter.setEmptyView(layout1);
                    isSettingEmpty = false;
                    fragmentContainerHelper.handlePageSelected(currentTimeIndex);
                    isSetNewData = false;

                }
                //猜你喜欢
                getGusseLove();

            }
        }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mSwipeRefreshLayout){
            // The shared error handler runs first, then guess-you-like still loads; isSetNewData
            // keeps its value, so on a first load the guess list replaces the adapter data.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                //猜你喜欢
                getGusseLove();
            }
        }).build().get();
    }

    /**
     * Builds a new navigator, helper and tab adapter from the slot titles each time, starting on
     * currentTimeIndex; attaching the helper to the indicator is what makes handlePageSelected
     * move the highlight.
     */
    private void initMagicIndicator(List<MultipleItemEntity> data, List<MultipleItemEntity> views) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        fragmentContainerHelper = new FragmentContainerHelper();

        // The tab adapter receives the grid adapter and helper, and setScrollToPosition registers
        // this fragment as its ScrollViewAtPostion listener, whose methods are scrollToPosition
        // and changeLimitItem.
        commonNavigatorAdapter = new HotCommonNavigatorAdapter(mContext, data, views, mAdapter, fragmentContainerHelper, currentTimeIndex);
        commonNavigatorAdapter.setScrollToPosition(this);
        commonNavigator.setAdapter(commonNavigatorAdapter);

        mMagicIndicator.setNavigator(commonNavigator);
        commonNavigatorAdapter.setCanTop(true);

        fragmentContainerHelper.attachMagicIndicator(mMagicIndicator);

    }

    /**
     * Puts the section of tab index at the top; SparseIntArray.get returns 0 for a tab without an
     * anchor, so such a tab scrolls to the top of the list.
     */
    @Override
    public void scrollToPosition(int index, boolean isNowNeedScroll) {
        if (indexs != null && indexs.size() > 0){
            int nowIndex = indexs.get(index);
            if (mRecyclerView != null){
                MyStaggeredGridLayoutManager layoutManager = (MyStaggeredGridLayoutManager)mRecyclerView.getLayoutManager();
                if (layoutManager != null){
                    layoutManager.scrollToPositionWithOffset(nowIndex, 0);
                }
            }
        }
    }

    /**
     * Swaps the shown slot: the old slot's goods leave the adapter list, the new slot's goods go
     * to the front, and the guess-you-like anchor shifts by the size difference; index -1 means no
     * slot was shown, so nothing is removed.
     */
    @Override
    public void changeLimitItem(int index, int newindex, boolean isNowNeedScroll) {
        List<MultipleItemEntity> oldDatas = skillDatas.get(index);
        List<MultipleItemEntity> newDatas = skillDatas.get(newindex);
        List<MultipleItemEntity> oldData = mAdapter.getData();
        if (index != -1){
            oldData.removeAll(oldDatas);
        }
        oldData.addAll(0, newDatas);

        indexs.delete(index);
        indexs.put(newindex, 0);
        //猜你喜欢锚点随数据量变化移动
        int lastIndex = commonNavigatorAdapter.getCount() - 1;
        int oldSize = indexs.get(lastIndex);
        // Example: old slot with 6 goods and guess anchor 6, new slot with 10 goods gives 6 - (6 -
        // 10) = 10, where the guess title now sits.
        int sub = oldSize - ((oldDatas == null ? 0 : oldDatas.size()) - newDatas.size());
        indexs.put(lastIndex, sub);
        // Redraws the grid from the edited list, then scrolls to the top where the new slot now
        // starts.
        mAdapter.replaceData(oldData);
        if (mRecyclerView != null){
            MyStaggeredGridLayoutManager layoutManager = (MyStaggeredGridLayoutManager)mRecyclerView.getLayoutManager();
            if (layoutManager != null){
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }

    }


    /**
     * Handles the tvBtnCl button: member type above 1 records a share and opens the share page
     * with the goods' material data, otherwise it records an add-card event and opens the goods
     * detail page.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if(id == R.id.tvBtnCl){
            if (mAdapter.getMemberType()  > 1){
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int id1 = (int) item.getField(CommonOb.MultipleFields.GOODS_ID);
                //分享
                addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), TimeUtils.getNowMills());

                GoodMaterialConverObject dataObj = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                ARouter.getInstance().build("/share/platform")
                        .withInt("id", id1)
                        .withObject("data", dataObj)
                        .withString("sharePosition", "goods_list")
                        .navigation();
                EventBus.getDefault().post(new MessageEvent<>("action_blur_share", false));
            }else{
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int id1 = (int) item.getField(CommonOb.MultipleFields.GOODS_ID);

                for (int i = 0; i < 1; i++) {
                    String ad_type = "index_goods";
                    // Add-card statistic with type index_goods, sent before the detail page opens.
                    addCollection(ad_type, StatisticAction.ACTION_ADD_CARD, DataCoverUtil.coverToJson_actionAddCard(item, 1), com.blankj.utilcode.util.TimeUtils.getNowMills());
                }

                ARouter.getInstance()
                        .build("/good/detail")
                        .withInt("id", id1)
                        .navigation();

            }
        }
    }

    /**
     * Picks the detail route by view type: type 8 opens the goods by its ID field, type 104 opens
     * it by GOODS_ID with ORDER_ID passed as seckill_id, and other types do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int itemType = adapter.getItemViewType(position);
        MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
        if (itemType == 8){
            int getId = (int) item.getField(CommonOb.MultipleFields.ID);
            String ad_type = "index_goods";
            addCollection(ad_type, StatisticAction.ACTION_CLICK,DataCoverUtil.coverToJson_byId(item), com.blankj.utilcode.util.TimeUtils.getNowMills());
            ARouter.getInstance()
                    .build("/good/detail")
                    .withInt("id", getId)
                    .navigation();

        }else if (itemType == 104){
            // Casting a missing field to int throws a NullPointerException on unboxing; the catch
            // only logs it, so the tap then does nothing.
            try {
                int goods_id = (int) item.getField(CommonOb.MultipleFields.GOODS_ID);
                int order_id = (int) item.getField(CommonOb.MultipleFields.ORDER_ID);
                String ad_type = "index_seckill_goods";
                addCollection(ad_type, StatisticAction.ACTION_CLICK,DataCoverUtil.coverToJson_byId(item), com.blankj.utilcode.util.TimeUtils.getNowMills());
                ARouter.getInstance()
                        .build("/good/detail")
                        .withInt("id", goods_id)
                        .withInt("seckill_id", order_id)
                        .navigation();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加弹窗选择属性
     * @param goodsId
     * @param goodsNum
     * @param skuId
     */
    public void checkSku(int goodsId, int goodsNum, int skuId) {
        // Passes straight through to addCard.
        addCard(goodsId, goodsNum, skuId);
    }

    /**
     * Posts goods_id, num and sku_id as a raw body to the cart endpoint with a loading indicator;
     * on success it shows a toast and posts a cart_num event.
     */
    public void addCard(int goodsId, int goodsNum, int skuId) {
        Call call = RestClient.builder()
                .url("v1/cart/join")
                .loader(mContext)
                .loader(mContext)
                .params("goods_id", goodsId)
                .params("num", goodsNum)
                .params("sku_id", skuId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.show("加入购物车成功");
                        EventBus.getDefault().post(new MessageEvent<>("cart_num","加入购物车成功"));

                    }

                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Consumes isRefresh once: reloads the adapter's member type from the database and reloads the
     * list through onRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isRefresh) {
            isRefresh = false;
            if (mAdapter != null){
                mAdapter.setMemberType(DataBaseUtil.getMemberType());
            }
            //首页数据 限时购
            onRefresh(mSwipeRefreshLayout);
        }
    }

    /**
     * Only flags a reload for onResume; no request starts from the event itself.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        String action = event.getAction();
        if ("sign_in".equals(action) || "logout".equals(action) ) {
            isRefresh = true;
        }else if ("HOT_TYPE_CHANGE".equals(action) ){
            isRefresh = true;
        }else if ("click_navigation".equals(action) ){
            isRefresh = true;
        }
    }


    /**
     * 猜你喜欢数据
     */
    public void getGusseLove() {
        // Loads up to 2000 guess-you-like goods in one page and appends them after the slot goods,
        // first adding the guess tab, its anchor and section title if this refresh has not added
        // them yet.
        RestClient.builder().url("v1/index/home-like-repai").params("page", 1).params("pageSize", 2000).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject jsonObject = JSON.parseObject(response);

                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray response_guess = data.getJSONArray("likeList");
                    int guess_size = response_guess == null ? 0 : response_guess.size();
                    //没有猜你喜欢数据
                    if (guess_size == 0){
                        // With no goods and no slot data in place, the list is cleared and the
                        // method returns before any empty view is set.
                        if (isSetNewData){
                            mAdapter.setNewData(new ArrayList<>());
                            return;
                        }
                    }

                    if (!isAddGuess && guess_size > 0) {

                            String name = data.getString("name");
                            String sub_name = data.getString("sub_name");
                            // Missing section names fall back to fixed defaults.
                            name  = TextUtils.isEmpty(name)? "即将下架" : name;
                            sub_name  =  TextUtils.isEmpty(sub_name)? "最后时机" : sub_name;

                            List<MultipleItemEntity> bottomTitles = new ArrayList<>();
                            MultipleItemEntity entity = MultipleItemEntity.builder().build();
                            entity.setField(CommonOb.MultipleFields.NAME,name);
                            entity.setField(CommonOb.MultipleFields.SUBTITLE,sub_name);
                            bottomTitles.add(entity);
                            if (commonNavigatorAdapter != null){
                                commonNavigatorAdapter.addLastTitles(bottomTitles);

                            }
                            // The anchor is the item count before the title is added, so it is the
                            // title's own position: 6 slot goods give anchor 6; lastIndex falls
                            // back to 0 without a tab adapter.
                            int index = mAdapter.getItemCount();
                            int lastIndex = (commonNavigatorAdapter == null)? 0 : commonNavigatorAdapter.getCount() - 1;
                            indexs.put(lastIndex, index);
                            //添加猜你喜欢title头部
                            if (isSetNewData){
                                List<MultipleItemEntity> dataBottomTitle = new ArrayList<>();
                                MultipleItemEntity bottomTitle = IndexDataConver_BP.getBP_Index_bottom_Title(name);
                                dataBottomTitle.add(bottomTitle);
                                mAdapter.setNewData(dataBottomTitle);
                            }else{
                                mAdapter.addData(IndexDataConver_BP.getBP_Index_bottom_Title(name));
                            }
                            // Keeps later calls in this refresh from adding a second title, tab or
                            // anchor.
                            isAddGuess = true;

                    }

                    // Each goods item has its label list converted first and passes its loop index
                    // to the converter.
                    List<MultipleItemEntity> entities = new ArrayList<>();
                    for (int i = 0; i < guess_size; i++) {
                        JSONObject goodsObject = response_guess.getJSONObject(i);

                        //用于是否显示标签，以及对应样式
                        List<MultipleItemEntity> headerDatas = new ArrayList<>();

                        JSONArray labelArray = goodsObject.getJSONArray("lable_list");

                        int labelSize = labelArray == null ? 0 : labelArray.size();
                        for (int j = 0; j < labelSize; j++) {
                            JSONObject labelObject = labelArray.getJSONObject(j);
                            MultipleItemEntity label = IndexDataConver_BP.getBP_GusseLove_Label(labelObject);
                            headerDatas.add(label);
                        }
                        //扩展自定义UI
                        entities.add( IndexDataConver_BP.getBP_GusseLove_Detail(goodsObject, headerDatas, i));
                    }
                    // Goods are appended after the title on every successful parse.
                    mAdapter.addData(entities);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The no-data empty view is installed once, and later calls leave it until getList
                // resets isSettingEmpty.
                if (!isSettingEmpty){
                    isSettingEmpty = true;
                    View emptyLayout = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                    AppCompatTextView tvText = emptyLayout.findViewById(R.id.tvText);
                    tvText.setText("暂无数据");
                    mAdapter.setEmptyView(emptyLayout);
                }
            }
        }).error(new GlobleError(){
            // On failure only the no-data empty view is installed, the same way as after success.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);

                if (!isSettingEmpty){
                    isSettingEmpty = true;

                    View emptyLayout = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
                    AppCompatTextView tvText = emptyLayout.findViewById(R.id.tvText);
                    tvText.setText("暂无数据");
                    mAdapter.setEmptyView(emptyLayout);
                }
            }
        }).build().get();


    }
}
