package app.ranges;

/** A closed range of ints with a step (Kotlin's IntProgression) under the decompiled name. */
public final class NumberRange {
    public final int first;
    public final int last;
    public final int step;

    public NumberRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }

    /** Whether [value] is one of the range's values (Kotlin's `in`). */
    public boolean contains(int value) {
        return value >= first && value <= last && (value - first) % step == 0;
    }
}
