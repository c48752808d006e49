package com.galrotro.api.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Marshalling related functions.
 */
public final class ParcelableHelper {
    /**
     * Keyed by fully qualified class name, and shared across threads, so lookups from concurrent
     * unmarshalling need no extra locking.
     */
    private static final Map<String, Parcelable.Creator<?>> CREATOR_LOOKUP = new ConcurrentHashMap<>();

    private ParcelableHelper() {
    }

    /**
     * Writes a List of parcelables to the supplied parcel.
     * Supports polymorphism by writing the type of the object before writing
     * the object.  The list may be of different types.
     * <p>
     * Fully supports {@code null} objects as well as {@code null} lists.
     *
     * @param parcel The parcel to write the Parcelables to.
     * @param list   The List to write.
     */

    public static <T extends Parcelable> void writePolymorphicList(Parcel parcel, List<T> list) {
        // A length of -1 marks a null list, so the reader can tell null apart from an empty list
        // (length 0).
        if (list == null) {
            parcel.writeInt(-1);
            return;
        }

        int listLength = list.size();
        parcel.writeInt(listLength);

        for (int i = 0; i < listLength; i++) {
            Parcelable parcelable = list.get(i);
            // Each element is prefixed by 1 (present, then class name and body) or 0 (null,
            // nothing else), so the reader knows whether a class name follows.
            if (parcelable != null) {
                parcel.writeInt(1);
                // The runtime class name is written, not the declared type, so each element is
                // rebuilt as its own subclass.
                parcel.writeString(parcelable.getClass().getName());
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    /**
     * Builds a List of parcelables from the supplied parcel.
     * Supports polymorphism by reading the type of the object before reading
     * the object.  The list may be of different types.
     * <p>
     * Fully supports {@code null} objects as well as {@code null} lists.
     *
     * @param parcel The populated parcel to extract Parcelables from.
     * @return A List of the supplied type, or {@code null} if a {@code null} list was written.
     */
    public static <T extends Parcelable> ArrayList<T> createPolymorphicList(Parcel parcel) {
        // Reads from the parcel's current position, where writePolymorphicList put the list.
        int listLength = parcel.readInt();
        // Any negative length is taken as a null list, matching the -1 written for null.
        if (listLength < 0) return null;

        ArrayList<T> list = new ArrayList<T>(listLength);

        // Reads exactly as many entries as the length says, in the same order as they were
        // written; a mismatch with the writer's format shifts every later read.
        for (; listLength > 0; listLength--) {
            int presenceFlag = parcel.readInt();
            if (presenceFlag != 0) {
                String parcelableClassName = parcel.readString();
                Parcelable.Creator<T> creator = creatorForClassName(parcelableClassName);
                // A null creator comes from a null name or a failed lookup (missing class, missing
                // or inaccessible CREATOR), and aborts the whole read.
                if (creator == null) {
                    throw new RuntimeException("Unable to find CREATOR for class name: " + parcelableClassName);
                }
                list.add(creator.createFromParcel(parcel));
            } else {
                list.add(null);
            }
        }

        return list;
    }

    /**
     * Returns the CREATOR for a given parcelable class name, caching it for later lookups.
     *
     * @param name The fully qualified name of the class including package name
     * @param <T>  The type of the Parcelable
     * @return The CREATOR for the given parcelable
     */
    private static <T extends Parcelable> Parcelable.Creator<T> creatorForClassName(String name) {
        // A null name yields null, which the caller turns into an exception.
        if (name == null) return null;

        @SuppressWarnings("unchecked")
        Parcelable.Creator<T> creator = (Parcelable.Creator<T>) CREATOR_LOOKUP.get(name);
        // Only a successful lookup is cached, so a failed name is looked up again on every call.
        if (creator == null) {
            try {
                Class<?> parcelableClass = Class.forName(name);

                // getField finds only public fields, including inherited ones.
                Field CREATOR = parcelableClass.getField("CREATOR");
                CREATOR.setAccessible(true);
                // CREATOR is read as a static field, hence the null receiver.
                creator = (Parcelable.Creator<T>) CREATOR.get(null);
                CREATOR_LOOKUP.put(name, creator);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return creator;
    }

    /**
     * Writes with flags 0 onto a fresh pooled parcel and recycles it after taking the bytes.
     */
    public static byte[] marshall(Parcelable parceable) {
        Parcel parcel = Parcel.obtain();
        parceable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it must be rewound before the
        // creator reads.
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }
}
