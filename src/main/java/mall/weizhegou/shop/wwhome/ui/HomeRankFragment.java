/*
 * Shows one ranking list in a RecyclerView. newInstance stores a rank type in the arguments,
 * onBindView builds the adapter and reads that type, and getList then requests the watering-rank
 * endpoint with it. On success each JSON entry becomes a MultipleItemEntity and the first three
 * get rank icons. The adapter's data is replaced, and the logged-in user's "loginData" entry goes
 * to the hosting activity. Tapping a row opens the rank detail route with that row's uid and
 * username. The fragment has to sit in a WHomeRankActivity, because the success callback casts
 * getActivity() to that type.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.delegates.BaseFragment;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.R2;
import mall.weizhegou.shop.wwhome.adapter.HomeRankAdapter;

import retrofit2.Call;

public class HomeRankFragment extends BaseFragment {

    /**
     * Sent as the rank_type query parameter. It is read from the arguments in onBindView before
     * getList runs.
     */
    private String type;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in onBindView. Both getList callbacks use it, so getList must not run earlier.
     */
    HomeRankAdapter mAdapter;
    /**
     * The "loginData" object from the last successful response. It stays null until a response
     * arrives.
     */
    private JSONObject mineObject;

    /**
     * Use this factory so the "type" argument exists when onBindView reads it.
     */
    public static HomeRankFragment newInstance(String type) {
        HomeRankFragment fragment = new HomeRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.frag_home_rank;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeRankAdapter(R.layout.item_home_rank, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Reads the ID and NAME fields that getList stored on each entity and passes them as the
        // uid and username route extras.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                String uid = (String) entity.getField(CommonOb.MultipleFields.ID);
                String name = (String) entity.getField(CommonOb.MultipleFields.NAME);
                ARouter.getInstance().build("/whome/home/rank/detail")
                        .withString("uid", uid)
                        .withString("username", name)
                        .navigation();
            }
        });
        // Read after the adapter is set up, because getList needs both type and mAdapter. The
        // error handler receives mAdapter when the request is built.
        type = getArguments().getString("type");
        getList();

    }

    private void getList() {
        Call call =
                RestClient
                        .builder()
                        .url("v1/wei-home/watering-rank")
                        .params("rank_type", type)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String respone) {
                                JSONObject object = JSON.parseObject(respone).getJSONObject("data");
                                mineObject = object.getJSONObject("loginData");
                                JSONArray jsonArray = object.getJSONArray("list");
                                // count stays 0 when "list" is absent. The loop is then skipped
                                // and only the empty view is shown.
                                int count = 0;
                                if (jsonArray != null) {
                                    count = jsonArray.size();
                                }
                                // The empty view is set here, but setNewData still runs below with
                                // an empty list.
                                if (count == 0) {
                                    View noDataView = LayoutInflater.from(mContext).inflate(R.layout.whome_empty_list, null);
                                    ((AppCompatTextView)noDataView.findViewById(R.id.tvText)).setText("暂无数据");
                                    mAdapter.setEmptyView(noDataView);
                                }
                                List<MultipleItemEntity> list = new ArrayList<>();
                                // rank icons for the first three places
                                int[] drawables = new int[]{R.mipmap.icon_rank_1, R.mipmap.icon_rank_2, R.mipmap.icon_rank_3};
                                for (int i = 0;i < count;i++) {
                                    JSONObject item = jsonArray.getJSONObject(i);
                                    MultipleItemEntity entity = MultipleItemEntity
                                            .builder()
                                            .setField(CommonOb.MultipleFields.IMAGE_URL, item.getString("avatar"))
                                            .setField(CommonOb.MultipleFields.TAG, item.getIntValue("sort"))
                                            .setField(CommonOb.MultipleFields.STATUS_NAME, item.getString("experience"))
                                            .setField(CommonOb.MultipleFields.NAME, item.getString("username"))
                                            .setField(CommonOb.MultipleFields.TEXT, item.getString("receiving_goods_num"))
                                            .setField(CommonOb.MultipleFields.ID, item.getString("uid"))
                                            .build();
                                    // Only indexes 0 to 2 fit the drawables array. For example,
                                    // i=0 gets icon_rank_1, i=2 gets icon_rank_3, and i=3 onward
                                    // get no EXTEND_1 field.
                                    if (i <= 2) {
                                        entity.setField(CommonOb.ExtendFields.EXTEND_1, drawables[i]);
                                    }
                                    list.add(entity);
                                }
                                // Replaces any earlier items, so repeated loads do not accumulate.
                                mAdapter.setNewData(list);
                                ((WHomeRankActivity)getActivity()).showBottomInfo(mineObject);
                            }
                        })
                        .error(new GlobleRecyclerError(mAdapter) {
                            @Override
                            public void onError(int code, String msg) {
                                // The parent error handling runs first. The empty view is then
                                // replaced with the same layout and text that success uses for an
                                // empty list.
                                super.onError(code, msg);
                                // Any exception while inflating or setting the empty view is
                                // ignored.
                                try {
                                    if (mAdapter != null) {
                                        View noDataView = LayoutInflater.from(mContext).inflate(R.layout.whome_empty_list, null);
                                        ((AppCompatTextView)noDataView.findViewById(R.id.tvText)).setText("暂无数据");
                                        mAdapter.setEmptyView(noDataView);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        })
                        .build()
                        .get();
        // Records the request with the fragment's other tracked calls.
        mCalls.add(call);
    }

    /**
     * Returns null until the first successful response.
     */
    public JSONObject getMineObject() {
        return mineObject;
    }
}
