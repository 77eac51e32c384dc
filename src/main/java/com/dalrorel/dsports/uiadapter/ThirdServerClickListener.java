/*
 * Opens the target of a third-party service tile. link_type 0 means a native app: it launches the
 * app's default entry, or a named activity when page_name is set, and it falls back to the
 * download URL when the package is empty or not installed. Any other link_type opens link_url in
 * H5ViewActivity with the tile name as the title. The adapter's itemClickListener runs at the end
 * in every case.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.dalrorel.dsports.H5ViewActivity;
import com.dalrorel.dsports.bean.ThirdServerBean;
import com.dalrorel.dsports.util.AppUtils;

class ThirdServerClickListener implements View.OnClickListener {
    final ThirdServerAdapter owner;

    final ThirdServerBean bean;

    ThirdServerClickListener(ThirdServerAdapter owner, ThirdServerBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        // Only link_type 0 is treated as an app; every other value, including unknown ones, goes
        // to the web view.
        if (bean.getLink_type() == 0) {//app
            if (!TextUtils.isEmpty(bean.getApp_pac())) {
                if (AppUtils.isAppInstalled(bean.getApp_pac())) {
                    if (TextUtils.isEmpty(bean.getPage_name())) {
                        // getLaunchIntentForPackage returns null when the package has no launcher
                        // entry; in that case nothing is started.
                        Intent LaunchIntent = owner.context.getPackageManager().getLaunchIntentForPackage(bean.getApp_pac());
                        if (LaunchIntent != null) {
                            owner.context.startActivity(LaunchIntent);
                        }
                    } else {
                        // An explicit component is needed to open the named activity; it is
                        // started without checking that it exists.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setComponent(new ComponentName(bean.getApp_pac(), bean.getPage_name()));
                        owner.context.startActivity(intent);
                        AppUtils.slideInFromRight((Activity) owner.context);
                    }

                } else {
                    // When the app is not installed, the download URL is opened with ACTION_VIEW.
                    // An empty URL means nothing happens.
                    if (!TextUtils.isEmpty(bean.getAndroid_download_url())) {
                        Uri uri = Uri.parse(bean.getAndroid_download_url());
                        Intent inte = new Intent(Intent.ACTION_VIEW, uri);
                        owner.context.startActivity(inte);
                        AppUtils.slideInFromRight((Activity) owner.context);
                    }

                }
            } else {
                // An empty package name takes the same download fallback as an app that is not
                // installed.
                if (!TextUtils.isEmpty(bean.getAndroid_download_url())) {
                    Uri uri = Uri.parse(bean.getAndroid_download_url());
                    Intent inte = new Intent(Intent.ACTION_VIEW, uri);
                    owner.context.startActivity(inte);
                    AppUtils.slideInFromRight((Activity) owner.context);
                }
            }

        } else {
            Intent href = new Intent(owner.context, H5ViewActivity.class);
            href.putExtra("title", bean.getType_name());
            href.putExtra("url", bean.getLink_url());
            owner.context.startActivity(href);
            AppUtils.slideInFromRight((Activity) owner.context);
        }
        // Called even when nothing was launched, e.g. an empty download URL.
        if (owner.itemClickListener != null)
            owner.itemClickListener.onClick(v);

    }
}
