/*
 * Parses the query part of a link string into name/value pairs once, at construction, and answers
 * lookups by name from the resulting map.
 */
package com.bravarix.model.android.business.product.moudle;

import android.text.TextUtils;

import java.util.HashMap;

public class AppLink {

    private String linkString;
    private HashMap<String, String> parameterMap;

    public static AppLink parse(String linkString) {
        return new AppLink(linkString);
    }

    public AppLink(String linkString) {
        this.linkString = linkString;
        parseParameter();

    }

    public String queryParameter(String name) {

        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // The map stays null when the link was empty, so every lookup then gives null.
        if (parameterMap == null) {
            return null;
        }
        return parameterMap.get(name);

    }

    private void parseParameter() {

        if (TextUtils.isEmpty(linkString)) {
            return;
        }
        // Everything after the first '?' is taken; with no '?', indexOf gives -1 and the whole
        // string is parsed.
        String string = linkString.substring(linkString.indexOf("?") + 1, linkString.length());
        String[] parameterArr = string.split("&");
        parameterMap = new HashMap<>();
        for (String parameter : parameterArr) {
            if (TextUtils.isEmpty(parameter)) {
                continue;
            }
            String[] parameterInfoArr = parameter.split("=");
            // Only exact name=value pairs are kept: 'a=b=c' and a bare 'flag' are skipped, and
            // 'a=' also splits to one part. Values are not URL-decoded, and a repeated name keeps
            // its last value.
            if (parameterInfoArr == null || parameterInfoArr.length != 2) {
                continue;
            }
            parameterMap.put(parameterInfoArr[0], parameterInfoArr[1]);

        }

    }
}
