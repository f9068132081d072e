/*
 * Keeps one Room database of tours, categories, places, place and tour attributes, quiz questions
 * and quiz levels behind a lazily created singleton, and turns server models into rows. storeTours
 * syncs the tour listing: it replaces categories, updates or creates one Tour row per tour and
 * language, and deletes rows the server no longer lists. storeDownloadedTour then fills one
 * existing row with full details, places, attributes and quiz data, so storeTours must have
 * created that row first. softDeleteTour and cleanUpInProgressTours remove downloaded content, and
 * most other methods are thin DAO lookups.
 */
package se.draverex.historylib.database;

import app.model.Category;
import app.model.Level;
import app.model.Place;
import app.model.PlaceAttribute;
import app.model.QuizQuestion;
import app.model.Tour;
import app.model.TourAttribute;

import state.DownloadState;
import types.PlaceType;

import app.model2.HomeData;
import app.model2.LevelInfo;
import app.model2.PlaceLevel;
import app.model2.TourDetails;
import app.model2.CompetitionConfig;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.database.dao.CategoryDao;
import se.draverex.historylib.database.dao.PlaceAttributeDao;
import se.draverex.historylib.database.dao.PlaceDao;
import se.draverex.historylib.database.dao.QuizLevelDao;
import se.draverex.historylib.database.dao.QuizQuestionDao;
import se.draverex.historylib.database.dao.TourAttributeDao;
import se.draverex.historylib.database.dao.TourDao;
import se.draverex.historylib.util.TourUtils;

public class TourDatabaseHandler {

    public static final String TAG = "a";
    // attribute types kept on soft delete: 26 voucher info, 30 size, 32 in-app product
    private final static List<Integer> tourAttributesToKeep = new ArrayList<Integer>() {{
        add(26);
        add(30);
        add(32);
    }};

    private static TourDatabaseHandler databaseHandler = null;

    /**
     * The single Room database that every method reads and writes, created once in the
     * constructor.
     */
    private final HmsDatabase hmsDatabase;

    private TourDatabaseHandler() {
        // allowMainThreadQueries lets the synchronous DAO calls in this class run on the main
        // thread, and fallbackToDestructiveMigration makes Room drop and recreate the tables when
        // the schema version changes without a migration, losing stored tours.
        hmsDatabase = Room.databaseBuilder(HistoryApplication.getInstance(), HmsDatabase.class, "hmsDatabase.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    /**
     * Builds an unsaved attribute row linked by the place's id, so the place must already carry
     * its database id; storeDownloadedTour re-reads each inserted place for this reason.
     */
    private PlaceAttribute createPlaceAttribute(Place place, int attributeName, String attributeValue) {
        PlaceAttribute attr = new PlaceAttribute();
        attr.setPlaceId(place.getId());
        attr.setAttributeType(attributeName);
        attr.setValue(attributeValue);
        return attr;
    }

    /**
     * Works like createPlaceAttribute for tours: the tour passed in must carry its database id,
     * which is why storeTours re-reads a freshly inserted tour before calling this.
     */
    private TourAttribute createTourAttribute(Tour tour, int attributeName, String attributeValue) {
        TourAttribute attr = new TourAttribute();
        attr.setTourId(tour.getId());
        attr.setAttributeType(attributeName);
        attr.setValue(attributeValue);
        return attr;
    }

    /**
     * Creates the handler on the first call and returns that same instance afterwards, so all
     * callers share one database object.
     */
    public static TourDatabaseHandler getInstance() {
        if (databaseHandler == null) {
            databaseHandler = new TourDatabaseHandler();
        }
        return databaseHandler;
    }

    /**
     * Syncs the stored listing with the server data. Categories are replaced wholesale, and tours
     * are matched on hms tour id plus language. Each id that is matched or inserted goes into
     * tourIdsFromResult, and rows left out of it are deleted at the end.
     */
    public void storeTours(HomeData homedata) {
        Log.i(TAG, "called to Store Tours " + homedata.getTours().size());
        TourDao tourDao = this.hmsDatabase.getTourDao();
        TourAttributeDao tourAttributeDao = this.hmsDatabase.getTourAttributeDao();
        CategoryDao categoryDao = this.hmsDatabase.getTourTranslationDao();
        List<Category> allCategories = categoryDao.getAll();
        if (allCategories != null) {
            categoryDao.delete(allCategories);
        }
        // Each category keeps only its Swedish title and ingress; a category without an "sv" entry
        // gets null for them.
        for (app.model2.Category category : homedata.getCategories()) {
            Category cat = new Category();
            cat.setCategoryImageHmsId(category.getCategoryImageId());
            cat.setColor(category.getColor());
            cat.setHmsAppId(category.getHmsAppId());
            cat.setHmsCategoryId(category.getHmsCategoryId());
            cat.setTitle(category.getTitle().get("sv"));
            cat.setIngress(category.getIngress().get("sv"));
            categoryDao.insert(cat);
        }

        List<Long> tourIdsFromResult = new ArrayList<>();

        //update status for existing downloaded tours, create if not existing
        for (app.model2.Tour tour : homedata.getTours()) {
            // Each titles key is a language code. It becomes the row's language and selects the title,
            // introduction and size entries.
            for (String version : tour.getTitles().keySet()) {

                // Several rows can match one id and language; each of them is updated and kept.
                List<Tour> existingTours = tourDao.findByHmsTourAndLanguage(tour.getHmsTourId(), version);

                for (Tour t : existingTours) {

                    // Recording the id first keeps this row out of the deletion at the end of the
                    // method.
                    tourIdsFromResult.add(t.getId());

                    // A changed server date flags only a DOWNLOADED row as UPDATE_AVAILABLE; other
                    // states and rows with no stored date are left as they are. The stored date is
                    // not replaced here, so the flag holds until storeDownloadedTour writes the
                    // new date. Example: the dates differ and status is DOWNLOADED, so it becomes
                    // UPDATE_AVAILABLE; with NOT_DOWNLOADED it stays NOT_DOWNLOADED.
                    Date lastModifiedTour = t.getLastModifiedDate();
                    if (lastModifiedTour != null && !lastModifiedTour.equals(tour.getLastModified())) {
                        if (t.getTourStatus().equals(DownloadState.DOWNLOADED)) {
                            t.setTourStatus(DownloadState.UPDATE_AVAILABLE);
                        }
                    }

                    t.setPopularity(tour.getPopularity());
                    t.setHmsCategoryId(tour.getHmsCategoryId());
                    t.setTitle(tour.getTitles().get(version));
                    t.setSubtitle(tour.getIntroduction().get(version));
                    t.setVoucherEnabled(tour.isVoucherEnabled());
                    t.setLongitude(tour.getLongitude());
                    t.setLatitude(tour.getLatitude());

                    // Type 32 is written only when the sku map has an "android" entry, while size
                    // and voucher info are written on every sync.
                    if (tour.getSku().get("android") != null) {
                        tourAttributeDao.insertAll(createTourAttribute(t, 32, tour.getSku().get("android")));
                    }

                    // Size is picked by the same language key as the title, so a language missing
                    // from getSizeInMB stores a null value.
                    tourAttributeDao.insertAll(createTourAttribute(t, 30, tour.getSizeInMB().get(version)));
                    tourAttributeDao.insertAll(createTourAttribute(t, 26, tour.getVoucherInfo()));
                    tourDao.update(t);
                }
                // With no row yet for this tour and language, a new one starts as NOT_DOWNLOADED
                // with the server's date, so the check above compares against that date on later
                // syncs.
                if (existingTours.size() == 0) {
                    Tour tourEntity = new Tour();
                    tourEntity.setTitle(tour.getTitles().get(version));
                    tourEntity.setSubtitle(tour.getIntroduction().get(version));
                    tourEntity.setVoucherEnabled(tour.isVoucherEnabled());
                    tourEntity.setLastModifiedDate(tour.getLastModified());
                    tourEntity.setLanguage(version);
                    tourEntity.setTourStatus(DownloadState.NOT_DOWNLOADED);
                    tourEntity.setPopularity(tour.getPopularity());
                    tourEntity.setHmsCategoryId(tour.getHmsCategoryId());
                    tourEntity.setHmsTourId(tour.getHmsTourId());
                    tourEntity.setLongitude(tour.getLongitude());
                    tourEntity.setLatitude(tour.getLatitude());
                    long id = tourDao.insert(tourEntity);
                    tourIdsFromResult.add(id);
                    // The inserted entity is re-read by its generated id so that
                    // createTourAttribute links the attributes to it.
                    Tour tour2 = tourDao.findById(id);

                    if (tour.getSku().get("android") != null) {
                        tourAttributeDao.insertAll(createTourAttribute(tour2, 32, tour.getSku().get("android")));
                    }
                    tourAttributeDao.insertAll(createTourAttribute(tour2, 30, tour.getSizeInMB().get(version)));
                    tourAttributeDao.insertAll(createTourAttribute(tour2, 26, tour.getVoucherInfo()));

                }
            }
        }
        // Rows not seen in this sync are removed, whether the whole tour or only one of its
        // languages left the server data. Example: a tour that drops its "en" title loses its en
        // row here, even if that row was downloaded.
        List<Tour> unpublishedTours = tourDao.findAllExcept(tourIdsFromResult);
        Log.d(TAG, "deleting unpublished tours " + unpublishedTours);
        tourDao.delete(unpublishedTours);
        Log.d(TAG, "storeOrUpdateTours: numbers of tours in db after update " + tourDao.findAllIds().size());
    }


    /**
     * Sets a new status on one tour; an unknown id is ignored without error.
     */
    public void updateTourStatus(long tourId, DownloadState downloadState) {
        Log.d(TAG, "preparing to update tourStatus");
        TourDao tourDao = this.hmsDatabase.getTourDao();
        Tour tour = tourDao.findById(tourId);
        Log.d(TAG, "loaded " + tour);
        if (tour == null) {
            return;
        }
        DownloadState previousTourStatus = tour.getTourStatus();
        tour.setTourStatus(downloadState);
        tourDao.update(tour);
        Log.d(TAG, "Update tour status for " + tour.getTitle() + " from " + previousTourStatus
                + " to " + downloadState.name());
    }

    /**
     * Removes the tour row through TourDao.remove; a null tour does nothing.
     */
    public void deleteTour(Tour tour) {
        Log.d(TAG, "completely delete tour");
        TourDao tourDao = this.hmsDatabase.getTourDao();
        if (tour != null) {
            tourDao.remove(tour);
        }
    }

    /**
     * Returns the rows that TourDao.findAllIds yields and logs their count.
     */
    public List getAllTours() {
        List<Tour> allTours = this.hmsDatabase.getTourDao().findAllIds();
        Log.d(TAG, "loaded " + allTours.size() + " tours");
        return allTours;
    }

    /**
     * Looks up a Category by its hms category id through the CategoryDao of the shared instance.
     */
    public Category getTourByKey(String key) {
        return TourDatabaseHandler.getInstance().hmsDatabase.getTourTranslationDao().findByHmsCategoryId(key);
    }

    public HmsDatabase getHmsDatabase() {
        return hmsDatabase;
    }

    public Place getPlace(long placeId) {
        return this.hmsDatabase.getPlaceDao().getById(placeId);
    }

    public Place getPlaceByContentId(String contentId) {
        return this.hmsDatabase.getPlaceDao().findByName(contentId);
    }

    /**
     * Returns an empty string when the place has no attribute of that type, so callers cannot tell
     * a missing attribute from an empty value.
     */
    public String getPlaceAttributeValue(Place place, int attributeType) {
        PlaceAttribute pa = this.hmsDatabase.getPlaceAttributeDao().findByPlaceAndType(place.getId(), attributeType);
        return pa == null ? "" : pa.getValue();
    }

    public Tour getTour(long tourId) {
        return this.hmsDatabase.getTourDao().findById(tourId);
    }

    /**
     * The DAO's LiveData lets callers observe the matching tour as it changes.
     */
    public LiveData<Tour> getTourLiveData(String hmsTourId, String categoryCode) {
        return this.hmsDatabase.getTourDao().observeToursByNames(hmsTourId, categoryCode);
    }

    public List<Tour> getToursByLanguage(String language) {
        return this.hmsDatabase.getTourDao().findByName(language);
    }

    /**
     * As with getPlaceAttributeValue, a missing attribute row yields an empty string.
     */
    public String getTourAttributeValue(Tour tour, int attributeType) {
        TourAttribute pa = this.hmsDatabase.getTourAttributeDao().findByTourIdAndType(tour.getId(), attributeType);
        return pa == null ? "" : pa.getValue();
    }

    public List<Tour> getDownloadedTours() {
        List<Tour> downloadedTours = this.hmsDatabase.getTourDao().findAll();
        Log.d(TAG, "loaded " + downloadedTours.size() + " tours");
        return downloadedTours;
    }

    public List<Tour> getToursByCategory(String code) {
        return this.hmsDatabase.getTourDao().findByCode(code);
    }

    public Place getPlaceByTourAndKey(long tourId, String key) {
        return this.hmsDatabase.getPlaceDao().findByIdAndName(tourId, key);
    }

    public Place getPlaceByTourAndLevel(long tourId, int level) {
        return this.hmsDatabase.getPlaceDao().findByIdAndCode(tourId, level);
    }

    /**
     * Deletes through TourUtils.deleteTour each tour left in DOWNLOAD_IN_PROGRESS or
     * DOWNLOAD_FAILED, such as one whose storeDownloadedTour run never got a later status. Results
     * arrive through LiveData, so the deletions happen after this method returns, and
     * observeForever requires this call on the main thread.
     */
    public void cleanUpInProgressTours(Context context) {
        final LiveData<List<Tour>>
                downloadProgressTours =
                TourDatabaseHandler.getInstance().hmsDatabase.getTourDao().observeTours(
                        DownloadState.DOWNLOAD_IN_PROGRESS);
        // The observer removes itself after its first result, so the cleanup runs once per call;
        // tours that enter this state later stay until the method is called again.
        downloadProgressTours.observeForever(
                new Observer<List<Tour>>() {
                    @Override
                    public void onChanged(List<Tour> tours) {
                        Log.d(TAG, "cleaning up tours in" + " state in progress, count: " +
                                        tours.size());
                        for (Tour tour : tours) {
                            TourUtils.deleteTour(context, tour.getId());
                        }
                        downloadProgressTours.removeObserver(this);
                    }
                });

        final LiveData<List<Tour>> downloadFailedTours =
                TourDatabaseHandler.getInstance().hmsDatabase.getTourDao().observeTours(
                        DownloadState.DOWNLOAD_FAILED);
        // Uses the same one-shot pattern as above, for failed downloads.
        downloadFailedTours.observeForever(
                new Observer<List<Tour>>() {
                    @Override
                    public void onChanged(List<Tour> tours) {
                        Log.d(TAG, "cleaning up tours in" + " state download failed, count: " + tours
                                .size());
                        for (Tour tour : tours) {
                            TourUtils.deleteTour(context, tour.getId());
                        }
                        downloadFailedTours.removeObserver(this);
                    }
                });
    }

    public List<Place> getPlacesForTour(long tourId) {
        return this.hmsDatabase.getPlaceDao().getByTour(tourId);
    }

    public List<Place> getPlacesForTourByType(long tourId, PlaceType placeType) {
        return this.hmsDatabase.getPlaceDao().getByTourAndType(tourId, placeType);
    }

    /**
     * Returns the quiz Level rows that storeDownloadedTour stores under this tour's id.
     */
    public List<Level> getTourAttributes(Tour tour) {
        return TourDatabaseHandler.getInstance().hmsDatabase.getTourMediaDao().getByTour(tour.getId());
    }

    public List<QuizQuestion> getPlaceQuestions(Place place) {
        // Questions are stored with the place id in their placeId, so the place's id is what goes
        // to the DAO's getByTour.
        return TourDatabaseHandler.getInstance().hmsDatabase.getQuestionDao().getByTour(place.getId());
    }

    public List<QuizQuestion> getQuestionsByIds(List<Long> ids) {
        return TourDatabaseHandler.getInstance().hmsDatabase.getQuestionDao().getByIds(ids);
    }

    /**
     * Removes a tour's downloaded content but keeps the Tour row, so it still appears in the
     * listing. Places and quiz levels go entirely. Tour attributes go except the types in
     * tourAttributesToKeep, which are the ones storeTours writes, so the listing keeps that data
     * without a new sync. The tour status is not changed here.
     */
    public void softDeleteTour(Tour tour) {
        Log.d(TAG, "soft deleting tour");
        PlaceDao placeDao = this.hmsDatabase.getPlaceDao();
        TourAttributeDao tourAttributeDao = this.hmsDatabase.getTourAttributeDao();
        QuizLevelDao quizLevelDao = this.hmsDatabase.getTourMediaDao();

        for (Place place : placeDao.getByTour(tour.getId())) {
            placeDao.delete(place);
        }
        for (TourAttribute attr : tourAttributeDao.findByTourId(tour.getId())) {
            if (!tourAttributesToKeep.contains(attr.getAttributeType())) {
                Log.d(TAG,
                        "deleting tour attribute of type "
                                + attr.getAttributeType());
                tourAttributeDao.delete(attr);
            }
        }
        for (Level level : quizLevelDao.getByTour(tour.getId())) {
            quizLevelDao.delete(level);
        }
    }

    /**
     * Fills the existing row for this tour and language with the downloaded details. categoryName
     * is passed where storeTours passes the language code, so it picks the row and every
     * per-language map entry. If storeTours has not created the row yet, the method logs an error
     * and stores nothing.
     */
    public void storeDownloadedTour(TourDetails tourDetails, String categoryName) {
        TourDao tourDao = this.hmsDatabase.getTourDao();
        PlaceDao placeDao = this.hmsDatabase.getPlaceDao();
        TourAttributeDao tourAttributeDao = this.hmsDatabase.getTourAttributeDao();
        PlaceAttributeDao placeAttributeDao = this.hmsDatabase.getPlaceAttributeDao();
        QuizLevelDao quizLevelDao = this.hmsDatabase.getTourMediaDao();
        QuizQuestionDao quizQuestionDao = this.hmsDatabase.getQuestionDao();

        List<Tour> tours = tourDao.findByHmsTourAndLanguage(tourDetails.getHmsTourId(),
                categoryName);
        if (tours.isEmpty()) {
            Log.e(TAG, "Failed to load tour to store data in");
            return;
        }

        // When several rows match, only the first one is filled.
        Tour tourEntity = tours.get(0);
        // This method sets DOWNLOAD_IN_PROGRESS and never advances it; a tour left in that state
        // is deleted by cleanUpInProgressTours on its next run.
        tourEntity.setTourStatus(DownloadState.DOWNLOAD_IN_PROGRESS);
        tourEntity.setHtmlContent(tourDetails.getHtmlContent().get(categoryName));
        tourEntity.setOutroHtmlContent(tourDetails.getOutroHtmlContent().get(categoryName));
        tourEntity.setQuizStandingHtml(tourDetails.getQuizStandingsHtml().get(categoryName));
        tourEntity.setQuizShareInstructions(
                tourDetails.getQuizShareInstructions().get(categoryName));
        tourEntity.setSoundId(tourDetails.getSound().get(categoryName));
        // Storing the server's date means the next storeTours run compares against it and flags
        // UPDATE_AVAILABLE only when the server date changes again.
        tourEntity.setLastModifiedDate(tourDetails.getLastModified());
        tourEntity.setTrackPath(tourDetails.getTrackId());
        tourEntity.setInitialCameraBearing(tourDetails.getInitialCameraBearing());
        tourEntity.setMapiconContentId(tourDetails.getMapiconContentId());
        tourEntity.setMapiconColor(tourDetails.getMapiconColor());
        tourEntity.setMapiconNextContentId(tourDetails.getMapiconNextContentId());
        tourEntity.setMapiconNextColor(tourDetails.getMapiconNextColor());
        tourEntity.setMapiconVisitedContentId(tourDetails.getMapiconVisitedContentId());
        tourEntity.setMapiconVisitedColor(tourDetails.getMapiconVisitedColor());
        tourEntity.setMapiconActiveContentId(tourDetails.getMapiconActiveContentId());
        tourEntity.setMapiconActiveColor(tourDetails.getMapiconActiveColor());
        tourEntity.setMapZoomLevel(tourDetails.getMapZoomLevel());
        tourEntity.setQrScannerEnabled(tourDetails.isQrScannerEnabled());
        tourEntity.setMapboxStyleUrl(tourDetails.getMapboxStyleUrl());
        tourEntity.setGpsStatus(tourDetails.getGpsStatus());

        // Without a competition config for this language, only geo hunting is switched off; icon,
        // reward retrieval and password keep whatever the row already held.
        if (tourDetails.getCompetitionConfig().get(categoryName) != null) {
            CompetitionConfig cC = tourDetails.getCompetitionConfig().get(categoryName);
            tourEntity.setUseGeoHunting(cC.isEnabled());
            tourEntity.setGeoHuntingIcon(cC.getSymbolIconFile());
            tourEntity.setRewardCollect(cC.getAwardRetrieval());
            tourEntity.setCompPassword(cC.getAwardRetrievalPwd());
        } else {
            tourEntity.setUseGeoHunting(false);
        }
        tourDao.update(tourEntity);
        long tourId = tourEntity.getId();
        Log.d(TAG, "Tour id generated " + tourId);

        // Each place becomes a new row linked by tourId; earlier places of this tour are not
        // removed here, whereas softDeleteTour removes them.
        for (app.model2.Place place : tourDetails.getPlaces()) {
            Place placeEntity = new Place();
            placeEntity.setHmsPlaceId(place.getHmsPlaceId());
            placeEntity.setTitle(place.getTitle().get(categoryName));
            placeEntity.setHtmlContent(place.getHtmlContent().get(categoryName));
            placeEntity.setQuizQuestionHtml(place.getQuizQuestion().get(categoryName));
            // Coordinates arrive as strings; a non-numeric value throws NumberFormatException and
            // ends the method with earlier places already stored.
            placeEntity.setLatitude(Double.parseDouble(place.getLatitude()));
            placeEntity.setLongitude(Double.parseDouble(place.getLongitude()));
            placeEntity.setOrderNumber(place.getOrdernumber());
            placeEntity.setQrId(place.getQrid());
            placeEntity.setRadius(place.getRadius());
            placeEntity.setSound(place.getSound().get(categoryName));
            placeEntity.setInfoPlace(place.isInfoPoint());
            placeEntity.setMapIconId(place.getMapicon());
            placeEntity.setPlaceTypeId(PlaceType.fromId(place.getPlaceTypeId()));
            placeEntity.setCompPoints(place.getCompPoints());
            placeEntity.setAutoPlay(place.isAutoPlay());
            placeEntity.setNumpadId(place.getNumpadId());
            placeEntity.setSfxAudio(place.getSfx().get(categoryName));
            placeEntity.setSfxRepeat(place.isGpsSFXrepeat());
            placeEntity.setSfxVolumeFade(place.isGpsVolumeFade());
            placeEntity.setMapiconActiveColor(place.getMapiconActiveColor());
            placeEntity.setMapiconActiveContentId(place.getMapiconActiveContentId());
            placeEntity.setMapiconNextColor(place.getMapiconNextColor());
            placeEntity.setMapiconNextContentId(place.getMapiconNextContentId());
            placeEntity.setMapIconId(place.getMapicon());
            placeEntity.setMapiconVisitedContentId(place.getMapiconVisitedContentId());
            placeEntity.setGpsPolygon(place.isGpsPolygon());
            placeEntity.setPolyCoords(place.getPolyCoords());
            placeEntity.setActivationAreaBorderColor(place.getActivationAreaBorderColor());
            placeEntity.setActivationAreaColor(place.getActivationAreaColor());
            placeEntity.setSfxFade(place.getSfxFade());
            placeEntity.setAudioPlayerMode(place.getAudioPlayer());
            placeEntity.setDominant(place.isDominant());
            placeEntity.setFadeSfxVolume(place.getFadeSfxVolume());
            placeEntity.setPlaceWithoutHTMLContent(place.isPlaceWithoutHTMLContent());
            placeEntity.setOpenAfterList(place.getOpenAfterList());
            placeEntity.setEitherHmsPlaceId(place.getEitherHmsPlaceId());
            placeEntity.setTourId(tourId);
            placeEntity.setRemoteControlOnly(place.isRemoteControlOnly());
            placeEntity.setManualOpeningAllowed(place.isManualOpeningAllowed());

            long placeId = placeDao.insert(placeEntity);

            Log.d(TAG, "place inserted with id " + placeId);
            // Re-reading the inserted place gives an entity with its generated id, which
            // createPlaceAttribute and the level update below need.
            Place place1 = placeDao.getById(placeId);

            for (String key : place.getAttributes().keySet()) {
                // Attribute key "2" goes into the place's level column instead of an attribute
                // row, and an unparsable value leaves the level at -1. Example: {"2":"3","5":"x"}
                // sets level 3 and adds one attribute of type 5 with value x.
                if ("2".equals(key)) {
                    //level at 2
                    int level = -1;
                    try {
                        level = Integer.parseInt(place.getAttributes().get(key));
                    } catch (NumberFormatException ex) {
                        Log.w(TAG, "storeDownloadedTour: failed to parse level " + ex.getMessage());
                    }
                    place1.setLevel(level);
                    placeDao.update(place1);
                    continue;
                }
                // Other keys must be numeric, because this Integer.parseInt has no catch and a bad
                // key ends the method.
                PlaceAttribute placeAttribute = createPlaceAttribute(place1, Integer.parseInt(key),
                        place.getAttributes().get(key));
                Log.d(TAG,
                        "inserting place attribute with key " + key + " and value " + place
                                .getAttributes()
                                .get(key));
                placeAttributeDao.insertAll(placeAttribute);
            }

            // Each quiz level entry for this language becomes one QuizQuestion row tied to the
            // place by its id; a place without an entry for the language gets none.
            if (place.getPlaceQuizLevel().containsKey(categoryName)) {
                for (PlaceLevel level : place.getPlaceQuizLevel().get(categoryName)) {
                    QuizQuestion quizQuestion = new QuizQuestion();
                    quizQuestion.setPlaceId(placeId);
                    quizQuestion.setQuestion(level.getQuizQuestion().question);
                    quizQuestion.setAnswer1(level.getQuizQuestion().answer1);
                    quizQuestion.setAnswer2(level.getQuizQuestion().answer2);
                    quizQuestion.setAnswer3(level.getQuizQuestion().answer3);
                    quizQuestion.setAnswer4(level.getQuizQuestion().answer4);
                    quizQuestion.setCorrectAnswer(level.getQuizQuestion().correctAnswer);
                    quizQuestion.setImageHmsContentId(level.getQuizQuestion().imageHmsContentId);
                    quizQuestion.setLevelName(level.getLevelName());
                    quizQuestion.setLevelColor(level.getLevelColor());
                    quizQuestionDao.insertAll(quizQuestion);
                }
            }

        }

        //renumbering places
        List<Place> guidePlaces = getPlacesForTourByType(tourId, PlaceType.GUIDEPLACE);
        // Guide places and places of unknown type are renumbered together. This runs after every
        // place is inserted, so the list is complete, and each place is written back after
        // TourUtils.renumberPlaces.
        guidePlaces.addAll(getPlacesForTourByType(tourId, PlaceType.UNKNOWN));
        TourUtils.renumberPlaces(guidePlaces);
        for (Place place : guidePlaces) {
            placeDao.update(place);
        }

        // Tour attribute keys are parsed as integer types in the same way, so a non-numeric key
        // throws.
        for (String key : tourDetails.getAttributes().keySet()) {
            TourAttribute tourAttribute = createTourAttribute(tourEntity, Integer.parseInt(key),
                    tourDetails.getAttributes().get(key));
            Log.d(TAG,
                    "inserting tour attribute with key " + key + " and value " + tourDetails
                            .getAttributes()
                            .get(key));
            tourAttributeDao.insertAll(tourAttribute);
        }

        // Quiz levels for this language become Level rows on the tour, which getTourAttributes
        // reads back.
        if (tourDetails.getQuizLanguageLevels().containsKey(categoryName)) {
            for (LevelInfo levelInfo : tourDetails.getQuizLanguageLevels().get(categoryName)) {
                Level level = new Level();
                level.setTourId(tourId);
                level.setLevelColor(levelInfo.getLevelColor());
                level.setLevelName(levelInfo.getLevelName());
                quizLevelDao.insertAll(level);
            }
        }
    }
}
