/*
 * Runs a word-scramble puzzle in two Flexbox rows: the question row shows the word's letters
 * shuffled as clickable boxes, and the answer row starts as the same number of empty, disabled
 * boxes. Clicking a letter swaps its view with the first empty answer box. Clicking a placed
 * letter swaps it back to the question-row slot named by its id, and both rows are rebuilt from
 * the swapped view lists. Once no enabled box remains in the question row, the answer is checked
 * against the unshuffled word and reported through PuzzleListener. Clicks do nothing until both
 * setAnswerLayout and setQuestionLayout have run.
 */
package app.db

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.databinding2.GameTextBinding
import app.resources2.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.flexbox.FlexboxLayout
import utils.ActivityUtils
import utils.ViewHelper
import java.util.Locale

class LetterPuzzle {
    private val letters: MutableList<Char> = mutableListOf()

    private var questionLayout: FlexboxLayout? = null
    private var answerLayout: FlexboxLayout? = null
    /**
     * Count of letters now in the answer row; placements add one in updateLetterLayouts and
     * removals subtract one in onLetterClick.
     */
    private var filledCount = 0
    /**
     * The unshuffled word, which checkAnswer compares to the answer boxes position by position.
     */
    private var question = ""
    private var listener: PuzzleListener? = null

    /**
     * Letter boxes get uppercase text and an id equal to their shuffled position, which
     * onLetterClick uses as their question-row index; answer boxes get neither and are disabled,
     * so enabled means holding a letter.
     */
    private fun createLetterBox(parent: FlexboxLayout, textEnabled: Boolean, l: String, bg: Int, index: Int) {
        val itemBinding = GameTextBinding.inflate(LayoutInflater.from(parent.context), null, false)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(8, 8, 8, 8)
        itemBinding.root.apply {
            if (textEnabled) {
                text = l.uppercase()
                id = index
            }
            background = ContextCompat.getDrawable(parent.context, bg)
            setLayoutParams(layoutParams)
            isEnabled = textEnabled
        }.setOnClickListener(clickListener)

        parent.addView(itemBinding.root)
    }

    private val clickListener = View.OnClickListener { letterView -> onLetterClick(letterView) }


    private fun zoomIn(vararg views: View) {
        for (view in views)
            YoYo.with(Techniques.ZoomIn).duration(100).playOn(view)
    }

    private fun shake() {
        YoYo.with(Techniques.Shake)
            .duration(400)
            .playOn(answerLayout)
    }

    private fun addLetters(
        parent: FlexboxLayout,
        question: String,
        bg: Int,
        textEnabled: Boolean,
    ) {
        if (!ActivityUtils.isContextValid(parent.context))
            return
        for ((index, l) in question.toList().shuffled().withIndex()) {
            createLetterBox(parent, textEnabled, l.toString(), bg, index)
        }
    }

    private fun onLetterClick(view: View) {
        val index = view.id
        val questionLetterList = questionLayout?.children?.toMutableList()
        val answerLetterList = answerLayout?.children?.toMutableList()

        // Bails out until both rows exist and are non-empty, or when the id is beyond the question
        // row.
        if (questionLetterList.isNullOrEmpty()) return
        if (answerLetterList.isNullOrEmpty()) return
        if (index > (questionLetterList.size - 1)) return
        if (filledCount > (answerLetterList.size)) return

        // The selected flag tells where the letter is: selected letters sit in the answer row and
        // are being taken back, unselected ones are being placed.
        val answerIndex = if (view.isSelected) {
            filledCount--
            val findLetterToRemove =
                answerLayout?.children?.firstOrNull { (it as TextView).id == (view as TextView).id } ?: return
            val slotIndex =
                answerLayout?.children?.indexOfFirst { it == findLetterToRemove }?.takeIf { it != -1 }
                    ?: filledCount
            // The question-row slot at the letter's id holds the empty box it was swapped with on
            // placement, so the two trade places again.
            val clicked = questionLetterList[index]
            questionLetterList[index] = findLetterToRemove
            answerLetterList[slotIndex] = clicked
            slotIndex
        } else {
            // E.g. with the question row T(0), C(1), A(2) and nothing placed, clicking C moves an
            // empty box to question slot 1 and C to answer slot 0, and filledCount goes from 0 to
            // 1.
            val clicked = questionLetterList[index]
            // The first disabled answer child is the first empty box, since placed letters are
            // enabled.
            val firstEmpty = (answerLayout?.children?.indexOfFirst { !it.isEnabled }
                .takeIf { it != -1 }?: filledCount)
            questionLetterList[index] = answerLetterList[firstEmpty]
            answerLayout?.removeAllViews()
            answerLetterList[firstEmpty] = clicked
            firstEmpty
        }

        updateLetterLayouts(
            questionLetterList,
            answerLetterList,
            index,
            view.isSelected,
            answerLetterList[answerIndex]
        )
        // Flipped only after the rebuild, which needs the old value to pick the animation order
        // and the count change.
        view.isSelected = !view.isSelected

        // Empty boxes are disabled, so no enabled question box means every letter is in the answer
        // row.
        if (questionLayout?.children?.none { it.isEnabled } == true) {
            checkAnswer()
        }
    }

    private fun checkAnswer() {
        val builder = StringBuilder()
        val locale = Locale.ROOT
        // Each box is coloured on its own: the right letter in the right position gets the true
        // drawable, any other gets the selected one; both sides are uppercased with Locale.ROOT.
        answerLayout?.children?.forEachIndexed { index, it ->
            if (it is TextView) {
                builder.append(it.text.toString())
                val correct = question[index].toString().uppercase(locale) == it.text.toString().uppercase(locale)
                Log.d("CHECK_CORRECTIONS", "${question[index].toString().uppercase(locale)}/${it.text.toString().uppercase(locale)}")
                val background = if (correct) {
                    R.drawable.game_answer_true
                } else {
                    R.drawable.game_letter_box_selected
                }
                it.background = ContextCompat.getDrawable(it.context, background)
            }
        }
        // The whole-word check trims and uppercases both strings, e.g. word "CAT" against "CTA"
        // gives false, plays the shake and reports false.
        val result = (question.trim().uppercase(locale) == builder.toString().trim().uppercase(locale))
        if (!result)  shake()
        listener?.onResult(result)
    }

    private fun updateLetterLayouts(
        questionLetterList: MutableList<View>,
        answerLetterList: MutableList<View>,
        indexWithId: Int,
        isSelected: Boolean,
        answerAnimateView: View
    ) {
        answerLetterList.forEach { l ->
            ViewHelper.prepare(l)
            // In the answer row, boxes with id -1 (no letter) get the unselected look and letters
            // the default look; in the question row, only id -1 boxes get a new background.
            val unselectedDrawable =
                if (l.id == -1) R.drawable.game_letter_box_unselected else R.drawable.game_letter_box_default
            (l as TextView).apply {
                Log.d("GAME_", "answerLetterList_item : $text")
                background = ContextCompat.getDrawable(l.context, unselectedDrawable)
            }
            answerLayout?.addView(l)
        }
        questionLetterList.forEach { q ->
            ViewHelper.prepare(q)
            val back = if (q.id == -1) R.drawable.game_letter_box_empty
            else R.drawable.game_letter_box_default
            if (q.id == -1)
                q.background = ContextCompat.getDrawable(q.context, back)
            Log.d("GAME_", "questionLetterList_item : ${(q as TextView).text}")
            questionLayout?.addView(
                q
            )
        }
        // Both moved boxes animate; filledCount rises only on placement, pairing with the
        // decrement in onLetterClick, and the new count goes to the listener.
        if (isSelected) {
            val l = questionLetterList[indexWithId] as TextView
            zoomIn(l, answerAnimateView)
        } else {
            val l = questionLetterList[indexWithId] as TextView
            zoomIn(answerAnimateView, l)
            filledCount++
        }

        listener?.onAnswerCountChanged(filledCount)
    }

    /**
     * The answer row should get the same question as setQuestionLayout, since both overwrite it
     * and checkAnswer indexes it by answer position; filledCount is not reset here.
     */
    fun setAnswerLayout(answerLay: FlexboxLayout?, question: String) {
        answerLay ?: return

        this.question = question
        answerLayout = answerLay
        answerLay.removeAllViews()
        addLetters(answerLay, question, R.drawable.game_letter_box_unselected, false)
        listener?.onLayoutReady(answerLay)
    }

    fun setQuestionLayout(questionLay: FlexboxLayout?, question: String) {
        questionLay ?: return

        this.question = question
        questionLayout = questionLay
        questionLay.removeAllViews()
        addLetters(questionLay, question, R.drawable.game_letter_box_default, true)
    }

    fun resetWithQuestion(question: String) {
        filledCount = 0
        // Rebuilds only when some answer box is enabled, that is, holds a placed letter; otherwise
        // the rows and the stored question stay as they were, though filledCount is still zeroed.
        if ((answerLayout?.children?.none { it.isEnabled }) == true) return
        setAnswerLayout(answerLayout, question)
        setQuestionLayout(questionLayout, question)
    }

    fun clear() {
        filledCount = 0
        answerLayout = null
        questionLayout = null
    }

    fun setListener(resultListener: PuzzleListener) {
        listener = resultListener
    }

    // Puts the question letters back in random order and renumbers their ids.
    fun rearrangeLetters() {
        val questionLetterList = (questionLayout?.children?.toMutableList() ?: mutableListOf())
        val notEmptyLetters = questionLetterList.filter { it.id != -1 }.shuffled().toMutableList()
        questionLayout?.removeAllViews()
        if (questionLetterList.size == notEmptyLetters.size) {
            notEmptyLetters.forEachIndexed { index, l ->
                l.id = index
                questionLayout?.addView(l)
            }
        } else {
            // Each position keeps its kind: enabled positions take the next shuffled letter with
            // that position as id, and disabled ones take a shuffled empty box. Letters already in
            // the answer row, whose id points at an empty slot, therefore still map back to one.
            val disabled = questionLetterList.filter { it.id == -1 }.shuffled().toMutableList()
            questionLetterList.forEachIndexed { index, box ->
                val letter = if (box.isEnabled) {
                    notEmptyLetters.first().also {
                        it.id = index
                        notEmptyLetters.remove(it)
                    }
                } else {
                    disabled.first().also {
                        disabled.remove(it)
                    }
                }
                questionLayout?.addView(letter)
            }
        }
    }

    interface PuzzleListener {
        fun onAnswerCountChanged(currentIndex: Int)
        fun onResult(success: Boolean)
        fun onLayoutReady(view: ViewGroup)
    }

}
