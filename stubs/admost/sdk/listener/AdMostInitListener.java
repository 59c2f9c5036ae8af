// Stand-in for AdMost's init listener (admost.sdk.listener).
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
