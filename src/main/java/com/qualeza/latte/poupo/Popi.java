package com.qualeza.latte.poupo;

import razerdp.basepopup.BasePopupWindow;

/**
 * A popup waiting its turn in PopManager's queue: an id, a description, a priority (higher shows
 * first) and the popup itself.
 */
public class Popi {
    final int popId;
    final String popDesc;
    final int priority;
    final BasePopupWindow layerView;

    private Popi(Builder b) {
        popId = b.popId;
        popDesc = b.popDesc;
        priority = b.priority;
        layerView = b.layerView;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public void pushToQueue() {
        PopManager.getInstance().push(this);
    }

    public static class Builder {
        private int popId;
        private String popDesc;
        private int priority;
        private BasePopupWindow layerView;

        public Builder setPopId(int popId) {
            this.popId = popId;
            return this;
        }

        public Builder setPopDesc(String popDesc) {
            this.popDesc = popDesc;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setLayerView(BasePopupWindow layerView) {
            this.layerView = layerView;
            return this;
        }

        public Popi build() {
            return new Popi(this);
        }
    }
}
