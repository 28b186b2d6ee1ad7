package com.qualeza.latte.poupo;

import android.app.Activity;
import android.view.View;

import java.util.PriorityQueue;

/**
 * The queue of popups waiting to show, a smaller priority number first, when the screen asks for
 * the next or the one showing is dismissed; one popup of a screen shows at a time.
 */
public class PopManager {

    private static final PopManager INSTANCE = new PopManager();

    private final PriorityQueue<Popi> mQueue = new PriorityQueue<>((a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
    private Popi mShowing;

    public static PopManager getInstance() {
        return INSTANCE;
    }

    void push(Popi popi) {
        for (Popi p : mQueue) {
            if (p.getPopId() == popi.getPopId()) {
                mQueue.remove(p);
                break;
            }
        }
        mQueue.add(popi);
    }

    /** Shows the first queued popup unless one of this screen still shows. */
    public void showNextPopi() {
        Popi next = mQueue.peek();
        if (next != null && mShowing != null && mShowing.getLayerView() != null && mShowing.getLayerView().isShowing()
                && mShowing.getLayerView().getContext() == next.getLayerView().getContext()) {
            return;
        }
        mShowing = mQueue.poll();
        if (mShowing != null) {
            mShowing.show();
            nextWhenDismissed(mShowing);
        }
    }

    /** When the popup's window closes (not with its screen), the next queued one shows. */
    private void nextWhenDismissed(Popi popi) {
        if (popi.getLayerView() == null) {
            return;
        }
        popi.getLayerView().getPopupWindow().getContentView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                Object screen = popi.getLayerView().getContext();
                if (mShowing == popi && !(screen instanceof Activity && ((Activity) screen).isFinishing())) {
                    showNextPopi();
                }
            }
        });
    }
}
