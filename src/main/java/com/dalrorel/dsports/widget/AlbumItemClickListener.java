/*
 * Handles a tap on a row of an AlbumPopup list: it dismisses the popup, then passes the row
 * position and the text of the row's R.id.info view to selectAlbum.
 */
package com.dalrorel.dsports.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dasheng.userclient.R;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumPopup popup;
    AlbumItemClickListener(AlbumPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.popup.dismiss();
        TextView infoView = (TextView) view.findViewById(R.id.info);
        this.popup.selectAlbum(position, infoView.getText().toString());
    }
}
