// Replacement for the citypicker library, which no registry serves: a bottom dialog with province, city and district wheels over region.json.
package com.elvirel.citypicker.style.citypickerview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elvirel.citypicker.Interface.OnCityItemClickListener;
import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;
import com.elvirel.citypicker.citywheel.CityConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a bottom dialog in code on each showCityPicker call, with province, city and district
 * NumberPickers over region.json. That file is parsed once into a static list shared by every
 * instance. init must come first, because the dialog is built on the stored activity. The listener
 * receives onCancel for any cancel, and onSelected after confirm dismisses the dialog. When
 * several provinces match the default prefix, the last match starts selected.
 */
public class CityPickerView {
    private static List<ProvinceBean> sRegions; // region.json, read once

    private Activity mActivity;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    public void init(Activity activity) {
        mActivity = activity;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        List<ProvinceBean> provinces = new ArrayList<>();
        int start = 0;
        for (ProvinceBean p : regions()) {
            if (!mConfig.isShowGAT() && isGAT(p.getName())) {
                continue;
            }
            if (!mConfig.getDefaultProvince().isEmpty() && p.getName().startsWith(mConfig.getDefaultProvince())) {
                start = provinces.size();
            }
            provinces.add(p);
        }

        Context ctx = mActivity;
        NumberPicker proPicker = newPicker(ctx);
        NumberPicker cityPicker = newPicker(ctx);
        NumberPicker disPicker = newPicker(ctx);
        CityConfig.WheelType type = mConfig.getWheelType();
        cityPicker.setVisibility(type == CityConfig.WheelType.PRO ? View.GONE : View.VISIBLE);
        disPicker.setVisibility(type == CityConfig.WheelType.PRO_CITY_DIS ? View.VISIBLE : View.GONE);

        fill(proPicker, provinces, mConfig.isProvinceCyclic(), start);
        fill(cityPicker, provinces.get(start).getCityList(), mConfig.isCityCyclic(), 0);
        fill(disPicker, provinces.get(start).getCityList().get(0).getDistrictList(), mConfig.isDistrictCyclic(), 0);
        // 省变了刷新市和区，市变了刷新区
        proPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            List<CityBean> cities = provinces.get(newVal).getCityList();
            fill(cityPicker, cities, mConfig.isCityCyclic(), 0);
            fill(disPicker, cities.get(0).getDistrictList(), mConfig.isDistrictCyclic(), 0);
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(disPicker, provinces.get(proPicker.getValue()).getCityList().get(newVal).getDistrictList(),
                        mConfig.isDistrictCyclic(), 0));

        int pad = dp(ctx, 14);
        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(ctx, "取消", mConfig.getCancelTextColor(), pad);
        TextView title = text(ctx, "选择地区", "#333333", pad);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(ctx, "确定", mConfig.getConfirmTextColor(), pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        View line = new View(ctx);
        line.setBackgroundColor(Color.parseColor(mConfig.getLineColor()));

        LinearLayout wheels = new LinearLayout(ctx);
        wheels.setPadding(0, pad, 0, pad);
        for (NumberPicker picker : new NumberPicker[]{proPicker, cityPicker, disPicker}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!mConfig.isShowBackground()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // 取消、返回键、点外面都算取消
        dialog.setOnCancelListener(d -> mListener.onCancel());
        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            ProvinceBean province = provinces.get(proPicker.getValue());
            CityBean city = type == CityConfig.WheelType.PRO ? null : province.getCityList().get(cityPicker.getValue());
            List<DistrictBean> districts = city == null ? null : city.getDistrictList();
            DistrictBean district = type != CityConfig.WheelType.PRO_CITY_DIS || districts.isEmpty()
                    ? null : districts.get(disPicker.getValue());
            mListener.onSelected(province, city, district);
        });
        dialog.show();
    }

    private static List<ProvinceBean> regions() {
        if (sRegions == null) {
            try (Reader reader = new InputStreamReader(
                    CityPickerView.class.getResourceAsStream("/com/elvirel/citypicker/region.json"), StandardCharsets.UTF_8)) {
                JsonElement provinces = JsonParser.parseReader(reader).getAsJsonObject().get("provinces");
                sRegions = new Gson().fromJson(provinces, new TypeToken<List<ProvinceBean>>() {
                }.getType());
            } catch (IOException e) {
                throw new IllegalStateException("region.json", e);
            }
        }
        return sRegions;
    }

    /** 港澳台 */
    private static boolean isGAT(String name) {
        return name.startsWith("香港") || name.startsWith("澳门") || name.startsWith("台湾");
    }

    private static NumberPicker newPicker(Context ctx) {
        NumberPicker picker = new NumberPicker(ctx);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /** Shows the items' names on the wheel; an empty list shows one blank row. */
    private static void fill(NumberPicker picker, List<?> items, boolean cyclic, int value) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).toString();
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(value);
        picker.setWrapSelectorWheel(cyclic);
    }

    private static TextView text(Context ctx, String text, String color, int pad) {
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static int dp(Context ctx, int dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density);
    }
}
