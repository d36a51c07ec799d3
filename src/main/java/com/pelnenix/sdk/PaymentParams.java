/*
 * Holds the details of one payment, such as customer, merchant, amount, card and result fields, as
 * a plain mutable bean. Most setters return the same object so calls can be chained, and every
 * getter returns its stored field unchanged. Nothing checks or converts the values. Unset text
 * reads as null and unset numbers as zero.
 */
package com.pelnenix.sdk;

public class PaymentParams   {

    private String hash, customerPhone,customerName,customerEmail,returnUrl,responseMessage,merchantName,merchantUrl,
            currency,billingAddress,cardType,cardNumber, bankCode, description, reference  ;

    /**
     * No range is checked; zero and negative amounts are stored as given.
     */
    private long amount ;

    /**
     * These integer settings default to zero until set, and none of them is range-checked.
     */
    private int pageType, status, channel, retryCount,timeoutSeconds;

    /**
     * Returns this so setters can be chained, e.g. new
     * PaymentParams().setChannel(1).setRetryCount(3).
     */
    public PaymentParams setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    public PaymentParams setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it must be called as its own statement
     * rather than inside a chain.
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public PaymentParams setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public PaymentParams setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
        return this;
    }

    public PaymentParams setCustomerName(String customerName) {
        this.customerName = customerName;
        return this;
    }

    public PaymentParams setStatus(int status) {
        this.status = status;
        return this;
    }

    public PaymentParams setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
        return this;
    }

    public PaymentParams setPageType(int pageType) {
        this.pageType = pageType;
        return this;
    }

    public PaymentParams setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    /**
     * Stored exactly as given, with no format or length check.
     */
    public PaymentParams setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public PaymentParams setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    /**
     * The value is kept as supplied; this class neither computes nor verifies it.
     */
    public PaymentParams setHash(String hash) {
        this.hash = hash;
        return this;
    }

    public PaymentParams setReference(String reference) {
        this.reference = reference;
        return this;
    }

    /**
     * Replaces any earlier amount; as with every setter, the last call wins.
     */
    public PaymentParams setAmount(long amount) {
        this.amount = amount;
        return this;
    }

    public PaymentParams setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
        return this;
    }

    public PaymentParams setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
        return this;
    }

    public PaymentParams setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public PaymentParams setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public PaymentParams setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
        return this;
    }

    public PaymentParams setDescription(String description) {
        this.description = description;
        return this;
    }




    /**
     * A field that was never set returns zero here, and null from the text getters below.
     */
    public long getAmount() {
        return amount;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getDescription() {
        return description;
    }

    public int getChannel() {
        return channel;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public int getStatus() {
        return status;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public int getPageType() {
        return pageType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getHash() {
        return hash;
    }

    public String getReference() {
        return reference;
    }

}
