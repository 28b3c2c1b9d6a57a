// Stand-in for the Persona.ly offer wall: showing it logs the wall for the user.
package ly.persona.sdk;

import android.app.Activity;
import android.util.Log;

public class PersonaSdk {
    private static final PersonaSdk INSTANCE = new PersonaSdk();
    private String appId, userId;

    public static void init(Activity activity, String appId, String userId) {
        INSTANCE.appId = appId;
        INSTANCE.userId = userId;
    }

    public static PersonaSdk getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static void showOffers() {
        Log.i("PersonaSdk", "offers " + INSTANCE.appId + " for " + INSTANCE.userId);
    }
}
