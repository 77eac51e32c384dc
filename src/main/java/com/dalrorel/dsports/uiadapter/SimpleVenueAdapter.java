package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SimpleVenueBean;

import e.l.a.a.d_2;
import e.l.a.a.h_2;

import java.util.List;

/**
 * One site name per row. b and a bind the same text, so edit both together.
 */
public class SimpleVenueAdapter extends h_2<SimpleVenueBean> {

    public SimpleVenueAdapter(Context activity, List<SimpleVenueBean> items) {
        super(activity, items);
    }

    @Override
    protected int b(int type, SimpleVenueBean item) {
        return R.layout.dialog_service_item;
    }

    @Override
    protected void b(final d_2 holder, final SimpleVenueBean item, int position) {
        holder.a(R.id.tv_clean, (CharSequence) item.getSite_name());
    }

    @Override
    protected void a(d_2 holder, SimpleVenueBean data, int position) {
        holder.a(R.id.tv_clean, (CharSequence) data.getSite_name());
    }
}
