// Stands in for the RecyclerView divider library's Divider (com.choices.divider, not served): the
// colour and thickness (px) of one divider.
package com.choices.divider;

public class Divider {

    public final int color;
    public final int size;

    public Divider(int color, int size) {
        this.color = color;
        this.size = size;
    }
}
