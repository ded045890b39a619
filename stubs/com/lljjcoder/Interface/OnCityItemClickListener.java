// Stand-in for the lljjcoder city picker's OnCityItemClickListener, written for this project.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class OnCityItemClickListener {

    /** Called when the user confirms a province, city and district. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }
}
