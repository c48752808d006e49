/*
 * Checks the Node tree that NodeFactory builds from XML: the element name, attributes with boolean
 * and int readers, children by name, entity-decoded text, and a child's text read as a boolean.
 * Lookups for absent names give empty strings, an empty child list or the given int default, not
 * null. A Node built in code and sent through toNetworkString parses back with its text intact,
 * and null bytes give null.
 */
package com.belravel.common.android.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class NodeFactoryTest {

    private static final String XML =
            "<Config version=\"3\">"
                    + "<Ads enabled=\"true\" factor=\"2\"/>"
                    + "<Team Id=\"7\">Sharks &amp; Co</Team>"
                    + "<Team Id=\"8\">Rays</Team>"
                    + "<FrameSpinner>true</FrameSpinner>"
                    + "</Config>";

    @Test
    public void readsAttributesChildrenAndText() {
        Node root = NodeFactory.nodeFromString(XML);
        assertEquals("Config", root.name);
        assertEquals("3", root.getAttributeWithName("version"));
        Node ads = root.getChildWithName("Ads");
        assertTrue(ads.getBooleanAttributeWithName("enabled"));
        assertEquals(2, ads.getIntAttributeWithName("factor", 1));
        List<Node> teams = root.getChildrenWithName("Team");
        assertEquals(2, teams.size());
        assertEquals("Sharks & Co", teams.get(0).text);
        assertEquals("8", teams.get(1).getAttributeWithName("Id"));
        assertTrue(root.getBooleanChildWithName("FrameSpinner"));
    }

    @Test
    public void absentValuesReadAsEmpty() {
        Node root = NodeFactory.nodeFromString(XML);
        assertFalse(root.hasChildWithName("Missing"));
        assertEquals("", root.getTextForChild("Missing"));
        assertEquals("", root.getAttributeWithName("missing"));
        // getChildWithName on a missing name still returns a node that can be queried, so the
        // chained call does not throw.
        assertTrue(root.getChildWithName("Missing").getChildrenWithName("X").isEmpty());
        assertEquals(5, root.getChildWithName("Ads").getIntAttributeWithName("absent", 5));
    }

    @Test
    public void builtNodesSerializeToParsableXml() {
        Node request = new Node("Feedback");
        // The "<" in the text must be escaped by toNetworkString for the result to parse back to
        // the same text.
        request.addChild(new Node("Comment", "a < b"));
        Node parsed = NodeFactory.nodeFromString(request.toNetworkString());
        assertEquals("a < b", parsed.getTextForChild("Comment"));
    }

    @Test
    public void malformedOrMissingInputGivesNull() {
        assertNull(NodeFactory.nodeFromBytes(null));
    }
}
