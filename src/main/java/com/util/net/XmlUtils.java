/*
 * Static DOM helpers for building and writing XML. The append methods add child elements with
 * optional text, and getText reads an element's direct text. toXmlString turns a Document into a
 * string through the recursive serialize and escapeXml. Serialization writes tags by hand and
 * manages namespace declarations itself, using a shared set of prefixes already declared by
 * ancestors.
 */
package com.util.net;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public final class XmlUtils {

    /**
     * Uses createElementNS only when namespace is non-null. A null value leaves the new child
     * empty; otherwise its text is value.toString(). Returns the child so callers can nest further
     * elements.
     */
    public static Element appendElement(Document document, Element element,
            String name, Object value, String namespace) {

        Element child;
        if (namespace != null) {
            child = document.createElementNS(namespace, name);
        }
        else {
            child = document.createElement(name);
        }
        if (value != null) {
            Text text = document.createTextNode(value.toString());
            child.appendChild(text);
        }

        element.appendChild(child);

        return child;
    }

    public static void appendEnumElement(Document document, Element element,
            Enum<?> name, Object value) {

        // Nothing is appended when value is null, unlike appendEmptyEnumElement, which always adds
        // the element. The tag name is the constant's toString.
        String string = name.toString();
        if (value != null) {
            appendElement(document, element, string, value, null);
        }
    }

    public static Element appendEmptyEnumElement(Document document, Element element,
            Enum<?> name) {

        Element child = document.createElement(name.toString());
        element.appendChild(child);
        return child;
    }

    /**
     * Concatenates only direct TEXT_NODE children, in order. Text inside nested elements or CDATA
     * sections is left out, and an element without text yields an empty string.
     */
    public static String getText(Node node) {
        StringBuffer sb = new StringBuffer();
        NodeList list = node.getChildNodes();

        for (int i = 0; i < list.getLength(); i++) {
            Node subnode = list.item(i);

            if (subnode.getNodeType() == Node.TEXT_NODE) {
                sb.append(subnode.getNodeValue());
            }
        }
        return sb.toString();
    }

    /**
     * declaredPrefixes is shared across the recursion and mutated in place. currentNamespace is
     * the namespace of the node being written and decides whether a default xmlns is emitted.
     */
    public static String serialize(Node root, HashSet<String> declaredPrefixes,
            String currentNamespace) {

        StringBuilder sb = new StringBuilder();

        // Start element
        if (root == null) {
            return "";
        }
        else if (root instanceof Element) {

            Element element = (Element) root;

            sb.append("<");
            sb.append(element.getNodeName());

            Map<String, String> localPrefixes = new HashMap<String, String>();

            // For example, an element u:Play whose prefix u has no ancestor declaration gets
            // xmlns:u with its namespace URI in its own start tag.
            if ((element.getPrefix() != null) && (!declaredPrefixes.contains(element.getPrefix()))) {
                localPrefixes.put(element.getPrefix(), element.getNamespaceURI());
            }

            // attributes
            if (element.hasAttributes()) {
                NamedNodeMap map = element.getAttributes();
                for (int i = 0; i < map.getLength(); i++) {
                    Node attrNode = map.item(i);

                    // Existing xmlns attributes are dropped because declarations are regenerated
                    // below from the prefixes actually in use.
                    if (attrNode.getNodeName().startsWith("xmlns")) {
                        // skip namespace attributes
                        continue;
                    }

                    if ((attrNode.getPrefix() != null)
                            && (!declaredPrefixes.contains(attrNode.getPrefix()))) {
                        localPrefixes.put(attrNode.getPrefix(), attrNode.getNamespaceURI());
                    }

                    sb.append(" ");
                    sb.append(attrNode.getNodeName());
                    sb.append("=\"");
                    sb.append(escapeXml(attrNode.getNodeValue(), true));
                    sb.append("\"");
                }
            }

            // namespace declaration
            if ((currentNamespace != null) && (!localPrefixes.containsValue(currentNamespace))
                    && (!currentNamespace.equals(element.getParentNode().getNamespaceURI()))) {
                // Written only when no local prefix maps to this namespace and the namespace
                // differs from the parent's. For the root, the parent is the Document, whose
                // namespace URI is null, so a namespaced root declares it unless a prefix covers
                // it.
                sb.append(" xmlns=\"");
                sb.append(currentNamespace);
                sb.append("\"");
            }

            // prefix declarations
            for (Map.Entry<String, String> entry : localPrefixes.entrySet()) {
                sb.append(" xmlns:");
                sb.append(entry.getKey());
                sb.append("=\"");
                sb.append(entry.getValue());
                sb.append("\"");

                declaredPrefixes.add(entry.getKey());
            }

            NodeList children = element.getChildNodes();

            // if there are no non-attribute children we can close the open element
            boolean hasOnlyAttributeChildren = true;
            // Attribute nodes are not part of a DOM child list, so in practice this checks whether
            // the element has any children; with none, the tag self-closes.
            for (int i = 0; i < children.getLength(); i++) {
                if (children.item(i).getNodeType() != Node.ATTRIBUTE_NODE) {
                    hasOnlyAttributeChildren = false;
                    break;
                }
            }

            // serialize children
            if (!hasOnlyAttributeChildren) {

                sb.append(">");

                for (int i = 0; i < children.getLength(); i++) {
                    // Each child is written with its own namespace URI as the current namespace.
                    // Text children have none, so they never trigger a declaration.
                    sb.append(serialize(children.item(i), declaredPrefixes,
                            children.item(i).getNamespaceURI()));
                }

                // end element
                sb.append("</");
                sb.append(element.getNodeName());
                sb.append(">");
            }
            // default to self closing
            else {
                sb.append("/>");
            }

            // remove prefix mappings that were added
            for (String prefix : localPrefixes.keySet()) {
                // Removing the prefixes on exit makes a sibling subtree declare them again instead
                // of relying on this one.
                declaredPrefixes.remove(prefix);
            }
        }
        else {
            // Content
            if (root.getNodeValue() != null) {
                // Quotes are escaped only for Attr nodes. Nodes with a null value add nothing.
                sb.append(escapeXml(root.getNodeValue(), root instanceof Attr));
            }
        }

        return sb.toString();
    }

    public static String escapeXml(String input, boolean isAttribute) {
        // & must be replaced first, or the & in the later entities would be escaped again: a<b&c
        // becomes a&lt;b&amp;c.
        String output = input.replaceAll("&", "&amp;");
        output = output.replaceAll("<", "&lt;");
        output = output.replaceAll(">", "&gt;");
        if (isAttribute) {
            output = output.replaceAll("'", "&apos;");
            output = output.replaceAll("\"", "&quot;");
        }
        return output;
    }

    public static String toXmlString(Document doc) {
        StringBuilder sb = new StringBuilder();

        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?>");
        sb.append(serialize(doc.getDocumentElement(), new HashSet<String>(), doc
                .getDocumentElement().getNamespaceURI()));

        return sb.toString();
    }
}
