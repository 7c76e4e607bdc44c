package flc.ast.util;

/**
 * Told the index of the item a wheel settles on.
 */
public interface WheelSelectListener {
    void onSelect(int index);
}
