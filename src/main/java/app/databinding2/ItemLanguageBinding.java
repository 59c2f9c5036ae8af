package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * View binding for item_language, one row of the language list: the row itself and its name.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvLangName;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLanguage,
      @NonNull TextView tvLangName) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.tvLangName = tvLangName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id = ViewIds.tv_lang_name;
    TextView tvLangName = ViewBindings.findChildViewById(rootView, id);
    if (tvLangName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemLanguageBinding((LinearLayout) rootView, (LinearLayout) rootView, tvLangName);
  }
}
