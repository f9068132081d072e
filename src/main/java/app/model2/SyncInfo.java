/*
 * Parcelable holder for sync progress: elapsed and total counts, a millisecond timestamp and an
 * identifier string.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncInfo implements Parcelable {
  private int elapsed;
  private long msSince1970byHiSync;
  private int total;
  private String woId;

  @Override
  public int describeContents() {
    return 0;
  }

  public int getElapsed() {
    return this.elapsed;
  }

  public long getMsSince1970byHiSync() {
    return this.msSince1970byHiSync;
  }

  public int getTotal() {
    return this.total;
  }

  public String getWoId() {
    return this.woId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
