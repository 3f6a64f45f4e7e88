package ir.ralririo.presentation.activities;

import android.os.Bundle;
import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;

import ir.ralririo.R;
import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityAparatBinding;
import ir.tapsell.plus.ae0;
import ir.tapsell.plus.ce0;
import ir.tapsell.plus.fj;
import ir.tapsell.plus.m0;
import ir.tapsell.plus.mc1;
import ir.tapsell.plus.n0;
import ir.tapsell.plus.wq0;
import ir.tapsell.plus.xq0;
import ir.tapsell.plus.ya0;
import ir.tapsell.plus.ye1;
import ir.tapsell.plus.za;

public final class ActivityAparat extends BaseActivity {

	private final ya0 bindingLazy = za.x(
		new n0(this, 0)
	);

	private final ya0 videoHashLazy = za.x(
		new n0(this, 1)
	);

	/**
	 * Inflation uses getLayoutInflater, which needs the activity's window, so the first call must
	 * come no earlier than onCreate.
	 */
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
		// A missing "video" extra, or one that fails the checks below, leaves the hash null, and
		// onCreate then shows the error dialog.
		String urlString = activity.getIntent().getStringExtra("video");
		String videoHash = null;

		if (urlString != null && ye1.r(urlString)) {
			mc1 matchResult =
				wq0.a(
					new wq0(
						"https?://(?:www\\.)?aparat\\.com/v/([^#?]+)",
						xq0.IGNORE_CASE
					),
					urlString
				);

			if (matchResult != null) {
				ae0 matchGroup =
					((ce0) matchResult.d).d(1);

				if (matchGroup != null) {
					videoHash = matchGroup.a;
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

		// fj.h is called again at 103 and 108. A false result there picks the no_internet message
		// and adds Retry; otherwise only the missing hash can lead here, which shows error_unknown
		// with Close only.
		if (getVideoHash() != null && fj.h(this)) {
			getBinding().aparatView.setVideoId(getVideoHash());
		} else {
			getBinding().aparatView.setVisibility(View.GONE);

			int message = !fj.h(this) ? R.string.no_internet : R.string.error_unknown;

			MessageDialog dialog = MessageDialog.build();
			dialog.setTitle(R.string.error);
			dialog.setMessage(message);
			if (!fj.h(this)) {
				dialog.setOkButton(R.string.retry, new m0(this, 0));
			}
			dialog.setCancelButton(R.string.close, new m0(this, 1));
			dialog.show();
		}
	}

	private static boolean retryAction(ActivityAparat instance, MessageDialog dialog, View v) {
		// recreate() runs onCreate again, so both checks above are repeated.
		instance.recreate();
		return true;
	}

	private static boolean closeAction(ActivityAparat instance, MessageDialog dialog, View v) {
		instance.finish();
		return true;
	}
}
