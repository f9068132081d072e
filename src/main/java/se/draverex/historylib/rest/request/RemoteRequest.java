/*
 * Holds an integer action and a tour id for a remote request, together with a secret that the
 * constructor fills with a fixed value.
 */
package se.draverex.historylib.rest.request;

public class RemoteRequest
{
    public RemoteRequest(int action, String tourId)
    {
        this.action = action;
        this.tourId = tourId;
        this.secret = "REMOTE_REQUEST_SECRET_PLACEHOLDER";

    }

    private int action;
    private String tourId;
    private String secret;

    public int getAction() {
        return action;
    }
    /**
     * There is no setter for the secret, so it keeps the value the constructor gave it.
     */
    public String getSecret() {
        return secret;
    }
    public String getTourId() {
        return tourId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

}
