/*
 * Shows a list of strings as tappable rows, one TextView per item, and reports taps to a listener
 * set from outside. The adapter keeps the very list reference the caller passes in, so edits to it
 * show only after the caller notifies the adapter. A tap passes the row position and that whole
 * list to the ViewClickListener.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import yan.jiguan.jia.R;

public class TimerAdapter extends RecyclerView.Adapter{

    private List<String> mList;
    private Context mContext;

    public TimerAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mTvTimerTimes.setText(mList.get(position));
        myViewHolder.mTvTimerTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so if rows move without a rebind the reported
                // index can be stale; the listener must be set before any tap, since the field is
                // read without a check.
                mViewClickListener.onViewClick(position, mList);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_timer, parent, false);
        return new MyViewHolder(itemView);
    }

    private ViewClickListener mViewClickListener;
    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }
    public interface ViewClickListener {
        void onViewClick(int position, List<String> list);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTimerTimes;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTimerTimes = itemView.findViewById(R.id.tv_timer_times);
        }
    }
}
