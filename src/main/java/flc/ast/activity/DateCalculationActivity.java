package flc.ast.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
     * 1 counts days between start and end, 2 adds the day count to start, 3 subtracts it. The
     * watcher and picker callbacks read this to choose the calculation.
     */
    private int model = 1;
    private TimePickerView pvCustomTime;
    /**
     * Shifts the date by mDay days, which may be negative. Calendar is lenient, so the day field
     * rolls over months and years: day 30 plus 5 in a 31-day month gives day 4 of the next month.
     * Result uses "yyyy/MM/dd".
     */
    public static String getOldDate(Date mDate, int mDay) {
        String oldDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + mDay);

        try {
            // Formatting and parsing again drops the time of day, so only the calendar date
            // survives.
            date = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        oldDate = sdf.format(date);
        return oldDate;
    }
    private void initCustomTimePicker(int timetype) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based: 1 is February and 2 is March.
        startDate.set(1970, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);
        Context mContext = this.mContext;
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (timetype==1){
                    mDataBinding.startTime.setText(getTime(date));
                }else {
                    mDataBinding.endTime.setText(getTime(date));
                }
                if (model==1){
                    // Whole days from start to end, truncated to int; negative when end is before
                    // start.
                    int mdate = (int) dateDiff(mDataBinding.startTime.getText().toString(),mDataBinding.endTime.getText().toString(),"yyyy/MM/dd");
                    mDataBinding.resultText.setText(mdate+getResources().getString(R.string.days));
                }else if (model==2){
                    Date date2 = stringToDate(mDataBinding.startTime.getText().toString());
                    // The day count must hold digits only; an empty field counts as 0 days.
                    int integer = Integer.parseInt("0" + mDataBinding.etDayCount.getText().toString());
                    mDataBinding.resultText.setText(getOldDate(date2,integer));
                }else if (model==3){
                    Date data2 = stringToDate(mDataBinding.startTime.getText().toString());
                    int integer = Integer.parseInt("0" + mDataBinding.etDayCount.getText().toString());
                    mDataBinding.resultText.setText(getOldDate(data2,-integer));
                }
            }
        };
        PickerOptions options = new PickerOptions(2);
        options.s = mContext;
        options.a_4 = listener;
        options.c = selectedDate;//初始化选中的日期
        options.d = startDate;//最小日期
        options.e = endDate;//最大日期
        options.t = 18;
        options.b = new boolean[]{true, true, true, false, false, false};
        options.f = "年";
        options.g = "月";
        options.h = "日";
        options.i = "";
        options.j ="";
        options.k = "";
        options.v = 1.2f;
        options.l = 0;
        options.m = 0;
        options.n = 0;
        options.o = 40;
        options.p = 0;
        options.q = -40;
        options.w = false;
        options.u = -14373475;

        // A new picker is built on every tap so the listener captures the timetype for the field
        // just tapped.
        pvCustomTime = new TimePickerView(options);
    }
    /**
     * Clears every tab's indicator and hides both inputs. Callers must run this first and then
     * mark their own tab and show their own input.
     */
    private void setModelDate(){
        mDataBinding.intervalTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mDataBinding.futureTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mDataBinding.oldTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mDataBinding.endTime.setVisibility(View.GONE);
        mDataBinding.etDayCount.setVisibility(View.GONE);
    }
    /**
     * Returns null when the text does not match "yyyy/MM/dd".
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

        // 1000*24*60*60 = 86,400,000, computed in int range before widening to long.
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        try
        {
            // 获得两个时间的毫秒时间差异
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            // Integer division truncates, so 36 hours of difference gives 1 day. Only the day
            // count is returned; the hour, minute and second values go unused.
            long day = diff / nd;// 计算差多少天
            long hour = diff % nd % nd % nd / nh;// 计算差多少小时
            long min = diff % nd % nd % nd % nh / nm;// 计算差多少分钟
            long sec = diff % nd % nd % nd % nh % nm / ns;// 计算差多少秒
            return day ;
        }catch (ParseException e)
        {
            e.printStackTrace();
        }
        // A parse failure returns 0, the same value as two equal dates.
        return 0;

    }
    /**
     * Uses the same pattern as stringToDate and dateDiff, so picked dates parse back without loss.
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
                // Drops one leading zero; the edit re-runs this watcher, so "007" ends as "7".
                if (s.toString().length() >1){
                    if (content.startsWith("0")){
                        s.replace(0,1,"");
                    }
                }
                if (!s.toString().equals("")) {
                    // Interval mode ignores the day count, so typing changes nothing there.
                    if (model==2) {
                        Date date = stringToDate(mDataBinding.startTime.getText().toString());
                        int integer = Integer.parseInt(mDataBinding.etDayCount.getText().toString());
                        mDataBinding.resultText.setText(getOldDate(date, integer));
                    } else if (model==3) {
                        Date data = stringToDate(mDataBinding.startTime.getText().toString());
                        int integer = Integer.parseInt(mDataBinding.etDayCount.getText().toString());
                        mDataBinding.resultText.setText(getOldDate(data, -integer));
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

        // The first result comes from the start and end texts in the layout, before any date is
        // picked.
        int mDate = (int) dateDiff(mDataBinding.startTime.getText().toString(),mDataBinding.endTime.getText().toString(), "yyyy/MM/dd");
        mDataBinding.resultText.setText(mDate + getResources().getString(R.string.days));
    }
    public static void onBackClick(DateCalculationActivity dateCalculationActivity, View view) {
        dateCalculationActivity.finish();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tv_date_calculation_end_time:
                initCustomTimePicker(2);
                pvCustomTime.e();
                break;
            case R.id.tv_date_calculation_future:
                setModelDate();
                mDataBinding.futureTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                mDataBinding.etDayCount.setVisibility(View.VISIBLE);
                // The mode is set before computing so later watcher and picker events use it too.
                model = 2;
                Date date = stringToDate(mDataBinding.startTime.getText().toString());
                int integer = Integer.parseInt("0" + mDataBinding.etDayCount.getText().toString());
                mDataBinding.resultText.setText(getOldDate(date,integer));
                break;
            case R.id.tv_date_calculation_interval:
                setModelDate();
                mDataBinding.intervalTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                mDataBinding.endTime.setVisibility(View.VISIBLE);
                model = 1;
                int mDate = (int) dateDiff(mDataBinding.startTime.getText().toString(),mDataBinding.endTime.getText().toString(),  "yyyy/MM/dd");
                mDataBinding.resultText.setText(mDate + getResources().getString(R.string.days));
                break;
            case R.id.tv_date_calculation_old:
                setModelDate();
                mDataBinding.oldTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.aadfhdh));
                mDataBinding.etDayCount.setVisibility(View.VISIBLE);
                model = 3;
                Date date1 = stringToDate(mDataBinding.startTime.getText().toString());
                int integer1 = Integer.parseInt("0" + mDataBinding.etDayCount.getText().toString());
                mDataBinding.resultText.setText(getOldDate(date1,-integer1));
                break;
            case R.id.tv_date_calculation_start_time:
                initCustomTimePicker(1);
                pvCustomTime.e();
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
