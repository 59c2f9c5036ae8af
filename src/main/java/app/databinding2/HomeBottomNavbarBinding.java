/*
 * Declares the seventeen views of the home bottom navigation bar, plus static bind helpers for a
 * view that is already inflated. The views are the root and four items, each made of a
 * LinearLayout, an icon, an indicator icon and a text. bind asks ViewDataBinding.bind for the
 * binding of the home_bottom_navbar layout and casts it to this abstract type. That cast requires
 * the created binding to be a subclass, such as HomeBottomNavbarBindingImpl.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class HomeBottomNavbarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * ivNavbarBelsaZa, its indicator, llBelsaZa and tvNavbarBelsaZa together make one item.
     * HomeBottomNavbarBindingImpl fills them from the ll_ai_lessons group of ids.
     */
    @NonNull
    public final ImageView ivNavbarBelsaZa;
    @NonNull
    public final ImageView ivNavbarBelsaZaIndicator;
    /**
     * The home, practice and settings items have the same four-view shape, with each icon paired
     * with an Indicator image.
     */
    @NonNull
    public final ImageView ivNavbarHome;
    @NonNull
    public final ImageView ivNavbarHomeIndicator;
    @NonNull
    public final ImageView ivNavbarPractice;
    @NonNull
    public final ImageView ivNavbarPracticeIndicator;
    @NonNull
    public final ImageView ivNavbarSettings;
    @NonNull
    public final ImageView ivNavbarSettingsIndicator;
    @NonNull
    public final LinearLayout llBelsaZa;
    @NonNull
    public final LinearLayout llHome;
    @NonNull
    public final LinearLayout llPractice;
    @NonNull
    public final LinearLayout llSettings;
    @NonNull
    public final TextView tvNavbarBelsaZa;
    @NonNull
    public final TextView tvNavbarHome;
    @NonNull
    public final TextView tvNavbarPractice;
    @NonNull
    public final TextView tvNavbarSettings;

    /**
     * Arguments are grouped by type rather than by item: icons first, then containers, then texts.
     * A subclass must follow that order, and since all the ImageViews share a type, a misplaced
     * one still compiles.
     */
    protected HomeBottomNavbarBinding(final Object bindingComponent, final View view, final int localFieldCount, @NonNull final ConstraintLayout rootLayout, @NonNull final ImageView ivNavbarBelsaZa, @NonNull final ImageView ivNavbarBelsaZaIndicator, @NonNull final ImageView ivNavbarHome, @NonNull final ImageView ivNavbarHomeIndicator, @NonNull final ImageView ivNavbarPractice, @NonNull final ImageView ivNavbarPracticeIndicator, @NonNull final ImageView ivNavbarSettings, @NonNull final ImageView ivNavbarSettingsIndicator, @NonNull final LinearLayout llBelsaZa, @NonNull final LinearLayout llHome, @NonNull final LinearLayout llPractice, @NonNull final LinearLayout llSettings, @NonNull final TextView tvNavbarBelsaZa, @NonNull final TextView tvNavbarHome, @NonNull final TextView tvNavbarPractice, @NonNull final TextView tvNavbarSettings) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivNavbarBelsaZa = ivNavbarBelsaZa;
        this.ivNavbarBelsaZaIndicator = ivNavbarBelsaZaIndicator;
        this.ivNavbarHome = ivNavbarHome;
        this.ivNavbarHomeIndicator = ivNavbarHomeIndicator;
        this.ivNavbarPractice = ivNavbarPractice;
        this.ivNavbarPracticeIndicator = ivNavbarPracticeIndicator;
        this.ivNavbarSettings = ivNavbarSettings;
        this.ivNavbarSettingsIndicator = ivNavbarSettingsIndicator;
        this.llBelsaZa = llBelsaZa;
        this.llHome = llHome;
        this.llPractice = llPractice;
        this.llSettings = llSettings;
        this.tvNavbarBelsaZa = tvNavbarBelsaZa;
        this.tvNavbarHome = tvNavbarHome;
        this.tvNavbarPractice = tvNavbarPractice;
        this.tvNavbarSettings = tvNavbarSettings;
    }

    /**
     * view must be the root of an inflated home_bottom_navbar layout, because the binding made for
     * it is cast to this type.
     */
    public static HomeBottomNavbarBinding bind(@NonNull final View view) {
        // Same as the two-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBottomNavbarBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast throws ClassCastException if the binding made for view is of another type.
        return (HomeBottomNavbarBinding) ViewDataBinding.bind(component, view, LayoutIds.home_bottom_navbar);
    }
}
