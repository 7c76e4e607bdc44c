/*
 * Holds the observable state for a speed-test screen, keeping a handler and a random source for
 * its own use. Construction seeds mutableLiveData with a placeholder result whose fields read "--"
 * or "0" and whose last field is the start label. Clearing the view model drops any work posted to
 * the handler.
 */
package flc.ast.viewmodel;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import flc.ast.bean.NetTestBean;

import java.util.Random;

import stark.common.basic.lifecycle.BaseViewModel;

public class NetTestViewModel extends BaseViewModel
{
    private Handler mHandler;
    // never assigned, so any use of it throws a NullPointerException
    private DownloadManager mDownloadManager;
    private long downloadId;
    private Random random;                  //随机
    public MutableLiveData<NetTestBean> mutableLiveData;

    /**
     * Each time a broadcast arrives, this receiver builds a DownloadManager query filtered to the
     * stored downloadId.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            DownloadManager.Query query = new DownloadManager.Query();
            //在广播中取出下载任务的id
            query.setFilterById(downloadId);
            mDownloadManager.query(query);
        }
    };

    @Override
    public void onCleared()
    {
        super.onCleared();
        // Passing null removes every pending callback and message on this handler, so nothing
        // posted earlier runs after the view model is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    public NetTestViewModel()
    {

        // The no-argument Handler binds to the calling thread's Looper, so the view model must be
        // created on a thread that has one.
        mHandler = new Handler();
        random = new Random();

        mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(new NetTestBean("--", "--", "0", "--", "开始测速"));
    }

}
