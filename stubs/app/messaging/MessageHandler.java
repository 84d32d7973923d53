// Stand-in for a library-internal class (the code does not name its library):
// MultiTask's default case hands it a string. The body is not in the code, so handle does nothing.
package app.messaging;

public class MessageHandler {
    public static void handle(MessageHandler handler, String message) {
    }
}
