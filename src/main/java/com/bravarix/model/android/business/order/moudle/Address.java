package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery address: value holds the region names (province, city, district), code their codes,
 * address the street part; is_default is 1 for the default address.
 */
public class Address implements Serializable {
    private long id;
    private String name;
    private String phone;
    private List<String> value;
    private List<String> code;
    private String address;
    private int is_default;

    public long getId() { return id; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public List<String> getValue() { return value; }
    public List<String> getCode() { return code; }
    public String getAddress() { return address; }
    public boolean isDefault() { return is_default == 1; }

    /** Region names joined without separator, then the street part. */
    public String detailAddress() {
        StringBuilder sb = new StringBuilder();
        if (value != null) {
            for (String s : value) {
                sb.append(s);
            }
        }
        return sb.append(address == null ? "" : address).toString();
    }
}
