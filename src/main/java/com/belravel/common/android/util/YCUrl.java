/*
 * Splits a link by hand into fragment, query, scheme, authority and path, in that order, and keeps
 * the trimmed text for toStringUrl. Query pairs are URL-decoded into an insertion-ordered map. A
 * copy taken after parsing lets toStringUrl return the stored text while the map is unchanged, and
 * rebuild the link otherwise. The feature and action tests pair a case-insensitive scheme and
 * authority check with an exact match on the first decoded path segment.
 */
package com.belravel.common.android.util;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A link the app resolves: yc://feature/NAME?key=value opens a feature, yc://action/NAME runs an
 * action, and any other link (http...) is a web link. A null string gives an empty link. The query
 * map returned by {@link #getQueryParameterToValueMap()} is live: entries added to it are part of
 * {@link #toStringUrl()}.
 */
public class YCUrl implements Serializable {

    public static final String SCHEME = "yc";
    public static final String AUTHORITY_FEATURE = "feature";
    public static final String AUTHORITY_ACTION = "action";

    private final String url;
    private String scheme = "";
    private String authority = "";
    private String path = "";
    private String fragment;
    private final LinkedHashMap<String, String> queryParameters = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> parsedQueryParameters = new LinkedHashMap<>();

    public YCUrl(String url) {
        this.url = url == null ? "" : url.trim();
        parse();
    }

    private void parse() {
        String rest = url;
        // The fragment is cut off first, so a '?' inside it is never read as a query. For example,
        // "a#b?c" has fragment "b?c" and no query.
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            fragment = rest.substring(hash + 1);
            rest = rest.substring(0, hash);
        }
        int question = rest.indexOf('?');
        String query = null;
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        int schemeEnd = rest.indexOf(':');
        if (schemeEnd > 0 && rest.substring(0, schemeEnd).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
            scheme = rest.substring(0, schemeEnd);
            rest = rest.substring(schemeEnd + 1);
            // Without "//", as in "mailto:x", the authority stays empty and the rest becomes the
            // path.
            if (rest.startsWith("//")) {
                rest = rest.substring(2);
                int slash = rest.indexOf('/');
                authority = slash >= 0 ? rest.substring(0, slash) : rest;
                rest = slash >= 0 ? rest.substring(slash) : "";
            }
        }
        path = rest;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq >= 0 ? pair.substring(0, eq) : pair);
                // A key without '=' maps to an empty string, not null.
                String value = eq >= 0 ? decode(pair.substring(eq + 1)) : "";
                // Only the first value for a key is kept, so "a=1&a=2" gives a=1.
                if (!queryParameters.containsKey(key)) {
                    queryParameters.put(key, value);
                }
            }
        }
        // This snapshot is never changed later, so toStringUrl can tell whether callers edited the
        // live map.
        parsedQueryParameters.putAll(queryParameters);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Malformed escapes such as "%zz" make URLDecoder throw IllegalArgumentException, and
            // the raw text is returned instead.
            return s;
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** The link as text, with any query entries added through the live map appended. */
    public String toStringUrl() {
        // When the map is unchanged, the stored text is returned exactly, with its original
        // encoding.
        if (queryParameters.equals(parsedQueryParameters)) {
            return url;
        }
        StringBuilder sb = new StringBuilder();
        if (!scheme.isEmpty()) {
            sb.append(scheme).append(':');
            if (!authority.isEmpty() || url.startsWith(scheme + "://")) {
                sb.append("//").append(authority);
            }
        }
        sb.append(path);
        String separator = "?";
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            // Every pair is re-encoded with URLEncoder, so a space comes out as '+', and a null
            // value put into the map is written as "key=".
            sb.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue() == null ? "" : entry.getValue()));
            separator = "&";
        }
        if (fragment != null) {
            sb.append('#').append(fragment);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return toStringUrl();
    }

    public String getScheme() {
        return scheme;
    }

    public boolean isYCLink() {
        return SCHEME.equalsIgnoreCase(scheme);
    }

    /** "feature" or "action" for yc links; "" when the link has none. */
    public String getAuthority() {
        return authority;
    }

    public String getPath() {
        return path;
    }

    public List<String> getPathSegments() {
        List<String> segments = new ArrayList<>();
        // Empty pieces are skipped, so "/a//b/" gives [a, b], and each segment is decoded.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(decode(segment));
            }
        }
        return segments;
    }

    public String getFirstPathSegment() {
        List<String> segments = getPathSegments();
        return segments.isEmpty() ? null : segments.get(0);
    }

    public String getLastPathSegment() {
        List<String> segments = getPathSegments();
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    /** The feature or action name of a yc link. */
    public String getBelraVelId() {
        return getFirstPathSegment();
    }

    public boolean isBelraVelFeature() {
        return isYCLink() && AUTHORITY_FEATURE.equalsIgnoreCase(authority);
    }

    public boolean isBelraVelFeature(String featureName) {
        // The name is matched case-sensitively, unlike the scheme and authority.
        return isBelraVelFeature() && featureName != null && featureName.equals(getBelraVelId());
    }

    public boolean isBelraVelAction() {
        return isYCLink() && AUTHORITY_ACTION.equalsIgnoreCase(authority);
    }

    public boolean isBelraVelAction(String actionName) {
        return isBelraVelAction() && actionName != null && actionName.equals(getBelraVelId());
    }

    /** The decoded value of the first parameter with this key, or null when absent. */
    public String getQueryParameter(String key) {
        return queryParameters.get(key);
    }

    public String getQueryParameterIgnoreCase(String key) {
        // Returns the value of the first key, in insertion order, that matches while ignoring
        // case; a null argument matches nothing.
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public Map<String, String> getQueryParameterToValueMap() {
        return queryParameters;
    }
}
