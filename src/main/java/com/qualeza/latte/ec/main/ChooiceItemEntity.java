/*
 * Holds one filter option whose id and name are fixed at construction; selected is the only field
 * that changes, through setSelected.
 */
package com.qualeza.latte.ec.main;

/**
 * One choosable entry (id and name) of a filter section, and whether it is chosen.
 */
public class ChooiceItemEntity {

    private final int id;
    private final String name;
    private boolean selected;

    public ChooiceItemEntity(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
