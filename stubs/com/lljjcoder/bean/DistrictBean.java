// Stand-in for the lljjcoder city picker's DistrictBean, written for this project: id is the 6-digit area code.
package com.lljjcoder.bean;

public class DistrictBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
