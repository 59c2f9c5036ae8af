package jobs;

import static host.AppHost.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.ui.keyboard.service.KeyboardService;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;

/** The translating keyboard: its setup, its try-it screen and the input method. */
@RunWith(AppTestRunner.class)
public class KeyboardTest {
    private final AppHost host = new AppHost();

    /** Setup: the guide shows until the keyboard is enabled and selected, then the try-it screen. */
    @Test
    public void setupLeadsToTryIt() throws Exception {
        Activity kb = openKeyboard();
        AppHost.save(kb, "kb_setup");
        assertTrue(kb.findViewById(id("kb_enable_button")).isEnabled());
        assertTrue(!kb.findViewById(id("kb_select_button")).isEnabled());

        RecyclerView languages = kb.findViewById(id("kb_onboarding_languages"));
        for (int i = 0; i < languages.getChildCount(); i++) {
            View row = languages.getChildAt(i);
            if ("Arabic".contentEquals(((TextView) row.findViewById(id("kb_language_name"))).getText())) row.performClick();
        }
        AppHost.click(kb, "kb_enable_button");
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(host.app()).getNextStartedActivity().getAction());
        enableKeyboard();
        host.resume(kb);
        assertTrue(kb.findViewById(id("kb_select_button")).isEnabled());

        AppHost.click(kb, "kb_select_button");
        selectKeyboard();
        kb.onWindowFocusChanged(true); // the picker closes
        host.runUntil(Duration.ofSeconds(2), a -> a.findViewById(id("kb_input_text")) != null);
        assertEquals(null, kb.findViewById(id("kb_enable_button")));
        EditText input = kb.findViewById(id("kb_input_text"));
        input.setText("hello");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView list = kb.findViewById(id("kb_translations_list"));
        host.runUntil(Duration.ofSeconds(10), a -> list.getAdapter().getItemCount() == 1);
        assertEquals("[en>ar] hello", rowText(list, 0, "kb_item_target_text"));
    }

    /** Try it: two texts typed and sent with Done are listed with their translations. */
    @Test
    public void tryItListsTranslations() throws Exception {
        enableKeyboard();
        selectKeyboard();
        Activity kb = openKeyboard();
        EditText input = kb.findViewById(id("kb_input_text"));
        input.setText("good morning");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        input.setText("thank you");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView list = kb.findViewById(id("kb_translations_list"));
        host.runUntil(Duration.ofSeconds(10), a -> list.getAdapter().getItemCount() == 2);
        AppHost.save(kb, "kb_try_it");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("[en>es] thank you", rowText(list, 1, "kb_item_target_text"));
    }

    /**
     * The keyboard: Android runs the service on the try-it field; keys, shift, symbols and delete
     * edit the text, swap and translate replace it with its translation, which the list shows.
     */
    @Test
    public void keyboardTypesAndTranslates() throws Exception {
        enableKeyboard();
        selectKeyboard();
        Activity kb = openKeyboard();
        EditText field = kb.findViewById(id("kb_input_text"));
        KeyboardService service = Robolectric.buildService(KeyboardService.class).create().get();
        InputMethod method = service.onCreateInputMethodInterface();
        // The field's own connection; its key events go to the field, as its focused window does.
        InputConnection connection = new InputConnectionWrapper(field.onCreateInputConnection(new EditorInfo()), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                return field.dispatchKeyEvent(event);
            }
        };
        method.bindInput(new InputBinding(connection, null, 0, 0));
        View input = service.onCreateInputView();
        KeyboardView keys = input.findViewById(id("kb_keyboard"));

        tap(service, keys, -2000); // shift
        tap(service, keys, 'H');
        tap(service, keys, -2000);
        tap(service, keys, 'i');
        tap(service, keys, -2001); // symbols
        tap(service, keys, '!');
        tap(service, keys, '?');
        tap(service, keys, -5); // delete
        tap(service, keys, -2002); // reload the layouts, same mode
        tap(service, keys, -2001);
        assertEquals("Hi!", field.getText().toString());
        field.requestFocus();
        tap(service, keys, -4); // Enter sends the field's text from the try-it screen
        RecyclerView list = kb.findViewById(id("kb_translations_list"));
        host.runUntil(Duration.ofSeconds(10), a -> list.getAdapter().getItemCount() == 1);
        assertEquals("[en>es] Hi!", rowText(list, 0, "kb_item_target_text"));

        TextView source = input.findViewById(id("kb_btn_language_source"));
        TextView target = input.findViewById(id("kb_btn_language_target"));
        String sourceName = source.getText().toString();
        input.findViewById(id("kb_btn_swap")).performClick();
        assertEquals(sourceName, target.getText().toString());
        input.findViewById(id("kb_btn_translate")).performClick();
        host.runUntil(Duration.ofSeconds(10), a -> list.getAdapter().getItemCount() == 2);
        assertEquals("[es>en] Hi!", field.getText().toString());
        assertEquals("[es>en] Hi!", rowText(list, 1, "kb_item_target_text"));

        input.findViewById(id("kb_btn_share")).performClick();
        Intent chooser = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(host.app().getPackageName()));
    }

    /** From the app's start to the home menu's keyboard entry. */
    private Activity openKeyboard() {
        Activity main = host.toMain();
        AppHost.clickText(main.findViewById(id("rvMenu")), main.getString(app.resources2.StringResources.menu_keyboard_translate));
        return host.runUntil(Duration.ofSeconds(5), a -> a.getClass().getSimpleName().equals("KeyboardActivity"));
    }

    /** What the system settings do when the user turns the keyboard on. */
    private void enableKeyboard() throws Exception {
        Context app = host.app();
        InputMethodInfo info = new InputMethodInfo(app, app.getPackageManager().queryIntentServices(
                new Intent("android.view.InputMethod").setPackage(app.getPackageName()), PackageManager.GET_META_DATA).get(0));
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    /** What the keyboard picker does when the user chooses this keyboard. */
    private void selectKeyboard() {
        Context app = host.app();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new android.content.ComponentName(app, KeyboardService.class).flattenToShortString());
    }

    /** A tap on the key with that code of the layout shown: the view reports press, key, release. */
    private static void tap(KeyboardService service, KeyboardView view, int code) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] != code) continue;
            service.onPress(code);
            service.onKey(code, key.codes);
            service.onRelease(code);
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        throw new AssertionError("no key " + code + " on the layout shown");
    }

    private static String rowText(RecyclerView list, int position, String idName) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id(idName)))
                .getText().toString();
    }
}
