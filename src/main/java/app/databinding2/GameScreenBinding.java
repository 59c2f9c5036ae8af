/*
 * Holds thirteen views of a game screen in final public fields, each set once by the constructor.
 * The views are three images (cover, icon and badge), two guidelines, a progress bar and six text
 * views. Getters expose some of these views under lesson-oriented names.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GameScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvHint;

    /**
     * Subclasses must match this parameter order exactly. Most of the views share a type with
     * another one, so a call with arguments in the wrong order still compiles.
     */
    protected GameScreenBinding(final Object bindingComponent, final View view, final int localFieldCount, @NonNull final ImageView ivCover, @NonNull final ConstraintLayout rootLayout, @NonNull final Guideline guidelineStart, @NonNull final Guideline guidelineEnd, @NonNull final ImageView ivIcon, @NonNull final ImageView ivBadge, @NonNull final ProgressBar progressBar, @NonNull final TextView tvTitle, @NonNull final TextView tvSubtitle, @NonNull final TextView tvScore, @NonNull final TextView tvTimer, @NonNull final TextView tvQuestion, @NonNull final TextView tvHint) {
        super(bindingComponent, view, localFieldCount);
        this.ivCover = ivCover;
        this.rootLayout = rootLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.ivIcon = ivIcon;
        this.ivBadge = ivBadge;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvScore = tvScore;
        this.tvTimer = tvTimer;
        this.tvQuestion = tvQuestion;
        this.tvHint = tvHint;
    }

  /** The card's root view, the tap target. */
  @NonNull
  public ConstraintLayout getClRoot() {
    return rootLayout;
  }

  /**
   * These four getters return views whose field names differ from the getter names. Title text is
   * tvScore, name text is tvSubtitle, next title is tvQuestion and next name is tvTimer. Changing
   * one mapping sends text into a different view for every caller.
   */
  @NonNull
  public TextView getLessonTitleText() {
    return tvScore;
  }

  @NonNull
  public TextView getLessonNameText() {
    return tvSubtitle;
  }

  @NonNull
  public TextView getNextLessonTitleText() {
    return tvQuestion;
  }

  @NonNull
  public TextView getNextLessonNameText() {
    return tvTimer;
  }
}
