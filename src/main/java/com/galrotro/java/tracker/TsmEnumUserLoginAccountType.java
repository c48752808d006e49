package com.galrotro.java.tracker;

public enum TsmEnumUserLoginAccountType {
    ;

    public final String serializedName;

    TsmEnumUserLoginAccountType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }
}
