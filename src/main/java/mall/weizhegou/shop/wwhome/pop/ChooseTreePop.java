/*
 * Shows a popup where the user picks one fruit tree from a paged server list and confirms it.
 * getChooseList fetches pages of 50 trees, marks the first tree with a non-zero is_option as
 * selected and fills the two description lines. Once more than two items are loaded, it rebuilds
 * the list as 2x2 pages in a two-row horizontal grid, padding with placeholders and reordering
 * each group of four. The confirm image's tag and oldPosition hold the selected adapter position:
 * item clicks move the selection, and a confirm passes the tree's id to OnTreeCommitListener and
 * dismisses.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.adapter.ChooseAdapter;
import mall.weizhegou.shop.wwhome.ui.GridPagerSnapHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class ChooseTreePop extends BasePopupWindow implements BaseQuickAdapter.RequestLoadMoreListener {

    private Context context;
    private AppCompatTextView descTv, preTv;
    /**
     * Every request started by getChooseList is added here so dismiss can cancel any still
     * pending; entries are never removed.
     */
    public List<Call> mCalls = new ArrayList<>();
    /**
     * Next page number to request; starts at 1 and is incremented only after a non-empty page that
     * leaves more than two items loaded.
     */
    private int page = 1;
    private RecyclerView chooseList;
    private ChooseAdapter mAdapter;
    /**
     * Adapter position of the item whose STATUS is true; a click on another selectable item clears
     * STATUS here before marking the new one.
     */
    private int oldPosition = 0;
    private OnTreeCommitListener listener;
    private OnOkDisMissListener okListener;
    private AppCompatImageView tagCommitImg;
    /**
     * Set to true only by the confirm click and never cleared in this class; dismiss passes it to
     * okListener.
     */
    private boolean isOkDisMiss = false;
    private GridPagerSnapHelper helper;
    private MagicIndicator mMagicIndicator;
    /**
     * Every real tree loaded so far, in arrival order and without placeholders; the two-row layout
     * is rebuilt from a copy of it after each page.
     */
    private List<MultipleItemEntity> treeList = new ArrayList<>();

    public ChooseTreePop(Context context) {
        super(context);
        this.context = context;
        // Touches outside the popup do not close it.
        this.setAllowDismissWhenTouchOutside(false);
        initView();
        getChooseList();
        // The indicator is looked up after the request starts; initMagicIndicator, run from the
        // response handler, needs this field assigned by then.
        mMagicIndicator = findViewById(R.id.share_dot_mi);


    }

    /**
     * Builds the page dots and attaches snap and scroll handling to the list; it is called after
     * each non-empty page, once the adapter holds the new data.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                if (mAdapter != null) {
                    List dataList = mAdapter.getData();
                    int size = dataList == null ? 0 : dataList.size();
                    // One dot per page of four cells, and none while everything fits on one page:
                    // 4 items give 0, 8 give 2, and 10 give 10 / 4 + 1 = 3.
                    if (size == 0) {
                        return 0;
                    } else {
                        if (size > 4) {
                            if (size % 4 == 0) {
                                return size / 4;
                            } else {
                                return size / 4 + 1;
                            }
                        } else {
                            return 0;
                        }
                    }
                }
                return 0;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, int index) {
                // Each dot is a custom layout whose background swaps between the selected and
                // plain dot drawables as the navigator selects pages.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // load custom layout
                View customLayout = LayoutInflater.from(context).inflate(R.layout.share_pop_dot_layout, null);
                final AppCompatImageView dotImg = customLayout.findViewById(R.id.share_indicator_dot);
                commonPagerTitleView.setContentView(customLayout, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        dotImg.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dot_focus_white_select));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        dotImg.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dot_focus_white));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No moving indicator is drawn; the dot backgrounds alone show the current page.
                return null;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Built with 2 and 2, the same row and column counts as the grid pages that getChooseList
        // lays out.
        helper = new GridPagerSnapHelper(2, 2);
        helper.attachToRecyclerView(chooseList);

        chooseList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    //获取第一个可见view的位置
                    int firstItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Each page holds four cells, so the first visible position divided by 4 is
                    // the page index: position 9 gives page 2, the third dot.
                    int p = firstItemPosition / 4;
                    mMagicIndicator.onPageSelected(p);
                }
            }
        });
    }


    public boolean isOkDisMiss() {
        return isOkDisMiss;
    }

    /**
     * Each line is updated only when its value is non-empty, so an empty field keeps the previous
     * text.
     */
    private void chooseTitleShow(String day, String pre, String title) {
        if (EmptyUtils.isNotEmpty(day))
            descTv.setText(String.format(context.getResources().getString(R.string.pop_choose_day), day));
        if (EmptyUtils.isNotEmpty(pre))
            preTv.setText(String.format(context.getResources().getString(R.string.pop_choose_pre), pre, title));
    }

    private void initView() {
        descTv = findViewById(R.id.pop_choose_sub);
        preTv = findViewById(R.id.pop_choose_desc);
        chooseList = findViewById(R.id.pop_choose_list);
        tagCommitImg = findViewById(R.id.pop_choose_commit);
        tagCommitImg.setOnClickListener(v -> {
            if (mAdapter != null) {
                // The tag is set only when a selectable tree exists, so with no selection the
                // click does nothing.
                if (EmptyUtils.isNotEmpty(tagCommitImg.getTag())) {
                    int tag = (int) tagCommitImg.getTag();
                    // The tag is an adapter position, updated after getChooseList() reorders the
                    // items.
                    MultipleItemEntity itemStatus = mAdapter.getData().get(tag);
                    if (EmptyUtils.isNotEmpty(itemStatus)) {
                        String treeId = (String) itemStatus.getField(CommonOb.CommonFields.ID);
                        // Without a commit listener the click neither confirms nor dismisses.
                        if (listener != null) {
                            listener.applyCommit(treeId);
                            // isOkDisMiss is set before dismiss so the overridden dismiss reports
                            // true to okListener.
                            isOkDisMiss = true;
                            if (isShowing()) dismiss();
                        }
                    }
                }
            }
        });
        mAdapter = new ChooseAdapter(R.layout.item_choose_layout, new ArrayList<>());
        mAdapter.setOnLoadMoreListener(this, chooseList);
        chooseList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultipleItemEntity itemStatus;
            if (adapter != null) {
                itemStatus = (MultipleItemEntity) adapter.getData().get(position);
                // EXTEND_14 is true on the padding placeholders, which ignore clicks; real trees
                // set it to false.
                boolean isLast = (boolean) itemStatus.getField(CommonOb.ExtendFields.EXTEND_14);
                if (isLast) return;
                // TAG holds the server's is_option: 1 moves the selection, 0 shows a toast with
                // the title, and any other value, or a click on the current selection, does
                // nothing.
                int action = (int) itemStatus.getField(CommonOb.MultipleFields.TAG);
                if (oldPosition != position && action == 1) {
                    // oldPosition follows the tag: the position of the item marked selected.
                    MultipleItemEntity itemOldStatus = (MultipleItemEntity) adapter.getData().get(oldPosition);
                    itemOldStatus.setField(CommonOb.MultipleFields.STATUS, false);
                    // setData replaces the entry at that position so the adapter redraws both the
                    // old and the new cell.
                    adapter.setData(oldPosition, itemOldStatus);
                    oldPosition = position;
                    MultipleItemEntity itemNewStatus = (MultipleItemEntity) adapter.getData().get(oldPosition);
                    itemNewStatus.setField(CommonOb.MultipleFields.STATUS, true);
                    chooseTitleShow((String) itemNewStatus.getField(CommonOb.ExtendFields.EXTEND_1), (String) itemNewStatus.getField(CommonOb.ExtendFields.EXTEND_2), (String) itemNewStatus.getField(CommonOb.CommonFields.TITLE));
                    adapter.setData(oldPosition, itemNewStatus);
                    chooseList.scrollToPosition(oldPosition);
                    tagCommitImg.setTag(oldPosition);
                } else if (action == 0) {
                    String treeTitle = (String) itemStatus.getField(CommonOb.MultipleFields.TITLE);
                    if (EmptyUtils.isNotEmpty(treeTitle))
                        ToastUtils.show(treeTitle+"已领完");
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_choose_tree_layout);
    }

    private void getChooseList() {
        // Requests one page of up to 50 trees for the current page number; the success handler
        // fills the adapter and also drives the title lines, the selection and the layout.
        Call call = RestClient.builder().url("v1/wei-home/fruits-trees").params("page", page).params("page_size", 50).success(response -> {
            JSONObject jsonObject = JSONObject.parseObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            int size = jsonArray == null ? 0 : jsonArray.size();
            List<MultipleItemEntity> dataList = new ArrayList<>();
            JSONObject dataJson;
            int is_option;
            // A tag already on the confirm image means an earlier page chose the selection, so
            // later pages do not pick another.
            boolean tag = tagCommitImg.getTag() != null;
            for (int i = 0; i < size; i++) {
                dataJson = jsonArray.getJSONObject(i);
                String description_day = dataJson.getString("description_day");
                String description_weight = dataJson.getString("description_weight");
                is_option = dataJson.getIntValue("is_option");
                MultipleItemEntity itemEntity = MultipleItemEntity.builder().build();
                String title = dataJson.getString("title");
                boolean status = false;
                // The first tree with a non-zero is_option becomes the selection; i is its index
                // within this page only and is remapped after the reordering below.
                if (is_option != 0 && !tag) {
                    tag = true;
                    if (EmptyUtils.isNotEmpty(description_day))
                        descTv.setText(String.format(context.getResources().getString(R.string.pop_choose_day), description_day));
                    if (EmptyUtils.isNotEmpty(description_weight))
                        preTv.setText(String.format(context.getResources().getString(R.string.pop_choose_pre), description_weight, title));
                    tagCommitImg.setTag(i);
                    oldPosition = i;
                    status = true;

                }
                // Until a selectable tree has been found, both lines show zero values; with no
                // selectable tree at all they end that way.
                if (!tag) {
                    descTv.setText(String.format(context.getResources().getString(R.string.pop_choose_day), "0"));
                    preTv.setText(String.format(context.getResources().getString(R.string.pop_choose_pre), "0", ""));
                }
                // EXTEND_1 and EXTEND_2 keep the day and weight descriptions for chooseTitleShow,
                // TAG the is_option value, STATUS the selection and EXTEND_14 false marks a real
                // tree.
                itemEntity.setField(CommonOb.CommonFields.ID, dataJson.getString("id"))
                        .setField(CommonOb.CommonFields.TITLE, title)
                        .setField(CommonOb.MultipleFields.IMAGE_URL, dataJson.getString("thumb"))
                        .setField(CommonOb.ExtendFields.EXTEND_1, description_day)
                        .setField(CommonOb.ExtendFields.EXTEND_2, description_weight)
                        .setField(CommonOb.MultipleFields.TAG, is_option)
                        .setField(CommonOb.MultipleFields.STATUS, status)
                        .setField(CommonOb.ExtendFields.EXTEND_14,false);
                dataList.add(itemEntity);
            }
            // An empty page ends loading; on the first page it also clears the list and resets
            // both lines to zero.
            if (size == 0) {
                mAdapter.loadMoreEnd(true);
                if (page == 1) {
                    mAdapter.setNewData(dataList);
                    mAdapter.disableLoadMoreIfNotFullPage(chooseList);
                    descTv.setText(String.format(context.getResources().getString(R.string.pop_choose_day), "0"));
                    preTv.setText(String.format(context.getResources().getString(R.string.pop_choose_pre), "0", ""));
                }
            } else {
                // treeList is extended before the adapter changes, so the rebuild below includes
                // this page.
                treeList.addAll(dataList);
                if (page == 1) {
                    mAdapter.setNewData(dataList);
                    mAdapter.disableLoadMoreIfNotFullPage(chooseList);
                } else {
                    mAdapter.addData(dataList);
                }
                initMagicIndicator();
                if (mAdapter != null) {
                    // dataSize counts what the adapter holds now, including any placeholders from
                    // an earlier page, and chooses between one row and two.
                    int dataSize = mAdapter.getData().size();
                    if (dataSize <= 2) {
                        chooseList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
                        // With two or fewer items the list stays a single row in arrival order;
                        // returning here skips loadMoreComplete and the page increment.
                        return;
                    } else {
                        chooseList.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
                        List<MultipleItemEntity> markList ;
                        mAdapter.setNewData(new ArrayList<>(treeList));
                        // pad the list with placeholders up to a multiple of 4
                        int markNum = mAdapter.getData().size() % 4;
                        // Example: 10 trees give 10 % 4 = 2, so 2 placeholders are added for 12
                        // cells.
                        if (markNum!=0&&dataSize!=0){
                            int nowNum = 4-markNum;
                            for (int i =0;i<nowNum;i++){
                                MultipleItemEntity addItem = MultipleItemEntity.builder().build();
                                addItem.setField(CommonOb.ExtendFields.EXTEND_14,true);
                                mAdapter.addData(addItem);
                            }
                        }
                        List<MultipleItemEntity> data = mAdapter.getData();
                        markList = new ArrayList<>();
                        // reorder each group of 4 for the two-row horizontal grid
                        if (data!=null&&data.size()>0){
                            // The whole list is rebuilt from the loaded trees in arrival order
                            // each time it runs.
                            int listSize = data.size()/4;
                            int pstart = 0;
                            // A two-row horizontal grid fills each column top then bottom, so the
                            // group a, b, c, d is stored as a, c, b, d: a and c form the first
                            // column, b and d the second, and the page reads a b over c d.
                            for (int i =0;i<listSize;i++){
                                for (int j = 0;j<2;j++){
                                    int arrIndex = pstart+j;
                                    markList.add(mAdapter.getData().get(arrIndex));
                                    markList.add(mAdapter.getData().get(arrIndex+2));
                                }
                                pstart = pstart+4;
                            }
                        }

                        mAdapter.setNewData(markList);
                        // The selected tree has moved, so its new position goes into the tag and
                        // oldPosition: a selection at arrival index 1 (b) lands at position 2.
                        for (int k = 0; k < markList.size(); k++) {
                            if (Boolean.TRUE.equals(markList.get(k).getField(CommonOb.MultipleFields.STATUS))) {
                                tagCommitImg.setTag(k);
                                oldPosition = k;
                            }
                        }
                        mAdapter.disableLoadMoreIfNotFullPage();
                    }
                }
                mAdapter.loadMoreComplete();


                // The page counter advances only on this two-row path after a non-empty page.
                page++;
            }
        }).error(new GlobleError()).build().get();
        mCalls.add(call);
    }

    @Override
    public void dismiss() {
        // Cancels every call not already cancelled, then reports the close reason before the base
        // dismissal.
        for (Call call : mCalls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        // okListener receives true only after a confirm; a dismissal before any confirm reports
        // false.
        if (okListener != null) okListener.okDisMiss(isOkDisMiss);
        super.dismiss();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page holds, which advances only on the two-row path of getChooseList.
        getChooseList();
    }

    public void setListener(OnTreeCommitListener listener) {
        this.listener = listener;
    }

    public void setOkListener(OnOkDisMissListener okListener) {
        this.okListener = okListener;
    }

    /**
     * Receives the id field of the selected tree when the user confirms.
     */
    public interface OnTreeCommitListener {
        void applyCommit(String treeId);
    }

    /**
     * Called from every dismiss with whether a confirm caused it.
     */
    public interface OnOkDisMissListener {
        void okDisMiss(boolean isOkDisMiss);
    }
}
