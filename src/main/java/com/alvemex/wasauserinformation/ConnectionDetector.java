/*
 * Checks whether the device has a connected active network, and shows a one-button alert from any
 * thread. Both use Android system services reached through a Context.
 */
package com.alvemex.wasauserinformation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class ConnectionDetector {
    /**
     * Only isConnectingToInternet uses this stored context; showAlertDialog builds its dialog on
     * its own context argument.
     */
    private Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first; a network that is still connecting also gives false.
        return info != null && info.isConnected();
    }

    /**
     * Callers may be on a background thread, so the dialog is always made on the main thread.
     */
    public void showAlertDialog(final Context context, final String title, final String message, Boolean status) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The builder takes the method's context argument, not _context.
                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setTitle(title);
                alertDialog.setMessage(message);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OK only closes the dialog; no other action follows from it.
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
    }
}
