package ir.tapsell.plus;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import ir.ralririo.presentation.activities.ActivityContent;

public final class ActivityContentListener implements SearchView.OnCloseListener, NestedScrollView.OnScrollChangeListener, ActivityListener,
        ActivityResultCallback<ActivityResult> {
    public final ActivityContent content;

    public ActivityContentListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return ActivityContent.onToolbarItemSelected(content, menuItem);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ActivityContent.onResultLaunched(content, result);
    }

    @Override
    public boolean onClose() {
        return ActivityContent.canCreateOptionsMenu(content);
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ActivityContent.onScrollChanged(content, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
