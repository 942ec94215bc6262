/*
 * Writes each CalendarView day change into the owning CalendarDialog's selectedDate as a "dd MM
 * yyyy" string.
 */
package app.ui.dialog;

import android.widget.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {

    public final CalendarDialog dialog;

    public CalendarDateListener(CalendarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {


        Objects.requireNonNull(dialog);
        // Date counts years from 1900; the month is zero-based in both APIs, so it passes through
        // unchanged.
        Date date = new Date(year - 1900, month, dayOfMonth);
        dialog.selectedDate = new SimpleDateFormat("dd MM yyyy").format(date);
    }
}
