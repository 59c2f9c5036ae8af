package jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Voice translate, from the home menu's entry to the spoken translation. */
@RunWith(AppTestRunner.class)
public class VoiceTranslateTest {
    private final AppHost host = new AppHost();

    @Test
    public void chooseLanguagesThroughTheSearchAndStart() {
        Activity speech = openVoiceTranslate();
        assertEquals("English (United Kingdom)", text(speech, "tv_source_language_name"));

        AppHost.click(speech, "tv_target_language_name");
        host.runUntil(Duration.ofSeconds(2), a -> false);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView languages = picker.findViewById(AppHost.id("rv_languages"));
        SearchView search = picker.findViewById(AppHost.id("search_view"));
        search.setQuery("zzz", false);
        host.runUntil(Duration.ofSeconds(5), a -> languages.getAdapter().getItemCount() == 0);
        assertEquals(0, languages.getAdapter().getItemCount());
        search.setQuery("fren", false);
        host.runUntil(Duration.ofSeconds(5), a -> languages.getAdapter().getItemCount() == 1);
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.runUntil(Duration.ofSeconds(2), a -> !picker.isShowing());
        assertFalse(picker.isShowing());
        assertEquals("French", text(speech, "tv_target_language_name"));
        assertEquals("fr", speech.getSharedPreferences("speech_translate_prefs", Context.MODE_PRIVATE)
                .getString("target_lang", null));

        AppHost.click(speech, "tv_start");
        host.runUntil(Duration.ofSeconds(10), a -> a.findViewById(AppHost.id("rv_messages")) != null);
        assertEquals("French", text(speech, "tv_target_language_name"));
        AppHost.click(speech, "iv_translate_back");
        host.runUntil(Duration.ofSeconds(2), a -> a.findViewById(AppHost.id("tv_start")) != null);
        AppHost.click(speech, "btn_back");
        host.runUntil(Duration.ofSeconds(2), a -> a != speech);
        assertTrue(speech.isFinishing());
    }

    @Test
    public void speakOnEachSideAndHearTheTranslation() {
        Activity speech = openTranslate();
        CheckBox autoPlay = speech.findViewById(AppHost.id("cb_auto_play"));
        if (!autoPlay.isChecked()) autoPlay.performClick();
        shadowOf(host.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        AppHost.click(speech, "iv_source_mic");
        assertEquals("en-GB", shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        hear("Good morning");
        host.runUntil(Duration.ofSeconds(5), a -> rows(speech).getAdapter().getItemCount() == 1);
        assertEquals("[en>es] Good morning", rowText(speech, 0, "tv_source_language_translated_text"));
        host.runUntil(Duration.ofSeconds(2), a -> "[en>es] Good morning".equals(lastSpoken()));
        assertEquals("[en>es] Good morning", lastSpoken());

        AppHost.click(speech, "iv_target_mic");
        hear("Buenos días");
        host.runUntil(Duration.ofSeconds(5), a -> rows(speech).getAdapter().getItemCount() == 2);
        assertEquals("Buenos días", rowText(speech, 1, "tv_target_language_original_text"));
        assertEquals("[es>en] Buenos días", rowText(speech, 1, "tv_target_language_translated_text"));
        host.runUntil(Duration.ofSeconds(2), a -> "[es>en] Buenos días".equals(lastSpoken()));
        assertEquals("[es>en] Buenos días", lastSpoken());
    }

    @Test
    public void listRowsCopySpeakAndReopenThePicker() {
        Activity speech = openTranslate();
        shadowOf(host.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppHost.click(speech, "iv_source_mic");
        hear("Thank you");
        host.runUntil(Duration.ofSeconds(5), a -> rows(speech).getAdapter().getItemCount() == 1);
        View row = rows(speech).findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(AppHost.id("iv_source_language_copy")).performClick();
        ClipboardManager clipboard = (ClipboardManager) speech.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[en>es] Thank you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied!", ShadowToast.getTextOfLatestToast());

        row.findViewById(AppHost.id("iv_source_language_sound")).performClick();
        host.runUntil(Duration.ofSeconds(2), a -> "[en>es] Thank you".equals(lastSpoken()));
        assertEquals("[en>es] Thank you", lastSpoken());

        AppHost.click(speech, "tv_source_language_name");
        host.runUntil(Duration.ofSeconds(2), a -> false);
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(AppHost.id("rv_languages"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(languages.getAdapter().getItemCount() > 1);
    }

    /** Opens voice translate and starts with the languages it begins with. */
    private Activity openTranslate() {
        Activity speech = openVoiceTranslate();
        AppHost.click(speech, "tv_start");
        host.runUntil(Duration.ofSeconds(10), a -> a.findViewById(AppHost.id("rv_messages")) != null);
        host.runUntil(Duration.ofSeconds(1), a -> false);
        return speech;
    }

    /** The recognizer hears the text. */
    private void hear(String text) {
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(text)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
    }

    private static String lastSpoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(AppHost.id("rv_messages"));
    }

    private static String rowText(Activity a, int position, String idName) {
        View row = rows(a).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(AppHost.id(idName))).getText().toString();
    }

    private Activity openVoiceTranslate() {
        Activity main = host.toMain();
        RecyclerView menu = main.findViewById(AppHost.id("rvMenu"));
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity speech = host.runUntil(Duration.ofSeconds(10), a -> a.getClass().getSimpleName().equals("SpeechMainActivity"));
        Dialog intro = ShadowDialog.getLatestDialog();
        intro.findViewById(AppHost.id("view")).performClick();
        intro.findViewById(AppHost.id("view")).performClick();
        assertFalse(intro.isShowing());
        host.runUntil(Duration.ofSeconds(2), a -> false);
        return speech;
    }

    private static String text(Activity a, String idName) {
        return ((TextView) a.findViewById(AppHost.id(idName))).getText().toString();
    }
}
