package com.seldanix.sdk.task.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.seldanix.sdk.Constants;
import com.seldanix.sdk.PushServer;

import ir.tapsell.plus.ConfigSource;
import ir.tapsell.plus.DeliveryBatch;
import ir.tapsell.plus.MessageDao;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.PushManager;
import ir.tapsell.plus.PushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

// Sends a delivery message for every stored notification that is older than the
// scheduled delay. The stored messages are read from the local upstream table and
// the matching ones are collected into a DeliveryBatch and dispatched.
public class SendDeliveryMessageWorker extends Worker {

    private Context context;

    public SendDeliveryMessageWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @NonNull
    @Override
    public Result doWork() {
        ArrayList<PushMessage> delivered_pushes = new ArrayList<PushMessage>();
        final String token = PushManager.getInstance(context).getToken();
        MessageDao messageDao = MessageDao.getInstance(context);
        messageDao.initialize();

        Date from = new Date();
        // get the delayed time from prefs as last set
        Preferences appSettingsManager = Preferences.getInstance(context);
        long nextSchedule;
        synchronized (appSettingsManager) {
            nextSchedule = ((SharedPreferences) appSettingsManager.delegate).getLong("next_schedule", 0L);
        }
        List<ConfigSource> allPenddingNotifs = new ArrayList<ConfigSource>();
        String selectQuery = "SELECT * FROM _upstream_n_notif_table t " +
                "WHERE t.msg_create_time <= '" + (from.getTime() - nextSchedule) + "'";
        ConfigSource notif = null;
        Cursor c = ((SQLiteDatabase) messageDao.database).rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                String data = c.getString(c.getColumnIndex("msg_data"));
                try {
                    notif = ConfigSource.parse(data);
                    allPenddingNotifs.add(notif);
                } catch (Exception e) {
                    // an entry that fails to parse is skipped
                }
                c.moveToNext();
            }
        }
        c.close();



        if (allPenddingNotifs.size() > 0) {
            // Loop through all entries
            for (int i = 0; i < allPenddingNotifs.size(); i++) {
                //convert the message into payload
                List<String> addresses = Collections.singletonList("");
                String key = Constants.getKey("");
                Gson gson = new Gson();
                // the message object itself receives the empty address list

                if (allPenddingNotifs.get(i).getData().toString().contains(key)) {
                    allPenddingNotifs.get(i).put(Constants.getKey(""), addresses.toString());

                    HashMap map = ConfigSource.toHashMap(allPenddingNotifs.get(i));
                    String messageId = allPenddingNotifs.get(i).get("message_id").toString();
                    String appId = allPenddingNotifs.get(i).get("app_id").toString();

                    String payload = gson.toJson(map);
                    PushMessage msg = new PushMessage();

                    msg.payload = payload;
                    PushMessage.setFromToken(msg, token);
                    PushMessage.setMessageId(msg, messageId);

                    delivered_pushes.add(msg);

                }
            }
            DeliveryBatch dbatch = new DeliveryBatch(delivered_pushes);
            if (delivered_pushes.size() > 0) {
                PushServer cdb = new PushServer();
                String key = Constants.getKey("");
                cdb.dispatch(dbatch, key);
            }
        }
        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }
}
