/*
 * Builds a two-list section picker. The constructor reads the raw XML resource into a list of type
 * names and a matching list of section numbers for each type, then inflates the picker layout.
 * Tapping a type marks it and loads its numbers into the second list. Tapping a number only marks
 * it. getType and getNumber read whatever the two adapters report as selected.
 */
package com.belravel.common.android.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a seating section: a list of section types (from the raw section config)
 * beside the list of that type's section numbers.
 */
public class SectionPicker extends FrameLayout {

    public static int RES_LAYOUT_PICKER_VIEW;
    public static int RES_ID_LIST_TYPE;
    public static int RES_ID_LIST_NUMBER;
    public static int RES_RAW_SECTIONS;

    /**
     * This list and numbers run in parallel: index i of numbers holds the section texts of the
     * type at index i here, so one position from the type list indexes both.
     */
    private final List<String> types = new ArrayList<>();
    private final List<List<String>> numbers = new ArrayList<>();
    private SectionPickerTypeAdapter typeAdapter;
    private SectionPickerNumberAdapter numberAdapter;

    public SectionPicker(Context context) {
        super(context);
        // With no raw resource set, both lists stay empty and the type list shows no rows.
        if (RES_RAW_SECTIONS != 0) {
            Node sections = NodeFactory.nodeFromRawXmlResource(context, RES_RAW_SECTIONS);
            if (sections != null) {
                for (Node type : sections.getChildrenWithName("Type")) {
                    types.add(type.getAttributeWithName("Name"));
                    List<String> sectionNumbers = new ArrayList<>();
                    // For example, a Type with two Section children adds its Name to types and a
                    // two-item list to numbers, both at the same index.
                    for (Node section : type.getChildrenWithName("Section")) {
                        sectionNumbers.add(section.text);
                    }
                    numbers.add(sectionNumbers);
                }
            }
        }
        // Without a layout, the adapters stay null and both getters return null.
        if (RES_LAYOUT_PICKER_VIEW == 0) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(RES_LAYOUT_PICKER_VIEW, this, true);
        ListView typeList = view.findViewById(RES_ID_LIST_TYPE);
        final ListView numberList = view.findViewById(RES_ID_LIST_NUMBER);
        typeAdapter = new SectionPickerTypeAdapter(context, types);
        // The number list starts empty and fills only after a type is tapped.
        numberAdapter = new SectionPickerNumberAdapter(context, new ArrayList<String>());
        typeList.setAdapter(typeAdapter);
        numberList.setAdapter(numberAdapter);
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                typeAdapter.setSelected(position);
                // The tapped position indexes numbers directly, so this relies on the two lists
                // being parallel.
                numberAdapter.setItems(numbers.get(position));
            }
        });
        numberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                numberAdapter.setSelected(position);
            }
        });
    }

    /** The chosen section type, or null. */
    public String getType() {
        return typeAdapter == null ? null : typeAdapter.getSelectedItem();
    }

    /** The chosen section number, or null. */
    public String getNumber() {
        return numberAdapter == null ? null : numberAdapter.getSelectedItem();
    }
}
