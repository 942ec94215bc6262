/*
 * Declares the date picker's three views as public final fields that a subclass fills once through
 * the constructor, which passes the binding component, root view and local field count straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the date picker dialog: a CalendarView and its cancel and OK buttons.
 */
public abstract class AbstractCalendarBinding extends ViewDataBinding {

  public final CalendarView calendarView;

  public final TextView cancelButton;

  public final TextView okButton;

  public AbstractCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView cancelButton, TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }
}
