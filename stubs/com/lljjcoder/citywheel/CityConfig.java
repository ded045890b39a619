// Stand-in for the lljjcoder city picker's CityConfig, written for this project: only the builder calls the app makes; wheel styling (cyclic, shadows, lines) has no effect on the list picker.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType { PRO_CITY_DIS }

    public String title = "";
    public int titleTextSize = 16;
    public String titleTextColor = "#333333";
    public String confirmText = "OK";
    public int confirmTextSize = 14;
    public String confirmTextColor = "#333333";
    public String cancelText = "Cancel";
    public int cancelTextSize = 14;
    public String cancelTextColor = "#999999";
    public boolean showBackground = true;
    public int visibleItems = 5;
    public boolean showGAT;
    public int customItemLayout;
    public int customItemTextViewId;

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String v) { c.title = v; return this; }
        public Builder titleTextSize(int v) { c.titleTextSize = v; return this; }
        public Builder titleTextColor(String v) { c.titleTextColor = v; return this; }
        public Builder confirTextColor(String v) { c.confirmTextColor = v; return this; }
        public Builder confirmText(String v) { c.confirmText = v; return this; }
        public Builder confirmTextSize(int v) { c.confirmTextSize = v; return this; }
        public Builder cancelTextColor(String v) { c.cancelTextColor = v; return this; }
        public Builder cancelText(String v) { c.cancelText = v; return this; }
        public Builder cancelTextSize(int v) { c.cancelTextSize = v; return this; }
        /**
         * The wheel type argument is ignored, and the enum offers only PRO_CITY_DIS, so the picker
         * always shows province, city and district. The library's CityConfig also has PRO and
         * PRO_CITY for one or two levels.
         */
        public Builder setCityWheelType(WheelType v) { return this; }
        public Builder showBackground(boolean v) { c.showBackground = v; return this; }
        public Builder visibleItemsCount(int v) { c.visibleItems = v; return this; }
        public Builder provinceCyclic(boolean v) { return this; }
        public Builder cityCyclic(boolean v) { return this; }
        public Builder districtCyclic(boolean v) { return this; }
        public Builder drawShadows(boolean v) { return this; }
        public Builder setLineColor(String v) { return this; }
        public Builder setLineHeigh(int v) { return this; }
        public Builder setShowGAT(boolean v) { c.showGAT = v; return this; }
        public Builder setCustomItemLayout(int v) { c.customItemLayout = v; return this; }
        public Builder setCustomItemTextViewId(int v) { c.customItemTextViewId = v; return this; }

        public CityConfig build() {
            return c;
        }
    }
}
