/*
 * Holds one immutable indoor floor: a title, an int level, the map image path, and latitude and
 * longitude for each of the four image corners, all set once in the constructor.
 */
package levels;

/**
 * One floor of a tour's indoor map: its image and the image's four corner coordinates. Levels
 * sort by their number.
 */
public class Level implements Comparable<Level> {
    private final String title;
    /**
     * Has no getter; it is read only by compareTo for ordering.
     */
    private final int level;
    private final double neLat;
    private final double neLng;
    private final double swLat;
    private final double swLng;
    private final double nwLat;
    private final double nwLng;
    private final double seLat;
    private final double seLng;
    private final String mapPath;

    /**
     * The corner arguments go in the order NE, SW, NW, SE, not clockwise, so callers must match
     * this order exactly or the image is placed wrongly.
     */
    public Level(String title, int level, double neLat, double neLng, double swLat, double swLng,
                 double nwLat, double nwLng, double seLat, double seLng, String mapPath) {
        this.title = title;
        this.level = level;
        this.neLat = neLat;
        this.neLng = neLng;
        this.swLat = swLat;
        this.swLng = swLng;
        this.nwLat = nwLat;
        this.nwLng = nwLng;
        this.seLat = seLat;
        this.seLng = seLng;
        this.mapPath = mapPath;
    }

    public String getTitle() {
        return title;
    }

    public String getMapPath() {
        return mapPath;
    }

    public double getNeLat() {
        return neLat;
    }

    public double getNeLng() {
        return neLng;
    }

    public double getSwLat() {
        return swLat;
    }

    public double getSwLng() {
        return swLng;
    }

    public double getNwLat() {
        return nwLat;
    }

    public double getNwLng() {
        return nwLng;
    }

    public double getSeLat() {
        return seLat;
    }

    public double getSeLng() {
        return seLng;
    }

    @Override
    public int compareTo(Level other) {
        // Integer.compare avoids the overflow that subtraction could cause. For example, levels -1
        // and 2 give a negative result, so the basement sorts before floor 2. Equal levels compare
        // as 0 even when the titles differ.
        return Integer.compare(level, other.level);
    }
}
