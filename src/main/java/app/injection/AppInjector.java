/*
 * Declares field injection for App, which ComponentApplication.onCreate calls through the root.
 */
package app.injection;

import bd.com.bdrailway.App;

public interface AppInjector {
    void inject(App app);
}
