package com.qualeza.latte.poupo;

import java.util.PriorityQueue;

/**
 * The queue of popups waiting to show: one at a time, by priority, when the screen asks for the
 * next.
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

    /** Shows the first queued popup unless one is still showing. */
    public void showNextPopi() {
        if (mShowing != null && mShowing.getLayerView() != null && mShowing.getLayerView().isShowing()) {
            return;
        }
        mShowing = mQueue.poll();
        if (mShowing != null) {
            mShowing.show();
        }
    }
}
