package com.alvemex.wasauserinformation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the host's part of a run of the app. Starts the stand-in server, launches Splash, starts
 * each activity the app asks for, types the "accountno" property into the login screen, and prints
 * what each screen shows. Run: mvn -q test -Dtest=StartExample -Daccountno=1000000001
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        WasaUserInformationTest host = new WasaUserInformationTest();
        host.startServer();
        Activity screen = host.start(new Intent(host.context, Splash.class));
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            for (String alert : WasaUserInformationTest.alerts())
                System.out.println("alert: " + alert);
            if (screen instanceof LoginActivity) {
                System.out.println("-- typed " + System.getProperty("accountno", "") + ", pressed Submit");
                ((TextView) screen.findViewById(R.id.accountno)).setText(System.getProperty("accountno", ""));
                screen.findViewById(R.id.submit).performClick();
                if (ShadowToast.getTextOfLatestToast() != null)
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = screen instanceof Splash ? WasaUserInformationTest.afterSplash(screen) : shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : host.start(next);
        }
        host.stopServer();
    }

    /** Prints the text, or else the hint, of every shown TextView under the view, and every row of a list. */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null)
                System.out.println(text);
        }
        if (view instanceof ListView && ((ListView) view).getAdapter() != null)
            for (int i = 0; i < ((ListView) view).getAdapter().getCount(); i++)
                print(((ListView) view).getAdapter().getView(i, null, (ListView) view));
        else
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
