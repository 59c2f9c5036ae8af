// Stand-in for Google's User Messaging Platform (com.google.android.ump): consent is not required
// on this machine, so an info update answers NOT_REQUIRED and ads may be requested; a form, if one
// is loaded anyway, closes at once as if the user had agreed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final Information INFORMATION = new Information();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onLoaded,
                                       OnConsentFormLoadFailureListener onError) {
        onLoaded.onConsentFormLoadSuccess((activity, onDismissed) -> {
            INFORMATION.status = ConsentInformation.ConsentStatus.OBTAINED;
            onDismissed.onConsentFormDismissed(null);
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final class Information implements ConsentInformation {
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            if (status == ConsentStatus.UNKNOWN) status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
