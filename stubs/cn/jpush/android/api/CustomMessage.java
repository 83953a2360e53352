// Stand-in for JPush's CustomMessage: a custom (in-app) message.
package cn.jpush.android.api;

/**
 * Has no fields, unlike JPush's, which carries the message and its extras.
 */
public class CustomMessage {
}
