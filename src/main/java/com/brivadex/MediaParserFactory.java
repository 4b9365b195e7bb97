/*
 * Creates an Android MediaParser by its parser name and connects it to the given output consumer.
 */
package com.brivadex;

public final class MediaParserFactory {
    public static android.media.MediaParser createParser(String name, android.media.MediaParser.OutputConsumer consumer) {
        return android.media.MediaParser.createByName(name, consumer);
    }
}
