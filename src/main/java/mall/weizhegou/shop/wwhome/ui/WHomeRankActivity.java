/*
 * Shows one rank at a time in a container, swapping in a new HomeRankFragment for the friend or
 * all rank when a tab is tapped. showBottomInfo fills the footer from whatever entry its caller
 * passes.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.delegates.BaseActivity;

import mall.weizhegou.shop.wwhome.R;

/**
 * The watering rank: a tab per rank type, each a HomeRankFragment, and the user's own place below.
 */
@Route(path = "/whome/home/rank/list")
public class WHomeRankActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_w_home_rank;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ((AppCompatTextView) findViewById(R.id.tvTitle)).setText("浇水排行");
        findViewById(R.id.iconBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.rank_tab_friend).setOnClickListener(v -> showRank("friend"));
        findViewById(R.id.rank_tab_all).setOnClickListener(v -> showRank("all"));
        // The friend rank is shown first.
        showRank("friend");
    }

    private void showRank(String type) {
        // replace builds a new fragment on every tap, even for the tab already shown;
        // commitAllowingStateLoss lets this run after the state is saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rank_container, HomeRankFragment.newInstance(type))
                .commitAllowingStateLoss();
    }

    /**
     * The user's own place in the shown rank; hidden when the rank has none.
     */
    public void showBottomInfo(JSONObject mine) {
        View bottom = findViewById(R.id.rank_mine);
        // Null hides the whole footer. Otherwise sort, username and experience fill its three
        // texts, and a missing key shows as empty text.
        bottom.setVisibility(mine == null ? View.GONE : View.VISIBLE);
        if (mine != null) {
            ((AppCompatTextView) findViewById(R.id.rank_mine_sort)).setText(mine.getString("sort"));
            ((AppCompatTextView) findViewById(R.id.rank_mine_name)).setText(mine.getString("username"));
            ((AppCompatTextView) findViewById(R.id.rank_mine_water)).setText(mine.getString("experience"));
        }
    }
}
