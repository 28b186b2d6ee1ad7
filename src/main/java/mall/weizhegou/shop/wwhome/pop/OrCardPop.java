/*
 * Shows a paged, pull-to-refresh list of garden entries in a popup. It lists the current user's
 * garden when userid is empty, or another user's garden with host_uid set to userid. The
 * constructor binds the refresh layout and the adapter's load-more to this class, sets the title
 * and sends the first request. onRefresh resets page to 1 and onLoadMoreRequested reuses the
 * current page, and both pick the endpoint by the same userid test. The two request methods share
 * page, mAdapter and mPtr: page 1 replaces the list, later pages append, and page advances only
 * after a non-empty response. Each request's Call is kept in mCalls so dismiss can cancel the ones
 * still pending.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.net.RestClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.adapter.PopMyGardenAdapter;
import mall.weizhegou.shop.wwhome.convert.WhomeGardenConvert;
import mall.weizhegou.shop.wwhome.convert.YhomeGardenConvert;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class OrCardPop extends BasePopupWindow implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Receives rows from either converter, and is also handed to each converter and to the error
     * handler.
     */
    private PopMyGardenAdapter mAdapter;
    private RecyclerView mOrCardList;
    private RelativeLayout layoutToolbar;
    private SmartRefreshLayout mPtr;
    /**
     * Only grows: every request adds its Call here, and dismiss walks the whole list.
     */
    public List<Call> mCalls = new ArrayList<>();
    /**
     * Next page to fetch, 1-based; moved forward only by a non-empty response and reset only by
     * onRefresh.
     */
    private int page = 1;
    private Context mContext;
    /**
     * Null or empty selects the own-garden endpoint everywhere in this class, because
     * TextUtils.isEmpty treats both the same.
     */
    private String userid;

    public OrCardPop(Context context, String userid, String userName) {
        super(context);
        mContext = context;
        this.userid = userid;
        layoutToolbar = (RelativeLayout) findViewById(R.id.layoutToolbar);
        AppCompatTextView tvTitle = (AppCompatTextView) findViewById(R.id.tvTitle);
        // Must run after layoutToolbar is found, since it adjusts that view's existing layout
        // params.
        setStatusBarHeight(layoutToolbar);
        mPtr = (SmartRefreshLayout) findViewById(R.id.ptr);
        mOrCardList = (RecyclerView) findViewById(R.id.pop_orcard_list);
        mPtr.setOnRefreshListener(this);
        //关闭
        findViewById(R.id.iconBack).setOnClickListener(v -> {
            if (isShowing())
                dismiss();
        });

        mAdapter = new PopMyGardenAdapter(new ArrayList<>());
        mOrCardList.setLayoutManager(new LinearLayoutManager(mContext));
        mOrCardList.setAdapter(mAdapter);
        // Binding load-more to mOrCardList lets the adapter call onLoadMoreRequested when the list
        // scrolls to its end.
        mAdapter.setOnLoadMoreListener(this, mOrCardList);
        if (TextUtils.isEmpty(userid)) {
            tvTitle.setText("我的果园");
            getGardenList();
        } else {
            getOtherGarden();
            tvTitle.setText(userName + "的果园");
        }
    }


    //我的果园
    private void getGardenList() {
        // Sends the current page with 10 rows per page as a raw POST, and finishes the
        // pull-to-refresh spinner on success.
        Call call = RestClient.builder().url("v1/wei-handle/my-garden").params("page", page).params("page_size", 10).raw().success(s -> {
            if (mPtr != null)
                mPtr.finishRefresh();
            JSONObject.parseObject(s).getJSONObject("data");
            final WhomeGardenConvert convert = new WhomeGardenConvert();
            // page is read when the callback runs, which is before the increment below, so the
            // converter sees the page this response belongs to.
            convert.setPage(page);
            convert.setAdapter(mAdapter);
            final List data = convert.setJsonData(s).convert();
            int size = data == null ? 0 : data.size();
            // An empty page ends load-more. On page 1 it also clears any rows left from before a
            // refresh, so the list shows empty instead of stale data.
            if (size == 0) {
                mAdapter.loadMoreEnd(false);
                if (page == 1) {
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.disableLoadMoreIfNotFullPage(mOrCardList);
                }
            } else {
                // For example, with page 1 returning 10 rows, the list is replaced and page
                // becomes 2. A later load-more then appends page 2's rows and page becomes 3.
                if (page == 1) {
                    mAdapter.setNewData(data);
                    // On page 1 this keeps load-more from firing on its own when the first page
                    // does not fill the screen.
                    mAdapter.disableLoadMoreIfNotFullPage(mOrCardList);
                } else {
                    mAdapter.addData(data);
                }
                mAdapter.loadMoreComplete();
                page++;
            }
        }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mPtr)).build().postRaw();
        mCalls.add(call);
    }

    //他人果园
    private void getOtherGarden() {
        // Same flow as getGardenList, but it asks for 20 rows per page and sends userid as
        // host_uid.
        Call call = RestClient.builder().url("v1/wei-handle/other-garden").params("page", page).params("page_size", 20).params("host_uid", userid).raw().success(s -> {
            if (mPtr != null)
                mPtr.finishRefresh();
            JSONObject.parseObject(s).getJSONObject("data");
            final YhomeGardenConvert convert = new YhomeGardenConvert();
            convert.setPage(page);
            convert.setAdapter(mAdapter);
            final List data = convert.setJsonData(s).convert();
            int size = data == null ? 0 : data.size();
            if (size == 0) {
                mAdapter.loadMoreEnd(false);
                if (page == 1) {
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.disableLoadMoreIfNotFullPage(mOrCardList);
                }
            } else {
                if (page == 1) {
                    mAdapter.setNewData(data);
                    mAdapter.disableLoadMoreIfNotFullPage(mOrCardList);
                } else {
                    mAdapter.addData(data);
                }
                mAdapter.loadMoreComplete();
                page++;
            }
        }).error(new GlobleSmartRefreshRecyclerError(mAdapter, mPtr)).build().postRaw();
        mCalls.add(call);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_orcard_list_layout);
    }


    /**
     * Sets a top margin only when the view's params are one of these four types; with any other
     * params type the view is left as it is.
     */
    public void setStatusBarHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof Toolbar.LayoutParams) {
            ((Toolbar.LayoutParams) params).setMargins(0, getStatusBarTitle(), 0, 0);
        } else if (params instanceof LinearLayoutCompat.LayoutParams) {
            ((LinearLayoutCompat.LayoutParams) params).setMargins(0, getStatusBarTitle(), 0, 0);
        } else if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).setMargins(0, getStatusBarTitle(), 0, 0);
        } else if (params instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) params).setMargins(0, getStatusBarTitle(), 0, 0);
        }

    }


    /**
     * Returns the system status bar height plus 10 pt converted to pixels. For example, a 72 px
     * status bar plus 30 px gives a 102 px margin. If the system dimension is not found, it
     * returns 30 dp instead.
     */
    public int getStatusBarTitle() {
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return mContext.getResources().getDimensionPixelSize(resourceId) + (AutoSizeUtils.pt2px(mContext, 10));
        }
        return ConvertUtils.dp2px(30);
    }



    @Override
    public void dismiss() {
        for (Call call : mCalls) {
            if (!call.isCanceled())
                call.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onLoadMoreRequested() {
        // Does not touch page, so it fetches the page after the last non-empty one.
        if (TextUtils.isEmpty(userid)) {
            getGardenList();
        } else {
            getOtherGarden();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes the next response replace the list through setNewData instead of appending
        // to it.
        page = 1;
        if (TextUtils.isEmpty(userid)) {
            getGardenList();
        } else {
            getOtherGarden();
        }
    }
}
