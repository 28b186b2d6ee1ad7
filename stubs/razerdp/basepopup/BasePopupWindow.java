// Stands in for BasePopup 2.x's BasePopupWindow (razerdp.basepopup): the registries serve only
// 3.x, whose API differs. Built over android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A full-window popup: the content (from onCreateContentView, made in the constructor) sits on a
 * dimmed mask, at the popup gravity or below an anchor view.
 */
public abstract class BasePopupWindow {
    private static final int MASK_COLOR = 0x99000000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final FrameLayout root;
    private final View content;
    private final Host window;
    private int gravity = Gravity.CENTER;
    private boolean outsideDismiss = true;
    private boolean backPressEnable = true;
    private boolean dismissing;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(MASK_COLOR);
        content = onCreateContentView();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        root.addView(content, lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp
                : new FrameLayout.LayoutParams(lp != null ? lp : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        // Touches that no view of the content takes end here: outside the content they dismiss.
        root.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP && outsideDismiss && !inside(e)) {
                dismiss();
            }
            return true;
        });
        window = new Host();
        window.setOnDismissListener(() -> {
            onDismiss();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (o, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    close();
                    onDestroy();
                }
            });
        }
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) content.findViewById(id);
    }

    public View getContentView() {
        return content;
    }

    public Context getContext() {
        return context;
    }

    public PopupWindow getPopupWindow() {
        return window;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(int height) {
        content.getLayoutParams().height = height;
        content.requestLayout();
    }

    /** A background resource for the mask behind the content; 0 leaves it clear. */
    public void setBackground(int resId) {
        root.setBackgroundResource(resId);
    }

    public void setAllowDismissWhenTouchOutside(boolean dismiss) {
        outsideDismiss = dismiss;
    }

    /** true: touches outside the content stay with the popup; false: they reach the window below. */
    public void setAllowInterceptTouchEvent(boolean intercept) {
        window.setTouchModal(intercept);
    }

    public void setOutSideDismiss(boolean dismiss) {
        outsideDismiss = dismiss;
    }

    public void setBackPressEnable(boolean enable) {
        backPressEnable = enable;
    }

    /** true: the window shrinks above the soft keyboard; false: it stays as it is. */
    public void setAdjustInputMethod(boolean adjust) {
        window.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /** Keeps the view with this id above the keyboard (the window resizes); flags are not read. */
    public void setAdjustInputMode(int viewId, int flag) {
        // viewId is not read either, so every view just moves with the resized window. BasePopup
        // instead keeps that particular view above the keyboard according to the flag.
        setAdjustInputMethod(true);
    }

    public void setShowAnimation(Animation animation) {
        showAnimation = animation;
    }

    public void setDismissAnimation(Animation animation) {
        dismissAnimation = animation;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void showPopupWindow() {
        showPopupWindow(null);
    }

    /** Shows the content below the anchor; with no anchor, at the popup gravity. */
    public void showPopupWindow(View anchor) {
        try {
            View parent = anchor != null ? anchor.getRootView() : activity().getWindow().getDecorView();
            if (parent.getWindowToken() == null) {
                // Not attached yet (e.g. called from onCreate): show once it is.
                parent.post(() -> showPopupWindow(anchor));
                return;
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            if (anchor != null) {
                int[] at = new int[2];
                anchor.getLocationInWindow(at);
                // With an anchor, the popup gravity is ignored here and the content always sits
                // below the anchor's left edge. BasePopup 2.x instead applies the popup gravity
                // relative to the anchor.
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.leftMargin = at[0];
                lp.topMargin = at[1] + anchor.getHeight();
            } else {
                lp.gravity = gravity;
            }
            content.setLayoutParams(lp);
            window.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            Animation a = showAnimation != null ? showAnimation : onCreateShowAnimation();
            if (a != null) {
                content.startAnimation(a);
            }
        } catch (Exception e) {
            onShowError(e);
        }
    }

    protected void onShowError(Exception e) {
        Log.e("BasePopupWindow", "show failed", e);
    }

    /** Plays the dismiss animation, if any, then closes the window. */
    public void dismiss() {
        if (!window.isShowing() || dismissing) {
            return;
        }
        Animation a = dismissAnimation != null ? dismissAnimation : onCreateDismissAnimation();
        if (a == null) {
            close();
            return;
        }
        dismissing = true;
        content.startAnimation(a);
        handler.postDelayed(this::close, Math.max(0, a.computeDurationHint()));
    }

    /** Called after the window has closed. */
    public void onDismiss() {
    }

    /** Called when the activity that holds the popup is destroyed. */
    public void onDestroy() {
    }

    private void close() {
        dismissing = false;
        if (window.isShowing()) {
            window.closing = true;
            window.dismiss();
            window.closing = false;
        }
    }

    private boolean inside(MotionEvent e) {
        return e.getX() >= content.getLeft() && e.getX() < content.getRight()
                && e.getY() >= content.getTop() && e.getY() < content.getBottom();
    }

    private Activity activity() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            return (Activity) c;
        }
        throw new IllegalStateException("A popup without an anchor needs an Activity context");
    }

    /** The window; its own dismiss (the back key) goes through the popup's dismiss. */
    private final class Host extends PopupWindow {
        boolean closing;

        Host() {
            super(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        @Override
        public void dismiss() {
            if (closing) {
                super.dismiss();
            } else if (backPressEnable) {
                BasePopupWindow.this.dismiss();
            }
        }
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
