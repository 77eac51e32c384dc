/*
 * Shows a list of categories passed in by the caller, with the caller's current choice
 * highlighted, and returns the one tapped. The list and starting position come from the intent
 * extras "list" and "position". A tap records the position in the adapter and writes "position"
 * and that category's price as "fee" into the launching intent. It then sets RESULT_OK and
 * finishes. The back view finishes without setting any result.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.uiadapter.CategoryAdapter;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.util.List;

public class CategoryActivity extends TranSlucentActivity implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {


    private List<CategoryBean> categories;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    private CategoryAdapter adapter;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);
        ButterKnife.bind(this);
        categories = getIntent().getParcelableArrayListExtra("list");
        // -1 when the extra is absent; it is passed as is to the adapter as the selection.
        position = getIntent().getIntExtra("position", -1);
        initView();
    }

    private void initView() {
        commonTitleText.setText("分类");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(false);//不刷新
        rcyView.setLoadMoreEnabled(false);//不能加载

        adapter = new CategoryAdapter(this, categories);
        rcyView.setAdapter(adapter);
        adapter.setSelectedPosition(position);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        this.position = position;
        adapter.setSelectedPosition(this.position);
        // Reuses the launching intent, so its other extras go back too, and "position" overwrites
        // the value it came in with.
        Intent intent = getIntent();
        intent.putExtra("position", this.position);
        // Indexes categories by the adapter position, so the adapter rows must follow list order.
        intent.putExtra("fee", categories.get(position).getPrice());
        setResult(RESULT_OK, intent);
        finish();
    }
}
