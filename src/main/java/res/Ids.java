package res;

/** Navigation ids of the chat translator, each taken from the generated R. */
public final class Ids {
    public static int hmTutFragment = R.id.hmTutFragment;

    public static int hmHomeFragment = R.id.hmHomeFragment;

    public static int hmChatFragment = R.id.hmChatFragment;

    public static int hmNotifPermissionDialog = R.id.hmNotifPermissionDialog;

    public static int action_hmTutFragment_to_hmHomeFragment = R.id.action_hmTutFragment_to_hmHomeFragment;

    public static int action_hmHomeFragment_to_hmChatFragment = R.id.action_hmHomeFragment_to_hmChatFragment;
}
