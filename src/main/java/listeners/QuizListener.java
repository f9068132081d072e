/*
 * Two argument-free callbacks, one for continuing past the quiz and one for going back.
 */
package listeners;

public interface QuizListener {
    void onQuizContinue();

    void onQuizBack();
}
