/*
 * A popup that pages horizontally through share cards and draws the card in view into a bitmap
 * when a button needs it. showPopupWindow first calls the listener's onBlur. A share button passes
 * the bitmap to ShareUtil with the session or timeline type, and the save button hands it to
 * onSave together with the save file. setListener must be called before showing, or neither onBlur
 * nor saving reaches anyone.
 */
package com.qualeza.latte.ec.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ActivityStyleHelper;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.ShareUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Share cards (picture, QR code, avatar and name) in a horizontal pager; the card in view is shared
 * to WeChat as a picture, or handed to the listener to be saved.
 */
public class SharePopuwindow extends BasePopupWindow implements View.OnClickListener {

    private final RecyclerView mRecyclerView;
    /**
     * Kept so getCardBitmap can find the first visible position, which is the card the buttons act
     * on.
     */
    private final LinearLayoutManager mLayoutManager;
    private final ShareCardAdapter mAdapter;
    /**
     * Passed unchanged to onSave; the popup itself never uses it.
     */
    private final String mSaveFile;
    private OnShareLisener mListener;

    public SharePopuwindow(Context context, List<MultipleItemEntity> shareDatas, String saveFile, boolean isShowNavigation) {
        super(context);
        mSaveFile = saveFile;
        mRecyclerView = findViewById(R.id.recycler);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Makes every scroll end on a single card.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mAdapter = new ShareCardAdapter(shareDatas);
        mRecyclerView.setAdapter(mAdapter);
        // Adds the navigation bar height to the root's bottom padding so the buttons sit above the
        // bar. The other padding stays as the layout set it.
        if (isShowNavigation) {
            View root = getContentView();
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(),
                    root.getPaddingBottom() + ActivityStyleHelper.getNavigationBarHeight(context));
        }
        findViewById(R.id.tvWx).setOnClickListener(this);
        findViewById(R.id.tvWxCircle).setOnClickListener(this);
        findViewById(R.id.tvBitmap).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_share_window);
    }

    public void setListener(OnShareLisener listener) {
        mListener = listener;
    }

    @Override
    public void showPopupWindow() {
        // onBlur runs before super shows the popup, and is skipped when no listener is set.
        if (mListener != null) {
            mListener.onBlur();
        }
        super.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel returns before a bitmap is made, so it still works when no card is laid out.
        if (id == R.id.btnCancel) {
            dismiss();
            return;
        }
        Bitmap bitmap = getCardBitmap();
        // If no card is laid out or the card has zero size, the click does nothing.
        if (bitmap == null) {
            return;
        }
        if (id == R.id.tvWx) {
            ShareUtil.shareBitmap(bitmap, ShareUtil.TYPE_SESSION);
        } else if (id == R.id.tvWxCircle) {
            ShareUtil.shareBitmap(bitmap, ShareUtil.TYPE_TIME_LINE);
        } else if (id == R.id.tvBitmap && mListener != null) {
            mListener.onSave(bitmap, mSaveFile);
        }
    }

    /**
     * Draws the card in view into a new bitmap; null when no card is laid out.
     */
    private Bitmap getCardBitmap() {
        // NO_POSITION comes back when the list is empty or not yet laid out.
        int position = mLayoutManager.findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        // Null when no view holder is bound at that position.
        View card = mAdapter.getViewByPosition(mRecyclerView, position, R.id.layoutShare);
        if (card == null || card.getWidth() == 0 || card.getHeight() == 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 600×900 card takes 600·900·4 = 2,160,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view as it is at that moment, so any image Glide has not finished loading is
        // missing from the bitmap.
        card.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static class ShareCardAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

        ShareCardAdapter(List<MultipleItemEntity> data) {
            super(R.layout.item_share_banner, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
            // The avatar URL is read from TITLE and the QR bitmap from TEXT, so whoever builds
            // shareDatas must fill those fields that way.
            String image = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            String avatar = item.getField(CommonOb.MultipleFields.TITLE);
            String name = item.getField(CommonOb.MultipleFields.NAME);
            Bitmap qr = item.getField(CommonOb.MultipleFields.TEXT);
            GlideApp.with(mContext).load(image).apply(ImageOptionUtils.getNormalOptions())
                    .into((AppCompatImageView) helper.getView(R.id.image));
            GlideApp.with(mContext).load(qr).apply(ImageOptionUtils.getNormalOptions())
                    .into((AppCompatImageView) helper.getView(R.id.ivMini));
            AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
            // An empty avatar hides the image view, though the load below still runs.
            ivAvatar.setVisibility(TextUtils.isEmpty(avatar) ? View.GONE : View.VISIBLE);
            GlideApp.with(mContext).load(avatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);
            AppCompatTextView tvName = helper.getView(R.id.tvName);
            tvName.setText(name);
            tvName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * onSave receives the card bitmap and the save file given to the constructor; onBlur runs just
     * before each show.
     */
    public interface OnShareLisener {
        void onSave(Bitmap shareBimap, String saveFile);

        void onBlur();
    }
}
