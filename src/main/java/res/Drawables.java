package res;

/** Drawable ids of the chat translator, each taken from the generated R. */
public final class Drawables {
    public static int hm_seperator_line_result = R.drawable.hm_seperator_line_result;
}
