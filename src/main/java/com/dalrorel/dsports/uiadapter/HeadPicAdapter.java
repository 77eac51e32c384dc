/*
 * RecyclerView adapter that shows a row of avatars for SignPerson entries, each with a masked name
 * beneath unless names are turned off. Each bind either loads the person's head picture through
 * Fresco or falls back to a bundled male or female image, then fills or hides the name text. A
 * null person list reads as zero items, and replacePersons swaps in new data and rebinds
 * everything.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.SignPerson;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;

import java.util.List;

public class HeadPicAdapter extends RecyclerView.Adapter<HeadPicAdapter.HeadPicHolder> {

    private Context context;
    private List<SignPerson> persons;
    private boolean showName;

    public HeadPicAdapter(Context context, List<SignPerson> persons) {
        this.context = context;
        this.persons = persons;
        showName = true;
    }

    /**
     * With this constructor the caller chooses whether names are shown.
     */
    public HeadPicAdapter(Context context, List<SignPerson> persons, boolean showName) {
        this.context = context;
        this.persons = persons;
        this.showName = showName;
    }

    @Override
    public int getItemCount() {
        return persons == null ? 0 : persons.size();
    }

    @Override
    public void onBindViewHolder(HeadPicHolder headPicHolder, int position) {

        // With no head picture URL, sex 0 picks the male image and every other value the female
        // one, shown whole with FIT_CENTER.
        if (TextUtils.isEmpty(persons.get(position).getHeadpic())) {
            headPicHolder.headImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (persons.get(position).getSex() == 0) {
                headPicHolder.headImage.setImageResource(R.mipmap.male_head);
            } else {
                headPicHolder.headImage.setImageResource(R.mipmap.female_head);
            }
        } else {
            // Remote pictures are requested at 100×100 through AppUtils.ossFixedImageUrl and
            // displayed progressively by Fresco.
            FrescoImageUtils.displayProgressiveImage(headPicHolder.headImage, AppUtils.ossFixedImageUrl(persons.get(position).getHeadpic(), 100, 100));
        }

        if(showName){
            // Only the first character is kept and the rest is masked: "Alice" (5 chars) becomes
            // "A**", and "Bob" (3 chars) becomes "B*".
            if (persons.get(position).getUsername().length() > 3) {
                headPicHolder.nameText.setText(persons.get(position).getUsername().substring(0, 1) + "**");
            } else {
                headPicHolder.nameText.setText(persons.get(position).getUsername().substring(0, 1) + "*");
            }
        } else {
            headPicHolder.nameText.setVisibility(View.GONE);
        }

    }

    @Override
    public HeadPicHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        HeadPicHolder headPicHolder = new HeadPicHolder(LayoutInflater.from(context).inflate(R.layout.head_pic_item, viewGroup, false));
        return headPicHolder;
    }

    class HeadPicHolder extends RecyclerView.ViewHolder {
        /**
         * HeadPicHolder 中的View
         */
        private SimpleDraweeView headImage;
        private TextView nameText;

        public HeadPicHolder(View itemView) {
            super(itemView);
            headImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_image);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }

    }
    public void replacePersons(List<SignPerson> persons) {
        // An existing list is emptied and refilled in place, so the list given to the constructor
        // changes too; only when none was held is the new reference adopted.
        if(this.persons != null) {
            this.persons.clear();
            this.persons.addAll(persons);
        } else {
            this.persons = persons;
        }
        notifyDataSetChanged();
    }
}
