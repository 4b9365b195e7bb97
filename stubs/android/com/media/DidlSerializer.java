// Stand-in for Cling's DIDL-Lite parser/writer as the app names it (com.media.DidlSerializer), not the real
// library: writes a content item as the DIDL-Lite metadata sent with a media URI, and formats durations.
package com.media;

import com.content.ContentItem;
import com.didl.DidlProperty;
import com.didl.DidlRes;

import java.util.Locale;

/**
 * Builds DIDL-Lite by string concatenation with parentID fixed at 0, escaping the id, title,
 * property values and resource text, and leaving out unnamed properties and any null or
 * non-positive size or bitrate; formatDuration gives 3723000 ms as 1:02:03.
 */
public final class DidlSerializer {
    private DidlSerializer() {
    }

    public static String serialize(ContentItem item) {
        StringBuilder out = new StringBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">");
        out.append("<item id=\"").append(escape(item.id)).append("\" parentID=\"0\" restricted=\"1\">");
        out.append("<dc:title>").append(escape(item.title)).append("</dc:title>");
        out.append("<upnp:class>").append(item.upnpClass).append("</upnp:class>");
        for (DidlProperty p : item.properties) {
            if (p.name != null && !p.name.isEmpty()) {
                out.append('<').append(p.name).append('>').append(escape(p.value)).append("</").append(p.name).append('>');
            }
        }
        for (DidlRes res : item.resources) {
            out.append("<res protocolInfo=\"").append(res.protocolInfo).append('"');
            if (res.size != null && res.size > 0) out.append(" size=\"").append(res.size).append('"');
            if (res.bitrate != null && res.bitrate > 0) out.append(" bitrate=\"").append(res.bitrate).append('"');
            if (res.duration != null) out.append(" duration=\"").append(res.duration).append('"');
            out.append('>').append(escape(res.value)).append("</res>");
        }
        return out.append("</item></DIDL-Lite>").toString();
    }

    /** Milliseconds as H:MM:SS, the form DIDL durations take. */
    public static String formatDuration(long millis) {
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
