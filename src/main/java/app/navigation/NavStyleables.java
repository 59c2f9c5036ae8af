/*
 * Holds attribute arrays for navigation elements, each paired with int constants that index into
 * it. Every field is public static and not final.
 */
package app.navigation;

/**
 * Styleable attribute arrays and their indices for navigation.
 * */
public final class NavStyleables
{
    public static int[] ActivityNavigator = {16842755, 2130968587, 2130969005, 2130969006, 2130970049};

    public static int ActivityNavigator_action = 1;
    /**
     * Has no initializer, so it defaults to 0, the first of the five ActivityNavigator entries.
     */
    public static int ActivityNavigator_android_name;
    public static int ActivityNavigator_data = 2;
    public static int ActivityNavigator_dataPattern = 3;
    public static int ActivityNavigator_targetPackage = 4;

    public static int[] NavHost = {2130969646};

    /**
     * Defaults to 0, the only index of the one-entry NavHost array.
     */
    public static int NavHost_navGraph;

    public static int[] NavInclude = {2130969209};

    public static int NavInclude_graph;
}
