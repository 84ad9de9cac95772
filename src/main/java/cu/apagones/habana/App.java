package cu.apagones.habana;

import android.app.Application;

public final class App extends Application {
    public static final int $stable = 0;

    @Override
    public void onCreate() {
        // Order matters: channels first, then data, and scheduling only after data is initialized.
        super.onCreate();
        Notifier.INSTANCE.channels(this);
        Data.INSTANCE.init(this);
        Scheduler.INSTANCE.schedule(this);
    }
}
