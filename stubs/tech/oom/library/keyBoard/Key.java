// Stand-in for the tech.oom piano library's key: one key of the 88-key piano.
package tech.oom.library.keyBoard;

public class Key {
    private static final String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};

    private final int index;
    private final boolean black;
    private final String name;
    /** For a white key its place among the 52 white keys; for a black key the number of white keys left of it. */
    final int whitePosition;

    Key(int index, int whitePosition) {
        this.index = index;
        this.whitePosition = whitePosition;
        // Key 0 is A0, key 3 is C1, key 39 is C4 (middle C), key 87 is C8.
        int semitone = (index + 9) % 12;
        this.black = NAMES[semitone].length() > 1;
        this.name = NAMES[semitone] + (index + 9) / 12;
    }

    /** Place on the 88-key piano, 0 (A0) to 87 (C8). */
    public int getIndex() {
        return index;
    }

    public boolean isBlack() {
        return black;
    }

    /** Note name with octave, e.g. "C4" or "F#3". */
    public String getName() {
        return name;
    }
}
