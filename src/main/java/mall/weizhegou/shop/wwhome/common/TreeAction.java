/*
 * Both nested classes are empty and exist only for their names.
 */
package mall.weizhegou.shop.wwhome.common;

/**
 * The tips' keys for the tree's actions: each class's simple name is its key.
 */
public class TreeAction {
    public static class wei_home_watering {
    }

    public static class wei_home_touch_tree {
    }
}
