// Stand-in for Adxmi's points manager: keeps the registered notifies and hands earned points to each.
package net.adxmi.android.os;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PointsManager {
    private static final PointsManager INSTANCE = new PointsManager();
    private final List<PointsEarnNotify> notifies = new ArrayList<PointsEarnNotify>();

    public static PointsManager getInstance(Context context) {
        return INSTANCE;
    }

    public void registerPointsEarnNotify(PointsEarnNotify notify) {
        notifies.add(notify);
    }

    public void unRegisterPointsEarnNotify(PointsEarnNotify notify) {
        notifies.remove(notify);
    }

    /** Where the SDK hands on the orders its server reports as earned. */
    public void pointsEarned(Context context, EarnPointsOrderList list) {
        for (PointsEarnNotify notify : new ArrayList<PointsEarnNotify>(notifies)) {
            notify.onPointEarn(context, list);
        }
    }
}
