// Replacement for the citypicker library, which no registry serves: the picker's result callback.
package com.elvirel.citypicker.Interface;

import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;

public interface OnCityItemClickListener {
    /** district is null when the city has no districts (or the wheel type stops above it). */
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
