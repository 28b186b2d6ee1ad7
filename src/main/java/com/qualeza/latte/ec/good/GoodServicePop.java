/*
 * Shows a popup that lists service entries in a vertical RecyclerView. The constructor binds the
 * given list to an inner adapter, which fills each row with an image, a title and a description
 * taken from the entity's fields. A confirm button closes the popup. The popup's content view is
 * built from the layout returned by onCreateContentView.
 */
package com.qualeza.latte.ec.good;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.BaseHeightPopWindow;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

public class GoodServicePop extends BaseHeightPopWindow {
    private List<MultipleItemEntity> data;
    private Context context;
    private GoodServiceAdapter adapter;

    public GoodServicePop(Context context, List<MultipleItemEntity> data) {
        super(context);
        this.context = context;
        this.data = data;
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.pop_item_detail_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows are inflated from pop_detail_service_layout, and the data list is passed straight
        // to the adapter as its backing list.
        adapter = new GoodServiceAdapter(R.layout.pop_detail_service_layout, data);
        mRecyclerView.setAdapter(adapter);
        // Dismisses only while the popup is showing, so a click after it has closed does nothing.
        findViewById(R.id.pop_item_detail_sure).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }

    /**
     * A non-static inner class, so convert can use the outer popup's context field for Glide.
     */
    private class GoodServiceAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

        public GoodServiceAdapter(int layoutResId, List<MultipleItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
            // A null or empty entity is skipped, and that row's views stay as they were.
            if (EmptyUtils.isEmpty(item)) return;

            AppCompatImageView imgItem = helper.getView(R.id.item_pop_detail_img);
            TextBoldView titleItem = helper.getView(R.id.item_pop_detail_title);
            AppCompatTextView actvDesc = helper.getView(R.id.item_pop_detail_desc);

            String mImageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            String title = item.getField(CommonOb.MultipleFields.TITLE);
            String text = item.getField(CommonOb.MultipleFields.TEXT);
            // Glide loads the IMAGE_URL field into the row image, using the popup's context.
            GlideApp.with(context)
                    .load(mImageUrl)
                    .into(imgItem);

            // Title and description are set only when non-empty; otherwise the view keeps whatever
            // text it already held.
            if (EmptyUtils.isNotEmpty(title)) {
                titleItem.setText(title);
            }
            if (EmptyUtils.isNotEmpty(text)) {
                actvDesc.setText(text);
            }
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_goods_detail_service_layout);
    }
}
