/*
 * Copies the resultStatus, result and memo entries of a raw payment result map into three fields
 * that plain getters return. Keys other than these three are ignored.
 */
package com.draletia.quanyaotong.alipay;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, as does any of the three keys that the map
        // lacks.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
