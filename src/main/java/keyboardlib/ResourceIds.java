package keyboardlib;

import com.belvenex.learnandspeak.android2023.R;

/**
 * View and destination ids of the keyboard feature's activity, taken from the generated R.
 */
public final class ResourceIds {
    public static int kb_nav_host_main = R.id.kb_nav_host_main;

    public static int kbOnboardingFragment = R.id.kbOnboardingFragment;

    public static int actionLeaveOnboarding = R.id.actionLeaveOnboarding;
}
