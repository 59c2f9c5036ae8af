package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.belvenex.learnandspeak.android2023.model.VocabularyGame;

/**
 * A level row of the word game: the level label, the tappable row and the level's stars for the
 * targetLang language.
 */
public abstract class VocabularyGameItemBinding extends ViewDataBinding {

    protected VocabularyGame game;
    protected String targetLang;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final View button;

    protected VocabularyGameItemBinding(Object bindingComponent, View root, int localFieldCount,
        TextView levelText, View button) {
        super(bindingComponent, root, localFieldCount);
        this.levelText = levelText;
        this.button = button;
    }

    public abstract void setGame(@Nullable VocabularyGame game);
    @Nullable public VocabularyGame getGame() { return game; }

    public abstract void setTargetLang(@Nullable String targetLang);
    @Nullable public String getTargetLang() { return targetLang; }

    @NonNull
    public static VocabularyGameItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VocabularyGameItemBinding>inflateInternal(inflater, LayoutIds.item_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
