package ir.tapsell.plus;

import android.view.MenuItem;
import android.view.View;

import ir.ralririo.presentation.activities.ActivityContent;

public final class MenuItemClickListener implements View.OnClickListener {
  public final int action;
  public final ActivityContent activity;
  public final MenuItem menuItem;

  public MenuItemClickListener(ActivityContent activityContent, MenuItem menuItem, int action) {
    this.action = action;
    this.activity = activityContent;
    this.menuItem = menuItem;
  }

  @Override
  public final void onClick(View v) {
    // Action 0 undoes adding a favourite (removes it again). Every other value, not only 1, undoes
    // removing one (adds it again).
    switch (action) {
      case 0:
        activity.removeFavorite(menuItem);
        return;
      default:
        activity.addFavorite(menuItem);
        return;
    }
  }
}
