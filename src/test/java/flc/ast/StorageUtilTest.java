/*
 * Robolectric round-trip test of StorageUtil: an empty store reads back as an empty list, and one
 * stored NetResultBean reads back with the same string form.
 */
package flc.ast;

import static org.junit.Assert.*;

import flc.ast.bean.NetResultBean;
import flc.ast.util.StorageUtil;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilTest {

    @Test
    public void listRoundTrip() {
        // Points both static preference fields at the same "url" file, so writes and reads meet in
        // one place.
        StorageUtil.sharedPreferences = StorageUtil.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("url", 0);
        // A key never written reads as an empty list, not null.
        assertTrue(StorageUtil.getList("netRecordBean").isEmpty());
        NetResultBean bean = new NetResultBean();
        bean.setDelay("42\nms");
        bean.setDownloadSpeed("12.35\nMb/s");
        bean.setUploadSpeed("3.10\nMb/s");
        bean.setType("WIFI");
        bean.setResultTime("05-06\n07:08");
        StorageUtil.putList("netRecordBean", Collections.singletonList(bean));
        List<NetResultBean> got = StorageUtil.getDataList("netRecordBean");
        assertEquals(1, got.size());
        // Beans are compared by their string form, so every field set above must survive the round
        // trip.
        assertEquals(bean.toString(), got.get(0).toString());
        got.add(bean); // the test screen appends to the list it gets
    }
}
