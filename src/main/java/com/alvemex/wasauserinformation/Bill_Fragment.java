/*
 * Shows one account's bills as a list. onCreateView inflates the layout, binds the views with
 * Butter Knife and starts the getBillinfo task. The task fills the static list ba from bills
 * cached in the local database or, when the cache is empty and a connection exists, from the
 * server response, which it also stores. onPostExecute then hides the progress bar and attaches a
 * BillAdapter over ba. Tapping a row opens Details with the row position as a string extra, and
 * Details reads the same ba by that index, so the order of ba must match what the list shows.
 */
package com.alvemex.wasauserinformation;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Bill_Fragment extends Fragment {
    private static final String ARG_POSITION = "position";
    /**
     * Static so that Details can read the chosen bill by index after the screen changes; each
     * getBillinfo run clears it and fills it again.
     */
    public static List<Bill_attributes> ba = new ArrayList<Bill_attributes>();
    @InjectView(R.id.lv)
    ListView listView;
    @InjectView(R.id.pb)
    ProgressBar pb;
    private int position;
    /**
     * Index 0 is a filler, so a numeric bill month from 1 to 12 picks its name directly, for
     * example 3 gives March; optInt returns 0 for a missing month, which shows Months.
     */
    String[] months = {"Months", "January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    private DatabaseConnector db;
    private Cursor cs;
    String tempJson;
    BillAdapter adapter;
    ConnectionDetector cd;

    String[] billpaymentStatus = {"UNPAID", "PAID"};

    /**
     * Factory that stores the position in the arguments bundle. onCreate reads it back, so an
     * instance made without this factory has no arguments to read.
     */
    public static Bill_Fragment newInstance(int position) {
        Bill_Fragment f = new Bill_Fragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt(ARG_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bill_fragment, container, false);
        // Must run before listView is used below, because it assigns listView and pb from
        // rootView.
        ButterKnife.inject(this, rootView);
        ViewCompat.setElevation(rootView, 50);
        cd = new ConnectionDetector(getActivity());
        db = new DatabaseConnector(getActivity());
        // Runs the load off the main thread; the list gets its adapter only when the load
        // finishes.
        new getBillinfo().execute();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(getActivity(), Details.class);
                // The clicked position is sent as text, and Details parses it as an index into ba.
                // This matches because the adapter shows ba in the same order.
                in.putExtra("position", String.valueOf(position));
                startActivity(in);
            }
        });

        return rootView;
    }

    /**
     * Fills ba in doInBackground and hands the result to the list in onPostExecute; the JSON
     * fields are scratch holders reused within one run.
     */
    public class getBillinfo extends AsyncTask<String, String, String> {
        JSONObject jsonput, jsonsend, jsonresult, newJson;
        JSONArray jsonArray, stlist;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Starts from an empty list so that a repeated load does not append the same bills
                // twice.
                ba.clear();
                jsonput = new JSONObject();
                newJson = new JSONObject();
                jsonArray = new JSONArray();
                // Reads the cached rows for the activity's accountno extra; the cursor's row count
                // decides whether to download.
                cs = db.getSubMenus(getActivity().getIntent().getStringExtra("accountno"));
                // Downloads only when nothing is cached and a connection is available; when cached
                // rows exist, the else-if branch rebuilds the bills from the database instead.
                if (cs.getCount() == 0 && cd.isConnectingToInternet()) {
                    jsonsend = JsonPostClient.SendHttpPost(JsonLinks.getbillinfo + getActivity().getIntent().getStringExtra("accountno"), jsonput);
                    stlist = jsonsend.getJSONArray("wasabillapi");
                    for (int i = 0; i < stlist.length(); i++) {
                        jsonresult = stlist.getJSONObject(i);
                        // LAST_PAY_DATE is split on dashes into a day, a three-letter month and a
                        // two-digit year. It is rebuilt as year-month-day so that the stored key
                        // sorts by date as plain text; dd-MAR-yy becomes 20yy-03-dd. An
                        // abbreviation outside JAN to DEC is kept as it is.
                        String lastPaymentDay = jsonresult.optString(JsonFields.LAST_PAY_DATE).split("-")[0];
                        String lastPaymentMonth = jsonresult.optString(JsonFields.LAST_PAY_DATE).split("-")[1];
                        if (lastPaymentMonth.equals("JAN")) {
                            lastPaymentMonth = "01";
                        } else if (lastPaymentMonth.equals("FEB")) {
                            lastPaymentMonth = "02";
                        } else if (lastPaymentMonth.equals("MAR")) {
                            lastPaymentMonth = "03";
                        } else if (lastPaymentMonth.equals("APR")) {
                            lastPaymentMonth = "04";
                        } else if (lastPaymentMonth.equals("MAY")) {
                            lastPaymentMonth = "05";
                        } else if (lastPaymentMonth.equals("JUN")) {
                            lastPaymentMonth = "06";
                        } else if (lastPaymentMonth.equals("JUL")) {
                            lastPaymentMonth = "07";
                        } else if (lastPaymentMonth.equals("AUG")) {
                            lastPaymentMonth = "08";
                        } else if (lastPaymentMonth.equals("SEP")) {
                            lastPaymentMonth = "09";
                        } else if (lastPaymentMonth.equals("OCT")) {
                            lastPaymentMonth = "10";
                        } else if (lastPaymentMonth.equals("NOV")) {
                            lastPaymentMonth = "11";
                        } else if (lastPaymentMonth.equals("DEC")) {
                            lastPaymentMonth = "12";
                        }
                        String lastPaymentYear = "20" + jsonresult.optString(JsonFields.LAST_PAY_DATE).split("-")[2];
                        String formateddate = lastPaymentYear + "-" + lastPaymentMonth + "-" + lastPaymentDay;


                        // Stores the raw bill JSON with the rebuilt date; getSubMenus sorts on
                        // that date column when the rows are read back.
                        db.insertSubMenu(jsonresult.toString(),formateddate);

                    }


                    if (cs != null && cs.moveToFirst()) {

                        do {
                            try {
                                tempJson = cs.getString(cs.getColumnIndex("submenu"));
                                jsonsend = new JSONObject(tempJson);
                                jsonArray.put(jsonsend);
                            } catch (Exception e) {

                                e.printStackTrace();

                            }

                        } while (cs.isAfterLast());
                        newJson.put("wasabillapi", jsonArray);
                        stlist = newJson.getJSONArray("wasabillapi");


                    }

                } else if (cs != null && cs.moveToFirst()) {

                    // Each cached row holds one bill's JSON text. A row that fails to parse is
                    // printed and skipped, and the other rows are kept.
                    do {
                        try {
                            tempJson = cs.getString(cs.getColumnIndex("submenu"));
                            jsonsend = new JSONObject(tempJson);
                            jsonArray.put(jsonsend);
                        } catch (Exception e) {

                            e.printStackTrace();

                        }

                    } while (cs.moveToNext());
                    // Wraps the rows under the same wasabillapi key the server response uses, so
                    // the loop below parses cached and downloaded bills alike.
                    newJson.put("wasabillapi", jsonArray);
                    stlist = newJson.getJSONArray("wasabillapi");
                    Log.d("ei hoilo kahini", newJson.toString());


                } else {
                    cd.showAlertDialog(getActivity(), "ERROR", "Please connect internet to proceed", true);
                }
                // The cursor from getSubMenus belongs to this task and is closed once both
                // branches are done with it.
                cs.close();


                // Builds one Bill_attributes for each bill in stlist, turning the month number
                // into its name through months and appending TK to the amount.
                for (int i = 0; i < stlist.length(); i++) {
                    jsonresult = stlist.getJSONObject(i);
                    Bill_attributes mn = new Bill_attributes(jsonresult.optString(JsonFields.BILL_NO), months[jsonresult.optInt(JsonFields.BILL_MONTH)], jsonresult.optString(JsonFields.BILL_AMOUNT) + " TK", jsonresult.optString(JsonFields.LAST_PAY_DATE), jsonresult.optString(JsonFields.STATUS), jsonresult.optString(JsonFields.PRESENT_DATE), jsonresult.optString(JsonFields.PREVIOUS_DATE), jsonresult.optString(JsonFields.METER_INSTALL_DT), jsonresult.optString(JsonFields.METER_NO), jsonresult.optString(JsonFields.PREVIOUS_READING), jsonresult.optString(JsonFields.PRESENT_READING), jsonresult.optString(JsonFields.METER_TYPE), jsonresult.optString(JsonFields.ACCOUNT_NO), jsonresult.optString(JsonFields.ISSUE_DATE), jsonresult.optString(JsonFields.CONSUMPTION));
                    ba.add(mn);
                }

                // Reverses the built order. Cached rows arrive in ascending date order from
                // getSubMenus, so this shows the latest bill first, and ba keeps this order for
                // Details.
                Collections.reverse(ba);
                // Built here on the worker thread but attached to listView only in onPostExecute.
                adapter = new BillAdapter(getActivity(), ba);


            } catch (Exception e) {
                e.printStackTrace();
            }

            // The result is unused; onPostExecute reads the adapter field instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The view is gone when the screen was left before the load finished.
            if (getView() == null)
                return;


            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pb.setVisibility(View.GONE);
                        // The layout's empty view is shown in place of the list when the adapter
                        // has no rows.
                        listView.setEmptyView(getView().findViewById(android.R.id.empty));
                        listView.setAdapter(adapter);
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
                listView.setEmptyView(getView().findViewById(android.R.id.empty));
            }

        }


    }

}
