/*
 * Plays an Aparat video whose link arrives in the "video" intent extra, or shows an error dialog
 * when no video id can be taken from it or the device is offline. Two lazy values hold the
 * inflated binding and the parsed id, so each is computed once, on first use from onCreate. The
 * dialog buttons either recreate the activity, which runs the whole check again, or finish it.
 */
package ir.ralririo.presentation.activities;

import android.os.Bundle;
import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;

import ir.ralririo.R;
import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityAparatBinding;
import ir.tapsell.plus.AparatDialogClickListener;
import ir.tapsell.plus.AppUtilsKt;
import ir.tapsell.plus.ContentLinks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class ActivityAparat extends BaseActivity {

	/**
	 * Caching matters here: onCreate calls getBinding several times, and each call must return the
	 * same inflated view that was passed to setContentView.
	 */
	private final Lazy bindingLazy = LazyKt.lazy(
		() -> provideBinding(this)
	);

	private final Lazy videoHashLazy = LazyKt.lazy(
		() -> provideVideoHash(this)
	);

	private ActivityAparatBinding getBinding() {
		return (ActivityAparatBinding) bindingLazy.getValue();
	}

	private String getVideoHash() {
		return (String) videoHashLazy.getValue();
	}

	private static ActivityAparatBinding inflateBinding(ActivityAparat activity) {
		return ActivityAparatBinding.inflate(activity.getLayoutInflater());
	}

	// Pulls the video hash out of an aparat.com/v/ link passed in the "video" extra.
	private static String extractVideoHash(ActivityAparat activity) {
		String urlString = activity.getIntent().getStringExtra("video");
		String videoHash = null;

		// Returns null when the extra is absent, when ContentLinks.isAparatLink returns false, or
		// when the pattern does not match; onCreate treats null as the error case.
		if (urlString != null && ContentLinks.isAparatLink(urlString)) {
			MatchResult matchResult =
				new Regex(
						"https?://(?:www\\.)?aparat\\.com/v/([^#?]+)",
						RegexOption.IGNORE_CASE
					).find(
					urlString,
					0
				);

			if (matchResult != null) {
				MatchGroup matchGroup =
					matchResult.getGroups().get(1);

				if (matchGroup != null) {
					videoHash = matchGroup.getValue();
				}
			}
		}

		return videoHash;
	}

	// Entry points used by the lazy initializers and dialog listeners.
	public static ActivityAparatBinding provideBinding(ActivityAparat activity) {
		return inflateBinding(activity);
	}

	public static String provideVideoHash(ActivityAparat activity) {
		return extractVideoHash(activity);
	}

	public static boolean onCloseClick(ActivityAparat activity, MessageDialog dialog, View v) {
		return closeAction(activity, dialog, v);
	}

	public static boolean onRetryClick(ActivityAparat activity, MessageDialog dialog, View v) {
		return retryAction(activity, dialog, v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getBinding().getRoot());
		hideSystemUI(getBinding().getRoot());

		// The network check is made again for the message and for Retry. A false result there picks
		// the no_internet message and adds Retry; otherwise only the missing hash can lead here, which
		// shows error_unknown with Close only.
		if (getVideoHash() != null && AppUtilsKt.isNetworkConnected(this)) {
			getBinding().aparatView.setVideoId(getVideoHash());
		} else {
			getBinding().aparatView.setVisibility(View.GONE);

			int message = !AppUtilsKt.isNetworkConnected(this) ? R.string.no_internet : R.string.error_unknown;

			MessageDialog dialog = MessageDialog.build();
			dialog.setTitle(R.string.error);
			dialog.setMessage(message);
			if (!AppUtilsKt.isNetworkConnected(this)) {
				dialog.setOkButton(R.string.retry, new AparatDialogClickListener(this, 0));
			}
			dialog.setCancelButton(R.string.close, new AparatDialogClickListener(this, 1));
			dialog.show();
		}
	}

	private static boolean retryAction(ActivityAparat instance, MessageDialog dialog, View v) {
		// recreate builds a new instance whose onCreate runs again, so the hash and the network
		// state are read afresh.
		instance.recreate();
		return true;
	}

	private static boolean closeAction(ActivityAparat instance, MessageDialog dialog, View v) {
		instance.finish();
		return true;
	}
}
