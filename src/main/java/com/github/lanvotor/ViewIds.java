package com.github.lanvotor;

/**
 * View ids of the library's layouts, in the style of app.resources2.ViewIds. Each value is read
 * from the generated R, so the number is defined once, by the layouts.
 */
public final class ViewIds {
    public static int btnClose = com.github.lanvotor.R.id.btnClose;
    public static int btnSendOtp = com.github.lanvotor.R.id.btnSendOtp;
    public static int btnVerifyOtp = com.github.lanvotor.R.id.btnVerifyOtp;
    public static int emailSection = com.github.lanvotor.R.id.emailSection;
    public static int etEmail = com.github.lanvotor.R.id.etEmail;
    public static int etOtp = com.github.lanvotor.R.id.etOtp;
    public static int ivAppIcon = com.github.lanvotor.R.id.ivAppIcon;
    public static int iv_close = com.github.lanvotor.R.id.iv_close;
    public static int lottie = com.github.lanvotor.R.id.lottie;
    public static int onboarding_bg = com.github.lanvotor.R.id.onboarding_bg;
    public static int onboarding_fg = com.github.lanvotor.R.id.onboarding_fg;
    public static int otpSection = com.github.lanvotor.R.id.otpSection;
    public static int pager = com.github.lanvotor.R.id.pager;
    public static int progress = com.github.lanvotor.R.id.progress;
    public static int progressBar = com.github.lanvotor.R.id.progressBar;
    public static int tilOtp = com.github.lanvotor.R.id.tilOtp;
    public static int tvEmailDisplay = com.github.lanvotor.R.id.tvEmailDisplay;
    public static int tvSubtitle = com.github.lanvotor.R.id.tvSubtitle;
    public static int tvTitle = com.github.lanvotor.R.id.tvTitle;
    public static int tv_loading = com.github.lanvotor.R.id.tv_loading;
    public static int txtLoadingState = com.github.lanvotor.R.id.txtLoadingState;

    private ViewIds() {}
}
