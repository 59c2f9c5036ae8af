package theme;

/**
 * Colour resource ids the library's views start with. Each value is read from the generated R.
 */
public final class ThemeColors {
    public static int black = app.resources2.R.color.black;

    private ThemeColors() {}
}
