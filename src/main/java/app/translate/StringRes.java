/*
 * Seven int ids in public static non-final fields, read by name; values rise in declaration order
 * from 2131951616 to 2131951653, with gaps.
 */
package app.translate;

public final class StringRes {
    public static int aboutlibraries = 2131951616;

    public static int com_android_billingclient_heterodyne_info = 2131951624;

    public static int com_android_billingclient_registration_info = 2131951625;

    public static int firebase_common_keep = 2131951628;

    public static int translate_models_metadata = 2131951651;

    public static int tut1 = 2131951652;

    public static int tut2 = 2131951653;
}
