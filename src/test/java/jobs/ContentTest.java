package jobs;

import static jobs.HomeTest.back;
import static jobs.HomeTest.closePaywall;
import static jobs.HomeTest.destination;
import static jobs.HomeTest.paywall;
import static jobs.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DBHelper;
import com.belvenex.learnandspeak.android2023.data.UserDatabase;
import com.belvenex.learnandspeak.android2023.model.Chat;
import com.belvenex.learnandspeak.android2023.model.Conversation;

import host.AppHost;
import host.AppTestRunner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class ContentTest {
    private final AppHost host = new AppHost();

    /** A first start fills the new database from the content server: every category, conversation and level. */
    @Test
    public void contentSync() throws Exception {
        host.toMain();
        Application app = host.app();
        host.runUntil(Duration.ofSeconds(5), a -> false);
        assertEquals(served("words"), (int) AppHost.onDb(() -> UserDatabase.Companion.getDatabase(app).getUserDao().getWordCategories().size()));
        assertEquals(served("conversations"), (int) AppHost.onDb(() -> UserDatabase.Companion.getDatabase(app).getUserDao().getConversations().size()));
        assertEquals(served("game"), (int) AppHost.onDb(() -> UserDatabase.Companion.getDatabase(app).getUserDao().getGameContent().size()));
    }

    /** Daily conversation: categories, a conversation spoken line by line, speak button, paywall, warning. */
    @Test
    public void dailyConversation() throws Exception {
        Activity main = host.toMain();
        row(main, "rvMenu", 2).performClick();
        host.runUntil(Duration.ofSeconds(5), a -> count(a, "rvConversation") > 0);
        assertEquals(served("conversations"), count(main, "rvConversation"));
        assertTrue(texts(row(main, "rvConversation", 0)).contains("Greetings"));
        row(main, "rvConversation", 0).performClick();
        // The lines are spoken one by one in the target language, each shown with its translation.
        List<String> said = new ArrayList<>();
        host.runUntil(Duration.ofSeconds(5), a -> heard(said) == 2);
        assertEquals(AppHost.id("chatFragment"), destination(main));
        ((ViewGroup) main.findViewById(AppHost.id("rv"))).getChildAt(0).findViewById(AppHost.id("imgSpeaking")).performClick();
        assertEquals(main.getString(main.getResources().getIdentifier("error_daily_playing", "string", main.getPackageName())),
                ShadowToast.getTextOfLatestToast());
        host.runUntil(Duration.ofSeconds(10), a -> heard(said) == 4 && count(a, "rv") == 4);
        Conversation greetings = AppHost.onDb(() -> UserDatabase.Companion.getDatabase(host.app()).getUserDao().getConversations().get(0));
        List<String> lines = new ArrayList<>();
        for (Chat chat : greetings.getChat()) lines.add(chat.getMeaningMap().get("es"));
        assertEquals(lines, said);
        View last = row(main, "rv", 3);
        assertEquals(lines.get(3), ((TextView) last.findViewById(AppHost.id("txtTarget"))).getText().toString());
        assertTrue(texts(last).contains(greetings.getChat().get(3).getMeaningMap().get("en")));

        // The spoken range is highlighted.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getUtteranceProgressListener().onRangeStart("1", 0, 3, 0);
        ViewGroup rv = main.findViewById(AppHost.id("rv"));
        boolean highlighted = false;
        for (int i = 0; i < rv.getChildCount(); i++) {
            CharSequence text = ((TextView) rv.getChildAt(i).findViewById(AppHost.id("txtTarget"))).getText();
            highlighted |= text instanceof Spanned && ((Spanned) text).getSpans(0, 3, BackgroundColorSpan.class).length == 1;
        }
        assertTrue(highlighted);

        // Played through: a line's speaker speaks that line.
        TextToSpeech done = ShadowTextToSpeech.getLastTextToSpeechInstance();
        View shown = ((ViewGroup) main.findViewById(AppHost.id("rv"))).getChildAt(0);
        shown.findViewById(AppHost.id("imgSpeaking")).performClick();
        host.runUntil(Duration.ofSeconds(2), a -> ShadowTextToSpeech.getLastTextToSpeechInstance() != done && spoken() != null);
        assertEquals(((TextView) shown.findViewById(AppHost.id("txtTarget"))).getText().toString(), spoken());
        // Played through: the speak button goes through the "daily" paywall, then plays from the top.
        assertFalse(main.findViewById(AppHost.id("btnPlayPause")).isSelected());
        AppHost.click(main, "btnPlayPause");
        host.runUntil(Duration.ofSeconds(2), a -> paywall(a) != null);
        closePaywall(main);
        said.clear();
        host.runUntil(Duration.ofSeconds(2), a -> heard(said) == 1);
        assertEquals(lines.get(0), said.get(0));
        assertTrue(main.findViewById(AppHost.id("btnPlayPause")).isSelected());
        AppHost.click(main, "btnPlayPause"); // stop
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        assertFalse(main.findViewById(AppHost.id("btnPlayPause")).isSelected());

        // Native language set to the target one: the same-language warning shows, and playback
        // stays stopped.
        host.runUntil(Duration.ofSeconds(2), a -> false); // the shadow engine's queued callbacks end
        TextToSpeech stopped = ShadowTextToSpeech.getLastTextToSpeechInstance();
        DBHelper.Companion.getInstance(host.app()).updateUserLanguages(true, "es");
        host.runUntil(Duration.ofSeconds(2), a -> false);
        assertTrue(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("InfoDialogFragment")));
        assertSame(stopped, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    /** Words: categories, a category's words, speak, star two, the favourites filter and entry. */
    @Test
    public void words() throws Exception {
        Activity main = host.toMain();
        row(main, "rvMenu", 3).performClick();
        host.runUntil(Duration.ofSeconds(5), a -> count(a, "rvCategory") > 0);
        assertEquals(served("words"), count(main, "rvCategory"));
        row(main, "rvCategory", 0).performClick();
        host.runUntil(Duration.ofSeconds(3), a -> count(a, "rvWords") > 0);
        assertEquals(4, count(main, "rvWords"));
        assertTrue(texts(row(main, "rvWords", 0)).containsAll(java.util.Arrays.asList("apple", "manzana")));

        row(main, "rvWords", 0).findViewById(AppHost.id("btnSrcSpeak")).performClick();
        host.runUntil(Duration.ofSeconds(2), a -> spoken() != null);
        assertEquals("apple", spoken());
        row(main, "rvWords", 0).findViewById(AppHost.id("btnTargetSpeak")).performClick();
        host.runUntil(Duration.ofSeconds(2), a -> "manzana".equals(spoken()));
        host.runUntil(Duration.ofSeconds(2), a -> spoken() != null);
        assertEquals("manzana", spoken());

        row(main, "rvWords", 0).findViewById(AppHost.id("btnFav")).performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        row(main, "rvWords", 1).findViewById(AppHost.id("btnFav")).performClick();
        host.runUntil(Duration.ofSeconds(1), a -> false);
        AppHost.click(main, "btnFavs");
        host.runUntil(Duration.ofSeconds(2), a -> count(a, "rvWords") == 2);
        assertEquals(2, count(main, "rvWords"));

        back(main);
        host.runUntil(Duration.ofSeconds(2), a -> destination(a) == AppHost.id("wordsCategoryFragment"));
        row(main, "rvCategory", 1).performClick();
        host.runUntil(Duration.ofSeconds(3), a -> count(a, "rvWords") > 0);
        AppHost.click(main, "btnFavs");
        host.runUntil(Duration.ofSeconds(2), a -> count(a, "rvWords") == 0);
        assertTrue(main.findViewById(AppHost.id("txtNoItem")).isShown());

        back(main);
        host.runUntil(Duration.ofSeconds(2), a -> destination(a) == AppHost.id("wordsCategoryFragment"));
        AppHost.click(main, "btnFavs"); // starred words of every category
        host.runUntil(Duration.ofSeconds(3), a -> count(a, "rvWords") > 0);
        assertEquals(2, count(main, "rvWords"));
        assertFalse(main.findViewById(AppHost.id("btnFavs")).isShown());
    }

    /** Adds what the newest speech engine said, if new; returns how many lines were heard. */
    private static int heard(List<String> said) {
        String text = spoken();
        if (text != null && (said.isEmpty() || !said.get(said.size() - 1).equals(text))) said.add(text);
        return said.size();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    private static int count(Activity a, String listId) {
        View list = a.findViewById(AppHost.id(listId));
        return list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null
                ? ((RecyclerView) list).getAdapter().getItemCount() : -1;
    }

    private static int served(String name) throws Exception {
        return new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/contentapi/" + name + ".json")), "UTF-8")).length();
    }
}
