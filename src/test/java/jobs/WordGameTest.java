package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvenex.learnandspeak.android2023.data.UserDatabase;
import com.belvenex.learnandspeak.android2023.model.UserSettings;
import com.belvenex.learnandspeak.android2023.model.VocabularyGame;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

/** The word game from Home: levels, a level's words, the letter puzzle and its result dialogs. */
@RunWith(AppTestRunner.class)
public class WordGameTest {
    private final AppHost host = new AppHost();
    private Activity a;

    @Test
    public void levelsWithTogglesAndTutorialOnce() throws Exception {
        openWordGame();
        View tutorial = dialog("TutorialDialog");
        assertNotNull("the tutorial shows the first time", tutorial);
        touch(tutorial.findViewById(AppHost.id("cbShow")));
        run(300);
        AppHost.clickText(tutorial, "Skip");
        run(1000);
        assertNull(dialog("TutorialDialog"));
        assertFalse(settings(x -> !x.getGameTutorialEnabled()).getGameTutorialEnabled());

        View vibrate = a.findViewById(AppHost.id("btnVibrate"));
        assertTrue(vibrate.isSelected());
        vibrate.performClick();
        run(1000);
        a.findViewById(AppHost.id("btnVoice")).performClick();
        run(1000);
        UserSettings settings = settings(x -> !x.getGameVoiceEnabled());
        assertFalse(settings.getGameVibrationEnabled());
        assertFalse(settings.getGameVoiceEnabled());
        assertFalse(a.findViewById(AppHost.id("btnVibrate")).isSelected());

        AppHost.click(a, "btnBack");
        run(1000);
        openWordGame();
        assertNull("don't show again holds on the next visit", dialog("TutorialDialog"));
        assertNotNull(AppHost.findText(root(), "Level 2"));
        AppHost.clickText(root(), "Level 1");
        run(2000);
        assertEquals("Level 1", text("btnBack"));
        assertNotNull(AppHost.findText(root(), "gato"));
    }

    @Test
    public void levelWordOpensItsPuzzle() {
        openLevel1();
        RecyclerView words = a.findViewById(AppHost.id("rvWords"));
        assertEquals(5, words.getAdapter().getItemCount());
        AppHost.clickText(root(), "casa");
        run(2000);
        assertEquals("house", text("txtAnswerMeaning"));
        assertEquals("AACS", sorted(letters("lettersLay")));
    }

    @Test
    public void puzzleChecksPerLetterHintsAndStoresPerLanguage() throws Exception {
        openLevel1();
        AppHost.clickText(root(), "gato");
        run(2000);

        AppHost.click(a, "btn_hint");
        run(100);
        // The balloon dismisses itself after two seconds; the looper's clock runs on while its
        // highlight animation plays, so what is checked is that it was shown with that letter.
        PopupWindow balloon = shadowOf(host.app()).getLatestPopupWindow();
        assertNotNull(balloon);
        assertNotNull("the hint shows the first slot's letter", AppHost.findText(balloon.getContentView(), "G"));

        spell("GTAO");
        ViewGroup answers = a.findViewById(AppHost.id("answersLay"));
        assertEquals("GTAO", letters("answersLay"));
        assertEquals(drawable("game_answer_true"), shadowOf(answers.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(drawable("game_letter_box_selected"), shadowOf(answers.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals("a wrong answer's vibration", 250L, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(Boolean.FALSE, level1(g -> !g.getVocabularies().get(0).getAnswerMap().isEmpty()).getVocabularies().get(0).getAnswerMap().get("es"));

        AppHost.click(a, "btnBack");
        run(500);
        View exit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull("Back asks first", exit.findViewById(AppHost.id("tv_exit")));
        click(exit, "tv_cancel");
        run(500);
        assertEquals("cat", text("txtAnswerMeaning"));

        AppHost.click(a, "btnRetry");
        run(500);
        assertEquals("", letters("answersLay"));
        assertEquals("AGOT", sorted(letters("lettersLay")));
        AppHost.click(a, "btnShuffle");
        run(500);
        assertEquals("AGOT", sorted(letters("lettersLay")));

        spell("GATO");
        assertEquals(View.VISIBLE, a.findViewById(AppHost.id("animationCorrect")).getVisibility());
        VocabularyGame game = level1(g -> Boolean.TRUE.equals(g.getVocabularies().get(0).getAnswerMap().get("es")));
        assertEquals(Map.of("es", true), game.getVocabularies().get(0).getAnswerMap());
        assertEquals(Integer.valueOf(1), game.getCorrectAnswers().get("es"));
    }

    /** A word answered right, opened again while another is wrong: the hint is its own letter. */
    @Test
    public void aWordAlreadyRightReopensWithItsOwnHint() {
        openLevel1();
        AppHost.clickText(root(), "gato");
        run(2000);
        spell("GATO");
        click(shown("NiceWorkDialogFragment"), "btnNext");
        run(1000);
        spell("OREPR");
        AppHost.click(a, "btnBack");
        run(500);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_exit");
        run(2000);
        AppHost.clickText(root(), "gato");
        run(2000);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btnMaybeLater");
        run(2000);
        assertEquals("cat", text("txtAnswerMeaning"));
        AppHost.click(a, "btn_hint");
        run(100);
        assertNotNull(AppHost.findText(shadowOf(host.app()).getLatestPopupWindow().getContentView(), "G"));
    }

    @Test
    public void resultDialogsLeadToTheNextWordAndTheNextLevel() throws Exception {
        openLevel1();
        AppHost.clickText(root(), "gato");
        run(2000);
        spell("GATO");
        View niceWork = shown("NiceWorkDialogFragment");
        assertNotNull("one right answer of five: nice work", niceWork);
        click(niceWork, "btnNext");
        run(1000);
        assertEquals("dog", text("txtAnswerMeaning"));
        spell("PERRO");
        click(shown("NiceWorkDialogFragment"), "btnNext");
        run(1000);
        assertEquals("house", text("txtAnswerMeaning"));
        spell("CASA");
        View gold = shown("GoldDialogFragment");
        assertNotNull("three right answers: gold", gold);
        click(gold, "btnNext");
        run(1000);
        assertEquals("water", text("txtAnswerMeaning"));
        spell("AGUA");
        click(shown("NiceWorkDialogFragment"), "btnNext");
        run(1000);
        assertEquals("sun", text("txtAnswerMeaning"));
        spell("SOL");
        // All right: the "game" paywall first (the app starts unpaid), then the gold dialog.
        a = host.runUntil(Duration.ofSeconds(10), x -> AppHost.findText(x.getWindow().getDecorView(), "Close") != null);
        AppHost.clickText(root(), "Close");
        gold = shown("GoldDialogFragment");
        assertNotNull(gold);
        click(gold, "btnNext");
        run(2000);
        assertEquals("Level 2", text("btnBack"));
        assertNotNull(AppHost.findText(root(), "pan"));
        AppHost.click(a, "btnBack");
        run(2000);
        RatingBar stars = (RatingBar) ((ViewGroup) ((ViewGroup) a.findViewById(AppHost.id("rvLevels"))).getChildAt(0)).getChildAt(1);
        assertEquals("five right answers: one star", 1f, stars.getRating(), 0f);
        AppHost.clickText(root(), "Level 1");
        run(2000);
        // The fourth tap through the rate prompt's schedule brings it up: "maybe later" goes on.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btnMaybeLater");
        run(2000);
        View row = (View) AppHost.findText(root(), "casa").getParent();
        assertEquals("a right answer's row", drawable("game_level_bg"), shadowOf(row.getBackground()).getCreatedFromResId());
    }

    private void openWordGame() {
        if (a == null) a = host.toMain();
        AppHost.clickText(root(), "Word game");
        run(2000);
    }

    private void openLevel1() {
        openWordGame();
        AppHost.clickText(root(), "Level 1");
        run(2000);
    }

    /** Taps the letters of the puzzle in that order. */
    private void spell(String word) {
        for (char c : word.toCharArray()) {
            ViewGroup letters = a.findViewById(AppHost.id("lettersLay"));
            View letter = null;
            for (int i = 0; i < letters.getChildCount() && letter == null; i++) {
                View v = letters.getChildAt(i);
                if (v.isEnabled() && ((TextView) v).getText().toString().equals(String.valueOf(c))) letter = v;
            }
            assertNotNull("letter " + c, letter);
            letter.performClick();
            run(300);
        }
        run(1000);
    }

    private String letters(String layout) {
        StringBuilder out = new StringBuilder();
        ViewGroup group = a.findViewById(AppHost.id(layout));
        for (int i = 0; i < group.getChildCount(); i++) out.append(((TextView) group.getChildAt(i)).getText());
        return out.toString();
    }

    private static String sorted(String s) {
        char[] c = s.toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }

    private VocabularyGame level1(Predicate<VocabularyGame> until) throws Exception {
        return stored(() -> UserDatabase.Companion.getDatabase(host.app()).getUserDao().getVocabularyGame(1), until);
    }

    private UserSettings settings(Predicate<UserSettings> until) throws Exception {
        return stored(() -> UserDatabase.Companion.getDatabase(host.app()).getUserDao().getUserSettings(), until);
    }

    /**
     * Reads the app's database off the main thread, as the app does, letting the app run (at most
     * five seconds of its time) until the stored value satisfies until; the last value read.
     */
    private <T> T stored(Callable<T> query, Predicate<T> until) throws Exception {
        T value = AppHost.onDb(query);
        for (int i = 0; i < 50 && !until.test(value); i++) {
            run(100);
            value = AppHost.onDb(query);
        }
        return value;
    }

    private int drawable(String name) {
        return host.app().getResources().getIdentifier(name, "drawable", host.app().getPackageName());
    }

    private View root() {
        return a.getWindow().getDecorView();
    }

    private String text(String id) {
        return ((TextView) a.findViewById(AppHost.id(id))).getText().toString();
    }

    /** Runs the app until that dialog fragment shows (at most ten seconds of its time); its window. */
    private View shown(String simpleName) {
        a = host.runUntil(Duration.ofSeconds(10), x -> dialog(simpleName) != null);
        return dialog(simpleName);
    }

    /** The window of the shown dialog fragment of that class, or null. */
    private View dialog(String simpleName) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    private static void click(View window, String id) {
        window.findViewById(AppHost.id(id)).performClick();
    }

    /** A finger's tap (down, up), which leaves the view pressed while its click runs. */
    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void run(long millis) {
        a = host.runUntil(Duration.ofMillis(millis), x -> false);
    }
}
