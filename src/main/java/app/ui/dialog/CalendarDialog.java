/*
 * Lets the user pick a day and, on OK, writes it into the edit screen's date text as an undoable
 * change. CalendarDateListener keeps selectedDate current as days change. onClick then reads it,
 * reaches the EditImageFragment through the CalendarPickCallback, updates tvDate and timeText, and
 * pushes a TimeHistory entry. Cancel only dismisses.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import app.databinding.AbstractCalendarBinding;
import app.editor.base.SimpleBindingFragment;
import app.editimage.callbacks.CalendarPickCallback;
import app.model.TimeHistory;

public class CalendarDialog extends SimpleBindingFragment<AbstractCalendarBinding> implements View.OnClickListener {

    public String selectedDate;
    public CalendarCallback callback;

    public CalendarDialog() {
        // Empty until the calendar reports a change, so OK before any day is touched just
        // dismisses without editing.
        this.selectedDate = "";
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        binding.calendarView.setOnDateChangeListener(new CalendarDateListener(this));

        binding.cancelButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                return;
            case R.id.tv_ok:
                if (!selectedDate.isEmpty()) {

                    String date = this.selectedDate;

                    // callback must be a CalendarPickCallback; any other CalendarCallback throws
                    // ClassCastException here.
                    CalendarPickCallback toolbarCallback = (CalendarPickCallback) callback;
                    EditImageFragment editFragment = toolbarCallback.fragment;

                    // As the size bar does, an empty stack first gets the state before the change.
                    if (editFragment.timeUndoStack.size() == 0) {
                        editFragment.timeUndoStack.add(new TimeHistory(editFragment.timeValue, editFragment.timeText, editFragment.showTimeEnabled));
                    }
                    editFragment.binding.tvDate.setText(date);
                    // timeText must match the label so that the next TimeHistory snapshot, and any
                    // undo, carries this date.
                    editFragment.timeText = date;

                    editFragment.timeUndoStack.add(new TimeHistory(editFragment.timeValue, date, editFragment.showTimeEnabled));
                    // A new edit makes the redo entries stale, so they are dropped before the
                    // buttons are refreshed.
                    editFragment.timeRedoStack.clear();
                    editFragment.updateUndoRedoButtons(editFragment.getString(R.string.time));
                }
                dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_calendar;
    }

    /**
     * Declares no methods and serves only as the declared type of the callback field.
     */
    public interface CalendarCallback {
    }
}
