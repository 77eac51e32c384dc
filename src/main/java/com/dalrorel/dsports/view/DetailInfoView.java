/*
 * Page holder that builds a RecyclerView on a five-column grid and fills it with a
 * ThirdServerAdapter over the item's server list. updateUI uses the view stored by createView, so
 * it must follow createView on the same holder.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrorel.dsports.bean.ThirdServerList;
import com.dalrorel.dsports.uiadapter.ThirdServerAdapter;

/**
 * Banner page of up to five third-party services in a row; a tap opens the service.
 */
public class DetailInfoView implements HolderView<ThirdServerList> {

    private RecyclerView recyclerView;

    @Override
    public View createView(Context context) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        return recyclerView;
    }

    @Override
    public void updateUI(Context context, int position, ThirdServerList data) {
        // Each call sets a fresh adapter, replacing whatever the view showed before.
        recyclerView.setAdapter(new ThirdServerAdapter(context, data.getServerProList()));
    }
}
