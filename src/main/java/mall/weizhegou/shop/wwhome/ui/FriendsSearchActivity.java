/*
 * Runs a user search and sends friend requests from the results. Each search that is not a clear
 * replaces the whole list with the answer's rows. Tapping a child view of a row sends a request
 * for that user only when the row's status is 0 or 7. A successful answer marks the row 2 locally.
 * Each request's handle is added to mCalls.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.SearchWithClearView;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.adapter.FriendsFindAdapter;

/**
 * Finding friends: search users by name or phone and ask them to be friends. The views are
 * bound by FriendsSearchActivity_ViewBinding.
 */
@Route(path = "/whome/home/friends/find")
public class FriendsSearchActivity extends BaseActivity {
    SearchWithClearView mEtSearchView;
    AppCompatTextView mTvRight;
    BGABadgeIconTextView mIconRight;
    RelativeLayout mLayoutToolbar;
    Toolbar mToolbar;
    RecyclerView mRecyclerView;

    private FriendsFindAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_friends_search;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // Starts empty; rows appear only after a search answers.
        mAdapter = new FriendsFindAdapter(R.layout.item_friends_find, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is the row that was tapped, and item holds the fields that search() set.
            MultipleItemEntity item = mAdapter.getItem(position);
            int status = item.getField(CommonOb.MultipleFields.STATUS);
            // Only statuses 0 and 7 can apply; any other status ignores taps, including the 2 set
            // after a request.
            if (status == 0 || status == 7) {
                apply(item, position);
            }
        });
        mEtSearchView.setListener((keyword, isClear) -> {
            // Clearing the box leaves the last results in place.
            if (!isClear) {
                search(keyword);
            }
        });
    }

    void onBackClick() {
        onBackPressed();
    }

    void search(String keyword) {
        mCalls.add(RestClient.builder()
                .url("v1/wei-friend/search")
                .params("keyword", keyword)
                .success(response -> {
                    // A missing list gives an empty result, which still replaces the rows shown.
                    JSONArray array = JSON.parseObject(response).getJSONObject("data").getJSONArray("list");
                    List<MultipleItemEntity> list = new ArrayList<>();
                    for (int i = 0; array != null && i < array.size(); i++) {
                        JSONObject user = array.getJSONObject(i);
                        list.add(MultipleItemEntity.builder()
                                .setField(CommonOb.MultipleFields.ID, user.getString("uid"))
                                .setField(CommonOb.MultipleFields.IMAGE_URL, user.getString("avatar"))
                                .setField(CommonOb.MultipleFields.NAME, user.getString("nickname"))
                                .setField(CommonOb.MultipleFields.TEXT, user.getString("level"))
                                .setField(CommonOb.MultipleFields.STATUS, user.getIntValue("status"))
                                .build());
                    }
                    // setNewData swaps the whole list rather than appending to it.
                    mAdapter.setNewData(list);
                })
                .error(new GlobleError())
                .build()
                .get());
    }

    private void apply(MultipleItemEntity item, int position) {
        mCalls.add(RestClient.builder()
                .url("v1/wei-friend/apply")
                .params("friend_uid", item.getField(CommonOb.MultipleFields.ID))
                .raw()
                .success(response -> {
                    // Only the local row changes and the status is not fetched again, so the row
                    // stays at 2 until the next search.
                    item.setField(CommonOb.MultipleFields.STATUS, 2);
                    mAdapter.notifyItemChanged(position);
                })
                .error(new GlobleError())
                .build()
                .postRaw());
    }
}
