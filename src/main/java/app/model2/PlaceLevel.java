/*
 * One quiz level: a name, a color and a nested question with four answers and a correct-answer
 * number.
 */
package app.model2;

public class PlaceLevel {
  private String levelColor;
  private String levelName;
  private QuizQuestion quizQuestion;

  /**
   * The fields are public and mutable, so any holder can change a question in place.
   */
  public static class QuizQuestion {
    public String answer1;
    public String answer2;
    public String answer3;
    public String answer4;
    public int correctAnswer;
    public String imageHmsContentId;
    public String question;
  }

  public String getLevelColor() {
    return this.levelColor;
  }

  public String getLevelName() {
    return this.levelName;
  }

  public QuizQuestion getQuizQuestion() {
    return this.quizQuestion;
  }
}
