// Stand-in for the Wibmo 3DS2 SDK's config builder com.wibmo.threeds2.sdk.cfg.f (not served by any registry).
package com.wibmo.threeds2.sdk.cfg;

import java.util.ArrayList;
import java.util.List;

public class f {
    public final List<k> schemes = new ArrayList<>();
    public String licenseKey;
    public Enum<?> environment;
    public String merchantId;
    public String merchantName;

    public void i(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    // A directory server's public key; its scheme is named after the id's first letter.
    public void a(String publicKey, String directoryServerId) {
        String name = directoryServerId.startsWith("v") ? "VISA" : directoryServerId.startsWith("m") ? "MASTERCARD" : directoryServerId;
        schemes.add(new k(directoryServerId, name, publicKey.endsWith(".RSA") || publicKey.endsWith(".EC") ? j.HIGH : j.LOW));
    }

    public void j(Enum<?> environment) {
        this.environment = environment;
    }

    public void g(String merchantId) {
        this.merchantId = merchantId;
    }

    public void h(String merchantName) {
        this.merchantName = merchantName;
    }
}
