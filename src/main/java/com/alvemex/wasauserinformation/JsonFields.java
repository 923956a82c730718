/*
 * Gathers the JSON key names the app reads from server replies. The fields are public static but
 * not final, so any code can reassign a key at runtime.
 */
package com.alvemex.wasauserinformation;

public class JsonFields {
    public static String wasa_array = "wasaapi";
    /**
     * Shares its key with ACCOUNT_NO further down, and Userinfo_Fragment reads the account number
     * through this one.
     */
    public static String account_no = "ACCOUNT_NO";
    public static String comsumer_name = "CONSUMER_NAME";
    /**
     * Userinfo_Fragment joins the three address keys with commas into one address string.
     */
    public static String address1 = "ADDR1";
    public static String address2 = "ADDR2";
    public static String address3 = "ADDR3";
    public static String  cellno = "CELL_NO";
    public static String BILL_NO = "BILL_NO";
    public static String BILL_MONTH = "BILL_MONTH";
    public static String BILL_AMOUNT = "BILLED_AMT";
    public static String LAST_PAY_DATE = "LAST_PAY_DATE";
    public static String STATUS = "STATUS";
    public static String Tarrif = "tarrif";
    /**
     * Userinfo_Fragment stores this value as the connection category of InfoAttributes.
     */
    public static String ACCOUNT_TYPE = "ACCOUNT_TYPE";
    public static String ACC_ZONE_ID = "ACC_ZONE_ID";
    public static String ACC_AREA_ID = "ACC_AREA_ID";
    public static String ACCOUNT_NO = "ACCOUNT_NO";
    public static String CHK_DIGIT = "CHK_DIGIT";
    public static String METER_DIGIT = "METER_DIGIT";
    public static String ISSUE_DATE = "ISSUE_DATE";
    public static String METER_TYPE = "METER_TYPE";
    public static String PRESENT_DATE = "PRESENT_DATE";
    public static String PREVIOUS_DATE = "PREVIOUS_DATE";
    public static String METER_INSTALL_DT = "METER_INSTALL_DT";
    public static String METER_NO = "METER_NO";
    public static String PRESENT_READING = "PRESENT_READING";
    public static String PREVIOUS_READING = "PREVIOUS_READING";
    public static String CONSUMPTION = "CONSUMPTION";
}
