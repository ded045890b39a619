package com.bravarix.model.android.business.order.moudle;

import java.util.Map;

/**
 * The result map of an Alipay PayTask: resultStatus ("9000" paid, "6001" cancelled) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() { return resultStatus; }
    public String getResult() { return result; }
}
