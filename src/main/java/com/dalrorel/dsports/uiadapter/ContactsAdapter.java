/*
 * List adapter that shows applicant names as selectable text rows. getView reuses recycled rows
 * through a ViewHolder, restores each name's selected state from the selected set and tags the
 * name view with its position. A ContactsClickListener on each name then toggles the selection,
 * updates the set and forwards the click to the optional ItemViewListener.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ApplicantBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactsAdapter extends BaseAdapter {
    private Context context;
    private List<ApplicantBean> applicants;
    /**
     * Optional callback for name clicks; while it is null, clicks only change the selection.
     */
    ItemViewListener itemViewListener;
    /**
     * The applicants whose names are selected. A recycled view takes its row's state from here.
     */
    final Set<ApplicantBean> selected = new HashSet<>();

    public ContactsAdapter(Context c, List<ApplicantBean> applicants) {

        this.context = c;
        this.applicants = applicants;

    }

    @Override
    public int getCount() {
        return applicants != null ? applicants.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return applicants == null ? null : applicants.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();

            if (context != null)
                view = LayoutInflater.from(context).inflate(R.layout.item_contacts, null);

            holder.nameView = view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }


        ApplicantBean appt = applicants.get(position);
        holder.nameView.setText(appt.getName());
        // Set membership relies on ApplicantBean's equals and hashCode.
        holder.nameView.setSelected(selected.contains(appt));
        // The position tag is how ContactsClickListener finds the applicant through getItem, so it
        // is rewritten on every bind.
        holder.nameView.setTag(position);
        holder.nameView.setOnClickListener(new ContactsClickListener(this));

        return view;
    }


    class ViewHolder {
        TextView nameView;
    }


    /**
     * Receives the clicked name view, already showing its new selected state, and the row
     * position.
     */
    public interface ItemViewListener {
        void onItemClick(View v, int position);
    }

    public void setItemViewListener(ItemViewListener listener) {
        itemViewListener = listener;
    }

}
