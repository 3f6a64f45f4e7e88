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
import ir.tapsell.plus.b2;
import ir.tapsell.plus.c2;
import ir.tapsell.plus.g3;
import ir.tapsell.plus.i51;
import ir.tapsell.plus.ou;
import ir.tapsell.plus.p30;
import ir.tapsell.plus.pu;
import ir.tapsell.plus.v71;
import ir.tapsell.plus.wt0;
import ir.tapsell.plus.y61;
import ir.tapsell.plus.ya0;
import ir.tapsell.plus.za;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentHome represents the main homepage UI fragment.
 */

public final class FragmentHome extends Fragment {

    private HomeAdapter mAdapter;
    private final ya0 binding = za.x(() -> inflateBinding(FragmentHome.this));
    private static FragmentHomeBinding inflateBinding(FragmentHome owner) {
        return FragmentHomeBinding.inflate(owner.getLayoutInflater());
    }
    private FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) binding.getValue();
    }
    private boolean isSpacerAdded = false;
    private final List<p30> mItem = new ArrayList<>();

    public FragmentHome() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of the adds is the order of the rows on screen, with exit always last.
        mItem.add(new p30(R.drawable.ic_list, R.string.list_button, "menu"));
        // The continue row shows only when the stored "l" value is not 0; the click handler reads
        // that value again, so it may differ from the one checked here.
        if (v71.i(requireContext(), 0, "l", -1) != 0)
            mItem.add(new p30(R.drawable.ic_book_upload, R.string.continue_reading, "continue"));
        mItem.add(new p30(R.drawable.ic_user_circle, R.string.about, "about"));
        // Store-specific switch: 1, 2 and 3 are the mapped ordinals of the store enum
        boolean shouldShowRateButton = false;
        // There is no default branch, so any other ordinal leaves the rate row hidden.
        switch (b2.$SwitchMap$ir$tapsell$plus$op[c2.a().ordinal()]) {
            case 1 -> shouldShowRateButton = wt0.s().C().i().getBoolean("pref_cafebazaar_rate_button", i51.E);
            case 2 -> shouldShowRateButton = wt0.s().C().i().getBoolean("pref_myket_rate_button", i51.H);
            // Only this branch also requires a non-empty rate link besides the flag.
            case 3 -> shouldShowRateButton = wt0.s().C().i().getBoolean("pref_general_rate_button", i51.y) && wt0.s().C().k("pref_general_rate_link", i51.z).length() > 0;
        }

        if (shouldShowRateButton) {
            mItem.add(new p30(R.drawable.ic_message, R.string.rate, "rate"));
        }

        boolean showMoreAppsOption = false;
        switch (b2.$SwitchMap$ir$tapsell$plus$op[c2.a().ordinal()]) {
            // Here the collection id must be non-empty too, while case 2 checks the flag alone.
            case 1 -> showMoreAppsOption = wt0.s().C().i().getBoolean("pref_cafebazaar_apps_button", i51.F) && wt0.s().C().k("pref_cafebazaar_collection_id", i51.D).length() > 0;
            case 2 -> showMoreAppsOption = wt0.s().C().i().getBoolean("pref_myket_apps_button", i51.I);
            case 3 -> showMoreAppsOption = wt0.s().C().i().getBoolean("pref_general_apps_button", i51.A) && wt0.s().C().k("pref_general_apps_link", i51.B).length() > 0;
        }

        if (showMoreAppsOption)
            mItem.add(new p30(R.drawable.ic_apps, R.string.more_apps, "more"));
        mItem.add(new p30(R.drawable.ic_door_exit, R.string.exit, "exit"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows match on the action string given to p30 in onCreate, so the two sets of keys must
        // agree; an unmatched key does nothing but still returns y61.a.
        mAdapter = new HomeAdapter(requireContext(), mItem, item -> {
            switch (item.c) {
                case "menu" -> startActivity(new Intent(requireActivity(), ActivityMenu.class));

                case "rate" -> c2.c(requireActivity(), getBinding().getRoot());

                case "more" -> c2.b(requireActivity(), getBinding().getRoot());

                case "continue" -> startActivity(new Intent(requireContext(), ActivityContent.class).putExtra("id", v71.i(requireContext(), 0, "l", -1)));

                case "about" -> startActivity(new Intent(requireActivity(), ActivityContent.class).putExtra("page", true).putExtra("id", 1));

                case "exit" -> requireActivity().finish();
            }
            return y61.a;
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setAdapter(mAdapter);
        // The flag lives on the fragment, not the view, so the decoration is added at most once
        // per fragment instance even when onViewCreated runs again.
        if (!isSpacerAdded && wt0.s().t() != g3.None) {
            getBinding().recyclerView.addItemDecoration(new RecyclerItemDecoration(requireContext()));
            isSpacerAdded = true;
        }
        // The callback is enabled only when z() is not pu.Predictive, and it is tied to the view
        // lifecycle, so it is removed when the view is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(wt0.s().z() != pu.Predictive) {
            @Override
            public void handleOnBackPressed() {
                final ou f = new ou(requireActivity(), requireContext(), getBinding().getRoot());
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

}
