/*
 * Shows a screen listing protocol documents fetched from the server, where tapping a row opens its
 * full text. onBindView sets up the toolbar and the badge icon, attaches ProtocolAdapter to the
 * shared list, and then starts the request. The success callback turns each entry of the
 * response's "data" array into a MultipleItemEntity and appends it to the adapter. The inner
 * adapter reads those same TITLE and TEXT fields back to label each row and to open the detail
 * screen. onMessageNumberShow toggles the badge on mIconRight, so it relies on onBindView having
 * already looked that icon up.
 */
package com.qualeza.latte.ec.mine;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.GlobleRecyclerError;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.delegate.AuthDetailCotentDelegate;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Registers the activity under this route path so the router can open it by path instead of by
 * class.
 */
@Route(path = "/mine/mine/protool")
public class ProtocolListDeleagate extends BaseEcActivity {

    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView tvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.protocol_list)
    RecyclerView protocolList;
    /**
     * Looked up by id in onBindView rather than through a binding annotation, so it is null until
     * onBindView has run.
     */
    BGABadgeIconTextView mIconRight;

    /**
     * Backing list handed to the adapter; rows reach it through adapter.addData, not by editing
     * this list directly.
     */
    private List<MultipleItemEntity> list = new ArrayList<>();

    protected ProtocolAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_protocol_list_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Pads the toolbar container by the status bar height so the title is not drawn under the
        // status bar.
        setStatusBarHeight(layoutToolbar);
        mIconRight = (BGABadgeIconTextView) findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(v -> {
            showQuickToolsPop();
        });
        tvTitle.setText("协议");
        adapter = new ProtocolAdapter(R.layout.item_protocol_layout, list);
        protocolList.setLayoutManager(new LinearLayoutManager(mContext));
        protocolList.setAdapter(adapter);
        getProtocolTip();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    protected void onMessageNumberShow(int number) {
        // Any positive count shows a plain dot rather than the number; zero or a negative count
        // hides the badge.
        if (number > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    /**
     * Requests a single page: page 1 with up to 50 entries, and no further pages are requested, so
     * entries beyond the fiftieth never appear.
     */
    private void getProtocolTip() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol-list")
                .params("page", 1)
                .params("page_size", 50)
                .raw().success(response -> {
                            // noinspection ConstantConditions
                            JSONObject json = JSON.parseObject(response);
                            JSONArray array = json.getJSONArray("data");
                            // A response without a "data" array gives size 0, so no rows are added
                            // and the list stays empty instead of throwing.
                            int size = array == null ? 0 : array.size();
                            for (int i = 0; i < size; i++) {
                                JSONObject item = array.getJSONObject(i);
                                MultipleItemEntity listEntity = MultipleItemEntity.builder()
                                        .build();
                                listEntity.setField(CommonOb.CommonFields.TITLE, item.getString("protocol_name"));
                                listEntity.setField(CommonOb.CommonFields.TEXT, item.getString("protocol_content"));
                                // Each item is appended and shown as soon as it is parsed, so a
                                // response with 3 entries triggers 3 separate additions.
                                adapter.addData(listEntity);
                            }
                        }
                ).error(new GlobleRecyclerError(adapter)).build().postRaw();
        // The in-flight call is kept in the inherited mCalls collection together with the screen's
        // other requests.
        mCalls.add(call);
    }

    @OnClick(R2.id.iconBack)
    public void onViewClicked() {
        finish();
    }

    private class ProtocolAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

        public ProtocolAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
            // Skips binding entirely for an empty entity, leaving the row's views as they were.
            if (EmptyUtils.isEmpty(item)) {
                return;
            }
            String name = item.getField(CommonOb.CommonFields.TITLE);
            AppCompatTextView tvName = helper.getView(R.id.item_protocol_text);
            if (EmptyUtils.isNotEmpty(name)) {
                tvName.setText(name);
            }
            // The click reads TITLE and TEXT from the bound item at click time and passes both to
            // the detail screen.
            helper.getView(R.id.item_protocol).setOnClickListener(view -> {
                startActivity(AuthDetailCotentDelegate.newInstance(mContext, item.getField(CommonOb.CommonFields.TITLE), item.getField(CommonOb.CommonFields.TEXT)));
            });
        }
    }
}
