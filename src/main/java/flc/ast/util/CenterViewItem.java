package flc.ast.util;

/**
 * A list row's adapter position and the distance of its centre from the list's middle.
 */
public class CenterViewItem {

    public int position;
    public int distance;

    public CenterViewItem(int position, int distance) {
        this.position = position;
        this.distance = distance;
    }
}
