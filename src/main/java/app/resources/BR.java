package app.resources;

/**
 * Ids of the data-binding variables of the voice-translate layouts; 0 stands for all of them.
 */
public class BR {
    public static final int _all = 0;

    public static final int intro = 1;

    public static final int model = 2;

    public static final int sourceSelected = 3;

    public static final int targetSelected = 4;

    public static final int viewModel = 5;
}
