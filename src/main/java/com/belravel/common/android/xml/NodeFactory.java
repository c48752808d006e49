/*
 * Reads XML from bytes, strings, raw resources or streams into Node trees. Strings are encoded as
 * UTF-8 and bytes are wrapped in a stream, so each non-null input ends in nodeFromStream, which
 * parses with the platform DOM parser and converts the document element recursively through
 * convert. Failures are logged and turned into null rather than thrown. When PRINT_XML is set,
 * each parsed tree is also logged as XML text.
 */
package com.belravel.common.android.xml;

import android.content.Context;

import com.belravel.common.android.util.DLog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Parses XML into {@link Node} trees. Each method returns the document's root element, or null
 * when the input is missing or is not well-formed XML.
 */
public class NodeFactory {

    /** Logs every parsed document when set (from the config's Print element). */
    public static boolean PRINT_XML = false;

    public static Node nodeFromBytes(byte[] data) {
        // A null array gives null without parsing.
        if (data == null) {
            return null;
        }
        return nodeFromStream(new ByteArrayInputStream(data));
    }

    public static Node nodeFromString(String xml) {
        if (xml == null) {
            return null;
        }
        return nodeFromBytes(xml.getBytes(StandardCharsets.UTF_8));
    }

    public static Node nodeFromRawXmlResource(Context context, int rawResourceId) {
        // try-with-resources closes the resource stream whether or not parsing succeeds; an
        // unknown resource id throws, is logged and gives null.
        try (InputStream in = context.getResources().openRawResource(rawResourceId)) {
            return nodeFromStream(in);
        } catch (Exception e) {
            DLog.e("Error reading raw xml resource " + rawResourceId, e);
            return null;
        }
    }

    public static Node nodeFromStream(InputStream in) {
        // Any exception from the factory, the parse or the conversion is caught, so callers see
        // only a Node or null.
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With namespaces off, a prefixed tag keeps its full name, e.g. "ns:Item", and has to
            // be looked up that way.
            factory.setNamespaceAware(false);
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(in);
            Node root = convert(document.getDocumentElement());
            if (PRINT_XML) {
                DLog.v("XML", root.toNetworkString());
            }
            return root;
        } catch (Exception e) {
            DLog.v("XML", "Could not parse xml: " + e);
            return null;
        }
    }

    private static Node convert(Element element) {
        Node node = new Node(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            org.w3c.dom.Node attribute = attributes.item(i);
            node.addAttribute(attribute.getNodeName(), attribute.getNodeValue());
        }
        // Text and CDATA children are joined in order and then trimmed, so <a> hi <b/>there </a>
        // gives the text "hi there" with b as a child; comments and other node kinds are skipped.
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            org.w3c.dom.Node child = children.item(i);
            if (child.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
                node.addChild(convert((Element) child));
            } else if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE
                    || child.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        // Whitespace between child elements alone leaves the text as "".
        node.text = text.toString().trim();
        return node;
    }
}
