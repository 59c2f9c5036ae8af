package app.resources.anim;

/**
 * String resource ids of the intro screen. Each value is read from the generated R.
 */
public final class StringRes {
    public static int zugar_loading = app.resources2.R.string.zugar_loading;

    private StringRes() {}
}
