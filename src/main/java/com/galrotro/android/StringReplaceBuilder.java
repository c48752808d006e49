/*
 * Fills $key$ placeholders in a text with values and can style each inserted value with
 * CharacterStyle spans. replace() only records a Replacement, and build() applies the recorded
 * ones in order to a single SpannableStringBuilder. It then fails if any unescaped $ is left, and
 * finally turns every \$ into $. Each value has its own $ signs escaped before it is inserted, so
 * later key searches and the leftover check pass over them. A literal dollar in the base text must
 * be written as \$.
 */
package com.galrotro.android;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

public class StringReplaceBuilder {

    private final List<Replacement> mReplacementsList = new ArrayList<>();
    private final SpannableStringBuilder mBaseString;

    public static StringReplaceBuilder from(final Context context, @StringRes final int stringRes) {
        return new StringReplaceBuilder(context.getResources().getString(stringRes));
    }

    public static StringReplaceBuilder from(final CharSequence baseString) {
        return new StringReplaceBuilder(baseString);
    }

    public static StringReplaceBuilder fromPlural(final Context context, @PluralsRes final int pluralRes, int quantity) {
        return new StringReplaceBuilder(context.getResources().getQuantityString(pluralRes, quantity));
    }

    private StringReplaceBuilder(final CharSequence baseString) {
        // TextUtils.isEmpty is true for both null and "", so every factory method throws
        // IllegalArgumentException for such a base string.
        if (TextUtils.isEmpty(baseString)) {
            throw new IllegalArgumentException("Cannot perform string replacements on an empty string!");
        }
        this.mBaseString = new SpannableStringBuilder(baseString);
    }

    /**
     * Only records the request, so an empty or missing key is first noticed in build(), and a null
     * value is inserted as blank.
     */
    public StringReplaceBuilder replace(final String key, final CharSequence value, final CharacterStyle... spans) {
        mReplacementsList.add(new Replacement(key, value, spans));
        return this;
    }

    public CharSequence build() {
        // Both branches return mBaseString itself, edited in place, so after replacements a second
        // build() would look for keys that are already gone and throw.
        final SpannableStringBuilder result = mReplacementsList.isEmpty()
                ? mBaseString
                : processReplacements(mBaseString);

        // The check must run before unescape, while literal and inserted dollars are still written
        // as \$. Otherwise they would be reported as unreplaced.
        checkForUnreplaced(result);
        unescape(result);
        return result;
    }

    private SpannableStringBuilder processReplacements(final SpannableStringBuilder original) {
        // Example: the base "Hi $name$, $n$ new" with name=Ann and then n=3 gives "Hi Ann, 3 new".
        // Each call fills only the first matching placeholder, so a key used twice needs two
        // replace() calls.
        for (final Replacement replacement : mReplacementsList) {
            replaceAndStyle(original, replacement);
        }
        return original;
    }
    private void replaceAndStyle(final SpannableStringBuilder original, final Replacement replacement) {
        final String replace = replacement.replace;
        if (TextUtils.isEmpty(replace)) {
            throw new IllegalArgumentException("Cannot replace an empty string!");
        }

        //find the $key$ sequence in content
        final int[] startEnd = getReplaceStartEnd(original, replace);
        //key not found in content, can't replace/style
        if (startEnd == null) {
            throw new IllegalArgumentException("Unable to find string: $" + replace + "$ in " + original);
        }

        // scrub the replacement, and replace the range (incl '$' delimiters) with the
        // replacement string. if the value is null, replace with blank
        final CharSequence value = escape(SpannableStringBuilder.valueOf(replacement.value != null ? replacement.value : ""));
        // startEnd[1] is one past the closing $, so both delimiters are removed.
        original.replace(startEnd[0], startEnd[1], value);

        if (replacement.spans != null) {
            for (final CharacterStyle span : replacement.spans) {
                // Each span covers the inserted, escaped text. For example, "Ann" inserted at 3
                // gets span 3..6, which does not widen when text is later added at either edge.
                final int replacementStart = startEnd[0];
                final int replacementEnd = replacementStart + value.length();
                original.setSpan(span, replacementStart, replacementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns {index of the opening $, index after the closing $} for the first unescaped pair
     * whose inner text equals key, or null if there is none. Example: for key "n" in "$name$ $n$",
     * the first pair mismatches at 'a' and is dropped, and the pair at 7..9 returns {7, 10}.
     */
    private int[] getReplaceStartEnd(final SpannableStringBuilder content, final String key) {
        final int contentLength = content.length();
        final int keyLength = key.length();

        int currentIndex = -1;
        boolean mismatched = false;
        char previous = 0;
        for (int i = 0; i < contentLength; ++i) {
            final char c = content.charAt(i);

            // if we see a '$' and it's not escaped
            if (c == '$' && previous != '\\') {
                //if we have not found a '$' yet, this is the start
                if (currentIndex == -1) {
                    currentIndex = i;
                } else {
                    final int possibleLength = (i - currentIndex) - 1;
                    // The length test rejects a pair holding only a prefix of the key, such as
                    // $na$ for key "name", which the per-character test never flags.
                    if (!mismatched && possibleLength == keyLength) {
                        return new int[] {currentIndex, i + 1};
                    }
                    currentIndex = -1;
                    mismatched = false;
                }
            } else if (currentIndex != -1 && !mismatched) {
                final int pos = (i - currentIndex) - 1;
                // Any mismatch abandons the candidate; its closing $ is still consumed, and the
                // next unescaped $ after it opens a fresh one.
                if (pos >= keyLength || key.charAt(pos) != c) {
                    mismatched = true;
                }
            }
            previous = c;
        }

        return null;
    }

    /**
     * Throws on the first $ not preceded by a backslash, which catches any placeholder that no
     * replace() call filled.
     */
    private static void checkForUnreplaced(final CharSequence s) {
        final int length = s.length();
        char previous = 0;
        for (int i = 0; i < length; ++i) {
            final char c = s.charAt(i);
            if (c == '$' && previous != '\\') {
                throw new RuntimeException("Found unescaped '$' in the string '" + s + "', did you forget to replace()?");
            }
            previous = c;
        }
    }

    /**
     * Prefixes each $ with a backslash, so "$5" becomes "\$5". The loop reads the length again on
     * each pass because the text grows.
     */
    private static CharSequence escape(final SpannableStringBuilder ssb) {
        for (int i = 0; i < ssb.length(); ++i) {
            if (ssb.charAt(i) == '$') {
                ssb.replace(i, i + 1, "\\$");
                ++i; //need to skip the char since we added one;
            }
        }

        return ssb;
    }

    /**
     * Turns each \$ back into $, while a backslash not followed by $ stays. After the two
     * characters are merged, i is stepped back so the loop resumes at the character after that $.
     */
    private static void unescape(final SpannableStringBuilder ssb) {
        char previous = 0;
        for (int i = 0; i < ssb.length(); ++i) {
            final char c = ssb.charAt(i);
            if (c == '$' && previous == '\\') {
                ssb.replace(i - 1, i + 1, "$"); //remove the escape char before the '$'
                --i; //the next char moved into this position
            }
            previous = c;
        }
    }

    private static final class Replacement {
        public final String replace;
        @Nullable
        public final CharSequence value;
        @Nullable
        public final CharacterStyle[] spans;

        private Replacement(final String replace, final CharSequence value, final CharacterStyle... spans) {
            this.replace = replace;
            this.value = value;
            this.spans = spans;
        }
    }
}
