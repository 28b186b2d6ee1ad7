/*
 * One launch step that builds a single HttpProxyCacheServer and stores it in Latte's configurator.
 */
package com.tormevel.yrg.task;

import com.danikula.videocache.HttpProxyCacheServer;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.launch.Task;

/**
 * Start-up task: puts the video cache server into the configuration (key "video_cache").
 */
public class VideoCacheTask extends Task {
    @Override
    public void run() {
        // The server is built from the application context, so it is not tied to any screen.
        Latte.getConfigurator().withVideoCache(new HttpProxyCacheServer(Latte.getApplicationContext()));
    }
}
