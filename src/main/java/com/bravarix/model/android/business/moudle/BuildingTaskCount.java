/*
 * Serializable holder for one int, building_count, which stays 0 until setBuilding_count assigns
 * it.
 */
package com.bravarix.model.android.business.moudle;

import java.io.Serializable;

public class BuildingTaskCount implements Serializable {
    private int building_count;


    public int getBuilding_count() {
        return building_count;
    }

    public void setBuilding_count(int building_count) {
        this.building_count = building_count;
    }
}
