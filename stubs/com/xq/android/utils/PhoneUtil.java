// Stand-in for com.xq.android.utils.PhoneUtil, written for this project.
package com.xq.android.utils;

public class PhoneUtil {

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean isMobileNO(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** Masks the middle four digits: 13812345678 gives 138****5678; shorter input is returned as is. */
    public static String desensitization(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
