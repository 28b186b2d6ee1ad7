/*
 * An activity on a route that shows a toolbar and hosts a HomeIndexChildFragment built from
 * paramsId. Its title comes from the title extra and can later be replaced by "title_event"
 * messages. The right icon shares only after a SHARE_COMMON message has supplied shareItem.
 * Signed-out users are sent to sign-in, and signed-in ones get a share popup filled with the
 * fragment's goods list. A bitmap saved from that popup goes through
 * SortConfigDelegatePermissionsDispatcher, which calls saveBitmap once storage write permission is
 * held.
 */
package com.qualeza.latte.ec.main.delegate;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.main.adapter.RpMainConfigAdapter;
import com.qualeza.latte.ec.widget.CommonAcSharePop;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

@Route(path = "/activity/main/sort/config")
public class SortConfigDelegate extends BaseActivity {

    /**
     * Package-private so the route injector in this package can write them from intent extras.
     */
    String title = "";
    String paramsId = "";
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;

    private RpMainConfigAdapter rpMainConfigAdapter;
    private int component_id = 0;
    private ArrayList<MultipleItemEntity> banners = new ArrayList<>();
    private String titleNextName = "";
    /**
     * The page hosted in R.id.fragment; onRightClick reads its goods list.
     */
    private HomeIndexChildFragment fragment;
    /**
     * Set only by SHARE_COMMON messages; while it is empty, tapping the right icon does nothing.
     */
    private MultipleItemEntity shareItem;
    private int memberType;

    @Override
    public int setLayout() {
        return R.layout.activity_sort_config_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // An empty title leaves whatever text the layout already gives tvTitle.
        if (EmptyUtils.isNotEmpty(title)) {
            mTvTitle.setText(title);
        }

        // The right icon is shown and styled here; its taps reach onRightClick through the view
        // binding.
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setText("{icon-7c0}");
        mIconRight.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
        // A recreated screen gets its page back from the fragment manager; only a new one adds it.
        fragment = (HomeIndexChildFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment == null) {
            fragment = HomeIndexChildFragment.newInstance(paramsId, 0);
            // commitNow attaches the fragment synchronously, so it is present before onBindView
            // returns and later share taps can query it.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commitNow();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R2.id.iconBack})
    public void onClick() {
        onBackPressed();
    }

    /**
     * Nothing happens until a SHARE_COMMON message has stored shareItem.
     */
    @OnClick({R2.id.iconRight})
    public void onRightClick() {
        if (EmptyUtils.isNotEmpty(shareItem)) {
            if (!AccountManager.isSignIn()) {
                NavigationUtil.nagationToSign(null, 0);
            } else {
                List<MultipleItemEntity> list = fragment.findGoodsData();
                // The list is written into shareItem on each tap, so the popup shows the
                // fragment's goods as they are at that moment.
                shareItem.setField(CommonOb.MultipleFields.LIST, list);
                CommonAcSharePop pop = new CommonAcSharePop(mContext, shareItem);
                pop.setListener((bitmap, imgUrl) -> {
                    // Goes through the dispatcher rather than calling saveBitmap directly, so the
                    // save runs only once storage write permission is held.
                    SortConfigDelegatePermissionsDispatcher.saveBitmapWithPermissionCheck(SortConfigDelegate.this,bitmap,imgUrl);
                });
                pop.showPopupWindow();
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base handler runs first; only the two actions below are handled here.
        super.onMessageEvent(event);
        if (event.getAction() == "title_event") {
            Object data = event.getData();
            if (EmptyUtils.isNotEmpty(data)) {

                mTvTitle.setText(String.valueOf(data));
            }
        } else if (event.getAction() == RxBusAction.SHARE_COMMON) {
            // The event data must be a MultipleItemEntity, or this cast throws.
            shareItem = (MultipleItemEntity) event.getData();
        }
    }

    /**
     * Reached only through the dispatcher once permission is held; the message shows the path
     * returned by createShareFileByUtil.
     */
    void saveBitmap(Bitmap bitmap,String imgUrl) {
        showMessage("图片保存成功到：" + new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap, imgUrl));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] grantResults, int[] ints) {
        super.onRequestPermissionsResult(requestCode, grantResults, ints);
        //接收：同意后，直接调用此方法
        SortConfigDelegatePermissionsDispatcher.onRequestPermissionsResult(SortConfigDelegate.this,requestCode,ints);
    }

    /**
     * Called by the dispatcher when the system advises a rationale; the request's proceed asks for
     * the permission again.
     */
    void saveShowRationale(PermissionRequest request) {
        showRationaleDialog(request);
    }

    void onSavePerinissionDenied() {
        showMessage("权限被拒绝");
    }

    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }
}
