package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.practice.LessonType;
import com.example.talk_with_ai.data.room.model.MediaType;
import com.example.talk_with_ai.data.room.model.Message;
import com.example.talk_with_ai.data.room.model.MessageType;

import host.AppTestRunner;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(AppTestRunner.class)
public class ChatVMTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** HTTP 402 on a send: the premium prompt opens and the chat ends in the PREMIUM state, not ERROR. */
    @Test
    public void paymentRequiredEndsInThePremiumState() {
        ChatVM vm = new ChatVM(app);
        vm.setToken("token");
        int[] premium = {0};
        Message message = new Message("Emma", "", "Hello there, I am Ann.", MessageType.OUTGOING, MediaType.TEXT, 0L, 0);
        for (int i = 0; i < 6; i++) {  // the stand-in gives each device 5 messages
            Job job = FlowKt.launchIn(vm.sendMessage(app.getPackageName(), message, "device-402", () -> {
                premium[0]++;
                return Unit.INSTANCE;
            }), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
            waitFor(() -> !job.isActive());
        }
        assertEquals(1, premium[0]);
        assertEquals(ChatState.PREMIUM, vm.getUiStateLiveData().getValue());
    }

    /** The credits gate stays closed when the fetch fails: a refused request counts as no credits left. */
    @Test
    public void failedCreditsFetchCountsAsNoneLeft() {
        ChatVM vm = new ChatVM(app);  // no token yet: the server refuses the request
        int[] credits = {-1};
        vm.requestRemainingCredits(app.getPackageName(), "device-no-token", remaining -> {
            credits[0] = remaining;
            return Unit.INSTANCE;
        });
        waitFor(() -> credits[0] != -1);
        assertEquals(0, credits[0]);
    }

    /** A conversation the server has given no id yet (only the welcome) is shown again, not replaced by a second welcome. */
    @Test
    public void storedConversationWithoutThreadIsLoaded() {
        ChatVM first = new ChatVM(app);
        first.saveMessageToHistory(new Message("Emma", "", "Welcome!", MessageType.WELCOMING, MediaType.TEXT, 0L, 0), 0);
        ChatVM reopened = new ChatVM(app);
        MutableLiveData<List<Message>> shown = reopened.getMessagesLiveData();
        for (int i = 0; i < 20 && (shown.getValue() == null || shown.getValue().isEmpty()); i++) {
            shown.setValue(null);
            reopened.setAssistantInfoAndLoadConversation(LessonType.GREETINGS_INTRODUCTIONS.getAssistantInfo());
            waitFor(() -> shown.getValue() != null);
        }
        assertEquals(1, shown.getValue().size());
        assertEquals("Welcome!", shown.getValue().get(0).getContent());
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
