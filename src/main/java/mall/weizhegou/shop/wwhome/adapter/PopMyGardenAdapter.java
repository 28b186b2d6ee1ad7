/*
 * Lists the garden popup's sections, each a row holding its own grid of tiles: a seedling grid
 * from LEFT and harvest grids from RIGHT. The constructor registers three view types with their
 * layouts, and convert dispatches on the view type. On every bind, each section method builds a
 * fresh child adapter, grid layout manager and empty view. Harvest tiles open a HarvestPop for the
 * tapped entity. The other-user harvest section also sets its own header image and a bottom margin
 * chosen from EXTEND_15.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.convert.YhomeGardenConvert;
import mall.weizhegou.shop.wwhome.pop.HarvestPop;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PopMyGardenAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public PopMyGardenAdapter(List<MultipleItemEntity> data) {
        super(data);
        // The types must be registered before any row is bound, so this runs in the constructor.
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // The view type is the row's item type as registered in init. Types 2222 and 2225 share a
        // layout but differ in the extra setup in showOtherGetList. Any other type binds nothing.
        switch (helper.getItemViewType()) {
            case 1111:
                showTreeList(helper, item);
                break;
            case 2222:
                showGetList(helper, item);
                break;
            case 2225:
                showOtherGetList(helper, item);
                break;
        }
    }

    /**
     * 幼苗列表
     *
     * @param helper
     * @param item
     */
    private void showTreeList(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        // A missing LEFT list counts as zero items. The section title is then hidden, while the
        // grid shows the empty view.
        List<MultipleItemEntity> markList = item.getField(CommonOb.MultipleFields.LEFT);
        int markListSize = markList == null ? 0 : markList.size();
        AppCompatTextView titleTv = helper.getView(R.id.pop_orcard_my_title);
        if (markListSize == 0) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = helper.getView(R.id.pop_orcard_list);
        // A new child adapter is created on every bind, so nothing from a previous row's grid
        // carries over.
        PopItemOrCardAdapter adapter = new PopItemOrCardAdapter(R.layout.pop_item_orcard_layout, markList);
        // Seedlings use a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_empty_layout, null);
        AppCompatTextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("暂无幼苗");
        // The child adapter shows this view whenever its list is empty.
        adapter.setEmptyView(emptyView);
    }

    /**
     * 收获列表
     *
     * @param helper
     * @param item
     */
    private void showGetList(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        List<MultipleItemEntity> markList = item.getField(CommonOb.MultipleFields.RIGHT);
        RecyclerView recyclerView = helper.getView(R.id.pop_harvest_list);
        PopItemHarvestAdapter adapter = new PopItemHarvestAdapter(R.layout.pop_item_harvest_layout, markList);
        // The position indexes the child adapter's own data, so HarvestPop receives exactly the
        // tapped entity.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter1 != null) {
                MultipleItemEntity item1 = (MultipleItemEntity) adapter1.getData().get(position);
                new HarvestPop(mContext, item1).showPopupWindow();
            }
        });
        // Harvest tiles use a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_empty_layout, null);
        AppCompatTextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("暂无收获");
        adapter.setEmptyView(emptyView);
    }

    /***
     * 其他人收获
     * @param helper
     * @param entity
     */
    private void showOtherGetList(BaseViewHolder helper, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        List<MultipleItemEntity> markList = entity.getField(CommonOb.MultipleFields.RIGHT);
        RecyclerView recyclerView = helper.getView(R.id.pop_harvest_list);
        PopItemHarvestAdapter adapter = new PopItemHarvestAdapter(R.layout.pop_item_harvest_layout, markList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter1 != null) {
                MultipleItemEntity item1 = (MultipleItemEntity) adapter1.getData().get(position);
                new HarvestPop(mContext, item1).showPopupWindow();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_empty_layout, null);
        AppCompatTextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("暂无收获");
        adapter.setEmptyView(emptyView);
        // Only this section replaces the header image of the shared layout. Rows of type 2222 keep
        // what the layout defines, and they never reuse a 2225 holder because the view types
        // differ.
        AppCompatImageView imageView = helper.getView(R.id.pop_harvest_iv);
        imageView.setImageResource(R.mipmap.icon_pop_other_orcard_harvest);
        int isFlag = (int) entity.getField(CommonOb.ExtendFields.EXTEND_15);
        // Both branches set the bottom margin, so a recycled row never keeps the other value.
        // TYPE_RANK gets 10 unscaled pixels; anything else gets 64pt converted with AutoSizeUtils.
        if (isFlag == YhomeGardenConvert.TYPE_RANK) {
            RecyclerView.LayoutParams pa = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            pa.bottomMargin = 10;
            helper.itemView.setLayoutParams(pa);
        } else {
            RecyclerView.LayoutParams pa = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            pa.bottomMargin = AutoSizeUtils.pt2px(mContext, 64);
            helper.itemView.setLayoutParams(pa);
        }

    }

    /**
     * Types 2222 and 2225 map to the same item_garden_get_layout; only the bind code tells them
     * apart.
     */
    private void init() {

        addItemType(1111, R.layout.item_garden_tree_layout);
        addItemType(2222, R.layout.item_garden_get_layout);
        addItemType(2225, R.layout.item_garden_get_layout);
    }
}
