package navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Finds the NavController of the navigation host that holds a view. */
public final class NavFinder {

  private NavFinder() {}

  public static NavController find(View view) {
    return Navigation.findNavController(view);
  }
}
