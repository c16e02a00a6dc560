/*
 * Static helpers that forward Sequence conversions to SequenceBuildersKt and SequencesKt: an
 * iterator to a sequence, and a sequence to an Iterable or a List.
 */
package app.sequence;

import java.util.Iterator;
import java.util.List;

public final class SequenceKt {
    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return SequenceBuildersKt.asSequence(iterator);
    }

    public static <T> Iterable<T> asIterable(Sequence<? extends T> sequence) {
        return SequencesKt.asIterable(sequence);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
