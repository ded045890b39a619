// Stand-in for com.xq.android.utils.PriceUtils, written for this project.
package com.xq.android.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PriceUtils {

    /** Yuan amount with two decimals: 99.5 gives "¥99.50". */
    public static String formatPrice(double price) {
        return "¥" + new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }
}
