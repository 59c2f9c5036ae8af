package com.ixrimex.ui.tutorial;

import res.Ids;
import res.Strings;

import databinding.FragmentTutBinding;

import pager.TutPagerAdapter;

import util.TutPrefs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.viewpager.widget.ViewPager;

import navigation.NavFinder;

/**
 * Two-page tutorial. The next button is locked for three seconds after each page change.
 */
public class TutFragment extends Fragment implements ViewPager.OnPageChangeListener {

  private FragmentTutBinding binding;
  private TutPrefs prefs;
  private int currentPage = 0;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable enableNextRunnable = this::enableNextButton;

  private void onDontShowChanged(CompoundButton compoundButton, boolean checked) {
    prefs.setDismissed(checked);
  }

  private void onNextClicked(View view) {
    // On the first page, or without an activity or view, the button only advances to page 1.
    if (currentPage == 0 || getActivity() == null || getView() == null) {
      binding.pager.setCurrentItem(1);
      return;
    }

    NavController navController = NavFinder.find(getView());
    // Navigates only while still on the tutorial, so a second tap cannot navigate twice. Popping
    // the tutorial keeps back from returning to it.
    if (navController.getCurrentDestination() != null
        && navController.getCurrentDestination().getId() == Ids.hmTutFragment) {
      navController.navigate(
          Ids.action_hmTutFragment_to_hmHomeFragment,
          null,
              new NavOptions.Builder().setPopUpTo(Ids.hmTutFragment, true).build());
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentTutBinding.inflate(inflater, container, false);
    prefs = TutPrefs.from(getActivity());
    TutPagerAdapter adapter = new TutPagerAdapter();
    binding.pager.setAdapter(adapter);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Leaving the tutorial view marks it dismissed whatever the checkbox says.
    prefs.setDismissed(true);
    binding = null;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    currentPage = position;
    binding.nextButton.setText(position == 0 ? Strings.hm_next : Strings.hm_open_feature);
    binding.nextButton.setEnabled(false);
    binding.nextButton.setAlpha(0.5f);
    enableNextButtonDelayed();
  }

  private void enableNextButton() {
    // The delayed call can arrive after the page changed again or the fragment left; it returns if
    // there is no activity or removal is underway.
    if (getActivity() == null || isRemoving()) return;
    binding.nextButton.setEnabled(true);
    binding.nextButton.setAlpha(1f);
  }

  private void enableNextButtonDelayed() {
    // Each page change posts a 3000 ms callback, and any earlier pending one is cancelled.
    handler.removeCallbacks(enableNextRunnable);
    handler.postDelayed(enableNextRunnable, 3000L);
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The saved state is set before the listener is attached, so restoring it does not write back
    // to prefs.
    binding.dontShowCheckbox.setChecked(prefs.isDismissed());
    binding.dontShowCheckbox.setOnCheckedChangeListener(this::onDontShowChanged);
    binding.pager.addOnPageChangeListener(this);
    binding.nextButton.setOnClickListener(this::onNextClicked);
    // Starts the lock timer for the first page, since no page-selected event is sent for it.
    enableNextButtonDelayed();
  }
}
