/*
 * Binds one material-list row per MultipleItemEntity. Each row shows an avatar, name, time and
 * text, up to three cropped thumbnails with a "+N" count for the rest, and a play icon when a
 * video URL is present. A tap on a thumbnail opens the full-screen viewer at that index, and the
 * play icon routes to a video player. The copy button puts the text on the clipboard, while the
 * download button passes the video and raw picture list to the listener set through setLisener and
 * then copies the text. The "view all" label routes to a material page with the goods id and an
 * extra object.
 */
package com.qualeza.latte.ec.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodDetailMaterialAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {





    /**
     * Every row uses this one fixed layout; the list is handed to BaseQuickAdapter as its data.
     */
    public GoodDetailMaterialAdapter(List<MultipleItemEntity> data) {
        super(R.layout.layout_item_material_list_detail, data);
    }


    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // Reapplies AutoSize's global density conversion to the context resources at each bind, so
        // the dp and pt conversions made in showImage use the adapted density.
        AutoSizeCompat.autoConvertDensityOfGlobal(mContext.getResources());
        String title = item.getField(CommonOb.CommonFields.TITLE);
        // The TEXT field is treated as a video URL: a non-empty value shows the play icon and is
        // passed to the player route and to the download listener.
        String video = item.getField(CommonOb.CommonFields.TEXT);
        String avatarUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        String time = item.getField(CommonOb.MultipleFields.TIME);

        AppCompatImageView ivImage1 = helper.getView(R.id.ivImage1);
        AppCompatImageView ivImage2 = helper.getView(R.id.ivImage2);
        AppCompatImageView ivImage3 = helper.getView(R.id.ivImage3);
        AppCompatTextView tvNumber = helper.getView(R.id.tvNumber);
        AppCompatImageView ivImagePlayer = helper.getView(R.id.ivImagePlayer);
        AppCompatImageView avatar = helper.getView(R.id.item_avatar);
        LinearLayoutCompat tvBtnCopy = helper.getView(R.id.tvBtnCopy);
        LinearLayoutCompat tvBtnDown = helper.getView(R.id.tvBtnDown);
        AppCompatTextView tvStandard = helper.getView(R.id.tvStandard);

        tvStandard.setText("查看全部");


        GlideApp.with(mContext)
                .load(avatarUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(avatar);
        helper.setText(R.id.item_name, name);
        helper.setText(R.id.item_time, time);
        helper.setText(R.id.tv_content, title);

        // rawPicList keeps the field's original value, possibly null, for the download listener,
        // while picList is replaced by an empty list so the slot logic below never sees null.
        List<String> rawPicList = item.getField(CommonOb.CommonFields.LIST);
        List<String> picList = rawPicList;
        if (picList == null) {
            picList = new ArrayList<>();
        }
        final int size = picList == null ? 0 : picList.size();


        if (!TextUtils.isEmpty(video)) {
            ivImagePlayer.setVisibility(View.VISIBLE);
        } else {
            ivImagePlayer.setVisibility(View.GONE);
        }

        // An empty URL hides its slot with INVISIBLE, which keeps its space so the other slots
        // stay in place, and num counts the pictures beyond those shown. With 5 pictures, slots
        // take indexes 0 to 2 and num = 5 - 3 = 2, so "+2" appears. With 2 pictures, the third
        // slot is invisible and num = 0, so the counter is gone.
        String url1 = "";
        String url2 = "";
        String url3 = "";
        int num = size;
        if (picList.size() >= 3) {
            url1 = picList.get(0);
            url2 = picList.get(1);
            url3 = picList.get(2);
            num = size - 3;
        } else if (picList.size() == 2) {
            url1 = picList.get(0);
            url2 = picList.get(1);
            num = size - 2;
        } else if (picList.size() == 1) {
            url1 = picList.get(0);
            num = size - 1;
        }
        ivImage1.setVisibility(TextUtils.isEmpty(url1) ? View.INVISIBLE : View.VISIBLE);
        ivImage2.setVisibility(TextUtils.isEmpty(url2) ? View.INVISIBLE : View.VISIBLE);
        ivImage3.setVisibility(TextUtils.isEmpty(url3) ? View.INVISIBLE : View.VISIBLE);
        showImage(ivImage1, url1);
        showImage(ivImage2, url2);
        showImage(ivImage3, url3);
        if (num > 0) {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText("+" + num);
        } else {
            tvNumber.setVisibility(View.GONE);
        }


        // picList is reassigned above, so the lambdas need this effectively final copy to capture
        // it.
        List<String> finalPicList = picList;
        // Each thumbnail opens the viewer on the whole list at its own index, so the viewer can
        // page on to pictures past the third.
        ivImage1.setOnClickListener((v) -> {
            showImageBig(0, finalPicList);
        });
        ivImage2.setOnClickListener((v) -> {
            showImageBig(1, finalPicList);
        });
        ivImage3.setOnClickListener((v) -> {
            showImageBig(2, finalPicList);
        });
        ivImagePlayer.setOnClickListener((v) -> {
            ARouter.getInstance().build("/mine/video/screen/play")
                    .withString("url", video)
                    .navigation();
        });

        tvBtnCopy.setOnClickListener((v) -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("发圈文案", title));
            ToastUtils.show("文案已复制到剪切板中，请直接粘贴使用");
        });
        // The listener is called only when one is set, and the text is copied to the clipboard in
        // either case.
        tvBtnDown.setOnClickListener((v) -> {
            if (lisener != null) {
                lisener.downPicAndVideo1(video, rawPicList);
            }
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("发圈文案", title));
        });

        item.setField(CommonOb.CommonFields.LIST, rawPicList);

        // The goods id is read when the label is tapped, not at bind time. A null or non-integer
        // value makes Integer.valueOf throw NumberFormatException at that point.
        tvStandard.setOnClickListener((v) -> {
            String goodId = item.getField(CommonOb.MultipleFields.GOODS_ID);
            GoodMaterialConverObject converObject = item.getField(CommonOb.ExtendFields.EXTEND_1);
            ARouter.getInstance().build("/good/material")
                    .withInt("id", Integer.valueOf(goodId))
                    .withObject("data", converObject)
                    .navigation();
        });
    }

    /**
     * Loads a thumbnail at 166 dp converted to pixels. The crop format string is filled with that
     * width four times and appended to the URL, unless the URL already contains "?vframe", in
     * which case it loads unchanged. Corners are rounded by 2 pt.
     */
    private void showImage(AppCompatImageView mImage, String url) {
        int wid = AutoSizeUtils.dp2px(mContext, 166);
        String result = String.format(mContext.getString(R.string.String_image_url_crop_info),
                wid, wid, wid, wid);
        GlideApp.with(mContext)
                .load(url + (url.contains("?vframe") ? "" : result))
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 2f)))
                .into(mImage);
    }

    /**
     * Hands the list and the start index to BigImageShowUtils; the index is the position of the
     * tapped slot.
     */
    public void showImageBig(int i, List<String> urls) {
        BigImageShowUtils.showImageBig(urls, i, mContext);
    }

    /**
     * Null until setLisener is called; the download click checks it before use.
     */
    OnDownLisener lisener;

    public void setLisener(OnDownLisener lisener) {
        this.lisener = lisener;
    }

    /**
     * Receives the video URL, which may be empty, and the picture list exactly as stored in the
     * item, which may be null.
     */
    public interface OnDownLisener {
        public void downPicAndVideo1(String video, List<String> pics);
    }
}
