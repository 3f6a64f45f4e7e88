/*
 * Builds the home screen menu. onCreate assembles the row list once, from a saved value and
 * per-store preferences. onViewCreated then binds that list to a vertical RecyclerView whose click
 * handler dispatches on each row's action string. The view binding is created lazily and cached
 * for the fragment's life, so the same view tree is handed back whenever the view is recreated.
 * Back presses are intercepted through a view-lifecycle callback unless the exit method is
 * Predictive.
 */
package ir.ralririo.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.ralririo.R;
import ir.ralririo.databinding.FragmentHomeBinding;
import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivityMenu;
import ir.ralririo.presentation.adapter.HomeAdapter;
import ir.ralririo.widget.RecyclerItemDecoration;
import ir.tapsell.plus.AdProvider;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.ExitDialogHandler;
import ir.tapsell.plus.ExitMethod;
import ir.tapsell.plus.HomeItem;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.StoreLinksKt;
import ir.tapsell.plus.v71;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * FragmentHome represents the main homepage UI fragment.
 */

public final class FragmentHome extends Fragment {

    private HomeAdapter mAdapter;
    /**
     * Kotlin's lazy inflates the binding on the first getValue and then returns that same
     * instance, so it outlives a single onCreateView/onDestroyView cycle.
     */
    private final Lazy binding = LazyKt.lazy(() -> inflateBinding(FragmentHome.this));
    private static FragmentHomeBinding inflateBinding(FragmentHome owner) {
        return FragmentHomeBinding.inflate(owner.getLayoutInflater());
    }
    private FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) binding.getValue();
    }
    /**
     * Guards the item decoration: because the binding and its RecyclerView persist across view
     * recreation, running onViewCreated again would otherwise stack a second spacer.
     */
    private boolean isSpacerAdded = false;
    /**
     * Filled only in onCreate, in the fixed order menu, continue, about, rate, more, exit. Menu,
     * about and exit are always added, so the list holds three to six rows.
     */
    private final List<HomeItem> mItem = new ArrayList<>();

    public FragmentHome() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItem.add(new HomeItem(R.drawable.ic_list, R.string.list_button, "menu"));
        // The continue row appears only when v71.i with key "l" and default -1 gives a nonzero
        // result.
        if (v71.i(requireContext(), 0, "l", -1) != 0)
            mItem.add(new HomeItem(R.drawable.ic_book_upload, R.string.continue_reading, "continue"));
        mItem.add(new HomeItem(R.drawable.ic_user_circle, R.string.about, "about"));
        // Store-specific switch: Cafebazaar, Myket and General have their own keys
        boolean shouldShowRateButton = false;
        // There is no default branch, so any other store leaves the rate row hidden.
        switch (StoreLinksKt.getStore()) {
            case Cafebazaar -> shouldShowRateButton = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_cafebazaar_rate_button", AppConfig.E);
            case Myket -> shouldShowRateButton = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_myket_rate_button", AppConfig.H);
            // For General both the flag and a non-empty rate link are required; for example, the
            // flag true with link "" gives length 0 and hides the row.
            case General -> shouldShowRateButton = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_general_rate_button", AppConfig.y) && Preferences.getInstance().getPreferenceHelper().getString("pref_general_rate_link", AppConfig.z).length() > 0;
        }

        if (shouldShowRateButton) {
            mItem.add(new HomeItem(R.drawable.ic_message, R.string.rate, "rate"));
        }

        boolean showMoreAppsOption = false;
        switch (StoreLinksKt.getStore()) {
            // Here the collection id must be non-empty too, while Myket checks the flag alone.
            case Cafebazaar -> showMoreAppsOption = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_cafebazaar_apps_button", AppConfig.F) && Preferences.getInstance().getPreferenceHelper().getString("pref_cafebazaar_collection_id", AppConfig.bazaarCollectionId).length() > 0;
            case Myket -> showMoreAppsOption = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_myket_apps_button", AppConfig.I);
            case General -> showMoreAppsOption = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_general_apps_button", AppConfig.A) && Preferences.getInstance().getPreferenceHelper().getString("pref_general_apps_link", AppConfig.B).length() > 0;
        }

        if (showMoreAppsOption)
            mItem.add(new HomeItem(R.drawable.ic_apps, R.string.more_apps, "more"));
        mItem.add(new HomeItem(R.drawable.ic_door_exit, R.string.exit, "exit"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows match on the action string given to HomeItem in onCreate, so the two sets of keys
        // must agree; an unmatched key does nothing but still returns Unit.
        mAdapter = new HomeAdapter(requireContext(), mItem, item -> {
            switch (((HomeItem) item).id) {
                case "menu" -> startActivity(new Intent(requireActivity(), ActivityMenu.class));

                case "rate" -> StoreLinksKt.openRatePage(requireActivity(), getBinding().getRoot());

                case "more" -> StoreLinksKt.openAppsPage(requireActivity(), getBinding().getRoot());

                // The id is read again at click time, so it reflects the stored value at that
                // moment rather than the one checked in onCreate.
                case "continue" -> startActivity(new Intent(requireContext(), ActivityContent.class).putExtra("id", v71.i(requireContext(), 0, "l", -1)));

                // About reuses ActivityContent with the page extra set to true and a fixed id of
                // 1.
                case "about" -> startActivity(new Intent(requireActivity(), ActivityContent.class).putExtra("page", true).putExtra("id", 1));

                case "exit" -> requireActivity().finish();
            }
            return Unit.INSTANCE;
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A fixed size holds here because the shown code never changes mItem after onCreate.
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setAdapter(mAdapter);
        // The spacer decoration is added only when an ad network other than None is configured,
        // and only once per binding.
        if (!isSpacerAdded && Preferences.getInstance().getAdNetwork() != AdProvider.None) {
            getBinding().recyclerView.addItemDecoration(new RecyclerItemDecoration(requireContext()));
            isSpacerAdded = true;
        }
        // The callback is enabled only when the exit method is not Predictive, and it is tied to
        // the view lifecycle, so it is removed when the view is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(Preferences.getInstance().getExitMethod() != ExitMethod.Predictive) {
            @Override
            public void handleOnBackPressed() {
                // Each back press while the callback is enabled constructs a new ExitDialogHandler
                // from the activity, the context and the root view.
                final ExitDialogHandler f = new ExitDialogHandler(requireActivity(), requireContext(), getBinding().getRoot());
            }
        };
        // Registering with the view lifecycle owner rather than the fragment drops the old
        // callback when the view is destroyed, so a recreated view does not leave two callbacks
        // active.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

}
