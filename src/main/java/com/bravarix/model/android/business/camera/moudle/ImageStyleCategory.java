package com.bravarix.model.android.business.camera.moudle;

/**
 * Picture styles (value is the algo_type sent to makePicAnimeStyle) and model backgrounds (name is
 * the label shown and the key kept per model).
 */
public enum ImageStyleCategory {

    YUAN_TU("default", "原图"),
    DI_SHI_NI("dishini", "迪士尼"),
    SHUI_MO_HAU("shuimo", "水墨画"),
    DEFAULT("default", "默认"),
    CAR("car", "汽车"),
    FAMILY("family", "家庭"),
    NATURE("nature", "自然");

    public String value;
    public String name;

    ImageStyleCategory(String value, String name) {
        this.value = value;
        this.name = name;
    }
}
