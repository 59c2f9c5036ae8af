/*
 * Binds a Conversation and a category key to a card item: the icon comes from the conversation's
 * category, and the label from its category map looked up by the key. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * bits and recomputes only what depends on the changed inputs, while invalidateAll sets a bit that
 * counts as a change to both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.ViewExtensionsKt;
import app.binding.TextBindingAdapter;

import com.belvenex.learnandspeak.android2023.model.Conversation;

import java.util.HashMap;

public class ConversationCategoryBindingImpl extends ConversationCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView categoryText;

    // bit 0: conversation, bit 1: categoryKey, bit 2: everything
    private long mDirtyFlags = -1L;

    public ConversationCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all three views are found by their binding tags: the card root in slot
        // 0, the icon in 1 and the label text in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ConversationCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
        );

        this.icon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setConversation(@Nullable Conversation conversation) {
        this.conversation = conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the id setVariable maps to this setter, so property-change listeners on the binding
        // see a change under that id.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCategoryKey(@Nullable String categoryKey) {
        this.categoryKey = categoryKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes bit 2 alone, which both masks in executeBindings include, so a full rebind
            // refreshes icon and label.
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String viewModelCategoryMapCategoryKey = null;
        int viewModelCategoryFindIconSafeUnbox = 0;
        HashMap<String, String> viewModelCategoryMap = null;
        String viewModelCategory = null;
        // Reads and clears the flags in one locked step, so a bit set by a setter after this point
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Conversation viewModel = this.conversation;
        String categoryKey = this.categoryKey;
        Integer viewModelCategoryFindIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Icon work depends on the conversation only (mask 0x5 is bit 0 or bit 2). Setting
            // just the key (0x2) skips it and leaves the current image.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }

                // read Conversation.findIcon(viewModel.category)
                viewModelCategoryFindIcon = Conversation.findIcon(viewModelCategory);

                // read Conversation.findIcon(viewModel.category)SafeUnbox
                viewModelCategoryFindIconSafeUnbox = safeUnbox(viewModelCategoryFindIcon);
            }

            // The label needs both inputs, so it is recomputed on any of the three bits. Example:
            // a new key with the same conversation reads conversation.categoryMap.get(newKey).
            if (viewModel != null) {
                // read viewModel.categoryMap
                viewModelCategoryMap = viewModel.getCategoryMap();
            }

            // With no conversation or no map the text stays null, and a key absent from the map
            // also gives null.
            if (viewModelCategoryMap != null) {
                // read viewModel.categoryMap.get(categoryKey)
                viewModelCategoryMapCategoryKey = viewModelCategoryMap.get(categoryKey);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewExtensionsKt.setImageRes(this.icon, viewModelCategoryFindIconSafeUnbox);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.categoryText, viewModelCategoryMapCategoryKey);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the generic id-based setter to the typed setters. An unknown id returns false and
        // sets nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setConversation((Conversation) variable);
        } else if (18 == variableId) {
            setCategoryKey((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
