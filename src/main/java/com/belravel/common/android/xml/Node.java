/*
 * Holds one XML element as a mutable tree node and turns it back into XML text. NodeFactory builds
 * these trees through addAttribute and addChild, and data classes then read them through the
 * lookup methods. The text and typed lookups go through getChildWithName and getAttributeWithName,
 * so missing values come back as "" and typed reads fall back to false or the given default.
 * toNetworkString walks the tree depth-first through write and escapes every attribute value and
 * text.
 */
package com.belravel.common.android.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One element of a parsed XML document: its name, attributes, text and child elements. Lookups
 * never return null: an absent attribute or child text reads as "", an absent child as an empty
 * Node, so data classes can read optional values without checks.
 */
public class Node implements Serializable {

    public String name;
    /**
     * May be null when set directly; getTextForChild and write both treat null as empty.
     */
    public String text;
    /**
     * Insertion order is kept, so write emits attributes in the order they were added.
     */
    private final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    private final ArrayList<Node> children = new ArrayList<>();

    public Node() {
        this("", "");
    }

    public Node(String name) {
        this(name, "");
    }

    public Node(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public void addChild(Node child) {
        // A null child is dropped, so the list never holds null through this method.
        if (child != null) {
            children.add(child);
        }
    }

    public void addAttribute(String key, String value) {
        // A repeated key replaces the value but keeps the key's first position in the order.
        attributes.put(key, value);
    }

    public Map<String, String> getAttributes() {
        // Returns the live map, not a copy, so changes made through it alter this node and its
        // written XML.
        return attributes;
    }

    public List<Node> getChildren() {
        // Also the live list; adding to it directly bypasses the null check in addChild.
        return children;
    }

    public boolean hasChildWithName(String childName) {
        for (Node child : children) {
            // Names are compared exactly and case-sensitively.
            if (child.name.equals(childName)) {
                return true;
            }
        }
        return false;
    }

    /** The first child with this name, or an empty Node of that name when there is none. */
    public Node getChildWithName(String childName) {
        for (Node child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        // The placeholder has empty text and no children and is not added to this node, so changes
        // to it are lost.
        return new Node(childName);
    }

    public ArrayList<Node> getChildrenWithName(String childName) {
        // A new list on each call, in document order; it is empty when nothing matches.
        ArrayList<Node> found = new ArrayList<>();
        for (Node child : children) {
            if (child.name.equals(childName)) {
                found.add(child);
            }
        }
        return found;
    }

    public String getTextForChild(String childName) {
        String childText = getChildWithName(childName).text;
        return childText == null ? "" : childText;
    }

    public boolean getBooleanChildWithName(String childName) {
        return parseBoolean(getTextForChild(childName));
    }

    public int getIntChildWithName(String childName, int defaultValue) {
        return parseInt(getTextForChild(childName), defaultValue);
    }

    public boolean hasAttributeWithName(String attributeName) {
        return attributes.containsKey(attributeName);
    }

    public String getAttributeWithName(String attributeName) {
        String value = attributes.get(attributeName);
        return value == null ? "" : value;
    }

    public boolean getBooleanAttributeWithName(String attributeName) {
        return parseBoolean(getAttributeWithName(attributeName));
    }

    public int getIntAttributeWithName(String attributeName, int defaultValue) {
        return parseInt(getAttributeWithName(attributeName), defaultValue);
    }

    private static boolean parseBoolean(String value) {
        // Locale.US keeps the lowercasing independent of the device language; " Yes" becomes "yes"
        // and reads true, while "0", "no" and "" read false.
        String v = value.trim().toLowerCase(Locale.US);
        return v.equals("true") || v.equals("yes") || v.equals("1");
    }

    private static int parseInt(String value, int defaultValue) {
        try {
            // Surrounding spaces are allowed, so " 42 " gives 42; "", "4.2" or a value past the
            // int range throws and yields defaultValue.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The element and its subtree as XML text, the form request bodies are sent in. */
    public String toNetworkString() {
        StringBuilder sb = new StringBuilder();
        write(sb);
        return sb.toString();
    }

    private void write(StringBuilder sb) {
        // Each element is written as an open and close tag pair even when empty, e.g. <Req
        // id="a&amp;b"></Req>.
        sb.append('<').append(name);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            sb.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
        }
        sb.append('>');
        // Text is written before all children, so for mixed content the original order of text and
        // child elements is not kept.
        if (text != null) {
            sb.append(escape(text));
        }
        for (Node child : children) {
            child.write(sb);
        }
        sb.append("</").append(name).append('>');
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        // & is replaced first; replacing it later would turn the &lt; just produced into &amp;lt;.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    @Override
    public String toString() {
        return toNetworkString();
    }
}
