// Ads SDK stand-in: where the SDK runs work off the main thread.
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class AdExecutors {

    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;
}
