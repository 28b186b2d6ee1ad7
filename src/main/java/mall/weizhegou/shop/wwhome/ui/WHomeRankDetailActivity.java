/*
 * Shows another user's garden harvests. The title comes from the "username" extra, and a single
 * POST to v1/wei-handle/other-garden for the "uid" extra fills a vertical list. The adapter starts
 * empty and is attached before the request goes out, so the success callback only has to swap in
 * the converted rows. Only page 1 with a page size of 20 is ever requested.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.net.RestClient;

import java.util.ArrayList;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.adapter.PopMyGardenAdapter;
import mall.weizhegou.shop.wwhome.convert.YhomeGardenConvert;

/**
 * A ranked user's harvests (v1/wei-handle/other-garden), opened from a row of the watering rank.
 */
@Route(path = "/whome/home/rank/detail")
public class WHomeRankDetailActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_w_home_rank_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ((AppCompatTextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("username") + "的果园");
        findViewById(R.id.iconBack).setOnClickListener(v -> onBackPressed());
        PopMyGardenAdapter adapter = new PopMyGardenAdapter(new ArrayList<>());
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        // The call is added to mCalls along with the activity's other calls. The raw body is
        // posted, and any failure goes to the shared GlobleError handler.
        mCalls.add(RestClient.builder()
                .url("v1/wei-handle/other-garden")
                .params("page", 1)
                .params("page_size", 20)
                .params("host_uid", getIntent().getStringExtra("uid"))
                .raw()
                .success(response -> {
                    // Each response gets a fresh converter, with its rank type and page set before
                    // the JSON is handed over. setNewData then replaces the whole list instead of
                    // appending to it.
                    YhomeGardenConvert convert = new YhomeGardenConvert();
                    convert.setType(YhomeGardenConvert.TYPE_RANK);
                    convert.setPage(1);
                    adapter.setNewData(convert.setJsonData(response).convert());
                })
                .error(new GlobleError())
                .build()
                .postRaw());
    }
}
