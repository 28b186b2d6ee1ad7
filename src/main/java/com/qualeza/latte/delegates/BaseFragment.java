/*
 * Base fragment that builds its root view once and reuses it: onCreateView inflates or takes the
 * result of setLayout only while parentView is null, detaches it from any old parent, binds it
 * with ButterKnife, calls onBindView and registers with EventBus when useRxBus is true.
 * onDestroyView reverses this by cancelling Retrofit calls, unbinding, unregistering, stopping the
 * loader and hiding the keyboard, while parentView is kept for the next onCreateView.
 * Network-status listening spans onStart to onStop, and mCollections is emptied on each resume.
 * The status bar, toast, permission dialog and collection helpers repeat those of the activity
 * base class.
 */
package com.qualeza.latte.delegates;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.mannger.StatisticManager;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.hjq.toast.ToastUtils;
import com.sunchen.netbus.NetStatusBus;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder = null;
    /**
     * Host activity, captured in onAttach; hideSoftKeyboard and getStatusBarTitle dereference it.
     */
    public FragmentActivity mContext = null;
    public List<Call> mCalls = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * Cached root view; it survives onDestroyView, so returning from the back stack reuses the
     * same views instead of inflating again.
     */
    protected ViewGroup parentView;

    public List<CollectionBean> mCollections = new ArrayList<>();
    private boolean isLoadedStatistic = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mInflater = inflater;
        if (parentView == null) {
            // setLayout must return an Integer layout id or a View that is a ViewGroup; it is
            // called up to three times here, so it should return the same value each time.
            if (setLayout() instanceof Integer)
                parentView = (ViewGroup) mInflater.inflate((Integer) setLayout(), container, false);
            else if (setLayout() instanceof View)
                parentView = (ViewGroup) setLayout();
        }
        // A reused root may still be attached to its old container, and Android refuses to add a
        // view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) parentView.getParent();
        if (parent != null) {
            parent.removeView(parentView);
        }
        // Binds again on every view creation, because onDestroyView unbinds.
        mUnbinder = ButterKnife.bind(this, parentView);
        onBindView(savedInstanceState, parentView);
        // onDestroyView checks the same flag before unregistering, so an override must return the
        // same value for the whole view lifetime.
        if (useRxBus())
            EventBus.getDefault().register(this);
        isLoadedStatistic = StatisticManager.getInstance().isLoading();
        return parentView;
    }

    /**
     * Works like the activity version but on the host's window; the fragment must be attached,
     * since getActivity is dereferenced.
     */
    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getActivity().getWindow().getDecorView();
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(ui);
            }
        }
    }

    /**
     * Called on every onCreateView with the bound root, including when a cached root is reused.
     */
    public abstract void onBindView(Bundle savedInstanceState, View root);

    public abstract Object setLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls already cancelled are skipped by the isCanceled check.
        for (Call mCall : mCalls) {
            if (!mCall.isCanceled()) {
                mCall.cancel();
            }
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (useRxBus())
            EventBus.getDefault().unregister(this);
        LatteLoader.newInstace().stopLoading();
        hideSoftKeyboard();
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        // Requires mContext from onAttach; when parentView is null the keyboard is left as it is.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (parentView != null)
            imm.hideSoftInputFromWindow(parentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Same as the activity version: status bar height plus 10 pt in pixels, or 30 dp when the
     * system dimension is not found.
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
     * Top margin becomes getStatusBarTitle and the other margins 0, only for Toolbar,
     * LinearLayoutCompat, ConstraintLayout or RecyclerView params.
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
        ViewGroup.LayoutParams layoutParams2 = top_margin.getLayoutParams();
        if (layoutParams2 instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) layoutParams2).setMargins(0, getStatusBarTitle(), 0, 0);

        }

    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    public void showRationaleDialog(final PermissionRequest request) {
        new AlertDialog.Builder(getContext())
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

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the activity, exceptions from registering and unregistering are swallowed without
        // being printed.
        try {
            NetStatusBus.getInstance().register(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            NetStatusBus.getInstance().unregister(this);
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing here; subclasses override it to receive MessageEvents on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEventSticky(MessageEvent event) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops records collected before this resume.
        if (mCollections.size() != 0)
            mCollections.clear();
    }

    /**
     * Controls both the EventBus registration in onCreateView and the unregistration in
     * onDestroyView.
     */
    public boolean useRxBus() {
        return true;
    }

    public int getCrashScene() {
        return 172630;
    }
}
