package com.dalrorel.dsports.widget;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Popup listing the photo albums; a tap on a row closes it and selects that album.
 */
public class AlbumPopup extends PopupWindow {

    int selectedIndex = -1;
    String selectedName;

    public AlbumPopup(ListView albumList) {
        super(albumList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        albumList.setOnItemClickListener(new AlbumItemClickListener(this));
    }

    void selectAlbum(int position, String name) {
        this.selectedIndex = position;
        this.selectedName = name;
    }
}
