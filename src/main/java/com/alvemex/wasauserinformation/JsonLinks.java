/*
 * Base URLs to which callers append an account number as the account_no query value.
 */
package com.alvemex.wasauserinformation;

public class JsonLinks {
    public static String getuserinfo="https://app.waterboard.example/wasadata.php?account_no=";
    public static String getbillinfo="https://app.waterboard.example/wasabill.php?account_no=";
}
