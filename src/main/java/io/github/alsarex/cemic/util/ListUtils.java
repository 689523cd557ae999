package io.github.alsarex.cemic.util;

import java.util.List;
import java.util.function.BiConsumer;

import org.jetbrains.annotations.NotNull;

/**
 * Utility methods for lists.
 */
public final class ListUtils {

    /**
     * Calls the action with each item and its index, in list order.
     *
     * @param list   the list to walk
     * @param action receives the index, then the item
     */
    public static <T> void forEachIndexed(@NotNull List<T> list, @NotNull BiConsumer<Integer, T> action) {
        for (int i = 0; i < list.size(); i++) {
            action.accept(i, list.get(i));
        }
    }

}
