/*
 * Base activity that sets up each screen in a fixed order: onCreate picks a layout from setLayout
 * or getContentView, binds views with ButterKnife, registers with EventBus, makes the status bar
 * translucent and only then calls the subclass's onBindView. The lifecycle callbacks pair each
 * registration with a release: network-status listening runs from onStart to onStop, video
 * playback and analytics pause and resume with the activity, and onDestroy cancels pending
 * Retrofit calls, clears Rx disposables, unbinds views and unregisters from EventBus. Helpers
 * offset views below the status bar, show toasts and permission rationale dialogs, and buffer
 * CollectionBean records, which are discarded on every resume. Launches made through
 * startActivityForResult drop a repeat of the same target within 500 ms.
 */
package com.qualeza.latte.delegates;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.mannger.StatisticManager;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sunchen.netbus.NetStatusBus;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

import qiu.niorgai.StatusBarCompat;

import retrofit2.Call;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and reset to null as the last step of onDestroy; getStatusBarTitle
     * passes it to AutoSizeUtils, so it must be set when that helper runs.
     */
    public Activity mContext = null;
    /**
     * Retrofit calls added by subclasses; onDestroy cancels every one that is not already
     * cancelled.
     */
    public List<Call> mCalls = new ArrayList<>();
    private Unbinder mUnbinder = null;
    /**
     * Filled by addCollection and emptied in onResume, so it only holds records made since the
     * activity last came to the foreground.
     */
    protected List<CollectionBean> mCollections = new ArrayList<>();
    private boolean isLoadedStatistic = false;

    /**
     * Subclass hook, called last in onCreate, after the content view is set, views are bound,
     * EventBus is registered and mCompositeDisposable exists.
     */
    protected abstract void onBindView(Bundle savedInstanceState);

    /**
     * Layout resource id; returning 0 makes onCreate use getContentView instead.
     */
    public abstract int setLayout();

    /**
     * Created in onCreate, or earlier by addDisposable; onDestroy clears it through
     * clearDisposable.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Class name or action of the previous launch and its uptime in ms, read and updated by
     * startActivitySelfCheck.
     */
    private String mActivityJumpTag;
    private long mActivityJumpTime;

    /**
     * Does nothing here; subclasses may override it to receive sticky MessageEvents on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEventSticky(MessageEvent event) {

    }

    /**
     * Handles two actions: sign_in_status_msg draws the whole window in grayscale and routes to
     * the violation page with the event data as msg, and logout restores full colour. Any other
     * action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String action = event.getAction();
        if ("sign_in_status_msg".equals(action)) {
            // For this action the event data must be a String, otherwise the cast throws
            // ClassCastException.
            String msg = (String) event.getData();
            Paint paint = new Paint();
            ColorMatrix saturation = new ColorMatrix();
            // Saturation 0 maps every colour to gray; because the paint is set on the decor view's
            // hardware layer, all child views are drawn gray.
            saturation.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(saturation));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);

            ARouter.getInstance().build("/mine/account/violation")
                    .withString("msg", msg)
                    .navigation();

        } else if ("logout".equals(action)) {
            Paint paint = new Paint();
            ColorMatrix saturation = new ColorMatrix();
            // Saturation 1 gives the identity matrix, so colours return to normal while the
            // hardware layer stays in place.
            saturation.setSaturation(1.0f);
            paint.setColorFilter(new ColorMatrixColorFilter(saturation));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }



    /**
     * 提供自定义的布局
     *
     * @return
     */
    public View getContentView() {
        // Only read when setLayout returns 0; if this also returns null, onCreate sets no content
        // view.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int keyLayout = setLayout();
        this.mContext = this;
        // The database manager is initialised with the application context on every activity
        // creation, before any subclass code runs.
        DatabaseManager.getInstance().init(Latte.getApplicationContext());

        // ARouter fills annotated extra fields here, so they are ready before onBindView.
        ARouter.getInstance().inject(this);
        if (keyLayout != 0) {
            setContentView(keyLayout);
        } else {
            View view = getContentView();
            if (view != null) {
                setContentView(view);
            }
        }
        // Must follow setContentView so ButterKnife can find the views; the returned Unbinder is
        // released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //沉浸式状态栏
        StatusBarCompat.translucentStatusBar(this, true);
        // The default isLightStatusBar returns true, so dark status bar icons are applied unless a
        // subclass overrides it.
        if (isLightStatusBar()) setLightStatusBar();
        isLoadedStatistic = StatisticManager.getInstance().isLoading();
        mCompositeDisposable = new CompositeDisposable();
        onBindView(savedInstanceState);
    }

    /**
     * Creates the container if it is still null, so disposables can be added at any point;
     * everything added is cleared in onDestroy.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Network callbacks are only received while the activity is started; any exception is
            // printed and swallowed so onStart completes.
            NetStatusBus.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStop() {
        try {
            // Unregisters before super.onStop, mirroring onStart; failures are printed and
            // ignored.
            NetStatusBus.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    public boolean useRxBus() {
        return true;
    }

    /**
     * 解除disposable订阅
     */
    public void clearDisposable() {
        // clear() disposes everything held but keeps the container usable, unlike dispose(), so
        // addDisposable still works afterwards.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }


    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 是否使用深色状态栏图标
     *
     * @return
     */
    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * 设置状态栏图标为深色
     */
    public void setLightStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is only available from API 23 (M); older devices keep
        // their default icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                // OR-ing keeps the flags already set, such as those from the translucent status
                // bar setup.
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(ui);
            }
        }
    }

    /**
     * Top offset in pixels: the system status_bar_height dimension plus 10 pt converted by
     * AutoSizeUtils, or 30 dp when getIdentifier returns 0. For example, a 72 px bar with 10 pt
     * mapping to 30 px gives 102.
     */
    public int getStatusBarTitle() {
        int result = getResources()
                .getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                );
        if (result > 0) {
            result = getResources().getDimensionPixelSize(result) + AutoSizeUtils.pt2px(mContext, 10);
        } else {
            result = ConvertUtils.dp2px(30);
        }

        return result;
    }

    /**
     * Half the system status bar height in pixels, or a raw 40 when the dimension is not found; a
     * 72 px bar gives 36, and integer division drops the odd pixel of a 73 px bar.
     */
    public int getStatusBarHeightWithWebview() {
        int result = getResources()
                .getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                );
        if (result > 0) {
            result = getResources().getDimensionPixelSize(result) / 2;
        } else {
            result = 40;
        }
        return result;
    }

    /**
     * Sets the view's top margin to getStatusBarTitle and its left, right and bottom margins to 0.
     * Only Toolbar, LinearLayoutCompat, ConstraintLayout and RecyclerView layout params are
     * handled; with any other params the view is left unchanged.
     */
    public void setStatusBarHeight(View top_margin) {
        ViewGroup.LayoutParams layoutParams = top_margin.getLayoutParams();
        if (layoutParams instanceof Toolbar.LayoutParams) {
            ((Toolbar.LayoutParams) layoutParams).setMargins(0, getStatusBarTitle(), 0, 0);
        } else if (layoutParams instanceof LinearLayoutCompat.LayoutParams) {
            ((LinearLayoutCompat.LayoutParams) layoutParams).setMargins(0, getStatusBarTitle(), 0, 0);
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).setMargins(0, getStatusBarTitle(), 0, 0);
        }
        // RecyclerView.LayoutParams is checked on its own because it is none of the three types
        // above.
        ViewGroup.LayoutParams layoutParams2 = top_margin.getLayoutParams();
        if (layoutParams2 instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) layoutParams2).setMargins(0, getStatusBarTitle(), 0, 0);

        }

    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video playback through the shared GSYVideoManager while the activity is not in
        // front; onResume resumes it the same way.
        GSYVideoManager.instance();
        GSYVideoManager.onPause();
        // The MobclickAgent analytics session pauses and resumes together with the activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Discards the records collected before this return to the foreground.
        if (mCollections.size() != 0)
            mCollections.clear();
        GSYVideoManager.instance();
        GSYVideoManager.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    public void onDestroy() {
        // Every pending Retrofit call is cancelled, so no callback arrives after the activity is
        // gone.
        for (Call mCall : mCalls) {
            if (!mCall.isCanceled()) {
                mCall.cancel();
            }
        }
        clearDisposable();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Stops any loading indicator shown through LatteLoader.
        LatteLoader.newInstace().stopLoading();
        hideSoftKeyboard();
        // EventBus is unregistered before super.onDestroy, and mContext is nulled only after it,
        // so it stays available during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        mContext = null;
    }

    /**
     * Activity.startActivity calls startActivityForResult with request code -1, so plain launches
     * pass through this filter too; a rejected launch is dropped without any result or callback.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Check if the activity can be launched. The default implementation
     * prevents the activity from being launched more than once per half
     * second.
     */
    protected boolean startActivitySelfCheck(Intent intent) {
        // Check if this was the same activity as the last one being launched
        boolean ret = true;
        // The launch is identified by the explicit component's class name, otherwise by the
        // action; an intent with neither is always allowed and leaves the stored tag and time
        // unchanged.
        String cn;
        if (intent.getComponent() != null) {
            cn = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            cn = intent.getAction();
        } else {
            return ret;
        }
        // Rejected when the target is the same as last time and that launch was within the last
        // 500 ms of uptime: a launch at 10,000 ms and a retry at 10,300 ms gives 10,000 >= 9,800,
        // so false.
        if ((cn.equals(mActivityJumpTag)) && mActivityJumpTime >= SystemClock.uptimeMillis() - 500) {
            ret = false;
        }
        // Tag and time are updated even when the launch is rejected, so rapid repeated taps keep
        // pushing the 500 ms window forward.
        mActivityJumpTag = cn;
        mActivityJumpTime = SystemClock.uptimeMillis();
        return ret;
    }

    @Override
    public Resources getResources() {
        // The AutoSize density conversion is reapplied each time resources are fetched, so
        // dimensions read through this method use the adapted density.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so the pending permission
     * request always goes on or is cancelled through one of the two buttons.
     */
    public void showRationaleDialog(final PermissionRequest request) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setPositiveButton("同意使用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝使用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("权限管理")
                .show();
    }

    /**
     * Appends a record with the current user id; (int) keeps only the low 32 bits of the id, and
     * any exception, for example from reading the user id, is printed and no record is added.
     */
    public void addCollection(String action,
                              String key,
                              Object value,
                              long duration) {
        try {
            long userId = DataBaseUtil.getUserId();
            mCollections.add(new CollectionBean(
                    action,
                    key,
                    value,
                    duration,
                    (int) userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private StatisticManager statisticManager;

    /**
     * Fixed value by default; subclasses may override it.
     */
    public int getCrashScene() {
        return 172630;
    }
}
