/*
 * Shows the settings entries as a vertical wheel that settles one entry in the middle of the list
 * and highlights it. After the first layout, half the list height and the number of blank rows
 * that fit above and below the middle are measured; getData then pads the entries with null rows
 * at both ends, and findView attaches the adapter and listeners and, 100 ms later, centers the
 * first real entry. When a scroll that began with a touch comes to rest, the entry whose middle
 * lies nearest the list's middle is picked, and scrollToCenter smooth-scrolls it there and makes
 * it the adapter's highlighted row. Tapping an entry centers it and runs its action.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.databinding.ActivitySettingBinding;
import flc.ast.util.CenterViewItem;
import flc.ast.view.MatrixTranslateLayout;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.IntentUtil;

import yan.jiguan.jia.R;

/**
 * The touch listener in findView only sets a flag and returns false without calling performClick;
 * this annotation silences that lint warning.
 */
@SuppressLint("ClickableViewAccessibility")
public class SettingActivity extends BaseNoModelActivity<ActivitySettingBinding> {


    /**
     * 中间item与顶部的距离
     */
    private int centerToTopDistance;

    /**
     * 上下到中间，需要添加空的itemView的数目
     */
    private int childViewHalfCount = 0;

    private List<String> mDatas;
    private SettingAdapter mAdapter;
    /**
     * Set by any touch on the list and cleared at the next idle state, so only scrolls that
     * involved a touch snap; the smooth scroll from scrollToCenter ends idle with it already
     * false, so it doesn't snap again.
     */
    private boolean isTouch = false;

    /**
     * Reused for every snap and cleared before each use; holds each candidate row's position and
     * its distance from the list middle.
     */
    private final List<CenterViewItem> centerViewItems = new ArrayList<>();

    private final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.settingList.setLayoutManager(new LinearLayoutManager(this));
        //计算出顶部距离中部高度，减去item高度的一半就是顶部需要偏移的部分
        mDataBinding.settingList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the measurement and getData run once; each further
                // run would append the five entries and the padding again.
                mDataBinding.settingList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //RecyclerView 高度的二分之一
                centerToTopDistance = mDataBinding.settingList.getHeight() / 2;//可以根据需求改正确的值,本例中item的高为dip2px(68f)
                // Example: a 1000 px list at density 3 gives dip2px(68f) = 204, so itemTotal = 1 +
                // 1000 / 204 = 5 and childViewHalfCount = 2, with centerToTopDistance = 500.
                int itemTotal = 1 + (mDataBinding.settingList.getHeight() / dip2px(68f));
                childViewHalfCount = itemTotal / 2;//上下到中间，需要添加空的itemView的数目
                getData();
                findView();
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.settingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置列表数据
     */
    private void getData() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add("当前版本");
        mDatas.add("隐私政策");
        mDatas.add("分享好友");
        mDatas.add("关于我们");
        mDatas.add("意见反馈");

        //为了留出空白行，所以在集合的头尾插入字符串为null,后期绑定的时候需要注意这一点
        for (int i = 0; i < childViewHalfCount; i++) {
            mDatas.add(0, null);
        }
        for (int i = 0; i < childViewHalfCount; i++) {
            mDatas.add(null);
        }
    }

    /**
     * @param position item对应位置
     */
    private void scrollToCenter(int position) {
        // Keeps the position on the real entries: with nine rows and two padding rows at each end,
        // positions clamp to 2 through 6.
        position = validate(position);
        //获取相应的itemView
        View view = mDataBinding.settingList.getLayoutManager().findViewByPosition(position);
        // findViewByPosition gives null for a row that isn't laid out, and then nothing scrolls
        // and the highlight stays as it was.
        if (view == null) return;

        int halfItemHeight = view.getHeight() / 2;
        // Distance from the row's middle to the list's middle: a row with top 600 and height 204
        // in a 1000 px list scrolls by 600 - 500 + 102 = 202 px.
        int scrollHeight = view.getTop() - centerToTopDistance + halfItemHeight;
        mDataBinding.settingList.smoothScrollBy(0, scrollHeight, decelerateInterpolator);
        mAdapter.centerPosition = position;
        // Rebinds every row so the previously highlighted row loses its background and the new one
        // gets it.
        mAdapter.notifyDataSetChanged();
    }

    private int validate(int position) {
        //防止越界
        return Math.min(Math.max(position, childViewHalfCount), mAdapter.getItemCount() - childViewHalfCount - 1);
    }

    private void findView() {
        mAdapter = new SettingAdapter();
        mDataBinding.settingList.setAdapter(mAdapter);
        mDataBinding.settingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();//可见的第一个view
                    int lastVisiblePos = layoutManager.findLastVisibleItemPosition();//可见的最后一个view
                    if (isTouch) {
                        isTouch = false;
                        //计算中间item位置
                        int centerPosition = ((lastVisiblePos - firstVisiblePos) / 2) + firstVisiblePos;//取中
                        centerViewItems.clear();
                        // At position 0 the loop below would start at -1, so the rough middle goes
                        // straight to scrollToCenter, which clamps it.
                        if (centerPosition != 0) {
                            //取中间item及其上下各一个
                            for (int i = centerPosition - 1; i < centerPosition + 2; i++) {
                                View view = recyclerView.getLayoutManager().findViewByPosition(i);
                                int top = view.getTop();//开始绘制的顶部位置
                                int height = view.getHeight();//ItemView的高度
                                int coordinate = (height / 2) + top;//Item中间点的位置
                                //记录每个view与中部的距离
                                centerViewItems.add(new CenterViewItem(i, Math.abs(centerToTopDistance - coordinate)));
                            }
                            //从距离最小的view中取出Position
                            CenterViewItem centerViewItem = minView(centerViewItems);
                            centerPosition = centerViewItem.position;
                        }
                        scrollToCenter(centerPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    //让View将在 onDraw后 重绘
                    child.invalidate();
                }
            }
        });

        mDataBinding.settingList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouch = true;
                // Returning false leaves the event to the list, so scrolling and item clicks still
                // work.
                return false;
            }
        });

        mDataBinding.settingList.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delay gives the rows time to be laid out, since scrollToCenter does nothing
                // for a row findViewByPosition can't find; childViewHalfCount is the index of the
                // first real entry.
                scrollToCenter(childViewHalfCount);
            }
        }, 100);
    }

    /**
     * 筛选出最小距离的ItemView
     *
     * @param centerViewItems 可见区域的view集合
     * @return 相对距离顶部中部距离最小的ItemView
     */
    private CenterViewItem minView(List<CenterViewItem> centerViewItems) {
        CenterViewItem item = centerViewItems.get(0);
        for (int i = 0; i < centerViewItems.size(); i++) {
            // Uses <= so a tie goes to the later row: distances 120, 30, 30 pick the third.
            if (centerViewItems.get(i).distance <= item.distance) {
                item = centerViewItems.get(i);
            }
        }
        return item;
    }

    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 68 dp at density 2.625 is 178.5,
        // giving 179.
        return (int) (dpValue * scale + 0.5f);
    }

    public class SettingAdapter extends RecyclerView.Adapter {

        /**
         * -1 matches no row, so nothing is highlighted until the first scrollToCenter.
         */
        public int centerPosition = -1;

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            MatrixTranslateLayout view = (MatrixTranslateLayout) itemViewHolder.itemView;
            // Gives each row the list height on every bind, recycled rows included.
            view.setParentHeight(mDataBinding.settingList.getHeight());

            if (centerPosition == position) {
                itemViewHolder.textView.setTextColor(getResources().getColor(R.color.color_white));
                itemViewHolder.textView.setBackgroundResource(R.drawable.setting_center_bg);
            } else {
                itemViewHolder.textView.setBackgroundResource(R.drawable.setting_down_bg);
                itemViewHolder.textView.setTextColor(getResources().getColor(R.color.color_black));
            }

            // Null padding rows stay in the layout but are hidden, so they take up space without
            // showing text.
            if (TextUtils.isEmpty(mDatas.get(position))) {
                itemViewHolder.itemView.setVisibility(View.INVISIBLE);
            } else {
                itemViewHolder.itemView.setVisibility(View.VISIBLE);
                itemViewHolder.textView.setText(mDatas.get(position));
            }

            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Centers the tapped row first; the switch below then picks the action by the
                    // entry's text.
                    scrollToCenter(position);
                    switch (mDatas.get(position)) {
                        case "当前版本":
                            break;
                        case "隐私策略":
                        case "隐私政策":
                            BaseWebviewActivity.openAssetPrivacy(mContext);
                            break;
                        case "分享好友":
                            IntentUtil.shareText(mContext,
                                    "这么实用有趣的APP，赶快搜索" + AppUtil.getName(mContext) + "来下载体验下吧！");
                            break;
                        case "意见反馈":
                            BaseWebviewActivity.openFeedback(mContext);
                            break;
                        case "关于我们":
                            startActivity(new Intent(mContext, AboutUsActivity.class));
                            break;
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            return new ItemViewHolder(LayoutInflater.from(SettingActivity.this).inflate(R.layout.item_setting, parent, false));
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_setting_text);
            }
        }
    }
}
