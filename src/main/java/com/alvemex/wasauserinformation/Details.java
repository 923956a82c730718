/*
 * Shows the meter, account, dates, readings, amount, status and consumption of one bill, below a
 * toolbar that acts as the action bar with an up arrow. The bill is found by the position extra,
 * which is parsed from text and used as an index into the static Bill_Fragment.ba. That list must
 * therefore still hold the bills in the order of the list the tapped row came from.
 */
package com.alvemex.wasauserinformation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class Details extends AppCompatActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    int position;
    @InjectView(R.id.meterno)
    TextView meterNo;

    @InjectView(R.id.preivousreading)
    TextView preivousreading;

    @InjectView(R.id.presentreading)
    TextView presentreading;

    @InjectView(R.id.accountno)
    TextView accountNo;

    @InjectView(R.id.billmonth)
    TextView billMonth;

    @InjectView(R.id.issuedate)
    TextView issueDate;

    @InjectView(R.id.billamount)
    TextView billAmount;

    @InjectView(R.id.presentdate)
    TextView presentDate;

    @InjectView(R.id.previousdate)
    TextView previousDate;

    @InjectView(R.id.lastpaymentdate)
    TextView lastPaymentDate;

    @InjectView(R.id.paymentstatus)
    TextView paymentstatus;

    @InjectView(R.id.consumption)
    TextView consumption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection because ButterKnife.inject looks the views up in it.
        setContentView(R.layout.details);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Bill Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Integer.valueOf throws if the extra is missing or not a number, and the get calls below
        // throw if position is outside ba, for example when ba is empty.
        position = Integer.valueOf(getIntent().getStringExtra("position"));
        meterNo.setText(": "+ Bill_Fragment.ba.get(position).getMeter_no());
        accountNo.setText(": "+ Bill_Fragment.ba.get(position).getACCOUNT_NO());
        issueDate.setText(": "+ Bill_Fragment.ba.get(position).getISSUE_DATE());
        presentDate.setText(": "+ Bill_Fragment.ba.get(position).getPrestent_date());
        previousDate.setText(": "+ Bill_Fragment.ba.get(position).getPrevious_date());
        lastPaymentDate.setText(": "+ Bill_Fragment.ba.get(position).getLast_payment_date());
        billAmount.setText(": "+ Bill_Fragment.ba.get(position).getBill_amount());
        paymentstatus.setText(": "+ Bill_Fragment.ba.get(position).getPayment_status());
        consumption.setText(": "+ Bill_Fragment.ba.get(position).getCONSUMPTION());
        preivousreading.setText(": "+ Bill_Fragment.ba.get(position).getPREVIOUS_READING());
        presentreading.setText(": "+ Bill_Fragment.ba.get(position).getPRESENT_READING());
        billMonth.setText(": "+ Bill_Fragment.ba.get(position).getBill_month());

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen, returning to
        // the list; other items fall through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
