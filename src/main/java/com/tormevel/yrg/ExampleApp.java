/*
 * Sets up the process once at start-up and tracks every open activity. onCreate records the
 * instance for app() and registers lifecycle callbacks that add each created activity to
 * ACTIVITIES and remove it when it is destroyed. It then configures Latte, the icon font, ARouter
 * with one hand-added route, the database and ADManager, in that order. finish() walks the tracked
 * activities, so it reaches only activities created after onCreate registered the callbacks.
 */
package com.tormevel.yrg;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.joanzapata.iconify.Iconify;
import com.qualeza.latte.ec.icon.FontEcModule;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.ec.good.GoodDetailCouponFragment;
import com.tormevel.yrg.service.ADManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: configures Latte (the API host, toasts), the app's icon font, ARouter, the
 * database and the start-page ads, and keeps the open activities so that the app can be closed as a whole.
 */
public class ExampleApp extends Application {

    /**
     * Set in onCreate, so app() returns null until then.
     */
    private static ExampleApp sApp;
    /**
     * Static, so it outlives any one activity; only the lifecycle callbacks and finish() change
     * it.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static ExampleApp app() {
        return sApp;
    }

    /**
     * Finishes every open activity.
     */
    public static void finish() {
        // Iterates a copy, so a removal from ACTIVITIES while the loop runs cannot break the
        // iteration. The list is then emptied at once rather than waiting for each
        // onActivityDestroyed.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        ACTIVITIES.clear();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // The API host is a setting: the system property api.host, else the string resource.
        Latte.init(this)
                .withApiHost(System.getProperty("api.host", getString(R.string.api_host)))
                // the game's message socket and board live on hosts of their own (SystemConfigActivity)
                .withWImApp(System.getProperty("w.api.im")).withWMsgApi(System.getProperty("w.msg.api"))
                // and so do the customer-service chat's IM server and its socket
                .withCImApp(System.getProperty("c.api.im")).withCImWs(System.getProperty("c.app.im.ws"))
                .withToastUtils(this)
                .configure();
        Iconify.with(new FontEcModule());
        // Must run before the ARouter.getInstance() call below, which ARouter refuses until init
        // has run.
        ARouter.init(this);
        // An androidx Fragment's route, which ARouter's RouteProcessor cannot write.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/good/coupon/list", RouteMeta.build(RouteType.FRAGMENT,
                GoodDetailCouponFragment.class, "/good/coupon/list", "good", null, -1, Integer.MIN_VALUE)));
        DatabaseManager.getInstance().init(this);
        ADManager.init(this);
    }
}
