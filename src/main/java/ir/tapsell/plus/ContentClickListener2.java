/*
 * Routes a click to one of two static ActivityContent handlers, passing the stored content and
 * data with the clicked view.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.ralririo.presentation.activities.ActivityContent;

public final class ContentClickListener2 implements View.OnClickListener {


	public final ActivityContent content;
	public final String data;
    public final int action;

    public ContentClickListener2(ActivityContent content, int action, String data) {
        this.action = action;
        this.content = content;
        this.data = data;
    }

	@Override
	public final void onClick(View view) {
		// Only action 0 goes to onVideoAparatClick; any other value, negative included, goes to
		// onAparatVideoClick.
		switch (action){
			case 0: ActivityContent.onVideoAparatClick(content, data, view);
			break;
			default: ActivityContent.onAparatVideoClick(content, data, view);
			break;
		}
	}
}
