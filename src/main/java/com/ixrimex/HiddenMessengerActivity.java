package com.ixrimex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.translate.EdgeConfig;
import app.translate.LayoutRes;
import consent.ConsentState;
import res.Ids;
import res.R;
import util.TutPrefs;

/**
 * The chat translator: the tutorial until it is dismissed, then the conversations collected from
 * other apps' notifications. Its banners come from the EdgeConfig it is started with.
 */
public class HiddenMessengerActivity extends AppCompatActivity {

  private EdgeConfig config;
  private NavController navController;

  public static void start(Context context, EdgeConfig config) {
    Intent intent = new Intent(context, HiddenMessengerActivity.class);
    intent.putExtra("configure", config);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes.hm_activity_hidden_messenger);
    config = (EdgeConfig) getIntent().getSerializableExtra("configure");

    NavHostFragment host =
        (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.hmNavHost);
    navController = host.getNavController();
    NavGraph graph = navController.getNavInflater().inflate(R.navigation.hm_navigation);
    graph.setStartDestination(
        TutPrefs.from(this).isDismissed() ? Ids.hmHomeFragment : Ids.hmTutFragment);
    navController.setGraph(graph);

    if (config != null) {
      config.showTopBanner(this, findViewById(R.id.top));
      config.showBottomBanner(this, findViewById(R.id.bottom));
    }
  }

  /** True when the current destination is the given one. */
  public boolean hasDestination(int destinationId) {
    return navController.getCurrentDestination() != null
        && navController.getCurrentDestination().getId() == destinationId;
  }

  /**
   * Called with false when the notification-access sheet hands over to the system settings, so
   * the return to this screen counts as the end of a permission request for the ad containers.
   */
  public void setNotifPromptVisible(boolean visible) {
    ConsentState.setPermissionStatus(!visible);
  }
}
