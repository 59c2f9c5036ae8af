package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding for item_home_menu, one cell of the home menu grid. It has no variables; the adapter
 * fills the title and icon and listens on the whole cell.
 */
public abstract class MainMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final View itemContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  protected MainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemContainer, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_menu, parent, attachToParent, component);
  }
}
