package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Hover event for the help icon
 */
public final class TsmHelpIconShow implements TrackerAction {
    /**
     * Final and required. It is a free string, not an enum.
     */
    private final String display_type;

    
    /**
     * Required Argument
     * 
     * @param display_type
     *            The type of tooltip shown on the icon.
     *            expected format: static
     */
    public TsmHelpIconShow(String display_type) {
        this.display_type = display_type;
        
    }
    
    
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Written unconditionally; this relies on validate having rejected null first.
        properties.put("display_type", String.valueOf(display_type));
        properties.put("schema_version", "1.0.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Rejects null only; an empty string passes.
        if (display_type == null) {
            throw new IllegalStateException("Value for display_type must not be null");
        }
        
    }

    /**
     * This factory method has been deprecated. To construct this class, please
     * use the constructor.
     * 
     * 
     * @param display_type
     *            The type of tooltip shown on the icon.
     *            expected format: static
     */
    @Deprecated
    static public TsmHelpIconShow nullableCreator(String display_type) {
        // Equivalent to the constructor.
        return new TsmHelpIconShow(display_type);
    }
    

    @Override
    public String getActionName() {
        return "help:icon:show";
    }

}
