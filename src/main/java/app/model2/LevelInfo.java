/*
 * Holds a level's name and color as plain strings, both null until assigned.
 */
package app.model2;

public class LevelInfo {
    private String levelColor;
    private String levelName;

    public String getLevelColor() {
        return this.levelColor;
    }

    public String getLevelName() {
        return this.levelName;
    }
}
