/*
 * Inflates its layout and loads the "remark" argument into the WebView each time its view is
 * created. Callers must set arguments first, because newInstance attaches none and getArguments()
 * then returns null.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;

/**
 * Lower half of the venue detail: the venue's HTML "remark" argument in a WebView.
 */
public class VenueDetailBottomFragment extends Fragment {

    public static VenueDetailBottomFragment newInstance() {
        return new VenueDetailBottomFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View self = inflater.inflate(R.layout.fragment_detail_bottom, container, false);
        // A missing remark becomes an empty string, so wrapHtmlPage gets non-null text.
        String remark = getArguments().getString("remark");
        ((WebView) self.findViewById(R.id.web_detail)).loadDataWithBaseURL(null,
                AppUtils.wrapHtmlPage(remark == null ? "" : remark), "text/html", "UTF-8", null);
        return self;
    }
}
