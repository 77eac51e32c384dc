/*
 * Binds the views, parses the venue list from the intent, and gives it to the list adapter along
 * with the chosen site_id. The back image only calls onBackPressed.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.uiadapter.SelectCoachVenueAdapter;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.util.List;

/**
 * 选择场馆。Lists the coach's venues from the "venues" extra (JSON) with the "site_id" one ticked;
 * a tap returns site_id, site_name and address (SelectCoachVenueAdapter does that).
 */
public class SelectCoachVenueActivity extends TranSlucentActivity {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    @BindView(R.id.lv_venue)
    ListView lvVenue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coach_venue);
        // This must come after setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        commonTitleText.setText("选择场馆");
        // VenueBeanListTypeToken supplies the generic list type Gson needs. If the "venues" extra
        // is missing, fromJson gets null and returns null, so the adapter receives a null list.
        List<VenueBean> venues = new Gson().fromJson(getIntent().getStringExtra("venues"),
                new VenueBeanListTypeToken(this).getType());
        lvVenue.setAdapter(new SelectCoachVenueAdapter(this, venues, getIntent().getStringExtra("site_id")));
    }

    @OnClick(R.id.back_img)
    public void onClick(View view) {
        onBackPressed();
    }
}
