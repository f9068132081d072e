/*
 * Wraps a single status string, which is null until assigned.
 */
package app.model2;

public class Status {
    private String status;

    public String getStatus() {
        return this.status;
    }
}
