package link;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A smart link or QR code to a place: the URI's path is /&lt;any&gt;/&lt;hmsTourId&gt;/&lt;place content id&gt;.
 * A URI with fewer than three path segments throws.
 */
public class PlaceLink implements Parcelable {
    private final String tourId;
    private final String placeContentId;

    public PlaceLink(Uri uri) {
        this(uri.getPathSegments().get(1), uri.getPathSegments().get(2));
    }

    private PlaceLink(String tourId, String placeContentId) {
        this.tourId = tourId;
        this.placeContentId = placeContentId;
    }

    public String getTourId() {
        return tourId;
    }

    public String getPlaceContentId() {
        return placeContentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tourId);
        dest.writeString(placeContentId);
    }

    public static final Creator<PlaceLink> CREATOR = new Creator<PlaceLink>() {
        @Override
        public PlaceLink createFromParcel(Parcel in) {
            return new PlaceLink(in.readString(), in.readString());
        }

        @Override
        public PlaceLink[] newArray(int size) {
            return new PlaceLink[size];
        }
    };
}
