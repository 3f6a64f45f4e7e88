package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.seldanix.sdk.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class GcmMessageHandler {
	public static final String[] reservedKeys = {Constants.a(""), Constants.a(""), Constants.a(""),
			Constants.a(""), Constants.a(""), Constants.a(""), Constants.a(""),
			Constants.a(""), Constants.a(""), Constants.a(""), Constants.a(""),
			Constants.a(""), Constants.a(""), Constants.a(""), Constants.a(""),
			Constants.a(""), Constants.a(""), Constants.a(""), Constants.a(""),
			Constants.a(""), Constants.a(""), Constants.a(""), Constants.a(""),
			Constants.a(""), Constants.a(""), ""};
	public final Context context;

	public GcmMessageHandler(Context cxt) {
        context = cxt;
	}

	public static String storeMessage(Context context, ConfigSource requestData) {
		String msgId = IdGenerator.generate(15);
		requestData.put(Constants.a(""), msgId);
		SentryReportProvider.getInstance();
		if(msgId == null) {
			Log2.error("Storing message without id");
		}
		requestData.put(Constants.a(""), "UPSTREAM");

		requestData.put(Constants.a(""), msgId);
		AppSettingsManager.getInstance(context).putObjectPref(requestData, "" + msgId);

		TaskScheduler2 scheduler = TaskScheduler2.getInstance(context);
		io.sentry.android.replay.video.e retryPolicy = new io.sentry.android.replay.video.e();
		retryPolicy.b = 960000L;
		retryPolicy.a = 60000L;
		scheduler.schedule(AbstractAdapter.class, requestData, retryPolicy);

        return msgId;
	}

	public static boolean isKnownType(String type) {
		if(type == null)
			return false;
		int intType = -1;
		try {
			intType = Integer.parseInt(type.replace("", ""));
		}catch (Exception e){}

		return Constants.a("")
						.equals(type) ||
				Constants.a("")
						.equals(type) ||
				Constants.a("")
						.equals(type) || intType == PushCommand.NOTIFICATION.code;
	}

	public final void handleMessage(String payload, ConfigSource extras, String type) {

		boolean isKnown = isKnownType(type);
		PushCommand pushCommand = null;
		try {
			pushCommand = PushCommand.fromCode(Integer.parseInt(type.replace("", "")));
		}catch (Exception e){}
		if (pushCommand == null) {
			Log2.wtf("Unsupported Message Received from GCM.", new BundleOrListIterable(new String[]{"msg", extras.toString(), "Message Type", type}));
			StatsLogger.logEvent(context, "$stats_bad_recv_messages");
			return;
		}
		ParameterBinder parameterBinder = pushCommand.encoder;
		// setup send time and type for new upstream messages
		boolean isNewUpstream;
		String timeWindow;
		if (isKnownType(type) && !(timeWindow = extras.getString(Constants.a(""), "")).isEmpty()
				&& timeWindow.equals(Constants.a(""))) {
			extras.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));
			extras.put(Constants.a(""), type.replace("", ""));
			AppSettingsManager.getInstance(context).putObjectPref(extras, Constants.a(""));
			isNewUpstream = true;
		} else {
			isNewUpstream = false;
		}
		if (isKnownType(type)) {
			if (!extras.getString(Constants.a(""), "").isEmpty()) {
				AppSettingsManager settings = AppSettingsManager.getInstance(context);
				String prefKey = Constants.a("");
				((SharedPreferences) settings.preferences).edit().remove(prefKey).apply();
			} else if (extras.getInt(-1, Constants.a("")) > 0) {
				extras.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));
				extras.put(Constants.a(""), type.replace("", ""));
				AppSettingsManager.getInstance(context).putObjectPref(extras, Constants.a(""));
			}
		}

		AdConfigBase parsed = parameterBinder.parse(extras);
		parsed.payload = payload;

		boolean sendImmediate = isKnown ? extras.getBoolean(Constants.a(""), true) :
				extras.getBoolean(Constants.a(""), false);
		String collectionPeriodTag = extras.getString(Constants.a(""), "");
		if (isKnown) {
			SendManager sendManager = SendManager.getInstance(context);
			String sendKey = Constants.a("");
			AppSettingsManager.getInstance(sendManager.context).putBooleanPref("$send_immediate_" + sendKey, sendImmediate);
		} else {
			AppSettingsManager.getInstance(SendManager.getInstance(context).context).putBooleanPref("$send_immediate_" + type, sendImmediate);
		}

		if (parsed.sendable) {
			String parsedPayload = (String) parsed.payload;
			String messageId = IdGenerator.generate(15);
			SendManager sendManager = SendManager.getInstance(context);
			String channel = Constants
					.a("");
			ConfigSource messageData = new ConfigSource();
			messageData.put(Constants.a(""), messageId);
			messageData.put(Constants.a(""), parsedPayload);
			messageData.put(Constants.a(""), Constants.a(""));
			messageData.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));
			sendManager.saveCollectionData(messageData, channel);
		}
		String collapseKey = Constants.a("");
		CollectionPeriodTask collectionPeriodTask = null;
		for (CollectionPeriodTask task : CollectionPeriodTask.values()) {
			if (task.tag.equals(type)) {
				collectionPeriodTask = task;
				break;
			}
		}

		if(collectionPeriodTask != null && collapseKey.equals(collectionPeriodTag)) {
			long periodTime;
			try {
				Object value = extras.get(collapseKey);
				if (value == null) {
					periodTime = 0L;
				} else if (value instanceof String) {
					periodTime = Long.parseLong((String) value);
				} else {
					periodTime = (Long) value;
				}
			}catch (Exception e){
				periodTime = extras.getInt(0, collapseKey);
			}
			AppSettingsManager settings = AppSettingsManager.getInstance(context);
			String periodPrefKey = "collection_period_" + collectionPeriodTask;
			synchronized (settings) {
				((SharedPreferences) settings.preferences).edit().putLong(periodPrefKey, periodTime).apply();
			}

			if(periodTime >= 60000L) {
				MultiTypeHandler.getInstance();
				io.sentry.android.replay.video.e schedulePolicy = new io.sentry.android.replay.video.e();
				schedulePolicy.c_2 = periodTime;
				TaskScheduler2.getInstance(context).schedule(collectionPeriodTask.taskClass, null, schedulePolicy);
			}else if(periodTime == -1L) {
				MultiTypeHandler.getInstance();
				TaskScheduler2 scheduler = TaskScheduler2.getInstance(context);
				Class taskClass = collectionPeriodTask.taskClass;
				if (taskClass.getAnnotation(SingletonTask.class) == null) {
					throw new IllegalArgumentException("Cannot cancel non-singleton task");
				}
				String simpleName = taskClass.getSimpleName();
				String jobKey = io.sentry.e.k(taskClass.getName(), "#", simpleName);
				Context schedulerContext = (Context) scheduler.context;
				AppSettingsManager jobSettings = AppSettingsManager.getInstance(schedulerContext);
				if (((SharedPreferences) jobSettings.preferences).contains(jobKey)) {
					int jobId = ((SharedPreferences) jobSettings.preferences).getInt(jobKey, 0);
					if (jobId > 0) {
						JobController jobController = JobController.getInstance(schedulerContext);
						jobController.cancelRequest(jobController.getJobRequest(jobId));
						ScheduledJob job = jobController.getJob(jobId);
						if (job != null && job.cancel(true)) {
							String message = String.format("Cancel running %s", job);
							if (JobConfig.verboseLogging) {
								Log.println(4, "JobManager", "" + message);
							}
						}
						JobCanceller.cancel(jobController.context, jobId);
						Log2.debug("Cancel job :" + jobId);
					}
				}
			}
		}

		if (collectionPeriodTask == null || Constants.a("").equals(collectionPeriodTag)) {
			StatsLogger.logEvent(context, "$stats_recv_messages");

			long bulkTime = AppSettingsManager.getInstance(context).getLongPref(-1L, Constants.a(""));
			if((bulkTime != -1L && new Date().getTime() - bulkTime <= 60000L) || !isNewUpstream) {
				EventHandler eventHandler = pushCommand.decoder.create(context);
				TaskScheduler2.getInstance(context).enqueue(new ContextCallbackTask(eventHandler, parsed, 0));
			}
		}
	}

	public final void onSendError(String msgId, String error) {
        StatsLogger.logEvent(context, "$stats_sent_errors");
		if (error.contains("SERVICE_NOT_AVAILABLE") ||
			error.contains("TooManyMessages")) {
			ConfigSource requestData = MessageDao.getInstance(context).find(msgId);
			if (requestData == null) {
				return;
			}

			String newMsgId = storeMessage(context, requestData);
			MessageDao.getInstance(context).delete(msgId);
			String[] args = {
					"Failed Message ID= ", msgId,
					"New Message ID= ", newMsgId,
					"Message Data=",
					requestData.toJson().toString()
			};
			Log2.info("Failed upstream message dropped from DB and message rescheduled to be sent in 15 mins", new BundleOrListIterable(args));
		}
		if (error.contains("MessageTooBig")) {
			ConfigSource messageData = MessageDao.getInstance(context).find(msgId);
			if (messageData == null) {
				return;
			}
			MessageDao.getInstance(context).delete(msgId);
			Object[] args = messageData.keySet().toArray();
			final ArrayList<String> toBeSplitCandidateKeys = new ArrayList<>();

			final List<String> reservedKeysList = Arrays.asList(reservedKeys);
			ArrayList<String> listOfReservedKeys = new ArrayList<>(reservedKeysList);
			int largestSize = 0;

			for (Object arg:args) {
				String key = (String) arg;
				if (listOfReservedKeys.contains(key))
					toBeSplitCandidateKeys.add(key);
			}

			if(toBeSplitCandidateKeys.size() < 2) {
				String[] error2 = {"type", toBeSplitCandidateKeys.size() > 0 ? toBeSplitCandidateKeys.get(0) : "is empty"};
				Log2.warning("MessageTooBig contains only one key and can not split it.", new BundleOrListIterable(error2));
				return;
			}

			String largestKey = "";
			for (String key : toBeSplitCandidateKeys) {
				int valueLength = messageData.getValue(key).toJsonArray().toString().length();
				if (valueLength > largestSize) {
					largestKey = key;
					largestSize = valueLength;
				}
			}

			ConfigSource model1 = new ConfigSource();
			model1.put(largestKey, messageData.getValue(largestKey));
			storeMessage(context, model1);

			ConfigSource model2 = new ConfigSource();
			for (String key : toBeSplitCandidateKeys) {
				if (!key.equals(largestKey) &&
					listOfReservedKeys.contains(key))
					model2.put(key, messageData.getValue(key));
			}
			storeMessage(context, model2);
		} else {
			ConfigSource requestData = MessageDao.getInstance(context).find(msgId);
			if (requestData == null) {
				return;
			}

			String newMsgId = storeMessage(context, requestData);
			MessageDao.getInstance(context).delete(msgId);
			String[] args = {
					"Failed Message ID= ", msgId,
					"New Message ID= ", newMsgId,
					"Message Data=",
					requestData.toJson().toString()
			};
			Log2.warning("Failed upstream message dropped from DB and message rescheduled to be sent in 15 mins", new BundleOrListIterable(args));
		}
	}

	public final void onMessageReceived(Map data) {
		ConfigSource extras = new ConfigSource();
		for (String key : (Set<String>) data.keySet()) {
			String obj = String.valueOf(data.get(key));
			try {
				if(obj.trim().startsWith("{") && obj.trim().endsWith("}")) {
					ConfigSource jsonConfig = ConfigSource.fromJson(obj);
					extras.put(key, jsonConfig);
				}else if(obj.trim().startsWith("[") && obj.trim().endsWith("]")) {
					JsonArrayList jsonArrayList;
					try {
						jsonArrayList = JsonArrayList.fromJsonArray(new JSONArray(obj));
					} catch (JSONException | NullPointerException e) {
						throw new JsonParseException(e);
					}
					extras.put(key, jsonArrayList);
				}else {
					extras.put(key, obj);
				}
			}catch (JsonParseException e) {
				extras.put(key, obj);
			}
		}
		Log2.info("Message Received from GCM.", new BundleOrListIterable(new String[]{"Message", extras.toJson().toString()}));

		// Extract the schedule command (if any)
		ConfigSource schedule = extras.getSection(null, Constants.a(""));

		if (schedule != null) {
			Log2.debug("Send schedule command received dict:" + schedule);
			if (schedule.getBoolean(Constants.a(""), false)) {
				Log2.debug("FlushDB task is running...");
				SendManager.getInstance(context).flushStoredMessages(true);
			} else {
				long delayTime;
				try {
					Object value = schedule.get(Constants.a(""));
					if (value == null) {
						delayTime = 0L;
					} else if (value instanceof String) {
						delayTime = Long.parseLong((String) value);
					} else {
						delayTime = (Long) value;
					}
				}catch (Exception e) {
					delayTime = schedule.getInt(0, Constants.a(""));
				}

				if (delayTime >= 60000L) {
					TaskScheduler2 scheduler = TaskScheduler2.getInstance(context);
					io.sentry.android.replay.video.e schedulePolicy = new io.sentry.android.replay.video.e();
					schedulePolicy.c_2 = delayTime;
					scheduler.schedule(ReceiverTask.class, null, schedulePolicy);
				}
			}
		}

		String payload = extras.getString(Constants.a(""), null);

		boolean isProcessed = true;
		int i = 0;
		do {
			ConfigSource type = extras.getSection(null, reservedKeys[i]);
			int typeNum = Integer.parseInt(reservedKeys[i].substring(1));
			if (null != type) {
				if (reservedKeys[i].equals(Constants.a("")) && !type.isEmpty()) {
					isProcessed = false;
				}

				extras.remove(reservedKeys[i]);
				type.put(Constants.a(""), payload);
				type.put(Constants.a(""), String.valueOf(typeNum));


				if (null == type.getString(Constants.a(""), null)) {
					handleMessage(payload, type, reservedKeys[i]);
				} else {
					ResponseData response = new ResponseData();
					response.messageId = type.getString(Constants.a(""), null);

					String responseStatus = type.getString(Constants.a(""), null);

					if (null == responseStatus) {
						responseStatus = String.valueOf(-1);
						Log2.warning(null, "Missing status in response", new BundleOrListIterable(new String[]{"Message ID", (String) response.messageId}));
					}

					try {
						response.status = Integer.parseInt(responseStatus);
					} catch (NumberFormatException e) {
						Log2.warning(null, "Invalid status in response", new BundleOrListIterable(new String[]{"Status", responseStatus, "Message ID", (String) response.messageId}));
						response.status = -2;
					}

					type.getString(Constants.a(""), null);

					int responseTypeCode = 0;
					try {
						responseTypeCode = Integer.parseInt(type.getString(Constants.a(""), null));
					} catch (NumberFormatException e) {
						Log2.error(null, "Invalid Message Type for Response message: %s", type.getString(Constants.a(""), null));
						response = null;
					}

					if (null != response) {
						ResponseType responseType = ResponseType.fromCode(responseTypeCode);
						if (null == responseType) {
							Log2.error(null, "Response received for invalid message type", new BundleOrListIterable(new String[]{"Message Type", type.getString(Constants.a(""), null)}));
							response = null;
						} else {
							response.type = responseType;
						}
					}

					if (null != response) {
						TaskScheduler2.getInstance(context).enqueue(new ContextCallbackTask(this, response));

						String[] args = {
								"Data", type.toString(),
								"Message Type", response.type.toString()
						};
						Log2.verbose("Message Response Received", new BundleOrListIterable(args));
					}

                    StatsLogger.logEvent(context, "$stats_recv_response");
				}

            }
			i++;
		} while (i < reservedKeys.length);

		if (isProcessed) {
			String type = extras.getString(Constants.a(""), null);
			if (null == type) {
                StatsLogger.logEvent(context, "$stats_bad_recv_messages");
            } else {
                handleMessage(payload, extras, type);
            }
		}

	}

	public final void onMessageSent(String msgId) {
		Log2.verbose("Upstream Message Sent", new BundleOrListIterable(new String[]{"Message ID", msgId}));
		int deletedRows = MessageDao.getInstance(context).delete(msgId);
		if (deletedRows != 1) {
			Log2.error("Removing sent upstream message with msgId=" + msgId + " from DB affected " + deletedRows + " row instead of expected 1 row.");
		}
        StatsLogger.logEvent(context, "$stats_acked_messages");
	}
}
