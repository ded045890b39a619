/*
 * Enumerates build task stages, each with an integer code and a label; failure uses -99 instead of
 * continuing the 1 to 3 sequence.
 */
package com.bravarix.model.android.constants;

/**
 * 作品制作状态
 */
public enum BuildTaskStatus {

    START(1, "初始"),
    BUILDING(2, "制作中"),
    SUCCESS(3, "制作成功"),
    FAILED(-99, "制作失败");

    public int value;

    public String name;

    BuildTaskStatus(int value, String name) {
        this.value = value;
        this.name = name;
    }

}
