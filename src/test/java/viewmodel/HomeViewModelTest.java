package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.practice.LessonType;
import com.example.talk_with_ai.data.room.TalkWithAiDb;
import com.example.talk_with_ai.data.room.model.Conversation;

import host.AppHost;
import host.AppTestRunner;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


@RunWith(AppTestRunner.class)
public class HomeViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The lesson card: nothing before a lesson was talked in; then the most recent lesson (other
     * assistants' talks aside) with its progress and the lesson after it; none after the last one.
     */
    @Test
    public void lessonCard() throws Exception {
        HomeViewModel model = new HomeViewModel(app);
        assertNull(refreshed(model));

        LessonType[] lessons = LessonType.values();
        store(new Conversation(name(lessons[1]), null, 5, 1000L), new Conversation("Someone else", null, 9, 3000L));
        assertEquals(new Triple<>(5, lessons[1], lessons[2]), refreshed(model));

        LessonType last = lessons[lessons.length - 1];
        store(new Conversation(name(last), null, 3, 2000L));
        assertEquals(new Triple<>(3, last, null), refreshed(model));
    }

    private String name(LessonType lesson) {
        return app.getString(lesson.getAssistantInfo().getAssistantName());
    }

    private void store(Conversation... conversations) throws Exception {
        AppHost.DB.submit(() -> TalkWithAiDb.Companion.getDatabase(app).conversationDao().insert(conversations)).get();
    }

    private static Object refreshed(HomeViewModel model) throws InterruptedException {
        model.refresh();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return model.assistantInfo().getValue();
    }
}
