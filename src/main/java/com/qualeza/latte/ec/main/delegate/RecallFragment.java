/*
 * Shows one recall activity: a page-info request fills the banner, tip, background colour, rule
 * text and a row of prize levels, while a paged request fills the list of joined members below it.
 * onBindView reads the activity id from the arguments built by newInstance, sets up both adapters
 * and then fires both requests. A pull-to-refresh resets the member page to 1 and repeats both
 * requests, and the member adapter's load-more callback fetches the next page. Tapping an
 * unclaimed level posts a redeem request; on success it marks that level claimed and shows a
 * popup. The score and rule texts saved from page info are handed on by the click handlers.
 */
package com.qualeza.latte.ec.main.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.delegates.BaseFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.main.adapter.RecallLevelAdapter;
import com.qualeza.latte.ec.main.adapter.RecallPersonAdapter;
import com.qualeza.latte.ec.main.dialog.RecallGifPopWindow;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

/**
 * Acts as its own refresh listener and as the member adapter's load-more listener, so both
 * gestures end up in the request methods below.
 */
public class RecallFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.recall_level_list)
    RecyclerView mRecallLevelList;
    @BindView(R2.id.recall_list)
    RecyclerView mRecallList;

    @BindView(R2.id.recall_tip)
    AppCompatTextView recallTip;
    @BindView(R2.id.recall_img)
    AppCompatImageView mRecallImg;

    @BindView(R2.id.recall_activity_person_cl)
    ConstraintLayout mRecallPersonCl;
    @BindView(R2.id.recall_root_cl)
    ConstraintLayout mRecallRootCl;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R2.id.recall_nested_scroll)
    NestedScrollView mRecallNestedScroll;

    /**
     * Replaced by a new popup on each successful redeem.
     */
    private RecallGifPopWindow popWindow;
    private RecallPersonAdapter personAdapter;
    private RecallLevelAdapter levelAdapter;
    private GridLayoutManager manager;
    /**
     * Title and rule text of the activity, null until a page-info response arrives with an
     * activity object; the rule click passes them on as they are.
     */
    private String protocolName;
    private String protocolContent;
    /**
     * Score from the last page-info response, 0 until then; it is copied onto every level entity
     * and passed to the progress page.
     */
    private int my_exp = 0;
    /**
     * Next member page to request; reset to 1 on refresh and advanced only after a page that
     * returned members.
     */
    private int page = 1;
    private int page_size = 10;
    /**
     * Set from the "id" argument in onBindView; both navigation clicks parse it with
     * Integer.valueOf, which throws NumberFormatException unless it is a decimal integer.
     */
    private String activity_id = "";

    @Override
    public Object setLayout() {
        return R.layout.frag_recall_index_child;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // getArguments() is null unless the fragment was given a Bundle, as newInstance does, and
        // then this line throws NullPointerException.
        activity_id = getArguments().getString("id");
        // The adapters must exist before the requests start, because the success callbacks feed
        // data into them.
        initLevelAdapter();
        getGifRecallInfo();
        getRecallPersonList();
    }

    /**
     * Builds both adapters but attaches only the member adapter; the level adapter is attached
     * once page info supplies the level count for the grid.
     */
    private void initLevelAdapter() {
        levelAdapter = new RecallLevelAdapter(new ArrayList<>());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecallList.setLayoutManager(new LinearLayoutManager(mContext));
        personAdapter = new RecallPersonAdapter(new ArrayList<MultipleItemEntity>());
        // Load-more is tied to mRecallList, which calls onLoadMoreRequested as the user nears the
        // end of the loaded members.
        personAdapter.setOnLoadMoreListener(this, mRecallList);
        mRecallList.setAdapter(personAdapter);

        // Only levels with STATUS 0 react to taps; postGifGet sets STATUS to 1 on success, so a
        // claimed level cannot be redeemed again from this screen.
        levelAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (adapter != null) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(entity) &&
                        (int) entity.getField(CommonOb.MultipleFields.STATUS) == 0) {
                    // GOODS_ID holds the prize's activity_id and ID holds the prize id, both
                    // filled in getGifRecallInfo.
                    String goods_id = (String) entity.getField(CommonOb.MultipleFields.GOODS_ID);
                    String gift_id = (String) entity.getField(CommonOb.CommonFields.ID);
                    postGifGet(goods_id, gift_id, entity, position);
                }
            }
        });
        // The adapter shows this view whenever its data is empty, for example after a first page
        // with no members.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_recall_empty_layout, null);
        personAdapter.setEmptyView(emptyView);
    }

    /**
     * 改变RecyclerView 方向
     *
     * @param spanCount
     */
    private void changeRecyclerViewDirection(int spanCount) {
        // With one span the list is pinned to the right of recall_activity and its left constraint
        // is cleared (-1 means unset); otherwise it is pinned on both sides so it stretches
        // across. In both cases it sits under recall_desc and above the bottom of recall_activity,
        // and the params are set again so the layout picks up the change.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRecallLevelList.getLayoutParams();
        if (spanCount == 1) {
            if (mRecallLevelList != null && (EmptyUtils.isNotEmpty(params))) {
                params.rightToRight = R.id.recall_activity;
                params.bottomToBottom = R.id.recall_activity;
                params.topToBottom = R.id.recall_desc;
                params.leftToLeft = -1;
            }
        } else {
            if (EmptyUtils.isNotEmpty(params) && mRecallLevelList != null) {
                params.leftToLeft = R.id.recall_activity;
                params.rightToRight = R.id.recall_activity;
                params.bottomToBottom = R.id.recall_activity;
                params.topToBottom = R.id.recall_desc;
            }
        }
        mRecallLevelList.setLayoutParams(params);
    }

    @OnClick(R2.id.recall_rule)
    public void OnClickToRule() {
        // Both texts are still null if page info has not loaded yet.
        startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
    }

    @OnClick(R2.id.recall_mine)
    public void onClickToMineLife() {
        // Opens the reward list for this activity through its router path.
        ARouter.getInstance().build("/shop/shop/recall/reword/list").withInt("id", Integer.valueOf(activity_id))
                .navigation();
    }

    @OnClick(R2.id.recall_desc)
    public void onClickToMyProgress() {
        // Passes my_exp, which stays 0 until page info has loaded.
        ARouter.getInstance().build("/activity/main/recall/progress")
                .withInt("id", Integer.valueOf(activity_id))
                .withInt("score", my_exp)
                .navigation();
    }

    /**
     * Arguments live in a Bundle so they survive fragment re-creation; onBindView reads the "id"
     * entry from it.
     */
    public static RecallFragment newInstance(String activityId, int indexStyle) {
        Bundle bundle = new Bundle();
        bundle.putString("id", activityId);
        bundle.putInt("type", indexStyle);
        RecallFragment fragment = new RecallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Paging is reset before refetching, so the member list is replaced on page 1 instead of
        // appended to.
        page = 1;
        getGifRecallInfo();
        getRecallPersonList();
    }

    private void postGifGet(String goods_id, String gift_id, MultipleItemEntity entity, int position) {
        // Sends the prize's activity id and prize id; on success the tapped row is updated in
        // place through setData(position, entity) instead of reloading the whole list.
        Call call = RestClient.builder()
                .url("v1/recall/redeem-rewards")
                .params("activity_id", goods_id)
                .params("prize_id", gift_id)
                .raw()
                .success(response -> {
                    if (levelAdapter != null) {
                        // Setting STATUS to 1 redraws the row as claimed and also blocks further
                        // taps through the STATUS check in the click listener.
                        entity.setField(CommonOb.MultipleFields.STATUS, 1);
                        levelAdapter.setData(position, entity);
                    }
                    // The popup gets the entity after its STATUS was changed.
                    popWindow = new RecallGifPopWindow(mContext, entity);
                    popWindow.showPopupWindow();
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        // Kept in mCalls, the base fragment's call list, together with the other requests.
        mCalls.add(call);
    }

    private void getGifRecallInfo() {
        Call call = RestClient.builder()
                .url("v1/recall/get-page-info")
                .params("activity_id", activity_id)
                .success(response -> {
                    // The success of either request ends the refresh spinner; the null check
                    // covers views that were already unbound.
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    // Expects a "data" object; a response without one leaves jsonData null, and
                    // the next line throws.
                    JSONObject jsonResponse = JSONObject.parseObject(response);
                    JSONObject jsonData = jsonResponse.getJSONObject("data");
                    my_exp = jsonData.getIntValue("my_exp");
                    int max_exp = jsonData.getIntValue("max_exp");
                    JSONObject jsonActivity = jsonData.getJSONObject("activity");
                    String content = jsonActivity == null ? null : jsonActivity.getString("tips");
                    String bg_color = jsonActivity == null ? null : jsonActivity.getString("bg_color");
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse.
                    if (EmptyUtils.isNotEmpty(bg_color)) mRecallNestedScroll.setBackgroundColor(Color.parseColor(bg_color));
                    if (EmptyUtils.isNotEmpty(content)) {
                        recallTip.setText(content);
                        recallTip.setVisibility(View.VISIBLE);
                    } else {
                        recallTip.setVisibility(View.GONE);
                    }

                    if (EmptyUtils.isNotEmpty(jsonActivity)) {
                        String imgUrl = jsonActivity.getString("banner");
                        // The banner is drawn at 375 by 233 design points; the pixel sizes go
                        // twice into the crop suffix format from resources, and that suffix is
                        // appended to the banner URL.
                        int pixelW = AutoSizeUtils.pt2px(mContext, 375f);
                        int pixelH = AutoSizeUtils.pt2px(mContext, 233f);
                        String qiniuUrl = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info),
                                pixelW, pixelH, pixelW, pixelH);
                        GlideApp.with(mContext)
                                .load(imgUrl + qiniuUrl)
                                .apply(ImageOptionUtils.getNormalOptions())
                                .into(mRecallImg);

                        protocolName = jsonActivity.getString("title");
                        protocolContent = jsonActivity.getString("rule_content");
                    }

                    // A missing "prizes" array gives size 0, an empty level list and a grid with
                    // one span.
                    JSONArray items = jsonData.getJSONArray("prizes");
                    int size = items == null ? 0 : items.size();

                    final List<MultipleItemEntity> data = new ArrayList<>();
                    // Each level gets a LEFT..RIGHT score range. Its boundaries fall halfway
                    // between neighbouring level exps, the first range starts at 0 and the last
                    // ends at its own exp. For exps 100, 300 and 600, level 0 gets 0..200, level 1
                    // gets 200..450 and level 2 gets 450..600.
                    float oldStop = 0.0F, newStop = 0.0F;

                    for (int i = 0; i < size; i++) {
                        JSONObject jsonItem = items.getJSONObject(i);
                        int levelExp = jsonItem.getIntValue("exp");
                        // newStop is recomputed only when a next level exists, so on the last
                        // level it keeps the previous midpoint.
                        if (i + 1 < size) {
                            int nextExp = items.getJSONObject(i + 1).getIntValue("exp");
                            BigDecimal tempDecimal = new BigDecimal(levelExp + nextExp);
                            // Half of an integer always ends in .0 or .5, so divide without a
                            // scale never meets a non-terminating result; 100 and 300 give 200.
                            newStop = tempDecimal.divide(new BigDecimal(2)).floatValue();
                        }
                        // A lone level has no neighbour to average with, so its range ends at
                        // max_exp; one level with max_exp 500 gets 0..500 through the i == 0
                        // branch.
                        if (newStop == 0.0F && size == 1) newStop = max_exp;
                        final MultipleItemEntity entityBuilder = MultipleItemEntity.builder().build();

                        entityBuilder.setField(CommonOb.CommonFields.ID, jsonItem.getString("id"));
                        entityBuilder.setField(CommonOb.MultipleFields.GOODS_ID, jsonItem.getString("activity_id"));
                        entityBuilder.setField(CommonOb.MultipleFields.NAME, jsonItem.getString("award_name"));
                        entityBuilder.setField(CommonOb.MultipleFields.IMAGE_URL, jsonItem.getString("cover"));
                        entityBuilder.setField(CommonOb.MultipleFields.STATUS, jsonItem.getIntValue("get_status"));
                        entityBuilder.setField(CommonOb.MultipleFields.TYPE, jsonItem.getIntValue("type"));
                        entityBuilder.setField(CommonOb.ExtendFields.EXTEND_1, levelExp);//当前等级规则
                        entityBuilder.setField(CommonOb.ExtendFields.EXTEND_2, my_exp);//我的积分
                        entityBuilder.setField(CommonOb.ExtendFields.EXTEND_13, size == 1);//只有一个等级
                        entityBuilder.setField(CommonOb.ExtendFields.EXTEND_14, i == 0);//第一个等级
                        entityBuilder.setField(CommonOb.ExtendFields.EXTEND_15, i == size - 1);//最后一个等级
                        entityBuilder.setField(CommonOb.ExtendFields.EXTEND_16, size);//有多少个等级
                        entityBuilder.setField(CommonOb.ExtendFields.EXTEND_12, max_exp);//最大等级规则
                        // i == 0 is checked first, so a single level takes this branch and not the
                        // last-level one.
                        if (i == 0) {
                            entityBuilder.setField(CommonOb.MultipleFields.LEFT, 0.0F);
                            entityBuilder.setField(CommonOb.MultipleFields.RIGHT, newStop);
                            oldStop = newStop;
                        } else if (i == size - 1) {
                            entityBuilder.setField(CommonOb.MultipleFields.LEFT, oldStop);
                            entityBuilder.setField(CommonOb.MultipleFields.RIGHT, (float) levelExp);
                        } else {
                            entityBuilder.setField(CommonOb.MultipleFields.LEFT, oldStop);
                            entityBuilder.setField(CommonOb.MultipleFields.RIGHT, newStop);
                            oldStop = newStop;
                        }
                        data.add(entityBuilder);
                    }
                    // GridLayoutManager needs a span count of at least 1
                    manager = new GridLayoutManager(mContext, Math.max(1, data.size()));
                    // One span per level puts every level in a single row.
                    mRecallLevelList.setLayoutManager(manager);
                    levelAdapter.setNewData(data);
                    // The adapter is attached here, after its data, rather than in
                    // initLevelAdapter, because only now is the level count known.
                    mRecallLevelList.setAdapter(levelAdapter);

                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    private void getRecallPersonList() {
        // Requests page_size members for the current page number.
        Call call = RestClient.builder()
                .url("v1/recall/get-page-member")
                .params("activity_id", activity_id)
                .params("page", page)
                .params("page_size", page_size)
                .raw()
                .success(response -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    JSONObject jsonResponse = JSONObject.parseObject(response);
                    JSONObject jsonData = jsonResponse.getJSONObject("data");
                    // A missing "members" array counts as an empty page.
                    JSONArray Jsonitems = jsonData.getJSONArray("members");
                    final int size = Jsonitems == null ? 0 : Jsonitems.size();
                    final List<MultipleItemEntity> data = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        final JSONObject jsonItem = Jsonitems.getJSONObject(i);
                        final MultipleItemEntity entityBuilder = MultipleItemEntity.builder().build();
                        final String id = jsonItem.getString("id");
                        final String name = jsonItem.getString("name");
                        final String avatarImg = jsonItem.getString("avatar");
                        entityBuilder.setField(CommonOb.CommonFields.ID, id);
                        entityBuilder.setField(CommonOb.MultipleFields.NAME, name);
                        entityBuilder.setField(CommonOb.MultipleFields.IMAGE_URL, avatarImg);
                        data.add(entityBuilder);
                    }
                    // An empty page ends load-more and hides its footer (loadMoreEnd(true)); on
                    // page 1 it also clears the list so the empty view shows.
                    if (data.size() == 0) {
                        personAdapter.loadMoreEnd(true);
                        if (page == 1) {
                            personAdapter.setNewData(data);
                            // disableLoadMoreIfNotFullPage stops load-more from firing when the
                            // first page does not fill the list.
                            personAdapter.disableLoadMoreIfNotFullPage(mRecallList);
                        }

                    } else {
                        // The member section is shown only once some members have arrived.
                        mRecallPersonCl.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            personAdapter.setNewData(data);
                            personAdapter.disableLoadMoreIfNotFullPage(mRecallList);
                        } else personAdapter.addData(data);

                        personAdapter.loadMoreComplete();
                        // page advances only after a non-empty page, so the next load-more asks
                        // for the page after it.
                        page++;
                    }
                })
                .error(new GlobleRecyclerError(personAdapter))
                .build()
                .get();
        // Tracked in mCalls like the other requests.
        mCalls.add(call);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current page value, which the last non-empty response already advanced.
        getRecallPersonList();
    }
}
