package app.navigation;

/**
 * Id resources for navigation.
 * */
public final class NavControllerIds
{
    /**
     * Not final, so callers read this field at run time instead of inlining it.
     */
    public static int nav_controller_view_tag = 2131362936;
}
