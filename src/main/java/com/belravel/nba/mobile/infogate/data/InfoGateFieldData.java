/*
 * Holds one info gate form field as Gson reads it and smooths over absent values: several flag
 * getters turn null into false, the segment getters turn empty into "USER", an empty value format
 * reads as "BOOLEAN", and row and weight start at 0 from the constructor. Nested types carry the
 * extras of a field: Key gives a separate key string for each address and seat part, Validation
 * holds limits and error text, Option is a name and value pair, and Element wraps the string lists
 * for allowed countries and states.
 */
package com.belravel.nba.mobile.infogate.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gson model for one info gate form field, with its nested Key, Validation, Option and Element
 * types.
 */
public class InfoGateFieldData implements Serializable {

    /**
     * JSON label is stored as title and labelHtml as titleHtml.
     */
    @SerializedName("label")
    private String title;

    @SerializedName("labelHtml")
    private String titleHtml;

    @SerializedName("defaultCountry")
    private String defaultCountry;

    @SerializedName("key")
    private String key;

    /**
     * Unlike key, which is a single string, keys holds one string per part in a Key object.
     */
    @SerializedName("keys")
	private Key keys;

    @SerializedName("row")
    private Integer row;

    @SerializedName("mandatory")
    private Boolean mandatory;

    @SerializedName("subtype")
    private String subtype;

    @SerializedName("deeplink")
    private String deeplink;

    @SerializedName("type")
    private String type;

    @SerializedName("inverted")
    private Boolean inverted;

    @SerializedName("editable")
    private Boolean editable;

    @SerializedName("weight")
    private Double weight;

    @SerializedName("hiddenKeys")
    private String hiddenKeys;

    /**
     * Splits on commas with no trimming: "a,b" gives [a, b] and "a, b" gives [a,  b]; limit -1
     * keeps trailing empties, so "a," gives [a, ""]. A non-empty result is fixed-size, while the
     * empty case returns a modifiable ArrayList.
     */
    public List<String> getHiddenKeyList() {
        if(!TextUtils.isEmpty(hiddenKeys)) {
            return Arrays.asList(hiddenKeys.split(",", -1));
        }
        return new ArrayList<>();
    }

    @SerializedName("validation")
	private Validation validation;

    @SerializedName("options")
    private ArrayList<Option> options;

    @SerializedName("checked")
    private Boolean checked;

    @SerializedName("clickthroughURL")
    private String clickthroughURL;

    @SerializedName("iconUrl")
    private String iconUrl;

    @SerializedName("readSegment")
    private String readSegment;

    @SerializedName("writeSegment")
    private String writeSegment;

    @SerializedName("valueFormat")
    private String valueFormat;

    /**
     * Gson uses this constructor, so row and weight stay 0 when their keys are absent; an explicit
     * JSON null still overwrites them with null.
     */
    public InfoGateFieldData(){
        row = 0;
        weight = 0.0;
    }

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleHtml() {
        return titleHtml;
    }

    public String getKey() {
        return key;
    }

    public Key getKeys() {
        return keys;
    }

    /**
     * mandatory, inverted and editable all read a missing value as false, while getChecked returns
     * the raw, possibly null value.
     */
    public Boolean getMandatory() {
        if(mandatory != null) {
            return mandatory;
        }else{
            return false;
        }
    }

    public String getType() {
        return type;
    }

    public Integer getRow() {
        return row;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public Double getWeight() {
        return weight;
    }

    public Validation getValidation() {
        return validation;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public Boolean getChecked() {
        return checked;
    }
    
    public String getClickthroughURL() {
        return clickthroughURL;
    }

    public Boolean getInverted() {
        if(inverted != null) {
            return inverted;
        }else{
            return false;
        }
    }

    public Boolean getEditable() {
        if(editable != null) {
            return editable;
        }else{
            return false;
        }
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * An empty value is replaced with "USER" and written back into the field, so this getter
     * changes the object and later reads or serialization see "USER"; setting null again is undone
     * on the next get.
     */
    public String getReadSegment() {
        if(TextUtils.isEmpty(readSegment)) {
            readSegment = "USER";
        }
        return readSegment;
    }

    public void setReadSegment(String readSegment) {
        this.readSegment = readSegment;
    }

    public String getWriteSegment() {
        if(TextUtils.isEmpty(writeSegment)) {
            writeSegment = "USER";
        }
        return writeSegment;
    }

    public void setWriteSegment(String writeSegment) {
        this.writeSegment = writeSegment;
    }

    /**
     * Unlike the segment getters, the "BOOLEAN" default is returned without being stored.
     */
    public String getValueFormat() {
        if(!TextUtils.isEmpty(valueFormat)) {
            return valueFormat;
        }else{
            return "BOOLEAN";
        }
    }

    public static class Validation implements Serializable{
        @SerializedName("allowedCountries")
		private Element allowedCountries;

        @SerializedName("allowedStates")
		private Element allowedStates;

        /**
         * JSON keys carry the maximum prefix and map to the shorter maxFileSize, maxWidth and
         * maxHeight; all three stay null when absent.
         */
        @SerializedName("maximumFileSize")
        private Integer maxFileSize;

        @SerializedName("maximumWidth")
        private Integer maxWidth;

        @SerializedName("booleanValue")
        private Boolean booleanValue;

        @SerializedName("maximumHeight")
        private Integer maxHeight;

        @SerializedName("errorMessage")
        private String errorMessage;

        @SerializedName("errorTitle")
        private String errorTitle;

        @SerializedName("regex")
        private String regex;

        /**
         * Defaults to 0 when the key is absent, so an unset minimum age never blocks input.
         */
        @SerializedName("minAge")
        private Integer minAge = 0;

        public Integer getMinAge() {
            return minAge;
        }

        public String getRegex() {
            return regex;
        }

        public Integer getMaxWidth() {return maxWidth;}

        public Integer getMaxHeight() {return maxHeight;}

        public Integer getMaxFileSize() {return maxFileSize;}

        public String getErrorMessage() {return errorMessage;}

        public String getErrorTitle() {return errorTitle;}

        public Element getAllowedCountries() {
            return allowedCountries;
        }

        public Element getAllowedStates() {
            return allowedStates;
        }

        /**
         * Both branches return the field, so null passes through unchanged, and callers must check
         * before unboxing.
         */
        public Boolean getBooleanValue() {
            if(booleanValue != null) {
                return booleanValue;
            }else{
                return null;
            }
        }
	}

	/**
	 * Every part is a String; row here is a String, unlike the Integer row of the field itself.
	 */
	public static class Key implements Serializable {
        @SerializedName("street1")
        private String street1;

        @SerializedName("street2")
        private String street2;

        @SerializedName("city")
        private String city;

        @SerializedName("country")
        private String country;

        @SerializedName("state")
        private String state;

        @SerializedName("zip")
        private String zip;

        @SerializedName("section")
        private String section;

        @SerializedName("row")
        private String row;

        @SerializedName("seat")
        private String seat;

        public String getCountry() {
            return country;
        }

        public String getStreet1() {
            return street1;
        }

        public String getStreet2() {
            return street2;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getZip() {
            return zip;
        }

        public String getSection() {
            return section;
        }

        public String getRow() {
            return row;
        }

        public String getSeat() {
            return seat;
        }
    }

    public static class Option implements Serializable {
        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * toString returns the name, so an adapter that renders items through toString shows the
         * name rather than the value.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static class Element implements Serializable {
        /**
         * The singular JSON key element maps to a list of strings, which is null when the key is
         * absent.
         */
        @SerializedName("element")
        private List<String> elements;

        public List<String> getElements() {
            return elements;
        }
    }
}
