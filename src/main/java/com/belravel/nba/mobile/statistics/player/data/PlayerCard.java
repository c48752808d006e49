package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A player's card: name, number, position, picture and bio facts (attributes of the node), the bio
 * texts (its "Bio", "LongBio" and "HtmlBio" children), whether the player shoots or catches (its
 * "ShootsOrCatches" child, a label and a value) and the player's bio values (its "BioValue"
 * children). A value the node does not give is empty.
 */
public class PlayerCard implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String firstName;
    public String lastName;
    public String number;
    public String position;
    public String age;
    public String image_url;
    public String height;
    public String weight;
    public String birth;
    public String college;
    public String hometown;
    public String draft;
    public String exp;
    public String bio;
    public String long_bio;
    public String htmlBio;
    public String htmlBaseUrl;
    public BioValue shootsOrCatches;
    public List<BioValue> bioValues = new ArrayList<>();

    public PlayerCard(Node node) {
        name = node.getAttributeWithName("Name");
        firstName = node.getAttributeWithName("FirstName");
        lastName = node.getAttributeWithName("LastName");
        number = node.getAttributeWithName("Number");
        position = node.getAttributeWithName("Position");
        age = node.getAttributeWithName("Age");
        image_url = node.getAttributeWithName("ImageUrl");
        height = node.getAttributeWithName("Height");
        weight = node.getAttributeWithName("Weight");
        birth = node.getAttributeWithName("Birth");
        college = node.getAttributeWithName("College");
        hometown = node.getAttributeWithName("Hometown");
        draft = node.getAttributeWithName("Draft");
        exp = node.getAttributeWithName("Experience");
        htmlBaseUrl = node.getAttributeWithName("HtmlBaseUrl");
        bio = text(node, "Bio");
        long_bio = text(node, "LongBio");
        htmlBio = text(node, "HtmlBio");
        shootsOrCatches = new BioValue(node.getChildWithName("ShootsOrCatches"));
        for (Node child : node.getChildrenWithName("BioValue")) {
            bioValues.add(new BioValue(child));
        }
    }

    private static String text(Node node, String childName) {
        String value = node.hasChildWithName(childName) ? node.getTextForChild(childName) : null;
        return value != null ? value : "";
    }
}
