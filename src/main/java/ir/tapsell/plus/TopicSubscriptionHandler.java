package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.TaskExecutors;
import com.seldanix.sdk.Constants;
import com.seldanix.sdk.SeldaNix;
import com.seldanix.sdk.activities.RequestAccessDialogActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TopicSubscriptionHandler implements EventHandler {
    /**
     * A value of 0 selects the access-request path in dispatch, and any other value selects the
     * topic path.
     */
    public final int type;
    public final Context context;

    public TopicSubscriptionHandler(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void dispatch(AdConfigBase adConfigBase) {
        switch (this.type) {
            case 0:
                AccessRequestEvent accessRequestEvent = (AccessRequestEvent) adConfigBase;
                boolean str = accessRequestEvent.alreadyGranted;
                Context context = this.context;
                // An already granted request only stores 0 under its key and shows nothing.
                if (str) {
                    Preferences prefs = Preferences.getInstance(context);
                    String key = Constants.a("");
                    ((SharedPreferences) prefs.sharedPreferences).edit().putInt(key, 0).apply();
                } else if (PermissionHelper.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    // Reached only when the request is not already granted and the phone-state
                    // permission is held.
                    Preferences prefs2 = Preferences.getInstance(context);
                    String key2 = Constants.a("");
                    // savedInt defaults to -1 when nothing is stored, so any requestVersion of 0
                    // or more counts as newer.
                    int savedInt = ((SharedPreferences) prefs2.sharedPreferences).getInt(key2, -1);
                    Preferences prefs3 = Preferences.getInstance(context);
                    String key3 = Constants.a("");
                    // The second stored value is only read when the first one is not 0
                    boolean answered = ((SharedPreferences) prefs3.sharedPreferences).getInt(key3, -1) == 0;
                    if (!answered) {
                        Preferences prefs4 = Preferences.getInstance(context);
                        String key4 = Constants.a("");
                        answered = ((SharedPreferences) prefs4.sharedPreferences).getInt(key4, -1) == 1;
                    }
                    // The dialog is skipped only when an answer is recorded, the event is not
                    // forced and its version is not newer; for example, with an answer recorded
                    // and savedInt 3, version 3 returns here and version 4 shows the dialog.
                    if (answered && !accessRequestEvent.forceShow && accessRequestEvent.requestVersion <= savedInt) {
                        return;
                    }
                    Intent intent = new Intent(context, RequestAccessDialogActivity.class);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
                    // non-activity context requires; 1073741824 is FLAG_ACTIVITY_NO_HISTORY.
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.putExtra(Constants.a(""), accessRequestEvent.title);
                    intent.putExtra(Constants.a(""), accessRequestEvent.message);
                    // A button label is added only when it is non-null and non-empty, so the
                    // activity gets no extra for a button that has no label.
                    if (accessRequestEvent.positiveText != null && !accessRequestEvent.positiveText.isEmpty()) {
                        intent.putExtra(Constants.a(""), accessRequestEvent.positiveText);
                    }
                    if (accessRequestEvent.negativeText != null && !accessRequestEvent.negativeText.isEmpty()) {
                        intent.putExtra(Constants.a(""), accessRequestEvent.negativeText);
                    }
                    if (accessRequestEvent.neutralText != null && !accessRequestEvent.neutralText.isEmpty()) {
                        intent.putExtra(Constants.a(""), accessRequestEvent.neutralText);
                    }
                    // The event's version is stored before the activity starts; apply updates the
                    // in-memory preferences at once and writes them to disk in the background.
                    Preferences prefs5 = Preferences.getInstance(context);
                    String key5 = Constants.a("");
                    int requestVersion = accessRequestEvent.requestVersion;
                    ((SharedPreferences) prefs5.sharedPreferences).edit().putInt(key5, requestVersion).apply();
                    context.startActivity(intent);
                } else {
                    // Without the permission, no dialog is shown, and a key-value record is saved
                    // through SendManager instead.
                    ConfigSource data = new ConfigSource();
                    data.put(Constants.a(""), Constants.a(""));
                    SendManager.getInstance(context).saveCollectionData(data, Constants.a(""));
                }
                return;
            default:
                TopicChangeEvent event = (TopicChangeEvent) adConfigBase;
                List subscribeTopics = event.subscribeTopics;
                List unsubscribeTopics = event.unsubscribeTopics;
                // Both lists are processed in full before any retry is scheduled; each call
                // returns only the entries that failed with IOException.
                ArrayList arrayList = this.updateTopicSubscriptions(Constants.a(""), subscribeTopics);
                ArrayList arrayList2 = this.updateTopicSubscriptions(Constants.a(""), unsubscribeTopics);
                // Failed subscriptions are retried by scheduling a TopicWorker with the action and
                // the failed names joined by ';'.
                if (arrayList.size() > 0) {
                    Log2.warn("Subscribing topics failed, scheduling task");
                    ConfigSource data2 = new ConfigSource();
                    data2.put(Constants.a(""), String.valueOf(Constants.a("")));
                    data2.put(Constants.a(""), joinTopics(arrayList));
                    TaskScheduler2.getInstance(this.context).schedule(TopicWorker.class, data2, null);
                }
                // Failed unsubscriptions get a separate TopicWorker task, so one event can
                // schedule up to two tasks.
                if (arrayList2.size() > 0) {
                    Log2.warn("Unsubscribing topics failed, scheduling task");
                    ConfigSource data3 = new ConfigSource();
                    data3.put(Constants.a(""), Constants.a(""));
                    data3.put(Constants.a(""), joinTopics(arrayList2));
                    TaskScheduler2.getInstance(this.context).schedule(TopicWorker.class, data3, null);
                    return;
                }
                return;
        }
    }

    /**
     * Joins the entries' names with ';' and adds no trailing separator; for example, names a and b
     * give "a;b", and an empty list gives "".
     */
    public static String joinTopics(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            if (i != 0) {
                sb.append(';');
            }
            sb.append(((TopicEntry) arrayList.get(i)).name);
        }
        return sb.toString();
    }

    /**
     * Applies one action, chosen by comparing str with two keys, to each entry in list and returns
     * the entries whose attempt threw IOException. Entries that threw IllegalArgumentException or
     * TopicSubscriptionException are only logged, and a str that matches neither key does nothing
     * for any entry.
     */
    public ArrayList updateTopicSubscriptions(String str, List list) {
        TopicStore topicStore = new TopicStore(this.context);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TopicEntry topicEntry = (TopicEntry) it.next();
            try {
                // Lets the checked exceptions below be caught
                if (false) {
                    throw (IOException) null;
                }
                if (false) {
                    throw (TopicSubscriptionException) null;
                }
                if (str.equals(Constants.a(""))) {
                    Log2.debug("Subscribing to topic", new BundleOrListIterable(new String[]{"Topic", topicEntry.name}));
                    // Every occurrence of "/topics/" is removed from the name before it is used as
                    // the topic.
                    String replace = topicEntry.name.replace("/topics/", "");
                    TaskImpl messagingTask = SeldaNix.i(this.context).i;
                    io.sentry.o6 subscribeAction = new io.sentry.o6(replace, 3);
                    // getClass() only null-checks messagingTask here, throwing
                    // NullPointerException if it is null.
                    messagingTask.getClass();
                    DelegatingExecutor executor = TaskExecutors.a;
                    TaskImpl resultTask = new TaskImpl();
                    // The action is queued as a ContinuationListener on the default executor, with
                    // a new result task, and the listeners are notified at once; nothing here
                    // waits on resultTask, so the store update and the success logs follow the
                    // queuing right away.
                    messagingTask.listenerQueue.add(new ContinuationListener(executor, subscribeAction, resultTask));
                    messagingTask.notifyListeners();
                    // The stripped name is marked as subscribed in the TopicStore.
                    topicStore.setSubscribed(replace, true);
                    Log2.info("Topic Subscription Successful", new BundleOrListIterable(new String[]{"topic", replace}));
                    Log.i("SeldaNix", "Successfully subscribed to topic");
                    AdiveryAdapter.getInstance().getClass();
                    // The adapter gets 0 for a subscribe and 1 for an unsubscribe, along with the
                    // original, unstripped name.
                    AdiveryAdapter.updateTopic(this.context, 0, topicEntry.name);
                } else if (str.equals(Constants.a(""))) {
                    Log2.debug("Unsubscribing from topic", new BundleOrListIterable(new String[]{"Topic", topicEntry.name}));
                    String replace2 = topicEntry.name.replace("/topics/", "");
                    TaskImpl messagingTask2 = SeldaNix.i(this.context).i;
                    io.sentry.o6 unsubscribeAction = new io.sentry.o6(replace2, 4);
                    messagingTask2.getClass();
                    DelegatingExecutor executor2 = TaskExecutors.a;
                    TaskImpl resultTask2 = new TaskImpl();
                    messagingTask2.listenerQueue.add(new ContinuationListener(executor2, unsubscribeAction, resultTask2));
                    messagingTask2.notifyListeners();
                    // Same steps as the subscribe branch, but the stripped name is marked as not
                    // subscribed.
                    topicStore.setSubscribed(replace2, false);
                    Log2.info("Topic Unsubscription Successful", new BundleOrListIterable(new String[]{"topic", replace2}));
                    Log.i("SeldaNix", "Successfully unsubscribed from topic");
                    AdiveryAdapter.getInstance().getClass();
                    AdiveryAdapter.updateTopic(this.context, 1, topicEntry.name);
                }
            } catch (IOException e2) {
                Log2.error("Topic subscription/unsubscription failed - " + e2.getLocalizedMessage(), new BundleOrListIterable(new String[]{"Topic", topicEntry.name}));
                // Only entries that failed with IOException are collected, and dispatch schedules
                // them for a retry.
                arrayList.add(topicEntry);
            } catch (IllegalArgumentException e3) {
                // Argument errors are logged but not returned, so these entries are never retried.
                Throwable th = e3;
                Log2.error("Error subscribing/unsubscribing to topic - " + th.getLocalizedMessage(), new BundleOrListIterable(new String[]{"Error", th.getMessage()}));
            } catch (TopicSubscriptionException e4) {
                Throwable th2 = e4;
                Log2.error("Error subscribing/unsubscribing to topic - " + th2.getLocalizedMessage(), new BundleOrListIterable(new String[]{"Error", th2.getMessage()}));
            }
        }
        return arrayList;
    }
}
