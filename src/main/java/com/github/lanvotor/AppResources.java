package com.github.lanvotor;

/**
 * String resource ids of the library's screens, in the style of the id holders beside this one.
 * Each value is read from the generated R.
 */
public final class AppResources {
    public static int btn_onboarding_next = com.github.lanvotor.R.string.btn_onboarding_next;

    public static int our_apps_project_id = com.github.lanvotor.R.string.our_apps_project_id;

    private AppResources() {}
}
