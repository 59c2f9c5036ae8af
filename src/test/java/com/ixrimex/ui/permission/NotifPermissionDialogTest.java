package com.ixrimex.ui.permission;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.ixrimex.HiddenMessengerActivity;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class NotifPermissionDialogTest {
    private final AppHost host = new AppHost();

    /** Without notification access, backing out of the sheet leaves chat translate. */
    @Test
    public void backWithoutAccessFinishes() {
        Context app = host.app();
        app.getSharedPreferences("hm_tut", Context.MODE_PRIVATE).edit().putBoolean("dismissed", true).apply();
        Activity hm = host.start(new Intent(app, HiddenMessengerActivity.class));
        host.runUntil(Duration.ofSeconds(2), a -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(hm.isFinishing());
    }
}
