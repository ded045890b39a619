// Plain stand-in for the Alipay billing service (PayTask), written for this project: payV2 answers unpaid, the user cancelled (resultStatus "6001"). Test hook: only test code may set PayTask.testAnswer = "9000" to get a paid answer, sent with the provider's notification to the order's notify_url (reset it to "6001" afterwards).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The resultStatus payV2 answers; tests only. */
    public static volatile String testAnswer = "6001";

    public PayTask(Activity activity) {
    }

    /** Result map with the keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = testAnswer;
        boolean paid = "9000".equals(status);
        if (paid) notifyPaid(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", paid ? String.valueOf(orderInfo) : "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }

    /** A paid answer comes with the provider's notification to the order's notify_url. */
    private static void notifyPaid(String orderInfo) {
        for (String kv : String.valueOf(orderInfo).split("&")) {
            if (!kv.startsWith("notify_url=")) continue;
            try {
                new java.net.URL(java.net.URLDecoder.decode(kv.substring(11), "UTF-8")).openStream().close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
