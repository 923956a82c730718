/*
 * Takes an account number and accepts it only when it is exactly ten characters long. It then
 * opens InfoActivity with the number in the "accountno" extra and closes itself. Before leaving,
 * it calls deleteMenus and deleteSubMenus on DatabaseConnector, the same helper Userinfo_Fragment
 * uses to cache server replies.
 */
package com.alvemex.wasauserinformation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class LoginActivity extends AppCompatActivity {

    Button submit;
    EditText accountno;
    /**
     * Local database helper, created in onCreate before the click listener can use it.
     */
    DatabaseConnector dc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        submit=(Button)findViewById(R.id.submit);
        accountno=(EditText)findViewById(R.id.accountno);

        dc = new DatabaseConnector(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The length test already covers the empty check: "0123456789" passes, while "123"
                // or an empty field falls through to the toast.
                if(!accountno.getText().toString().matches("")&&accountno.getText().toString().length()==10){
                    Intent in = new Intent(LoginActivity.this, InfoActivity.class);
                    in.putExtra("accountno", accountno.getText().toString());
                    startActivity(in);
                    // finish() removes this screen, so Back from InfoActivity does not return to
                    // the login form.
                    finish();
                    dc.deleteMenus();
                    dc.deleteSubMenus();

                    accountno.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                Intent in = new Intent(LoginActivity.this, InfoActivity.class);
                                in.putExtra("accountno", accountno.getText().toString());
                                startActivity(in);
                                finish();
                                dc.deleteMenus();
                                dc.deleteSubMenus();

                            }
                            return false;
                        }
                    });
                }
                else
                Toast.makeText(getApplicationContext(),"Please enter valid account number to proceed",Toast.LENGTH_SHORT).show();
            }
        });


    }
}
