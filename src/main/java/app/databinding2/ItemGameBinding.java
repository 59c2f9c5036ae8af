package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.LocalizedMapHelper;

import com.belvenex.learnandspeak.android2023.model.Vocabulary;

/**
 * A word row of a game level: the word in the wordText language on a background chosen by
 * scoreFirst (a drawable id), a milestone marker shown when flagFirst and marked reached when
 * flagSecond. All views are found by tag. Every setter marks the whole row dirty.
 */
public class ItemGameBinding extends GameItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ItemGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameStart.setTag(null);
        this.layoutOptions.setTag(null);
        this.frameEnd.setTag(null);
        this.txtWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void setVocabulary(@Nullable Vocabulary vocabulary) {
        this.vocabulary = vocabulary;
        markDirty();
    }

    @Override
    public void setWordText(@Nullable String wordText) {
        this.wordText = wordText;
        markDirty();
    }

    @Override
    public void setFlagFirst(@Nullable Boolean flagFirst) {
        this.flagFirst = flagFirst;
        markDirty();
    }

    @Override
    public void setFlagSecond(@Nullable Boolean flagSecond) {
        this.flagSecond = flagSecond;
        markDirty();
    }

    @Override
    public void setScoreFirst(@Nullable Integer scoreFirst) {
        this.scoreFirst = scoreFirst;
        markDirty();
    }

    @Override
    public void setScoreSecond(@Nullable Integer scoreSecond) {
        this.scoreSecond = scoreSecond;
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.txtWord.setText(LocalizedMapHelper.INSTANCE.getLocalized(vocabulary != null ? vocabulary.getWord() : null, wordText));
        int background = safeUnbox(scoreFirst);
        if (background != 0) {
            this.frameStart.setBackgroundResource(background);
        }
        this.layoutOptions.setVisibility(safeUnbox(flagFirst) ? View.VISIBLE : View.INVISIBLE);
        this.frameEnd.setSelected(safeUnbox(flagSecond));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        markDirty();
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
