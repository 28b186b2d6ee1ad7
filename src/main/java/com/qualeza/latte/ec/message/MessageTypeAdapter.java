package com.qualeza.latte.ec.message;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

public class MessageTypeAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    private MessageTypeAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static MessageTypeAdapter create(List<MultipleItemEntity> data) {

        return new MessageTypeAdapter(data);
    }

    public static MessageTypeAdapter create(DataConverter converter) {

        return new MessageTypeAdapter(converter.convert());
    }


    private void init() {
        addItemType(MessageTypeItemType.TYPE_ACTIVITY, R.layout.item_message);
        addItemType(MessageTypeItemType.TYPE_SERVICE, R.layout.item_message);
        addItemType(MessageTypeItemType.TYPE_SYSTEM, R.layout.item_message);
        addItemType(MessageTypeItemType.TYPE_AFTER, R.layout.item_message);
        addItemType(MessageTypeItemType.TYPE_KEFU, R.layout.item_message);

    }


    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvType = holder.getView(R.id.tvType);
        AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        AppCompatImageView tpComm = holder.getView(R.id.iconCircle);
        IconTextView iconTextView = (IconTextView) holder.getView(R.id.iconType);

        final String url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String content = entity.getField(CommonOb.MultipleFields.TITLE);
        final String time = entity.getField(CommonOb.MultipleFields.TEXT);
        Integer status = entity.getField(CommonOb.MultipleFields.STATUS);

        tvType.setText(content);
        tvInfo.setText(time);
        int viewType = holder.getItemViewType();
        switch (viewType) {

            case MessageTypeItemType.TYPE_ACTIVITY:
                iconTextView.setText("{icon-626}");
                break;
            case MessageTypeItemType.TYPE_SERVICE:
                iconTextView.setText("{icon-625}");
                break;
            case MessageTypeItemType.TYPE_SYSTEM:
                iconTextView.setText("{icon-624}");
                break;
            case MessageTypeItemType.TYPE_KEFU:
                iconTextView.setText("{icon-623}");
                break;
            case MessageTypeItemType.TYPE_AFTER:
                iconTextView.setText("{icon-674}");
                break;

            default:
                break;
        }
        if (status > 0) {

            //消息提醒
            tpComm.setVisibility(View.VISIBLE);

        } else {

            tpComm.setVisibility(View.GONE);
        }


    }
}
