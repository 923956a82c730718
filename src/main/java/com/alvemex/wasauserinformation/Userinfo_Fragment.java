/*
 * Shows one consumer's account number, name and address. onCreateView inflates the layout, binds
 * the views and starts getUserInfo, which first hides the fields. In the background, it takes the
 * reply cached in DatabaseConnector, or, when nothing is cached and the device is online, requests
 * it from the server with the activity's "accountno" extra and caches it. onPostExecute displays
 * the parsed record and then saves the account number to the "wasaapps" preferences that Splash
 * checks at start-up.
 */
package com.alvemex.wasauserinformation;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.json.JSONArray;
import org.json.JSONObject;

public class Userinfo_Fragment extends Fragment {
    private static final String ARG_POSITION = "position";
    private int position;
    @InjectView(R.id.cardview)
    CardView cv;
    @InjectView(R.id.accountno)
    TextView accountno;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.connectioncategory)
    TextView connectioncategory;
    @InjectView(R.id.mobilenumber)
    TextView mobile;
    @InjectView(R.id.latesttarrif)
    TextView tarrif;
    @InjectView(R.id.pb)
    ProgressBar pb;
    String tempJson;
    private Cursor cs;

    ConnectionDetector cd;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private DatabaseConnector db;

    InfoAttributes infoAttributes;
    /**
     * Arguments set here are restored with the fragment, so onCreate can read position back after
     * recreation.
     */
    public static Userinfo_Fragment newInstance(int position) {
        Userinfo_Fragment f = new Userinfo_Fragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.consumer_info, container, false);

        // Binding must follow inflation and precede getUserInfo, whose callbacks use these fields.
        ButterKnife.inject(this, rootView);
        cd=new ConnectionDetector(getActivity());
        db=new DatabaseConnector(getActivity());
        // ViewCompat.setElevation takes pixels, so 50 is not scaled for screen density.
        ViewCompat.setElevation(rootView,50);

        new getUserInfo().execute();
        return rootView;
    }

    /**
     * doInBackground always returns null, so the String result passed to onPostExecute carries
     * nothing.
     */
    public class getUserInfo extends AsyncTask<String, String, String> {
        JSONObject jsonput;
        JSONObject jsonsend;
        JSONObject jsonresult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar stays visible until onPostExecute hides it.
            accountno.setVisibility(View.GONE);
            cv.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
            address.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                jsonput = new JSONObject();
                // Fetch from the server only when nothing is cached locally
                cs=db.getMenus();
                // A cached row wins even when the device is online; the server is asked only when
                // the cursor is empty and a connection is reported.
                if(cs.getCount()==0&&cd.isConnectingToInternet()){
                    jsonsend = JsonPostClient.SendHttpPost(JsonLinks.getuserinfo+getActivity().getIntent().getStringExtra("accountno"), jsonput);
                    db.insertMenu(jsonsend.toString());
                }
                else if(cs!=null&&cs.moveToFirst()){
                    // Each row overwrites jsonsend, so the last parseable row is used; a row that
                    // fails to parse is logged and skipped.
                    do {
                        try {
                            tempJson = cs.getString(cs.getColumnIndex("menu"));
                            jsonsend = new JSONObject(tempJson);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (cs.moveToNext());
                }
                else {
                    // On this path jsonsend is still null, so getJSONArray below throws, the catch
                    // logs it and infoAttributes stays null.
                    cd.showAlertDialog(getActivity(),"ERROR","Please connect internet to proceed",true);
                }
                cs.close();
                final JSONArray stlist = jsonsend.getJSONArray("wasaconsumerapi");
                // Each element replaces infoAttributes, so with several entries the last one is
                // shown, and an empty array leaves it null.
                for (int i = 0; i < stlist.length(); i++) {
                    jsonresult = stlist.getJSONObject(i);
                    // optString yields "" for a missing key and "null" for a JSON null. For
                    // example, ADDR1 "12  Main St", ADDR2 null and ADDR3 absent give "12  Main
                    // St,null,", which onPostExecute turns into "12 Main St,,".
                    infoAttributes=new InfoAttributes(
                            jsonresult.optString(JsonFields.comsumer_name),
                            null,
                            null,
                            jsonresult.optString(JsonFields.ACCOUNT_TYPE),
                            jsonresult.optString(JsonFields.address1)+","+jsonresult.optString(JsonFields.address2)+","+jsonresult.optString(JsonFields.address3),
                            jsonresult.optString(JsonFields.account_no));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                // onPostExecute already runs on the main thread, where runOnUiThread runs its
                // Runnable at once, so both wrappers execute inline.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    accountno.setVisibility(View.VISIBLE);
                                    cv.setVisibility(View.VISIBLE);
                                    name.setVisibility(View.VISIBLE);
                                    address.setVisibility(View.VISIBLE);
                                    pb.setVisibility(View.GONE);

                                    // A null infoAttributes throws here, and because the runs are
                                    // inline, the exception reaches the catch that follows.
                                    accountno.setText("Account no: " + infoAttributes.getAccountNo());
                                    name.setText("Name: " + infoAttributes.getName());
                                    address.setText("Address: " + infoAttributes.getAddress().replaceAll(" +", " ").replaceAll("null", ""));
                                    address.setSelected(true);
                                    // The number is saved only after a record is displayed, so
                                    // later launches go from Splash straight to InfoActivity;
                                    // commit writes synchronously.
                                    sharedPreferences=getActivity().getSharedPreferences("wasaapps", Context.MODE_PRIVATE);
                                    editor=sharedPreferences.edit();
                                    editor.putString("accountno",getActivity().getIntent().getStringExtra("accountno"));
                                    editor.commit();
                                }
                            });
                        } catch (Exception e) {
                            // With no reply and no connection, the connection alert has been shown already.
                            if (jsonsend != null || cd.isConnectingToInternet())
                                cd.showAlertDialog(getActivity(), "ERROR", "Please enter valid account number to proceed!!!", true);
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // Also catches the failure when getActivity() is null because the fragment was
                // detached before the task ended.
                e.printStackTrace();
            }
        }
    }
}
