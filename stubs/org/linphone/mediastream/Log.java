// Stand-in for the linphone SDK's mediastream Log: joins its arguments into one Android log line.
package org.linphone.mediastream;

public class Log {
    public static void e(Object... objects) {
        StringBuilder message = new StringBuilder();
        for (Object o : objects) message.append(o);
        android.util.Log.e("mediastream", message.toString());
    }
}
