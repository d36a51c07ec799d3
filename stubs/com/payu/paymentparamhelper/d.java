// Stand-in for PayU's payment post builder com.payu.paymentparamhelper.d (not served by any registry):
// the payment params and payment option as a form post string.
package com.payu.paymentparamhelper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class d {
    private final PostData paymentPostParams;

    public d(c params, String pg) {
        String[][] fields = {{"key", params.key}, {"txnid", params.txnId}, {"amount", params.amount},
                {"productinfo", params.productInfo}, {"firstname", params.firstName}, {"email", params.email},
                {"surl", params.surl}, {"furl", params.furl}, {"hash", params.hash}, {"pg", pg},
                {"store_card_token", params.cardToken}, {"sdk_info", params.sdkInfo}, {"sdk_platform", params.sdkPlatformData}};
        StringBuilder post = new StringBuilder();
        for (String[] field : fields) {
            if (field[1] != null) {
                post.append(post.length() == 0 ? "" : "&").append(field[0]).append('=')
                        .append(URLEncoder.encode(field[1], StandardCharsets.UTF_8));
            }
        }
        paymentPostParams = new PostData(post.toString());
    }

    public PostData getPaymentPostParams() {
        return paymentPostParams;
    }
}
