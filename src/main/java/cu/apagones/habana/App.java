package cu.apagones.habana;

import android.app.Application;

import androidx.work.Configuration;

public final class App extends Application implements Configuration.Provider {
    public static final int $stable = 0;

    // WorkManager starts on demand, with its defaults, the first time Scheduler asks for it.
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        // Order matters: channels first, then data, and scheduling only after data is initialized.
        super.onCreate();
        Notifier.INSTANCE.channels(this);
        Data.INSTANCE.init(this);
        Scheduler.INSTANCE.schedule(this);
    }
}
