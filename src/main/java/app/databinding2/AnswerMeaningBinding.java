/*
 * Binds the answer-meaning layout's views and has no data variables. The public constructor lets
 * ViewDataBinding.mapBindings collect the root and six views found by id into an array. The
 * private constructor hands slots 1 to 6 to BaseLottieAnswerBinding and keeps slot 0 as the root.
 * The dirty flag is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import app.resources2.ViewIds;

public class AnswerMeaningBinding extends BaseLottieAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slot numbers 1 to 6 to the views found by id; slot 0 is left for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.answersLay, 1);
        AnswerMeaningBinding.sViewsWithIds.put(ViewIds.animationCorrect, 2);
        AnswerMeaningBinding.sViewsWithIds.put(ViewIds.btnShuffle, 3);
        AnswerMeaningBinding.sViewsWithIds.put(ViewIds.btnRetry, 4);
        AnswerMeaningBinding.sViewsWithIds.put(ViewIds.lettersLay, 5);
        AnswerMeaningBinding.sViewsWithIds.put(ViewIds.txtAnswerMeaning, 6);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings stores 0;
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public AnswerMeaningBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 7 is one root slot plus the six ids in sViewsWithIds; an id added there needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, AnswerMeaningBinding.sIncludes, AnswerMeaningBinding.sViewsWithIds));
    }

    private AnswerMeaningBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Argument order follows the superclass parameters, not the slot numbers: slot 2 becomes
        // animationCorrect and slot 1 becomes answersLay.
        super(bindingComponent, root, 0,
                (LottieAnimationView) objects[2],
                (FlexboxLayout) objects[1],
                (ImageView) objects[4],
                (ImageView) objects[3],
                (FlexboxLayout) objects[5],
                (TextView) objects[6]);

        this.rootLayout = (LinearLayoutCompat) objects[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
