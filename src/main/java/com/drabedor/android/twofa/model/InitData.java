/*
 * Immutable, Serializable bundle of the values a merchant app supplies at setup: merchant and
 * customer identity, device info, order data, settings and SDK mode, each exposed through a
 * getter.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

// What the merchant app hands to WebSdkBridge.configure
public class InitData implements Serializable {
    public final String merchantId;
    public final String merchantToken;
    public final String customerId;
    public final DeviceInfo deviceInfo;
    public final OrderData orderData;
    /**
     * This is the same Settings type that Config carries; Config's getters handle it being null by
     * returning 0 for the status and null for the registered id.
     */
    public final Settings settings;
    /**
     * Config.setSdkMode compares such a mode against "production", case-sensitively.
     */
    public final String sdkMode;

    public InitData(String merchantId, String merchantToken, String customerId, DeviceInfo deviceInfo,
                    OrderData orderData, Settings settings, String sdkMode) {
        this.merchantId = merchantId;
        this.merchantToken = merchantToken;
        this.customerId = customerId;
        this.deviceInfo = deviceInfo;
        this.orderData = orderData;
        this.settings = settings;
        this.sdkMode = sdkMode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantToken() {
        return merchantToken;
    }

    public String getCustomerId() {
        return customerId;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public Settings getSettings() {
        return settings;
    }

    public String getSdkMode() {
        return sdkMode;
    }
}
