// Replacement for the citypicker library, which no registry serves: the picker's settings, made by Builder.
package com.elvirel.citypicker.citywheel;

/**
 * Holds the picker's settings. The defaults are three wheels, all cyclic, a dimmed background,
 * Hong Kong, Macau and Taiwan shown, and no default province. Builder writes into one instance and
 * build returns that same instance, so setters called after build still change it.
 */
public class CityConfig {

    /** 省级、省市、省市区 */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private WheelType wheelType = WheelType.PRO_CITY_DIS;
    private boolean showBackground = true;
    private boolean showGAT = true;
    private boolean provinceCyclic = true;
    private boolean cityCyclic = true;
    private boolean districtCyclic = true;
    private String cancelTextColor = "#585858";
    private String confirmTextColor = "#0A83FF";
    private String lineColor = "#E0E0E0";
    private String defaultProvince = "";

    public WheelType getWheelType() {
        return wheelType;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getDefaultProvince() {
        return defaultProvince;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        /** The picker's wheels (NumberPicker) always show three rows, so the count is not used. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            config.wheelType = type;
            return this;
        }

        /** 是否显示半透明背景 */
        public Builder showBackground(boolean show) {
            config.showBackground = show;
            return this;
        }

        /** 是否显示港澳台 */
        public Builder setShowGAT(boolean show) {
            config.showGAT = show;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        public Builder cancelTextColor(String color) {
            config.cancelTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            config.confirmTextColor = color;
            return this;
        }

        public Builder setLineColor(String color) {
            config.lineColor = color;
            return this;
        }

        /** 默认显示的省份, matched by prefix ("北京" selects "北京市") */
        public Builder province(String province) {
            config.defaultProvince = province;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
