/*
 * A search screen that loads the user's search history and a hot-search list from the server
 * whenever it resumes, and shows them as tag layouts and a two-column grid. A tap on a history
 * tag, a hot tag or a grid entry, or a typed search, logs a search statistic and then opens
 * SearchResultDelegate with the text and the injected platformType. History is first shown in full
 * and then collapsed to two lines, with a sentinel entity of id -1 as the last tag; tapping that
 * tag expands the list again. Each request's Call is added to mCalls. A sign_in event reloads both
 * lists.
 */
package com.qualeza.latte.ec.main.delegate;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.main.adapter.TagHotAdapter;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchInSearchDelegateView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.TimeUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

@Route(path = "/pages/search/search")
public class SearchDelegate extends BaseActivity {

    /**
     * These views are assigned by SearchDelegate_ViewBinding, which throws if any of these ids is
     * missing from the layout.
     */
    @BindView(R2.id.layoutToolbar)
    View mLayoutToolbar;
    @BindView(R2.id.layoutHistory)
    TagFlowLayout mLayoutHistory;
    @BindView(R2.id.layoutGuess)
    TagFlowLayout mLayoutGuess;
    @BindView(R2.id.layoutHotList)
    RecyclerView mLayoutHotList;
    @BindView(R2.id.iconDelete)
    IconTextView mIconDelete;
    @BindView(R2.id.et_search_view)
    SearchInSearchDelegateView mSearchEdit;
    @BindView(R2.id.search_history_lly)
    LinearLayout searchHistoryLly;

    /**
     * Set by the generated ARouter injector and passed unchanged to every SearchResultDelegate
     * launch.
     */
    @Autowired
    public int platformType;
    /**
     * Always the adapter currently on mLayoutHistory; the history click listener reads items from
     * it, so it is reassigned wherever the layout's adapter is swapped.
     */
    private TagAdapter mHistoryAdapter = null;
    /**
     * Stays null until getHotSearch succeeds, and mLayoutGuess has no tags to click before then.
     */
    private TagAdapter mHotAdapter = null;
    private TagHotAdapter mHotListAdapter = null;
    /**
     * Holds the last typed search text, or keyWork when one was injected.
     */
    String keywords="";
    /**
     * Injected from the extra named keyWork; when it is non-empty, onBindView uses it as the
     * search box hint.
     */
    @Autowired(name =  "keyWork")
    public String keyWork;
    /**
     * The full history from the latest record response; it is the source for both the expanded
     * view and the collapsed copy.
     */
    private List<MultipleItemEntity> historyItems = new ArrayList<>();
    /**
     * The truncated list shown while history is collapsed, ending in moreItem.
     */
    private List<MultipleItemEntity> historyItems2 = new ArrayList<>();
    /**
     * A single entity reused for typed searches; its TEXT field is overwritten on each submit
     * before the statistic is logged.
     */
    private MultipleItemEntity itemEntity = MultipleItemEntity.builder().build();
    /**
     * The sentinel tag: an ID of -1 marks it in both the click listener and MyHistoryAdapter, and
     * its NAME is Iconify markup drawn by the IconTextView.
     */
    private MultipleItemEntity moreItem = MultipleItemEntity.builder()
            .setField(CommonOb.MultipleFields.NAME,"{icon-72a}")
            .setField(CommonOb.MultipleFields.ID,-1)
            .build();

    @OnClick(R2.id.iconDelete)
    void onDelete() {
        delete();
    }

    /**
     * Sends a GET to v1/search/del. On success it shows a message, puts an empty adapter on the
     * history layout and hides the whole history section.
     */
    private void delete() {
        final Call call = RestClient.builder()
                .url("v1/search/del")
                .loader(mContext)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage("清空成功");
                        // mHistoryAdapter is reset together with the layout so that later clicks
                        // read from the adapter now on screen.
                        mHistoryAdapter = getTagAdapter(new ArrayList<MultipleItemEntity>());
                        mLayoutHistory.setAdapter(mHistoryAdapter);
                        searchHistoryLly.setVisibility(View.GONE);
                    }

                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    @Override
    public int setLayout() {
        return R.layout.delegate_search;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);

        //点击“更多”标签时显示全部历史
        mLayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                MultipleItemEntity item = (MultipleItemEntity) mHistoryAdapter.getItem(position);
                // Every history entity, moreItem included, carries an int ID, so this unboxing
                // cast holds.
                int id = (int) item.getField(CommonOb.MultipleFields.ID);
                String text = (String) item.getField(CommonOb.MultipleFields.NAME);
                // TEXT is set to the tag's name on every path before statisticSearch, the same
                // field that typed searches fill on itemEntity.
                item.setField(CommonOb.CommonFields.TEXT,text);
                // The sentinel expands instead of searching: an adapter over the full historyItems
                // replaces the collapsed one, and the line limit of 2 set at collapse time is
                // replaced by -1.
                if (id == -1) {
                    TagAdapter adapter = getTagAdapter(historyItems);
                    mLayoutHistory.setAdapter(adapter);
                    mLayoutHistory.setMaxLine(-1);
                    mHistoryAdapter = adapter;
                    return true;
                }
                statisticSearch(item);
                startActivity(SearchResultDelegate.newInstance(mContext,0, text, platformType));
                return true;
            }
        });
        mLayoutGuess.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The hot tags and the grid share the entity objects built in getHotSearch, so
                // setting TEXT here also changes the entity that the grid holds.
                MultipleItemEntity item = (MultipleItemEntity) mHotAdapter.getItem(position);
                int id = (int) item.getField(CommonOb.MultipleFields.ID);
                String text = (String) item.getField(CommonOb.MultipleFields.NAME);
                item.setField(CommonOb.CommonFields.TEXT,text);
                statisticSearch(item);
                startActivity(SearchResultDelegate.newInstance(mContext,0, text, platformType));
                return true;
            }
        });
        // An empty or missing keyWork leaves the search box hint and keywords as they are.
        if (EmptyUtils.isNotEmpty(keyWork)) {
            keywords = keyWork;
            mSearchEdit.setSearchHint(keywords);
            mSearchEdit.setHintSearchWord(keywords);
        }
        mSearchEdit.setListener(new SearchInSearchDelegateView.OnSearchViewListener() {
            @Override
            public void onSearchClick(String content, boolean isSearchByHotCharacter) {
                // Submissions that the view flags as hot-character searches are ignored here. Only
                // other submissions record keywords, open the results and log the statistic, in
                // that order.
                if (!isSearchByHotCharacter) {
                    keywords = content;
                    startActivity(SearchResultDelegate.newInstance(mContext,0, keywords, platformType));
                    itemEntity.setField(CommonOb.CommonFields.TEXT,keywords);
                    statisticSearch(itemEntity);
                }
            }
        });


        // Starts empty; getHotSearch fills it and attaches it to the RecyclerView.
        mHotListAdapter = new TagHotAdapter(new ArrayList<>());
        mHotListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                String text = (String) item.getField(CommonOb.MultipleFields.NAME);
                item.setField(CommonOb.CommonFields.TEXT,text);
                statisticSearch(item);
                startActivity(SearchResultDelegate.newInstance(mContext,0, text, platformType));
            }
        });
    }

    /**
     * Records a search action under category_list, with the entity converted to JSON and the
     * current time in milliseconds.
     */
    private void statisticSearch(MultipleItemEntity itemEntity) {
        addCollection("category_list",StatisticAction.ACTION_SEARCH, DataCoverUtil.converToJson_bySearch(itemEntity), TimeUtils.getNowMills());
    }

    /**
     * The back icon finishes the activity directly, while the cancel text goes through
     * onBackPressed, so any back handling in the class hierarchy applies only to the cancel path.
     */
    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.tvCancel)
    void onClickBack() {
        onBackPressed();
    }


    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * Both lists are reloaded every time the screen comes to the foreground, for example on
     * returning from a results page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getHistorySearch();
        getHotSearch();
    }

    /**
     * Requests v1/search/index with type 2 and builds one entity per element of data.hot. RANK is
     * the 1-based position. Index 0 gets rank 1 and ITEM_TYPE 2, and index 3 gets rank 4 and
     * ITEM_TYPE 1, so only the first three entries are type 2. The same list feeds both the grid
     * and the guess tag layout.
     */
    private void getHotSearch() {
        final Call call = RestClient.builder()
                .url("v1/search/index")
                .loader(mContext)
                .params("type", 2)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray hot = data.getJSONArray("hot");
                        int size = hot.size();
                       List<MultipleItemEntity> items = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            JSONObject json = hot.getJSONObject(i);
                            String name = json.getString("name");
                            int id = json.getIntValue("id");
                            MultipleItemEntity build = MultipleItemEntity.builder().build();
                            if (i > 2) {
                                build.setField(CommonOb.MultipleFields.ITEM_TYPE, 1)
                                        .setField(CommonOb.MultipleFields.NAME, name)
                                        .setField(CommonOb.MultipleFields.ID, id)
                                        .setField(CommonOb.GoodFields.RANK, i+1);
                            } else {
                                build.setField(CommonOb.MultipleFields.ITEM_TYPE, 2)
                                        .setField(CommonOb.MultipleFields.NAME, name)
                                        .setField(CommonOb.MultipleFields.ID, id)
                                        .setField(CommonOb.GoodFields.RANK, i+1);
                            }
                            items.add(build);
                        }
                        mHotListAdapter.setNewData(items);
                        // A new two-column GridLayoutManager is set on each response before the
                        // adapter is attached.
                        mLayoutHotList.setLayoutManager(new GridLayoutManager(mContext, 2));
                        mLayoutHotList.setAdapter(mHotListAdapter);


                        mHotAdapter = new TagAdapter<MultipleItemEntity>(items) {
                            @Override
                            public View getView(FlowLayout parent, int position, MultipleItemEntity item) {
                                String name = (String) item.getField(CommonOb.MultipleFields.NAME);
                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_search_item, parent, false);
                                textView.setText(name);
                                // The first three tags get red text and a distinct background,
                                // matching the three entries given ITEM_TYPE 2 above.
                                if (position < 3) {
                                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
                                    textView.setBackgroundResource(R.drawable.index_limit_time_share_btn);
                                }
                                return textView;
                            }
                        };
                        mLayoutGuess.setAdapter(mHotAdapter);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Requests v1/search/record and maps each data.record element to an entity whose NAME is the
     * content and whose ID is the id. The full list is shown first, and then a delayed task
     * collapses it.
     */
    private void getHistorySearch() {
        final Call call = RestClient.builder()
                .url("v1/search/record")
                .loader(mContext)
                .success(new ISuccess() {

                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray record = data.getJSONArray("record");
                        int size = record.size();
                        // An empty record list hides the whole history section, and any entries
                        // show it again, for example after a delete.
                        if (size > 0) {
                            searchHistoryLly.setVisibility(View.VISIBLE);
                        } else {
                            searchHistoryLly.setVisibility(View.GONE);
                        }
                        List<MultipleItemEntity> items = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            JSONObject json = record.getJSONObject(i);
                            String content = json.getString("content");
                            int id = json.getIntValue("id");
                            MultipleItemEntity build = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.NAME, content)
                                    .setField(CommonOb.MultipleFields.ID,id)
                                    .build();
                            items.add(build);
                        }
                        // historyItems is replaced and not appended to, so the full view always
                        // matches the latest response.
                        historyItems = items;
                        mHistoryAdapter = getTagAdapter(items);
                        mLayoutHistory.setAdapter(mHistoryAdapter);
                        //布局完成后，历史超过两行时只显示两行，最后一个换成“更多”
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // With fewer than two lines, the full adapter stays and
                                    // nothing collapses.
                                    if (mLayoutHistory == null || mLayoutHistory.getTotalLine() < 2) {
                                        return;
                                    }
                                    mLayoutHistory.getTotalByLine(1);
                                    int totalByLine2 = mLayoutHistory.getTotalByLine(2);
                                    // The loop runs from 0, so the count from getTotalByLine(2) is
                                    // used as the number of tags through line two and copied
                                    // straight from historyItems. The list is emptied first, so
                                    // a second response does not append to the first one's tags.
                                    historyItems2.clear();
                                    for (int i = 0; i < totalByLine2; i++) {
                                        historyItems2.add(historyItems.get(i));
                                    }
                                    // For example, if lines one and two hold 7 tags, entries 0 to
                                    // 6 are copied and index 6 becomes moreItem: six history tags
                                    // followed by the sentinel. Any exception in this block is
                                    // caught and printed, and the full adapter set earlier stays
                                    // in place.
                                    historyItems2.set(totalByLine2 - 1, moreItem);
                                    TagAdapter adapter = getTagAdapter(historyItems2);
                                    mLayoutHistory.setAdapter(adapter);
                                    // Limits the collapsed view to the two lines its tags were
                                    // counted from.
                                    mLayoutHistory.setMaxLine(2);
                                    mHistoryAdapter = adapter;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 100);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * Wraps the given list in a new MyHistoryAdapter; every place that shows history goes through
     * here.
     */
    private TagAdapter<MultipleItemEntity> getTagAdapter(List<MultipleItemEntity> items) {
        return new MyHistoryAdapter(items);
    }

    class MyHistoryAdapter extends TagAdapter<MultipleItemEntity> {
        public MyHistoryAdapter(List<MultipleItemEntity> items) {
            super(items);
        }

        @Override
        public View getView(FlowLayout parent, int position, MultipleItemEntity item) {
            int id = (int) item.getField(CommonOb.MultipleFields.ID);
            if (id != -1) {
                String name = (String) item.getField(CommonOb.MultipleFields.NAME);
                IconTextView textView = (IconTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.flowlayout_search_item, parent, false);
                textView.setText(name);
                return textView;
            } else {
                // Index 1 of getLineHeight needs at least two measured lines. The sentinel is only
                // inserted after getTotalLine has been checked to be 2 or more.
                int height = parent.getLineHeight().get(1);
                String name = (String) item.getField(CommonOb.MultipleFields.NAME);
                IconTextView textView = (IconTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.flowlayout_search_item, parent, false);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.height = height-AutoSizeUtils.pt2px(mContext,12);
                textView.setLayoutParams(layoutParams);
                textView.setText(name);
                return textView;
            }

        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // After sign-in, both lists are reloaded 500 ms later through the same requests used in
        // onResume.
        if (event.getAction().equals("sign_in")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getHotSearch();
                    getHistorySearch();
                }
            }, 500);

        }
    }

    @Override
    public void onDestroy() {
        // Detaches the search listener, which captures this activity, before the base class runs
        // its own teardown.
        mSearchEdit.setListener(null);
        super.onDestroy();
    }


    @Override
    public int getCrashScene() {
        return 172660;
    }
}
