/*
 * Holds a card's root frame and its image view, set once by a subclass constructor, with getClRoot
 * exposing the frame as the card's root.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout card;

    /**
     * Parameter order is image then card; the subclass passes slots 1 and 0 in that order.
     */
    protected CardFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , FrameLayout card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.card = card;
    }


  /** The card's root view, the tap target. */
  @NonNull
  public FrameLayout getClRoot() {
    return card;
  }
}
