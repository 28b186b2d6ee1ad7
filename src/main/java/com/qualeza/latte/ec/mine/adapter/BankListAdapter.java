/*
 * Binds rows of a bank or payment-method list, each with an icon, a title, an optional number and
 * a selection mark. Tapping the right area opens the unbind screen for that row. Tapping the
 * content closes the parent screen and posts a "bank_choose" event that carries the chosen entity.
 * The parent screen is reached through a WeakReference set by setParentDelegate, which has to be
 * called before any row is tapped.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.mine.delegate.BankListDelegate;
import com.qualeza.latte.ec.mine.delegate.BankUnBindDelegate;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankListAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public BankListAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    /**
     * A weak reference lets the parent screen be reclaimed after it is destroyed; each click
     * checks get() for null before using it.
     */
    private WeakReference<BankListDelegate> mParentDelegate;

    public void setParentDelegate(BankListDelegate mDelegate) {
        mParentDelegate = new WeakReference<>(mDelegate);
    }


    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        AppCompatImageView ivImage = helper.getView(R.id.ivImage);
        AppCompatTextView tvTitle = helper.getView(R.id.tvTitle);
        AppCompatTextView tvNumber = helper.getView(R.id.tvNumber);
        IconTextView iconSelect = helper.getView(R.id.iconSelect);
        String id = item.getField(CommonOb.MultipleFields.ID);
        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String number = item.getField(CommonOb.MultipleFields.TEXT);
        // STATUS must hold a Boolean and TAG an Integer, because both are unboxed straight into
        // primitives.
        boolean select = item.getField(CommonOb.MultipleFields.STATUS);
        int bankType = item.getField(CommonOb.MultipleFields.TAG);
        // type 3 carries a local drawable resource instead of an image url
        if (bankType == 3) {
            int icon = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            GlideApp.with(mContext)
                    .load(icon)
                    .apply(ImageOptionUtils.getCircleAvatarOptions())
                    .into(ivImage);
            // The number is hidden for type 3 rows and shown again for every other type, because
            // holders are reused across types.
            tvNumber.setVisibility(View.GONE);
        } else {
            String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            GlideApp.with(mContext)
                    .load(url)
                    .apply(ImageOptionUtils.getCircleAvatarOptions())
                    .into(ivImage);
            tvNumber.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(title);
        tvNumber.setText(number);

        // The selected row's icon turns red and every other row's icon is grey; both branches set
        // a color so that reused rows are reset.
        if (select) {
            iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
        } else {
            iconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_666666));
        }

        helper.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParentDelegate.get() != null) {
                    // Passes the id, title and number captured during binding, so the unbind
                    // screen receives that row's values.
                    mParentDelegate.get().startActivity(BankUnBindDelegate.newInstance(mContext, id, title, number));
                }
            }
        });
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParentDelegate.get() != null) {
                    // The parent screen is finished before the event is posted. Any subscriber to
                    // the default bus still receives the chosen item under the "bank_choose" key.
                    mParentDelegate.get().finish();
                }
                MessageEvent<MultipleItemEntity> messageEvent = new MessageEvent<>("bank_choose", item);
                EventBus.getDefault().post(messageEvent);
            }
        });
    }
}
