package se.draverex.historylib.database.converters;

import androidx.room.TypeConverter;

import state.DownloadState;

/**
 * Stores a DownloadState as its ordinal, so the order of the enum constants is part of the stored
 * data.
 */
public class DownloadStatusConverter {

    @TypeConverter
    public static DownloadState toDownloadStatus(int status) {
        return DownloadState.values()[status];
    }

    @TypeConverter
    public static int toInt(DownloadState status) {
        return status.ordinal();
    }
}
