/*
 * Hosts GoodsFragment for one site inside a titled frame with a back button. onCreate reads the
 * site id, name and address from the intent, binds views, sets the title and adds the fragment
 * only on a fresh start.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

public class BuyGoodsInVuenen extends TranSlucentActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.fr_content)
    FrameLayout frContent;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    private String siteId;
    private String siteName;
    private String siteAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_goods_vuenen_activity);
        siteId = getIntent().getStringExtra("site_id");
        siteName = getIntent().getStringExtra("site_name");
        siteAddress = getIntent().getStringExtra("site_address");
        ButterKnife.bind(this);
        commonTitleText.setText(siteName);
        // On re-creation the fragment manager restores the existing fragment, so adding again here
        // would place a second copy in fr_content.
        if (savedInstanceState == null) {
            // disallowAddToBackStack keeps this first fragment off the back stack, so back leaves
            // the activity instead of emptying the frame.
            android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().disallowAddToBackStack();
            transaction.add(R.id.fr_content, GoodsFragment.newInstance(siteId, siteName, siteAddress));
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        onBackPressed();
    }

}
