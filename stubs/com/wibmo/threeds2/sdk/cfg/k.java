// Stand-in for the Wibmo 3DS2 SDK's directory scheme com.wibmo.threeds2.sdk.cfg.k (not served by any registry).
package com.wibmo.threeds2.sdk.cfg;

public class k {
    private final String directoryServerId;
    private final String name;
    private final j assuranceLevel;

    public k(String directoryServerId, String name, j assuranceLevel) {
        this.directoryServerId = directoryServerId;
        this.name = name;
        this.assuranceLevel = assuranceLevel;
    }

    public String a() {
        return directoryServerId;
    }

    public String b() {
        return name;
    }

    public j c() {
        return assuranceLevel;
    }
}
