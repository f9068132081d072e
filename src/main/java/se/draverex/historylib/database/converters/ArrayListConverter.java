package se.draverex.historylib.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores a list of strings (hms place ids) as a JSON array.
 */
public class ArrayListConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static ArrayList fromJson2(String json) {
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    @TypeConverter
    public static String toJson2(ArrayList list) {
        return gson.toJson(list);
    }
}
