package com.galrotro.java.tracker;

public enum TsmEnumUserLoginCredentialSource {
    ;

    public final String serializedName;

    TsmEnumUserLoginCredentialSource(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
