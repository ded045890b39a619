/*
 * Message carrying the Shower that received a like, plus an optional string tag. Both values can
 * be replaced later through setters.
 */
package com.bravarix.model.android.business.EventMessageMoudle;

import com.bravarix.model.android.business.main.moudle.Shower;

public class EbLike {

    private Shower shower;

    /**
     * Null when built with the one-argument constructor; the two-argument form attaches a marker
     * that receivers can use to tell likes apart.
     */
    private String tag;

    /**
     * 点赞
     *
     * @param shower
     */
    public EbLike(Shower shower) {
        this.shower = shower;
    }

    /**
     * 点赞，附带标记
     *
     * @param shower
     */
    public EbLike(Shower shower, String tag) {
        this.shower = shower;
        this.tag = tag;
    }

    public Shower getShower() {
        return shower;
    }

    public void setShower(Shower shower) {
        this.shower = shower;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
