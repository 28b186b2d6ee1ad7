// Stands in for NetStatusBus's Mode (com.sunchen.netbus), which no registry serves.
package com.sunchen.netbus.type;

/** When a @NetSubscribe method is called: AUTO on every change, NONE when the network is lost. */
public enum Mode {
    AUTO, NONE
}
