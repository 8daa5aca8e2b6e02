// Replacement for the citypicker library, which no registry serves: a district of region.json.
package com.elvirel.citypicker.bean;

public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
