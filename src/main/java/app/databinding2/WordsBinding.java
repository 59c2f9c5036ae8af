/*
 * Abstract holder for the words screen's back button and word list. A subclass sets both once
 * through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView rvWords;

  protected WordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, RecyclerView rvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvWords = rvWords;
  }
}
