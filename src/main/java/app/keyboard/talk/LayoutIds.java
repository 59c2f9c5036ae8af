package app.keyboard.talk;

/**
 * Layout ids of the talk module, read at run time from the generated R like the other id classes.
 */
public final class LayoutIds {
    public static int t_fragment_chat = R.layout.t_fragment_chat;
}
