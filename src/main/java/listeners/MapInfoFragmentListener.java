/*
 * Single-method callback that receives the long id of a clicked place.
 */
package listeners;

public interface MapInfoFragmentListener {
    void onMapInfoFragmentClick(long placeId);
}
