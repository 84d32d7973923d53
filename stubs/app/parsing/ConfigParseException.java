// Stand-in for ics-openvpn's config parse error (de.blinkt.openvpn.core.ConfigParser.ConfigParseError).
package app.parsing;

public class ConfigParseException extends Exception {
    public ConfigParseException(String message) {
        super(message);
    }
}
