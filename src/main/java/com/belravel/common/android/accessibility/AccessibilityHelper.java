package com.belravel.common.android.accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Map;

/** What screen readers announce for views. */
public class AccessibilityHelper {

    /** Announces the view as the role (e.g. "button"); "" announces no role. */
    public static void setRoleDescription(View view, final String role) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setRoleDescription(role);
            }
        });
    }

    /**
     * Sets the role, the action label read for a click and whether the view reads as a single
     * item (its children are not announced separately); null leaves a value as it is.
     */
    public static void setCustomAccessibilityNodeInfo(View view, final String role, final String clickLabel, final boolean singleItem) {
        if (singleItem) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            view.setFocusable(true);
        }
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (role != null) {
                    info.setRoleDescription(role);
                }
                if (clickLabel != null) {
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, clickLabel));
                }
                if (singleItem) {
                    info.setScreenReaderFocusable(true);
                }
            }
        });
    }

    /** Announces each view of a list as "description, n of total", prefixed by the list label. */
    public static void createAccessibilityList(String label, Map<View, String> descriptions) {
        int total = descriptions.size();
        int index = 1;
        for (Map.Entry<View, String> entry : descriptions.entrySet()) {
            String text = (label == null || label.isEmpty() ? "" : label + ", ") + entry.getValue() + ", " + index + " of " + total;
            entry.getKey().setContentDescription(text);
            index++;
        }
    }
}
