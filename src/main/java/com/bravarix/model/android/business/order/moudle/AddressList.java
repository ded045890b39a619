package com.bravarix.model.android.business.order.moudle;

import java.util.List;

/**
 * One page of the member's addresses, plus the default address (null when there is none).
 */
public class AddressList {
    private long total;
    private List<Address> addressList;
    private Address address;

    public long getTotal() { return total; }
    public List<Address> getAddressList() { return addressList; }
    public Address getAddress() { return address; }
}
