/*
 * Defines two payment methods, each with an icon, a display name and a string value. getPayType
 * returns WEI_XIN only for "wxpay" and ZHI_FU_BAO for anything else, including null.
 */
package com.bravarix.model.android.widget.pay;

import com.bravarix.model.android.R;

public enum PayType {
    ZHI_FU_BAO(R.drawable.ic_zhifubao,"支付宝支付", "alipay"),
    WEI_XIN(R.drawable.ic_weixin, "微信支付", "wxpay");


    public int mIconResource;
    public String mName;
    public String mValue;
    PayType(int resourceId, String name, String value){
        mIconResource = resourceId;
        mName = name;
        mValue = value;
    }

    public static PayType getPayType(String payType) {
        if(WEI_XIN.mValue.equals(payType)) {
            return WEI_XIN;
        }
        return ZHI_FU_BAO;
    }
}
