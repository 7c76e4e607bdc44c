// Stand-in for the maker's app framework (stark.common.basic), which can't be had: runs a callback
// once the app holds the permissions, asking the user through the resumed screen if needed.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private static ComponentActivity sResumed;
    private final List<String> mPermissions = new ArrayList<>();
    private ACallback mCallback;

    public static abstract class ACallback {
        public abstract void onGranted();
    }

    /**
     * Lets the helper ask through this screen while it is resumed.
     */
    public static void track(ComponentActivity activity) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                sResumed = activity;
            } else if (event == Lifecycle.Event.ON_PAUSE && sResumed == activity) {
                sResumed = null;
            }
        });
    }

    /**
     * "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media permissions of the running SDK.
     */
    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                helper.mPermissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                helper.mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                helper.mPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return helper;
    }

    /**
     * The reason for the request; the system's own permission dialog is all this stand-in shows.
     */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        String[] permissions = mPermissions.toArray(new String[0]);
        if (PermissionUtils.isGranted(permissions)) {
            mCallback.onGranted();
            return;
        }
        sResumed.getActivityResultRegistry().register("StkPermissionHelper",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (result.keySet().containsAll(mPermissions) && !result.containsValue(false)) {
                        mCallback.onGranted();
                    }
                }).launch(permissions);
    }
}
