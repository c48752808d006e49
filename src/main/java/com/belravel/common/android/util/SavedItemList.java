package com.belravel.common.android.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Items the user saved, in the order they were saved, each known by its id. They are kept in memory
 * and written to a file in the app's storage on every change, so they survive a restart.
 */
public abstract class SavedItemList<T extends Serializable> {

    private final String fileName;
    private final ArrayList<T> items;

    protected SavedItemList(Context context, String fileName) {
        this.fileName = fileName;
        this.items = read(context, fileName);
    }

    /** The id an item is saved under. */
    protected abstract String idOf(T item);

    public synchronized boolean isSaved(String id) {
        return indexOf(id) >= 0;
    }

    /** Saves the item unless it is saved already, and stores the list. */
    public synchronized void save(T item, Context context) {
        if (item == null || indexOf(idOf(item)) >= 0) {
            return;
        }
        items.add(item);
        write(context);
    }

    /** Takes the item with this id out of the saved items and stores the list. */
    public synchronized void remove(String id, Context context) {
        int index = indexOf(id);
        if (index >= 0) {
            items.remove(index);
            write(context);
        }
    }

    private int indexOf(String id) {
        if (id == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(idOf(items.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static <T> ArrayList<T> read(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (ArrayList<T>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            DLog.v("SavedItemList", "Could not read " + fileName + ": " + e);
            return new ArrayList<>();
        }
    }

    private void write(Context context) {
        if (context == null) {
            return;
        }
        File file = new File(context.getApplicationContext().getFilesDir(), fileName);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(items));
        } catch (IOException e) {
            DLog.v("SavedItemList", "Could not store " + fileName + ": " + e);
        }
    }
}
