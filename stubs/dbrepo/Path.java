// Stand-in for the realtime database's Path (not served by any registry).
package dbrepo;

import java.util.ArrayList;
import java.util.Arrays;

public class Path {
    public static final Path ROOT = new Path("");
    private final String[] pieces;

    public Path(String path) {
        ArrayList<String> list = new ArrayList<>();
        for (String piece : path.split("/")) {
            if (!piece.isEmpty()) {
                list.add(piece);
            }
        }
        pieces = list.toArray(new String[0]);
    }

    public ArrayList<String> segments() {
        return new ArrayList<>(Arrays.asList(pieces));
    }

    public boolean isEmpty() {
        return pieces.length == 0;
    }

    public Path child(Path child) {
        return new Path(this + "/" + child);
    }

    public boolean contains(Path other) {
        if (pieces.length > other.pieces.length) {
            return false;
        }
        for (int i = 0; i < pieces.length; i++) {
            if (!pieces[i].equals(other.pieces[i])) {
                return false;
            }
        }
        return true;
    }

    public Path relative(Path descendant) {
        return new Path(String.join("/", Arrays.asList(descendant.pieces).subList(pieces.length, descendant.pieces.length)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && Arrays.equals(pieces, ((Path) o).pieces);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(pieces);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", pieces);
    }
}
