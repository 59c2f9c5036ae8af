package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.belvenex.learnandspeak.android2023.data.UserDatabase;
import com.belvenex.learnandspeak.android2023.model.WordCategory;
import app.learning.dao.LearningStore;

import host.AppHost;
import host.AppTestRunner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class DBHelperSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A later sync stores only the categories and conversations the database lacks: a stored
     * category keeps the user's stars, and nothing is stored twice.
     */
    @Test
    public void syncStoresOnlyWhatItLacks() throws Exception {
        UserDatabase db = UserDatabase.Companion.getDatabase(app); // created: the first sync runs
        LearningStore dao = db.getUserDao();
        int words = served("words"), conversations = served("conversations");
        waitFor(() -> dao.getWordCategories().size() == words && dao.getConversations().size() == conversations);

        AppHost.onDb(() -> {
            WordCategory fruits = dao.getWordCategory("Fruits");
            fruits.getWords().get(0).setFav(true);
            dao.updateWordCategory(fruits);
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM WordCategory WHERE category = ?", new Object[]{"Animals"});
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Conversation WHERE category = ?", new Object[]{"Shopping"});
            return null;
        });
        DBHelper helper = DBHelper.Companion.getInstance(app);
        helper.checkWordsFromRemote();
        helper.checkConversationFromRemote();
        waitFor(() -> dao.getWordCategory("Animals") != null && dao.getConversations().size() == conversations);

        assertEquals(words, (int) AppHost.onDb(() -> dao.getWordCategories().size()));
        assertTrue(AppHost.onDb(() -> dao.getWordCategory("Fruits").getWords().get(0).isFav()));
        assertEquals(conversations, (int) AppHost.onDb(() -> dao.getConversations().size()));
    }

    private static int served(String name) throws Exception {
        return new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/contentapi/" + name + ".json")), "UTF-8")).length();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !AppHost.onDb(done); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
