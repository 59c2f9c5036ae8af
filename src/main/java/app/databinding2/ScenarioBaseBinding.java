/*
 * Abstract data-binding holder for a scenario screen: a back button, title and icon, a scenario
 * card with its title and text, a goal card with its title and goals list, and a start button.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScenarioBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final CardView goalCard;

    @NonNull
    public final TextView goalTitle;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView goalsList;

    @NonNull
    public final CardView scenarioCard;

    @NonNull
    public final TextView scenarioText;

    @NonNull
    public final TextView scenarioTitle;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow their own order, not the field declarations. Subclasses must supply
     * backButton, goalCard, scenarioCard, iconImage, goalsList, goalTitle, scenarioText,
     * scenarioTitle, startButton, title. Ten views of three repeated types are passed by position,
     * so a swapped TextView argument compiles yet puts, for example, the start button into title.
     */
    protected ScenarioBaseBinding(Object obj, View view, int localFieldCount, TextView textView, CardView cardView, CardView cardView2, ImageView imageView, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, localFieldCount);
        this.backButton = textView;
        this.goalCard = cardView;
        this.scenarioCard = cardView2;
        this.iconImage = imageView;
        this.goalsList = recyclerView;
        this.goalTitle = textView2;
        this.scenarioText = textView3;
        this.scenarioTitle = textView4;
        this.startButton = textView5;
        this.title = textView6;
    }
}
