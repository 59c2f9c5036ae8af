/*
 * Holds direct references to the seventeen views of the lesson list item layout and offers static
 * factories that inflate that layout into a binding. A subclass constructor supplies every view,
 * already located in the inflated tree, so the public final fields are set once and never change.
 * Callers reach the continue card, the default card and the lock image through the three getters.
 * No data variable is declared, so the binding only locates views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class AiLessonItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgContinueButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout continueLayout;
    @NonNull
    public final ConstraintLayout defaultLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final ImageView micIcon;
    @NonNull
    public final ProgressBar lessonProgress;
    @NonNull
    public final TextView continueText;
    @NonNull
    public final TextView continueDesc;
    @NonNull
    public final TextView defaultDesc;
    @NonNull
    public final TextView continueName;
    @NonNull
    public final TextView defaultName;
    @NonNull
    public final TextView continueTitle;
    @NonNull
    public final TextView defaultTitle;
    @NonNull
    public final View lockLine;

    /**
     * Parameter order decides which view lands in which field, and the subclass must pass the
     * views in exactly this order. Two views of the same type swapped here would still compile and
     * silently land in the wrong fields.
     */
    protected AiLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgContinueButton
        , ConstraintLayout contentLayout
        , ConstraintLayout continueLayout
        , ConstraintLayout defaultLayout
        , ConstraintLayout rootLayout
        , ImageView lockIcon
        , ImageView lockImage
        , ImageView micIcon
        , ProgressBar lessonProgress
        , TextView continueText
        , TextView continueDesc
        , TextView defaultDesc
        , TextView continueName
        , TextView defaultName
        , TextView continueTitle
        , TextView defaultTitle
        , View lockLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContinueButton = bgContinueButton;
        this.contentLayout = contentLayout;
        this.continueLayout = continueLayout;
        this.defaultLayout = defaultLayout;
        this.rootLayout = rootLayout;
        this.lockIcon = lockIcon;
        this.lockImage = lockImage;
        this.micIcon = micIcon;
        this.lessonProgress = lessonProgress;
        this.continueText = continueText;
        this.continueDesc = continueDesc;
        this.defaultDesc = defaultDesc;
        this.continueName = continueName;
        this.defaultName = defaultName;
        this.continueTitle = continueTitle;
        this.defaultTitle = defaultTitle;
        this.lockLine = lockLine;
    }

    /**
     * Delegates to the four-argument overload with whatever default component DataBindingUtil
     * holds. With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
     */
    @NonNull
    public static AiLessonItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiLessonItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item_ai_lesson layout and returns the binding the library
        // registered for that layout id. The result is typed as this abstract class, so the
        // concrete object is whichever subclass the library builds for that id.
        return ViewDataBinding.<AiLessonItemBinding>inflateInternal(inflater, LayoutIds.item_ai_lesson, root, attachToRoot, component);
    }


  /** The card of a lesson under way. */
  @NonNull
  public ConstraintLayout getClContinue() {
    return continueLayout;
  }

  /** The card of a lesson not started or completed. */
  @NonNull
  public ConstraintLayout getClDefault() {
    return defaultLayout;
  }

  /**
   * Returns lockImage, which the subclass fills from the iv_lock id, not lockIcon.
   */
  @NonNull
  public ImageView getIvLock() {
    return lockImage;
  }
}
