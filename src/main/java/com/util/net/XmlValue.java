/*
 * Pairs a cling Datatype with a value, parsing a String through the datatype first so that value
 * holds the converted object. Outside Android, it then checks the value with isValid and throws
 * InvalidValueException on failure. It also scans the datatype's string form for characters
 * outside the XML 1.0 character ranges, logging each one but not rejecting it.
 */
package com.util.net;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.types.Datatype;
import org.fourthline.cling.model.types.InvalidValueException;

import java.util.logging.Logger;

/**
 * Pairs a value with its type; a String value is first converted through type.valueOf.
 */
public class XmlValue {
    public static final Logger logger = Logger.getLogger(XmlValue.class.getName());

    public final Datatype type;
    public final Object value;

    public XmlValue(Datatype type, Object value) {
        this.type = type;

        if (value instanceof String) {
            value = type.valueOf((String) value);
        }

        this.value = value;

        // On Android (ModelUtil.ANDROID_RUNTIME), both checks below are skipped.
        if (ModelUtil.ANDROID_RUNTIME) {
            return;
        }
        // check value validity
        if (!type.isValid(value)) {
            throw new InvalidValueException("Invalid value for " + type + ": " + value);
        }
        // check for invalid chars
        String string = toString();
        int codePoint;
        // Advancing by Character.charCount steps over surrogate pairs, so a supplementary
        // character such as U+1F600 is read as one code point spanning two chars.
        for (int i = 0; i < string.length(); i += Character.charCount(codePoint)) {
            codePoint = string.codePointAt(i);

            if (!(codePoint == 0x9 /* == '\t' == 9 */ || codePoint == 0xA /* == '\n' == 10 */
                    || codePoint == 0xD
                    /* == '\r' == 13 */ || codePoint >= 0x20 && codePoint <= 0xD7FF
                    || codePoint >= 0xE000 && codePoint <= 0xFFFD
                    || codePoint >= 0x10000 && codePoint <= 0x10FFFF)) {
                // Invalid characters only produce a warning; construction still succeeds.
                logger.warning("Found invalid XML char code: " + codePoint);
            }
        }

    }

    @Override
    public String toString() {
        return type.getString(this.value);
    }
}
