/*
 * Carries one integer rating set at construction and read through getGradle; it has no setter.
 */
package com.bravarix.model.android.business.EventMessageMoudle;

public class EbAppraise {

    /**
     * 评分
     */
    int gradle;

    public EbAppraise(int gradle) {
        this.gradle = gradle;
    }

    public int getGradle() {
        return gradle;
    }
}
