/*
 * A bottom dialog with five linked PickerViews for year, month, day, hour and minute, limited to a
 * range given as "yyyy-MM-dd HH:mm" strings. mValue holds the current choice. Picking a level
 * stores its value and calls linkage for the levels below it, which rebuilds each wheel and
 * narrows it to the begin or end value when every higher level equals that bound. show(millis)
 * clamps the time into range, loads it and builds all wheels. Confirm turns mValue into
 * milliseconds for the callback.
 */
package com.example.xinlive.base.utils.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.xinlive.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期选择弹框：年/月/日/时/分滚轮联动，可选范围 begin..end（"yyyy-MM-dd HH:mm"），确认时回调所选时间的毫秒数
 */
public class DatePickerSingleMonth extends Dialog {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    /**
     * These constants index mBegin, mEnd, mValue and mPickers alike, from the highest level to the
     * lowest.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;

    private final Callback mCallback;
    /**
     * The range in milliseconds, used by show(long) to clamp the starting time.
     */
    private final long mBeginTime, mEndTime;
    // 年 月(1-12) 日 时 分
    private final int[] mBegin;
    private final int[] mEnd;
    /**
     * The current selection by level; it stays all zeros until show(long) fills it.
     */
    private final int[] mValue = new int[5];
    private final PickerView[] mPickers;
    private final View mDayUnit, mHourUnit, mMinuteUnit, mMonthUnit;

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    public DatePickerSingleMonth(Context context, Callback callback, String begin, String end) {
        super(context);
        mCallback = callback;
        Calendar beginTime = parse(begin);
        Calendar endTime = parse(end);
        mBeginTime = beginTime.getTimeInMillis();
        mEndTime = endTime.getTimeInMillis();
        mBegin = toValues(beginTime);
        mEnd = toValues(endTime);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_date_picker_single_month);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The array order must match the YEAR to MINUTE indices, because linkage and the listeners
        // address wheels by level.
        mPickers = new PickerView[]{findViewById(R.id.dpv_year_from), findViewById(R.id.dpv_month_from),
                findViewById(R.id.dpv_day_from), findViewById(R.id.dpv_hour_from), findViewById(R.id.dpv_minute_from)};
        mMonthUnit = findViewById(R.id.tv_month_unit_from);
        mDayUnit = findViewById(R.id.tv_day_unit_from);
        mHourUnit = findViewById(R.id.tv_hour_unit_from);
        mMinuteUnit = findViewById(R.id.tv_minute_unit_from);
        for (int i = 0; i < mPickers.length; i++) {
            final int level = i;
            // The wheel strings are zero-padded numbers, so "05" parses back to 5.
            mPickers[i].setOnSelectListener((view, selected) -> {
                mValue[level] = Integer.parseInt(selected);
                // Only the levels below the changed one are rebuilt; the changed wheel keeps its
                // list.
                linkage(level + 1);
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes seconds and milliseconds, so the result falls exactly on the chosen
            // minute.
            calendar.clear();
            // Calendar months start at 0, so the stored 1 to 12 month is shifted down by one.
            calendar.set(mValue[YEAR], mValue[MONTH] - 1, mValue[DAY], mValue[HOUR], mValue[MINUTE]);
            mCallback.onTimeSelected(calendar.getTimeInMillis());
            dismiss();
        });
    }

    /**
     * Parses in the default locale and time zone; a string that does not match PATTERN becomes an
     * IllegalArgumentException naming the input.
     */
    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            throw new IllegalArgumentException("time must be " + PATTERN + ": " + time);
        }
        return calendar;
    }

    private static int[] toValues(Calendar c) {
        // The month is shifted up by one, so every stored array holds months 1 to 12.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    /**
     * 从 level 开始重填各级滚轮：上级都与 begin/end 相同时本级受其限制
     */
    private void linkage(int level) {
        for (int i = level; i < mValue.length; i++) {
            // Base ranges before bounds are applied: years from begin to end, month and day from
            // 1, hour and minute from 0.
            int min = i == YEAR ? mBegin[YEAR] : (i == MONTH || i == DAY ? 1 : 0);
            int max;
            if (i == YEAR) {
                max = mEnd[YEAR];
            } else if (i == MONTH) {
                max = 12;
            } else if (i == DAY) {
                // Uses the year and month already fixed in this pass, so February 2023 gives 28
                // days and February 2024 gives 29.
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(mValue[YEAR], mValue[MONTH] - 1, 1);
                max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                max = i == HOUR ? 23 : 59;
            }
            // Example: with begin 2024-03-15 10:30 and 2024-03 selected, the day range starts at
            // 15; once April is selected, it starts at 1.
            if (samePrefix(mBegin, i)) min = mBegin[i];
            if (samePrefix(mEnd, i)) max = mEnd[i];
            // Clamps the kept value into the new range; day 31 becomes 30 after a switch to a
            // 30-day month.
            mValue[i] = Math.max(min, Math.min(max, mValue[i]));

            List<String> list = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                list.add(format(i, v));
            }
            mPickers[i].setDataList(list);
            // The selected label uses the same format as the list items, so the lookup in
            // setSelected finds it.
            mPickers[i].setSelected(format(i, mValue[i]));
            // A wheel with a single allowed value cannot be scrolled.
            mPickers[i].setCanScroll(list.size() > 1);
        }
    }

    /**
     * Returns true when every level above level matches the bound; for YEAR the loop is empty, so
     * it is always true.
     */
    private boolean samePrefix(int[] bound, int level) {
        for (int j = 0; j < level; j++) {
            if (mValue[j] != bound[j]) return false;
        }
        return true;
    }

    private static String format(int level, int value) {
        // Years are shown unpadded and every other level with two digits.
        return level == YEAR ? String.valueOf(value) : String.format(Locale.getDefault(), "%02d", value);
    }

    /**
     * 打开并定位到 millis（超出范围时取边界）
     */
    public void show(long millis) {
        Calendar calendar = Calendar.getInstance();
        // Clamps into the range; a time before begin opens at begin, and one after end opens at
        // end.
        calendar.setTimeInMillis(Math.max(mBeginTime, Math.min(mEndTime, millis)));
        int[] value = toValues(calendar);
        // Copies into the existing final array, which the listeners and linkage share.
        System.arraycopy(value, 0, mValue, 0, value.length);
        // Starting at YEAR rebuilds all five wheels from the loaded values.
        linkage(YEAR);
        show();
    }

    public void setCanShowAnim(boolean canShowAnim) {
        // Applies the setting to all five wheels alike.
        for (PickerView picker : mPickers) {
            picker.setCanShowAnim(canShowAnim);
        }
    }

    public void setScrollLoop(boolean canLoop) {
        for (PickerView picker : mPickers) {
            picker.setCanScrollLoop(canLoop);
        }
    }

    /**
     * 是否显示时、分
     */
    public void setCanShowPreciseTime(boolean canShow) {
        // Hidden wheels still supply their mValue entries, so confirm uses the hour and minute
        // that show(long) loaded.
        int visibility = canShow ? View.VISIBLE : View.GONE;
        mPickers[HOUR].setVisibility(visibility);
        mHourUnit.setVisibility(visibility);
        mPickers[MINUTE].setVisibility(visibility);
        mMinuteUnit.setVisibility(visibility);
    }

    public void setCanShowDay(boolean canShow) {
        int visibility = canShow ? View.VISIBLE : View.GONE;
        mPickers[DAY].setVisibility(visibility);
        mDayUnit.setVisibility(visibility);
    }

    public void setCanShowMonth(boolean canShow) {
        int visibility = canShow ? View.VISIBLE : View.GONE;
        mPickers[MONTH].setVisibility(visibility);
        mMonthUnit.setVisibility(visibility);
    }
}
