/*
 * Holds one bill's values as strings, which are set once by the constructor and read back through
 * getters; the class has no setters. Bill_Fragment builds each instance from a bill JSON object,
 * BillAdapter reads the summary fields and Details reads the rest.
 */
package com.alvemex.wasauserinformation;

public class Bill_attributes {
    /**
     * Every value is kept as text exactly as it was passed in, so amounts, readings and dates
     * carry whatever formatting the caller gave them, such as the TK suffix Bill_Fragment adds to
     * the amount.
     */
    private String bill_number, bill_month, bill_amount, last_payment_date, payment_status, prestent_date, previous_date,
            install_date, meter_no, PREVIOUS_READING, PRESENT_READING, METER_TYPE, ACCOUNT_NO, ISSUE_DATE, CONSUMPTION;

    public String getBill_number() {
        return bill_number;
    }

    public String getBill_month() {
        return bill_month;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public String getLast_payment_date() {
        return last_payment_date;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getPrestent_date() {
        return prestent_date;
    }

    public String getPrevious_date() {
        return previous_date;
    }

    public String getInstall_date() {
        return install_date;
    }

    public String getMeter_no() {
        return meter_no;
    }

    public String getPREVIOUS_READING() {
        return PREVIOUS_READING;
    }

    public String getMETER_TYPE() {
        return METER_TYPE;
    }

    public String getACCOUNT_NO() {
        return ACCOUNT_NO;
    }

    public String getPRESENT_READING() {
        return PRESENT_READING;
    }
    public String getCONSUMPTION() {
        return CONSUMPTION;
    }


    /**
     * The arguments are positional and all strings, so the call in Bill_Fragment must list them in
     * this exact order. Swapping two of them would still compile but would store the values under
     * the wrong getters.
     */
    public Bill_attributes(String bill_number, String bill_month, String bill_amount, String last_payment_date, String payment_status, String prestent_date, String previous_date, String install_date, String meter_no, String PREVIOUS_READING, String PRESENT_READING, String METER_TYPE, String ACCOUNT_NO, String ISSUE_DATE,String CONSUMPTION) {
        this.bill_number = bill_number;
        this.bill_month = bill_month;
        this.bill_amount = bill_amount;
        this.last_payment_date = last_payment_date;
        this.payment_status = payment_status;
        this.prestent_date = prestent_date;
        this.previous_date = previous_date;
        this.install_date = install_date;
        this.meter_no = meter_no;
        this.PREVIOUS_READING = PREVIOUS_READING;
        this.PRESENT_READING = PRESENT_READING;
        this.METER_TYPE = METER_TYPE;
        this.ACCOUNT_NO = ACCOUNT_NO;
        this.ISSUE_DATE = ISSUE_DATE;
        this.CONSUMPTION = CONSUMPTION;

    }

    public String getISSUE_DATE() {
        return ISSUE_DATE;
    }
}
