package com.qualeza.latte.ec.message;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.lang.ref.WeakReference;

class ServiceClickListener extends SimpleClickListener {
    WeakReference<ServiceDelegate> mServiceDelegate;

    public ServiceClickListener(ServiceDelegate delegate) {

        mServiceDelegate = new WeakReference<ServiceDelegate>(delegate);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (mServiceDelegate != null) {
            mServiceDelegate.get().hideKeyboard();
        }
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {


    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int i) {
        final int id = view.getId();
        final MultipleItemEntity itemEntity = (MultipleItemEntity) adapter.getItem(i);

        if (id == R.id.videoPlayer) {
            new AlertDialog.Builder(view.getContext()).setMessage("是否确认下载该视频？")
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            final String video = itemEntity.getField(CommonOb.MultipleFields.BANNERS);
                            if(mServiceDelegate.get()!=null){
                                mServiceDelegate.get().downVideo(video);
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {

                            dialog.dismiss();
                        }
                    }).create().show();
        } else if (id == R.id.ivImage) {
            new AlertDialog.Builder(view.getContext()).setMessage("是否确认下载该图片？")
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            final String img = itemEntity.getField(CommonOb.MultipleFields.BANNERS);
                            if (mServiceDelegate.get() != null) {
                                mServiceDelegate.get().downPicture(img);
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {

                            dialog.dismiss();
                        }
                    }).show();

        }
    }
}
