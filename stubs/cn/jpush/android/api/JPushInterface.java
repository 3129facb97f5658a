// Stand-in for JPush (cn.jpush.android.api.JPushInterface, JPush Android SDK 3.3): there is no push server here.
// The alias and tags the app sets are kept in the app's own SharedPreferences, as the SDK keeps them on the device.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    static final String PREFS = "jpush_standin";
    static final String KEY_ALIAS = "alias";
    static final String KEY_TAGS = "tags";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Binds this device to one alias (a later call replaces it). The sequence only numbers the request. */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    /** Replaces all tags of this device. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet(KEY_TAGS, new HashSet<>(tags)).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
    }
}
