/*
 * Exercises MirrorActivity. Three mode icons, one selected at a time, set the window brightness
 * and show either the slider panel or an image. The photo button asks for media permissions and
 * saves nothing until they are granted. Once granted, it shows a progress dialog while it saves a
 * screen-wide PNG under DCIM through MediaStore.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class MirrorActivityTest {

    @Test
    public void modesSetBrightnessAndPhotoIsSavedOnceGranted() {
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        View panel = activity.findViewById(R.id.ll_light);
        View db = activity.findViewById(R.id.iv_mirror_db);
        View dg = activity.findViewById(R.id.iv_mirror_dg);
        View lb = activity.findViewById(R.id.iv_mirror_lb);
        // The db mode opens the brightness panel; slider progress 51 becomes window brightness
        // 51/255 = 0.2.
        db.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((SeekBar) activity.findViewById(R.id.sb_light)).setProgress(51);
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // dg hides the panel, shows its image and sets brightness to 200/255; a second click on dg
        // gives 10/255.
        dg.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_dg_image).getVisibility());
        assertEquals(200 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertTrue(dg.isSelected() && !db.isSelected());
        dg.performClick();
        assertEquals(10 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // lb must deselect both other modes.
        lb.performClick();
        assertTrue(lb.isSelected() && !dg.isSelected() && !db.isSelected());

        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        activity.findViewById(R.id.iv_mirror_pz).performClick();
        // Running the posted work records the permission request before it is read.
        looper.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // the permission dialog dismissed: the request comes back with no answers
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        looper.idle();
        // With no answers in the result, nothing may be inserted.
        assertTrue(resolver.getInsertStatements().isEmpty());
        activity.findViewById(R.id.iv_mirror_pz).performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        // Granting on the application makes later permission checks pass, and the two zero results
        // equal PERMISSION_GRANTED in the callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media);
        activity.onRequestPermissionsResult(request.requestCode, media, new int[2]);
        // Running a single task catches the progress dialog while it is still showing; the idle
        // below finishes the save and dismisses it.
        looper.runOneTask();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("拍照中", shadowOf(dialog).getMessage().toString());
        looper.idle();
        assertFalse(dialog.isShowing());
        // Queries the row the save inserted; IS_PENDING 0 means the entry was published, not left
        // pending.
        Cursor row = RuntimeEnvironment.getApplication().getContentResolver()
                .query(resolver.getInsertStatements().get(0).getUri(), null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals(0, row.getInt(row.getColumnIndex(MediaStore.MediaColumns.IS_PENDING)));
        String path = row.getString(row.getColumnIndex(MediaStore.MediaColumns.DATA));
        // The file must sit in the package folder under DCIM, with a name of digits, underscores
        // or dashes and an upper-case PNG extension.
        assertTrue(path, path.matches(".*/DCIM/yan\\.jiguan\\.jia/[0-9_-]+\\.PNG"));
        // The saved image must be as wide as the screen in pixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, BitmapFactory.decodeFile(path).getWidth());
    }
}
