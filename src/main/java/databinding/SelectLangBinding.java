package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import ui.selectlang.SelectLangViewModel;

/**
 * The language picker dialog (speech_select_lang_dialog): a search field, a close button and the
 * list of languages.
 */
public abstract class SelectLangBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final SearchView searchView;

  @Nullable
  protected SelectLangViewModel mViewModel;

  protected SelectLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton, RecyclerView languageList, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.languageList = languageList;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable SelectLangViewModel viewModel);

  @Nullable
  public SelectLangViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SelectLangBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.speech_select_lang_dialog, root, attachToRoot, component);
  }
}
