/*
 * Holds two static int identifiers, one for each tag name.
 */
package app.ui.tags;

public final class PoolingContainerTags {
    public static int is_pooling_container_tag = 2131362516;
    public static int pooling_container_listener_holder_tag = 2131363055;
}
