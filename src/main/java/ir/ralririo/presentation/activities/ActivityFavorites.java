package ir.ralririo.presentation.activities;

import android.os.Bundle;

import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityFavoritesBinding;
import ir.tapsell.plus.f1;
import ir.tapsell.plus.v71;
import ir.tapsell.plus.ya0;
import ir.tapsell.plus.za;

public final class ActivityFavorites extends BaseActivity {

	private final ya0 bindingLazy = za.x(
		new f1(this, 3)
	);

	private ActivityFavoritesBinding getBinding() {
		return (ActivityFavoritesBinding) bindingLazy.getValue();
	}

	private static ActivityFavoritesBinding inflateBinding(ActivityFavorites activity) {
		return ActivityFavoritesBinding.inflate(activity.getLayoutInflater());
	}

	// Entry point used by the lazy binding initializer.
	public static ActivityFavoritesBinding provideBinding(ActivityFavorites activity) {
		return inflateBinding(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getBinding().getRoot());

		// The toolbar must be installed before getSupportActionBar(), which returns null until an
		// action bar exists.
		setSupportActionBar(getBinding().appBar.toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		v71.m(
			this,
			getWindow(),
			0,
			null,
			28
		);
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up goes through the back dispatcher, so any registered back callbacks run just as for
		// the system back key.
		getOnBackPressedDispatcher().onBackPressed();
		return true;
	}
}
