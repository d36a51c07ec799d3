// Stand-in for PayU's 3DS base SDK scheme info com.payu.threedsbase.data.SchemeInfo (not served by any registry).
package com.payu.threedsbase.data;

import com.payu.threedsbase.enums.AssuranceLevel;

public class SchemeInfo {
    private final String directoryServerId;
    private final String schemeName;
    private final AssuranceLevel assuranceLevel;

    public SchemeInfo(String directoryServerId, String schemeName, AssuranceLevel assuranceLevel) {
        this.directoryServerId = directoryServerId;
        this.schemeName = schemeName;
        this.assuranceLevel = assuranceLevel;
    }

    @Override
    public String toString() {
        return directoryServerId + ":" + schemeName + ":" + assuranceLevel;
    }
}
