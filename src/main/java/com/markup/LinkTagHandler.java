/*
 * Turns webpage tags into page link spans by placing itself between Android's HTML parser and the
 * reader's existing content handler. The first handleTag call stores that handler and the output,
 * then installs this class, so every later SAX event arrives here first. Webpage start and end
 * events are consumed and paired through two stacks. All other events go to the stored handler
 * unchanged, so it still appends the text and handles the other tags.
 */
package com.markup;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import com.helper.LinkSpanRegistry;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;

/**
 * Makes each {@code <webpage name="key">text</webpage>} a link to the page registered under the
 * key in {@link LinkSpanRegistry}. The tag's attribute is read by standing in for the parser's
 * content handler, which the first unknown tag (the document's own html tag) hands over.
 */
public final class LinkTagHandler implements Html.TagHandler, ContentHandler {
    /**
     * The reader's earlier content handler. It is stored before this class is installed, so it is
     * never null when a SAX event arrives here.
     */
    private ContentHandler converter;
    private Editable output;
    /**
     * Two stacks kept in step: each open webpage tag pushes its name and the output length, so
     * nested tags close innermost first.
     */
    private final ArrayDeque<String> names = new ArrayDeque<>();
    private final ArrayDeque<Integer> starts = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only the first call swaps the handlers; later calls for other unknown tags change
        // nothing.
        if (converter == null) {
            converter = xmlReader.getContentHandler();
            this.output = output;
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        if ("webpage".equalsIgnoreCase(localName)) {
            String name = atts.getValue("name");
            names.push(name == null ? "" : name);
            starts.push(output.length());
        } else {
            converter.startElement(uri, localName, qName, atts);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // An end tag with no open webpage on the stack is forwarded instead of popping an empty
        // stack.
        if ("webpage".equalsIgnoreCase(localName) && !names.isEmpty()) {
            // The span covers the text appended since the tag opened: a length of 2 at the start
            // and 4 at the end gives the range 2 to 4.
            output.setSpan(new LinkSpanRegistry.PageLinkSpan(names.pop()), starts.pop(), output.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            converter.endElement(uri, localName, qName);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        converter.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        converter.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        converter.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        converter.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        converter.endPrefixMapping(prefix);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        converter.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        converter.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        converter.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        converter.skippedEntity(name);
    }
}
