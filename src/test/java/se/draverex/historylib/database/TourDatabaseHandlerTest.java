/*
 * Checks the tour store against the demo catalogue stub and the downloaded-tour stubs. Each test
 * writes through storeTours or storeDownloadedTour and may change statuses with updateTourStatus.
 * It then reads rows back through the handler's queries, or straight from its DAOs where no query
 * exists. Stub files can be edited in memory before parsing, so a later sync can be made to differ
 * from the first. LiveData results are observed and polled because they arrive asynchronously.
 */
package se.draverex.historylib.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static state.DownloadState.DOWNLOADED;
import static state.DownloadState.DOWNLOAD_FAILED;
import static state.DownloadState.DOWNLOAD_IN_PROGRESS;
import static state.DownloadState.NOT_DOWNLOADED;
import static state.DownloadState.UPDATE_AVAILABLE;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.Place;
import app.model.Tour;
import app.model2.HomeData;
import app.model2.TourDetails;
import testsupport.Backend;
import types.PlaceType;

/** The store the catalogue sync and the tour download write, and the queries the screens read. */
@RunWith(RobolectricTestRunner.class)
public class TourDatabaseHandlerTest {
    /**
     * The timestamp pattern the stub files use, so substituted timestamp strings still parse into
     * dates.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private static final String CATALOGUE = "apps/tourguide-demo.json";

    private TourDatabaseHandler db;

    @Before
    public void openStore() {
        // Taken fresh in each test, because the previous test's dropStore replaced the database
        // behind the shared instance.
        db = TourDatabaseHandler.getInstance();
    }

    /** The next test's application then opens its own store, and its start-up clean-up reads that one. */
    @After
    public void dropStore() {
        Backend.freshDatabase();
    }

    /** A stub data file as the app's Gson reads it, each (old, new) pair of strings replaced first. */
    private static <T> T parse(String file, Class<T> type, String... replacements) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data", file)), StandardCharsets.UTF_8);
        // Replacements are read in pairs, so the count must be even; with an odd count,
        // replacements[i + 1] runs past the end of the array.
        for (int i = 0; i < replacements.length; i += 2) {
            // String.replace swaps every occurrence, so a pattern that appears in several tours
            // changes all of them.
            json = json.replace(replacements[i], replacements[i + 1]);
        }
        return GSON.fromJson(json, type);
    }

    private Tour row(String hmsTourId, String language) {
        // Takes the first row for the hmsTourId and language; it throws if none exists, so the
        // catalogue must be stored first.
        return db.getHmsDatabase().getTourDao().findByHmsTourAndLanguage(hmsTourId, language).get(0);
    }

    private static List<String> hmsTourIds(List<Tour> tours) {
        // Sorted so the assertion does not depend on query order; duplicates are kept, so a tour
        // stored in two languages appears twice.
        return tours.stream().map(Tour::getHmsTourId).sorted().collect(Collectors.toList());
    }

    private static <T> T valueOf(LiveData<T> live) {
        // A LiveData query only produces values while it has an active observer; this no-op
        // observer activates it.
        live.observeForever(value -> { });
        // Room fills the value off the calling thread, so poll until it is non-null.
        Backend.await("the query", () -> live.getValue() != null);
        return live.getValue();
    }

    @Test
    public void catalogueIsStoredAndReadBackByLanguageCategoryAndId() throws IOException {
        db.storeTours(parse(CATALOGUE, HomeData.class));

        Tour english = valueOf(db.getTourLiveData("1001", "en"));
        assertEquals("Around the Old Town", db.getTour(english.getId()).getTitle());
        assertEquals(NOT_DOWNLOADED, english.getTourStatus());
        // getToursByLanguage takes an hmsTourId: one row per language of that tour
        assertEquals(List.of("en", "sv"), db.getToursByLanguage("1001").stream()
                .map(Tour::getLanguage).sorted().collect(Collectors.toList()));
        // Category cat-museum holds tour 1002, and 1002 has a row in each of two languages, so its
        // id appears twice.
        assertEquals(List.of("1002", "1002"), hmsTourIds(db.getToursByCategory("cat-museum")));
    }

    @Test
    public void resyncUpdatesRowsInPlaceAndFlagsOnlyChangedDownloadedTours() throws IOException {
        db.storeTours(parse(CATALOGUE, HomeData.class));
        long changed = row("1001", "en").getId();
        // Three rows in three situations: downloaded and changed by the resync, downloaded and
        // unchanged, and still in progress.
        db.updateTourStatus(changed, DOWNLOADED);
        db.updateTourStatus(row("1002", "en").getId(), DOWNLOADED);
        db.updateTourStatus(row("1001", "sv").getId(), DOWNLOAD_IN_PROGRESS);

        // The second sync changes a timestamp string, the English title of 1001 and a popularity
        // of 9 to 7.
        db.storeTours(parse(CATALOGUE, HomeData.class, "2024-05-02 10:00:00", "2024-06-01 12:00:00",
                "Around the Old Town", "Old Town walk", "\"popularity\": 9", "\"popularity\": 7"));
        Tour updated = row("1001", "en");
        // The same id shows the row was updated in place rather than deleted and reinserted, so
        // anything keyed by that id stays attached.
        assertEquals(changed, updated.getId());
        assertEquals("Old Town walk", updated.getTitle());
        assertEquals(7, updated.getPopularity());
        // Only the downloaded row whose catalogue entry changed is flagged; the unchanged
        // downloaded row and the in-progress row keep their statuses.
        assertEquals(UPDATE_AVAILABLE, updated.getTourStatus());
        assertEquals(DOWNLOADED, row("1002", "en").getTourStatus());
        assertEquals(DOWNLOAD_IN_PROGRESS, row("1001", "sv").getTourStatus());
    }

    @Test
    public void syncWritesSizeVoucherAndOnlyAnAndroidSku() {
        // Single-quoted JSON parses because Gson's fromJson reads leniently. Tour 8 has only an
        // "ios" sku.
        String catalogue = "{'tours': ["
                + "{'hmsTourId': '7', 'titles': {'sv': 'a', 'en': 'b'}, 'sizeInMB': {'sv': '3', 'en': '4'},"
                + " 'sku': {'android': 'tour.seven'}, 'voucherInfo': 'Ask at the desk'},"
                + "{'hmsTourId': '8', 'titles': {'en': 'c'}, 'sizeInMB': {'en': '5'}, 'sku': {'ios': 'tour.eight'}}]}";
        db.storeTours(GSON.fromJson(catalogue, HomeData.class));
        // As asserted here, the per-language size is read back under type 30, the voucher text
        // under 26 and the Android sku under 32.
        assertEquals("3", db.getTourAttributeValue(row("7", "sv"), 30));
        assertEquals("Ask at the desk", db.getTourAttributeValue(row("7", "en"), 26));
        assertEquals("tour.seven", db.getTourAttributeValue(row("7", "en"), 32));
        // An iOS-only sku writes no type-32 row at all, not an empty one.
        assertNull(db.getHmsDatabase().getTourAttributeDao().findByTourIdAndType(row("8", "en").getId(), 32));

        // After a resync with a new English size, the value reads back as "6", so the sync updates
        // the size attribute.
        db.storeTours(GSON.fromJson(catalogue.replace("'en': '4'", "'en': '6'"), HomeData.class));
        assertEquals("6", db.getTourAttributeValue(row("7", "en"), 30));
    }

    @Test
    public void syncReplacesTheCategories() throws IOException {
        db.storeTours(parse(CATALOGUE, HomeData.class));
        // This second catalogue carries only categories.
        db.storeTours(GSON.fromJson("{'categories': [{'hmsCategoryId': 'cat-city', 'title': {'sv': 'Stad'}}]}",
                HomeData.class));
        // After the second sync the translation table holds one row, so the earlier categories are
        // gone.
        assertEquals(1, db.getHmsDatabase().getTourTranslationDao().getAll().size());
        // getTourByKey finds the category by its hmsCategoryId.
        assertEquals("Stad", db.getTourByKey("cat-city").getTitle());
    }

    @Test
    public void cleanUpResetsUnfinishedDownloadsAndLeavesFinishedOnes() throws IOException {
        db.storeTours(parse(CATALOGUE, HomeData.class));
        // storeDownloadedTour leaves a tour in progress until the download job marks it
        db.storeDownloadedTour(parse("tours/1001.json", TourDetails.class), "en");
        db.storeDownloadedTour(parse("tours/1002.json", TourDetails.class), "en");
        Tour unfinished = row("1001", "en");
        Tour finished = row("1002", "en");
        db.updateTourStatus(finished.getId(), DOWNLOADED);
        db.updateTourStatus(row("1001", "sv").getId(), DOWNLOAD_FAILED);
        // Downloaded content exists before the clean-up, so its removal below is observable.
        assertEquals("c-1001-cover", db.getTourAttributeValue(unfinished, 5));

        db.cleanUpInProgressTours(ApplicationProvider.getApplicationContext());
        // The clean-up runs asynchronously. Both the in-progress row and the DOWNLOAD_FAILED row
        // must come back as NOT_DOWNLOADED.
        Backend.await("the clean-up", () -> row("1001", "en").getTourStatus() == NOT_DOWNLOADED
                && row("1001", "sv").getTourStatus() == NOT_DOWNLOADED);
        assertTrue(db.getPlacesForTour(unfinished.getId()).isEmpty());
        assertTrue(db.getTourAttributes(unfinished).isEmpty());
        // A missing attribute reads as an empty string, not null.
        assertEquals("", db.getTourAttributeValue(unfinished, 5));
        // The size attribute from the catalogue survives; only the downloaded content was removed.
        assertEquals("1", db.getTourAttributeValue(unfinished, 30));
        assertEquals(DOWNLOADED, row("1002", "en").getTourStatus());
        // The DOWNLOADED tour keeps all three of its places.
        assertEquals(3, db.getPlacesForTour(finished.getId()).size());
    }

    @Test
    public void placesAreFoundWithinTheirTourByContentIdAndNumpadNumber() throws IOException {
        db.storeTours(parse(CATALOGUE, HomeData.class));
        db.storeDownloadedTour(parse("tours/1002.json", TourDetails.class), "en");
        long english = row("1002", "en").getId();
        long swedish = row("1002", "sv").getId();

        // Place lookups are scoped to a tour row id. The Swedish row of 1002 was never downloaded,
        // so the lookups with its id below return null.
        Place film = db.getPlaceByTourAndKey(english, "1002-2");
        assertEquals("The film room", film.getTitle());
        assertEquals(film.getId(), db.getPlaceByTourAndLevel(english, 2).getId());
        // No place in the English tour has numpad number 3.
        assertNull(db.getPlaceByTourAndLevel(english, 3));
        assertNull(db.getPlaceByTourAndKey(swedish, "1002-2"));
        assertNull(db.getPlaceByTourAndLevel(swedish, 2));
        assertEquals(2, db.getPlacesForTourByType(english, PlaceType.GUIDEPLACE).size());
        // attribute "2" is the floor level, the others stay attributes
        assertEquals(1, film.getLevel());
        // Type 3 returns the place's raw sync JSON, with work order 7 and latency 120, the same
        // data HiSyncTest plays from.
        assertEquals("{\"wa_id\":\"7\",\"androidLatency\":\"120\"}", db.getPlaceAttributeValue(film, 3));
    }
}
