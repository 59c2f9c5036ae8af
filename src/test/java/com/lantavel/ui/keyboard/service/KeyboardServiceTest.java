package com.lantavel.ui.keyboard.service;

import static host.AppHost.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class KeyboardServiceTest {
    private final EditText field = new EditText(RuntimeEnvironment.getApplication());
    private final KeyboardService service = Robolectric.buildService(KeyboardService.class).create().get();
    private View input;

    private void startInput() {
        service.onCreateInputMethodInterface()
                .bindInput(new InputBinding(field.onCreateInputConnection(new EditorInfo()), null, 0, 0));
        input = service.onCreateInputView();
    }

    /** Delete takes a whole emoji (a surrogate pair) before the cursor, or only the selection. */
    @Test
    public void deleteKeepsCharactersWhole() {
        field.setText("ok\uD83D\uDE00");
        field.setSelection(field.length());
        startInput();
        service.onKey(-5, null);
        assertEquals("ok", field.getText().toString());
        field.setSelection(0, 1);
        service.onKey(-5, null);
        assertEquals("k", field.getText().toString());
    }

    /** A language picked in the dialog becomes the label and the side it was opened for. */
    @Test
    public void languageDialogSetsTheSideItWasOpenedFor() {
        startInput();
        TextView target = input.findViewById(id("kb_btn_language_target"));
        TextView source = input.findViewById(id("kb_btn_language_source"));
        String sourceName = source.getText().toString();
        target.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(id("kb_dialog_languages_list"));
        View row = list.getChildAt(2);
        String picked = ((TextView) row.findViewById(id("kb_language_name"))).getText().toString();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(picked, target.getText().toString());
        assertEquals(sourceName, source.getText().toString());
    }
}
