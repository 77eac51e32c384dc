/*
 * Binds sign-up applicants into match_sign_up_item_modify rows of a BaseAdapter, showing name,
 * phone and a gender icon. When the showClothes, showID and showLeader switches are on, it also
 * shows a clothes-size line, a certificate line and a leader choice button. Views are recycled
 * through a ViewHolder kept in each row's tag. The switches come from a constructor and can be
 * changed later by refresh, which redraws, or by setShowID, which does not. The chosen leader row
 * is tracked by leaderPos, and helper methods open size and certificate pickers wired to listeners
 * in this package.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.util.ScreenUtil;

import java.util.List;

public class UserSignUpAdapter extends BaseAdapter {

    
    private Context context;
    private List<ApplicantBean> applicants;
    /**
     * When true, each row shows the clothesInfo line.
     */
    private boolean showClothes;
    /**
     * When true, each row shows the certificate line in card.
     */
    private boolean showID = false;
    /**
     * When true, each row shows the leader button.
     */
    private boolean showLeader = false;
    /**
     * Row index of the chosen leader, compared with position in getView. Its start value of -1
     * matches no row, so no row is marked at first. It is package-visible so classes in this
     * package can change it.
     */
    int leaderPos = -1;


    /**
     * Leaves showID and showLeader at false, so only the clothes line can appear.
     */
    public UserSignUpAdapter(Context context, List<ApplicantBean> applicants, boolean showClothes) {
        this.context = context;
        this.applicants = applicants;
        this.showClothes = showClothes;
    }

    public UserSignUpAdapter(Context context, List<ApplicantBean> applicants, boolean showClothes, boolean showID, boolean showLader) {
        this.context = context;
        this.applicants = applicants;
        this.showClothes = showClothes;
        this.showID = showID;
        this.showLeader = showLader;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return applicants!=null?applicants.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when the list is null; an index out of range still
        // throws from the list.
        return applicants!=null?applicants.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids are not stable if the list changes.
        return position;
    }

    public int getLeaderPos() {
        return leaderPos;
    }

    /**
     * Opens an action sheet of clothes sizes titled "选择衣服尺寸"; the item listener is attached after
     * show().
     */
    private void showSizePicker( final ApplicantBean applicant ) {

        // The sheet lists these six labels in this order, so item index i refers to selectVals[i].
        String[] selectVals = new String[] { "S", "M", "L", "XL", "XXL", "XXXL"};

        com.flyco.dialog.widget.ActionSheetDialog optionPickerDialog = new com.flyco.dialog.widget.ActionSheetDialog(context,selectVals,null);

        optionPickerDialog.title("选择衣服尺寸").titleTextSize_SP(14.5f).titleTextColor(Color.parseColor("#ee7528"))
                          .itemTextColor(Color.parseColor("#333333")).show();

        optionPickerDialog.setOnOperItemClickL(new ClothSizeSelectListener(this, applicant, selectVals, optionPickerDialog));
    }

    /*
     * 显示选择证件类型对话框
     */
    private void showCertificatePicker(final ApplicantBean applicant) {

        // The labels are in the same order as the certificate_type codes "0" to "3" that
        // bindItemInfo decodes, so index i matches code i.
        String[] selectVals = new String[] { "身份证", "港澳通行证", "护照","台胞证" };

        com.flyco.dialog.widget.ActionSheetDialog optionPickerDialog = new com.flyco.dialog.widget.ActionSheetDialog(context,selectVals,null);

        optionPickerDialog.title("选择证件类型").titleTextSize_SP(14.5f).titleTextColor(Color.parseColor("#ee7528"))
                          .itemTextColor(Color.parseColor("#333333")).show();

        optionPickerDialog.setOnOperItemClickL(new CertificateTypeSelectListener(this, applicant, optionPickerDialog));
    }

    /**
     * Sets all three switches at once and redraws every visible row.
     */
    public void refresh( boolean showClothes, boolean showID, boolean showLeader)
    {
        this.showClothes = showClothes;
        this.showID = showID;
        this.showLeader = showLeader;

        notifyDataSetChanged();
    }

    /**
     * Shows a centered dialog with one text view per size, S to XXXL. Each text view gets its own
     * listener, which is handed the applicant and the dialog.
     */
    private void showClothesSizeDialog( final ApplicantBean applicant ) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();

        // show() comes before setContentView on the window because AlertDialog builds its own
        // content when shown, which would replace a layout set earlier.
        dialog.show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is 320dp converted to pixels for this screen, and the height wraps the
        // content.
        lp.width = ScreenUtil.getInstance().dpToPx(context, 320.0f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for inputs inside this
        // dialog window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_clothes_layout);

        TextView tv_s = (TextView) window.findViewById(R.id.tv_s);
        TextView tv_m = (TextView) window.findViewById(R.id.tv_m);
        TextView tv_l = (TextView) window.findViewById(R.id.tv_l);
        TextView tv_xl = (TextView) window.findViewById(R.id.tv_xl);
        TextView tv_xxl = (TextView) window.findViewById(R.id.tv_xxl);
        TextView tv_xxxl = (TextView) window.findViewById(R.id.tv_xxxl);

        tv_s.setOnClickListener(new ClothSizeSmallListener(this, applicant, dialog));
        tv_m.setOnClickListener(new ClothSizeMediumListener(this, applicant, dialog));
        tv_l.setOnClickListener(new ClothSizeLClickListener(this, applicant, dialog));
        tv_xl.setOnClickListener(new ClothSizeXLClickListener(this, applicant, dialog));
        tv_xxl.setOnClickListener(new ClothSizeXXLClickListener(this, applicant, dialog));
        tv_xxxl.setOnClickListener(new ClothSizeClickListener(this, applicant, dialog));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // applicants is not null-checked here; it is safe only because getCount returns 0 for a
        // null list.
        final ApplicantBean applicant = applicants.get(position);
        ViewHolder holder;

        // A new row inflates the layout and caches its views in a ViewHolder; a recycled row
        // reuses the holder from its tag.
        if(convertView == null){
            holder = new ViewHolder();
            // Passing a null parent means the root's layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.match_sign_up_item_modify, null);

            holder.name = (TextView) convertView.findViewById(R.id.tv_user_name);
            holder.genderIcon = (ImageView) convertView.findViewById(R.id.iv_gender);
            holder.sex = (TextView) convertView.findViewById(R.id.tv_sex);
            holder.clothes = (TextView) convertView.findViewById(R.id.tv_clothes);
            holder.deleteButton = (ImageButton) convertView.findViewById(R.id.btn_del);
            holder.leaderButton = (TextView) convertView.findViewById(R.id.imb_leader);
            holder.certificationView = (TextView) convertView.findViewById(R.id.tv_certification);
            holder.idNumberEdit = (EditText) convertView.findViewById(R.id.edt_idno);
            holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.card = (TextView) convertView.findViewById(R.id.tv_card);
            holder.clothesInfo = (TextView) convertView.findViewById(R.id.tv_clothes_info);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // The label and the value are joined with three spaces, as in every other line of the row.
        holder.name.setText("姓名" +"   "+ applicant.getName());
        holder.phone.setText("手机号码" + "   "+ applicant.getMobile());

        // Only sex "0" gets the male icon; any other value, including null, gets the fomale icon.
        if( "0".equals(applicant.getSex())) {
            holder.genderIcon.setImageDrawable(context.getResources().getDrawable((R.mipmap.male)));
        }
        else {
            holder.genderIcon.setImageDrawable(context.getResources().getDrawable((R.mipmap.fomale)));
        }

        // The clothes and certificate lines are filled or hidden according to showClothes and
        // showID.
        bindItemInfo( holder,  applicant);

        // Show the selecting leader button
        if( showLeader ) {
            holder.leaderButton.setVisibility(View.VISIBLE);

            // The leader row gets the chooseh icon and every other row gets choose. Because rows
            // are recycled, both cases must be set on each bind.
            if( leaderPos == position)
                holder.leaderButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chooseh, 0, 0, 0);
            else
                holder.leaderButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.choose, 0, 0, 0);


            // A new listener is made on every bind so it carries the row's current position.
            holder.leaderButton.setOnClickListener(new SignUpPositionListener(this, position));
        }
        else {


            // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
            holder.leaderButton.setVisibility(View.GONE);
        }

        return convertView;

    }

    /**
     * Fills or hides the clothes and certificate lines for one applicant, depending on the two
     * switches.
     */
    private void bindItemInfo(ViewHolder holder, ApplicantBean applicantBean)
    {
        ApplicantBean applicant = applicantBean;

        if( showClothes )
        {

            holder.clothesInfo.setVisibility(View.VISIBLE);

            boolean validCloth = true;
            // An empty or null size shows the prompt "请选择衣服尺寸" instead of a size.
            if( TextUtils.isEmpty(applicant.getClothSize()))
            {
                validCloth = false;
            }

            if( validCloth ) {
                holder.clothesInfo.setText("衣服尺码" +"   "+ applicant.getClothSize());
            }
            else {
                holder.clothesInfo.setText("请选择衣服尺寸");
            }
        }
        else
        {
            holder.clothesInfo.setVisibility(View.GONE);
        }


        if( showID )
        {
            holder.card.setVisibility(View.VISIBLE);

            boolean validAccount = true;

            String typeString = null;

            // Codes "0" to "3" map to the four certificate names; any other code leaves typeString
            // null.
            if( !TextUtils.isEmpty(applicant.getCertificate_type())) {
                if (applicant.getCertificate_type().equals("0"))
                    typeString = "身份证";
                else if (applicant.getCertificate_type().equals("1"))
                    typeString = "港澳通行证";
                else if (applicant.getCertificate_type().equals("2"))
                    typeString = "护照";
                else if (applicant.getCertificate_type().equals("3"))
                    typeString = "台胞证";
            }

            // Both a known type and a non-empty certificate number are needed. For example, type
            // "1" with a number shows "港澳通行证" and the number, while type "5" or an empty number
            // shows the prompt.
            if( TextUtils.isEmpty(typeString) || TextUtils.isEmpty(applicant.getCertificate()))
            {
                validAccount = false;
            }

            if( validAccount ) {
                holder.card.setText(typeString +"   "+ applicant.getCertificate());
            }
            else {
                holder.card.setText("请选择证件类型");
            }
        }
        else
        {
            holder.card.setVisibility(View.GONE);
        }
    }




    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    public class ViewHolder{
        public TextView    name;
        public TextView    sex;
        public TextView    phone;
        public TextView    clothes;
        public ImageButton deleteButton;
        public TextView leaderButton;
        public TextView    certificationView;
        public EditText    idNumberEdit;
        public TextView card;
        public TextView clothesInfo;

        public ImageView genderIcon;
    }


    public boolean isShowID() {
        return showID;
    }

    /**
     * Unlike refresh, this does not call notifyDataSetChanged, so rows on screen keep the old
     * state until the next redraw, such as refreshView.
     */
    public void setShowID(boolean showID) {
        this.showID = showID;
    }

    /***
     * 刷新View
     */
    final void refreshView() {
        notifyDataSetChanged();
    }



}
