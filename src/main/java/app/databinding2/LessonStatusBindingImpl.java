/*
 * Styles a lesson status panel from a LessonStyle and a Boolean selection flag, both read from
 * fields of PanelBinding. executeBindings copies and clears the dirty flags, then runs two
 * independent groups. The style group reads resource ids, resolves three drawables against the
 * root's context and applies them along with text ids. The selection group flips visibility,
 * enabled and clickable state between two sets of views. Each group runs only when its mask meets
 * the flags, and both masks include the bit invalidateAll writes.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DrawableBindingAdapter;
import app.binding.ImageDrawableAdapter;
import app.model.LessonStyle;

public class LessonStatusBindingImpl extends PanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    // bit 0: viewModel, bit 1: isSelected, bit 2: everything
    private long mDirtyFlags = -1L;

    public LessonStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map, so all ten views are found by their binding tags. Slot 0 is the
        // ConstraintLayout root, kept here as constraintRoot, and slots 1 to 9 go to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private LessonStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example, slot 8 is the second argument and
        // slot 5 the last, as the PanelBinding constructor lists them.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
        );

        // Clears each view's binding tag once mapping is done.
        rootLayout.setTag(null);
        tvTitle.setTag(null);
        tvSubtitle.setTag(null);
        ivIcon.setTag(null);
        ivArrow.setTag(null);
        ivClose.setTag(null);
        tvCount.setTag(null);
        tvLabel.setTag(null);
        tvValue.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone falls in both 0x5 and 0x6, so a full rebind applies both style and
            // selection.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LessonStyle viewModel = this.viewModel;
        // These stay 0 when viewModel is null, and the 0 ids are then not passed to
        // getDrawable or setText.
        int viewModelValueRes = 0;
        int viewModelTitleRes = 0;
        int viewModelSubtitleRes = 0;
        int viewModelLabelRes = 0;
        Drawable viewModelIconResGetDrawableViewGetRootContext = null;
        int viewModelIconRes = 0;
        int viewModelRootBgRes = 0;
        Drawable viewModelRootBgResGetDrawableViewGetRootContext = null;
        int viewModelTextBgRes = 0;
        Drawable viewModelTextBgResGetDrawableViewGetRootContext = null;
        int viewModelCountRes = 0;
        Boolean isSelected = this.isSelected;
        boolean isSelectedBoolean = false;
        int isSelectedViewVISIBLEViewINVISIBLE = 0;
        int isSelectedViewINVISIBLEViewVISIBLE = 0;
        boolean isSelectedBoolean_1 = false;

        // Style group, mask 0x5 (bit 0 or bit 2). All lookups finish before any view is changed,
        // so an exception from getDrawable leaves the views as the last pass set them.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null viewModel skips this whole read, and the apply block checks it again, so the
            // views keep whatever style the last non-null model gave them. Drawables are resolved
            // from the root view's context, so they follow that context's theme.
            if (viewModel != null) {
                // read viewModel.subtitleRes
                viewModelSubtitleRes = viewModel.getSubtitleRes();
                // read viewModel.rootBgRes
                viewModelRootBgRes = viewModel.getRootBgRes();
                // read viewModel.textBgRes
                viewModelTextBgRes = viewModel.getTextBgRes();
                // read viewModel.titleRes
                viewModelTitleRes = viewModel.getTitleRes();
                // read viewModel.valueRes
                viewModelValueRes = viewModel.getValueRes();
                // read viewModel.labelRes
                viewModelLabelRes = viewModel.getLabelRes();
                // read viewModel.countRes
                viewModelCountRes = viewModel.getCountRes();
                // read viewModel.iconRes
                viewModelIconRes = viewModel.getIconRes();


                // read ContextCompat.getDrawable(viewModel.rootBgRes)
                viewModelRootBgResGetDrawableViewGetRootContext = ContextCompat.getDrawable(getRoot().getContext(), viewModelRootBgRes);
                // read ContextCompat.getDrawable(viewModel.textBgRes)
                viewModelTextBgResGetDrawableViewGetRootContext = ContextCompat.getDrawable(getRoot().getContext(), viewModelTextBgRes);
                // read ContextCompat.getDrawable(viewModel.iconRes)
                viewModelIconResGetDrawableViewGetRootContext = ContextCompat.getDrawable(getRoot().getContext(), viewModelIconRes);
            }
        }

        // Selection group, mask 0x6 (bit 1 or bit 2). A null isSelected unboxes to false, so it
        // behaves as not selected.
        if ((dirtyFlags & 0x6L) != 0) {

            // read safeUnbox(isSelected)
            isSelectedBoolean = safeUnbox(isSelected);

            // read !isSelected
            isSelectedBoolean_1 = !isSelectedBoolean;
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }
            // read isSelected ? View.VISIBLE : View.INVISIBLE
            isSelectedViewVISIBLEViewINVISIBLE = isSelectedBoolean ? View.VISIBLE : View.INVISIBLE;
            // read isSelected ? View.INVISIBLE : View.VISIBLE
            isSelectedViewINVISIBLEViewVISIBLE = isSelectedBoolean ? View.INVISIBLE : View.VISIBLE;
        }
        // Rechecks viewModel because the drawables and ids above are only filled when it was
        // non-null.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {

            // The root takes the rootBgRes drawable, and both title and subtitle take the one
            // drawable resolved from textBgRes.
            DrawableBindingAdapter.setBackground(this.rootLayout, viewModelRootBgResGetDrawableViewGetRootContext);
            DrawableBindingAdapter.setBackground(this.tvTitle, viewModelTextBgResGetDrawableViewGetRootContext);
            this.tvTitle.setText(viewModelTitleRes);
            DrawableBindingAdapter.setBackground(this.tvSubtitle, viewModelTextBgResGetDrawableViewGetRootContext);
            this.tvSubtitle.setText(viewModelSubtitleRes);
            // The iconRes drawable goes to ivClose; ivIcon gets no image in this pass, only its
            // selection state below.
            ImageDrawableAdapter.setImageDrawable(this.ivClose, viewModelIconResGetDrawableViewGetRootContext);
            this.tvCount.setText(viewModelCountRes);
            this.tvLabel.setText(viewModelLabelRes);
            this.tvValue.setText(viewModelValueRes);
        }
        // Worked case: isSelected true makes tvTitle, ivIcon and tvCount VISIBLE, with tvTitle and
        // ivIcon enabled and clickable. tvSubtitle, ivArrow and tvLabel go INVISIBLE, and the
        // first two become disabled and unclickable. False swaps the two sets. INVISIBLE keeps
        // each hidden view's space, so the layout does not shift. tvValue and the root are not
        // touched here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTitle.setClickable(isSelectedBoolean);
            this.tvTitle.setEnabled(isSelectedBoolean);
            this.tvTitle.setVisibility(isSelectedViewVISIBLEViewINVISIBLE);
            this.tvSubtitle.setClickable(isSelectedBoolean_1);
            this.tvSubtitle.setEnabled(isSelectedBoolean_1);
            this.tvSubtitle.setVisibility(isSelectedViewINVISIBLEViewVISIBLE);
            this.ivIcon.setClickable(isSelectedBoolean);
            this.ivIcon.setEnabled(isSelectedBoolean);
            this.ivIcon.setVisibility(isSelectedViewVISIBLEViewINVISIBLE);
            this.ivArrow.setClickable(isSelectedBoolean_1);
            this.ivArrow.setEnabled(isSelectedBoolean_1);
            this.ivArrow.setVisibility(isSelectedViewINVISIBLEViewVISIBLE);
            this.tvCount.setVisibility(isSelectedViewVISIBLEViewINVISIBLE);
            this.tvLabel.setVisibility(isSelectedViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here, so viewModel and isSelected cannot be set through
        // setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
