// Stand-in for the CameraView library (com.otaliastudios.cameraview).
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {

    /**
     * @return the sizes of source that this selector keeps, in order
     */
    List<Size> select(List<Size> source);
}
