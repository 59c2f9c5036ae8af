package app.databinding2;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvenex.learnandspeak.android2023.model.VocabularyGame;

/**
 * The root is the tappable row. The stars show game.stars for targetLang, 0 when the level has
 * none for that language yet.
 */
public class ItemLevelBinding extends VocabularyGameItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final RatingBar starsBar;

    private long dirtyFlags = -1L;

    public ItemLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ItemLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[0]
            );
        this.starsBar = (RatingBar) bindings[2];
        this.button.setTag(null);
        this.levelText.setTag(null);
        this.starsBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGame(@Nullable VocabularyGame game) {
        this.game = game;
        invalidateAll();
    }

    @Override
    public void setTargetLang(@Nullable String targetLang) {
        this.targetLang = targetLang;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        Integer stars = game != null ? game.getStars().get(targetLang) : null;
        this.starsBar.setRating(safeUnbox(stars));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
