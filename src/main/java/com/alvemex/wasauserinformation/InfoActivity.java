/*
 * Shows two swipeable pages. Position 0 is Userinfo_Fragment and every other position is
 * Bill_Fragment, each made from its index, and each page's title is read from the pages string
 * array.
 */
package com.alvemex.wasauserinformation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Pages through the consumer details and the bills of the intent's "accountno".
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter keeps each fragment it creates and reattaches it by position
        // instead of calling getItem again.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0)
                    return Userinfo_Fragment.newInstance(position);
                return Bill_Fragment.newInstance(position);
            }

            @Override
            public int getCount() {
                // This count is what keeps getItem and getPageTitle within positions 0 and 1.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The pages array needs at least two entries, or position 1 throws
                // ArrayIndexOutOfBoundsException.
                return getResources().getStringArray(R.array.pages)[position];
            }
        });
    }
}
