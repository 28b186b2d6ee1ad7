package com.qualeza.latte.poupo;

import android.view.View;

import java.util.PriorityQueue;

/**
 * Shows queued popups one after another, the highest priority first. A popup of higher priority
 * than the one showing shows over it; the others wait until it has closed. The queue serves the
 * screen that last pushed to it.
 */
public class PopManager {
    private static final PopManager INSTANCE = new PopManager();
    private final PriorityQueue<Popi> queue = new PriorityQueue<>((a, b) -> b.priority - a.priority);
    private Popi current;

    public static PopManager getInstance() {
        return INSTANCE;
    }

    void push(Popi popi) {
        if (popi.layerView == null) {
            return;
        }
        // the queue serves one screen: a push from another screen drops the last one's popups
        if (current != null && current.layerView.getContext() != popi.layerView.getContext()) {
            current = null;
        }
        queue.removeIf(p -> p.layerView.getContext() != popi.layerView.getContext());
        queue.add(popi);
    }

    public void showNextPopi() {
        Popi next = queue.peek();
        if (next == null || (current != null && next.priority <= current.priority)) {
            return;
        }
        queue.poll();
        current = next;
        // the popup's content leaves the window when the popup closes
        next.layerView.getContentView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (current == next) {
                    current = null;
                    showNextPopi();
                }
            }
        });
        next.layerView.showPopupWindow();
    }
}
