/*
 * Defines the string keys under which Configurator stores settings in its shared map, and each
 * constant's value is its own name in lower case. The annotation has source retention, so the type
 * itself is dropped after compiling. Its fields are implicitly public static final compile-time
 * constants that are inlined wherever they are used.
 */
package com.qualeza.latte.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)

public @interface ConfigKeys {
    /**
     * These values serve as HashMap keys, so two constants with the same value would make their
     * settings overwrite each other.
     */
    String API_HOST = "api_host";
    String APPLICATION_CONTEXT = "application_context";
    String CONFIG_READY = "config_ready";
    String JAVASCRIPT_INTERFACE = "javascript_interface";
    String INTERCEPTOR = "interceptor";
    String HANDLER = "handler";
    String WE_CHAT_APP_ID = "we_chat_app_id";
    String WX_USERNAME = "wx_username";
    String DEBUG = "debug";
    String APP_WWX_PAY_TYPE = "app_wwx_pay_type";
    String APP_REGISTER_SWITCH = "app_register_switch";
    String APP_OPEN_APP_STORE = "app_open_app_store";
    String APP_OPEN_PERCENTER_STORE_APPLY = "app_open_percenter_store_apply";
    String APP_IM_HOST = "app_im_host";
    String APP_SHARE_HOST = "app_share_host";
    String APP_SHARE_HOST_RISK = "app_share_host_risk";
    String APP_IM_WS = "app_im_ws";
    String C_APP_IM_WS = "c_app_im_ws";
    String C_API_IM = "c_api_im";
    String W_API_IM = "w_api_im";
    String W_MSG_API = "w_msg_api";
    String VIDEO_CACHE = "video_cache";
    String LIVE_HOST = "live_host";
    String W_HELP = "w_help";
    String OPEN_STAT = "open_stat";
    String STAT_HOST = "stat_host";
    String SHARE_WEI_CHANNEL = "share_wei_channel";
    String DOUBLE_RED = "double_red";
}
