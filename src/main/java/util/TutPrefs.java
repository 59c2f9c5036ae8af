package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** Whether the chat translator's tutorial is dismissed, so that it is skipped from then on. */
public class TutPrefs {

  private final SharedPreferences prefs;

  private TutPrefs(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static TutPrefs from(Activity activity) {
    return new TutPrefs(activity.getSharedPreferences("hm_tut", Context.MODE_PRIVATE));
  }

  public boolean isDismissed() {
    return prefs.getBoolean("dismissed", false);
  }

  public void setDismissed(boolean dismissed) {
    prefs.edit().putBoolean("dismissed", dismissed).apply();
  }
}
