package banner

import android.app.Activity
import android.widget.LinearLayout
import com.github.lanvotor.helper.ZalteTorViewAd
import listener.AdParams
import listeners.AdListener
import model.AdType

/** A banner ad placed in a container, on the view-ad base. */
abstract class BannerAd(
    activity: Activity,
    enableKey: String?,
    container: LinearLayout?,
    protected val params: AdParams?,
    isApplovinBanner: Boolean,
    border: Boolean,
    impressionListener: AdListener?
) : ZalteTorViewAd<BannerAd>(activity, enableKey, container, null, isApplovinBanner, border, impressionListener, AdType.BANNER) {

    abstract class Builder<T : Builder<T>>(activity: Activity) : ZalteTorViewAd.Builder<BannerAd, T>(activity)
}
