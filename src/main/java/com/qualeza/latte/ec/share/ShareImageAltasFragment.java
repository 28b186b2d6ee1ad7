/*
 * Shows a three-column grid of atlas images parsed from a JSON array of URLs passed in the "data"
 * argument. Each image can be marked for sharing or opened full-size, and single images can be
 * saved to the public Pictures folder. newInstance stores the JSON, onBindView builds the grid
 * from it, and getShareImages later reads the marks back from the adapter's items. Saving goes
 * through ShareImageAltasFragmentPermissionsDispatcher, which checks the storage write permission
 * and then calls downPicture1 or saveBitmap here. onRequestPermissionsResult must forward results
 * to that dispatcher for a deferred save to run.
 */
package com.qualeza.latte.ec.share;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import permissions.dispatcher.PermissionRequest;

/**
 * Description: <图集图片布局><br>
 */
public class ShareImageAltasFragment extends BaseEcFragment implements CustomAdapt {


    /**
     * Created only when the atlas has at least one image; holds one entity per image with its URL
     * and a boolean selection flag.
     */
    private AltasImageAdatper mAdatper;
    @BindView(R2.id.layoutEmpty)
    LinearLayoutCompat mLayoutEmpty;
    @BindView(R2.id.layoutShareContent)
    LinearLayoutCompat mLayoutShareContent;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.tvText)
    AppCompatTextView mTvText;

    /**
     * Output list of getShareImages, cleared and refilled on every call, so callers always get
     * this same instance back.
     */
    private List<String> mShareImages = new ArrayList<>();
    /**
     * URLs in the same order as the adapter items, so an adapter position also indexes this list
     * for the preview.
     */
    private List<String> mImages = new ArrayList<>();

    public static ShareImageAltasFragment newInstance(String data) {
            ShareImageAltasFragment fragment = new ShareImageAltasFragment();
            Bundle args = new Bundle();
            args.putString("data", data);
            fragment.setArguments(args);
            return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.frag_image_altas;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initRecycler();
    }

    /**
     * 加载图组
     */
    private void initRecycler() {
        ArrayList<MultipleItemEntity> data = new ArrayList<>();
        JSONArray atlas = JSON.parseArray(getArguments().getString("data"));
        // A null parse result counts as zero images, which shows the empty layout instead of the
        // grid.
        int count = null == atlas ? 0 : atlas.size();
        if (count == 0) {
            mLayoutShareContent.setVisibility(View.GONE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mTvText.setText("暂无图集");
        } else {
            mLayoutShareContent.setVisibility(View.VISIBLE);
            mLayoutEmpty.setVisibility(View.GONE);
            // Every item starts unselected, and its URL is also appended to mImages to keep both
            // lists aligned.
            for (int i = 0; i < count; i++) {
                String image_url = atlas.getString(i);
                data.add(MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.IMAGE_URL, image_url)
                        .setField(CommonOb.MultipleFields.STATUS, false)
                        .build());
                mImages.add(image_url);
            }

            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            mAdatper = new AltasImageAdatper(R.layout.item_altas_picture, data);
            ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

            // 9 pt converted to pixels for the current screen, applied as right-hand spacing after
            // every cell, including the last column.
            final int divider = AutoSizeUtils.pt2px(mContext, 9f);
            mRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = divider;
                }
            });
            mRecycler.setLayoutManager(layoutManager);
            mRecycler.setAdapter(mAdatper);

            mAdatper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // Child clicks are routed by view id: the select icon toggles the flag, the
                    // image opens the preview, and other ids are ignored.
                    int id = view.getId();
                    if (id == R.id.ivSelect) {
                        MultipleItemEntity entity = mAdatper.getData().get(position);
                        boolean status = (boolean) entity.getField(CommonOb.MultipleFields.STATUS);
                        entity.setField(CommonOb.MultipleFields.STATUS, !status);
                        // setData replaces the item and refreshes that row; with change animations
                        // turned off above, the toggle redraws without a cross-fade.
                        mAdatper.setData(position, entity);

                    } else if (id == R.id.ivImage) {
                        showImageBig(position);
                    }

                }
            });

        }
    }

    /**
     * 大图预览
     */
    public void showImageBig(int position) {
        // The full URL list is passed, so the viewer can page through the whole atlas starting at
        // the tapped image.
        BigImageShowUtils.showImageBig(mImages, position, mContext);
    }

    /**
     * 获取选中图片
     */
    public List<String> getShareImages() {
        mShareImages.clear();
        // Selection is read from the adapter items rather than tracked separately, so the result
        // follows grid order; with items A, B, C and only C flagged, the list is [C].
        for (MultipleItemEntity entity : mAdatper.getData()) {
            boolean status = (boolean) entity.getField(CommonOb.MultipleFields.STATUS);
            if (status) {
                String url = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                mShareImages.add(url);
            }
        }
        return mShareImages;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        // Lets the dispatcher match the request code and either run the pending save or report the
        // denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ShareImageAltasFragmentPermissionsDispatcher.onRequestPermissionsResult(this,requestCode, grantResults);
    }

    /**
     * Reached only through the dispatcher once write permission is held; the saved path comes from
     * ShareBitmapLayout and is shown to the user.
     */
    void saveBitmap(Bitmap bitmap1, String imageUrl) {
        String path = new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap1, imageUrl);
        showMessage("图片保存成功到：" + path);
    }

    void saveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    void onSavePerinissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    /**
     * Shown when a denial arrives with no rationale advised, which the dispatcher treats as "don't
     * ask again".
     */
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    /**
     * 总走请求权限
     */
    public void downPicture(String url) {
        // The download is never started directly; the dispatcher runs downPicture1 at once if
        // permission is held, or after the user grants it.
        ShareImageAltasFragmentPermissionsDispatcher.downPicture1WithPermissionCheck(this, url);
    }


    void downPicture1(String url) {
        LatteLoader.newInstace().showLoading(mContext);
        Observable.just(url).subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {

                        // get() blocks until Glide has fetched the original-size file, which is
                        // why this map runs on the IO scheduler.
                        File file = GlideApp.with(mContext.getApplicationContext())
                                .load(url)
                                .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL).get();

                        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), AppUtils.getAppName());

                        if (!appDir.exists()) {
                            appDir.mkdirs();
                        }

                        // The name is the MD5 of the URL, so saving the same URL again maps to the
                        // same file, skips the copy and returns the existing path.
                        String fileName = EncryptUtils.encryptMD5(url.getBytes()) + ".jpg";
                        final File latteFile = new File(appDir, fileName);
                        if (!latteFile.exists()) {
                            if (FileUtils.copyFile(file, latteFile)) {
                                // 最后通知图库更新
                                String absolutePath = latteFile.getAbsolutePath();
                                if (null != mContext) {
                                    try {
                                        // Gallery registration failures are only printed; the save
                                        // still reports success because the copy has already
                                        // finished.
                                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), absolutePath, fileName, null);
                                        //保存时 发送广播刷新图库
                                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(new File(latteFile.getPath()))));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } else {
                                // Thrown inside map, so it reaches the error consumer below, which
                                // stops the loader and shows the failure message.
                                throw new Exception("copy failed: " + latteFile.getAbsolutePath());
                            }
                        }
                        return latteFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String absolutePath) throws Exception {
                LatteLoader.newInstace().stopLoading();
                showMessage("保存成功：" + absolutePath);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Download, copy and thrown errors all end here; the loader is stopped on both
                // paths so it never stays on screen.
                LatteLoader.newInstace().stopLoading();
                showMessage("图片保存失败");
            }
        });

    }

    /**
     * For AndroidAutoSize: with isBaseOnWidth false, this fragment scales its layout against a
     * design height of 667 dp.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
