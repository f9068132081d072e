/*
 * Checks how TourUtils decides whether a place may open, using tour 1001 stored straight into the
 * database from stub JSON that is patched first, and how it reads a tour id and a place id from a
 * QR link's path. The first test fetches places by content id and asks getPlaceAccessState through
 * access, with fixes built by at. Visited and last-visited marks written through TourUtils build
 * up from one assertion to the next, so the order of the steps matters. After each test the store
 * is emptied.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static state.PlaceAccessState.EITHER_PLACE_IS_BLOCKING;
import static state.PlaceAccessState.MANUAL_OPENING_ALLOWED;
import static state.PlaceAccessState.OTHER_PLACE_MUST_BE_VISITED_FIRST;
import static state.PlaceAccessState.PLACE_NOT_IN_RANGE;
import static state.PlaceAccessState.YES;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.Place;
import app.model.Tour;
import app.model2.HomeData;
import app.model2.TourDetails;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.util.TourUtils;
import state.PlaceAccessState;
import testsupport.Backend;
import testsupport.TourSteps;

/** The rules that decide whether a place opens, and the QR links that name a place. */
@RunWith(RobolectricTestRunner.class)
public class PlaceAccessRulesTest {
    /**
     * Date fields in the stub JSON are read with this fixed pattern instead of Gson's default,
     * which depends on the locale.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    /**
     * The same application context holds the visited and last-visited marks that TourUtils reads
     * back within a test.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void dropStore() {
        // Runs after every test, so tours and places stored by one test are gone before the next
        // test stores its own.
        Backend.freshDatabase();
    }

    @Test
    public void accessByRangeOrderEitherOrAndManualOpening() throws IOException {
        // the toilets become a third stop on the walk; the first place is blocked once the bells were heard
        Tour tour = store("\"isInfoPoint\": true,\n      \"ordernumber\": 0,", "\"ordernumber\": 3,",
                "\"placeTypeId\": 2,", "\"placeTypeId\": 1,",
                "\"autoPlay\": true,", "\"autoPlay\": true, \"eitherHmsPlaceId\": \"1001-4\",");
        // Content ids of the tour just stored. The lookup searches the whole database, so it only
        // works once store has run.
        Place square = place("1001-1");
        Place alley = place("1001-2");
        Place toilets = place("1001-3");

        // The square's in-range fix is the one used for it in the walking test. 59.32479 lies
        // 0.00031° further south, about 0.00031 × 111,320 ≈ 34.5 m, which is outside its 30 m
        // radius. A null location is also treated as out of range.
        assertEquals(YES, access(tour, square, at(59.3251, 18.0706)));
        assertEquals(PLACE_NOT_IN_RANGE, access(tour, square, at(59.32479, 18.0706)));
        assertEquals(PLACE_NOT_IN_RANGE, access(tour, square, null));
        // At the alley's own point, the alley is still refused while the square is unvisited.
        assertEquals(OTHER_PLACE_MUST_BE_VISITED_FIRST, access(tour, alley, at(59.3247, 18.0710)));

        // Marking the square visited is what lifts the order rule for the alley at the same point.
        TourUtils.addVisitedPlace(context, tour, "1001-1");
        assertEquals(YES, access(tour, alley, at(59.3247, 18.0710)));
        // inside the alley's radius of 0 but outside its polygon
        assertEquals(PLACE_NOT_IN_RANGE, access(tour, alley, at(59.3244, 18.0708)));

        // by order number: after the first stop, the second may open but not the third
        assertEquals(3, toilets.getPresentationNumber());
        // The last visited place now has presentation number 1. Only the next number, the alley's
        // 2, is playable in order, so the toilets, renumbered to 3, are not.
        TourUtils.saveLastVisitedPlace(context, tour, square.getId());
        assertTrue(TourUtils.isPlayableInOrder(context, tour, alley));
        assertFalse(TourUtils.isPlayableInOrder(context, tour, toilets));

        // Marking 1001-4 visited sets off the either-or link that the patched JSON adds. The same
        // in-range square fix then reports EITHER_PLACE_IS_BLOCKING instead of YES.
        TourUtils.addVisitedPlace(context, tour, "1001-4");
        assertEquals(EITHER_PLACE_IS_BLOCKING, access(tour, square, at(59.3251, 18.0706)));
        // The blocked place is also left out of the list of places to show that is built from the
        // stored places and the visited ids.
        assertFalse(TourUtils.getPlacesToShow(tour, TourDatabaseHandler.getInstance().getPlacesForTour(tour.getId()),
                TourUtils.getVisitedPlaceIds(context, tour), -1).stream().anyMatch(p -> p.getHmsPlaceId().equals("1001-1")));

        // a place that may be opened by hand opens anywhere, whatever its turn
        assertEquals(MANUAL_OPENING_ALLOWED, access(tour, toilets, null));
    }

    @Test
    public void qrLinksNameATourAndAPlaceByUuid() {
        // Two well-formed UUIDs. The link's path segments become guide, tour and place.
        String tour = "3f2b8c1e-7d4a-4e9b-a6c5-1b2d3e4f5a60";
        String place = "9a8b7c6d-5e4f-4a3b-8c2d-1e0f9a8b7c6d";
        Uri link = Uri.parse("https://www.tourguide.example/guide/" + tour + "/" + place);
        assertTrue(TourUtils.isValidUuidList(link.getPathSegments()));
        // toUriSource splits the same link into the tour id and the place content id.
        assertEquals(tour, TourUtils.toUriSource(link).getTourId());
        assertEquals(place, TourUtils.toUriSource(link).getPlaceContentId());
        // Each variant breaks one rule: the place segment is missing, there is an extra segment,
        // the tour id is numeric, or the place id is numeric. The path string is passed as the
        // assertion message, so a failure names the variant.
        for (String other : Arrays.asList("/guide/" + tour, "/guide/" + tour + "/" + place + "/more",
                "/guide/1002/" + place, "/guide/" + tour + "/1002-1")) {
            assertFalse(other, TourUtils.isValidUuidList(Uri.parse("https://www.tourguide.example" + other).getPathSegments()));
        }
    }

    /** Tour 1001 in English in the store, its data's (old, new) strings replaced. */
    private Tour store(String... replacements) throws IOException {
        // The catalogue is stored first, and then the tour details downloaded for English.
        TourDatabaseHandler db = TourDatabaseHandler.getInstance();
        db.storeTours(GSON.fromJson(read("apps/tourguide-demo.json"), HomeData.class));
        String json = read("tours/1001.json");
        // Arguments are read as (old, new) pairs. An odd count throws at i + 1. String.replace
        // changes every occurrence, and an old string that is not found leaves the JSON unchanged
        // without any warning.
        for (int i = 0; i < replacements.length; i += 2) {
            json = json.replace(replacements[i], replacements[i + 1]);
        }
        db.storeDownloadedTour(GSON.fromJson(json, TourDetails.class), "en");
        // The tour is fetched back through TourSteps, so its database id is the one that store
        // assigned.
        return TourSteps.tour("1001", "en");
    }

    private static String read(String file) throws IOException {
        // The path is relative to the working directory, so the tests must run from the directory
        // that holds the stubs folder.
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", file)), StandardCharsets.UTF_8);
    }

    private static Place place(String hmsPlaceId) {
        return TourDatabaseHandler.getInstance().getPlaceByContentId(hmsPlaceId);
    }

    private PlaceAccessState access(Tour tour, Place place, Location location) {
        return TourUtils.getPlaceAccessState(tour, place, location, context);
    }

    private static Location at(double latitude, double longitude) {
        // Only latitude and longitude are set, so the rules see nothing but the position.
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
