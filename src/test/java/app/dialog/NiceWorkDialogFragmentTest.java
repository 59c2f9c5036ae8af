package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.db.DBHelper;

import host.AppHost;
import host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Which result dialog an answer brings up, and where its buttons lead. */
@RunWith(AppTestRunner.class)
public class NiceWorkDialogFragmentTest {
    private final AppHost host = new AppHost();
    private final List<DBHelper.GameState> chosen = new ArrayList<>();
    private FragmentActivity main;

    @Test
    public void thresholdsPickTheDialogAndItsButtonsTheNextStep() {
        main = (FragmentActivity) host.toMain();

        NiceWorkDialogFragment.Companion.showIfEligible(main, false, 10, 4, chosen::add);
        run();
        assertNull("no answer given: no dialog", dialog(NiceWorkDialogFragment.class));

        answerGiven();
        NiceWorkDialogFragment.Companion.showIfEligible(main, false, 10, 4, chosen::add);
        run();
        click(dialog(NiceWorkDialogFragment.class), "btnNext");
        answerGiven();
        NiceWorkDialogFragment.Companion.showIfEligible(main, false, 10, 5, chosen::add);
        run();
        click(dialog(NiceWorkDialogFragment.class), "btnHome");

        answerGiven();
        NiceWorkDialogFragment.Companion.showIfEligible(main, false, 10, 3, chosen::add);
        run();
        View gold = dialog(GoldDialogFragment.class);
        assertEquals("Good job!", caption(gold));
        click(gold, "btnNext");
        answerGiven();
        NiceWorkDialogFragment.Companion.showIfEligible(main, false, 10, 6, chosen::add);
        run();
        gold = dialog(GoldDialogFragment.class);
        assertEquals("You are good!", caption(gold));
        click(gold, "btnNext");

        GoldDialogFragment.Companion.show(main, 10, 10, chosen::add);
        run();
        gold = dialog(GoldDialogFragment.class);
        assertEquals("You are perfect!", caption(gold));
        click(gold, "btnNext");

        assertEquals(List.of(DBHelper.GameState.SUCCESS, DBHelper.GameState.OVER, DBHelper.GameState.SUCCESS,
                DBHelper.GameState.SUCCESS, DBHelper.GameState.FINISHED), chosen);
    }

    /** The game marks each right answer before the level's new score arrives. */
    private static void answerGiven() {
        NiceWorkDialogFragment.Companion.setAnswerGiven(true);
    }

    private String caption(View window) {
        return ((TextView) window.findViewById(AppHost.id("txtMsg"))).getText().toString();
    }

    private void click(View window, String id) {
        window.findViewById(AppHost.id(id)).performClick();
        run();
    }

    private View dialog(Class<? extends DialogFragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    private void run() {
        host.runUntil(Duration.ofMillis(500), x -> false);
    }
}
