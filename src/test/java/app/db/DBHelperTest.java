package app.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belvenex.learnandspeak.android2023.data.UserDatabase;
import com.belvenex.learnandspeak.android2023.model.Vocabulary;
import com.belvenex.learnandspeak.android2023.model.VocabularyGame;

import app.learning.dao.LearningStore;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

/** The word game's score: answers stored per target language, correct count and stars; the language pair. */
@RunWith(AppTestRunner.class)
public class DBHelperTest {
    private static final int LEVEL = 9;
    private final Application app = RuntimeEnvironment.getApplication();
    private final DBHelper helper = DBHelper.Companion.getInstance(app);
    private final LearningStore dao = UserDatabase.Companion.getDatabase(app).getUserDao();
    private int posted;

    @Test
    public void onlyAWordsFirstRightAnswerCountsAndStarsFollowTheCount() throws Exception {
        until(dao::hasUserSettings);
        List<Vocabulary> words = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            words.add(new Vocabulary(new HashMap<>(Map.of("en", "w" + i, "es", "p" + i)), new HashMap<>(), i + 1));
        }
        // Its own row id: the served levels (ids 1, 2) may arrive later and replace a row with theirs.
        AppHost.onDb(() -> {
            dao.insertVocabularyGames(new VocabularyGame(LEVEL, words, new HashMap<>(), new HashMap<>(), 99));
            return null;
        });
        helper.getGameStateFlow().observeForever(state -> posted++);

        answer(0, true);
        answer(1, true);
        answer(2, true);
        assertScore("es", 3, 1);
        answer(0, true);
        assertScore("es", 3, 1);
        answer(3, false);
        assertScore("a wrong answer to a word never right takes nothing away", "es", 3, 1);
        for (int i = 3; i < 10; i++) answer(i, true);
        assertScore("every word right: the full count", "es", 10, 3);
        answer(4, false);
        assertScore("es", 9, 2);

        // The language picker saves both sides at once; while a writer holds the database both
        // saves wait, and each must still land.
        CountDownLatch held = new CountDownLatch(1);
        Future<?> writer = AppHost.DB.submit(() -> {
            SupportSQLiteDatabase db = UserDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase();
            db.beginTransaction();
            held.countDown();
            Thread.sleep(500);
            db.endTransaction();
            return null;
        });
        held.await();
        helper.updateUserLanguages(true, "fr");
        helper.updateUserLanguages(false, "de");
        writer.get();
        until(() -> dao.getUserSettings().getTargetLng().equals("de") && dao.getUserSettings().getSrcLng().equals("fr"));
        answer(0, true);
        assertScore("de", 1, 0);
        assertScore("es", 9, 2);
        assertEquals(Map.of("es", true, "de", true), game().getVocabularies().get(0).getAnswerMap());
    }

    private void answer(int word, boolean right) throws Exception {
        int before = posted;
        helper.updateAnswerState(LEVEL, word, right, DBHelper.GameState.SUCCESS);
        until(() -> posted > before);
    }

    private void assertScore(String language, int correct, int stars) throws Exception {
        assertScore(null, language, correct, stars);
    }

    private void assertScore(String message, String language, int correct, int stars) throws Exception {
        VocabularyGame game = game();
        assertEquals(message, Integer.valueOf(correct), game.getCorrectAnswers().get(language));
        assertEquals(message, Integer.valueOf(stars), game.getStars().get(language));
    }

    private VocabularyGame game() throws Exception {
        return AppHost.onDb(() -> dao.getVocabularyGame(LEVEL));
    }

    /** Lets the app's threads and main looper run until the condition holds (five seconds at most). */
    private static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (AppHost.onDb(condition)) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
