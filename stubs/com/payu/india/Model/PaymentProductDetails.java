// Stand-in for PayU's India SDK model com.payu.india.Model.PaymentProductDetails (not served by any registry).
package com.payu.india.Model;

public class PaymentProductDetails {
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
