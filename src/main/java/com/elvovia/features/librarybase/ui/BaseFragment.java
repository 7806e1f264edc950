/*
 * Gives every screen one fixed set-up order and shared navigation helpers. onViewCreated calls six
 * empty hooks in turn, so a subclass overrides only those it needs and each hook can rely on the
 * earlier ones having run. Back, close and purchase all go through the NavController found for
 * this fragment.
 */
package com.elvovia.features.librarybase.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elvovia.casttocar.R;

/**
 * Common base of the app's screens. The hooks below all run at one moment: once the fragment's
 * view exists, after the subclass's onViewCreated has called super.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set-up hooks run before the observer hooks, so observers see the views and state that
        // set-up created.
        onSetUp();
        onInitialize();
        initialize();
        setupObservers();
        attachObserver();
        observeViewModels();
    }

    protected void onSetUp() {
    }

    protected void onInitialize() {
    }

    protected void initialize() {
    }

    protected void setupObservers() {
    }

    protected void attachObserver() {
    }

    protected void observeViewModels() {
    }

    /**
     * Observers every screen shares; none in this version.
     */
    protected void setupBaseObservers() {
    }

    /**
     * Found through the nav host that shows this screen, also for pages of a pager inside it.
     */
    public NavController getNavController() {
        // Throws IllegalStateException when no NavController is found, so every navigation helper
        // here fails the same way.
        return NavHostFragment.findNavController(this);
    }

    public BaseViewModel getBaseViewModel() {
        // Scoped to this fragment: repeated calls return the same instance until the fragment is
        // destroyed.
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }

    public void navigateBack() {
        getNavController().popBackStack();
    }

    public void closeScreen() {
        navigateBack();
    }

    public void startPurchase() {
        // The current destination must know action_purchase; otherwise navigate throws
        // IllegalArgumentException.
        getNavController().navigate(R.id.action_purchase);
    }

    /**
     * Opens the phone's Wi-Fi settings, where the car display is set up.
     */
    public void performAction() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
