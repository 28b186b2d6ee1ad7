// Stands in for NetStatusBus's NetType (com.sunchen.netbus), which no registry serves.
package com.sunchen.netbus.type;

public enum NetType {
    WIFI, MOBILE, NONE
}
