package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import host.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The letter puzzle: letters move between the question and the answer, each slot is checked. */
@RunWith(AppTestRunner.class)
public class LetterPuzzleTest {
    private final LetterPuzzle puzzle = new LetterPuzzle();
    private final List<Boolean> results = new ArrayList<>();
    private final List<Integer> counts = new ArrayList<>();
    private FlexboxLayout letters;
    private FlexboxLayout answers;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        letters = new FlexboxLayout(activity);
        answers = new FlexboxLayout(activity);
        puzzle.setListener(new LetterPuzzle.PuzzleListener() {
            @Override public void onAnswerCountChanged(int currentIndex) { counts.add(currentIndex); }
            @Override public void onResult(boolean success) { results.add(success); }
            @Override public void onLayoutReady(ViewGroup view) { }
        });
        puzzle.setQuestionLayout(letters, "cat");
        puzzle.setAnswerLayout(answers, "cat");
    }

    @Test
    public void eachSlotIsCheckedAgainstTheWordsLetterAtThatPlace() {
        assertEquals("ACT", sorted(text(letters)));
        assertEquals(3, answers.getChildCount());
        assertFalse("answer slots start empty and untappable", answers.getChildAt(0).isEnabled());

        tap('C');
        tap('T');
        assertEquals(Arrays.asList(1, 2), counts);
        assertTrue("no check before every letter is placed", results.isEmpty());
        tap('A');
        assertEquals(Arrays.asList(false), results);
        assertEquals("CTA", text(answers));
        assertEquals(drawable("game_answer_true"), background(answers.getChildAt(0)));
        assertEquals(drawable("game_letter_box_selected"), background(answers.getChildAt(1)));
        assertEquals(drawable("game_letter_box_selected"), background(answers.getChildAt(2)));

        puzzle.resetWithQuestion("cat");
        assertEquals("", text(answers));
        tap('C');
        tap('A');
        tap('T');
        assertEquals(Arrays.asList(false, true), results);
    }

    @Test
    public void aPlacedLetterGoesBackToItsPlaceAndShufflingKeepsTheEmptyBoxes() {
        tap('C');
        View placed = answers.getChildAt(0);
        assertEquals("C", ((TextView) placed).getText().toString());
        int from = placed.getId();
        placed.performClick();
        assertEquals("", text(answers));
        assertEquals(placed, letters.getChildAt(from));
        assertEquals(Arrays.asList(1, 0), counts);

        tap('A');
        int empty = indexOfEmpty(letters);
        puzzle.rearrangeLetters();
        assertEquals("the empty box stays where the placed letter was", empty, indexOfEmpty(letters));
        for (int i = 0; i < letters.getChildCount(); i++) {
            View v = letters.getChildAt(i);
            if (v.isEnabled()) assertEquals("a letter's id is its place", i, v.getId());
        }
        assertEquals("CT", sorted(text(letters)));
        tap('C');
        tap('T');
        assertEquals(1, results.size());
    }

    /** Taps the first question letter that shows c. */
    private void tap(char c) {
        for (int i = 0; i < letters.getChildCount(); i++) {
            TextView v = (TextView) letters.getChildAt(i);
            if (v.isEnabled() && v.getText().toString().equals(String.valueOf(c))) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no letter " + c);
    }

    private static int indexOfEmpty(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) if (!group.getChildAt(i).isEnabled()) return i;
        return -1;
    }

    private static String text(ViewGroup group) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) out.append(((TextView) group.getChildAt(i)).getText());
        return out.toString();
    }

    private static String sorted(String s) {
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static int drawable(String name) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
