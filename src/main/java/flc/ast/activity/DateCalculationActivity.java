/*
 * Calculates with dates in three modes: days between a start and an end date, the date a number of
 * days after the start, and the date that many days before it. The mode field is shared by the tab
 * clicks, the day-count watcher and the date-picker callback, and each recomputes the result for
 * the current mode. Dates move between the text fields and calculations as "yyyy/MM/dd" strings
 * through getTime, stringToDate, dateDiff and getOldDate. A fresh picker is built for each tap on
 * a date field, and it writes back into the field that was tapped.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import flc.ast.databinding.ActivityDateCalculationBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import yan.jiguan.jia.R;

public class DateCalculationActivity extends BaseNoModelActivity<ActivityDateCalculationBinding> {
    /**
     * 1 means interval, 2 means days after the start date, and 3 means days before it. Mode 1 is
     * the starting mode, matching the initial result computed in initView.
     */
    private int mode = 1;
    private TimePickerView pvCustomTime;
    /**
     * Shifts baseDate by the given number of days, which may be negative. Calendar is lenient, so the day field
     * rolls over months and years: day 30 plus 5 in a 31-day month gives day 4 of the next month.
     * Result uses "yyyy/MM/dd".
     */
    public static String getOldDate(Date baseDate, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);

        try {
            // Formatting and then parsing with the same pattern gives back the same "yyyy/MM/dd"
            // string.
            date = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }
    /**
     * timeType 1 targets the start field and any other value targets the end field. After writing
     * the chosen date, the listener recomputes the result for the current mode.
     */
    private void initCustomTimePicker(int timeType) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so these bounds fall in February and March of their years.
        // The time-of-day fields keep the current clock values.
        startDate.set(1970, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (timeType==1){
                    mDataBinding.startTime.setText(getTime(date));
                }else {
                    mDataBinding.endTime.setText(getTime(date));
                }
                if (mode==1){
                    // The result is negative when the end date is before the start date.
                    int days = (int) dateDiff(mDataBinding.startTime.getText().toString(),mDataBinding.endTime.getText().toString(),"yyyy/MM/dd");
                    mDataBinding.resultText.setText(days+getResources().getString(R.string.days));
                }else if (mode==2){
                    Date date2 = stringToDate(mDataBinding.startTime.getText().toString());
                    // The day count must hold digits only; an empty field counts as 0 days.
                    int dayCount = Integer.parseInt("0" + mDataBinding.etDayCount.getText().toString());
                    mDataBinding.resultText.setText(getOldDate(date2,dayCount));
                }else if (mode==3){
                    Date date2 = stringToDate(mDataBinding.startTime.getText().toString());
                    int dayCount = Integer.parseInt("0" + mDataBinding.etDayCount.getText().toString());
                    mDataBinding.resultText.setText(getOldDate(date2,-dayCount));
                }
            }
        };
        PickerOptions options = new PickerOptions(2);
        options.context = mContext;
        options.timeSelectListener = listener;
        options.date = selectedDate;//初始化选中的日期
        options.startDate = startDate;//最小日期
        options.endDate = endDate;//最大日期
        options.textSizeContent = 18;
        // Only the year, month and day wheels are shown, so the chosen time of day is dropped.
        options.type = new boolean[]{true, true, true, false, false, false};
        options.label_year = "年";
        options.label_month = "月";
        options.label_day = "日";
        options.label_hours = "";
        options.label_minutes ="";
        options.label_seconds = "";
        options.lineSpacingMultiplier = 1.2f;
        options.x_offset_year = 0;
        options.x_offset_month = 0;
        options.x_offset_day = 0;
        options.x_offset_hours = 40;
        options.x_offset_minutes = 0;
        options.x_offset_seconds = -40;
        options.isCenterLabel = false;
        options.dividerColor = -14373475;

        // A new picker is built on every tap so the listener captures the timeType for the field
        // just tapped.
        pvCustomTime = new TimePickerView(options);
    }
    /**
     * Removes the bottom drawable from all three tabs and hides both inputs. The caller then marks
     * one tab and shows the input that mode needs.
     */
    private void clearModeTabs(){
        mDataBinding.intervalTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mDataBinding.futureTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mDataBinding.oldTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mDataBinding.endTime.setVisibility(View.GONE);
        mDataBinding.etDayCount.setVisibility(View.GONE);
    }
    /**
     * Text that cannot be parsed logs a stack trace and returns null.
     */
    public static Date stringToDate(String s) {
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * 得到二个日期间的间隔天数
     */
    public long dateDiff(String startTime, String endTime, String format) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        // Read as UTC, so a daylight-saving switch between the dates takes no hour off the days.
        sd.setTimeZone(TimeZone.getTimeZone("UTC"));

        // DAY_IN_MILLIS is 86,400,000.
        long nd = DateUtils.DAY_IN_MILLIS;// 一天的毫秒数
        try
        {
            // 获得两个时间的毫秒时间差异
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            // Integer division truncates, so 36 hours of difference gives 1 day.
            long day = diff / nd;// 计算差多少天
            return day ;
        }catch (ParseException e)
        {
            e.printStackTrace();
        }
        // Either date failing to parse gives 0 days.
        return 0;

    }
    /**
     * Uses the same pattern as stringToDate, so a picked date round-trips through the text fields.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }
    @Override
    public void initData() {
        mDataBinding.etDayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Removes one leading zero, so "07" becomes "7". Editing s here runs the watcher
                // again on the new text.
                if (s.toString().length() >1){
                    if (content.startsWith("0")){
                        s.replace(0,1,"");
                    }
                }
                // Empty text leaves the last result showing. Mode 1 ignores the count.
                if (!s.toString().equals("")) {
                    if (mode==2) {
                        Date date = stringToDate(mDataBinding.startTime.getText().toString());
                        // The text is non-empty here, but it must be digits that fit in an int, or
                        // parseInt throws.
                        int dayCount = Integer.parseInt(mDataBinding.etDayCount.getText().toString());
                        mDataBinding.resultText.setText(getOldDate(date, dayCount));
                    } else if (mode==3) {
                        Date date = stringToDate(mDataBinding.startTime.getText().toString());
                        int dayCount = Integer.parseInt(mDataBinding.etDayCount.getText().toString());
                        mDataBinding.resultText.setText(getOldDate(date, -dayCount));
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.dateCalculationRoot);
        mDataBinding.dateCalculationBack.setOnClickListener(new DateCalculationBackListener(this));
        mDataBinding.intervalTab.setOnClickListener(this);
        mDataBinding.futureTab.setOnClickListener(this);
        mDataBinding.oldTab.setOnClickListener(this);
        mDataBinding.startTime.setOnClickListener(this);
        mDataBinding.endTime.setOnClickListener(this);

        // The first result uses whatever start and end texts the layout supplies. It is computed
        // as an interval, because mode starts at 1.
        int days = (int) dateDiff(mDataBinding.startTime.getText().toString(),mDataBinding.endTime.getText().toString(), "yyyy/MM/dd");
        mDataBinding.resultText.setText(days + getResources().getString(R.string.days));
    }
    /**
     * Static helper that closes the given screen. The view argument is unused.
     */
    public static void onBackClick(DateCalculationActivity dateCalculationActivity, View view) {
        dateCalculationActivity.finish();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tv_date_calculation_end_time:
                initCustomTimePicker(2);
                pvCustomTime.show();
                break;
            // Switching to the after mode shows the day count and computes at once. The "0" prefix
            // turns an empty count into 0.
            case R.id.tv_date_calculation_future:
                clearModeTabs();
                mDataBinding.futureTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                mDataBinding.etDayCount.setVisibility(View.VISIBLE);
                mode = 2;
                Date date = stringToDate(mDataBinding.startTime.getText().toString());
                int dayCount = Integer.parseInt("0" + mDataBinding.etDayCount.getText().toString());
                mDataBinding.resultText.setText(getOldDate(date,dayCount));
                break;
            // Switching to interval mode shows the end field and recomputes the day difference
            // from the current texts.
            case R.id.tv_date_calculation_interval:
                clearModeTabs();
                mDataBinding.intervalTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                mDataBinding.endTime.setVisibility(View.VISIBLE);
                mode = 1;
                int days = (int) dateDiff(mDataBinding.startTime.getText().toString(),mDataBinding.endTime.getText().toString(),  "yyyy/MM/dd");
                mDataBinding.resultText.setText(days + getResources().getString(R.string.days));
                break;
            // Switching to the before mode works like the after mode, but negates the count so the
            // date moves backwards.
            case R.id.tv_date_calculation_old:
                clearModeTabs();
                mDataBinding.oldTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                mDataBinding.etDayCount.setVisibility(View.VISIBLE);
                mode = 3;
                Date date1 = stringToDate(mDataBinding.startTime.getText().toString());
                int dayCount1 = Integer.parseInt("0" + mDataBinding.etDayCount.getText().toString());
                mDataBinding.resultText.setText(getOldDate(date1,-dayCount1));
                break;
            // Builds a picker bound to the start field and shows it.
            case R.id.tv_date_calculation_start_time:
                initCustomTimePicker(1);
                pvCustomTime.show();
                break;
            default:
                break;
        }
    }
    @Override
    public int onCreate() {
        return R.layout.activity_date_calculation;
    }
}
