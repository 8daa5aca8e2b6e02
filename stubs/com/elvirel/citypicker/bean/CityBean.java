// Replacement for the citypicker library, which no registry serves: a city of region.json.
package com.elvirel.citypicker.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {
    private String name;
    private List<DistrictBean> districtList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    @Override
    public String toString() {
        return name;
    }
}
