// Stand-in for the lljjcoder CityPickerView, written for this project: a bottom dialog with province, city and district lists read from com/lljjcoder/citydata.json on the class path.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPickerView {

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final int[] selected = new int[3];
    private List<ProvinceBean> provinces;
    private final List<?>[] lists = new List<?>[3];
    private final ListAdapter[] adapters = new ListAdapter[3];

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        provinces = new ArrayList<>();
        for (ProvinceBean p : loadData()) {
            // Hong Kong (81), Macau (82) and Taiwan (71) only when asked for.
            if (config.showGAT || !p.getId().matches("71|81|82")) provinces.add(p);
        }
        if (provinces.isEmpty()) return;
        float dp = context.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * dp);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancel = text(config.cancelText, config.cancelTextSize, config.cancelTextColor);
        TextView title = text(config.title, config.titleTextSize, config.titleTextColor);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(config.confirmText, config.confirmTextSize, config.confirmTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout columns = new LinearLayout(context);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (config.visibleItems * 40 * dp)));
        for (int i = 0; i < 3; i++) {
            final int level = i;
            ListView listView = new ListView(context);
            adapters[i] = new ListAdapter(level, dp);
            listView.setAdapter(adapters[i]);
            // Selection happens by tapping a row, whereas the library's picker selects by
            // scrolling wheels. Tapping a province or city resets the levels below it to their
            // first entry.
            listView.setOnItemClickListener((parent, view, position, id) -> select(level, position));
            columns.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        select(0, 0);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            // With no district under the chosen city, confirm does nothing and the dialog stays
            // open, because onSelected always needs a district.
            if (lists[2].isEmpty()) return;
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected((ProvinceBean) lists[0].get(selected[0]), (CityBean) lists[1].get(selected[1]),
                        (DistrictBean) lists[2].get(selected[2]));
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!config.showBackground) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    /** Selects an item of one level and resets the levels below it to their first item. */
    private void select(int level, int position) {
        selected[level] = position;
        lists[0] = provinces;
        ProvinceBean p = provinces.get(selected[0]);
        if (level == 0) selected[1] = 0;
        lists[1] = p.getCityList();
        if (level <= 1) selected[2] = 0;
        lists[2] = lists[1].isEmpty() ? Collections.emptyList() : ((CityBean) lists[1].get(selected[1])).getCityList();
        for (ListAdapter a : adapters) a.notifyDataSetChanged();
    }

    private TextView text(String s, int sizeSp, String color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sizeSp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    private static List<ProvinceBean> loadData() {
        try (InputStream in = CityPickerView.class.getResourceAsStream("/com/lljjcoder/citydata.json")) {
            List<ProvinceBean> list = new Gson().fromJson(new InputStreamReader(in, "UTF-8"),
                    new TypeToken<List<ProvinceBean>>() {}.getType());
            return list == null ? Collections.emptyList() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    private class ListAdapter extends BaseAdapter {
        private final int level;
        private final float dp;

        ListAdapter(int level, float dp) {
            this.level = level;
            this.dp = dp;
        }

        @Override
        public int getCount() {
            return lists[level] == null ? 0 : lists[level].size();
        }

        @Override
        public Object getItem(int position) {
            return lists[level].get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = config.customItemLayout != 0
                        ? LayoutInflater.from(context).inflate(config.customItemLayout, parent, false)
                        : new TextView(context);
                view.setMinimumHeight((int) (40 * dp));
            }
            TextView tv = config.customItemTextViewId != 0 && !(view instanceof TextView)
                    ? (TextView) view.findViewById(config.customItemTextViewId) : (TextView) view;
            tv.setGravity(Gravity.CENTER);
            tv.setMinHeight((int) (40 * dp));
            tv.setText(String.valueOf(getItem(position)));
            boolean on = selected[level] == position;
            tv.setTextColor(on ? Color.BLACK : Color.GRAY);
            tv.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            return view;
        }
    }
}
