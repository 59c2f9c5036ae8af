/*
 * Abstract data-binding holder for a settings screen: a back button, six cards each paired with an
 * icon, and a notifications switch. Two getters expose the subscribe and consent cards alongside
 * their public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final CardView consentCard;

    @NonNull
    public final ImageView licencesIcon;

    @NonNull
    public final CardView licenceCard;

    @NonNull
    public final ImageView notifIcon;

    @NonNull
    public final CardView notifCard;

    @NonNull
    public final SwitchCompat notifSwitch;

    @NonNull
    public final ImageView rateIcon;

    @NonNull
    public final CardView rateCard;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final CardView shareCard;

    @NonNull
    public final ImageView subscribeIcon;

    @NonNull
    public final CardView subscribeCard;

    /**
     * Parameters are grouped by type: the back button, then the six cards, then the six icons,
     * then the switch. Each group runs in consent, licence, notification, rate, share, subscribe
     * order. With six CardViews and six ImageViews side by side, a misordered argument compiles
     * but attaches the wrong view.
     */
    protected SettingsBaseBinding(Object obj, View view, int localFieldCount, TextView textView, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, SwitchCompat switchCompat) {
        super(obj, view, localFieldCount);
        this.backButton = textView;
        this.consentCard = cardView;
        this.licenceCard = cardView2;
        this.notifCard = cardView3;
        this.rateCard = cardView4;
        this.shareCard = cardView5;
        this.subscribeCard = cardView6;
        this.adIcon = imageView;
        this.licencesIcon = imageView2;
        this.notifIcon = imageView3;
        this.rateIcon = imageView4;
        this.shareIcon = imageView5;
        this.subscribeIcon = imageView6;
        this.notifSwitch = switchCompat;
    }

  @NonNull
  public CardView getBtnSubscribe() {
    // Returns the same object as the subscribeCard field.
    return subscribeCard;
  }

  @NonNull
  public CardView getBtnConsent() {
    // Returns the same object as the consentCard field.
    return consentCard;
  }
}
