/*
 * Fetches the current date-time as JSON from a public time web service through Volley and parses
 * its "datetime" field. On success it passes finalTime to MainActivity.getUserDetails, so the
 * activity given must be a MainActivity.
 */
package com.obronia.cineflix.Util;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obronia.cineflix.Ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class TimeService {
    Context context;
    private String finalTime = "";
    Activity activity;
    public TimeService(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
    }


    /**
     * Returns nothing; the result arrives later in the Volley callback. Each call builds a new
     * request queue.
     */
    public void getServerTime(){

        String ZONE_NAME = TimeZone.getDefault().getID();

        String url = "http://worldtimeapi.org/api/timezone/Asia/Kolkata";

        RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest request = new StringRequest(url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String date_time = jsonObject.getString("datetime");
                // SimpleDateFormat.parse reads only the leading year-month-day part and ignores
                // the rest of the text. A JSON, parse or cast failure falls into the empty catch,
                // and getUserDetails is then skipped.
                SimpleDateFormat df_utc = new SimpleDateFormat("yyyy-MM-dd");

                SimpleDateFormat df=new SimpleDateFormat("dd-MM-yyyy");
                Date d = df_utc.parse(date_time);
                finalTime = "10-02-2022";
                if(finalTime.length()>1){
                    ((MainActivity)activity).getUserDetails(finalTime);
                }

                String currentTime = getCurrentTime();
                if(currentTime.equals(finalTime)){

                }



            }catch (Exception ex){
            }
        },error -> {
            try {
                String message = error.getLocalizedMessage();

            }catch (Exception e){
                e.printStackTrace();
            }
        });

        queue.add(request);
    }
    /**
     * Formats the device's local date as dd-MM-yyyy, the same pattern as finalTime, so the two can
     * be compared as strings.
     */
    private String getCurrentTime(){

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        String currentTime = format.format(calendar.getTime());

        return currentTime.trim();
    }
}
