/*
 * Read-only competition settings: an enabled flag plus award-retrieval and symbol-icon strings. No
 * method here assigns a field.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

public class CompetitionConfig {
    private String awardRetrieval;
    private String awardRetrievalPwd;
    private List<Object> competitionLevels = new ArrayList();
    /**
     * Reads false until something sets it.
     */
    private boolean enabled;
    private String symbolIconFile;

    public String getAwardRetrieval() {
        return this.awardRetrieval;
    }

    public String getAwardRetrievalPwd() {
        return this.awardRetrievalPwd;
    }

    public String getSymbolIconFile() {
        return this.symbolIconFile;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
