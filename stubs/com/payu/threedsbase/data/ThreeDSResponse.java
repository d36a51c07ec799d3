// Stand-in for PayU's 3DS base SDK response com.payu.threedsbase.data.ThreeDSResponse (not served by any registry).
package com.payu.threedsbase.data;

public class ThreeDSResponse {
    private final Integer code;
    private final String message;
    private final Object data;

    public ThreeDSResponse(Integer code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public Integer a() {
        return code;
    }

    public String b() {
        return message;
    }

    public Object c() {
        return data;
    }
}
