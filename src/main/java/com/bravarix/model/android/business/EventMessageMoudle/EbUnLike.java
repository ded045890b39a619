/*
 * Message carrying the Shower whose like was removed, plus an optional string tag. It mirrors the
 * like message field for field, and both values can be replaced through setters.
 */
package com.bravarix.model.android.business.EventMessageMoudle;

import com.bravarix.model.android.business.main.moudle.Shower;

public class EbUnLike {

    private Shower shower;

    /**
     * Null when built with the one-argument constructor; the two-argument form attaches a marker
     * so receivers can tell which source sent the unlike.
     */
    private String tag;

    /**
     * 取消点赞
     *
     * @param shower
     */
    public EbUnLike(Shower shower) {
        this.shower = shower;
    }

    /**
     * 取消点赞，附带标记
     *
     * @param shower
     */
    public EbUnLike(Shower shower, String tag) {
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
