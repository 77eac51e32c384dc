/*
 * Bottom-anchored DialogFragment that shows a four-column grid of share targets and runs the one
 * the user taps. The Builder gathers sharers and contents into a ShareConfig, pairs them into
 * ShareItems and hands them over through setItems before the fragment is shown. onViewCreated then
 * wraps those items in a PlatformAdapter. A tap notifies the optional ItemSelectedListener and
 * checks that the target app is installed. If it is, the item's sharer and content go to
 * ShareManager and the dialog closes; if not, a toast is shown and the dialog stays open.
 */
package com.dalrorel.dsports.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.util.ScreenUtil;
import com.umeng.socialize.Config;

import java.util.List;

public class ShareDialog extends android.support.v4.app.DialogFragment implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {

    /**
     * Must be set through setItems before the view is created, because onViewCreated passes it
     * straight to the adapter.
     */
    private List<ShareItem> items;
    private PlatformAdapter adapter;
    /**
     * Optional listener, told the tapped grid position before the install check.
     */
    private ItemSelectedListener itemListener;
    /**
     * Optional extra dismiss hook. It is cleared in onDetach, so onDismiss no longer calls it once
     * the fragment is detached.
     */
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Does nothing when the fragment has no dialog. Otherwise it anchors the window at the bottom,
     * full width and 165 dp tall, dims the screen behind it to 0.55, and lets a tap outside close
     * it.
     */
    private void applyWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The 165 dp height is converted to pixels for this activity's screen density.
            params.height = ScreenUtil.getInstance().dpToPx(getActivity(), 165);
            params.dimAmount = 0.55f;
            dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
        }
    }

    /**
     * Attaches an empty arguments Bundle; nothing is passed to the dialog through it.
     */
    public static ShareDialog newInstance() {
        ShareDialog dialog = new ShareDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public interface ItemSelectedListener {
        void onItemSelected(int index);
    }

    public void setItemListener(ItemSelectedListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with theme 0 removes the default dialog frame, so the share_board layout
        // alone decides how the dialog looks.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_board, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener here keeps a detached fragment from calling back into whoever
        // registered it.
        this.dismissListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The framework's own dismissal runs first, and the optional listener is called after it.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {

        // The selection is reported even when the target app later turns out not to be installed.
        if (itemListener != null) {
            itemListener.onItemSelected(position);
        }
        // position indexes the adapter's data, which is the same list that was passed to setItems.
        ShareItem shareItem = adapter.mData.get(position);
        boolean installed = AppInstallChecker
                .getInstance()
                .isInstalled(getContext(), shareItem.content.platform);
        if (installed) {
            ShareManager.getInstance().share(shareItem.sharer, shareItem.content);
            // dismissAllowingStateLoss closes the dialog even after the activity's state has been
            // saved, where plain dismiss would throw IllegalStateException.
            dismissAllowingStateLoss();
        } else {
            // The dialog is left open, so the user can pick another target.
            Toast.makeText(getContext(),"该客户端尚未安装",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() has a window only once the dialog is started, so the layout is applied here
        // and not in onCreateView.
        applyWindowLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SuperRecyclerView recyclerView = view.findViewById(R.id.rcy_view);
        // Four columns, with all three spacing values of the decoration set to 14 dp converted to
        // pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4) );
        recyclerView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.GridSpaceItemDecoration(
                ScreenUtil.getInstance().dpToPx(getActivity(), 14),
                ScreenUtil.getInstance().dpToPx(getActivity(), 14),
                ScreenUtil.getInstance().dpToPx(getActivity(), 14)));
        // A new adapter is built each time the view is created. This fragment receives its taps
        // through onItemClick.
        adapter = new PlatformAdapter(getActivity(), items);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        final ImageView closeView = view.findViewById(R.id.close_iv);
        closeView.setOnClickListener(new CloseClickListener(this));
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setItems(List<ShareItem> items) {
        this.items = items;
    }

    /**
     * Fluent builder for the dialog. Sharers and contents are appended in call order and paired by
     * index in build, so the nth sharer added must be the one meant for the nth content.
     */
    public static class Builder {

        private final ShareConfig config;

        public Builder(Context context) {
            this.config = new ShareConfig(context);
            // Assigns the static Config.dialog, so the loading dialog of the most recently
            // constructed Builder is the one in effect.
            Config.dialog = new ShareLoadingDialog(context, 0);
        }

        public Builder addSharers(Sharer... sharers) {
            // Appends the sharers in the order given; an empty array adds nothing.
            for (int i = 0; i < sharers.length; i++) {
                config.sharers.add(sharers[i]);
            }
            return this;
        }

        public Context getContext() {
            return config.context;
        }

        //通用回调
        public Builder addCallback(ShareCallback callback) {
            // Adds the WEIXIN sharer and then the CIRCLE sharer, both with the same callback. This
            // is the same order in which addWebpage adds its two contents, so calling both lines
            // them up by index.
            config.sharers.add(new WeixinShareHandler(config.context, callback));
            config.sharers.add(new WeChatCircleSharer(config.context, callback));
            return this;
        }

        public Builder addContents(ShareContent... contents) {
            for (int i = 0; i < contents.length; i++) {
                config.contents.add(contents[i]);
            }
            return this;
        }

        public Builder addWebpage(
                String title,
                String text,
                String targetUrl,
                ShareContent
                      .ShareParams params) {
            // Appends WEBPAGE content for WEIXIN and then for CIRCLE. Both contents share one
            // params object and the same title, text and target URL.
            config.contents.add(WeixinContent.create(config.context,
                    WeixinContent.ContentType.WEBPAGE,
                    title,
                    text,
                    targetUrl,
                    params));
            config.contents.add(WeChatCircleContent.create(config.context,
                    WeChatCircleContent.ContentType.WEBPAGE,
                    title,
                    text,
                    targetUrl,
                    params));
            return this;
        }

        public ShareDialog build() {
            ShareDialog dialog = ShareDialog.newInstance();
            // createItems walks the sharers and takes the content at the same index, so the
            // contents list must be at least as long as the sharers list.
            dialog.setItems(ShareItem.createItems(config.sharers, config.contents));
            return dialog;
        }

        public ShareDialog show(FragmentActivity activity) {
            final ShareDialog dialog = build();

            // The activity's simple class name is used as the fragment tag.
            dialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
            return dialog;
        }

        public ShareDialog showWithListener(FragmentActivity activity, ItemSelectedListener listener) {
            final ShareDialog dialog = build();
            // The listener is set before show, so it is already in place when the first tap
            // arrives.
            dialog.setItemListener(listener);

            dialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
            return dialog;
        }
    }
    }
