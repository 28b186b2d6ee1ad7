// Stands in for NetStatusBus (com.sunchen.netbus), which no registry serves.
package com.sunchen.netbus;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.sunchen.netbus.annotation.NetSubscribe;
import com.sunchen.netbus.type.Mode;
import com.sunchen.netbus.type.NetType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches the default network through ConnectivityManager and calls the registered objects'
 * {@link NetSubscribe} methods, on the callback's thread.
 */
public final class NetStatusBus {
    private static final NetStatusBus INSTANCE = new NetStatusBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private ConnectivityManager manager;
    private NetType last;

    public static NetStatusBus getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (manager != null) {
            return;
        }
        manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                post(caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NetType.WIFI : NetType.MOBILE);
            }

            @Override
            public void onLost(Network network) {
                post(NetType.NONE);
            }
        });
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method m : subscriber.getClass().getMethods()) {
            if (m.isAnnotationPresent(NetSubscribe.class)) {
                methods.add(m);
            }
        }
        if (!methods.isEmpty()) {
            subscribers.put(subscriber, methods);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    private void post(NetType type) {
        Map<Object, List<Method>> copy;
        synchronized (this) {
            if (type == last) {
                return;
            }
            last = type;
            copy = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> e : copy.entrySet()) {
            for (Method m : e.getValue()) {
                Mode mode = m.getAnnotation(NetSubscribe.class).mode();
                if (mode == Mode.NONE && type != NetType.NONE) {
                    continue;
                }
                try {
                    if (m.getParameterTypes().length == 1) {
                        m.invoke(e.getKey(), type);
                    } else {
                        m.invoke(e.getKey());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
