/*
 * Converts between epoch-millisecond timestamps and formatted date strings, builds day-relative
 * labels and mm:ss duration text. Each method creates its own SimpleDateFormat per call, so there
 * is no shared state, and results follow the device's default time zone and locale. The enum
 * selects a pattern, and the typed formatter and parser use the same mapping. Parsers log a
 * ParseException through LogUtils and return 0, or null in strToDate. getTime passes its date
 * fields to getDate for the day prefix, and the now helpers format a date and then parse it back.
 */
package com.talroro.utilitys.time;

import com.lidroid.xutils.util.LogUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NPTimeUtil {


    public static String timestamp2String(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(timestamp));
    }

    public static String timestamp2String(long timestamp,
                                          NPDateFormatterType dateFormatterType) {
        String formatStr = "";

        // This mapping must stay identical to the one in string2Timestamp so that a string
        // produced here parses back under the same type.
        switch (dateFormatterType) {
            case yyyyMMddHHmmssSSS:
                formatStr = "yyyy-MM-dd HH:mm:ss.SSS";
                break;
            case yyyyMMddHHmmss:
                formatStr = "yyyy-MM-dd HH:mm:ss";
                break;
            case yyyyMMddHHmm:
                formatStr = "yyyy-MM-dd HH:mm";
                break;
            case yyyyMMdd:
                formatStr = "yyyy-MM-dd";
                break;
            case MMdd:
                formatStr = "MM-dd";
                break;
            case MMddHHmmss:
                formatStr = "MM-dd HH:mm:ss";
                break;
            case MMddHHmm:
                formatStr = "MM-dd HH:mm";
                break;
            case ddHHmm:
                formatStr = "dd HH:mm";
                break;
            case HHmm:
                formatStr = "HH:mm";
                break;
            default:
                formatStr = "yyyy-MM-dd";
                break;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(new Date(timestamp));
    }

    public static long string2Timestamp(String timeStr,
                                        NPDateFormatterType dateFormatterType) {
        String formatStr = "";

        // Fields absent from the pattern, such as the year in MMdd or the date in HHmm, take
        // SimpleDateFormat's epoch defaults, so the parsed value is not in the current year.
        switch (dateFormatterType) {
            case yyyyMMddHHmmssSSS:
                formatStr = "yyyy-MM-dd HH:mm:ss.SSS";
                break;
            case yyyyMMddHHmmss:
                formatStr = "yyyy-MM-dd HH:mm:ss";
                break;
            case yyyyMMddHHmm:
                formatStr = "yyyy-MM-dd HH:mm";
                break;
            case yyyyMMdd:
                formatStr = "yyyy-MM-dd";
                break;
            case MMdd:
                formatStr = "MM-dd";
                break;
            case MMddHHmmss:
                formatStr = "MM-dd HH:mm:ss";
                break;
            case MMddHHmm:
                formatStr = "MM-dd HH:mm";
                break;
            case ddHHmm:
                formatStr = "dd HH:mm";
                break;
            case HHmm:
                formatStr = "HH:mm";
                break;
            default:
                formatStr = "yyyy-MM-dd";
                break;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);

        try {
            Date date = simpleDateFormat.parse(timeStr);
            long millSec = date.getTime();

            return millSec;
        } catch (ParseException e) {
            LogUtils.e(e.toString());
        }

        // A return of 0 on a parse failure cannot be told apart from a genuine epoch-zero time.
        return 0;
    }

    public static long string2Timestamp(String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date = simpleDateFormat.parse(timeStr);
            long millSec = date.getTime();

            return millSec;
        } catch (ParseException e) {
            LogUtils.e(e.toString());
        }

        return 0;
    }


    public static long string2Timestamp(String timeStr,
                                        SimpleDateFormat simpleDateFormat) {
        try {
            Date date = simpleDateFormat.parse(timeStr);
            long millSec = date.getTime();

            return millSec;
        } catch (ParseException e) {
            LogUtils.e(e.toString());
        }

        return 0;
    }

    // today
    public static String getCurrentData() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss.SSS");
        String currentStr = sDateFormat.format(new Date());
        return currentStr;
    }

    // timestamp of the day shifted from today by the given number of days
    public static long getNowMillisecondTimes(int daysBetweenToday) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_WEEK moves the whole date, e.g. -1 gives yesterday; formatting as
        // yyyy-MM-dd and parsing again drops the time, giving local midnight of that day.
        c.add(Calendar.DAY_OF_WEEK, daysBetweenToday);

        String currentStr = sDateFormat.format(c.getTime());
        return string2Timestamp(currentStr, NPDateFormatterType.yyyyMMdd);
    }

    // now as millisecond timestamp
    public static long getNowMillisecondTimes() {
        // The formatted string is parsed back by millisecondTimestampWithString instead of reading
        // now.getTime() directly.
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss.SSS");
        Date now = new Date();
        String currentStr = sDateFormat.format(now);
        return millisecondTimestampWithString(currentStr);
    }

    // String to millisecond timestamp
    public static long millisecondTimestampWithString(String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyy-MM-dd HH:mm:ss.SSS");

        try {
            Date date = simpleDateFormat.parse(timeStr);
            long millSec = date.getTime();

            return millSec;
        } catch (ParseException e) {
            LogUtils.e(e.toString());
        }

        return 0;
    }

    // millisecond timestamp to string
    public static String stringWithmillisecondTimestamp(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return sdf.format(new Date(timestamp));
    }

    // 获取时间
    public static String getTime(long timestamp) {
        String string;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // currentTime and theTime are in seconds and minutes, but neither feeds the returned
            // string.
            java.util.Date currentdate = new java.util.Date();// 当前时间
            long currentTime = currentdate.getTime() / 1000;// 求出是多少秒
            long theTime = (currentTime - timestamp) / 60;// 求出数据是多少分钟前，秒要除以60

            Timestamp currentTimestamp = new Timestamp(
                    System.currentTimeMillis());
            Timestamp theTimestamp = new Timestamp(timestamp);

            String theTimeString = sdf.format(theTimestamp);

            // The substring offsets rely on the fixed yyyy-MM-dd HH:mm:ss layout: 11 to 16 is
            // HH:mm, 0 to 4 is the year, 5 to 7 the month, 8 to 10 the day.
            string = theTimeString.substring(11, 16);
            String year = theTimeString.substring(0, 4);
            String month = theTimeString.substring(5, 7);
            String day = theTimeString.substring(8, 10);
            System.out.println(theTimeString);
            System.out.println(string);
            System.out.println(getDate(year, month, day));
            // The result is the day label glued to the time, e.g. the today label followed by
            // 14:30, or the full date with its trailing space and then 14:30.
            string = getDate(year, month, day) + string;

        } catch (Exception e) {
            LogUtils.e(e.toString());
            // Any exception here, including a NumberFormatException from getDate, yields this
            // placeholder.
            string = "xx-xx";
        }
        return string;
    }

    public static long IntToLong(int i) {
        // Widening to long before multiplying keeps seconds-to-milliseconds from overflowing int,
        // e.g. 3,000,000 * 1000 = 3,000,000,000, which is past Integer.MAX_VALUE.
        long result = i;
        result *= 1000;
        return result;
    }

    public static String getDate(String year, String month, String day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        String str = sdf.format(d);
        String month_now = str.substring(5, 7);
        String day_now = str.substring(8, 10);

        String rs = year + "-" + month + "-" + day + " ";
        // Relative labels apply only when the year and month match now; across a month boundary,
        // yesterday still gets the full date.
        if (year.equals(str.substring(0, 4)) && month.equals(month_now)) {
            int temp = Integer.parseInt(day_now) - Integer.parseInt(day);
            // The difference is today's day minus the given day: 0, 1 and 2 map to today,
            // yesterday and the day before, while future days or larger gaps keep the date text.
            switch (temp) {
                case 0:
                    rs = "今天";
                    break;

                case 1:
                    rs = "昨天";
                    break;

                case 2:
                    rs = "前天";
                    break;
            }
        }

        return rs;
    }

// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// 时间string 和Date相互转换格式类型
// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @param timeSecs long duration in milliseconds
     * @return String duration format --> 00:00
     */
    public static String timeStringWithMilliSecs(long timeSecs) {
        try {
            StringBuffer sb = new StringBuffer();

            // E.g. 125000 ms gives minute 2 and second 5, so "02:05"; minutes are not capped at
            // 59, so 3,600,000 ms gives "60:00".
            long minute = timeSecs / 60 / 1000;
            sb.append(minute < 10 ? "0" + minute : minute).append(":");

            long second = timeSecs % (60 * 1000) / 1000;
            sb.append(second < 10 ? "0" + second : second);

            return sb.toString();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

        return "00:00";
    }

    /**
     * @param timeSecs long duration in seconds
     * @return String duration format --> 00:00
     */
    public static String timeStringWithSecs(long timeSecs) {
        try {
            StringBuffer sb = new StringBuffer();

            // E.g. 125 seconds gives "02:05"; negative input gives negative parts, which the
            // under-10 test pads, as in "0-1".
            long minute = timeSecs / 60;
            sb.append(minute < 10 ? "0" + minute : minute).append(":");

            long second = timeSecs % (60);
            sb.append(second < 10 ? "0" + second : second);

            return sb.toString();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

        return "00:00";
    }

    /*
     * 将时间转换为字符串
     */
    public static String dateToStr(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = format.format(date);
        return str;
    }

    /*
     * 将字符串转为时间，解析失败返回null
     */
    public static Date strToDate(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Only the date part is read; SimpleDateFormat's lenient default also accepts trailing
            // text after the date.
            date = format.parse(timeStamp);
        } catch (ParseException e) {
            // 解析失败时返回null
        }
        return date;
    }


    // String date time format
    public enum NPDateFormatterType {
        /**
         * There are nine constants, and both switches name each one, so their default branches are
         * reached by none of them.
         */
        yyyyMMddHHmmssSSS, yyyyMMddHHmmss, yyyyMMddHHmm, yyyyMMdd, MMddHHmmss, MMdd, MMddHHmm, ddHHmm, HHmm,
    }

}
