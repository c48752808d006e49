/*
 * Immutable description of one app mode, built either directly or from a Mode XML node.
 * ModeManager reads its urls when switching. It is Serializable so it can travel in Intents and
 * Bundles.
 */
package com.belravel.common.android.mode;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One mode the app can switch to (e.g. the team's own or the league's): its id, name, servers and
 * title bar logo.
 */
public class Mode implements Serializable {
    private final String id;
    private final String name;
    private final String baseUrl;
    private final String cardsUrl;
    private final String adServerUrl;
    private final String titlebarLogoUrl;
    private final boolean isDefault;
    private final boolean enabled;

    public Mode(String id, String name, String baseUrl, String cardsUrl, String adServerUrl,
                String titlebarLogoUrl, boolean isDefault, boolean enabled) {
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        this.cardsUrl = cardsUrl;
        this.adServerUrl = adServerUrl;
        this.titlebarLogoUrl = titlebarLogoUrl;
        this.isDefault = isDefault;
        this.enabled = enabled;
    }

    /**
     * Reads Id and Default as attributes and the names and urls as child texts. Enabled defaults
     * to true when the attribute is absent. For example, a node with Id="x" and no Enabled
     * attribute gives an enabled mode, while Enabled="false" disables it.
     */
    public Mode(Node node) {
        this(node.getAttributeWithName("Id"), node.getTextForChild("Name"), node.getTextForChild("BaseURL"),
                node.getTextForChild("CardsURL"), node.getTextForChild("AdServerURL"),
                node.getTextForChild("TitlebarLogoURL"), node.getBooleanAttributeWithName("Default"),
                !node.hasAttributeWithName("Enabled") || node.getBooleanAttributeWithName("Enabled"));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCardsUrl() {
        return cardsUrl;
    }

    public String getAdServerUrl() {
        return adServerUrl;
    }

    public String getTitlebarLogoUrl() {
        return titlebarLogoUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * ModeManager adds only enabled modes from the server list to its choices.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
