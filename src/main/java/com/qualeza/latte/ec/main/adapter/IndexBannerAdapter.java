/*
 * RecyclerView adapter that shows one image per MultipleItemEntity, loading its IMAGE_URL field
 * with Glide into a TouchAppImageView from the given layout. The list passed to the constructor is
 * the backing data itself. addDatas appends to it and notifies only the inserted range. A click
 * listener set before an item is bound receives that item's position and entity when its image is
 * tapped.
 */
package com.qualeza.latte.ec.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.TouchAppImageView;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

public class IndexBannerAdapter extends RecyclerView.Adapter<IndexBannerAdapter.IndexBannerHolder> {
    private Context mContext;
    /**
     * This is the constructor's list itself, not a copy; getItemCount, getData and binding all
     * read it, so outside changes need a notify call.
     */
    private List<MultipleItemEntity> mDataView;
    private List<MultipleItemEntity> mData;
    private int layoutId;
    private IndexBannerClickLisener mLisenter;
    private TouchAppImageView.TouchListener mTouchListener;

    public void setTouchListener(TouchAppImageView.TouchListener listener) {
        this.mTouchListener = listener;
    }



    public interface IndexBannerClickLisener{
        void onItemClick(int position, MultipleItemEntity entity);
    }

    public IndexBannerAdapter(List<MultipleItemEntity> datas, int layoutResId) {
        mDataView = datas;
        this.layoutId = layoutResId;
    }
    public MultipleItemEntity getData(int position){
        return mDataView.get(position);
    }

    public IndexBannerClickLisener getLisenter() {
        return mLisenter;
    }

    public void setLisenter(IndexBannerClickLisener lisenter) {
        this.mLisenter = lisenter;
    }

    public void addDatas(List<MultipleItemEntity> list){
        // Example: with 4 items, adding 3 makes start 4 and reports positions 4-6 as inserted, so
        // existing rows are not rebound.
        int start = getItemCount();
        mDataView.addAll(list);
        notifyItemRangeInserted(start,list.size());
    }
    @Override
    public IndexBannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here, and binding then uses it for Glide;
        // RecyclerView creates a holder before it binds one.
        mContext = parent.getContext();
        View inflate = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new IndexBannerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(IndexBannerHolder holder, int position) {
        MultipleItemEntity multipleItemEntity = mDataView.get(position);

        String bannerUrl = (String) multipleItemEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext).load(bannerUrl).apply(ImageOptionUtils.getNormalOptions()).into(holder.ivIamge);
        // A listener set after an item has been bound takes effect only when that item is bound
        // again.
        if (mLisenter!=null){
            holder.ivIamge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and entity are captured at bind time, so the callback reports the
                    // values from that bind.
                    mLisenter.onItemClick(position,multipleItemEntity);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDataView.size();
    }

    class IndexBannerHolder extends RecyclerView.ViewHolder {
        TouchAppImageView ivIamge;

        public IndexBannerHolder(View itemView) {
            super(itemView);
            ivIamge = itemView.findViewById(R.id.ivImage);
        }
    }
}
