/*
 * Payload-free message marking a finished payment; it has no fields.
 */
package com.bravarix.model.android.business.EventMessageMoudle;

public class EbPayFinish {

    //支付完成
    public EbPayFinish() {
    }
}
