// Stands in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), which no registry serves.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    /** The width, in dp and in pt, that the app's layouts are designed for. */
    private final float designWidthInDp = 375;
    /** Set by screens that adapt fragments by their own CustomAdapt sizes. */
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public float getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
