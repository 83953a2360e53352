// Stand-in for JPush's JPushInterface: records the alias (JPushInterface.alias) and calls the manifest's JPushMessageReceivers back.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class JPushInterface {
    /** The alias set last; null before any and after deleteAlias. */
    public static String alias;

    /** Registers the device: the receivers get onRegister. */
    public static void init(Context context) {
        // Reports a random ID at once, without contacting a server, unlike JPush, whose
        // registration ID arrives later from its server.
        String registrationId = UUID.randomUUID().toString();
        for (JPushMessageReceiver receiver : receivers(context)) receiver.onRegister(context, registrationId);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        // Always succeeds with error code 0 before returning, while JPush reports the server's
        // result later and can fail.
        for (JPushMessageReceiver receiver : receivers(context)) receiver.onAliasOperatorResult(context, new JPushMessage(sequence, alias, 0));
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        for (JPushMessageReceiver receiver : receivers(context)) receiver.onAliasOperatorResult(context, new JPushMessage(sequence, null, 0));
    }

    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /** A notification with these extras (JSON) arrives from the push server: the receivers get onNotifyMessageArrived. */
    public static void simulateNotification(Context context, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        for (JPushMessageReceiver receiver : receivers(context)) receiver.onNotifyMessageArrived(context, message);
    }

    private static List<JPushMessageReceiver> receivers(Context context) {
        List<JPushMessageReceiver> list = new ArrayList<>();
        try {
            for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
                Class<?> type = Class.forName(info.name);
                if (JPushMessageReceiver.class.isAssignableFrom(type)) list.add((JPushMessageReceiver) type.newInstance());
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
