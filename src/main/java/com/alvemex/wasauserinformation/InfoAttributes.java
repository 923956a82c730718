/*
 * Holds one consumer's details as six strings that the constructor sets once and the getters read
 * back. There are no setters, so a value changes only by building a new object.
 */
package com.alvemex.wasauserinformation;

public class InfoAttributes {
    private String name;
    private String latestTarrif;
    private String mobileNo;
    private String connectionCategory;
    private String address;

    /**
     * Userinfo_Fragment passes null for latestTarrif and mobileNo, so those two getters can return
     * null.
     */
    public InfoAttributes(String name, String latestTarrif, String mobileNo, String connectionCategory, String address, String accountNo) {
        this.name = name;
        this.latestTarrif = latestTarrif;
        this.mobileNo = mobileNo;
        this.connectionCategory = connectionCategory;
        this.address = address;
        this.accountNo = accountNo;
    }

    private String accountNo;

    public String getName() {
        return name;
    }

    public String getLatestTarrif() {
        return latestTarrif;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getConnectionCategory() {
        return connectionCategory;
    }

    public String getAddress() {
        return address;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
