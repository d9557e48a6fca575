// Stand-in for the date-range picker of com.borax12.materialdaterangepicker (not on Maven Central): a dialog with a start and an end date.
package com.borax12.materialdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stands in for the library's tabbed range picker with two platform DatePickers, start above end,
 * both opening on the given date.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    /**
     * Ignored here, while the library highlights the chosen range.
     */
    public void setAutoHighlight(boolean autoHighlight) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker from = new DatePicker(getActivity());
        final DatePicker to = new DatePicker(getActivity());
        from.init(year, month, day, null);
        to.init(year, month, day, null);
        layout.addView(from);
        layout.addView(to);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(layout);
        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onDateSet(this, from.getYear(), from.getMonth(), from.getDayOfMonth(),
                            to.getYear(), to.getMonth(), to.getDayOfMonth());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
