/*
 * Robolectric test of the saved speed-test records screen. Two records are written through
 * StorageUtil, and the test checks that the list shows them in order. The delete icon asks for
 * confirmation: cancel keeps the data, while confirm empties the store, hides the list and sets
 * RESULT_OK for the caller.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.NetRecordActivity;
import flc.ast.bean.NetResultBean;
import flc.ast.util.StorageUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class NetRecordActivityTest {

    @Test
    public void listsRunsAndDeletesAfterConfirm() {
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("url", 0);
        // Points StorageUtil's static preferences at the "url" file before writing, so the data
        // lands in the file the screen reads.
        StorageUtil.sharedPreferences = sp;
        NetResultBean first = new NetResultBean(), second = new NetResultBean();
        // Stored figures keep a line break between the number and the unit, and the rows show them
        // unchanged.
        first.setDelay("42\nms");
        second.setDownloadSpeed("9.50\nMb/s");
        StorageUtil.putList("netRecordBean", Arrays.asList(first, second));

        NetRecordActivity a = Robolectric.buildActivity(NetRecordActivity.class).setup().get();
        // Runs posted main-thread work so the RecyclerView has laid out its rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.rv_net_record);
        // One row per stored record, in stored order: the first row shows the first bean's delay,
        // the second row the second bean's download speed.
        assertEquals(2, list.getChildCount());
        assertEquals("42\nms", ((TextView) list.getChildAt(0).findViewById(R.id.tv_record_delay)).getText().toString());
        assertEquals("9.50\nMb/s", ((TextView) list.getChildAt(1).findViewById(R.id.tv_record_download)).getText().toString());

        a.findViewById(R.id.iv_net_reocrd_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel only closes the dialog. The stored list and the list's visibility stay as they
        // were.
        dialog.findViewById(R.id.tv_delete_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, StorageUtil.getDataList("netRecordBean").size());
        assertEquals(View.VISIBLE, list.getVisibility());

        a.findViewById(R.id.iv_net_reocrd_delete).performClick();
        // Confirm clears the stored list, hides the RecyclerView, and sets RESULT_OK so the opener
        // can refresh.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_confirm).performClick();
        assertTrue(StorageUtil.getDataList("netRecordBean").isEmpty());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
