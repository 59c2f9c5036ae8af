/*
 * Builds a typed handle over the main activity layout: its root ConstraintLayout, four
 * LinearLayout containers, the fragment host and a nested navbar binding. Both inflate overloads
 * inflate LayoutIds.activity_main and pass the result to bind. bind looks up each required child
 * by ID in a fixed order and fails on the first one that is missing. The fields are final and set
 * once in the private constructor, so an instance exists only after every view has been found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy; bind fills it by casting the view it was given, and getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBanner;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Binding for the included navbar layout, built from the navbar view rather than kept as a
     * plain view reference.
     */
    @NonNull
    public final HomeBottomNavbarBinding navbar;

    @NonNull
    public final LinearLayout topBanner;

    @NonNull
    public final LinearLayout topContainer;

    private ActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull FragmentContainerView fragmentContainerView, @NonNull HomeBottomNavbarBinding homeBottomNavbarBinding, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
        this.rootView = constraintLayout;
        this.bottomBanner = linearLayout;
        this.bottomContainer = linearLayout2;
        this.navHostFragment = fragmentContainerView;
        this.navbar = homeBottomNavbarBinding;
        this.topBanner = linearLayout3;
        this.topContainer = linearLayout4;
    }

    /**
     * Checks the six children one at a time, and each lookup runs only if the previous one
     * succeeded; a null at any step drops through to the throw. Example: if bottomBanner and
     * bottomContainer exist but nav_host_fragment_content_main does not, id holds that third ID at
     * the throw, so the message names it. The root itself must be a ConstraintLayout or the cast
     * in the return fails.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id = ViewIds.bottomBanner;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = ViewIds.bottomContainer;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = ViewIds.nav_host_fragment_content_main;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                if (fragmentContainerView != null) {
                    id = ViewIds.navbar;
                    View navbarView = ViewBindings.findChildViewById(view, id);
                    if (navbarView != null) {
                        // The nested binding is built before topBanner is checked, so a missing
                        // topBanner still throws after the navbar has been bound.
                        HomeBottomNavbarBinding bind = HomeBottomNavbarBinding.bind(navbarView);
                        id = ViewIds.topBanner;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout3 != null) {
                            id = ViewIds.topContainer;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout4 != null) {
                                return new ActivityMainBinding((ConstraintLayout) view, linearLayout, linearLayout2, fragmentContainerView, bind, linearLayout3, linearLayout4);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the view's layout params are not taken from
        // any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params; attaching
        // is done separately below when requested. The returned binding's root is therefore the
        // inflated view, not the parent.
        View inflate = layoutInflater.inflate(LayoutIds.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same ConstraintLayout that bind was given.
        return this.rootView;
    }
}
