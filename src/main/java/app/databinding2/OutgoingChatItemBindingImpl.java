/*
 * Binds a Chat and a target string to the outgoing chat row. Each setter records a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under a lock and, if any bit is
 * set, passes the chat's meaning map and the target text to setLocalizedText for txtMeaning.
 * mapBindings supplies the views by slot, and only txtMeaning receives bound data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.helpers.TextViewExtensionsKt;
import app.resources2.ViewIds;

import com.belvenex.learnandspeak.android2023.model.Chat;

import java.util.HashMap;

public class OutgoingChatItemBindingImpl extends OutgoingChatItemBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers differ from the incoming row: here imgSpeaking is 4 and txtTarget is 5.
        // Slot 1 is txtMeaning, found through its binding tag rather than this map, and slot 0 is
        // the root.
        viewsWithIds.put(ViewIds.guideStart, 2);
        viewsWithIds.put(ViewIds.guideEnd, 3);
        viewsWithIds.put(ViewIds.imgSpeaking, 4);
        viewsWithIds.put(ViewIds.txtTarget, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OutgoingChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, txtMeaning and the four ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private OutgoingChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots above in the superclass parameter order: 3 guideEnd, 2
        // guideStart, 4 imgSpeaking, 1 txtMeaning, 5 txtTarget.
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtMeaning.setTag(null);

        setRootTag(root);
        // Sets 0x4 so the first pass runs even before any variable is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under the same lock the setters use, so a bit set
        // concurrently is either in this snapshot or left for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Chat currentChat = chat;
        HashMap meaningMap = null;
        String currentTargetText = targetText;

        // Any of 0x1, 0x2 or 0x4 passes the 0x7 mask. For example, setChat followed by
        // setTargetText gives 0x3, and one call then applies both. A null chat leaves meaningMap
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (currentChat != null) {
                    meaningMap = currentChat.getMeaningMap();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewExtensionsKt.setLocalizedText(this.txtMeaning, meaningMap, currentTargetText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setChat(@Nullable Chat Chat) {
        this.chat = Chat;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Setter sequence: store the value, set its bit (0x1 here, 0x2 for targetText), notify
        // property 4 or 18, then request a rebind.
        super.requestRebind();
    }
    @Override
    public void setTargetText(@Nullable String TargetText) {
        this.targetText = TargetText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // dirty flag: 0x1 chat changed, 0x2 targetText changed, 0x4 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Ids 4 and 18 reach the typed setters; any other id returns false. A wrong value type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setChat((Chat) variable);
        } else if (18 == variableId) {
            setTargetText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports no change.
        return false;
    }
}
