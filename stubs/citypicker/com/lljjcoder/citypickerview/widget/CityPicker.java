// Stand-in for the crazyandcoder city picker (com.lljjcoder.citypickerview): a bottom dialog with
// province, city and district columns over a small region list shipped here; confirm hands the
// three names to the OnCityItemClickListener.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

public class CityPicker {
    /** Province:city=district,...;city=...|province:... ("全部" stands for the whole city). */
    static final String REGIONS = "广东省:深圳市=全部,福田区,罗湖区,南山区,宝安区,龙岗区;广州市=全部,天河区,越秀区,海珠区,白云区;东莞市=全部,莞城区,南城区,东城区"
            + "|北京市:北京市=全部,东城区,西城区,朝阳区,海淀区,丰台区"
            + "|上海市:上海市=全部,黄浦区,徐汇区,静安区,浦东新区"
            + "|浙江省:杭州市=全部,上城区,西湖区,滨江区;宁波市=全部,海曙区,江北区,鄞州区";

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    private final Builder builder;
    private final String[] provinces;
    private final String[][] cities;
    private final String[][][] districts;
    private final Column provinceColumn = new Column();
    private final Column cityColumn = new Column();
    private final Column districtColumn = new Column();
    private OnCityItemClickListener listener;

    CityPicker(Builder builder) {
        this.builder = builder;
        // Only the four provinces in REGIONS can be picked here, whereas the library's picker
        // lists every province of China from data it ships.
        String[] p = REGIONS.split("\\|");
        provinces = new String[p.length];
        cities = new String[p.length][];
        districts = new String[p.length][][];
        for (int i = 0; i < p.length; i++) {
            String[] parts = p[i].split(":");
            provinces[i] = parts[0];
            String[] c = parts[1].split(";");
            cities[i] = new String[c.length];
            districts[i] = new String[c.length][];
            for (int j = 0; j < c.length; j++) {
                cities[i][j] = c[j].split("=")[0];
                districts[i][j] = c[j].split("=")[1].split(",");
            }
        }
        provinceColumn.set(provinces, indexOf(provinces, builder.province));
        cityColumn.set(cities[provinceColumn.selected], indexOf(cities[provinceColumn.selected], builder.city));
        districtColumn.set(districts[provinceColumn.selected][cityColumn.selected],
                indexOf(districts[provinceColumn.selected][cityColumn.selected], builder.district));
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = builder.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = text(context, "取消", builder.cancelTextColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = text(context, builder.title, builder.titleTextColor);
        TextView confirm = text(context, "确定", builder.confirTextColor);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Passes three names, where the library's picker also passes the postal code as a
            // fourth value.
            if (listener != null) listener.onSelected(provinceColumn.value(), cityColumn.value(), districtColumn.value());
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(confirm);
        panel.addView(bar);
        LinearLayout columns = new LinearLayout(context);
        int rowHeight = dp(context, builder.textSize * 1.4f + 2 * builder.itemPadding);
        ListView[] lists = new ListView[3];
        Column[] all = {provinceColumn, cityColumn, districtColumn};
        for (int i = 0; i < 3; i++) {
            final int column = i;
            lists[i] = new ListView(context);
            all[i].rowHeight = rowHeight;
            lists[i].setAdapter(all[i]);
            lists[i].setSelection(all[i].selected);
            // A choice is made by tapping a row, which is then shaded, instead of by scrolling a
            // wheel as in the library.
            lists[i].setOnItemClickListener((parent, view, position, id) -> pick(column, position));
            columns.addView(lists[i], new LinearLayout.LayoutParams(0, rowHeight * builder.visibleItemsCount, 1f));
        }
        panel.addView(columns);
        FrameLayout root = new FrameLayout(context);
        root.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(builder.backgroundPop));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(-1, -1);
        dialog.show();
    }

    /** A tap in one column selects there and starts the columns to its right from their first entry. */
    private void pick(int column, int position) {
        if (column == 0) provinceColumn.set(provinces, position);
        if (column <= 1) cityColumn.set(cities[provinceColumn.selected], column == 1 ? position : 0);
        districtColumn.set(districts[provinceColumn.selected][cityColumn.selected], column == 2 ? position : 0);
    }

    private TextView text(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    static int indexOf(String[] items, String item) {
        return Math.max(0, Arrays.asList(items).indexOf(item));
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class Column extends BaseAdapter {
        String[] items;
        int selected;
        int rowHeight;

        void set(String[] items, int selected) {
            this.items = items;
            this.selected = selected;
            notifyDataSetChanged();
        }

        String value() {
            return items[selected];
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            view.setLayoutParams(new AbsListView.LayoutParams(-1, rowHeight));
            view.setGravity(Gravity.CENTER);
            view.setText(items[position]);
            view.setTextSize(builder.textSize);
            view.setTextColor(builder.textColor);
            view.setBackgroundColor(position == selected ? 0xFFEEEEEE : Color.TRANSPARENT);
            return view;
        }
    }

    public static class Builder {
        final Context context;
        int textSize = 18;
        int textColor = Color.BLACK;
        String title = "选择地区";
        String titleBackgroundColor = "#E9E9E9";
        String titleTextColor = "#000000";
        String confirTextColor = "#0000FF";
        String cancelTextColor = "#0000FF";
        int backgroundPop = 0xa0000000;
        String province;
        String city;
        String district;
        int visibleItemsCount = 5;
        int itemPadding = 5;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder backgroundPop(int color) {
            backgroundPop = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        // The three columns here are plain lists that never wrap round, which is what the app asks for.
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItemsCount = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
