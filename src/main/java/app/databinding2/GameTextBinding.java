/*
 * Wraps a layout whose root is a single TextView as a ViewBinding. inflate builds game_text and
 * passes it to bind, which casts the view and stores it as the root that getRoot returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class GameTextBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private GameTextBinding(@NonNull final TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static GameTextBinding bind(@NonNull final View rootView) {
        // @NonNull is not checked at run time, so a null view is caught here and reported with a
        // named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new GameTextBinding((TextView) rootView);
    }

    @NonNull
    public static GameTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false returns the TextView itself rather than the parent.
        // When a parent is given, the inflater still uses it to build layout params.
        final View view = inflater.inflate(LayoutIds.game_text, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
