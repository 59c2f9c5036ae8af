/*
 * Declares the typed binding for the item_game layout. It keeps the four views the layout exposes
 * as final fields. It also holds six bindable values (a Vocabulary, a word string, two Boolean
 * flags and two Integer scores), whose setters a concrete subclass must implement. Instances come
 * from inflate, which hands the layout id to the data binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources2.LayoutIds;

import com.belvenex.learnandspeak.android2023.model.Vocabulary;

public abstract class GameItemBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected Vocabulary vocabulary;
    /**
     * Each getter only returns the protected field, so it reports whatever the subclass setter
     * last stored; null means the value was never set or was cleared.
     */
    public abstract void setVocabulary(@Nullable Vocabulary vocabulary);
    @Nullable public Vocabulary getVocabulary() { return vocabulary; }

    protected String wordText;
    public abstract void setWordText(@Nullable String wordText);
    @Nullable public String getWordText() { return wordText; }

    /**
     * Boxed Boolean and Integer types let these values be null. Unboxing them without a null check
     * throws NullPointerException.
     */
    protected Boolean flagFirst;
    public abstract void setFlagFirst(@Nullable Boolean flagFirst);
    @Nullable public Boolean getFlagFirst() { return flagFirst; }

    protected Boolean flagSecond;
    public abstract void setFlagSecond(@Nullable Boolean flagSecond);
    @Nullable public Boolean getFlagSecond() { return flagSecond; }

    protected Integer scoreFirst;
    public abstract void setScoreFirst(@Nullable Integer scoreFirst);
    @Nullable public Integer getScoreFirst() { return scoreFirst; }

    protected Integer scoreSecond;
    public abstract void setScoreSecond(@Nullable Integer scoreSecond);
    @Nullable public Integer getScoreSecond() { return scoreSecond; }

    /**
     * Stores the views the concrete subclass already found into the final fields; localFieldCount
     * is passed to ViewDataBinding unchanged.
     */
    protected GameItemBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameStart
        , LinearLayoutCompat layoutOptions
        , FrameLayout frameEnd
        , TextView txtWord
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameStart = frameStart;
        this.layoutOptions = layoutOptions;
        this.frameEnd = frameEnd;
        this.txtWord = txtWord;
    }
    @NonNull
    public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses DataBindingUtil's default binding component, which may be
        // null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_game and returns the binding the library built for it. The
        // cast assumes that binding is a GameItemBinding.
        return (GameItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.item_game, root, attachToRoot, bindingComponent);
    }

    /**
     * Final and set once in the constructor, so these references never change for the life of the
     * binding.
     */
    @NonNull public final FrameLayout frameStart;
    @NonNull
    public final LinearLayoutCompat layoutOptions;
    @NonNull
    public final FrameLayout frameEnd;
    @NonNull
    public final TextView txtWord;
}
