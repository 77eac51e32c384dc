package com.dalrorel.dsports;

import android.os.Bundle;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * 活动列表: the activity list of SportsFragment on a screen of its own.
 */
public class PracticalListActivity extends TranSlucentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_host, SportsFragment.newInstance(this, 1)).commit();
        }
    }
}
