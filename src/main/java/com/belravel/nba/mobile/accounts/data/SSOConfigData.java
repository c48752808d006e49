package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.rewards.TermsDialogConfigData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The sign-on config: which accounts the app offers (Accounts), which features need which
 * accounts (Features), the landing page shown for a gated feature (Promos) and the sign-in and
 * registration flows (Workflows), plus the session switches under Config. An empty node gives an
 * empty config. Every part is Serializable, as the screens pass workflows and promos as intent
 * extras.
 */
public class SSOConfigData implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean v2Enabled;
    public boolean segmentationTokenEnabled;
    public boolean useSegmentationTokenWhenLoggedOut;
    public ArrayList<AuthAccount> accounts = new ArrayList<>();
    public HashMap<String, SSOFeature> features = new HashMap<>();
    public HashMap<String, PromoConfig> promos = new HashMap<>();
    public HashMap<String, Workflow> workflows = new HashMap<>();

    public SSOConfigData(Node node) {
        if (node == null) {
            node = new Node();
        }
        Node config = node.getChildWithName("Config");
        v2Enabled = !config.getBooleanChildWithName("SSOv2Disabled");
        segmentationTokenEnabled = config.getBooleanChildWithName("SegmentationTokenEnabled");
        useSegmentationTokenWhenLoggedOut = config.getBooleanChildWithName("UseSegmentationTokenWhenLoggedOut");

        for (Node account : node.getChildWithName("Accounts").getChildrenWithName("Account")) {
            accounts.add(new AuthAccount(account));
        }
        for (Node feature : node.getChildWithName("Features").getChildrenWithName("Feature")) {
            features.put(feature.getAttributeWithName("id"), new SSOFeature(feature));
        }
        for (Node promo : node.getChildWithName("Promos").getChildrenWithName("Promo")) {
            promos.put(promo.getAttributeWithName("featureId"), new PromoConfig(promo));
        }
        for (Node workflow : node.getChildWithName("Workflows").getChildrenWithName("Workflow")) {
            Workflow w = new Workflow(workflow);
            workflows.put(WorkflowType.toString(w.type), w);
        }
    }

    /** The config of an account type; an empty one (type NONE) when the app does not offer it. */
    public AuthAccount getAuthAccount(AuthenticationType type) {
        for (AuthAccount account : accounts) {
            if (account.type == type) {
                return account;
            }
        }
        return new AuthAccount(new Node());
    }

    /** Reads an ExtraData element: each Entry's key attribute to its text, "true"/"false" as a Boolean. */
    private static HashMap<String, Object> readExtraData(Node node) {
        HashMap<String, Object> data = new HashMap<>();
        for (Node entry : node.getChildWithName("ExtraData").getChildrenWithName("Entry")) {
            String value = entry.text == null ? "" : entry.text;
            if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
                data.put(entry.getAttributeWithName("key"), Boolean.valueOf(value));
            } else {
                data.put(entry.getAttributeWithName("key"), value);
            }
        }
        return data;
    }

    /** Which landing page a gated feature shows. */
    public enum SSOPromoType {
        DEFAULT, BUTTONS, BELRAVEL_LOGIN, BELRAVEL_REGISTER, AFL;

        public static SSOPromoType fromString(String type) {
            if (type != null) {
                for (SSOPromoType promoType : values()) {
                    if (promoType.name().equalsIgnoreCase(type)) {
                        return promoType;
                    }
                }
            }
            return DEFAULT;
        }
    }

    /** An account the user can sign in with or link, with its texts and requested permissions. */
    public static class AuthAccount implements Serializable {
        private static final long serialVersionUID = 1L;

        public AuthenticationType type;
        public String buttonLabel;
        public String description;
        public String unlinkDialogTitle;
        public String unlinkDialogMessage;
        public ArrayList<String> permissions = new ArrayList<>();

        public AuthAccount(Node node) {
            type = AuthenticationType.fromString(node.getAttributeWithName("type"));
            buttonLabel = node.getTextForChild("ButtonLabel");
            description = node.getTextForChild("Description");
            unlinkDialogTitle = node.getTextForChild("UnlinkDialogTitle");
            unlinkDialogMessage = node.getTextForChild("UnlinkDialogMessage");
            for (Node permission : node.getChildWithName("Permissions").getChildrenWithName("Permission")) {
                permissions.add(permission.text == null ? "" : permission.text);
            }
        }
    }

    /** A gated feature: the accounts that must all be linked, or of which any one will do. */
    public static class SSOFeature implements Serializable {
        private static final long serialVersionUID = 1L;

        public String id;
        public ArrayList<AuthAccount> requiredAccounts = new ArrayList<>();
        public ArrayList<AuthAccount> optionalAccounts = new ArrayList<>();

        public SSOFeature(Node node) {
            id = node.getAttributeWithName("id");
            for (Node account : node.getChildWithName("RequiredAccounts").getChildrenWithName("Account")) {
                requiredAccounts.add(new AuthAccount(account));
            }
            for (Node account : node.getChildWithName("OptionalAccounts").getChildrenWithName("Account")) {
                optionalAccounts.add(new AuthAccount(account));
            }
        }
    }

    /** The landing page of a gated feature: its kind, texts, images and sign-in buttons. */
    public static class PromoConfig implements Serializable {
        private static final long serialVersionUID = 1L;

        public SSOPromoType promoType;
        public String title;
        public String pageTitle;
        public String description;
        public String imageUrl;
        public String mobileBackgroundUrl;
        public ArrayList<AuthButton> buttons = new ArrayList<>();

        public PromoConfig(Node node) {
            promoType = SSOPromoType.fromString(node.getAttributeWithName("type"));
            title = node.getTextForChild("Title");
            pageTitle = node.getTextForChild("PageTitle");
            description = node.getTextForChild("Description");
            imageUrl = node.getTextForChild("ImageUrl");
            mobileBackgroundUrl = node.getTextForChild("MobileBackgroundUrl");
            for (Node button : node.getChildWithName("Buttons").getChildrenWithName("Button")) {
                buttons.add(new AuthButton(button));
            }
        }
    }

    /** A button of a landing page: the workflow it starts (or the yc url it opens) and its look. */
    public static class AuthButton implements Serializable {
        private static final long serialVersionUID = 1L;

        public WorkflowType type;
        public String buttonType;
        public String label;
        public String buttonHeading;
        public String buttonStyle;
        public String logoUrl;
        public String textColor;
        public String backgroundColor;
        public String borderColor;
        public String ycurl;

        public AuthButton(Node node) {
            buttonType = node.getAttributeWithName("type");
            type = WorkflowType.fromString(buttonType);
            label = node.getTextForChild("Label");
            buttonHeading = node.getTextForChild("Heading");
            buttonStyle = node.getTextForChild("Style");
            logoUrl = node.getTextForChild("LogoUrl");
            textColor = node.getTextForChild("TextColor");
            backgroundColor = node.getTextForChild("BackgroundColor");
            borderColor = node.getTextForChild("BorderColor");
            ycurl = node.getTextForChild("YCUrl");
        }
    }

    /** A sign-in or registration flow: its steps, the yc url that runs it instead and its terms. */
    public static class Workflow implements Serializable {
        private static final long serialVersionUID = 1L;

        public WorkflowType type;
        public String flowYcUrl;
        public TermsDialogConfigData termsData;
        public HashMap<String, WorkflowStepConfig> steps = new HashMap<>();

        public Workflow(Node node) {
            type = node.hasAttributeWithName("type") ? WorkflowType.fromString(node.getAttributeWithName("type")) : null;
            flowYcUrl = node.getTextForChild("FlowYCUrl");
            termsData = node.hasChildWithName("Terms") ? new TermsDialogConfigData(node.getChildWithName("Terms")) : null;
            for (Node step : node.getChildWithName("Steps").getChildrenWithName("Step")) {
                steps.put(step.getAttributeWithName("id"), new WorkflowStepConfig(step));
            }
        }

        /** A step of the flow ("login", "register", "credential_error" ...); an empty one when the flow has none. */
        public WorkflowStepConfig getStepConfig(String stepId) {
            WorkflowStepConfig step = steps.get(stepId);
            return step == null ? new WorkflowStepConfig(new Node()) : step;
        }
    }

    /** One step of a workflow: its texts, its buttons by id and free extra settings. */
    public static class WorkflowStepConfig implements Serializable {
        private static final long serialVersionUID = 1L;

        public String title;
        public String description;
        public HashMap<String, WorkflowButton> buttons = new HashMap<>();
        public HashMap<String, Object> extraData;

        public WorkflowStepConfig(Node node) {
            title = node.getTextForChild("Title");
            description = node.getTextForChild("Description");
            for (Node button : node.getChildWithName("Buttons").getChildrenWithName("Button")) {
                buttons.put(button.getAttributeWithName("id"), new WorkflowButton(button));
            }
            extraData = readExtraData(node);
        }
    }

    /** A button of a workflow step, e.g. the register offer after a failed sign-in. */
    public static class WorkflowButton implements Serializable {
        private static final long serialVersionUID = 1L;

        public String label;
        public String ycUrl;

        public WorkflowButton(Node node) {
            label = node.getTextForChild("Label");
            ycUrl = node.getTextForChild("YCUrl");
        }
    }
}
