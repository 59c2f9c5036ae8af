/*
 * Declares the typed binding for the outgoing chat row. It has the same five view fields and the
 * same Chat and target string variables as the incoming row binding, but inflate passes the
 * item_conversation_outgoing layout id to the data binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import app.resources2.LayoutIds;

import com.belvenex.learnandspeak.android2023.model.Chat;

public abstract class OutgoingChatItemBinding extends androidx.databinding.ViewDataBinding {


    // variables
    protected Chat chat;
    public abstract void setChat(@Nullable Chat chat);
    /**
     * Getters return only what the subclass setter stored; both values may be null.
     */
    @Nullable public Chat getChat() { return chat; }
    protected String targetText;
    public abstract void setTargetText(@Nullable String targetText);
    @Nullable public String getTargetText() { return targetText; }

    /**
     * As in the incoming binding, guideEnd comes before guideStart in the parameters, so a caller
     * that swaps them swaps the two guideline fields.
     */
    protected OutgoingChatItemBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline guideEnd
        , Guideline guideStart
        , ImageView imgSpeaking
        , TextView txtMeaning
        , TextView txtTarget
        ) {
        super(bindingComponent, root, localFieldCount);
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.imgSpeaking = imgSpeaking;
        this.txtTarget = txtTarget;
        this.txtMeaning = txtMeaning;
    }
    @NonNull
    public static OutgoingChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OutgoingChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library having created this binding type for
        // item_conversation_outgoing.
        return (OutgoingChatItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.item_conversation_outgoing, root, attachToRoot, bindingComponent);
    }

    @NonNull public final Guideline guideStart;
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final ImageView imgSpeaking;
    @NonNull
    public final TextView txtTarget;
    @NonNull
    public final TextView txtMeaning;
}
