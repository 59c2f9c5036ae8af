/*
 * Sets up an AdController for the talk_with_ai screen, passing its listeners and key settings
 * straight through, and holds two changeable language codes.
 */
package app.keyboard.talk

import ads.manager.AdController
import ads.manager.AdEnableKeys
import java.util.Locale

class TalkWithAiPanel(
    callback: AdController.AdListener,
    keyConfigs: AdEnableKeys,
    callbackForPopup: AdController.RewardedListener,
) : AdController(
    screenName = "talk_with_ai",
    callback = callback,
    keyConfigs = keyConfigs,
    callbackForPopup = callbackForPopup,
) {
    /**
     * Both codes start as the default locale's language.
     */
    var primaryLanguage: String = Locale.getDefault().language
    var secondaryLanguage: String = Locale.getDefault().language

    companion object
}
