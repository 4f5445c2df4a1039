/*
 * Holds three lazily computed values: two shared by the whole class and set up once in the static
 * block, and one built per instance.
 */
package app.history;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static final Lazy firstLazy;
    public static final Lazy secondLazy;
    /**
     * Its initializer is handed this holder instance, so each holder gets its own lazy value.
     */
    public final Lazy clientLazy = LazyKt.lazy(new ClientLazyInitializer(this));

    public OkHttpClient client;

    static {
        firstLazy = LazyKt.lazy(StaticLazyInitializer.firstInitializer);
        secondLazy = LazyKt.lazy(StaticLazyInitializer.secondInitializer);
    }
}
