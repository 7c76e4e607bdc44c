// Stand-in for the CameraView library (com.otaliastudios.cameraview): picture-size selectors.
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

public class SizeSelectors {

    public interface Filter {
        boolean accepts(Size size);
    }

    public static SizeSelector withFilter(Filter filter) {
        return source -> {
            List<Size> kept = new ArrayList<>();
            for (Size size : source) {
                if (filter.accepts(size)) {
                    kept.add(size);
                }
            }
            return kept;
        };
    }

    /**
     * Keeps the sizes whose area is at most area.
     */
    public static SizeSelector maxArea(int area) {
        return withFilter(size -> size.getWidth() * size.getHeight() <= area);
    }

    /**
     * Keeps the sizes that every selector keeps.
     */
    public static SizeSelector and(SizeSelector... selectors) {
        return source -> {
            for (SizeSelector selector : selectors) {
                source = selector.select(source);
            }
            return source;
        };
    }
}
