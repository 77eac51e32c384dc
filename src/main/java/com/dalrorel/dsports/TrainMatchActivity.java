package com.dalrorel.dsports;

import android.os.Bundle;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * 培训列表: the training list of TrainingFragment on a screen of its own.
 */
public class TrainMatchActivity extends TranSlucentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_host, new TrainingFragment()).commit();
        }
    }
}
