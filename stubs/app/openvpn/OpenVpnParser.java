// Stand-in for ics-openvpn's config parser (de.blinkt.openvpn.core.ConfigParser): read() takes the
// .ovpn text, parse() gives the profile. Only what the stand-in service uses is read: the "remote"
// lines, "proto", "scramble" (XOR) and "auth-user-pass"; inline <tag> blocks must be closed.
package app.openvpn;

import app.parsing.ConfigParseException;
import de.blinkt.openvpn.VpnProfile;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

public class OpenVpnParser {
    private final ArrayList<String[]> lines = new ArrayList<>();

    public void read(Reader reader) throws IOException, ConfigParseException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        String inlineTag = null;
        while ((line = in.readLine()) != null) {
            String trimmed = line.trim();
            if (inlineTag != null) {
                if (trimmed.equals("</" + inlineTag + ">")) {
                    inlineTag = null;
                }
                continue;
            }
            if (trimmed.isEmpty() || trimmed.startsWith("#") || trimmed.startsWith(";")) {
                continue;
            }
            if (trimmed.startsWith("<") && trimmed.endsWith(">") && !trimmed.startsWith("</")) {
                inlineTag = trimmed.substring(1, trimmed.length() - 1);
                continue;
            }
            lines.add(trimmed.split("\\s+"));
        }
        if (inlineTag != null) {
            throw new ConfigParseException("No closing tag found for <" + inlineTag + ">");
        }
    }

    public VpnProfile parse() throws ConfigParseException {
        VpnProfile profile = new VpnProfile();
        for (String[] args : lines) {
            switch (args[0]) {
                case "remote":
                    if (args.length < 2) {
                        throw new ConfigParseException("remote needs a host");
                    }
                    profile.remotes.add(new String[]{args[1], args.length > 2 ? args[2] : "1194"});
                    if (args.length > 3) {
                        profile.useUdp = args[3].startsWith("udp");
                    }
                    break;
                case "proto":
                    if (args.length > 1) {
                        profile.useUdp = args[1].startsWith("udp");
                    }
                    break;
                case "scramble":
                    profile.useXor = true;
                    break;
                case "auth-user-pass":
                    profile.authUserPass = true;
                    break;
                default:
                    break;
            }
        }
        return profile;
    }

    @Override
    public String toString() {
        return "OpenVpnParser(" + lines.size() + " lines)";
    }
}
