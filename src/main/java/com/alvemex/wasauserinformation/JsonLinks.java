package com.alvemex.wasauserinformation;

public class JsonLinks {
    public static String getuserinfo="http://app.waterboard.example/wasadata.php?account_no=";
    public static String getbillinfo="http://app.waterboard.example/wasabill.php?account_no=";
}
