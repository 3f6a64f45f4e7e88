/*
 * Shows the favorites screen inside a toolbar layout whose Up arrow acts as Back.
 */
package ir.ralririo.presentation.activities;

import android.os.Bundle;

import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityFavoritesBinding;
import ir.tapsell.plus.DispatchCallable;
import ir.tapsell.plus.v71;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActivityFavorites extends BaseActivity {

	/**
	 * The binding is built on the first getBinding call, and onCreate relies on every call
	 * returning the same instance that was set as the content view.
	 */
	private final Lazy bindingLazy = LazyKt.lazy(
		new DispatchCallable(this, 3)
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

		setSupportActionBar(getBinding().appBar.toolbar);
		// getSupportActionBar is nullable, so Up is enabled only when an action bar exists.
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
		// Up goes through the back dispatcher, so it behaves the same as the Back button,
		// including any registered back callbacks; returning true marks it handled.
		getOnBackPressedDispatcher().onBackPressed();
		return true;
	}
}
