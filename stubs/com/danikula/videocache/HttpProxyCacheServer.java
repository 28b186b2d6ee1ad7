// Stands in for AndroidVideoCache's HttpProxyCacheServer (com.danikula), which no registry serves.
// The cache is a device-side optimisation: this stand-in caches nothing and hands back the URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    /** The URL to play: here the original one, so players stream it directly. */
    public String getProxyUrl(String url) {
        return url;
    }
}
