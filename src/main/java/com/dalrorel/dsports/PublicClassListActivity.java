package com.dalrorel.dsports;

import android.os.Bundle;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * 公益列表: the charity list of SportsFragment on a screen of its own.
 */
public class PublicClassListActivity extends TranSlucentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_host, SportsFragment.newInstance(this, 2)).commit();
        }
    }
}
