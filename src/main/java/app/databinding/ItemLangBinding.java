package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallelix.model.LangModel;

import app.resources.LayoutIds;

/**
 * Row of the language picker: a selection indicator and the language's title, bound from the
 * model variable.
 */
public abstract class ItemLangBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView langText;

  @Nullable
  protected LangModel mModel;

  protected ItemLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, TextView langText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.langText = langText;
  }

  public abstract void setModel(@Nullable LangModel model);

  @Nullable
  public LangModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemLangBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.speech_item_lang, root, attachToRoot, component);
  }
}
