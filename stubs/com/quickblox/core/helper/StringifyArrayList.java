// Stand-in for the QuickBlox SDK's StringifyArrayList (not served by any registry): a list that
// prints as comma-separated items ("12,13"), the form request parameters take.
package com.quickblox.core.helper;

import java.util.ArrayList;

public class StringifyArrayList<T> extends ArrayList<T> {

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (T item : this) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
