package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Closes the corresponding experience
 */
public final class TsmHelpDismiss implements TrackerAction {
    /**
     * The only field, and optional. The default constructor leaves it null.
     */
    private TsmEnumHelpUiOrigin ui_origin;

    
    /**
     * 
     * 
     * @param ui_origin
     *            The origin where the action took place.
     *            expected format: event_page
     */
    public TsmHelpDismiss withUiOrigin(TsmEnumHelpUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        // With no ui_origin set, the map holds only schema_version.
        HashMap<String, String> properties = new HashMap<>();
        if (ui_origin != null) {
            properties.put("ui_origin", ui_origin.serializedName);
        }
        properties.put("schema_version", "1.0.0");
        return properties;
    }

    /**
     * There are no required fields, so validation always passes.
     */
    @Override
    public void validate() throws IllegalStateException {
    }

    /**
     * This factory method has been deprecated. To construct this class, please
     * use the constructor and the "with-Setter" methods.
     * 
     * {@link TsmHelpDismiss#withUiOrigin(TsmEnumHelpUiOrigin ui_origin)}
     * 
     */
    @Deprecated
    static public TsmHelpDismiss nullableCreator() {
        // Equivalent to calling the implicit no-argument constructor.
        return new TsmHelpDismiss();
    }
    

    @Override
    public String getActionName() {
        return "help:dismiss";
    }

}
