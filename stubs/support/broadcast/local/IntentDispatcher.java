package support.broadcast.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for local broadcasts inside the app: an intent dispatched here reaches, on the main
 * thread, each receiver registered here for its action.
 */
public final class IntentDispatcher {
	private static IntentDispatcher instance;
	private final Context context;
	private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

	private IntentDispatcher(Context context) {
		this.context = context;
	}

	public static synchronized IntentDispatcher from(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new IntentDispatcher(context.getApplicationContext());
		}
		return instance;
	}

	public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
		receivers.put(receiver, filter);
	}

	public synchronized void dispatch(Intent intent) {
		Handler main = new Handler(Looper.getMainLooper());
		for (Map.Entry<BroadcastReceiver, IntentFilter> r : receivers.entrySet()) {
			if (r.getValue().matchAction(intent.getAction())) {
				main.post(() -> r.getKey().onReceive(context, intent));
			}
		}
	}
}
