/*
 * Mutable data holder for one quiz question: four answer strings, an int correctAnswer, level and
 * place details, all set and read through plain accessors.
 */
package app.model;

public class QuizQuestion {

  private String answer1;
  private String answer2;
  private String answer3;
  private String answer4;
  /**
   * Any int, including 0 or 5, is stored as given; this class never compares it with answer1 to
   * answer4.
   */
  private int correctAnswer;
  private long id;
  private String imageHmsContentId;
  /**
   * levelColor and levelName are Strings held on the question, not a Level reference, so later
   * changes to a Level object do not reach this question.
   */
  private String levelColor;
  private String levelName;
  /**
   * A plain long with no check that a Place with that id exists; unset it reads 0.
   */
  private long placeId;
  private String question;

  public String getAnswer1() {
    return answer1;
  }

  public String getAnswer2() {
    return answer2;
  }

  public String getAnswer3() {
    return answer3;
  }

  public String getAnswer4() {
    return answer4;
  }

  public int getCorrectAnswer() {
    return correctAnswer;
  }

  public long getId() {
    return id;
  }

  public String getImageHmsContentId() {
    return imageHmsContentId;
  }

  public String getLevelColor() {
    return levelColor;
  }

  public String getLevelName() {
    return levelName;
  }

  public long getPlaceId() {
    return placeId;
  }

  public String getQuestion() {
    return question;
  }

  public void setAnswer1(String answer1) {
    this.answer1 = answer1;
  }

  public void setAnswer2(String answer2) {
    this.answer2 = answer2;
  }

  public void setAnswer3(String answer3) {
    this.answer3 = answer3;
  }

  public void setAnswer4(String answer4) {
    this.answer4 = answer4;
  }

  public void setCorrectAnswer(int correctAnswer) {
    this.correctAnswer = correctAnswer;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setImageHmsContentId(String imageHmsContentId) {
    this.imageHmsContentId = imageHmsContentId;
  }

  public void setLevelColor(String levelColor) {
    this.levelColor = levelColor;
  }

  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  public void setPlaceId(long placeId) {
    this.placeId = placeId;
  }

  public void setQuestion(String question) {
    this.question = question;
  }
}
