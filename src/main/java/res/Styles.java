package res;

/** Style ids of the chat translator, each taken from the generated R. */
public final class Styles {
    public static int HmBottomSheetDialogTheme = R.style.HmBottomSheetDialogTheme;
}
