/*
 * Holds app-wide settings in one static map, filled through chained with* calls on a lazily built
 * singleton and then marked ready by configure(). The constructor seeds CONFIG_READY as false and
 * stores the shared Handler. Most with* methods put one value under a ConfigKeys key and return
 * this, while withWebEvent and withToastUtils pass their argument to other libraries instead of
 * the map. getConfiguration reads entries back for callers in the package, so a value is visible
 * only after its matching with* call.
 */
package com.qualeza.latte.app;

import android.app.Application;
import android.os.Handler;

import com.danikula.videocache.HttpProxyCacheServer;
import com.qualeza.latte.delegates.web.event.Event;
import com.qualeza.latte.delegates.web.event.EventManager;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public final class Configurator {
    /**
     * 储存配置信息
     */
    private static HashMap<Object, Object> LATTE_CONFIGS = new HashMap<>();

    /**
     * Returns the live map itself, so package code that changes it changes what getConfiguration
     * later returns.
     */
    HashMap<Object, Object> getLatteConfigs() {
        return LATTE_CONFIGS;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first initializes
     * this class, so that thread needs a prepared Looper or construction throws.
     */
    private static Handler HANDLER = new Handler();

    /**
     * Runs once, when Holder is first loaded. Configurator's static fields are already initialized
     * by then, so HANDLER is non-null when it is stored.
     */
    private Configurator() {
        LATTE_CONFIGS.put(ConfigKeys.CONFIG_READY, false);
        LATTE_CONFIGS.put(ConfigKeys.HANDLER, HANDLER);
    }

    /**
     * 静态内部类
     */
    private static class Holder {
        /**
         * Class-loading rules build INSTANCE on the first getInstance call and make that
         * construction thread-safe without explicit locks.
         */
        private static final Configurator INSTANCE = new Configurator();
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static Configurator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 配置完成
     */
    public final void configure() {
        // Registers the Android log adapter with Logger, then flips CONFIG_READY to true. That
        // flag is the only map entry this method changes.
        Logger.addLogAdapter(new AndroidLogAdapter());
        LATTE_CONFIGS.put(ConfigKeys.CONFIG_READY, true);
    }

    public final Configurator withApiHost(String host) {
        LATTE_CONFIGS.put(ConfigKeys.API_HOST, host);
        return this;
    }

    public final Configurator withWeChatAppId(String appId) {
        LATTE_CONFIGS.put(ConfigKeys.WE_CHAT_APP_ID, appId);
        return this;
    }

    public final Configurator withDeBug(boolean state) {
        LATTE_CONFIGS.put(ConfigKeys.DEBUG, state);
        return this;
    }

    public Configurator withJavascriptInterface(String name) {
        LATTE_CONFIGS.put(ConfigKeys.JAVASCRIPT_INTERFACE, name);
        return this;
    }

    public final Configurator withWWXTYPE(String type) {
        LATTE_CONFIGS.put(ConfigKeys.APP_WWX_PAY_TYPE, type);
        return this;
    }

    public final Configurator withDoubleRedAction(String type) {
        LATTE_CONFIGS.put(ConfigKeys.DOUBLE_RED, type);
        return this;
    }

    /**
     * Registers the event with EventManager's own singleton rather than this map, so
     * getConfiguration cannot return it.
     */
    public Configurator withWebEvent(String name, Event event) {
        EventManager.getInstance().addEvent(name, event);
        return this;
    }

    /**
     * The unchecked cast trusts the caller's target type. Assigning the DEBUG Boolean to a String
     * variable, for example, fails with ClassCastException at the call site, and a key that was
     * never set yields null.
     */
    final <T> T getConfiguration(Object key) {
        checkConfiguration();
        final Object o = LATTE_CONFIGS.get(key);
        return (T) LATTE_CONFIGS.get(key);
    }

    private void checkConfiguration() {
        // The constructor stores CONFIG_READY before any instance method can run, so this unboxing
        // finds a Boolean rather than null.
        final boolean isReady = (Boolean) LATTE_CONFIGS.get(ConfigKeys.CONFIG_READY);
    }

    public Configurator withToastUtils(Application application) {
        ToastUtils.init(application);
        return this;
    }

    public Configurator withImWs(String ws) {
        LATTE_CONFIGS.put(ConfigKeys.APP_IM_WS, ws);
        return this;
    }

    public Configurator withCImWs(String ws) {
        LATTE_CONFIGS.put(ConfigKeys.C_APP_IM_WS, ws);
        return this;
    }

    public Configurator withCImApp(String app) {
        LATTE_CONFIGS.put(ConfigKeys.C_API_IM, app);
        return this;
    }

    public Configurator withWImApp(String app) {
        LATTE_CONFIGS.put(ConfigKeys.W_API_IM, app);
        return this;
    }

    public Configurator withWMsgApi(String app) {
        LATTE_CONFIGS.put(ConfigKeys.W_MSG_API, app);
        return this;
    }

    public Configurator withImHost(String host) {
        LATTE_CONFIGS.put(ConfigKeys.APP_IM_HOST, host);
        return this;
    }

    /**
     * Returns void, so it has to be the last call in a with* chain.
     */
    public void withVideoCache(HttpProxyCacheServer proxyCacheServer) {
        LATTE_CONFIGS.put(ConfigKeys.VIDEO_CACHE, proxyCacheServer);
    }

    public Configurator withWxUsername(String type) {
        LATTE_CONFIGS.put(ConfigKeys.WX_USERNAME, type);
        return this;
    }

    /**
     * Boolean and int arguments here and in withDeBug, withOpenAppStore and withOpenStat are
     * stored boxed, so readers must ask getConfiguration for a Boolean or an Integer.
     */
    public Configurator withWWhomeHelp(boolean share) {
        LATTE_CONFIGS.put(ConfigKeys.W_HELP, share);
        return this;
    }

    public Configurator withOpenAppStore(int type) {
        LATTE_CONFIGS.put(ConfigKeys.APP_OPEN_APP_STORE, type);
        return this;
    }

    public Configurator withOpenStat(int stat) {
        LATTE_CONFIGS.put(ConfigKeys.OPEN_STAT, stat);
        return this;
    }

    public Configurator withStatHost(String stat) {
        LATTE_CONFIGS.put(ConfigKeys.STAT_HOST, stat);
        return this;
    }

    public Configurator WithWeiShareType(String type) {
        LATTE_CONFIGS.put(ConfigKeys.SHARE_WEI_CHANNEL, type);
       return this;
    }
}
