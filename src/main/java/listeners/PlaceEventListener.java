package listeners;

public interface PlaceEventListener {
    void onPlaceActionSelected(int type, long placeId);

    void onCurrentPlaceActionSelected(int type);
}
