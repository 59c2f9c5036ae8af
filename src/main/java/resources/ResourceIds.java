package resources;

/**
 * Layout ids of the keyboard's try-it screen, taken from the generated R.
 */
public final class ResourceIds {
    public static int kb_fragment_try_keyboard = R.layout.kb_fragment_try_keyboard;
}
