/*
 * Shows quiz progress for the current tour: how many questions have been answered and how many
 * were answered correctly, as text and two progress bars. onCreateView inflates the view and loads
 * the tour and the share address. Every onResume recomputes the figures from the quiz level and
 * answers stored through TourUtils and from the places and questions in TourDatabaseHandler. The
 * score from buildScoreText is kept only as plain text in resultText.
 */
package se.draverex.historylib.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.QuizResultsBinding
import app.model.Tour
import se.draverex.historylib.HistoryApplication as AttractionApplication
import se.draverex.historylib.HistoryLibStringIds
import se.draverex.historylib.database.TourDatabaseHandler
import se.draverex.historylib.util.TourUtils
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel
import se.draverex.historylib.viewmodels.QuizStandingViewModel

/**
 * Shows how far the user has come in the quiz of the current tour
 */

class QuizStandingFragment() : Fragment() {


    /**
     * Cleared in onDestroyView; updateAnsweredProgress dereferences it with !!, so it must run
     * while the view exists.
     */
    private var binding: QuizResultsBinding? = null
    private var resultText: String? = null
    /**
     * Set in onCreateView; updateAnsweredProgress loads its own tour rather than reading this
     * field.
     */
    private var tour: Tour? = null
    private var receiver: String? = null

    private val quizStandingViewModel: QuizStandingViewModel by activityViewModels()


    /**
     * lateinit, so reading it before it is assigned throws.
     */
    lateinit var currentPlaceViewModel: CurrentPlaceViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AttractionApplication).hmsAppComponent.inject(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = QuizResultsBinding.inflate(inflater, container, false)
        tour = TourUtils.getCurrentTour(context)

        receiver = getString(HistoryLibStringIds.shareEmailAddress)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        updateAnsweredProgress()
    }

    /**
     * For example, 3 and 5 give "3/5" with only the 3 coloured.
     */
    private fun buildScoreText(correctAnswers: Int, totalQuestions: Int): SpannableStringBuilder {
        var resultText = SpannableStringBuilder()
        var correctAnswersSS = SpannableString(correctAnswers.toString())
        correctAnswersSS.setSpan(
            ForegroundColorSpan(Color.parseColor("#A5C982")),
            0,
            correctAnswersSS.length,
            0
        )
        resultText.append(correctAnswersSS)
        resultText.append(SpannableString("/$totalQuestions"))
        return resultText
    }

    /**
     * Only questions whose level name equals the stored quiz level are counted. A question is
     * correct when the answer stored under its place's hmsPlaceId matches its correctAnswer.
     */
    private fun updateAnsweredProgress() {
        // totalPoints counts questions at the stored level, and totalCorrect counts those among
        // them whose stored answer matches.
        var totalCorrect = 0;
        var totalPoints = 0;
        var tour = TourUtils.getCurrentTour(AttractionApplication.getInstance())
        val level = TourUtils.getQuizLevel(AttractionApplication.getInstance(), tour)
        var levelAnswers = TourUtils.getQuizAnswers(AttractionApplication.getInstance(), tour)
        // tour!! throws when no current tour is stored.
        var tourPlaces = TourDatabaseHandler.getInstance().getPlacesForTour(tour!!.id)
        tourPlaces.forEach{
            place ->
                TourDatabaseHandler.getInstance().getPlaceQuestions(place).forEach{
                    quizQuestion ->
                        if (level == quizQuestion.levelName) {
                            totalPoints += 1
                            if (levelAnswers != null && levelAnswers.containsKey(place.hmsPlaceId)) {
                                // Answers are keyed by place, not by question, so every level
                                // question of a place is compared with that place's single answer.
                                // Two places with one question each at the level, and a matching
                                // answer only for the first, give totalPoints 2 and totalCorrect
                                // 1.
                                var answer = levelAnswers[place.hmsPlaceId]!!
                                if (answer == quizQuestion.correctAnswer) {
                                    totalCorrect += 1
                                }
                            }
                        }
                    }
        }

        // The answered/total figure uses all questions fetched for these place ids, without the
        // level filter applied to the points above.
        val ids = TourUtils.getPlaceIds(tourPlaces)

        val questions = TourDatabaseHandler.getInstance().getQuestionsByIds(ids)

        // Reads the answers again; !! throws when none are stored.
        val numAnswers = TourUtils.getQuizAnswers(AttractionApplication.getInstance(), tour)!!.size

        val answeredFormatted = SpannableStringBuilder()
        // Only the answered count and its slash are enlarged by 1.21, as in a large "4/" followed
        // by "10".
        val answeredCount = SpannableString("${levelAnswers!!.size}/")
        answeredCount.setSpan(RelativeSizeSpan(1.21F), 0, answeredCount.length, 0)
        answeredFormatted.append(answeredCount)
        answeredFormatted.append(SpannableString("${questions.size}"))
        binding!!.answeredQuestions.text = answeredFormatted

        // toString keeps only the plain text and drops the colour span.
        resultText = buildScoreText(totalCorrect, totalPoints).toString()

        //get answered questions to put in quiz standing

        var progress: Double = (numAnswers / (questions.size.toDouble())*100)

        // For example, 4 answers of 10 questions give 40.0, so the bar shows 40. With zero
        // questions the quotient is infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
        binding!!.progressBar.progress = progress.toInt()
        // For example, 3 correct of 4 points give 75; when totalPoints is 0 the quotient is NaN
        // and toInt yields 0.
        binding!!.pointsIndicator.progress = (totalCorrect / totalPoints.toDouble() * 100).toInt()
    }

    companion object
    {
        // Exposed as a static field so Java callers can read TAG directly.
        @JvmField
        val TAG: String = QuizStandingFragment::class.java.simpleName
    }
}
