/*
 * Binds PreCardFragment's annotated views from the inflated view passed as obj: bind returns a
 * PreCardFragmentBinding whose constructor fills the fragment's nine view fields and attaches a
 * debounced click listener to the open button, and whose unbind nulls them. The button's view is
 * kept so unbind can remove that listener. Every lookup is required, and findRequiredViewAsType
 * also checks each view's type, so the layout must define each id with a matching widget class.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.RecyclerViewPager;

public class PreCardFragment$$ViewBinder<T extends PreCardFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T preCardFragment, Object obj) {
        return new PreCardFragmentBinding<>(preCardFragment, finder, obj);
    }

    protected static class PreCardFragmentBinding<T extends PreCardFragment> implements Unbinder {
        private View btnOpenView;
        /**
         * Non-null from construction until the first unbind, which uses null as its
         * already-cleared marker.
         */
        protected T target;

        protected PreCardFragmentBinding(T t, Finder finder, Object obj) {
            this.target = t;
            t.mRecyclerView = finder.findRequiredViewAsType(obj, R.id.rcy_combo, "field 'mRecyclerView'", RecyclerViewPager.class);
            // btnOpen is first looked up untyped because the same view both fills the field and
            // receives the listener.
            View findRequiredView = finder.findRequiredView(obj, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
            t.btnOpen = (Button) finder.castView(findRequiredView, R.id.btn_open, "field 'btnOpen'");
            this.btnOpenView = findRequiredView;
            // Attached once here; unbind is the only place that clears it.
            findRequiredView.setOnClickListener(new PreCardClickListener(this, t));
            t.llInfos = finder.findRequiredViewAsType(obj, R.id.ll_infos, "field 'llInfos'", LinearLayout.class);
            t.rlEmpty = finder.findRequiredViewAsType(obj, R.id
                    .rl_empty, "field 'rlEmpty'", RelativeLayout.class);
            t.cardPrice = finder.findRequiredViewAsType(obj, R.id.card_price, "field 'cardPrice'", TextView.class);
            t.originPrice = finder.findRequiredViewAsType(obj, R.id.tv_origin_price, "field 'originPrice'", TextView.class);
            t.tipPic = finder.findRequiredViewAsType(obj, R.id.tip_pic, "field 'tipPic'", ImageView.class);
            t.tvTip = finder.findRequiredViewAsType(obj, R.id.tv_tip, "field 'tvTip'", TextView.class);
            t.tvDescrip = finder.findRequiredViewAsType(obj, R.id.tv_descrip, "field 'tvDescrip'", TextView.class);
        }

        @Override
        public void unbind() {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.mRecyclerView = null;
            t.btnOpen = null;
            t.llInfos = null;
            t.rlEmpty = null;
            t.cardPrice = null;
            t.originPrice = null;
            t.tipPic = null;
            t.tvTip = null;
            t.tvDescrip = null;
            // The listener is removed before the view reference is dropped, since after the next
            // line the view can no longer be reached.
            this.btnOpenView.setOnClickListener(null);
            this.btnOpenView = null;
            this.target = null;
        }
    }
}
