/*
 * Runs one level of a letter-puzzle vocabulary game: each round loads a target-language word into
 * a LetterPuzzle and shows its native-language meaning beside it. The puzzle reports back through
 * the listener callbacks, which give feedback and pass the result to GameViewModel. Changes to the
 * view model's game LiveData then decide on the nice-work dialog, and that dialog's dismissal
 * moves on to the next word, the next level or the word game screen. The word index lives in the
 * view model and survives recreation, while the fragment keeps the latest VocabularyGame plus
 * flags for the first round and for the dialog.
 */
package com.belvenex.learnandspeak.android2023.ui.game.play

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.model.VocabularyGame
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import common.GameFragmentArgs
import common.HintCounter
import app.databinding2.BaseGameBinding
import app.dialog.ExitDialog
import app.dialog.NiceWorkDialogFragment
import app.helpers.FeedbackPlayer
import app.helpers.LocalizedMapHelper
import app.helpers.RemoteConfigHelper
import app.db.DBHelper
import app.db.LetterPuzzle
import app.resources2.LayoutIds
import app.resources2.RColor
import app.resources2.StringResources
import app.resources2.ViewIds
import utils.isFragmentAlive
import viewmodel.GameViewModel

class GameFragment : BaseBindingFragment<BaseGameBinding>(
    layout = LayoutIds.fragment_game
), LetterPuzzle.PuzzleListener, NiceWorkDialogFragment.DismissListener {

    /**
     * Stays true until the first game emission has built a puzzle; while true, onGameUpdated
     * builds the layout, updateCurrentIndex keeps the index and currentWord skips nothing.
     */
    private var firstQuestion = true
    private val speaker = LetterPuzzle()
    /**
     * Set by onLayoutReady; getSelectedView picks its child at selectedIndex.
     */
    private var rootContainer: ViewGroup? = null
    /**
     * Letter position reported by onAnswerCountChanged; it is -1 until the first report, and
     * addHint treats a negative value as position 0.
     */
    private var selectedIndex: Int = -1
    private var vibrationEnabled = false
    private var voiceEnabled = false
    /**
     * Latest game from gameForLevel; while it is null, updateCurrentIndex does nothing,
     * currentWord returns null and hasAllAnswer returns false.
     */
    private var game: VocabularyGame? = null
    /**
     * While set, updateCurrentIndex skips the dialog and wraps to the first word instead; every
     * call of updateCurrentIndex rewrites it.
     */
    private var showedNiceWorkDialog = false
    private var balloon: Balloon? = null

    private val navArgs by navArgs<GameFragmentArgs>()
    private val viewModel by viewModels<GameViewModel>()

    /**
     * Leaving needs confirmation, so the parent's navigation runs only from the exit dialog's
     * onExit callback.
     */
    override fun navigateUp() {
        ExitDialog(requireContext()).showWithExit(
            onExit = { super.navigateUp() }
        )
    }

    /**
     * Caches the switches that the FeedbackPlayer calls below pass along.
     */
    override fun onSettingsUpdated(userSettings: UserSettings) {
        super.onSettingsUpdated(userSettings)
        vibrationEnabled = userSettings.gameVibrationEnabled
        voiceEnabled = userSettings.gameVoiceEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated fragment goes on from the word it showed; a new one starts at its argument.
        viewModel.currentIndex = savedInstanceState?.getInt("currentIndex", navArgs.index) ?: navArgs.index
        viewModel.level = navArgs.level
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putInt("currentIndex", viewModel.currentIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs onVocabularyUpdated, which shows the nice-work dialog after a flagged answer.
        viewModel.game.observe(viewLifecycleOwner) { game ->
            onVocabularyUpdated(game)
        }

        // Feeds onGameUpdated, which stores the game and builds the first puzzle.
        viewModel.gameForLevel(level = viewModel.level).observe(viewLifecycleOwner) { game ->
            onGameUpdated(game)
        }

        // Tapping the hint container moves to the next word by the same path a SUCCESS dismissal
        // uses.
        binding.hintContainer.setOnClickListener { loadNextWord() }
        binding.gameContentPage.btnRetry.setOnClickListener { checkAnswer(view, it) }
        binding.gameContentPage.btnShuffle.setOnClickListener {
            refreshLayout(
                view,
                it
            )
        }

        // The hint counter is only shown when ads are off and rewarded hints are enabled
        val showHintCount = !RemoteConfigHelper.isAdsAllowed(requireContext())
                && RemoteConfigHelper.isRewardedEnabled(requireContext())

        if (!showHintCount) {
            binding.hintCount.visibility = View.GONE
        }

        binding.hintCount.text = HintCounter.count().toString()
        binding.btnHint.setOnClickListener { addHint() }
        // The title is one-based, so index 0 shows the destination label followed by 1.
        updateTitle(viewModel.currentIndex)
        // Lets the puzzle report the selected position, the result and its layout container back
        // to this fragment.
        speaker.setListener(this)
    }

    override fun onAnswerCountChanged(index: Int) {
        selectedIndex = index
    }

    /**
     * Both outcomes vibrate and play a sound; only success shows the correct animation and earns
     * coins in the view model.
     */
    override fun onResult(result: Boolean) {
        val gameState: DBHelper.GameState = when (result) {
            true -> DBHelper.GameState.SUCCESS
            false -> DBHelper.GameState.FAILED
        }

        when (result) {
            true -> {
                FeedbackPlayer.vibrate(view?.context, true, vibrationEnabled)
                FeedbackPlayer.playResultSound(view?.context, true, voiceEnabled)
                binding.gameContentPage.animationCorrect.visibility = View.VISIBLE
            }
            false -> {
                FeedbackPlayer.vibrate(view?.context, false, vibrationEnabled)
                FeedbackPlayer.playResultSound(view?.context, false, voiceEnabled)
            }
        }

        viewModel.checkAnswer(gameState = gameState, withCoins = result)

        // Read and cleared by onVocabularyUpdated, so its dialog follows only answers flagged true
        // here.
        NiceWorkDialogFragment.answerGiven = result
    }

    /**
     * FAILED and any other state leave the screen as it is.
     */
    override fun onDismiss(gameState: DBHelper.GameState) {
        when (gameState) {
            DBHelper.GameState.SUCCESS -> {
                loadNextWord()
            }

            DBHelper.GameState.FINISHED -> {
                // With level 2, this opens level 3, labelled with the level string and 3.
                val levelName = "${activity?.getString(StringResources.level)} ${viewModel.level + 1}"
                navigateTo(
                    navControllerId = ViewIds.gameFragment,
                    direction = GameFragmentDirections.actionGameFragmentToLevelFragment(
                        viewModel.level + 1,
                        levelName
                    )
                )
            }

            DBHelper.GameState.OVER -> {
                navigateTo(
                    navControllerId = ViewIds.gameFragment,
                    direction = GameFragmentDirections
                        .actionGameFragmentToWordGameFragment()
                )
            }

            else -> Unit
        }
    }

    override fun onLayoutReady(view: ViewGroup) {
        rootContainer = view
    }

    /**
     * Every value of every word's answerMap must be true; a word without an answerMap counts as
     * unfinished, and a game with no words yields true because all on an empty collection is true.
     */
    private fun hasAllAnswer(): Boolean {
        val g = game ?: return false
        val completed = HashMap<Int, Boolean>()
        g.vocabularies.forEachIndexed { i, v ->
            completed[i] = v.answerMap?.values?.all { it } ?: false
        }

        return completed.values.all { it }
    }

    /**
     * Resets per-word state: progress from the index, a cleared puzzle and a hidden correct
     * animation; the title then reads the progress back, so index 4 shows 5.
     */
    private fun initProgressView() {
        binding.progressView.progress = viewModel.currentIndex.toFloat()
        speaker.clear()
        binding.gameContentPage.animationCorrect.visibility = View.GONE
        updateTitle(binding.progressView.progress.toInt())
    }

    private fun updateTitle(position: Int) {
        binding.btnBack.text = "${findNavController().currentDestination?.label} ${position + 1}"
    }

    // Moves to the next word, wraps to the start after the last one, or shows the
    // nice-work dialog once every word of the game has been answered
    private fun updateCurrentIndex() {
        val currentGame = game ?: return
        if (!isFragmentAlive(this)) {
            return
        }

        // With 10 words and 10 correct, hasAllAnswer is true; 0 correct never counts as complete,
        // even for an empty game.
        val answered = currentGame.correctAnswers[targetLanguage.code] ?: 0
        val hasAllAnswer = answered != 0 && answered == currentGame.vocabularies.size
        // With 10 words, index 9 or higher counts as last.
        val isLast = viewModel.currentIndex >= currentGame.vocabularies.size - 1

        var shown = false
        if (isLast && hasAllAnswer && !showedNiceWorkDialog) {
            NiceWorkDialogFragment.showIfEligible(
                activity,
                true,
                currentGame.vocabularies.size,
                answered,
                this
            )
            shown = true
        } else if (isLast) {
            viewModel.currentIndex = 0
        } else if (firstQuestion) {
            // Until the first puzzle has been built, the index is left where it is.
            viewModel.currentIndex = viewModel.currentIndex
        } else {
            viewModel.currentIndex = viewModel.currentIndex + 1
        }
        // The flag is cleared whenever this call did not show the dialog.
        showedNiceWorkDialog = shown
    }

    /**
     * Returns null when there is no container or selectedIndex is outside its children.
     */
    private fun getSelectedView(): View? {
        var child: View? = null

        val selected = selectedIndex

        rootContainer?.children?.forEachIndexed { index, view ->
            if (index == selected) {
                child = view
                return@forEachIndexed
            }
        }

        return child
    }

    /**
     * onClosing runs before the balloon is built and onDismiss when it closes; it closes itself
     * after two seconds and is tied to this fragment's lifecycle. Only the latest balloon is kept
     * in the field.
     */
    private fun showHint(anchor: View?, hint: String, onClosing: Runnable, onDismiss: Runnable) {
        onClosing.run()
        balloon = Balloon.Builder(requireContext())
            .setWidth(72)
            .setHeight(72)
            .setCornerRadius(8f)
            .setAlpha(0.9f)
            .setPadding(2)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), RColor.info_balloon_color))
            .setAutoDismissDuration(2000L)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setText(hint.uppercase())
            .setTextSize(32f)
            .setTextGravity(1)
            .setTextColor(ContextCompat.getColor(requireContext(), RColor.black_60))
            .setOnBalloonClickListener { }
            .setOnBalloonDismissListener { onDismiss.run() }
            .setLifecycleOwner(this)
            .build()

        // Falls back to the root view when no letter view is selected
        anchor?.let { balloon?.showAlignTop(it) } ?: balloon?.showAlignTop(binding.root)
    }

    /**
     * The question layout is rebuilt only when the 200 ms slide ends, and with showCoin true, so
     * currentWord may skip words already answered.
     */
    private fun loadNextWord() {
        updateCurrentIndex()
        initProgressView()
        YoYo.with(Techniques.SlideInRight)
            .duration(200)
            .onEnd {
                updateQuestionLayout(true)
            }
            .playOn(binding.gameContentPage.root)
    }

    // Returns the current word, skipping words already answered correctly
    // when moving on to the next question
    private fun currentWord(
        showCoin: Boolean = false,
    ): String? {
        val vocabularies = game
            ?.vocabularies ?: return null
        var current = vocabularies[viewModel.currentIndex] ?: return null
        // Computed once; the loop below does not recompute it.
        val hasAllAnswer = hasAllAnswer()

        var correct = current.answerMap
            ?.get(targetLanguage.code) ?: false
        // Skipping needs all four: past the first question, this word already correct in the
        // target language, the game not complete, and showCoin passed.
        var waitForCoin =
            !firstQuestion && correct && !hasAllAnswer && showCoin
        var incrementBy = correct && !hasAllAnswer && showCoin

        if (incrementBy) updateCurrentIndex()

        // Example: index 2, words 2 and 3 correct, word 4 not; the step above moves to 3, the loop
        // moves to 4, then stops and returns word 4.
        while (waitForCoin) {
            initProgressView()
            val vocabularies0 = game
                ?.vocabularies ?: return null
            current = vocabularies0[viewModel.currentIndex] ?: return null

            correct = current.answerMap
                ?.get(targetLanguage.code) ?: false
            waitForCoin = !firstQuestion && correct && !hasAllAnswer && showCoin

            // Inside the loop showCoin is already known to be true, so only correctness and
            // completion decide another step.
            incrementBy = correct && !hasAllAnswer
            if (incrementBy) updateCurrentIndex()
        }

        // A null here makes updateQuestionLayout return without touching the views.
        return LocalizedMapHelper.localizedValue(current.word, targetLanguage.code)
    }

    private fun updateQuestionLayout(
        showCoin: Boolean = false,
    ) {
        val word = currentWord(showCoin) ?: return
        // The meaning is read at the index currentWord may have moved, so text and puzzle describe
        // the same word.
        val answer = LocalizedMapHelper.localizedValue(
            game?.vocabularies?.get(viewModel.currentIndex)?.word,
            nativeLanguage.code
        ) ?: return

        binding.gameContentPage.txtAnswerMeaning.text = answer
        // Both puzzle layouts get the target-language word; the native word only appears as text.
        speaker.setQuestionLayout(binding.gameContentPage.lettersLay, word)
        speaker.setAnswerLayout(binding.gameContentPage.answersLay, word)
    }

    private fun onGameUpdated(game: VocabularyGame) {
        this@GameFragment.game = game
        // Later emissions only replace the stored game.
        if (!firstQuestion) {
            return
        }

        // The maximum is the last index, so 10 words give 9 and index 9 fills the bar.
        binding.progressView.max = game.vocabularies.size.toFloat() - 1
        binding.progressView.progress = viewModel.currentIndex.toFloat()
        updateQuestionLayout()

        firstQuestion = false
    }

    private fun onVocabularyUpdated(game: VocabularyGame) {
        val answered = game.correctAnswers[targetLanguage.code] ?: 0

        // With 10 words and 9 correct, the flag is set, and updateCurrentIndex will not show its
        // own dialog.
        if (game.vocabularies.size - 1 == answered) {
            showedNiceWorkDialog = true
        }
        // The second argument is false here, unlike the true passed by updateCurrentIndex.
        if (NiceWorkDialogFragment.answerGiven) {
            NiceWorkDialogFragment.showIfEligible(
                activity,
                false,
                game.vocabularies.size,
                answered,
                this
            )
        }
        // Cleared so that later updates without a new answer show nothing.
        NiceWorkDialogFragment.answerGiven = false
    }

    private fun addHint() {
        if (selectedIndex < 0) {
            selectedIndex = 0
        }

        val view = getSelectedView()
        // The hint is the letter of the current word at the selected position, or empty past the
        // word's end; currentWord is called without showCoin, so the index does not move.
        val text = if (currentWord()?.indices?.contains(selectedIndex) == true) {
            currentWord()?.get(selectedIndex).toString()
        } else {
            ""
        }

        showHint(
            anchor = view,
            hint = text,
            onClosing = {},
            onDismiss = {},
        )
    }

    /**
     * Does nothing without a current word; otherwise spins the retry button a full turn from its
     * current angle, resets the puzzle to the word and plays the refresh sound.
     */
    private fun checkAnswer(view: View, selected: View) {
        val word = currentWord() ?: return
        binding.gameContentPage.btnRetry
            .apply {
                animate()
                    .rotation(rotation + 360)
                    .start()
            }
        speaker.resetWithQuestion(word)
        FeedbackPlayer.playRefreshSound(view.context, voiceEnabled)
    }

    /**
     * Spins the shuffle button a full turn, reorders the puzzle letters and plays the mix sound.
     */
    private fun refreshLayout(view: View, selected: View) {
        binding.gameContentPage.btnShuffle.apply {
            animate()
                .rotation(rotation + 360)
                .start()
        }
        speaker.rearrangeLetters()
        FeedbackPlayer.playMixSound(view.context, voiceEnabled)
    }
}
