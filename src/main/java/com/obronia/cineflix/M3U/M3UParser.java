/*
 * Turns an M3U stream into an M3UPlaylist in one pass over its lines. parseFile keeps one pending
 * M3UChannel: #KODIPROP lines and the #EXTINF line fill it, and the next line not starting with #
 * completes it with a URL, adds it to the playlist and clears it. nameComma finds where the
 * attributes end and the name begins, so commas inside quoted values do not split the line. An
 * error reports the line where it occurred, or the line of the unfinished #EXTINF.
 */
package com.obronia.cineflix.M3U;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an extended M3U playlist. "#EXTINF:-1 tvg-logo="..." group-title="...",Name" gives the
 * channel's name, logo and group, "#KODIPROP:inputstream.adaptive.license_type=" and
 * "...license_key=" (before or after #EXTINF) its DRM type and key, and the next plain line its
 * URL. A file not starting with #EXTM3U, an #EXTINF without a name, or one with no URL before the
 * next #EXTINF or the end of the file throws a ParsingException naming the line.
 */
public class M3UParser {
    /**
     * Matches key="value" pairs: keys hold word characters and hyphens, values anything but a
     * quote. Example: tvg-logo="a.png" gives group 1 tvg-logo and group 2 a.png.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public M3UPlaylist parseFile(InputStream inputStream) throws IOException {
        M3UPlaylist playlist = new M3UPlaylist();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        M3UChannel channel = null;
        int lineNo = 0;
        // Line of the pending #EXTINF, so a missing URL is reported there rather than where the
        // problem was noticed.
        int infoLine = 0;
        String line;
        while ((line = reader.readLine()) != null) {
            lineNo++;
            line = line.trim();
            // A leading byte order mark would hide #EXTM3U from startsWith, so it is dropped, on
            // the first line only.
            if (lineNo == 1 && line.startsWith("\uFEFF")) {
                line = line.substring(1).trim();
            }
            if (lineNo == 1 && !line.startsWith("#EXTM3U")) {
                throw new ParsingException(lineNo, "Missing #EXTM3U header");
            }
            // Repeated #EXTM3U lines after the first are skipped as well.
            if (line.isEmpty() || line.startsWith("#EXTM3U")) {
                continue;
            }
            if (line.startsWith("#PLAYLIST:")) {
                playlist.setPlaylistName(line.substring("#PLAYLIST:".length()).trim());
            } else if (line.startsWith("#KODIPROP:")) {
                // A #KODIPROP before #EXTINF starts the pending channel, so DRM lines may come
                // before the info line.
                if (channel == null) {
                    channel = new M3UChannel();
                }
                String property = line.substring("#KODIPROP:".length());
                if (property.startsWith("inputstream.adaptive.license_type=")) {
                    // Everything after the first '=' is kept, so a value that itself contains '='
                    // stays whole.
                    channel.setM3UChannelDrmType(property.substring(property.indexOf('=') + 1));
                } else if (property.startsWith("inputstream.adaptive.license_key=")) {
                    channel.setM3UChannelDrmKey(property.substring(property.indexOf('=') + 1));
                }
            } else if (line.startsWith("#EXTINF:")) {
                // A pending channel that already has a name has not yet met its URL; one holding
                // only DRM values is kept and takes this line's name.
                if (channel != null && channel.getM3UChannelName() != null) {
                    throw new ParsingException(infoLine, "#EXTINF without URL");
                }
                if (channel == null) {
                    channel = new M3UChannel();
                }
                infoLine = lineNo;
                int comma = nameComma(line);
                // Example: #EXTINF:-1 group-title="A, B",News skips the comma inside the quotes
                // and finds the one before News, so the name is News.
                if (comma < 0 || line.substring(comma + 1).trim().isEmpty()) {
                    throw new ParsingException(lineNo, "#EXTINF without channel name");
                }
                channel.setM3UChannelName(line.substring(comma + 1).trim());
                // Attributes are searched only to the left of the name comma, so a name containing
                // key="value" is not read as one. Unknown keys are ignored, and a repeated key's
                // last value wins.
                Matcher matcher = ATTRIBUTE.matcher(line.substring(0, comma));
                while (matcher.find()) {
                    if (matcher.group(1).equals("tvg-logo")) {
                        channel.setM3UChannelImg(matcher.group(2));
                    } else if (matcher.group(1).equals("group-title")) {
                        channel.setM3UChannelGroup(matcher.group(2));
                    }
                }
            } else if (!line.startsWith("#")) {
                // A URL needs a named pending channel; one holding only #KODIPROP values does not
                // count. Other lines starting with # are skipped unread.
                if (channel == null || channel.getM3UChannelName() == null) {
                    throw new ParsingException(lineNo, "URL without #EXTINF");
                }
                channel.setM3UChannelUrl(line);
                playlist.getPlaylistItems().add(channel);
                // Cleared so the next #KODIPROP or #EXTINF starts a fresh channel.
                channel = null;
            }
        }
        // An empty stream never reaches the first-line check inside the loop, so it is reported
        // here.
        if (lineNo == 0) {
            throw new ParsingException(1, "Missing #EXTM3U header");
        }
        // A pending channel with only DRM values and no name at the end is dropped without error.
        if (channel != null && channel.getM3UChannelName() != null) {
            throw new ParsingException(infoLine, "#EXTINF without URL");
        }
        return playlist;
    }

    /** The first comma outside quotes: the one before the channel name. */
    private int nameComma(String line) {
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                return i;
            }
        }
        return -1;
    }
}
