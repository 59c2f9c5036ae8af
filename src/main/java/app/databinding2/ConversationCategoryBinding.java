/*
 * Declares the conversation category item binding: two bindable variables, a Conversation and a
 * category key, plus the icon view. Subclasses provide the setters that store a value and schedule
 * a rebind. The static inflate methods create the binding from the item_conversation_category
 * layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.belvenex.learnandspeak.android2023.model.Conversation;

public abstract class ConversationCategoryBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters; the getters return the last value set, or null before any
     * set.
     */
    protected Conversation conversation;
    protected String categoryKey;

    @NonNull
    public final ImageView icon;

    protected ConversationCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and request a rebind along with storing the
     * value.
     */
    public abstract void setConversation(@Nullable Conversation conversation);
    @Nullable public Conversation getConversation() { return conversation; }

    public abstract void setCategoryKey(@Nullable String categoryKey);
    @Nullable public String getCategoryKey() { return categoryKey; }

    @NonNull
    public static ConversationCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConversationCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConversationCategoryBinding>inflateInternal(inflater, LayoutIds.item_conversation_category, root, attachToRoot, component);
    }

}
