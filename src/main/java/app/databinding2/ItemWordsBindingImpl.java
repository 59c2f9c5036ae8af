/*
 * Binds a word list item. It keeps three values (source text, target text and a Word), and on each
 * rebind writes localized text into the two text views using the word's meaning map. Each setter
 * stores its value, sets its own dirty bit, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * The dirty bits are shared by the setters, invalidateAll and executeBindings, so every read and
 * write of them is done under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.TextViewExtensionsKt;
import app.resources2.ViewIds;

import com.belvenex.learnandspeak.android2023.model.Word;

public class ItemWordsBindingImpl extends ItemWordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two text views, slots 1 and 2, do not appear in this id map; they are the views the
        // bindings write to. The five ids fill slots 3 to 7.
        sViewsWithIds.put(ViewIds.guide1, 3);
        sViewsWithIds.put(ViewIds.guide2, 4);
        sViewsWithIds.put(ViewIds.btnSrcSpeak, 5);
        sViewsWithIds.put(ViewIds.btnFav, 6);
        sViewsWithIds.put(ViewIds.btnTargetSpeak, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ItemWordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are: the root in 0, the two text views in 1 and 2, and the five mapped ids
        // in 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 6 (btnFav) becomes favButton, slot 5
        // becomes sourceSpeakButton, and slot 7 becomes targetSpeakButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a CardView held privately, with no public field.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two views that executeBindings writes, after mapBindings has
        // located them.
        this.sourceTextView.setTag(null);
        this.targetTextView.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which makes the first executeBindings pass fill both text views even
        // before any value is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is contained in both masks executeBindings tests (0xe and 0xb). A full
            // invalidate therefore rewrites both text views, using whatever values are currently
            // stored, possibly null.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setSourceText(@Nullable String SourceText) {
        this.sourceText = SourceText;
        synchronized(this) {
            // 0x4 falls only inside mask 0xe, so a change to the source text rewrites only
            // sourceTextView.
            mDirtyFlags |= 0x4L;
        }
        // 18 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTargetText(@Nullable String TargetText) {
        this.targetText = TargetText;
        synchronized(this) {
            // 0x1 falls only inside mask 0xb, so only targetTextView is rewritten; 19 is the id
            // setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setWord(@Nullable Word Word) {
        this.word = Word;
        synchronized(this) {
            // 0x2 is inside both masks because both text views read the word's meaning map. A new
            // Word therefore refreshes both; 21 is its setVariable id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are taken. A value set after this point also leaves
        // a new dirty bit behind for the next pass.
        java.lang.String targetText = this.targetText;
        com.belvenex.learnandspeak.android2023.model.Word word = this.word;
        java.util.HashMap<java.lang.String,java.lang.String> wordMeaningMap = null;
        java.lang.String sourceText = this.sourceText;

        // Mask 0xf covers all four bits, so the map is read whenever anything changed. It stays
        // null when word is null, and setLocalizedText then receives a null map.
        if ((dirtyFlags & 0xfL) != 0) {
                if (word != null) {
                    // read word.meaningMap
                    wordMeaningMap = word.getMeaningMap();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: after only setSourceText, dirtyFlags is 0x4. 0x4 & 0xe is nonzero and 0x4 &
            // 0xb is zero, so only this call runs.
            TextViewExtensionsKt.setLocalizedText(this.sourceTextView, wordMeaningMap, sourceText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for bits 0x1, 0x2 or 0x8. For example, after setWord (0x2) both this call and
            // the one above run with the new map.
            TextViewExtensionsKt.setLocalizedText(this.targetTextView, wordMeaningMap, targetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetText
        flag 1 (0x2L): word
        flag 2 (0x4L): sourceText
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the property id its setter notifies. The casts throw ClassCastException
        // for a value of the wrong type, while null passes through to the setter.
        if (18 == variableId) {
            setSourceText((String) variable);
        } else if (19 == variableId) {
            setTargetText((String) variable);
        } else if (21 == variableId) {
            setWord((Word) variable);
        } else {
            // Unknown ids leave all three values untouched and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed is 0), so no field change can
        // reach this method.
        return false;
    }
}
