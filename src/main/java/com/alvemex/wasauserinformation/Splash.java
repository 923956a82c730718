/*
 * Shows a full-screen splash, then on a background thread waits about _splashTime milliseconds
 * before choosing the next screen. If the "wasaapps" preferences have no saved "accountno", it
 * opens LoginActivity; otherwise it opens InfoActivity with that number as its extra.
 * Userinfo_Fragment writes that preference after showing a consumer, and the splash finishes
 * itself either way.
 */
package com.alvemex.wasauserinformation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
    private Thread splashTread;
    protected int _splashTime = 2000;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences=getSharedPreferences("wasaapps", MODE_PRIVATE);
        editor=sharedPreferences.edit();
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        final Splash splash = this;

        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        // wait() needs the monitor of the object it is called on, here the thread
                        // itself, hence the synchronized block.
                        wait(_splashTime);
                    }

                } catch (InterruptedException ignored) {


                } finally {
                    // Because navigation runs in finally, an interrupted wait still leads on to
                    // the next screen.
                    try {
                        // Skip the login screen when an account number was saved earlier
                        if(sharedPreferences.getString("accountno","").matches("")){
                            Intent i = new Intent();
                            i.setClass(splash, LoginActivity.class);
                            startActivity(i);
                        }
                        else {
                            Intent i = new Intent();
                            i.setClass(splash, InfoActivity.class);
                            i.putExtra("accountno",sharedPreferences.getString("accountno",""));
                            startActivity(i);
                        }
                    } catch (Exception e){

                    }
                    finish();
                }
            }
        };
        splashTread.start();
    }
}
