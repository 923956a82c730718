/*
 * Feeds a list of Bill_attributes rows into a ListView, one summary row per bill built from the
 * list_item layout. The list passed to the constructor is kept by reference, not copied, so
 * getCount, getItem and getView read the current contents of the caller's list; Bill_Fragment
 * passes its shared static list. getView reuses recycled rows through a holder stored in the row's
 * tag, so the five TextView lookups run only when a row is first inflated.
 */
package com.alvemex.wasauserinformation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class BillAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Both names point at the same list object given to the constructor.
     */
    private List<Bill_attributes> temporaryList, td;


    public BillAdapter(Activity a, List<Bill_attributes> d) {
        activity = a;
        temporaryList = d;
        td = temporaryList;
    }

    @Override
    public int getCount() {
        return td.size();
    }

    @Override
    public Object getItem(int location) {
        return td.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the rows carry no separate key.
        return position;
    }

    /**
     * Cached on each inflated row through setTag so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView billno, billmonth, billamount, lastpaymentdate, status;
        private RelativeLayout rl;


    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder mHolder;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item, null);
            mHolder = new ViewHolder();
            mHolder.billno = (TextView) convertView.findViewById(R.id.billno);
            mHolder.billmonth = (TextView) convertView.findViewById(R.id.billmonth);
            mHolder.billamount = (TextView) convertView.findViewById(R.id.billamount);
            mHolder.lastpaymentdate = (TextView) convertView.findViewById(R.id.lastpaymentdate);
            mHolder.status = (TextView) convertView.findViewById(R.id.status);


            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        mHolder.billno.setText("Bill No: " + td.get(position).getBill_number());
        // Appends an apostrophe and the third dash-separated part of the present date to the month
        // name; for month March and a present date whose third part is 19, the row reads Bill
        // Month: March'19. A present date with fewer than three parts throws here.
        mHolder.billmonth.setText("Bill Month: " + td.get(position).getBill_month() +"'"+td.get(position).getPrestent_date().split("-")[2]);
        mHolder.billmonth.setTypeface(null, Typeface.BOLD);

        mHolder.billamount.setText("Bill Amount: " + td.get(position).getBill_amount());
        mHolder.lastpaymentdate.setText("Due Date: " + td.get(position).getLast_payment_date());
        mHolder.status.setText("Status: " + td.get(position).getPayment_status());


        return convertView;
    }
}
