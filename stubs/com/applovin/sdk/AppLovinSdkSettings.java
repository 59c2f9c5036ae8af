// Stand-in for AppLovin's settings (com.applovin.sdk); see AppLovinSdk.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private final TermsAndPrivacyPolicyFlowSettings termsFlow = new TermsAndPrivacyPolicyFlowSettings();
    private String userIdentifier;

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return termsFlow;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public static class TermsAndPrivacyPolicyFlowSettings {
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
