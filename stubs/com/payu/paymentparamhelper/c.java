// Stand-in for PayU's payment params com.payu.paymentparamhelper.c (not served by any registry).
package com.payu.paymentparamhelper;

public class c {
    public String key;
    public String txnId;
    public String amount;
    public String productInfo;
    public String firstName;
    public String email;
    public String surl;
    public String furl;
    public String hash;
    public String sdkInfo;
    public String sdkPlatformData;
    public String cardBin;
    public String cardToken;
    public Object siParams;
}
