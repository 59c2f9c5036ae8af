package com.ixrimex.model;

import android.content.Context;

import res.Strings;

/** The messaging apps whose chats are collected. ALL stands for every one of them. */
public enum AppList {
  ALL(null, Strings.hm_app_all),
  WHATSAPP("com.whatsapp", Strings.hm_app_whatsapp),
  TELEGRAM("org.telegram.messenger", Strings.hm_app_telegram),
  SIGNAL("org.thoughtcrime.securesms", Strings.hm_app_signal),
  MESSENGER("com.facebook.orca", Strings.hm_app_messenger);

  private final String packageName;
  private final int label;

  AppList(String packageName, int label) {
    this.packageName = packageName;
    this.label = label;
  }

  public String packageName() {
    return packageName;
  }

  /** The package filter of this entry; empty for ALL, which means no filter. */
  public String[] packages() {
    return packageName == null ? new String[0] : new String[] {packageName};
  }

  public String label(Context context) {
    return context.getString(label);
  }
}
