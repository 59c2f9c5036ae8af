/*
 * Stores six views of an answer layout in final public fields: a Lottie animation, two flexbox
 * areas, two image buttons and a text view. The constructor sets each field once, from views a
 * subclass has already located.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class BaseLottieAnswerBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationCorrect;
    @NonNull
    public final FlexboxLayout answersLay;
    @NonNull
    public final ImageView btnRetry;
    @NonNull
    public final ImageView btnShuffle;
    @NonNull
    public final FlexboxLayout lettersLay;
    @NonNull
    public final TextView txtAnswerMeaning;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; AnswerMeaningBinding passes 0 because it
     * observes no fields. Callers must keep this parameter order, since the two FlexboxLayouts and
     * the two ImageViews share types and a swapped call still compiles.
     */
    protected BaseLottieAnswerBinding(final Object bindingComponent, final View view, final int localFieldCount, @NonNull final LottieAnimationView animationCorrect, @NonNull final FlexboxLayout answersLay, @NonNull final ImageView btnRetry, @NonNull final ImageView btnShuffle, @NonNull final FlexboxLayout lettersLay, @NonNull final TextView txtAnswerMeaning) {
        super(bindingComponent, view, localFieldCount);
        this.animationCorrect = animationCorrect;
        this.answersLay = answersLay;
        this.btnRetry = btnRetry;
        this.btnShuffle = btnShuffle;
        this.lettersLay = lettersLay;
        this.txtAnswerMeaning = txtAnswerMeaning;
    }
}
