/*
 * Shows a paged list from the v1/member/visitors-member endpoint in a pull-to-refresh RecyclerView
 * and lets the user share images together with a QR code of their share link. onBindView reads the
 * image URLs from the arguments, builds the adapter and fetches page 1. Pull-to-refresh resets
 * page to 1 and the adapter's load-more callback advances it; both then call getFanList, which
 * replaces the list on page 1 and appends on later pages. Tapping an item's share icon builds the
 * QR bitmap and share items with qrCode while shareMini is empty, and otherwise opens
 * SharePopuwindow directly. Saving from that window goes through
 * BaseAttionlistDelegatePermissionsDispatcher, which reaches saveBitmap once storage write
 * permission is held.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleSmartRefreshRecyclerError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.adapter.TaPeopleAdapter;
import com.qualeza.latte.ec.share.SharePopuwindow;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ActivityStyleHelper;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

public class BaseAttionlistDelegate extends BaseEcFragment implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Page number sent to the server, starting at 1; the value 1 makes the response replace the
     * list, and higher values append to it.
     */
    private int page = 1;
    private UserProfile profile;
    /**
     * Image URLs passed in through newInstance under the "share" key; qrCode turns each one into a
     * share item.
     */
    private ArrayList<String> mShareImgs;
    private String mShareUserName = "";
    private String mShareAvatar = "";
    /**
     * QR code of the user's share link; it stays null until qrCode runs, and the share-icon click
     * uses that to decide whether to build it first.
     */
    private Bitmap shareMini;
    /**
     * Items handed to SharePopuwindow, with one entry per share image added on each qrCode call.
     */
    private List<MultipleItemEntity> shareDatas = new ArrayList<>();

    /**
     * Stores shareImgs in the arguments for onBindView to read back; a fragment created without
     * these arguments would get null from getArguments() there.
     */
    public static BaseAttionlistDelegate newInstance(ArrayList<String> shareImgs) {
        BaseAttionlistDelegate delegate = new BaseAttionlistDelegate();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("share", shareImgs);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return R.layout.inclue_refresh_recycler;
    }

    private TaPeopleAdapter adapter;

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mShareImgs = getArguments().getStringArrayList("share");
        // The adapter must exist before the first request, because getFanList's success callback
        // and its error handler both use it.
        initRecycler();
        getFanList();
    }

    private void initRecycler() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        adapter = new TaPeopleAdapter(R.layout.item_people_attention, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Inflated without a parent so the adapter can show it as its empty view while the list
        // has no rows.
        View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_list_order, null);
        AppCompatTextView tvText = (AppCompatTextView) empty.findViewById(R.id.tvText);
        tvText.setText("暂无数据");
        adapter.setEmptyView(empty);
        /**
         * Item子view 点击
         */
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the share icon is handled here, and shareMini serves as the marker for
                // whether the share items already exist.
                if (id == R.id.iconShare) {
                    if (EmptyUtils.isEmpty(shareMini)) {
                        qrCode(true);
                    } else {
                        showShareWindow();
                    }
                }
            }
        });
        // Registers this fragment, so reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    private void getFanList() {
        // Requests 10 entries for the current page value; the returned Call is added to mCalls.
        Call call = RestClient.builder()
                .url("v1/member/visitors-member")
                .params("page", page)
                .params("pageSize", 10)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The binding sets this field to null on unbind, so a late response checks
                        // it before stopping the refresh animation.
                        if (null != mSwipeRefreshLayout) {
                            mSwipeRefreshLayout.finishRefresh();
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        // A missing "list" gives size 0, so the loop is skipped and the empty page
                        // is handled below.
                        JSONArray test = jsonObject.getJSONObject("data").getJSONArray("list");
                        int size = test != null ? test.size() : 0;
                        final ArrayList<MultipleItemEntity> datas = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            JSONObject nameJson = test.getJSONObject(i);
                            String avatar = nameJson.getString("avatar");
                            String uid = nameJson.getString("uid");
                            String username = nameJson.getString("username");
                            String reg_time = nameJson.getString("reg_time");
                            String updated_time = nameJson.getString("updated_time");
                            String type_name = nameJson.getString("type_name");
                            // getIntValue gives 0 for a missing key, so absent wait flags become
                            // false further down.
                            int type = nameJson.getIntValue("type");
                            int wait_return = nameJson.getIntValue("wait_return");
                            int wait_active = nameJson.getIntValue("wait_active");

                            // The server fields are stored under generic entity keys for the
                            // adapter to read: uid goes under STATUS, updated_time under TEXT,
                            // type_name under TAG, and type plus the two boolean flags under the
                            // extend keys.
                            MultipleItemEntity entity = MultipleItemEntity.builder()
                                    .setField(CommonOb.MultipleFields.NAME, username)
                                    .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                                    .setField(CommonOb.MultipleFields.TIME, reg_time)
                                    .setField(CommonOb.MultipleFields.STATUS, uid)
                                    .setField(CommonOb.MultipleFields.TEXT, updated_time)
                                    .setField(CommonOb.MultipleFields.TAG, type_name)
                                    .setField(CommonOb.ExtendFields.EXTEND_3, type)
                                    .setField(CommonOb.ExtendFields.EXTEND_1, wait_return == 1)
                                    .setField(CommonOb.ExtendFields.EXTEND_2, wait_active == 1)
                                    .build();
                            datas.add(entity);
                        }
                        // Page 1 replaces the whole list, which clears old rows on refresh. On a
                        // later page an empty result calls loadMoreEnd(true), and any rows are
                        // appended. For example, a refresh shows 10 rows; scrolling then asks for
                        // page 2, and if it returns 0 rows, loading ends.
                        if (page == 1) {
                            adapter.setNewData(datas);
                        } else {
                            if (datas.size() == 0) {
                                adapter.loadMoreEnd(true);
                            } else {
                                adapter.loadMoreComplete();
                                adapter.addData(datas);
                            }
                        }
                    }
                }).error(new GlobleSmartRefreshRecyclerError(adapter, mSwipeRefreshLayout)).build().get();
        mCalls.add(call);

    }


    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so getFanList asks for the next page.
        page++;
        getFanList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to 1 makes the response replace the list instead of appending to it.
        page = 1;
        getFanList();

    }

    /**
     * 弹窗 二维码
     */
    public void qrCode(boolean isShowWindow) {
        /**
         * 初始化分享弹窗
         */
        UserProfile userInfo = DataBaseUtil.getUserInfo();
        // The link embeds the current user's id twice; for a user id of 42 the path is
        // h5/index.html?uid=42&share_from=store_img&app_type=android&share_user=42, which
        // ShareUtil.shareLink then turns into the full link.
        long userId = userInfo.getUserId();
        mShareAvatar = userInfo.getAvatar();
        mShareUserName = userInfo.getName();
        String share_url = ShareUtil.shareLink(1,
                "h5/index.html?uid=" + userId + "&share_from=store_img&app_type=android&share_user=" + userId);
        //生成二维码
        shareMini = QRCodeUtil.createQRCodeBitmap(share_url, 100, 100, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        // Every share image becomes one item carrying the same QR bitmap, user name and avatar,
        // and the items are appended to shareDatas; with 3 URLs, one call adds 3 items.
        int size = mShareImgs.size();
        for (int i = 0; i < size; i++) {
            MultipleItemEntity item = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.IMAGE_URL, mShareImgs.get(i))
                    .setField(CommonOb.MultipleFields.TEXT, shareMini)
                    .setField(CommonOb.MultipleFields.NAME, mShareUserName)
                    .setField(CommonOb.MultipleFields.TITLE, mShareAvatar)
                    .build();
            shareDatas.add(item);
        }

        // Passing false only builds the data and does not open the window.
        if (isShowWindow) {
            showShareWindow();
        }
    }


    /**
     * Writes the bitmap to a file through ShareBitmapLayout and shows the path it returns; the
     * dispatcher calls this after the storage check for its on-save variant.
     */
    void onSaveBitmap(Bitmap bitmap) {
        String saveFile = new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap);
        showMessage("图片保存成功到：" + saveFile);

    }


    /**
     * Does the same as onSaveBitmap; this is the method the share window's save action reaches
     * through saveBitmapWithPermissionCheck.
     */
    void saveBitmap(Bitmap bitmap) {
        String saveFile = new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap);
        showMessage("图片保存成功到：" + saveFile);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed on so the dispatcher can complete the pending save or report the
        // denial.
        BaseAttionlistDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dispatcher calls this when an explanation should come first; the request's proceed asks
     * the system again, and its cancel reports a denial.
     */
    void onSaveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    private void showShareWindow() {
        // Whether the device has a navigation bar is passed to the popup together with shareDatas.
        boolean checkDeviceHasNavigationBar = ActivityStyleHelper.checkDeviceHasNavigationBar(mContext);

        SharePopuwindow mShareWindow = new SharePopuwindow(mContext, shareDatas, "", checkDeviceHasNavigationBar);
        mShareWindow.setListener(new SharePopuwindow.OnShareLisener() {
            @Override
            public void onSave(Bitmap shareBimap, String saveFile) {
                // Writing the file needs storage permission, so the save goes through the
                // dispatcher instead of calling saveBitmap directly; the saveFile argument is not
                // used.
                BaseAttionlistDelegatePermissionsDispatcher.saveBitmapWithPermissionCheck(BaseAttionlistDelegate.this, shareBimap);
            }

            @Override
            public void onBlur() {
            }
        });
        mShareWindow.showPopupWindow();
    }

}
