/*
 * Builds a time span dialog entirely in code. The Builder gathers the context, listener and minute
 * step. The constructor turns the step into hh:mm labels for one day and creates a start wheel and
 * an end wheel over them. Those wheels sit under a bar of cancel, DefaultTopBar and confirm.
 * Confirm converts each wheel's index back to minutes and then to a time today before calling the
 * listener. create only builds the dialog, so the caller must show it through getPickerDialog.
 */
package com.example.pc.chonglemerchantedition.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.jaaksi.pickerview.topbar.DefaultTopBar;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog picking a time span. Type 2 picks a start and an end time of day, in steps of the
 * minute offset; the chosen times are handed on as today's dates.
 */
public class TimeSelectPicker {
    private final Dialog pickerDialog;
    private final DefaultTopBar topBar;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimeSelectPicker picker, Date startDate, Date endDate);
    }

    private TimeSelectPicker(final Builder builder) {
        Context context = builder.context;
        // A step of zero or less falls back to 1, avoiding a division by zero below.
        int step = Math.max(1, builder.minuteOffset);
        // Labels cover one day from 00:00. A step of 30 gives 48 labels, 00:00 to 23:30. A step of
        // 7 gives 205, with the last at 204×7 = 1428 minutes, 23:48.
        int count = 24 * 60 / step;
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            // Label i is minute i×step; with step 30, i = 19 gives 570, shown as "09:30".
            labels[i] = String.format(Locale.CHINA, "%02d:%02d", i * step / 60, i * step % 60);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        // The top bar is kept in a field so callers can reach it through getTopBar, for example to
        // set its title.
        topBar = new DefaultTopBar(context);
        Button confirm = new Button(context);
        confirm.setText("确定");
        bar.addView(cancel);
        bar.addView(topBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        // The start wheel opens at the label nearest below 09:00. A step of 30 gives index 18
        // (09:00), while a step of 7 gives 540/7 = 77, shown as 08:59.
        final NumberPicker start = wheel(context, labels, 9 * 60 / step);
        // The end wheel opens near 18:00 but is capped at the last index. With a step of 1000
        // there is a single label, and 1080/1000 = 1 is capped to 0.
        final NumberPicker end = wheel(context, labels, Math.min(count - 1, 18 * 60 / step));
        TextView to = new TextView(context);
        to.setText("至");
        wheels.addView(start, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(to);
        wheels.addView(end, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        pickerDialog = new Dialog(context);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickerDialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wheel values are label indexes, so multiplying by step gives minutes of the day.
                // Nothing orders the two, so the end may come before the start.
                pickerDialog.dismiss();
                builder.listener.onTimeSelect(TimeSelectPicker.this,
                        today(start.getValue() * step), today(end.getValue() * step));
            }
        });
    }

    /**
     * Index range 0 to length−1 matches the label array exactly, as setDisplayedValues requires.
     */
    private static NumberPicker wheel(Context context, String[] labels, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(value);
        return picker;
    }

    /**
     * Keeps today's date from the current calendar and zeroes seconds and milliseconds: 570 gives
     * 09:30:00.000 today.
     */
    private static Date today(int minuteOfDay) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, minuteOfDay / 60);
        c.set(Calendar.MINUTE, minuteOfDay % 60);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public Dialog getPickerDialog() {
        return pickerDialog;
    }

    public DefaultTopBar getTopBar() {
        return topBar;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * One minute per label unless setTimeMinuteOffset changes it.
         */
        private int minuteOffset = 1;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setContainsEndDate(boolean containsEndDate) {
            return this;
        }

        public Builder setTimeMinuteOffset(int minuteOffset) {
            // Read once when create builds the wheels, so changing it afterwards does not affect
            // an existing picker.
            this.minuteOffset = minuteOffset;
            return this;
        }

        /** The span of dates offered; a time of day is picked for today whatever it is. */
        public Builder setRangDate(long startMillis, long endMillis) {
            return this;
        }

        /**
         * Builds the dialog immediately but does not show it.
         */
        public TimeSelectPicker create() {
            return new TimeSelectPicker(this);
        }
    }
}
