/*
 * A mutable, Serializable bundle of every value one authentication request needs. It travels to
 * DrabedorSDKActivity as the CONFIG intent extra and is read back there. Callers start with a
 * create overload, which fills the merchant and customer identity and a fresh listener key, then
 * fill the rest through setters. The activity looks up the merchant's listener in Utils.listeners
 * by getListenerKey, so that key must be the one the listener was registered under or no events
 * reach it.
 */
package branotia;

import com.drabedor.android.twofa.enums.CardType;
import com.drabedor.android.twofa.model.DeviceInfo;
import com.drabedor.android.twofa.model.OrderData;
import com.drabedor.android.twofa.model.Settings;

import java.io.Serializable;
import java.util.UUID;

// Everything the SDK activity needs for one request; sent to it as the extra CONFIG
public class Config implements Serializable {
    /**
     * Every field type must stay Serializable (strings, primitives, enums or the Serializable
     * model classes), or putting this object into the Intent fails with a serialization error.
     */
    public String merchantId;
    public String merchantToken;
    public String customerId;
    public String deviceId;
    public String listenerKey;
    public OrderData orderData;
    public DeviceInfo deviceInfo;
    public Settings settings;
    public String sdkMode;
    public PaymentType paymentType;
    public FlowType flowType;
    public int merchantAmount;
    public String signature;
    public String payeeName;
    public PhoneCheckType phoneCheckType;
    public String payeeTransaction;
    public String payeeReference;
    public String payeeId;
    public CardType cardType;
    public Operation operation;
    public String description;
    public String authPayTransaction;
    public String netBankingReference;
    public String bankTransactionId;
    public String authMode;
    public boolean iframeContinueEnabled;
    public int iframeWidth;
    public IframeOpenMode iframeOpenMode;
    public int iframeBufferTime;
    public int scaLimit;

    public static Config create(String merchantId, String merchantToken, String customerId, String deviceId) {
        Config config = new Config();
        config.merchantId = merchantId;
        config.merchantToken = merchantToken;
        config.customerId = customerId;
        config.deviceId = deviceId;
        // A fresh random UUID for each created Config gives each request its own slot in
        // Utils.listeners.
        config.listenerKey = UUID.randomUUID().toString();
        return config;
    }

    /**
     * Same as the four-argument create, then attaches the order data; getPhoneNumber reads from
     * it, so use this overload when the phone number is needed.
     */
    public static Config create(String merchantId, String merchantToken, String customerId, String deviceId, OrderData orderData) {
        Config config = create(merchantId, merchantToken, customerId, deviceId);
        config.orderData = orderData;
        return config;
    }

    public String getListenerKey() {
        return listenerKey;
    }

    /**
     * Falls back to 0 when no Settings were set; for example, a new Config from create returns 0
     * here and null from getRegisteredMerchantId.
     */
    public int getMerchantIdStatus() {
        return settings == null ? 0 : settings.getMerchantIdStatus();
    }

    public String getRegisteredMerchantId() {
        return settings == null ? null : settings.getRegisteredMerchantId();
    }

    /**
     * Needs orderData to be set, which the five-argument create does.
     */
    public String getPhoneNumber() {
        return orderData.getPhoneNumber();
    }

    public String getMerchantId() {
        return merchantId;
    }

    public Operation getOperation() {
        return operation;
    }

    public String getAuthPayTransaction() {
        return authPayTransaction;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setSdkMode(String sdkMode) {
        this.sdkMode = sdkMode;
        // Only the exact, case-sensitive string "production" turns the process-wide flag on;
        // "Production", null or any other mode sets it to false and overwrites what an earlier
        // Config set.
        SdkEnvironment.isProduction = "production".equals(sdkMode);
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setFlowType(FlowType flowType) {
        this.flowType = flowType;
    }

    public void setMerchantAmount(int merchantAmount) {
        this.merchantAmount = merchantAmount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPhoneCheckType(PhoneCheckType phoneCheckType) {
        this.phoneCheckType = phoneCheckType;
    }

    public void setPayeeTransaction(String payeeTransaction) {
        this.payeeTransaction = payeeTransaction;
    }

    public void setPayeeReference(String payeeReference) {
        this.payeeReference = payeeReference;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAuthPayTransaction(String authPayTransaction) {
        this.authPayTransaction = authPayTransaction;
    }

    public void setNetBankingReference(String netBankingReference) {
        this.netBankingReference = netBankingReference;
    }

    public void setBankTransactionId(String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public void setIframeContinueEnabled(boolean iframeContinueEnabled) {
        this.iframeContinueEnabled = iframeContinueEnabled;
    }

    public void setIframeWidth(int iframeWidth) {
        this.iframeWidth = iframeWidth;
    }

    public void setIframeOpenMode(IframeOpenMode iframeOpenMode) {
        this.iframeOpenMode = iframeOpenMode;
    }

    public void setIframeBufferTime(int iframeBufferTime) {
        this.iframeBufferTime = iframeBufferTime;
    }

    public void setScaLimit(int scaLimit) {
        this.scaLimit = scaLimit;
    }
}
