/*
 * Holds the fields of a request that saves a member's receiving address, sent to the path that
 * getApi returns. Each setter stores one value and returns this, so a caller can chain them into
 * one expression. Fields never set stay null, or 0 for is_default and id.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 添加收货地址
 */
public final class AddressAddApi implements IRequestApi {

    private String address;
    private List<String> code;
    private int is_default;
    private String name;
    private String phone;
    private List<String> value;
    private long id;

    public AddressAddApi setAddress( String address ) {
        this.address = address;
        return this;
    }

    public AddressAddApi setCode( List<String> code ) {
        this.code = code;
        return this;
    }

    public AddressAddApi setIs_default( int is_default ) {
        this.is_default = is_default;
        return this;
    }

    public AddressAddApi setName( String name ) {
        this.name = name;
        return this;
    }

    public AddressAddApi setPhone( String phone ) {
        this.phone = phone;
        return this;
    }

    public AddressAddApi setValue( List<String> value ) {
        this.value = value;
        return this;
    }

    /**
     * id stays 0 if this is never called, since a long field starts at 0.
     */
    public AddressAddApi setId ( long id ) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/member/saveMemberReciveAddress";
    }
}
