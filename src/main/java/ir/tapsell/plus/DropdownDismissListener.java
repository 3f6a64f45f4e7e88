package ir.tapsell.plus;

import android.widget.AutoCompleteTextView;

// Records the dismissal and its time on the dropdown controller and collapses it.
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

  public final DropdownController dropdown;

  public DropdownDismissListener(DropdownController controller) {
    this.dropdown = controller;
  }

  @Override
  public final void onDismiss() {
    // Both fields are set before setExpanded(false), so code run by that call already sees them.
    dropdown.dismissed = true;
    dropdown.dismissTime = System.currentTimeMillis();
    dropdown.setExpanded(false);
  }
}
