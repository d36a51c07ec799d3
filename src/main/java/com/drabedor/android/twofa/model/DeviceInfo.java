/*
 * Immutable, Serializable holder for a device id, so it can travel inside Config.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public final String id;

    public DeviceInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
