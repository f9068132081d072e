/*
 * Wraps a list of NewsArticle entries; the getter returns the live list, which is empty until
 * filled.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

public class Articles {
    private List<NewsArticle> articles = new ArrayList();

    public List<NewsArticle> getArticles() {
        return this.articles;
    }
}
