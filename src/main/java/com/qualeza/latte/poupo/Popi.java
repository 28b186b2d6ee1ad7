/*
 * Holds one popup: an id that PopManager uses to replace a queued duplicate, a priority that
 * orders the queue, and the BasePopupWindow it shows. Callers build it with Builder, then call
 * show() to show it at once or pushToQueue() to wait its turn in PopManager.
 */
package com.qualeza.latte.poupo;

import razerdp.basepopup.BasePopupWindow;

/**
 * A popup with its id, description and priority (a smaller number shows first), shown at once or
 * queued in PopManager.
 */
public class Popi {

    private long popId;
    private String popDesc;
    private int priority;
    private BasePopupWindow layerView;

    public static Builder getBuilder() {
        return new Builder();
    }

    public long getPopId() {
        return popId;
    }

    public int getPriority() {
        return priority;
    }

    public BasePopupWindow getLayerView() {
        return layerView;
    }

    public void show() {
        // Without a window nothing shows and no error is raised.
        if (layerView != null) {
            layerView.showPopupWindow();
        }
    }

    public void pushToQueue() {
        // Only queues it; nothing shows until PopManager.showNextPopi runs.
        PopManager.getInstance().push(this);
    }

    public static class Builder {
        /**
         * One instance per Builder: build() returns it every time, so setters called after build()
         * change the Popi already returned.
         */
        private final Popi popi = new Popi();

        public Builder setPopId(long popId) {
            popi.popId = popId;
            return this;
        }

        public Builder setPopDesc(String popDesc) {
            popi.popDesc = popDesc;
            return this;
        }

        public Builder setPriority(int priority) {
            popi.priority = priority;
            return this;
        }

        public Builder setLayerView(BasePopupWindow layerView) {
            popi.layerView = layerView;
            return this;
        }

        public Popi build() {
            return popi;
        }
    }
}
